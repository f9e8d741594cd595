/*
 * Connects RankActivity to its layout: each view is found by id under a root view, cast, and
 * stored in the activity's fields. The back button and both tab containers are wired to
 * onViewClicked. unbind reverses this by nulling every field and detaching the three listeners. It
 * may run only once per binding; a second call throws IllegalStateException.
 */
package com.brisavel.storyapp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.brisavel.storyapp.R;

public class RankActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and the null value is the marker that the bindings are already
     * cleared.
     */
    private RankActivity target;

    /**
     * The three clickable views are kept here so that unbind can remove their listeners.
     */
    private View toolBarOnBackView;
    private View hotReaderView;
    private View popularityReaderView;

    @UiThread
    public RankActivity_ViewBinding(RankActivity target) {
        // Without an explicit root, lookups start from the window's decor view, which contains the
        // whole content view that the activity sets.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RankActivity_ViewBinding(final RankActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with a message naming the field and method when the id is missing
        // from the layout, so a removed id shows up at bind time rather than as a later null.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
        target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
        toolBarOnBackView = view;
        // The debouncing listener drops a click that comes before the main thread's next turn.
        // All three clickable views share onViewClicked, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are looked up and cast in one call.
        target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
        target.mTvHotReader = Utils.findRequiredViewAsType(source, R.id.tv_hot_reader, "field 'mTvHotReader'", TextView.class);
        target.mTvIndicatorOne = Utils.findRequiredViewAsType(source, R.id.tv_indicator_one, "field 'mTvIndicatorOne'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_hot_reader, "field 'llHotReader' and method 'onViewClicked'");
        target.llHotReader = Utils.castView(view, R.id.ll_hot_reader, "field 'llHotReader'", LinearLayout.class);
        hotReaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTvPopularityReader = Utils.findRequiredViewAsType(source, R.id.tv_popularity_reader, "field 'mTvPopularityReader'", TextView.class);
        target.mTvIndicatorTwo = Utils.findRequiredViewAsType(source, R.id.tv_indicator_two, "field 'mTvIndicatorTwo'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_popularity_reader, "field 'llPopularityReader' and method 'onViewClicked'");
        target.llPopularityReader = Utils.castView(view, R.id.ll_popularity_reader, "field 'llPopularityReader'", LinearLayout.class);
        popularityReaderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.ivDataHint = Utils.findRequiredViewAsType(source, R.id.iv_data_hint, "field 'ivDataHint'", ImageView.class);
        target.tvDataHint = Utils.findRequiredViewAsType(source, R.id.tv_data_hint, "field 'tvDataHint'", TextView.class);
        target.llDataHint = Utils.findRequiredViewAsType(source, R.id.ll_data_hint, "field 'llDataHint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RankActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Because target is cleared first, a second unbind call hits the check above and throws.
        this.target = null;

        target.mBarOnBack = null;
        target.mBarTitle = null;
        target.mTvHotReader = null;
        target.mTvIndicatorOne = null;
        target.llHotReader = null;
        target.mTvPopularityReader = null;
        target.mTvIndicatorTwo = null;
        target.llPopularityReader = null;
        target.mRecycler = null;
        target.mRefreshLayout = null;
        target.ivDataHint = null;
        target.tvDataHint = null;
        target.llDataHint = null;

        // Each anonymous listener holds the activity as target, so detaching the listeners stops
        // these views from calling onViewClicked after unbind.
        toolBarOnBackView.setOnClickListener(null);
        toolBarOnBackView = null;
        hotReaderView.setOnClickListener(null);
        hotReaderView = null;
        popularityReaderView.setOnClickListener(null);
        popularityReaderView = null;
    }
}
