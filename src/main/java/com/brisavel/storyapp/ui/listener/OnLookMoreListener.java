package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.LookMore;

import java.util.List;

public interface OnLookMoreListener {
    void onLookMoreSuccess(List<LookMore.MsgBean> list);

    void onLookMoreFail(String msg);
}
