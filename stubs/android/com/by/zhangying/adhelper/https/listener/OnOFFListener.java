// Stand-in for the ad helper library (not served here): answer of the first ad switch request.
package com.by.zhangying.adhelper.https.listener;

public interface OnOFFListener {
    void onOffSuccess(int code);

    void onOffFail(int code, String msg);
}
