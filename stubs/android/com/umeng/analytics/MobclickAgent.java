// Stand-in for the analytics SDK (not served here): page collection mode. Nothing is collected.
package com.umeng.analytics;

public class MobclickAgent {

    public enum PageMode { AUTO }

    public static void setPageCollectionMode(PageMode mode) {
    }
}
