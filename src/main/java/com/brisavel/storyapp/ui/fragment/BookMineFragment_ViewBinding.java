/*
 * Binds BookMineFragment's eleven view fields to views found by id in the source layout and hooks
 * seven clickable views to the fragment's single onViewClicked. It passes the clicked view along
 * so the fragment's switch can branch on the id. Each clickable view is kept in its own field so
 * unbind can later detach its listener. unbind clears the target's fields, removes every listener
 * and drops the target, after which a second call throws.
 */
package com.brisavel.storyapp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.widget.view.RoundImageView;

public class BookMineFragment_ViewBinding implements Unbinder {
  private BookMineFragment target;

  /**
   * The seven click sources are retained only for unbind; six of them are also fragment fields,
   * btn_recharge is not.
   */
  private View tvUserNoLoginView;

  private View llMemberCenterView;

  private View rlUserIssueView;

  private View rlUserCleanView;

  private View rlUserAboutView;

  private View rlUserSettingView;

  private View btnRechargeView;

  @UiThread
  public BookMineFragment_ViewBinding(final BookMineFragment target, View source) {
    this.target = target;

    View view;
    // Throws when iv_user_icon is absent or is not a RoundImageView; the quoted field name appears
    // in that error.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'mUserIcon'", RoundImageView.class);
    // The view is fetched once so it can serve both as the field, after castView checks its type,
    // and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_user_no_login, "field 'mUserNoLogin' and method 'onViewClicked'");
    target.mUserNoLogin = Utils.castView(view, R.id.tv_user_no_login, "field 'mUserNoLogin'", TextView.class);
    tvUserNoLoginView = view;
    // DebouncingOnClickListener drops clicks that arrive right after an accepted one, which keeps
    // a double tap from opening two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Forwards the clicked view itself, so one fragment method can serve all seven clickable
        // views.
        target.onViewClicked(p0);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mUserSex = Utils.findRequiredViewAsType(source, R.id.iv_user_sex, "field 'mUserSex'", ImageView.class);
    target.mUserLogin = Utils.findRequiredViewAsType(source, R.id.ll_user_login, "field 'mUserLogin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_member_center, "field 'mMemberCenter' and method 'onViewClicked'");
    target.mMemberCenter = Utils.castView(view, R.id.ll_member_center, "field 'mMemberCenter'", RelativeLayout.class);
    llMemberCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_issue, "field 'mUserIssue' and method 'onViewClicked'");
    target.mUserIssue = Utils.castView(view, R.id.rl_user_issue, "field 'mUserIssue'", RelativeLayout.class);
    rlUserIssueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_clean, "field 'mUserClean' and method 'onViewClicked'");
    target.mUserClean = Utils.castView(view, R.id.rl_user_clean, "field 'mUserClean'", RelativeLayout.class);
    rlUserCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_about, "field 'mUserAbout' and method 'onViewClicked'");
    target.mUserAbout = Utils.castView(view, R.id.rl_user_about, "field 'mUserAbout'", RelativeLayout.class);
    rlUserAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_setting, "field 'mUserSetting' and method 'onViewClicked'");
    target.mUserSetting = Utils.castView(view, R.id.rl_user_setting, "field 'mUserSetting'", RelativeLayout.class);
    rlUserSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mIvMember = Utils.findRequiredViewAsType(source, R.id.iv_member, "field 'mIvMember'", ImageView.class);
    // btn_recharge has no matching field in the fragment; it is looked up only to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_recharge, "method 'onViewClicked'");
    btnRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookMineFragment target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no references to the bound views.
    target.mUserIcon = null;
    target.mUserNoLogin = null;
    target.mUserName = null;
    target.mUserSex = null;
    target.mUserLogin = null;
    target.mMemberCenter = null;
    target.mUserIssue = null;
    target.mUserClean = null;
    target.mUserAbout = null;
    target.mUserSetting = null;
    target.mIvMember = null;

    // Listeners are removed before the references are dropped, so the views stop pointing back to
    // the fragment through their click handlers.
    tvUserNoLoginView.setOnClickListener(null);
    tvUserNoLoginView = null;
    llMemberCenterView.setOnClickListener(null);
    llMemberCenterView = null;
    rlUserIssueView.setOnClickListener(null);
    rlUserIssueView = null;
    rlUserCleanView.setOnClickListener(null);
    rlUserCleanView = null;
    rlUserAboutView.setOnClickListener(null);
    rlUserAboutView = null;
    rlUserSettingView.setOnClickListener(null);
    rlUserSettingView = null;
    btnRechargeView.setOnClickListener(null);
    btnRechargeView = null;
  }
}
