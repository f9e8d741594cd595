// Stand-in for the ad helper library (not served here): answer of the second ad switch request.
package com.by.zhangying.adhelper.https.listener;

public interface OnTencentOFFListener {
    void onTencentOffSuccess(int code);

    void onTencentOffFail(int code, String msg);
}
