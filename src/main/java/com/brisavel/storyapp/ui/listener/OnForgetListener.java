package com.brisavel.storyapp.ui.listener;

public interface OnForgetListener {
    void onForgetSuccess(String msg);

    void onForgetFail(String msg);
}
