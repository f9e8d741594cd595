/*
 * Binds ReadPreActivity's seven view fields to views under a root view and wires a click on
 * tv_load to the activity's no-argument onViewClicked(), which retries the chapter content
 * request. The one-argument constructor uses the window's decor view as the root, so the content
 * must already be set. A missing or wrongly typed view makes its lookup throw, and the message
 * names the field. tv_load is found once as a plain View, so the same reference becomes mLoad and
 * gets the listener, which ignores a rapid repeat click. unbind may run only once; it nulls the
 * fields and removes the listener.
 */
package com.brisavel.storyapp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class ReadPreActivity_ViewBinding implements Unbinder {
  private ReadPreActivity target;

  private View view2131231468;

  public ReadPreActivity_ViewBinding(ReadPreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReadPreActivity_ViewBinding(final ReadPreActivity target, View source) {
    this.target = target;

    View view;
    target.mNovelAuthor = Utils.findRequiredViewAsType(source, R.id.tv_novel_author, "field 'mNovelAuthor'", TextView.class);
    target.mNovelTitle = Utils.findRequiredViewAsType(source, R.id.tv_novel_title, "field 'mNovelTitle'", TextView.class);
    target.mNovelIcon = Utils.findRequiredViewAsType(source, R.id.iv_novel_icon, "field 'mNovelIcon'", ImageView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'mLayout'", LinearLayout.class);
    target.mIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mIntroduction'", TextView.class);
    target.mBanquan = Utils.findRequiredViewAsType(source, R.id.tv_banquan, "field 'mBanquan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_load, "field 'mLoad' and method 'onViewClicked'");
    target.mLoad = Utils.castView(view, R.id.tv_load, "field 'mLoad'", TextView.class);
    view2131231468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReadPreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNovelAuthor = null;
    target.mNovelTitle = null;
    target.mNovelIcon = null;
    target.mLayout = null;
    target.mIntroduction = null;
    target.mBanquan = null;
    target.mLoad = null;

    // The listener captures the activity, so it is removed before the view reference is dropped.
    view2131231468.setOnClickListener(null);
    view2131231468 = null;
  }
}
