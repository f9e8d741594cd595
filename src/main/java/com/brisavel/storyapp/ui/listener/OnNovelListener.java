package com.brisavel.storyapp.ui.listener;

import com.brisavel.storyapp.ui.entity.Novel;

public interface OnNovelListener {
    void onSuccess(Novel novel);

    void onFail(String msg);
}
