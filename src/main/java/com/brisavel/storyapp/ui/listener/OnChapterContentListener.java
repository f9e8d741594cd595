package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.ChapterContent;

public interface OnChapterContentListener {
    void onChapterContentSuccess(ChapterContent content);

    /** type: 0 no network, 1 no data */
    void onChapterContentFail(String msg, int type);
}
