package com.brisavel.storyapp.ui.listener;

public interface OnPayListener {
    /** msg: the order string handed to the billing service */
    void onPaySuccess(String msg);

    /** type: 0 no network, 1 no data */
    void onPayFail(String msg, int type);
}
