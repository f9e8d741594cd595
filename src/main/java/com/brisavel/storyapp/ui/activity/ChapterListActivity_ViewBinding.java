/*
 * Connects ChapterListActivity's view fields to views under a given root and sends clicks on the
 * back button, the retry image and the order toggle to target.onViewClicked, which tells them
 * apart by id. Each lookup is required, so the root must already hold the activity's layout.
 * unbind undoes all of it and may run only once.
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

public class ChapterListActivity_ViewBinding implements Unbinder {
  private ChapterListActivity target;

  /**
   * Kept apart from the target's fields so unbind can still clear the listeners after those fields
   * are nulled.
   */
  private View toolBarOnBackView;

  private View ivDataHintView;

  private View llNovelOrderView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public ChapterListActivity_ViewBinding(ChapterListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChapterListActivity_ViewBinding(final ChapterListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and castView checks the view's type; the
    // description string names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
    target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
    toolBarOnBackView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread's next turn, on
    // any of the bound views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling take the single-step lookup that finds and casts together.
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
    target.toolbarHint = Utils.findRequiredViewAsType(source, R.id.toolbar_hint, "field 'toolbarHint'", TextView.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.tvNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'tvNovelStatus'", TextView.class);
    target.tvNovelChapterTotal = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter_total, "field 'tvNovelChapterTotal'", TextView.class);
    target.ivNovelOrder = Utils.findRequiredViewAsType(source, R.id.iv_novel_order, "field 'ivNovelOrder'", ImageView.class);
    target.tvNovelOrder = Utils.findRequiredViewAsType(source, R.id.tv_novel_order, "field 'tvNovelOrder'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_data_hint, "field 'ivDataHint' and method 'onViewClicked'");
    target.ivDataHint = Utils.castView(view, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
    ivDataHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
    target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_novel_order, "field 'llNovelOrder' and method 'onViewClicked'");
    target.llNovelOrder = Utils.castView(view, R.id.ll_novel_order, "field 'llNovelOrder'", LinearLayout.class);
    llNovelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.ivScrollBar = Utils.findRequiredViewAsType(source, R.id.iv_scroll_bar, "field 'ivScrollBar'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChapterListActivity target = this.target;
    // A second call throws here instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBarOnBack = null;
    target.toolBarTitle = null;
    target.toolbarHint = null;
    target.toolBarSetting = null;
    target.tvNovelStatus = null;
    target.tvNovelChapterTotal = null;
    target.ivNovelOrder = null;
    target.tvNovelOrder = null;
    target.recycler = null;
    target.ivDataHint = null;
    target.tvDataHint = null;
    target.llDataHint = null;
    target.llNovelOrder = null;
    target.toolBar = null;
    target.ivScrollBar = null;

    // Removing each listener drops the anonymous object that refers to target.
    toolBarOnBackView.setOnClickListener(null);
    toolBarOnBackView = null;
    ivDataHintView.setOnClickListener(null);
    ivDataHintView = null;
    llNovelOrderView.setOnClickListener(null);
    llNovelOrderView = null;
  }
}
