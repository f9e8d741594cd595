/*
 * Connects NovelDetailActivity's view fields and click handling to its laid-out views. The
 * constructor finds each view by id and casts it to the field's type. For the six clickable views
 * it installs a listener that forwards to onViewClicked, and it keeps each of those views so
 * unbind can detach it later. unbind clears every field and listener and drops the target, so it
 * can succeed only once per binding.
 */
package com.brisavel.storyapp.ui.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

/**
 * One instance per bound activity; target is set from construction until unbind clears it.
 */
public class NovelDetailActivity_ViewBinding implements Unbinder {
  private NovelDetailActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners again.
   */
  private View startReaderClick;
  private View addShelfClick;
  private View changeClick;
  private View onBackClick;
  private View categoryClick;
  private View vipClick;

  @UiThread
  public NovelDetailActivity_ViewBinding(NovelDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NovelDetailActivity_ViewBinding(final NovelDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mNovelIcon = Utils.findRequiredViewAsType(source, R.id.iv_novel_icon, "field 'mNovelIcon'", ImageView.class);
    target.mNovelTitle = Utils.findRequiredViewAsType(source, R.id.tv_novel_title, "field 'mNovelTitle'", TextView.class);
    target.mNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'mNovelAuthor'", TextView.class);
    target.mNovelPopularity = Utils.findRequiredViewAsType(source, R.id.tv_novel_popularity, "field 'mNovelPopularity'", TextView.class);
    target.mNovelScore = Utils.findRequiredViewAsType(source, R.id.tv_novel_score, "field 'mNovelScore'", TextView.class);
    // Clickable fields are found as plain views first, so the same view can be cast into the field
    // and also receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_start_reader, "field 'mStartReader' and method 'onViewClicked'");
    target.mStartReader = Utils.castView(view, R.id.btn_start_reader, "field 'mStartReader'", Button.class);
    startReaderClick = view;
    // The debouncing listener drops a click that comes before the main thread's next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes its own view on, which is how onViewClicked tells the six views
        // apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shelf, "field 'mAddShelf' and method 'onViewClicked'");
    target.mAddShelf = Utils.castView(view, R.id.btn_add_shelf, "field 'mAddShelf'", Button.class);
    addShelfClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNovelIntro = Utils.findRequiredViewAsType(source, R.id.tv_novel_intro, "field 'mNovelIntro'", TextView.class);
    target.mNovelChapter = Utils.findRequiredViewAsType(source, R.id.tv_novel_chapter, "field 'mNovelChapter'", TextView.class);
    target.mNovelStatus = Utils.findRequiredViewAsType(source, R.id.tv_novel_status, "field 'mNovelStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_novel_change, "field 'mNovelChange' and method 'onViewClicked'");
    target.mNovelChange = Utils.castView(view, R.id.tv_novel_change, "field 'mNovelChange'", TextView.class);
    changeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    onBackClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'mBarSetting'", ImageView.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mBar'", Toolbar.class);
    target.adLayoutLeft = Utils.findRequiredViewAsType(source, R.id.adLayout_left, "field 'adLayoutLeft'", FrameLayout.class);
    // This row and the vip button below get only a listener; neither has a field on the activity.
    view = Utils.findRequiredView(source, R.id.ll_look_category, "method 'onViewClicked'");
    categoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_vip, "method 'onViewClicked'");
    vipClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NovelDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNovelIcon = null;
    target.mNovelTitle = null;
    target.mNovelAuthor = null;
    target.mNovelPopularity = null;
    target.mNovelScore = null;
    target.mStartReader = null;
    target.mAddShelf = null;
    target.mNovelIntro = null;
    target.mNovelChapter = null;
    target.mNovelStatus = null;
    target.mNovelChange = null;
    target.mRecycler = null;
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mBarSetting = null;
    target.mBar = null;
    target.adLayoutLeft = null;

    // Removing the listeners drops each view's reference to its listener object, and every
    // listener holds the activity.
    startReaderClick.setOnClickListener(null);
    startReaderClick = null;
    addShelfClick.setOnClickListener(null);
    addShelfClick = null;
    changeClick.setOnClickListener(null);
    changeClick = null;
    onBackClick.setOnClickListener(null);
    onBackClick = null;
    categoryClick.setOnClickListener(null);
    categoryClick = null;
    vipClick.setOnClickListener(null);
    vipClick = null;
  }
}
