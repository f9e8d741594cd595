package com.brisavel.storyapp.utils;

/**
 * Preference keys and fixed values of the app. The ad side keeps its own keys in
 * ad.util.Constants; both are stored in the one preferences file of SharedPreUtils.
 */
public class Constant {

    public static final String USER_ID = "user_id";
    /** Epoch milliseconds at which the ad-free time ends. */
    public static final String END_TIME = "end_time";
    /**
     * True (the default when absent) until the sex is chosen. Differs from the consent key
     * ad.util.Constants.IS_FIRST_START, which lives in the same preferences file.
     */
    public static final String IS_FIRST_START = "is_sex_not_chosen";
    public static final String IS_CHOOSE_CATEGORY = "is_choose_category";

    public static final String WX_PACKAGE_NAME = "com.tencent.mm";

    public static final String APPID = "appid";
    public static final String APPID_VALUE = "storyapp";

    /** Which list LookMoreActivity shows; 0 is what a missing extra reads as. */
    public static final int HOT_KEY_WORD = 1;
    public static final int SERIALIZE_KEY_WORD = 2;

    /** book_complete 0: the book is still being serialised. */
    public static final int UPDATE = 0;

    public static boolean isMember = false;

    // Chosen categories: preference keys only.
    public static final String NOVEL_XIANYAN = "novel_xianyan";
    public static final String NOVEL_GUYAN = "novel_guyan";
    public static final String NOVEL_FANTASY = "novel_fantasy";
    public static final String NOVEL_CITY = "novel_city";
    // Preference keys that are also the server's category ids: 悬疑, 冒险, 穿越, 军事.
    public static final String NOVEL_XUANYI = "5";
    public static final String NOVEL_RISK = "6";
    public static final String NOVEL_THROUGH = "7";
    public static final String NOVEL_SOLDIER = "8";
}
