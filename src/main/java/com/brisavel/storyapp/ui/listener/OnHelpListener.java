package com.brisavel.storyapp.ui.listener;

public interface OnHelpListener {
    void onHelpSuccess(String msg);

    void onHelpFail(String msg);
}
