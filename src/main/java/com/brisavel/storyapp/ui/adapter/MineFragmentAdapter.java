package com.brisavel.storyapp.ui.adapter;

import android.support.v4.app.FragmentManager;

/**
 * Pages of the home screen (shelf, mall, optional welfare, mine), in the order MainActivity lists them;
 * a pager of given fragments like the mall's.
 */
public class MineFragmentAdapter extends CommonItemAdapter {

    public MineFragmentAdapter(FragmentManager fm) {
        super(fm);
    }
}
