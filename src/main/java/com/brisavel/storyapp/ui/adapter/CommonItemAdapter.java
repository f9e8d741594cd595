package com.brisavel.storyapp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of the mall's 精选/男生/女生 tabs, in the order BookMallFragment lists them.
 * The tabs are added by the caller, so no page titles are given here.
 */
public class CommonItemAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragmentList = new ArrayList<>();

    public CommonItemAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Keeps the given list itself; call before the adapter is set on the pager.
     */
    public void setFragmentList(List<Fragment> fragmentList) {
        this.mFragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }
}
