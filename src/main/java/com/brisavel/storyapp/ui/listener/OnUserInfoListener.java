package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.UserInfo;

public interface OnUserInfoListener {
    void onUserInfoSuccess(UserInfo.MsgBean info);

    /** type: 0 no network, 1 no data */
    void onUserInfoFail(String msg, int type);
}
