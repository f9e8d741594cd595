package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.Chapter;

import java.util.List;

public interface OnChapterListener {
    void onChapterSuccess(List<Chapter> list);

    /** type: 0 no network, 1 no data */
    void onChapterFail(String msg, int type);
}
