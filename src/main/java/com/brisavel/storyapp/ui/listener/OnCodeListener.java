package com.brisavel.storyapp.ui.listener;

public interface OnCodeListener {
    void onCodeSuccess(String msg);

    void onCodeFail(String msg);
}
