package com.brisavel.storyapp.utils;

import android.util.Log;

/**
 * Writes while isDebug is true; a null message is written as "null".
 */
public class LogUtils {
    private static final String TAG = "StoryApp";
    private static boolean isDebug = true;

    public static void e(String msg) {
        if (isDebug) {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }
}
