package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.Finish;

import java.util.List;

public interface OnFinishListener {
    void onFinishSuccess(List<Finish.MsgBean> list);

    /** type: 0 no network, 1 no data */
    void onFinishFail(String msg, int type);
}
