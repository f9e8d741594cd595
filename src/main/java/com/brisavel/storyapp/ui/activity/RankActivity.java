/*
 * Shows a ranked list of books and fetches it through RequestManager.rank with a sex category from
 * the launching intent and a type chosen by two tabs. Each reply lands in onRankSuccess or
 * onRankFail: success refills the shared list and redraws the RecyclerView, and failure hides the
 * list behind an image-and-text hint. Pull-to-refresh repeats the current request, and load-more
 * always reports that there is no more data. Tapping a row opens NovelDetailActivity, but the
 * first tap on any of the top five rows first shows OpenDialog and a video ad, remembered per
 * position in SharedPreUtils.
 */
package com.brisavel.storyapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.zhangying.adhelper.ADHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.dialog.OpenDialog;
import com.brisavel.storyapp.ad.util.SharedPreUtils;
import com.brisavel.storyapp.ui.adapter.recycle.RankAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Rank;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnRankListener;

import java.util.ArrayList;
import java.util.List;

public class RankActivity extends BaseActivity implements OnRankListener, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.toolBar_onBack)
    ImageView mBarOnBack;
    @BindView(R.id.toolBar_title)
    TextView mBarTitle;
    @BindView(R.id.tv_hot_reader)
    TextView mTvHotReader;
    @BindView(R.id.tv_indicator_one)
    TextView mTvIndicatorOne;
    @BindView(R.id.ll_hot_reader)
    LinearLayout llHotReader;
    @BindView(R.id.tv_popularity_reader)
    TextView mTvPopularityReader;
    @BindView(R.id.tv_indicator_two)
    TextView mTvIndicatorTwo;
    @BindView(R.id.ll_popularity_reader)
    LinearLayout llPopularityReader;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.iv_data_hint)
    ImageView ivDataHint;
    @BindView(R.id.tv_data_hint)
    TextView tvDataHint;
    @BindView(R.id.ll_data_hint)
    LinearLayout llDataHint;

    private RankAdapter mRankAdapter;
    /**
     * mSex comes from the intent's "sex_category" extra and is 0 when that extra is absent. mType
     * is 1 or 2 and follows the selected tab; it starts at 1 to match the tab that initWidget
     * selects. Both values go into every rank request.
     */
    private int mSex, mType = 1;
    /**
     * Backing rows for the RecyclerView; they are refilled in place on each successful reply and
     * read by position in the row click handler.
     */
    List<Rank.MsgBean> list = new ArrayList<>();

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSex = getIntent().getIntExtra("sex_category",0);
        // The first request goes out here, and its reply comes back through onRankSuccess or
        // onRankFail on this activity.
        RequestManager.getInstance().rank(mSex,mType,this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mTvHotReader.setSelected(true);
        mTvIndicatorOne.setVisibility(View.VISIBLE);
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("排行榜");
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is handed this activity's list object, which is why onRankSuccess refills
        // that list rather than assigning a new one.
        mRankAdapter = new RankAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mRankAdapter);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_rank;
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        // These calls schedule the header and footer to close after 2000 ms and 1000 ms
        // respectively.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }


    @OnClick({R.id.toolBar_onBack, R.id.ll_hot_reader, R.id.ll_popularity_reader})
    public void onViewClicked(View view) {
        // Each tab branch sets mType, swaps the selected state and indicator visibility between
        // the two tabs, and then requests again; for example, tapping ll_popularity_reader sends
        // rank(mSex, 2, this).
        switch (view.getId()) {
             case R.id.toolBar_onBack:
                 finish();
                 break;
            case R.id.ll_hot_reader:
                mType = 1;
                mTvHotReader.setSelected(true);
                mTvIndicatorOne.setVisibility(View.VISIBLE);
                mTvPopularityReader.setSelected(false);
                mTvIndicatorTwo.setVisibility(View.INVISIBLE);
                RequestManager.getInstance().rank(mSex,mType,this);
                break;
            case R.id.ll_popularity_reader:
                mType = 2;
                mTvHotReader.setSelected(false);
                mTvIndicatorOne.setVisibility(View.INVISIBLE);
                mTvPopularityReader.setSelected(true);
                mTvIndicatorTwo.setVisibility(View.VISIBLE);
                RequestManager.getInstance().rank(mSex,mType,this);
                break;
        }
    }

    @Override
    public void onRankSuccess(List<Rank.MsgBean> msgBean) {
        if (isDestroyed()) {
            return; // an answer that comes after the screen is gone
        }
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        // An empty reply leaves an empty but visible list, because only onRankFail shows the hint
        // panel.
        list.clear();
        list.addAll(msgBean);
        mRankAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRankFail(String msg, int errorCode) {
        if (isDestroyed()) {
            return; // an answer that comes after the screen is gone
        }
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // Error code 1 selects the no_data picture and text; any other code is shown as the
        // no-network state.
        if (errorCode == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        }else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The pull indicator closes at once instead of waiting for the reply; the new data arrives
        // later through the rank callbacks.
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().rank(mSex,mType,this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Ranks arrive in a single reply with no paging, so load-more reports no more data
        // straight away and automatic load-more is switched off.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mRankAdapter must already exist when this line runs, so the call relies on
        // super.onCreate having led to initAdapter.
        mRankAdapter.setOnClick(new RankAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only rows 0 to 4 are gated. The first tap on such a row shows OpenDialog, and
                // choosing the ad plays a video before NovelDetailActivity opens. The flag key for
                // position 3 is "paihang3"; once that flag is set, the row opens the detail screen
                // directly. Rows at position 5 or beyond always open it directly.
                int book_id = list.get(position).getBook_id();
                final String key = "paihang"+position;
                if (position < 5) {
                    if (!SharedPreUtils.getInstance().getBoolean(key,false)) {
                        new OpenDialog(RankActivity.this, new OpenDialog.OnDialogDismissListener() {
                            @Override
                            public void displayAd() {
                                ADHelper.getInstance()
                                        .showVideoAD(RankActivity.this, () -> {
                                            Intent intent2 = new Intent(RankActivity.this, NovelDetailActivity.class);
                                            // book_id is sent as a String, built by joining the
                                            // int with an empty string.
                                            intent2.putExtra("book_id", book_id + "");
                                            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent2);
                                        });
                                // The flag is written as soon as the ad is requested, not inside
                                // the ad callback, so the dialog is not offered again for this
                                // position whether or not that callback runs.
                                SharedPreUtils.getInstance().putBoolean(key,true);
                            }
                        }).show();
                    } else {
                        Intent intent = new Intent(RankActivity.this, NovelDetailActivity.class);
                        intent.putExtra("book_id", book_id + "");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(RankActivity.this, NovelDetailActivity.class);
                    intent.putExtra("book_id", book_id + "");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });
    }
}
