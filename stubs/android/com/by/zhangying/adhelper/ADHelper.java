// Stand-in for the ad helper library (not served here): the entry point of the ad service.
// No ads are shown; every callback the app waits on still comes, once, on the main thread.
package com.by.zhangying.adhelper;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.helper.RewardVideoHelper;

public class ADHelper {

    /** Told when the opening (splash) ad is over. */
    public interface OnCoopenADListener {
        void onADClose();
    }

    private static final ADHelper INSTANCE = new ADHelper();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ADHelper() {
    }

    /** Sets up the ad networks; with no ad service there is nothing to set up. */
    public static void init(Activity activity, boolean jrttOn, boolean tencentOn, int showOrder, String ids) {
    }

    public static ADHelper getInstance() {
        return INSTANCE;
    }

    /** No opening ad: the listener is called once, posted on the main thread. */
    public void showCoopenAD(Activity activity, final OnCoopenADListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onADClose();
            }
        });
    }

    /** No reward video: the listener's onVideoClose is called once, posted on the main thread. */
    public void showVideoAD(Activity activity, final RewardVideoHelper.OnRewardVideoListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onVideoClose();
            }
        });
    }

    /** No info ad: the container (which may be null) is left as it is. */
    public void showInfoAD(Activity activity, FrameLayout container, int type) {
    }

    /** No info ad: the container (which may be null) is left as it is. */
    public void showLeftInfoAD(Activity activity, FrameLayout container, int type) {
    }
}
