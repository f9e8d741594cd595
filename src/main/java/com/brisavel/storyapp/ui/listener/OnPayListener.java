package com.brisavel.storyapp.ui.listener;

public interface OnPayListener {
    /** orderInfo: the order string handed to the billing service */
    void onPaySuccess(String orderInfo);

    /** type: 0 no network, 1 no data */
    void onPayFail(String msg, int type);
}
