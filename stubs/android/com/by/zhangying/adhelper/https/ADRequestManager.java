// Stand-in for the ad helper library (not served here): the ad switch service. It is not rebuilt,
// so each request answers once, on the main thread, with code 0 (ads off).
package com.by.zhangying.adhelper.https;

import android.os.Handler;
import android.os.Looper;

import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;

public class ADRequestManager {

    private static final ADRequestManager INSTANCE = new ADRequestManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private ADRequestManager() {
    }

    public static ADRequestManager getInstance() {
        return INSTANCE;
    }

    public void requestOFF(final OnOFFListener listener, String appId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onOffSuccess(0);
            }
        });
    }

    public void requestTencentOFF(final OnTencentOFFListener listener, String appId) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTencentOffSuccess(0);
            }
        });
    }
}
