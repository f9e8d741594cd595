/*
 * Connects ReadActivity's fields to views found under a root view, sends clicks on eight views to
 * the activity's onViewClicked(View), and undoes both in unbind. The one-argument constructor uses
 * the window's decor view as that root, so the activity's content must already be set. Each lookup
 * through ButterKnife's Utils throws when the view is missing or has another type, and the quoted
 * description names the field or method in that message. The eight click views are kept in fields
 * so that unbind can detach their listeners. unbind may run only once, and it leaves the
 * activity's view fields null.
 */
package com.brisavel.storyapp.ui.activity;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.widget.view.PageView;

public class ReadActivity_ViewBinding implements Unbinder {
  private ReadActivity target;

  private View view2131231477;

  private View view2131230952;

  private View view2131231536;

  private View view2131231083;

  private View view2131231056;

  private View view2131231431;

  private View view2131231467;

  private View view2131231520;

  public ReadActivity_ViewBinding(ReadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadActivity_ViewBinding(final ReadActivity target, View source) {
    this.target = target;

    // The same local is reused for every clickable view: each is found once, cast into its field
    // if it has one, stored, and then given its listener.
    View view;
    target.mTopMenu = Utils.findRequiredViewAsType(source, R.id.top_menu, "field 'mTopMenu'", AppBarLayout.class);
    target.mPageView = Utils.findRequiredViewAsType(source, R.id.page_view, "field 'mPageView'", PageView.class);
    target.mChapterProgress = Utils.findRequiredViewAsType(source, R.id.chapter_progress, "field 'mChapterProgress'", SeekBar.class);
    target.mBottomMenu = Utils.findRequiredViewAsType(source, R.id.bottom_menu, "field 'mBottomMenu'", LinearLayout.class);
    target.mNovelName = Utils.findRequiredViewAsType(source, R.id.tv_novel_name, "field 'mNovelName'", TextView.class);
    target.mNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'mNovelStatus'", TextView.class);
    target.mNovelChapterTotal = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter_total, "field 'mNovelChapterTotal'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'mDrawerLayout'", DrawerLayout.class);
    // tv_night_mode is both a field and a click target, so it is found as a plain View first and
    // cast afterwards, and that one reference gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_night_mode, "field 'mNightMode' and method 'onViewClicked'");
    target.mNightMode = Utils.castView(view, R.id.tv_night_mode, "field 'mNightMode'", TextView.class);
    view2131231477 = view;
    // DebouncingOnClickListener ignores a rapid repeat click. Every listener passes the clicked
    // view, so the single onViewClicked(View) can tell the eight sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", FrameLayout.class);
    target.llNovelOrder = Utils.findRequiredViewAsType(source, R.id.ll_novel_order, "field 'llNovelOrder'", LinearLayout.class);
    target.llDrawerLayout = Utils.findRequiredViewAsType(source, R.id.ll_drawerLayout, "field 'llDrawerLayout'", LinearLayout.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    // The other seven click views bind only a listener, so they are not cast or stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_on_back, "method 'onViewClicked'");
    view2131230952 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "method 'onViewClicked'");
    view2131231536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pre_chapter, "method 'onViewClicked'");
    view2131231083 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_chapter, "method 'onViewClicked'");
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_category, "method 'onViewClicked'");
    view2131231431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_light, "method 'onViewClicked'");
    view2131231467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClicked'");
    view2131231520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadActivity target = this.target;
    // Clearing target before anything else makes a second unbind fail at this check instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopMenu = null;
    target.mPageView = null;
    target.mChapterProgress = null;
    target.mBottomMenu = null;
    target.mNovelName = null;
    target.mNovelStatus = null;
    target.mNovelChapterTotal = null;
    target.mListView = null;
    target.mDrawerLayout = null;
    target.mNightMode = null;
    target.bannerContainer = null;
    target.llNovelOrder = null;
    target.llDrawerLayout = null;
    target.rlLayout = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131230952.setOnClickListener(null);
    view2131230952 = null;
    view2131231536.setOnClickListener(null);
    view2131231536 = null;
    view2131231083.setOnClickListener(null);
    view2131231083 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
    view2131231431.setOnClickListener(null);
    view2131231431 = null;
    view2131231467.setOnClickListener(null);
    view2131231467 = null;
    view2131231520.setOnClickListener(null);
    view2131231520 = null;
  }
}
