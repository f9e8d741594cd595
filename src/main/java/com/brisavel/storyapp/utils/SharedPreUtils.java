package com.brisavel.storyapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brisavel.storyapp.ad.application.App;

/**
 * The app's one preferences file; ad.util.SharedPreUtils reads and writes the same file.
 */
public class SharedPreUtils {

    static final String FILE_NAME = "storyapp";

    private static SharedPreUtils sInstance;

    public static synchronized SharedPreUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SharedPreUtils();
        }
        return sInstance;
    }

    private SharedPreferences prefs() {
        return App.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    /** "" when absent. */
    public String getString(String key) {
        return prefs().getString(key, "");
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    /** A time in epoch milliseconds as text, "0" when absent. */
    public String getEndTime(String key) {
        return prefs().getString(key, "0");
    }
}
