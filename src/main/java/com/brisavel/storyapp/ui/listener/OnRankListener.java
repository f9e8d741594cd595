package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.Rank;

import java.util.List;

public interface OnRankListener {
    void onRankSuccess(List<Rank.MsgBean> list);

    /** type: 0 no network, 1 no data */
    void onRankFail(String msg, int type);
}
