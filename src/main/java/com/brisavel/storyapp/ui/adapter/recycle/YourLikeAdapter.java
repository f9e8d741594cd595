package com.brisavel.storyapp.ui.adapter.recycle;

import android.content.Context;

import com.brisavel.storyapp.ui.entity.YouLike;

import java.util.List;

/**
 * The rows of the guess-you-like list under its three top slots, bound as the book detail's rows
 * are. YourLikeActivity fills the list with the results from the fourth on, so every item of the
 * list is a row here. Tapping a row opens NovelDetailActivity for that book.
 */
public class YourLikeAdapter extends OurWatchAdapter {

    public YourLikeAdapter(Context context, List<YouLike.MsgBean> list) {
        // Kept as given: the activity refills this same list and then notifies.
        super(context, list);
    }
}
