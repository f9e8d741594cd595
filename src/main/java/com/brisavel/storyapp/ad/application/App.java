/*
 * Process-wide setup that runs once when the application starts. It stores the application context
 * in a static field for getContext, creates the Config and PageFactory objects, registers the
 * WeChat API client kept in mWxApi, and initialises Umeng analytics with logging and encryption
 * off and automatic page tracking.
 */
package com.brisavel.storyapp.ad.application;

import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.brisavel.storyapp.utils.Config;
import com.brisavel.storyapp.widget.view.PageFactory;

public class App extends Application {
    public static IWXAPI mWxApi;

    /**
     * Set at the top of onCreate, so getContext returns null until Application.onCreate has run.
     */
    private static Context sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;


        // Both factories receive the application context, not an activity, so they do not hold on
        // to any screen.
        Config.createConfig(this);
        PageFactory.createPageFactory(this);

        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);

        // 将该app注册到微信
        mWxApi.registerApp("YOUR_WX_APP_ID");

        //在调用SDK任何接口之前调用初始化接口。
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);

        /**
        *关闭调试模式，上线需改为false
        */
        UMConfigure.setLogEnabled(false);

        /**
         * 关闭加密模式。
         */
        UMConfigure.setEncryptEnabled(false);

        //选择页面统计模式,AUTO页面将被自动统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);


    }
    public static Context getContext() {
        return sInstance;
    }
}
