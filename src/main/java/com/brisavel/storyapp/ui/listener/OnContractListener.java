package com.brisavel.storyapp.ui.listener;

public interface OnContractListener {
    void onContractSuccess(String msg);

    void onContractFail(String msg);
}
