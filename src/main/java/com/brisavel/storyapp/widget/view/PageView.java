/*
 * Draws the reader's current page from the shared PageFactory and turns pages on taps. turn()
 * either reports a chapter edge or takes a snapshot of the old page, moves the factory, takes a
 * snapshot of the new page and starts a 300 ms animator. While that animator exists, onDraw
 * composes the two snapshots by mode and progress. Once it ends, onDraw draws the factory
 * directly. onSizeChanged ends any animation, drops the snapshots and resizes the factory.
 */
package com.brisavel.storyapp.widget.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.brisavel.storyapp.utils.Config;

/**
 * Shows PageFactory's current page. A tap on the left third turns back, on the right third
 * forward, in the middle asks the listener to toggle the menus. The turn follows Config's page
 * mode: 0 simulation (the old page is wiped away behind a fold), 1 cover (the upper page slides
 * over the lower one), 2 slide (both pages move), 3 none (instant).
 */
public class PageView extends View {
    private static final int ANIM_DURATION = 300;

    public interface OnPageListener {
        /** middle tap */
        void onMenuToggle();

        /** the page in the chapter changed */
        void onPageChange(int page);

        /** a turn past the chapter's first (next false) or last (next true) page */
        void onChapterEdge(boolean next);
    }

    /**
     * The singleton holds the page position; turn() moves it and onDraw reads it, so another
     * holder of the instance can change what is shown.
     */
    private final PageFactory mFactory = PageFactory.getInstance();
    private final int mTouchSlop;
    private OnPageListener mListener;

    private float mDownX;
    private float mDownY;

    /**
     * Snapshot bitmaps are made lazily at the view's size and reused across turns; they are set to
     * null on a size change so drawPage makes new ones.
     */
    private Bitmap mFromBitmap;
    private Bitmap mToBitmap;
    private ValueAnimator mAnimator;
    private float mProgress;
    private boolean mNext;
    /**
     * The page mode is copied when the animation starts, so a Config change mid-turn does not
     * change how the running turn is drawn.
     */
    private int mMode;
    private final GradientDrawable mShadow = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            new int[]{0x66000000, 0x00000000});

    public PageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnPageListener(OnPageListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // end() runs onAnimationEnd, which clears mAnimator, so onDraw stops using the snapshots
        // before they are set to null below.
        stopAnimation();
        mFromBitmap = null;
        mToBitmap = null;
        mFactory.setSize(w, h);
        if (mListener != null && mFactory.getPageCount() > 0) {
            mListener.onPageChange(mFactory.getCurPage());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Returning true on the press is what makes this view receive the later ACTION_UP.
                return true;
            case MotionEvent.ACTION_UP:
                // Only a release within the slop on both axes is a tap; with a slop of 16 px, a
                // release 10 px right and 20 px down does nothing.
                if (Math.abs(event.getX() - mDownX) < mTouchSlop && Math.abs(event.getY() - mDownY) < mTouchSlop) {
                    onTap(event.getX());
                }
                return true;
            default:
                return true;
        }
    }

    private void onTap(float x) {
        int width = getWidth();
        // For a width of 1080, x below 360 turns back, above 720 turns forward, and anything
        // between toggles the menu.
        if (x < width / 3f) {
            turn(false);
        } else if (x > width * 2 / 3f) {
            turn(true);
        } else if (mListener != null) {
            mListener.onMenuToggle();
        }
    }

    private void turn(boolean next) {
        // A running turn is finished first, so its bitmaps can be redrawn for this one.
        stopAnimation();
        if (next ? mFactory.isLastPage() : mFactory.isFirstPage()) {
            if (mListener != null) {
                mListener.onChapterEdge(next);
            }
            return;
        }
        int mode = Config.getInstance().getPageMode();
        // A view with no size skips the animation, because a bitmap cannot be created with a zero
        // width or height.
        boolean animate = mode != 3 && getWidth() > 0 && getHeight() > 0;
        if (animate) {
            // The snapshot must be taken before nextPage or prePage, or it would already show the
            // new page.
            mFromBitmap = drawPage(mFromBitmap);
        }
        if (next) {
            mFactory.nextPage();
        } else {
            mFactory.prePage();
        }
        if (animate) {
            mToBitmap = drawPage(mToBitmap);
            startAnimation(mode, next);
        } else {
            invalidate();
        }
        if (mListener != null) {
            mListener.onPageChange(mFactory.getCurPage());
        }
    }

    private Bitmap drawPage(Bitmap bitmap) {
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
        }
        mFactory.draw(new Canvas(bitmap));
        return bitmap;
    }

    private void startAnimation(int mode, boolean next) {
        mMode = mode;
        mNext = next;
        mProgress = 0;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(ANIM_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Once the animator is null, onDraw draws straight from the factory, whose current
                // page is already the new one.
                mAnimator = null;
                invalidate();
            }
        });
        mAnimator.start();
    }

    private void stopAnimation() {
        if (mAnimator != null) {
            mAnimator.end();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mAnimator == null) {
            mFactory.draw(canvas);
            return;
        }
        int w = getWidth();
        int h = getHeight();
        float t = mProgress;
        switch (mMode) {
            case 2: // slide: the old page leaves as the new one comes in beside it
                // Forward with w = 1080 and t = 0.5: the old page is drawn at -540 and the new one
                // at 540.
                float shift = mNext ? -t * w : t * w;
                canvas.drawBitmap(mFromBitmap, shift, 0, null);
                canvas.drawBitmap(mToBitmap, mNext ? shift + w : shift - w, 0, null);
                break;
            case 1: // cover: forward the old page slides off the new one, back the new page slides over
                if (mNext) {
                    canvas.drawBitmap(mToBitmap, 0, 0, null);
                    drawCover(canvas, mFromBitmap, -t * w, h);
                } else {
                    canvas.drawBitmap(mFromBitmap, 0, 0, null);
                    // Turning back, the new page's left edge goes from -w at t = 0 to 0 at t = 1.
                    drawCover(canvas, mToBitmap, (t - 1) * w, h);
                }
                break;
            default: // simulation: the upper page is folded away from the right edge
                Bitmap lower = mNext ? mToBitmap : mFromBitmap;
                Bitmap upper = mNext ? mFromBitmap : mToBitmap;
                // The visible part of the upper page is clipped to [0, edge]. Forward, the edge
                // moves from w to 0; backward, from 0 to w.
                float edge = mNext ? (1 - t) * w : t * w;
                canvas.drawBitmap(lower, 0, 0, null);
                canvas.save();
                canvas.clipRect(0, 0, edge, h);
                canvas.drawBitmap(upper, 0, 0, null);
                canvas.restore();
                // the fold: the back of the page, as wide as half the uncovered part
                int foldEnd = (int) (edge + (w - edge) / 2);
                canvas.save();
                canvas.clipRect(edge, 0, foldEnd, h);
                canvas.drawColor(mFactory.getBgColor());
                // A translucent black wash over the page background makes the back of the page
                // darker than its front.
                canvas.drawColor(0x22000000);
                canvas.restore();
                // The shadow is w/20 wide and fades left to right from the fold's outer edge.
                mShadow.setBounds(foldEnd, 0, foldEnd + w / 20, h);
                mShadow.draw(canvas);
                break;
        }
    }

    private void drawCover(Canvas canvas, Bitmap page, float left, int h) {
        canvas.drawBitmap(page, left, 0, null);
        // The shadow falls on the lower page just past the moving page's right edge.
        int right = (int) (left + getWidth());
        mShadow.setBounds(right, 0, right + getWidth() / 20, h);
        mShadow.draw(canvas);
    }
}
