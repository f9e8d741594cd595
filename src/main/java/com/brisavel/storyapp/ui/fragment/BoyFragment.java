/*
 * Fills a fragment's home page of book picks with server data and routes taps to other screens.
 * initData sends a banner request and a recommend request, passing this fragment as the listener,
 * and a pull-to-refresh sends both again. The banner answer sets mBannerBeans and mImageList, and
 * then initBanner starts the carousel. The recommend answer is split by list type into three lists
 * that feed fixed four-slot views and a list of hot books. Click handlers read those same lists by
 * index, and some taps first go through a one-time dialog and a video ad, recorded by a boolean in
 * SharedPreUtils.
 */
package com.brisavel.storyapp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.by.zhangying.adhelper.ADHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.dialog.OpenDialog;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.ad.util.SharedPreUtils;
import com.brisavel.storyapp.ui.activity.CategoryActivity;
import com.brisavel.storyapp.ui.activity.FinishActivity;
import com.brisavel.storyapp.ui.activity.LookMoreActivity;
import com.brisavel.storyapp.ui.activity.NovelDetailActivity;
import com.brisavel.storyapp.ui.activity.RankActivity;
import com.brisavel.storyapp.ui.activity.YourLikeActivity;
import com.brisavel.storyapp.ui.adapter.recycle.HotAdapter;
import com.brisavel.storyapp.ui.base.BaseFragment;
import com.brisavel.storyapp.ui.entity.BannerContent;
import com.brisavel.storyapp.ui.entity.Recommend;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.http.loader.YouthBannerImageLoader;
import com.brisavel.storyapp.ui.listener.OnBannerContentListener;
import com.brisavel.storyapp.ui.listener.OnRecommendListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.Tool;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Acts as the listener for both network requests, the banner clicks and the refresh layout, so
 * every answer and gesture ends up in the methods below.
 */
public class BoyFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener, OnRecommendListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.ll_novel_category)
    LinearLayout llNovelCategory;


    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;
    LinearLayout llSerializeRecommend;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.ll_serialize_recommend_four)
    LinearLayout llSerializeRecommendFour;
    @BindView(R.id.iv_serialize_recommend_four)
    ImageView mIvSerializeRecommendFour;
    @BindView(R.id.tv_serialize_recommend_four)
    TextView mTvSerializeRecommendFour;

    @BindView(R.id.banner)
    Banner mYouthBanner;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_author_2)
    TextView mTvAuthor2;
    @BindView(R.id.tv_author_3)
    TextView mTvAuthor3;
    @BindView(R.id.tv_author_4)
    TextView mTvAuthor4;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_score_2)
    TextView mTvScore2;
    @BindView(R.id.tv_score_3)
    TextView mTvScore3;
    @BindView(R.id.tv_score_4)
    TextView mTvScore4;


    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;


    LinearLayout llEditorRecommend;
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend_four)
    LinearLayout llEditorRecommendFour;
    @BindView(R.id.iv_editor_recommend_four)
    ImageView mIvEditorRecommendFour;
    @BindView(R.id.tv_editor_recommend_four)
    TextView mTvEditorRecommendFour;


    /**
     * Holds one image value per banner entry, in the same order as mBannerBeans, so a carousel
     * position indexes both lists alike.
     */
    private ArrayList<String> mImageList = new ArrayList<>();

    /**
     * Entries with list type 1; they fill the four editor-recommend slots and are read by index
     * when those slots are tapped.
     */
    private List<Recommend.MsgBean> mAuthorList = new ArrayList<>();
    /**
     * Entries with list type 2, shown by the HotAdapter in mHotRecycler.
     */
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();
    /**
     * Entries with list type 3; they fill the four serialize slots and are read by index when
     * those slots are tapped.
     */
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();
    @BindView(R.id.hot_recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Stays null until the first non-empty banner answer arrives, and is then replaced by the
     * whole list on each later one.
     */
    private List<BannerContent.MsgBean> mBannerBeans;

    @Override
    protected int getContentId() {
        return R.layout.fragment_item_boy;
    }

    /**
     * Both requests report back through this fragment's callbacks, so nothing is drawn here; the
     * page fills in when onSuccess and onRecommendSuccess run. onRefresh sends the same two
     * requests with the same 15.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RequestManager.getInstance().banner(15, this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 15, this);
    }

    /**
     * Sets up the refresh layout once its view is bound, with header and footer heights of 60 and
     * this fragment as both the refresh and load-more listener.
     */
    @Override
    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        // These finish calls take a delay in milliseconds, 2000 for refresh and 1000 for
        // load-more, and run at setup, before any gesture has started.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    /**
     * Only positions 0, 1 and 2 do anything, and each has its own first-open flag. While a
     * position's flag is false, the tap shows an OpenDialog, whose displayAd plays a video ad that
     * opens the book when it calls back. Once the flag is true, the book opens at once. Taps on
     * any position above 2 are ignored.
     */
    @Override
    public void OnBannerClick(int position) {
        if (position == 0) {
            if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_BANNER2, false)) {
                String ban_book = mBannerBeans.get(position).getBan_book();
                new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                    @Override
                    public void displayAd() {
                        // The cast assumes the fragment is hosted by an Activity. The book was
                        // read from mBannerBeans when the banner was tapped, so a refresh in
                        // between does not change which book opens.
                        ADHelper.getInstance().showVideoAD((Activity) getContext(), ()->{
                            Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                            intent.putExtra("book_id", ban_book);
                            startActivity(intent);
                        });
                        // The flag is written right after the ad is requested, not from the ad's
                        // callback, so the dialog shows at most once per position.
                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_BANNER2, true);
                    }
                }).show();
            } else {
                String ban_book = mBannerBeans.get(position).getBan_book();
                Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                intent.putExtra("book_id", ban_book);
                startActivity(intent);
            }
        }
        // Same flow as position 0, but guarded by the BANNER6 flag.
        if (position == 1) {
            if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_BANNER6, false)) {
                String ban_book = mBannerBeans.get(position).getBan_book();
                new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                    @Override
                    public void displayAd() {
                        ADHelper.getInstance().showVideoAD((Activity) getContext(), ()->{
                            Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                            intent.putExtra("book_id", ban_book);
                            startActivity(intent);
                        });
                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_BANNER6, true);
                    }
                }).show();
            } else {
                String ban_book = mBannerBeans.get(position).getBan_book();
                Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                intent.putExtra("book_id", ban_book);
                startActivity(intent);
            }
        }
        // Same flow again, guarded by the BANNER7 flag.
        if (position == 2) {
            if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_BANNER7, false)) {
                String ban_book = mBannerBeans.get(position).getBan_book();
                new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                    @Override
                    public void displayAd() {
                        ADHelper.getInstance().showVideoAD((Activity) getContext(), ()->{
                            Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                            intent.putExtra("book_id", ban_book);
                            startActivity(intent);
                        });
                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_BANNER7, true);
                    }
                }).show();
            } else {
                String ban_book = mBannerBeans.get(position).getBan_book();
                Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                intent.putExtra("book_id", ban_book);
                startActivity(intent);
            }
        }
    }

    /**
     * Replaces the banner data and rebuilds the carousel. The image list is cleared before it is
     * refilled, so a refresh swaps the images instead of adding to them. For example, three
     * entries yield three images at positions 0 to 2, which OnBannerClick maps back to the same
     * entries.
     */
    @Override
    public void onSuccess(List<BannerContent.MsgBean> bannerBeans) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        // An empty result leaves the banner, the image list it shows and the list its clicks
        // read as they were.
        if (bannerBeans.isEmpty()) {
            return;
        }
        mBannerBeans = bannerBeans;
        mImageList.clear();
        for (int i = 0; i < mBannerBeans.size(); i++) {
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        initBanner();
    }

    /**
     * Banner request failure: shows the error text as a short toast, unless the view has already
     * been destroyed.
     */
    @Override
    public void onFail(String errorMsg) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs after every successful banner answer and configures the carousel again from mImageList:
     * a circle indicator centred, the default transition, and auto-play with a 3000 ms interval.
     * start() is called last, once the images and the click listener are set.
     */
    private void initBanner() {
        mYouthBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        mYouthBanner.setImages(mImageList);
        mYouthBanner.setBannerAnimation(Transformer.Default);
        mYouthBanner.setDelayTime(3000);
        mYouthBanner.isAutoPlay(true);
        mYouthBanner.setIndicatorGravity(BannerConfig.CENTER).setOnBannerListener(this).start();
    }

    /**
     * Sorts each entry into a list by getListType: 1 goes to editor, 2 to hot and 3 to serialize,
     * and any other type is dropped. The three lists are cleared first, so a refresh replaces the
     * data. For example, types [1,3,2,1] give two editor entries, one hot entry and one serialize
     * entry. The views are rebuilt only after sorting ends.
     */
    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> recommendList) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        for (int i = 0; i < recommendList.size(); i++) {
            Recommend.MsgBean msgBean = recommendList.get(i);
            int listType = msgBean.getListType();
            if (listType == 1) {
                mAuthorList.add(msgBean);
            }
            if (listType == 2) {
                mHotList.add(msgBean);
            }
            if (listType == 3) {
                mSerializeList.add(msgBean);
            }
        }
        initEditorView();
        initHotView();
        initSerializeView();
    }

    /**
     * A new HotAdapter over mHotList is attached on every recommend answer. Its layout manager
     * reports that it cannot scroll vertically, so the recycler does not take vertical drags for
     * itself.
     */
    private void initHotView() {
        HotAdapter hotAdapter = new HotAdapter(getContext(), mHotList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mHotRecycler.setLayoutManager(layoutManager);
        mHotRecycler.setAdapter(hotAdapter);
    }

    /**
     * Fills at most four slots, one per index from 0 to 3, with cover, name, author and score;
     * entries past index 3 are not shown. If fewer than four entries arrive, the slots with no
     * entry are not touched and keep what they showed before.
     */
    private void initSerializeView() {
        for (int i = 0; i < mSerializeList.size(); i++) {
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if (i == 0) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
                mTvAuthor.setText(msgBean.getBook_author());
                // The score is joined with the character 分 into a single label string.
                mTvScore.setText(msgBean.getScore() + "分");
            }
            if (i == 1) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
                mTvAuthor2.setText(msgBean.getBook_author());
                mTvScore2.setText(msgBean.getScore() + "分");
            }
            if (i == 2) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
                mTvAuthor3.setText(msgBean.getBook_author());
                mTvScore3.setText(msgBean.getScore() + "分");
            }
            if (i == 3) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvSerializeRecommendFour);
                mTvSerializeRecommendFour.setText(msgBean.getBook_name());
                mTvAuthor4.setText(msgBean.getBook_author());
                mTvScore4.setText(msgBean.getScore() + "分");
            }

        }
    }

    /**
     * Same slot filling as the serialize section, but only with cover and name, for the first four
     * type-1 entries.
     */
    private void initEditorView() {
        for (int i = 0; i < mAuthorList.size(); i++) {
            Recommend.MsgBean msgBean = mAuthorList.get(i);
            if (i == 0) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }
            if (i == 1) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i == 2) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }
            if (i == 3) {
                Glide.with(getContext()).load(msgBean.getBook_cover()).into(mIvEditorRecommendFour);
                mTvEditorRecommendFour.setText(msgBean.getBook_name());
            }

        }
    }

    /**
     * Recommend request failure: shows the error text as a short toast, unless the view has
     * already been destroyed.
     */
    @Override
    public void onRecommendFail(String errorMsg) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * One handler covers all of these ids. The four entry screens get sex_category 0, while the
     * more links go through startLookMore. Each slot tap checks the list size first, so a tap
     * before data arrives, or on a slot with no entry, does nothing.
     */
    @OnClick({R.id.ll_novel_category, R.id.ll_novel_your_like, R.id.ll_novel_rank_list
            , R.id.ll_novel_finish,
             R.id.tv_more_serialize, R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three, R.id.ll_serialize_recommend_four,
           R.id.tv_more_hot, R.id.ll_new_novel, R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three, R.id.ll_editor_recommend_four})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_novel_category:
                Intent intent = new Intent(getContext(), CategoryActivity.class);
                intent.putExtra("sex_category", 0);
                startActivity(intent);
                break;
            case R.id.ll_novel_your_like:
                Intent intent1 = new Intent(getContext(), YourLikeActivity.class);
                intent1.putExtra("sex_category", 0);
                startActivity(intent1);
                break;
            case R.id.ll_novel_rank_list:
                Intent intent2 = new Intent(getContext(), RankActivity.class);
                intent2.putExtra("sex_category", 0);
                startActivity(intent2);
                break;
            case R.id.ll_novel_finish:
                Intent intent3 = new Intent(getContext(), FinishActivity.class);
                intent3.putExtra("sex_category", 0);
                startActivity(intent3);
                break;

            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            case R.id.ll_serialize_recommend_one:
                if (mSerializeList != null && mSerializeList.size() > 0) {
                    startActivity(mSerializeList.get(0).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_two:
                if (mSerializeList != null && mSerializeList.size() > 1) {
                    startActivity(mSerializeList.get(1).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_three:
                if (mSerializeList != null && mSerializeList.size() > 2) {
                    startActivity(mSerializeList.get(2).getBook_id());
                }
                break;
            case R.id.ll_serialize_recommend_four:
                if (mSerializeList != null && mSerializeList.size() > 3) {
                    startActivity(mSerializeList.get(3).getBook_id());
                }
                break;

            case R.id.tv_more_hot:
                startLookMore(Constant.HOT_KEY_WORD);
                break;

            // Opens the same look-more view as the more-serialize link, using the same
            // SERIALIZE_KEY_WORD.
            case R.id.ll_new_novel:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;

            case R.id.ll_editor_recommend_one:
                if (mAuthorList != null && mAuthorList.size() > 0) {
                    startActivity(mAuthorList.get(0).getBook_id());
                }
                break;
            case R.id.ll_editor_recommend_two:
                if (mAuthorList != null && mAuthorList.size() > 1) {
                    startActivity(mAuthorList.get(1).getBook_id());
                }
                break;
            // Only this editor slot is gated by a first-open flag (IS_FIRST_OPEN_HOT7). Unlike the
            // banner, the book here is read from mAuthorList inside the ad callback, so a refresh
            // that lands between the tap and the ad's end can change which entry, if any, opens.
            case R.id.ll_editor_recommend_three:
                if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_HOT7, false)) {
                    new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                        @Override
                        public void displayAd() {
                            ADHelper.getInstance().showVideoAD((Activity) getContext(), ()->{
                                if (mAuthorList != null && mAuthorList.size() > 2) {
                                    int book_id = mAuthorList.get(2).getBook_id();
                                    startActivity(book_id);
                                }
                            });
                            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_HOT7, true);
                        }
                    }).show();
                } else {
                    if (mAuthorList != null && mAuthorList.size() > 2) {
                        startActivity(mAuthorList.get(2).getBook_id());
                    }
                }

                break;
            case R.id.ll_editor_recommend_four:
                if (mAuthorList != null && mAuthorList.size() > 3) {
                    startActivity(mAuthorList.get(3).getBook_id());
                }
                break;
            default:
                break;
        }
    }


    /**
     * Opens LookMoreActivity with the given key as "key" and sex_category 15, which differs from
     * the 0 sent by the four entry screens.
     */
    private void startLookMore(int key) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("sex_category", 15);
        startActivity(intent);
    }

    /**
     * Overloads Fragment.startActivity with an int. The id is turned into a String, so 1024
     * becomes "1024", and NovelDetailActivity gets the same String "book_id" extra type as in the
     * banner path.
     */
    private void startActivity(int bookId) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", bookId + "");
        startActivity(intent);
    }

    /**
     * The refresh indicator is closed at once, before either request is sent; the new data then
     * comes back through the same callbacks as the first load.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        mRefreshLayout.finishRefresh(true);
        RequestManager.getInstance().banner(15, this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 15, this);

    }

    /**
     * The page has no paging: the first load-more marks that there is no more data and turns auto
     * load-more off.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        mRefreshLayout.finishLoadMoreWithNoMoreData();
        mRefreshLayout.setEnableAutoLoadMore(false);
    }
}
