package com.brisavel.storyapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.adapter.recycle.CategoryAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Category;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnCategoryListener;
import com.brisavel.storyapp.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类界面
 * Books filtered by three single-choice rows: sex (all / boy / girl, the "sex_category" extra
 * picks the first choice), status (all / finished / serialising) and genre (all or one of
 * eleven; the second and third genre rows are folded away until the change control opens them).
 * Any choice reloads page 1. Pull to refresh reloads page 1, load more appends the next page until
 * the server has no more. Views are bound by CategoryActivity_ViewBinding.
 */
public class CategoryActivity extends BaseActivity implements OnCategoryListener, OnRefreshListener, OnLoadMoreListener {

    ImageView mBarOnBack;
    TextView mBarTitle;
    TextView mSexAll;
    TextView mIndicatorAll;
    LinearLayout llSexAll;
    TextView mSexBoy;
    TextView mIndicatorBoy;
    LinearLayout llSexBoy;
    TextView mSexGirl;
    TextView mIndicatorGirl;
    LinearLayout llSexGirl;
    TextView mStatusAll;
    TextView mStatusFinish;
    TextView mStatusSerialize;
    TextView mNovelAll;
    TextView mNovelRisk;
    TextView mNovelJunshi;
    TextView mNovelLishi;
    TextView mNovelGuyan;
    TextView mNovelTongren;
    TextView mNovelXuanyin;
    TextView mNovelTanan;
    TextView mNovelXuanhuan;
    TextView mNovelXianyan;
    TextView mNovelChuanyue;
    TextView mNovelDushi;
    SmartRefreshLayout mRefreshLayout;
    RecyclerView mRecycler;
    TextView mTvChange;
    LinearLayout mNovelCategoryTwo;
    LinearLayout mNovelCategoryThree;
    ImageView mIvChange;
    ImageView mIvDataHint;
    TextView mTvDataHint;
    LinearLayout llDataHint;

    /** Channel: 0 all, 15 boy, 1 girl. */
    private int mSex;
    /** 0 all, 1 finished, 2 serialising. */
    private int mStatus;
    /** Genre id, 0 for all. */
    private int mType;
    /** The page of the latest request; 1 replaces the list, a later page appends to it. */
    private int mPage = 1;

    private CategoryAdapter mCategoryAdapter;
    /**
     * The adapter holds this same list, so it is refilled in place and never reassigned.
     */
    private final List<Category.MsgBean> list = new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_category;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSex = getIntent().getIntExtra("sex_category", 0);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarTitle.setText("分类");
        selectSex(mSex);
        selectStatus(mStatusAll);
        selectNovel(mNovelAll);

        mCategoryAdapter = new CategoryAdapter(this, list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mCategoryAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        loadFirstPage();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.ll_category_all:
                selectSex(0);
                loadFirstPage();
                break;
            case R.id.ll_category_boy:
                selectSex(15);
                loadFirstPage();
                break;
            case R.id.ll_category_girl:
                selectSex(1);
                loadFirstPage();
                break;
            case R.id.tv_status_all:
                mStatus = 0;
                selectStatus(mStatusAll);
                loadFirstPage();
                break;
            case R.id.tv_status_finish:
                mStatus = 1;
                selectStatus(mStatusFinish);
                loadFirstPage();
                break;
            case R.id.tv_status_serialize:
                mStatus = 2;
                selectStatus(mStatusSerialize);
                loadFirstPage();
                break;
            case R.id.tv_novel_all:
                chooseNovel(mNovelAll, 0);
                break;
            case R.id.tv_novel_xianyan:
                chooseNovel(mNovelXianyan, 3);
                break;
            case R.id.tv_novel_guyan:
                chooseNovel(mNovelGuyan, 2);
                break;
            case R.id.tv_novel_xuanhuan:
                chooseNovel(mNovelXuanhuan, 17);
                break;
            case R.id.tv_novel_dushi:
                chooseNovel(mNovelDushi, 16);
                break;
            // These four constants are both the preference keys and the genre ids.
            case R.id.tv_novel_xuanyin:
                chooseNovel(mNovelXuanyin, Integer.parseInt(Constant.NOVEL_XUANYI));
                break;
            case R.id.tv_novel_risk:
                chooseNovel(mNovelRisk, Integer.parseInt(Constant.NOVEL_RISK));
                break;
            case R.id.tv_novel_chuanyue:
                chooseNovel(mNovelChuanyue, Integer.parseInt(Constant.NOVEL_THROUGH));
                break;
            case R.id.tv_novel_junshi:
                chooseNovel(mNovelJunshi, Integer.parseInt(Constant.NOVEL_SOLDIER));
                break;
            case R.id.tv_novel_lishi:
                chooseNovel(mNovelLishi, 9);
                break;
            case R.id.tv_novel_tongren:
                chooseNovel(mNovelTongren, 10);
                break;
            case R.id.tv_novel_tanan:
                chooseNovel(mNovelTanan, 11);
                break;
            case R.id.tv_novel_change:
            case R.id.iv_change:
                showMoreNovel(mNovelCategoryTwo.getVisibility() != View.VISIBLE);
                break;
        }
    }

    /**
     * Marks the tab of the given channel (0, 15 or 1) and remembers it; any other value marks
     * "all" and is sent as it is.
     */
    private void selectSex(int sex) {
        mSex = sex;
        mSexAll.setSelected(sex != 15 && sex != 1);
        mIndicatorAll.setVisibility(mSexAll.isSelected() ? View.VISIBLE : View.INVISIBLE);
        mSexBoy.setSelected(sex == 15);
        mIndicatorBoy.setVisibility(sex == 15 ? View.VISIBLE : View.INVISIBLE);
        mSexGirl.setSelected(sex == 1);
        mIndicatorGirl.setVisibility(sex == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    private void selectStatus(TextView selected) {
        mStatusAll.setSelected(selected == mStatusAll);
        mStatusFinish.setSelected(selected == mStatusFinish);
        mStatusSerialize.setSelected(selected == mStatusSerialize);
    }

    private void chooseNovel(TextView selected, int type) {
        mType = type;
        selectNovel(selected);
        loadFirstPage();
    }

    private void selectNovel(TextView selected) {
        TextView[] novels = {mNovelAll, mNovelXianyan, mNovelGuyan, mNovelXuanhuan, mNovelDushi, mNovelXuanyin,
                mNovelRisk, mNovelChuanyue, mNovelJunshi, mNovelLishi, mNovelTongren, mNovelTanan};
        for (TextView novel : novels) {
            novel.setSelected(novel == selected);
        }
    }

    /**
     * Shows or folds away the second and third genre rows. A chosen genre stays chosen while its
     * row is folded.
     */
    private void showMoreNovel(boolean show) {
        mNovelCategoryTwo.setVisibility(show ? View.VISIBLE : View.GONE);
        mNovelCategoryThree.setVisibility(show ? View.VISIBLE : View.GONE);
        mTvChange.setText(show ? "收起" : "展开");
        mIvChange.setImageResource(show ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
    }

    private void loadFirstPage() {
        mPage = 1;
        // A new first page may have more pages again after an earlier "no more data".
        mRefreshLayout.setNoMoreData(false);
        RequestManager.getInstance().category(mSex, mStatus, mType, mPage, this);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadFirstPage();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        mPage++;
        RequestManager.getInstance().category(mSex, mStatus, mType, mPage, this);
    }

    @Override
    public void onCategorySuccess(List<Category.MsgBean> msgBeans) {
        if (mPage == 1) {
            mRefreshLayout.finishRefresh(true);
            mRecycler.setVisibility(View.VISIBLE);
            llDataHint.setVisibility(View.INVISIBLE);
            list.clear();
            list.addAll(msgBeans);
            mCategoryAdapter.notifyDataSetChanged();
            mRecycler.scrollToPosition(0);
        } else {
            mRefreshLayout.finishLoadMore(0);
            int start = list.size();
            list.addAll(msgBeans);
            mCategoryAdapter.notifyItemRangeInserted(start, msgBeans.size());
        }
    }

    @Override
    public void onCategoryFail(String msg, int type) {
        if (mPage == 1) {
            mRefreshLayout.finishRefresh(false);
            list.clear();
            mCategoryAdapter.notifyDataSetChanged();
            mRecycler.setVisibility(View.INVISIBLE);
            llDataHint.setVisibility(View.VISIBLE);
            // Type 1 means an empty result. Every other type shows the no-network hint.
            if (type == 1) {
                mIvDataHint.setImageResource(R.drawable.no_data);
                mTvDataHint.setText("暂无数据");
            } else {
                mIvDataHint.setImageResource(R.drawable.no_net);
                mTvDataHint.setText("暂无网络");
            }
        } else if (type == 1) {
            // An empty next page: the list is complete.
            mPage--;
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            // The page did not arrive; the next load more asks for it again.
            mPage--;
            mRefreshLayout.finishLoadMore(0);
        }
    }
}
