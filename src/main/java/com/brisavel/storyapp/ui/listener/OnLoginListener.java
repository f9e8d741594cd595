package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.Login;

public interface OnLoginListener {
    void onLoginSuccess(String msg, Login.MsgBean result, String nickName, String headPic);

    void onLoginFail(String msg);
}
