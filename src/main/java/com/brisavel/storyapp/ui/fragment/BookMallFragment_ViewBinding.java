/*
 * Connects BookMallFragment's four view fields to views found by id in the source layout and sends
 * debounced clicks on ll_search to onViewClicked; unbind undoes both.
 */
package com.brisavel.storyapp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class BookMallFragment_ViewBinding implements Unbinder {
  private BookMallFragment target;

  private View llSearchView;

  @UiThread
  public BookMallFragment_ViewBinding(final BookMallFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'll_Search' and method 'onViewClicked'");
    target.ll_Search = Utils.castView(view, R.id.ll_search, "field 'll_Search'", LinearLayout.class);
    // Kept so unbind can detach the listener even after the target's own field is cleared.
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BookMallFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabLayout = null;
    target.mIvSearch = null;
    target.ll_Search = null;

    llSearchView.setOnClickListener(null);
    llSearchView = null;
  }
}
