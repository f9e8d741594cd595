package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.Category;

import java.util.List;

public interface OnCategoryListener {
    void onCategorySuccess(List<Category.MsgBean> list);

    /** type: 0 no network, 1 no data */
    void onCategoryFail(String msg, int type);
}
