package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.YouLike;

import java.util.List;

public interface OnYouLikeListener {
    void OnYouLikeSuccess(List<YouLike.MsgBean> list);

    /** type: 0 no network, 1 no data */
    void OnYouLikeFail(String msg, int type);
}
