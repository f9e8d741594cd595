package com.brisavel.storyapp.ui.listener;

public interface OnCancelListener {
    void onCancelSuccess(String msg);

    void onCancelFail(String msg);
}
