package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.PayInfo;

import java.util.List;

public interface OnPayInfoListener {
    void onPayInfoSuccess(List<PayInfo.MsgBean> list);

    /** type: 0 no network, 1 no data */
    void onPayInfoFail(String msg, int type);
}
