package com.brisavel.storyapp.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.brisavel.storyapp.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Reader settings (background, page mode, line spacing, font size, typeface, night mode and
 * brightness), kept in a preferences file of their own. App calls createConfig once; everyone
 * else uses getInstance().
 */
public class Config {
    private static final String FILE_NAME = "reader_config";
    private static final String KEY_BOOK_BG = "book_bg";
    private static final String KEY_PAGE_MODE = "page_mode";
    private static final String KEY_FONT_SPACE = "font_space";
    private static final String KEY_FONT_SIZE = "font_size";
    private static final String KEY_TYPEFACE = "typeface";
    private static final String KEY_NIGHT = "night_mode";
    private static final String KEY_LIGHT = "light";

    private static Config sConfig;

    private final Context mContext;
    private final SharedPreferences mPreferences;
    // typefaces made from assets, by path; each asset is read once
    private final Map<String, Typeface> mTypefaces = new HashMap<>();

    private Config(Context context) {
        mContext = context.getApplicationContext();
        mPreferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized Config createConfig(Context context) {
        sConfig = new Config(context);
        return sConfig;
    }

    public static Config getInstance() {
        return sConfig;
    }

    /** 0..5, see R.color.pageview_bg_1..6 */
    public int getBookBgType() {
        return mPreferences.getInt(KEY_BOOK_BG, 0);
    }

    public void setBookBg(int type) {
        mPreferences.edit().putInt(KEY_BOOK_BG, type).apply();
    }

    /** 0 simulation, 1 cover, 2 slide, 3 none */
    public int getPageMode() {
        return mPreferences.getInt(KEY_PAGE_MODE, 0);
    }

    public void setPageMode(int pageMode) {
        mPreferences.edit().putInt(KEY_PAGE_MODE, pageMode).apply();
    }

    /** line spacing 1..3 */
    public int getFontSpace() {
        return mPreferences.getInt(KEY_FONT_SPACE, 2);
    }

    public void setFontSpace(int type) {
        mPreferences.edit().putInt(KEY_FONT_SPACE, type).apply();
    }

    /** text size in px */
    public float getFontSize() {
        return mPreferences.getFloat(KEY_FONT_SIZE,
                mContext.getResources().getDimension(R.dimen.reading_default_text_size));
    }

    public void setFontSize(float fontSize) {
        mPreferences.edit().putFloat(KEY_FONT_SIZE, fontSize).apply();
    }

    /** asset path of the chosen font, "" for the system default */
    public String getTypefacePath() {
        return mPreferences.getString(KEY_TYPEFACE, "");
    }

    public void setTypeface(String assetPath) {
        mPreferences.edit().putString(KEY_TYPEFACE, assetPath).apply();
    }

    public Typeface getTypeface() {
        return getTypeface(getTypefacePath());
    }

    public Typeface getTypeface(String path) {
        if (path.isEmpty()) {
            return Typeface.DEFAULT;
        }
        Typeface typeface = mTypefaces.get(path);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(mContext.getAssets(), path);
            mTypefaces.put(path, typeface);
        }
        return typeface;
    }

    public boolean isNightMode() {
        return mPreferences.getBoolean(KEY_NIGHT, false);
    }

    public void setNightMode(boolean nightMode) {
        mPreferences.edit().putBoolean(KEY_NIGHT, nightMode).apply();
    }

    /** window brightness 0..1, or a negative value to follow the system */
    public float getLight() {
        return mPreferences.getFloat(KEY_LIGHT, -1f);
    }

    public void setLight(float light) {
        mPreferences.edit().putFloat(KEY_LIGHT, light).apply();
    }
}
