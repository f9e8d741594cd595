/*
 * Holds app-wide ad switches, ad slot and app IDs, service keys, page addresses and first-open
 * label strings as public static fields. Most fields are not final, so any code can reassign them
 * at runtime, and later readers, getID included, see the new value. getID joins the Tencent and
 * JRTT IDs into one dash-separated string. Each IS_FIRST_OPEN_* string equals its own field name,
 * which keeps the labels distinct.
 */
package com.brisavel.storyapp.ad.util;

// 判断 今天 是否第一次启动
// 判断 每个 页面 是否第一次启动

public class Constants {

    /**
     * Its value matches its name, so it cannot collide with the other label strings here.
     */
    public static String IS_FIRST_START = "IS_FIRST_START";

    /**
     * Both ad-network flags start true and are not final, so any code can flip them while the app
     * runs.
     */
    public static boolean AD_JRTT_OFF = true; // 是否开启  穿山甲
    public static boolean AD_Tencent_OFF = true; // 是否开启  广点通
    /**
     * Public mutable int starting at 5; nothing in this class reads it.
     */
    public static int AD_SHOW_ORDER = 5;
    /**
     * Day/month/year text kept as a plain string; this class never parses it.
     */
    public static String YMD = "25/03/2021";
    public static String JRTT_SCREEN_ID = "0";
    public static String JRTT_INFO_FLOW_ID = "945857016";
    public static String JRTT_BANNER_ID = "945857000";
    public static String JRTT_COOPEN_ID = "887439822";
    public static String JRTT_VIDEO_ID = "945856997";
    public static String JRTT_INFO_FLOW_LEFT_ID = "945857007";

    public static final String APPID = "YOUR_APP_ID";

    public static final String Url_User_XieYi = "https://agreement.example/user";

    public static final String Url_YinSi = "https://privacy.example/policy";

    public static final String Url_TUIA="https://engine.raisinsta.com/index/activity?appKey=YOUR_TUIA_APP_KEY&adslotId=260820";
    // 所有广告ID用 "-" 连接
    public static String getID(){
        StringBuffer sb=new StringBuffer();
        sb.append(TencentAppId);
        sb.append("-").append(Tencent_COOPEN_ID);
        sb.append("-").append(Tencent_Banner_ID);
        sb.append("-").append(Tencent_SCREEN_ID);
        sb.append("-").append(Tencent_VIDEO_ID);
        sb.append("-").append(Tencent_INFO_FLOW_ID);
        sb.append("-").append(Tencent_INFO_FLOW_LEFT_ID);
        sb.append("-").append(JRTT_APP_ID);
        sb.append("-").append(JRTT_COOPEN_ID);
        sb.append("-").append(JRTT_BANNER_ID);
        sb.append("-").append(JRTT_SCREEN_ID);
        sb.append("-").append(JRTT_VIDEO_ID);
        sb.append("-").append(JRTT_INFO_FLOW_ID);
        sb.append("-").append(JRTT_INFO_FLOW_LEFT_ID);
        return sb.toString();
    }

//======================================第一次打开应用============================================
    public static String IS_FIRST_OPEN_FINISH1 = "IS_FIRST_OPEN_FINISH1";

    /**
     * One label per slot, grouped by name prefix (hot, recommend, rank, like, banner); each value
     * equals its field name.
     */
    public static String IS_FIRST_OPEN_HOT1 = "IS_FIRST_OPEN_HOT1";
    public static String IS_FIRST_OPEN_HOT2 = "IS_FIRST_OPEN_HOT2";
    public static String IS_FIRST_OPEN_HOT3 = "IS_FIRST_OPEN_HOT3";
    public static String IS_FIRST_OPEN_HOT4 = "IS_FIRST_OPEN_HOT4";
    public static String IS_FIRST_OPEN_HOT5 = "IS_FIRST_OPEN_HOT5";
    public static String IS_FIRST_OPEN_HOT6 = "IS_FIRST_OPEN_HOT6";
    public static String IS_FIRST_OPEN_HOT7 = "IS_FIRST_OPEN_HOT7";

    public static String IS_FIRST_OPEN_RECOMMEND1 = "IS_FIRST_OPEN_RECOMMEND1";
    public static String IS_FIRST_OPEN_RECOMMEND2 = "IS_FIRST_OPEN_RECOMMEND2";

    public static String IS_FIRST_OPEN_RANK1 = "IS_FIRST_OPEN_RANK1";
    public static String IS_FIRST_OPEN_RANK2 = "IS_FIRST_OPEN_RANK2";
    public static String IS_FIRST_OPEN_RANK3 = "IS_FIRST_OPEN_RANK3";
    public static String IS_FIRST_OPEN_RANK4 = "IS_FIRST_OPEN_RANK4";
    public static String IS_FIRST_OPEN_RANK5 = "IS_FIRST_OPEN_RANK5";

    public static String IS_FIRST_OPEN_LIKE1 = "IS_FIRST_OPEN_LIKE1";
    public static String IS_FIRST_OPEN_LIKE2 = "IS_FIRST_OPEN_LIKE2";
    public static String IS_FIRST_OPEN_LIKE3 = "IS_FIRST_OPEN_LIKE3";

    public static String IS_FIRST_OPEN_BANNER1 = "IS_FIRST_OPEN_BANNER1";
    public static String IS_FIRST_OPEN_BANNER2 = "IS_FIRST_OPEN_BANNER2";
    public static String IS_FIRST_OPEN_BANNER3 = "IS_FIRST_OPEN_BANNER3";
    public static String IS_FIRST_OPEN_BANNER4 = "IS_FIRST_OPEN_BANNER4";
    public static String IS_FIRST_OPEN_BANNER5 = "IS_FIRST_OPEN_BANNER5";
    public static String IS_FIRST_OPEN_BANNER6 = "IS_FIRST_OPEN_BANNER6";
    public static String IS_FIRST_OPEN_BANNER7 = "IS_FIRST_OPEN_BANNER7";
    public static String IS_FIRST_OPEN_BANNER8 = "IS_FIRST_OPEN_BANNER8";
    public static String IS_FIRST_OPEN_BANNER9 = "IS_FIRST_OPEN_BANNER9";
//======================================第一次打开应用============================================

//=========================================AD_ID==============================================
    // 广点通
    public static final String TencentAppId = "YOUR_TENCENT_APP_ID";                  // 广点通AppID
    public static final String Tencent_COOPEN_ID = "9001367298491501";              // 广点通 开屏ID
    public static final String Tencent_Banner_ID = "7011567208893595";                  // 广点通 Banner id
    public static final String Tencent_SCREEN_ID = "0";                                 // 广点通 插屏广告
    public static final String Tencent_VIDEO_ID = "9021468268297533";              // 广点通 视频广告ID
    /**
     * Unlike its neighbors this one is not final, so a runtime reassignment changes what getID
     * returns.
     */
    public static String Tencent_INFO_FLOW_ID = "9061867278191671";                 // 广点通 模板信息流ID
    public static final String Tencent_INFO_FLOW_LEFT_ID = "7051462288593549";        // 广点通 模板信息流ID 左上
    // 穿山甲
    public static final String JRTT_APP_ID = "YOUR_JRTT_APP_ID";                      // 穿山甲AppID
    // 高德定位ID
    public static final String GaoDe_ID = "gd_key";

    public static final String YouDao_ID = "yd_key";

}
