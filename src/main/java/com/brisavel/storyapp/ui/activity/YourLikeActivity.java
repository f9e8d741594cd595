/*
 * Loads recommended books and shows them in two areas: three fixed cover slots at the top and a
 * RecyclerView below. On start it reads the user's category choices from shared preferences,
 * builds a comma-separated category string and asks RequestManager for results, passing itself as
 * the OnYouLikeListener. A success callback sends the first three books to the slots and the rest
 * to the list through a list the adapter shares. A failure callback swaps the content for a
 * no-data or no-network hint. Pull-to-refresh repeats the same request with the stored sex and
 * category string. Tapping a slot opens the book's detail screen, behind a rewarded-video dialog
 * per slot until that slot's preference flag is set.
 */
package com.brisavel.storyapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.by.zhangying.adhelper.ADHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.dialog.OpenDialog;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.ui.adapter.recycle.YourLikeAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.YouLike;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnYouLikeListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.LogUtils;
import com.brisavel.storyapp.utils.SharedPreUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 猜你喜欢
 *
 */
public class YourLikeActivity extends BaseActivity implements OnYouLikeListener, OnRefreshListener, OnLoadMoreListener {

    private final static String TAG = YourLikeActivity.class.getName();
    /**
     * View fields are package-private and unset here. YourLikeActivity_ViewBinding assigns them
     * when ButterKnife.bind runs and sets them back to null on unbind.
     */
    ImageView mBarOnBack;
    TextView mBarTitle;
    ImageView mBarSetting;
    Toolbar mBar;
    ImageView mIvYourLikeOne;
    TextView mTvYourLikeOne;
    LinearLayout llYourLikeOne;
    ImageView mIvYourLikeTwo;
    TextView mTvYourLikeTwo;
    LinearLayout llYourLikeTwo;
    ImageView mIvYourLikeThree;
    TextView mTvYourLikeThree;
    LinearLayout llYourLikeThree;
    RecyclerView mRecycler;
    SmartRefreshLayout mRefreshLayout;
    ImageView ivDataHint;
    TextView tvDataHint;
    LinearLayout llDataHint;
    LinearLayout llYourLike;
    /**
     * Read once in initData. onRefresh reuses it to choose between the built category string and
     * the literal "0".
     */
    private boolean mIsChooseCategory;
    /*性别*/
    private int mSex;
    /*喜欢选择的类别*/
    String likes = "";
    /*横布局数据*/
    private List<YouLike.MsgBean> landBeans = new ArrayList<YouLike.MsgBean>();
    /*竖布局adapter*/
    private YourLikeAdapter mYourLikeAdapter;
    /**
     * Holds the books from the fourth onward. The same list instance is handed to YourLikeAdapter
     * in initWidget, so it must be cleared and refilled in place, not replaced, or the adapter
     * would keep showing the old list.
     */
    private List<YouLike.MsgBean> portBeans = new ArrayList<YouLike.MsgBean>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding creates YourLikeActivity_ViewBinding against the window's decor view. That fills
        // every view field above and routes the toolbar and slot clicks to onViewClicked, so any
        // code that touches those fields needs this to have run first.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        // Layout resource id given to BaseActivity. Its view ids must match the ones
        // YourLikeActivity_ViewBinding looks up.
        return R.layout.activity_your_like;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        SharedPreUtils sharedPreUtils = SharedPreUtils.getInstance();
        //获取性别类别
        mSex = getIntent().getIntExtra("sex_category", 0);
        // When no categories were chosen, the request sends the literal "0" in place of a category
        // list.
        mIsChooseCategory = sharedPreUtils.getBoolean(Constant.IS_CHOOSE_CATEGORY, false);
        // Each selected category appends its code plus a comma. The first four append fixed
        // numeric codes, and the last four append the Constant key itself. Example: with only
        // NOVEL_XIANYAN and NOVEL_CITY set, the string is "3,16,".
        if (mIsChooseCategory) {
            if (sharedPreUtils.getBoolean(Constant.NOVEL_XIANYAN, false)) {
                likes += "3,";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_GUYAN, false)) {
                likes += "2,";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_FANTASY, false)) {
                likes += "17,";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_CITY, false)) {
                likes += "16,";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_XUANYI, false)) {
                likes += Constant.NOVEL_XUANYI + ",";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_RISK, false)) {
                likes += Constant.NOVEL_RISK + ",";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_THROUGH, false)) {
                likes += Constant.NOVEL_THROUGH + ",";
            }
            if (sharedPreUtils.getBoolean(Constant.NOVEL_SOLDIER, false)) {
                likes += Constant.NOVEL_SOLDIER + ",";
            }
            // Drops the trailing comma, so "3,16," becomes "3,16". The result stays in the field
            // because onRefresh sends it again.
            likes = likes.substring(0, likes.length() - 1);
            LogUtils.i(TAG, likes);

            // The answer comes back through OnYouLikeSuccess or OnYouLikeFail on this activity.
            RequestManager.getInstance().youLike(mSex, likes, this);
        } else {
            RequestManager.getInstance().youLike(mSex, "0", this);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText(R.string.novel_your_like);
        // The adapter keeps portBeans, which OnYouLikeSuccess later refills. mYourLikeAdapter must
        // exist before that callback, or notifyDataSetChanged would be called on a null field.
        mYourLikeAdapter = new YourLikeAdapter(this, portBeans);
        // Vertical scrolling is turned off for the list itself, so vertical drags are left to the
        // enclosing views.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mYourLikeAdapter);
    }

    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        // These delayed finish calls close any refresh or load-more animation 2000 ms and 1000 ms
        // later. They are issued before the listeners are attached.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Each of the three top slots shows a rewarded-video dialog when tapped, until the dialog has
     * been accepted once. After that it opens the book directly. Slot k needs more than k loaded
     * items, or the tap does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                YourLikeActivity.this.finish();
                break;
            case R.id.ll_your_like_one:
                // Each slot has its own preference flag, so the video dialog is offered once per
                // slot rather than once for the whole page.
                SharedPreUtils sharedPreUtils = SharedPreUtils.getInstance();
                boolean isOpen = sharedPreUtils.getBoolean(Constants.IS_FIRST_OPEN_LIKE1, false);
                if (!isOpen) {
                    /*
                     * 弹出激励视频，看完再显示文章
                     */
                    new OpenDialog(YourLikeActivity.this, new OpenDialog.OnDialogDismissListener() {
                        @Override
                        public void displayAd() {
                            ADHelper.getInstance()
                                    .showVideoAD(YourLikeActivity.this, () -> {
                                        // The size is checked again inside the callback because
                                        // the list can change between the tap and the end of the
                                        // video, for example when a refresh returns fewer books.
                                        if (landBeans != null && landBeans.size() > 0){
                                            int id = landBeans.get(0).getBook_id();
                                            startActivity(id);
                                        }
                                    });
                            // The flag is written right after the video is requested, not when it
                            // finishes, so once accepted the dialog is not shown again for this
                            // slot.
                            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_LIKE1, true);
                        }
                    }).show();
                } else {
                    if (landBeans != null && landBeans.size() > 0) {
                        startActivity(landBeans.get(0).getBook_id());
                    }
                }
                break;
            case R.id.ll_your_like_two:
                // sharedPreUtils and isOpen are reused from the first case, because the cases of
                // one switch share a single scope.
                sharedPreUtils = SharedPreUtils.getInstance();
                isOpen = sharedPreUtils.getBoolean(Constants.IS_FIRST_OPEN_LIKE2, false);
                if (!isOpen) {
                    /*
                     * 弹出激励视频，看完再显示文章
                     */
                    new OpenDialog(YourLikeActivity.this, new OpenDialog.OnDialogDismissListener() {
                        @Override
                        public void displayAd() {
                            ADHelper.getInstance()
                                    .showVideoAD(YourLikeActivity.this, () -> {
                                        if (landBeans != null && landBeans.size() > 1){
                                            int id = landBeans.get(1).getBook_id();
                                            startActivity(id);
                                        }
                                    });
                            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_LIKE2, true);
                        }
                    }).show();
                } else {
                    if (landBeans != null && landBeans.size() > 1) {
                        startActivity(landBeans.get(1).getBook_id());
                    }
                }
                break;
            case R.id.ll_your_like_three:
                sharedPreUtils = SharedPreUtils.getInstance();
                isOpen = sharedPreUtils.getBoolean(Constants.IS_FIRST_OPEN_LIKE3, false);
                if (!isOpen) {
                    /*
                     * 弹出激励视频，看完再显示文章
                     */
                    new OpenDialog(YourLikeActivity.this, new OpenDialog.OnDialogDismissListener() {
                        @Override
                        public void displayAd() {
                            ADHelper.getInstance()
                                    .showVideoAD(YourLikeActivity.this, () -> {
                                        if (landBeans != null && landBeans.size() > 2){
                                            int id = landBeans.get(2).getBook_id();
                                            startActivity(id);
                                        }
                                    });
                            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_LIKE3, true);
                        }
                    }).show();
                } else {
                    if (landBeans != null && landBeans.size() > 2) {
                        startActivity(landBeans.get(2).getBook_id());
                    }
                }
                break;
        }
    }

    @Override
    public void OnYouLikeSuccess(List<YouLike.MsgBean> msgBeans) {
        // A success restores the content views and hides any hint left by an earlier failure.
        llYourLike.setVisibility(View.VISIBLE);
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        // Both lists are emptied first, so a refresh replaces the previous result instead of
        // appending to it.
        landBeans.clear();
        portBeans.clear();
        // Indexes 0 to 2 go to the top slots and the rest go to the list. Ten books give three
        // slots and seven rows; two books fill two slots and leave the list empty.
        for (int i = 0; i < msgBeans.size(); i++) {
            if (i < 3) {
                landBeans.add(msgBeans.get(i));
            } else {
                portBeans.add(msgBeans.get(i));
            }
        }
        initLandView();
        mYourLikeAdapter.notifyDataSetChanged();
    }

    private void initLandView() {
        // Only indexes present in landBeans are written. With fewer than three books, the
        // remaining slots keep whatever image and title they already had.
        for (int i = 0; i < landBeans.size(); i++) {
            if (i == 0) {
                // Glide loads the cover asynchronously into the slot's image view, so the image
                // can appear after the title.
                Glide.with(this)
                        .load(landBeans.get(i).getBook_cover())
                        .into(mIvYourLikeOne);
                mTvYourLikeOne.setText(landBeans.get(i).getBook_name());
            }
            if (i == 1) {
                Glide.with(this)
                        .load(landBeans.get(i).getBook_cover())
                        .into(mIvYourLikeTwo);
                mTvYourLikeTwo.setText(landBeans.get(i).getBook_name());
            }
            if (i == 2) {
                Glide.with(this)
                        .load(landBeans.get(i).getBook_cover())
                        .into(mIvYourLikeThree);
                mTvYourLikeThree.setText(landBeans.get(i).getBook_name());
            }
        }
    }

    @Override
    public void OnYouLikeFail(String desc, int type) {
        // INVISIBLE hides the content but keeps its space in the layout.
        llYourLike.setVisibility(View.INVISIBLE);
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // A type of 1 selects the empty-data hint; any other value shows the no-network hint.
        if (type == 1) {
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The refresh animation is closed at once, before the new request answers. The views
        // update later, when one of the callbacks arrives.
        mRefreshLayout.finishRefresh(true);
        // Reuses the values fixed in initData, so a refresh sends the same sex and categories.
        if (mIsChooseCategory) {
            RequestManager.getInstance().youLike(mSex, likes, this);
        } else {
            RequestManager.getInstance().youLike(mSex, "0", this);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // All books arrive in one response, so load-more only reports that nothing more exists and
        // stops triggering itself at the end of the list.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);
    }

    /**
     * Overloads Activity.startActivity(Intent) to take a book id. The id travels as a String
     * extra, so 42 becomes "42" under "book_id".
     */
    private void startActivity(int id) {
        Intent intent = new Intent(this, NovelDetailActivity.class);
        intent.putExtra("book_id", id + "");
        startActivity(intent);
    }
}
