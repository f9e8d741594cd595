/*
 * Wires YourLikeActivity's view fields and click handling to the inflated layout. The constructor
 * looks up each view id in the given root, casts the view to the field's type and assigns it to
 * the activity. For the back button, the settings icon and the three cover slots, it also installs
 * a listener that forwards the click to onViewClicked. Those five views are kept in fields so
 * unbind can detach their listeners. unbind clears every field on the activity and may run only
 * once.
 */
package com.brisavel.storyapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brisavel.storyapp.R;

public class YourLikeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null and checks it to reject a second call.
   */
  private YourLikeActivity target;

  private View toolBarOnBackView;

  private View toolBarSettingView;

  private View llYourLikeOneView;

  private View llYourLikeTwoView;

  private View llYourLikeThreeView;

  @UiThread
  public YourLikeActivity_ViewBinding(YourLikeActivity target) {
    // With no explicit root, lookups run against the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YourLikeActivity_ViewBinding(final YourLikeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method when the id is
    // absent from the layout. A missing view therefore fails here, not later as a null field.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    // castView checks the view against ImageView and throws, naming the field, if the layout
    // declares another type.
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread's next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    // The settings icon gets the same forwarding listener as the back button; onViewClicked
    // decides what to do by view id.
    view = Utils.findRequiredView(source, R.id.toolBar_setting, "field 'mBarSetting' and method 'onViewClicked'");
    target.mBarSetting = Utils.castView(view, R.id.toolBar_setting, "field 'mBarSetting'", ImageView.class);
    toolBarSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mBar'", Toolbar.class);
    target.mIvYourLikeOne = Utils.findRequiredViewAsType(source, R.id.iv_your_like_one, "field 'mIvYourLikeOne'", ImageView.class);
    target.mTvYourLikeOne = Utils.findRequiredViewAsType(source, R.id.tv_your_like_one, "field 'mTvYourLikeOne'", TextView.class);
    // The slot containers are bound both as LinearLayout fields and as click targets.
    // onViewClicked picks the slot from the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_your_like_one, "field 'llYourLikeOne' and method 'onViewClicked'");
    target.llYourLikeOne = Utils.castView(view, R.id.ll_your_like_one, "field 'llYourLikeOne'", LinearLayout.class);
    llYourLikeOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvYourLikeTwo = Utils.findRequiredViewAsType(source, R.id.iv_your_like_two, "field 'mIvYourLikeTwo'", ImageView.class);
    target.mTvYourLikeTwo = Utils.findRequiredViewAsType(source, R.id.tv_your_like_two, "field 'mTvYourLikeTwo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_your_like_two, "field 'llYourLikeTwo' and method 'onViewClicked'");
    target.llYourLikeTwo = Utils.castView(view, R.id.ll_your_like_two, "field 'llYourLikeTwo'", LinearLayout.class);
    llYourLikeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mIvYourLikeThree = Utils.findRequiredViewAsType(source, R.id.iv_your_like_three, "field 'mIvYourLikeThree'", ImageView.class);
    target.mTvYourLikeThree = Utils.findRequiredViewAsType(source, R.id.tv_your_like_three, "field 'mTvYourLikeThree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_your_like_three, "field 'llYourLikeThree' and method 'onViewClicked'");
    target.llYourLikeThree = Utils.castView(view, R.id.ll_your_like_three, "field 'llYourLikeThree'", LinearLayout.class);
    llYourLikeThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining views are bound as fields only and get no click handler.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    target.llYourLike = Utils.findRequiredViewAsType(source, R.id.ll_your_like, "field 'llYourLike'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YourLikeActivity target = this.target;
    // A second unbind throws here instead of failing on the already-null references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, any use of them on the activity before a new bind throws
    // NullPointerException.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mBarSetting = null;
    target.mBar = null;
    target.mIvYourLikeOne = null;
    target.mTvYourLikeOne = null;
    target.llYourLikeOne = null;
    target.mIvYourLikeTwo = null;
    target.mTvYourLikeTwo = null;
    target.llYourLikeTwo = null;
    target.mIvYourLikeThree = null;
    target.mTvYourLikeThree = null;
    target.llYourLikeThree = null;
    target.mRecycler = null;
    target.mRefreshLayout = null;
    target.ivDataHint = null;
    target.tvDataHint = null;
    target.llDataHint = null;
    target.llYourLike = null;

    // Listeners are removed from the kept views because each one captures the activity through the
    // final target parameter.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    toolBarSettingView.setOnClickListener(null);
    toolBarSettingView = null;
    llYourLikeOneView.setOnClickListener(null);
    llYourLikeOneView = null;
    llYourLikeTwoView.setOnClickListener(null);
    llYourLikeTwoView = null;
    llYourLikeThreeView.setOnClickListener(null);
    llYourLikeThreeView = null;
  }
}
