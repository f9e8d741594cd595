/*
 * Hosts the app's main tabs: a ViewPager of fragments driven by a TabLayout with custom
 * icon-and-text tabs. initData builds the fragment list and icon array, initWidget turns them into
 * tabs, and processLogic attaches the pager adapter, opens on the second tab and then links tab
 * and pager both ways. Tool.isDatePass() decides whether the welfare page appears. It is asked
 * once for the pages and again for each tab title, so both answers must agree for the indexes to
 * line up. The back key takes two presses within two seconds before an exit dialog appears.
 */
package com.brisavel.storyapp.ui.activity;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.application.App;
import com.brisavel.storyapp.ad.dialog.ExitDialog;
import com.brisavel.storyapp.ad.util.Tool;
import com.brisavel.storyapp.ui.adapter.MineFragmentAdapter;
import com.brisavel.storyapp.ui.adapter.recycle.HotAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Recommend;
import com.brisavel.storyapp.ui.fragment.BookMallFragment;
import com.brisavel.storyapp.ui.fragment.BookMineFragment;
import com.brisavel.storyapp.ui.fragment.BookShelfFragment;
import com.brisavel.storyapp.ui.fragment.BookWelfareFragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {


    private static final String TAG = MainActivity.class.getName();
    ViewPager mViewPager;
    TabLayout mTabLayout;

    /**
     * Index i here, bgs[i] and the title array in use all describe the same tab, so they must have
     * equal length: 3 without welfare, 4 with it.
     */
    private final ArrayList<Fragment> mFragmentList = new ArrayList<>();

    private String[] tvs ={"书架","书城","我的"};
    private String[] tvsWithWelfare ={"书架","书城","福利","我的"};

    private int[] bgs;

    private List<Recommend.MsgBean> list;
    HotAdapter hotAdapter;

    private long firstTime = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {

        super.initData(savedInstanceState);
        // With at most four pages, a limit of three keeps every page's fragment alive while
        // switching tabs.
        mViewPager.setOffscreenPageLimit(3);
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(App.getContext().getResources().getColor(R.color.transparent)));
        initFragmentList();
    }

    private void initFragmentList() {
        BookShelfFragment shelfFragment = new BookShelfFragment();
        BookMallFragment mallFragment = new BookMallFragment();
        BookWelfareFragment welfareFragment = new BookWelfareFragment();
        BookMineFragment mineFragment = new BookMineFragment();

        mFragmentList.add(shelfFragment);
        mFragmentList.add(mallFragment);
        // Decides whether the welfare page goes in third; the mine page is added after it, so it
        // stays last in both layouts.
        if(Tool.isDatePass()){
            mFragmentList.add(welfareFragment);
            bgs = new int[]{R.drawable.selector_book_shelf,R.drawable.selector_book_mall,R.drawable.selector_book_welfare,R.drawable.selector_book_mine, };
        }else{
            bgs = new int[]{R.drawable.selector_book_shelf,R.drawable.selector_book_mall,R.drawable.selector_book_mine};
        }

        mFragmentList.add(mineFragment);



    }

    @Override
    protected void initWidget() {
        initTabLayoutItem();

    }

    private void initTabLayoutItem() {
        for (int i = 0; i < mFragmentList.size(); i++) {
            TabLayout.Tab tab = mTabLayout.newTab();
            // 自定义tab的布局
            View tabView = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
            ImageView ivTabItem = tabView.findViewById(R.id.iv_tab_item);
            // Needs bgs, which initFragmentList fills, so initData must run before initWidget.
            ivTabItem.setBackgroundResource(bgs[i]);
            TextView tvTabItem = tabView.findViewById(R.id.tv_tab_item);

            // Must give the same answer as in initFragmentList: with four pages and false here,
            // tvs[3] is out of range.
            if(Tool.isDatePass()){
                tvTabItem.setText(tvsWithWelfare[i]);
            }else{
                tvTabItem.setText(tvs[i]);
            }

            tab.setCustomView(tabView);
            if (i == 0) {
                ivTabItem.setFocusable(true);
            }
            mTabLayout.addTab(tab);
        }
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        MineFragmentAdapter mineFragmentAdapter = new MineFragmentAdapter(getSupportFragmentManager());
        mineFragmentAdapter.setFragmentList(mFragmentList);
        mViewPager.setAdapter(mineFragmentAdapter);

        // Index 1 is the book mall page in both layouts. It is selected before the tab listener
        // exists, so the next line moves the pager by hand.
        TabLayout.Tab tabAt = mTabLayout.getTabAt(1);
        tabAt.select();
        mViewPager.setCurrentItem(mTabLayout.getSelectedTabPosition());

        initTabListener();

    }

    private void initTabListener() {
        // Swipes update the selected tab through this listener, and the listener below moves the
        // pager when a tab is tapped.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int selectedTabPosition = mTabLayout.getSelectedTabPosition();
                mViewPager.setCurrentItem(selectedTabPosition);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            long secondTime = System.currentTimeMillis();
            // Example: with firstTime at 0, the first press always shows the toast. If a press at
            // 10000 ms is followed by one at 11500 ms, they are 1500 ms apart, so the second opens
            // ExitDialog. finish runs only when the dialog reports its click.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;//更新firstTime
                // Returning true consumes the back key, so the default back handling does not
                // close the activity.
                return true;
            } else {
                new ExitDialog(this, new ExitDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                       finish();
                    }
                }).show();
                return true;
            }

        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main;
    }
}
