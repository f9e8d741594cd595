package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.OurWatch;

import java.util.List;

public interface OnOurWatchListener {
    void onOurWatchSuccess(List<OurWatch.MsgBean> list);

    void onOurWatchFail(String msg);
}
