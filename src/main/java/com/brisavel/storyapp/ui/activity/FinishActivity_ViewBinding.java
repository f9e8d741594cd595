/*
 * Fills FinishActivity's view fields from a layout root and sends back-button clicks to
 * target.onViewClicked(), the only click handler set here. unbind nulls those fields, removes the
 * listener, and throws if it is called a second time.
 */
package com.brisavel.storyapp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class FinishActivity_ViewBinding implements Unbinder {
  private FinishActivity target;

  /**
   * Held so unbind can remove the back button's listener after the target field is cleared.
   */
  private View onBackView;

  public FinishActivity_ViewBinding(FinishActivity target) {
    // The decor view serves as the root, so every required id must already be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public FinishActivity_ViewBinding(final FinishActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw with this description naming the field and method.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mOnBack' and method 'onViewClicked'");
    target.mOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mOnBack'", ImageView.class);
    onBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'mBarSetting'", ImageView.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mBar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.ivDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FinishActivity target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOnBack = null;
    target.mBarTitle = null;
    target.mBarSetting = null;
    target.mBar = null;
    target.mRecycler = null;
    target.ivDataHint = null;
    target.tvDataHint = null;
    target.llDataHint = null;

    // Clears the one listener set in the constructor so the view no longer refers to target.
    onBackView.setOnClickListener(null);
    onBackView = null;
  }
}
