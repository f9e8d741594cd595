/*
 * Builds the store page: three child fragments in a ViewPager, a TabLayout of three custom text
 * tabs kept in step with it, and a search bar that opens SearchActivity. initData fills
 * mFragmentList and reads the stored sex_category, and initWidget creates the tabs. processLogic
 * then attaches the adapter, picks the starting tab from that category, and only afterwards
 * registers the tab and page listeners. processLogic therefore relies on both earlier hooks having
 * filled mFragmentList and the tab strip.
 */
package com.brisavel.storyapp.ui.fragment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.application.App;
import com.brisavel.storyapp.ui.activity.SearchActivity;
import com.brisavel.storyapp.ui.adapter.CommonItemAdapter;
import com.brisavel.storyapp.ui.base.BaseFragment;
import com.brisavel.storyapp.utils.SharedPreUtils;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;

public class BookMallFragment extends BaseFragment {

    private static final String TAG = BookMallFragment.class.getName();
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.ll_search)
    LinearLayout ll_Search;

    private String[] mTabTitles = {"精选", "男生", "女生"};
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Stored sex_category value, 0 when nothing is stored; initAdapter maps it to the starting
     * tab.
     */
    private int mSexCategory;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With three pages, a limit of 2 keeps both other pages alive from any position, so the
        // pager holds all three instead of releasing them as the user swipes.
        mViewPager.setOffscreenPageLimit(2);
        mSexCategory = SharedPreUtils.getInstance().getInt("sex_category", 0);
        ChoicenessFragment jinXuanFragment = new ChoicenessFragment();
        BoyFragment boyFragment = new BoyFragment();
        GirlFragment girlFragment = new GirlFragment();
        // The add order must match mTabTitles, because the pager position is used directly as the
        // tab index.
        mFragmentList.add(jinXuanFragment);
        mFragmentList.add(boyFragment);
        mFragmentList.add(girlFragment);
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        // The bound 3 must equal both mTabTitles.length and mFragmentList.size().
        for (int i = 0; i < 3; i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            View inflate = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_item, null);
            TextView text1 = inflate.findViewById(R.id.text1);
            text1.setText(mTabTitles[i]);
            tab.setCustomView(inflate);
            //去掉点击波纹
            mTabLayout.setTabRippleColor(ColorStateList.valueOf((getContext().getResources().getColor(R.color.transparent))));
            mTabLayout.addTab(tab);
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();

        // The listeners are added after initAdapter, so the first selectTab call triggers neither
        // of them; selectTab therefore moves the pager and styles the text itself.
        initAdapter();
        initTabListener();
        initViewPagerListener();
    }

    private void initAdapter() {
        CommonItemAdapter commonItemAdapter = new CommonItemAdapter(getChildFragmentManager());
        commonItemAdapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(commonItemAdapter);
        // Stored value to tab: 0 gives tab 0, 15 gives tab 1, 1 gives tab 2. Any other value skips
        // selectTab, leaving the pager on page 0 with TabLayoutTextSize applied to no tab.
        if (mSexCategory == 0) {
            selectTab(0);
        }
        if (mSexCategory == 15) {
            selectTab(1);
        }
        if (mSexCategory == 1) {
            selectTab(2);
        }
    }

    /**
     * The parameter is a tab index. It must be 0-2, because getTabAt returns null outside the
     * range.
     */
    private void selectTab(int tabIndex) {
        final TabLayout.Tab tabAt = mTabLayout.getTabAt(tabIndex);
        tabAt.select();
        // After select() the selected position equals tabIndex, so a stored 15 gives tabIndex 1
        // and the pager lands on page 1.
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition());
        TextView text1 = tabAt.getCustomView().findViewById(R.id.text1);
        text1.setTextAppearance(App.getContext(), R.style.TabLayoutTextSize);
    }


    /**
     * TabLayout  的  监听
     */
    private void initTabListener() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                //当选择tab后自动选中对应viewPager
                mViewPager.setCurrentItem(tab.getPosition());
                // Every tab made in initWidget already has a custom view; this fallback inflates
                // tab_text_item for any tab without one so the lookup below finds text1.
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_item);
                }
                TextView text1 = tab.getCustomView().findViewById(R.id.text1);
                // The selected tab gets TabLayoutTextSize and onTabUnselected returns the previous
                // one to TabLayoutTextSizeDefault, so only one tab shows the selected style at a
                // time.
                text1.setTextAppearance(App.getContext(), R.style.TabLayoutTextSize);
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
                if (tab.getCustomView() == null) {
                    tab.setCustomView(R.layout.tab_text_item);
                }
                TextView text1 = tab.getCustomView().findViewById(R.id.text1);
                text1.setTextAppearance(App.getContext(), R.style.TabLayoutTextSizeDefault);
            }

            @Override
            public void onTabReselected(final TabLayout.Tab tab) {

            }
        });
    }

    /**
     * ViewPager 的监听
     */
    private void initViewPagerListener() {
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            //滑动时，触发的回调的方法
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            //当 页面发生改变的时候，
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes. When the change started from a tap, the
                // tab is already selected, so this call goes to the empty onTabReselected and the
                // tab-to-pager-to-tab cycle stops there.
                mTabLayout.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_book_mall;
    }

    @OnClick(R.id.ll_search)
    public void onViewClicked() {
        // Bound to ll_search by the view binding; starts SearchActivity with no extras.
        startActivity(new Intent(getContext(), SearchActivity.class));
    }
}
