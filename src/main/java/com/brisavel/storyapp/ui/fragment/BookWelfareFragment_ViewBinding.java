/*
 * Connects the welfare fragment's video button and news card to views in the inflated layout, and
 * sends clicks on the video button and the news button to its onViewClicked. The news card is
 * looked up only as a field, and the news button only for its click. unbind clears the fields and
 * both listeners and may run only once.
 */
package com.brisavel.storyapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class BookWelfareFragment_ViewBinding implements Unbinder {
  private BookWelfareFragment target;

  /**
   * Kept so unbind can remove the video button's listener.
   */
  private View view2131230794;

  /**
   * Kept so unbind can remove the news button's listener.
   */
  private View view2131230793;

  @UiThread
  public BookWelfareFragment_ViewBinding(final BookWelfareFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_look_video, "field 'btnLookVideo' and method 'onViewClicked'");
    target.btnLookVideo = Utils.castView(view, R.id.btn_look_video, "field 'btnLookVideo'", Button.class);
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Gets a field but no listener; the fragment only changes its visibility.
    target.llLookNews = Utils.findRequiredViewAsType(source, R.id.cv_cardview2, "field 'llLookNews'", CardView.class);
    // Bound for its click alone, with no field, so unbind clears only its listener.
    view = Utils.findRequiredView(source, R.id.btn_look_bews, "method 'onViewClicked'");
    view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BookWelfareFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLookVideo = null;
    target.llLookNews = null;

    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
  }
}
