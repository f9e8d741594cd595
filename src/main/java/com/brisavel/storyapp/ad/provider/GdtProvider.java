/*
 * An empty FileProvider subclass; all behavior comes from FileProvider unchanged.
 */
package com.brisavel.storyapp.ad.provider;

import android.support.v4.content.FileProvider;

public class GdtProvider extends FileProvider{}
