/*
 * Wires SettingActivity to its layout. The constructor finds the toolbar back icon, the title and
 * the ad container and assigns them to the activity's fields. It also attaches debounced click
 * listeners that forward to onViewClicked on the back icon and on two rows. The three clickable
 * views are held here, so unbind can remove their listeners after clearing the fields. A second
 * unbind throws IllegalStateException.
 */
package com.brisavel.storyapp.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View view2131231217;

  private View view2131231122;

  private View view2131231126;

  /**
   * Binds against the window's decor view, so the content view must already be set.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    view2131231217 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.adLayout = Utils.findRequiredViewAsType(source, R.id.adLayout, "field 'adLayout'", FrameLayout.class);
    // This row has no activity field; it is looked up only to attach the click listener, so this
    // holder is its sole reference.
    view = Utils.findRequiredView(source, R.id.rl_user_detail, "method 'onViewClicked'");
    view2131231122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_safe, "method 'onViewClicked'");
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared first, so a repeated call throws. Nulling the listeners stops the rows from
   * keeping the anonymous listeners that capture the activity.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.adLayout = null;

    view2131231217.setOnClickListener(null);
    view2131231217 = null;
    view2131231122.setOnClickListener(null);
    view2131231122 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
  }
}
