// Stand-in for the ad helper library (not served here): the reward video part, reduced to its listener.
package com.by.zhangying.adhelper.helper;

public class RewardVideoHelper {

    /** Told when the reward video is closed. */
    public interface OnRewardVideoListener {
        void onVideoClose();
    }
}
