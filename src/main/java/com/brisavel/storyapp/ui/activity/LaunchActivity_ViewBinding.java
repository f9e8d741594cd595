/*
 * Binds the launch layout's coopen view into LaunchActivity.mCoopen and clears it again on unbind.
 */
package com.brisavel.storyapp.ui.activity;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(LaunchActivity target, View source) {
    this.target = target;

    // Throws if R.id.coopen is missing or not a ConstraintLayout, so the layout must provide it.
    target.mCoopen = Utils.findRequiredViewAsType(source, R.id.coopen, "field 'mCoopen'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoopen = null;
  }
}
