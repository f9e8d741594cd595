package com.brisavel.storyapp.widget.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A list row with a hidden menu: child 0 is the content and fills the row, child 1 is the menu and
 * sits to the right of it, as wide as it wants and as tall as the content. Scrolling the row left
 * by up to the menu's width reveals the menu. The row does not react to touches by itself; a
 * RecyclerView drives it through {@link OnSwipeItemTouchListener}.
 */
public class SwipeItemLayout extends ViewGroup {

    private static final int SETTLE_DURATION = 200;

    private final Scroller mScroller;

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    private View getContentView() {
        return getChildAt(0);
    }

    private View getMenuView() {
        return getChildAt(1);
    }

    /**
     * How far the row can be scrolled: the menu's width.
     */
    private int getMenuWidth() {
        return getMenuView().getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = getContentView();
        measureChild(content, widthMeasureSpec, heightMeasureSpec);
        int width = resolveSize(content.getMeasuredWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(content.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        int contentWidth = width - getPaddingLeft() - getPaddingRight();
        int contentHeight = height - getPaddingTop() - getPaddingBottom();
        content.measure(MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        View menu = getMenuView();
        LayoutParams lp = menu.getLayoutParams();
        int menuWidthSpec = lp.width >= 0
                ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(contentWidth, MeasureSpec.AT_MOST);
        menu.measure(menuWidthSpec, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        View content = getContentView();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        View menu = getMenuView();
        int menuLeft = left + content.getMeasuredWidth();
        menu.layout(menuLeft, top, menuLeft + menu.getMeasuredWidth(), top + menu.getMeasuredHeight());
        // A re-measured menu may be narrower than the current offset.
        if (getScrollX() > getMenuWidth()) {
            scrollTo(getMenuWidth(), 0);
        }
    }

    /**
     * Moves the row to the given offset at once, kept between 0 (closed) and the menu's width.
     */
    void setOffset(int offset) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        scrollTo(Math.max(0, Math.min(offset, getMenuWidth())), 0);
    }

    /**
     * Whether any part of the menu shows or is about to (the row is open or moving).
     */
    boolean isOffset() {
        return getScrollX() != 0 || !mScroller.isFinished();
    }

    private void open() {
        smoothScrollTo(getMenuWidth());
    }

    private void close() {
        smoothScrollTo(0);
    }

    private void smoothScrollTo(int x) {
        if (!mScroller.isFinished()) {
            mScroller.abortAnimation();
        }
        int dx = x - getScrollX();
        if (dx == 0) {
            return;
        }
        mScroller.startScroll(getScrollX(), 0, dx, 0, SETTLE_DURATION);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recycled row comes back closed.
        setOffset(0);
        super.onDetachedFromWindow();
    }

    /**
     * Lets the rows of a RecyclerView be swiped: a horizontal drag on a SwipeItemLayout row moves
     * it, and on release it opens when more than half of the menu shows, else it closes. Only one
     * row is open at a time: touching any other row closes the open one, and a tap on the open
     * row's content closes it without passing the tap on. Taps on the menu reach the menu's views.
     * Rows that are not SwipeItemLayouts are left alone.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        private final int mTouchSlop;
        /** The row that is open, or being opened or dragged; null when every row is closed. */
        private SwipeItemLayout mOpened;
        /** The row under the current gesture's first touch, when it is a SwipeItemLayout. */
        private SwipeItemLayout mTouched;
        private float mDownX, mDownY;
        private int mDownOffset;
        private boolean mDragging;
        /** Set when the current gesture is swallowed (a tap that closes the open row). */
        private boolean mConsumed;

        public OnSwipeItemTouchListener(Context context) {
            mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    mDownX = e.getX();
                    mDownY = e.getY();
                    mDragging = false;
                    mConsumed = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    mTouched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    if (mOpened != null && mOpened != mTouched) {
                        if (mOpened.isOffset()) {
                            mOpened.close();
                        }
                        mOpened = null;
                    }
                    if (mTouched != null) {
                        mDownOffset = mTouched.getScrollX();
                    }
                    return false;
                }
                case MotionEvent.ACTION_MOVE: {
                    if (mTouched == null) {
                        return false;
                    }
                    float dx = e.getX() - mDownX;
                    float dy = e.getY() - mDownY;
                    if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                        mDragging = true;
                        mOpened = mTouched;
                        rv.requestDisallowInterceptTouchEvent(true);
                        // Start from the current finger position, so the row does not jump by the slop.
                        mDownX = e.getX();
                        mDownOffset = mTouched.getScrollX();
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_UP: {
                    // A tap on the open row's content closes it; a tap on its menu goes through.
                    if (mTouched != null && mTouched == mOpened && mTouched.isOffset()
                            && !isOverMenu(mTouched, e)) {
                        mConsumed = true;
                        mTouched.close();
                        mOpened = null;
                        return true;
                    }
                    return false;
                }
                default:
                    return false;
            }
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            if (mConsumed || !mDragging || mTouched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    mTouched.setOffset(mDownOffset - (int) (e.getX() - mDownX));
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mDragging = false;
                    if (mTouched.getScrollX() > mTouched.getMenuWidth() / 2) {
                        mTouched.open();
                        mOpened = mTouched;
                    } else {
                        mTouched.close();
                        mOpened = null;
                    }
                    break;
            }
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        /**
         * Whether the event, in RecyclerView coordinates, falls on the visible part of the menu.
         */
        private static boolean isOverMenu(SwipeItemLayout item, MotionEvent e) {
            float x = e.getX() - item.getLeft();
            return x >= item.getWidth() - item.getScrollX();
        }
    }
}
