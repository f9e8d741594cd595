package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.BannerContent;

import java.util.List;

public interface OnBannerContentListener {
    void onSuccess(List<BannerContent.MsgBean> list);

    void onFail(String msg);
}
