package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.Search;

import java.util.List;

public interface OnSearchListener {
    void onSearchSuccess(List<Search.MsgBean> list);

    /** type: 0 no network, 1 no data */
    void onSearchFail(String msg, int type);
}
