// Stand-in for SmartRefreshLayout 1.1 (not served here): a small pull-to-refresh layout around one
// content child. Pulling down while the content is at its top, past the header height, refreshes;
// pulling up at the bottom, past the footer height, loads more (until no-more-data is set). The
// content moves with the finger and stays shifted by the header/footer height until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final int IDLE = 0, PULL_DOWN = 1, PULL_UP = 2, REFRESHING = 3, LOADING = 4;

    private final int touchSlop;
    private float headerHeight;
    private float footerHeight;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean noMoreData;
    private int state = IDLE;
    private float downY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(100);
        footerHeight = dp(60);
    }

    private float dp(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    /**
     * Only the first child is measured, laid out and pulled here, and any other children are
     * ignored; the library instead takes up to three children as header, content and footer.
     */
    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int width = 0, height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = content();
        if (content != null) {
            content.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + content.getMeasuredWidth(), getPaddingTop() + content.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (startDrag(ev)) {
                    // Half the finger distance, and never past the start point the other way.
                    float offset = (ev.getY() - downY) / 2;
                    offset = state == PULL_DOWN ? Math.max(0, offset) : Math.min(0, offset);
                    content().setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    /** True while a pull is going on; starts one when the finger moved far enough the right way. */
    private boolean startDrag(MotionEvent ev) {
        if (state == PULL_DOWN || state == PULL_UP) {
            return true;
        }
        View content = content();
        float dy = ev.getY() - downY;
        if (state != IDLE || content == null || Math.abs(dy) < touchSlop) {
            return false;
        }
        float x = ev.getX() - content.getLeft();
        float y = ev.getY() - content.getTop();
        if (dy > 0 && refreshListener != null && !canScroll(content, -1, x, y)) {
            state = PULL_DOWN;
        } else if (dy < 0 && loadMoreListener != null && !noMoreData && !canScroll(content, 1, x, y)) {
            state = PULL_UP;
        } else {
            return false;
        }
        content.animate().cancel();
        return true;
    }

    private void release() {
        View content = content();
        if (state == PULL_DOWN && content.getTranslationY() >= headerHeight) {
            settle(REFRESHING, headerHeight);
            refreshListener.onRefresh(this);
        } else if (state == PULL_UP && -content.getTranslationY() >= footerHeight) {
            settle(LOADING, -footerHeight);
            loadMoreListener.onLoadMore(this);
        } else if (state == PULL_DOWN || state == PULL_UP) {
            settle(IDLE, 0);
        }
    }

    /** Whether the view under (x, y), or a descendant under it, can still scroll in the direction. */
    private static boolean canScroll(View view, int direction, float x, float y) {
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float cx = x + group.getScrollX() - child.getLeft();
                float cy = y + group.getScrollY() - child.getTop();
                if (child.getVisibility() == VISIBLE && cx >= 0 && cy >= 0
                        && cx < child.getWidth() && cy < child.getHeight()) {
                    return canScroll(child, direction, cx, cy);
                }
            }
        }
        return false;
    }

    private void settle(int newState, float offset) {
        state = newState;
        View content = content();
        if (content != null) {
            content.animate().translationY(offset).setDuration(200).start();
        }
    }

    @Override
    public RefreshLayout setHeaderHeight(float dp) {
        headerHeight = dp(dp);
        return this;
    }

    @Override
    public RefreshLayout setFooterHeight(float dp) {
        footerHeight = dp(dp);
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishRefresh(true);
            }
        }, delayed);
        return this;
    }

    /**
     * The success flag is ignored here, since nothing is drawn for a header; the library passes it
     * on to its header, which shows a finished or failed refresh.
     */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state == REFRESHING) {
            settle(IDLE, 0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finishLoading();
            }
        }, delayed);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        noMoreData = true;
        finishLoading();
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    private void finishLoading() {
        if (state == LOADING) {
            settle(IDLE, 0);
        }
    }

    /** Kept for the callers; this stand-in loads more only on a pull up, never by itself. */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }
}
