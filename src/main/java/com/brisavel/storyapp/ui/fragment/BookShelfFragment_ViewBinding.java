/*
 * Connects the shelf fragment's four view fields to views in the inflated layout, and sends clicks
 * on the recently-read icon and the search bar to its onViewClicked, which picks the action by
 * view id. The constructor does every lookup at once. unbind reverses these steps and may run only
 * once.
 */
package com.brisavel.storyapp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class BookShelfFragment_ViewBinding implements Unbinder {
  private BookShelfFragment target;

  /**
   * Kept so unbind can remove the click listener from the recently-read icon.
   */
  private View view2131230953;

  /**
   * Kept so unbind can remove the click listener from the search bar.
   */
  private View view2131231025;

  @UiThread
  public BookShelfFragment_ViewBinding(final BookShelfFragment target, View source) {
    this.target = target;

    View view;
    // Fails at once if the layout has no view with this id or the view has another type; the
    // quoted text names the field in that failure.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recycler'", RecyclerView.class);
    target.recycler_1 = Utils.findRequiredViewAsType(source, R.id.recycler1, "field 'recycler_1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_recently_reader, "field 'mRecentlyReader' and method 'onViewClicked'");
    target.mRecentlyReader = Utils.castView(view, R.id.iv_recently_reader, "field 'mRecentlyReader'", ImageView.class);
    view2131230953 = view;
    // The debouncing listener drops a click that comes before the main thread's next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131231025 = view;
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
    BookShelfFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.recycler_1 = null;
    target.mRecentlyReader = null;
    target.llSearch = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment through
    // target.
    view2131230953.setOnClickListener(null);
    view2131230953 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
  }
}
