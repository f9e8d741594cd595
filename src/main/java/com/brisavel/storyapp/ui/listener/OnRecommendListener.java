package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.Recommend;

import java.util.List;

public interface OnRecommendListener {
    void onRecommendSuccess(List<Recommend.MsgBean> list);

    void onRecommendFail(String msg);
}
