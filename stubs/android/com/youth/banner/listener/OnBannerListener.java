// Stand-in for the youth banner library 1.4 (not served here): page click listener.
package com.youth.banner.listener;

public interface OnBannerListener {
    /** @param position 0-based index of the clicked image in the list given to setImages */
    void OnBannerClick(int position);
}
