package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.Register;

public interface OnRegisterListener {
    void onRegisterSuccess(String msg, Register.MsgBean result, String phone, String password);

    void onRegisterFail(String msg);
}
