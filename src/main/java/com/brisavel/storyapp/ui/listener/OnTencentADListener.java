package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.TencentAD;

public interface OnTencentADListener {
    void onOffSuccess(TencentAD.DataBean data);

    /** type: 0 no network, 1 no data (int first, as the implementer overrides it) */
    void onOffFail(int type, String msg);
}
