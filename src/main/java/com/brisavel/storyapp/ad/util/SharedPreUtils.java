/*
 * Keeps one lazily created instance that holds no state and passes each boolean get and put
 * straight to the utils.SharedPreUtils singleton, so a value written here is read there under the
 * same key.
 */
package com.brisavel.storyapp.ad.util;

/**
 * The ad side's view of the app's one preferences file (utils.SharedPreUtils).
 */
public class SharedPreUtils {

    private static SharedPreUtils sInstance;

    /**
     * Synchronized so that two threads making the first call cannot each create an instance.
     */
    public static synchronized SharedPreUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SharedPreUtils();
        }
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return com.brisavel.storyapp.utils.SharedPreUtils.getInstance().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        com.brisavel.storyapp.utils.SharedPreUtils.getInstance().putBoolean(key, value);
    }
}
