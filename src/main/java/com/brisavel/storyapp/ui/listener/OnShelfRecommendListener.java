package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.ShelfRecommend;

import java.util.List;

public interface OnShelfRecommendListener {
    void onSuccess(List<ShelfRecommend.MsgBean> list);

    /** type: 0 no network, 1 no data */
    void onFail(String msg, int type);
}
