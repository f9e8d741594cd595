/*
 * Builds a book home page from two server answers: a banner of book images and one recommendation
 * list that is split by type into editor picks, a hot list and serialized picks. initData sends
 * both requests with this fragment as the listener, and onRefresh sends them again. The answers
 * arrive in onSuccess/onFail and onRecommendSuccess/onRecommendFail, which fill the shared list
 * fields before redrawing the views. Click handlers later read those same lists by index to choose
 * the book to open. Some slots are gated by a stored boolean flag: while it is false, a tap shows
 * OpenDialog and then a video ad, and only the ad's callback opens the book.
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
 * Implements the banner click listener, both request callback interfaces and both
 * SmartRefreshLayout listeners, so one instance receives every event this page handles.
 */
public class GirlFragment extends BaseFragment implements OnBannerListener,OnBannerContentListener,OnRecommendListener, OnRefreshListener, OnLoadMoreListener {

    LinearLayout llEditorRecommend;
    LinearLayout llSerializeRecommend;
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend_four)
    LinearLayout llEditorRecommendFour;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;
    @BindView(R.id.ll_serialize_recommend_four)
    LinearLayout llSerializeRecommendFour;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.youth_banner)
    Banner mYouthBanner;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.iv_editor_recommend_four)
    ImageView mIvEditorRecommendFour;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.tv_editor_recommend_four)
    TextView mTvEditorRecommendFour;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.iv_serialize_recommend_four)
    ImageView mIvSerializeRecommendFour;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.tv_serialize_recommend_four)
    TextView mTvSerializeRecommendFour;
    @BindView(R.id.hot_recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.ll_novel_category)
    LinearLayout llNovelCategory;
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_author2)
    TextView mTvAuthor2;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_score2)
    TextView mTvScore2;
    @BindView(R.id.tv_author3)
    TextView mTvAuthor3;
    @BindView(R.id.tv_author4)
    TextView mTvAuthor4;
    @BindView(R.id.tv_score3)
    TextView mTvScore3;
    @BindView(R.id.tv_score4)
    TextView mTvScore4;

    /**
     * Image addresses in the same order as mBannerBeans, so a banner position indexes both lists
     * alike.
     */
    private ArrayList<String> mImageList = new ArrayList<>();
    private List<Recommend.MsgBean> mAuthorList = new ArrayList<>();  //作者推荐 列表
    private List<Recommend.MsgBean> mHotList = new ArrayList<>(); //近期热门 列表
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>(); //连载小说 列表
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;
    /**
     * Stays null until the first non-empty banner answer arrives; OnBannerClick reads it by the
     * tapped position.
     */
    private List<BannerContent.MsgBean> mBannerBeans;

    @Override
    protected int getContentId(){
        return R.layout.fragment_item_girl;
    }

    /**
     * Starts both network loads; the first answers are handled by the same callbacks that handle
     * refreshes.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        RequestManager.getInstance().banner(1,this);
        // The third argument is the value Tool.getIMEI returns for this context; results come back
        // through onRecommendSuccess or onRecommendFail.
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 1,this);
    }


    @Override
    protected void initClick() {
        super.initClick();
        // Sets up the pull-down header and pull-up footer, then routes refresh and load-more
        // gestures to this fragment's onRefresh and onLoadMore.
        mRefreshLayout.setHeaderHeight(60);
        mRefreshLayout.setFooterHeight(60);
        // Asks the layout to end any refresh after 2000 ms and any load-more after 1000 ms; both
        // run here at setup, before the user has pulled.
        mRefreshLayout.finishRefresh(2000);
        mRefreshLayout.finishLoadMore(1000);
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void OnBannerClick(int position) {
        // Once a slide's flag is true, a tap opens the detail page at once; while it is false, the
        // tap goes through the dialog and ad first.
        if (position==0){
            if (SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_BANNER3,false)) {
                String ban_book = mBannerBeans.get(position).getBan_book();
                Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                intent.putExtra("book_id", ban_book);
                startActivity(intent);
            } else {
                // The book id is read before the dialog is built, so the lambda captures that
                // string rather than reading the list again later.
                String ban_book = mBannerBeans.get(position).getBan_book();
                OpenDialog dialog = new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                    @Override
                    public void displayAd() {
                        ADHelper.getInstance().showVideoAD((Activity) getContext(), () -> {
                            // The banner entry was read when the banner was tapped, so a refresh
                            // that replaces mBannerBeans in the meantime does not change the book.
                            Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                            intent.putExtra("book_id", ban_book);
                            startActivity(intent);
                        });
                        // The flag is stored right after the ad is requested and does not wait for
                        // the ad's callback. Example: a first tap on slide 0 sets BANNER3 to true,
                        // so a second tap goes straight to the detail page even if the ad never
                        // finished.
                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_BANNER3, true);
                    }
                });
                dialog.show();
            }
        }
        // Same flow as position 0, but tied to the BANNER8 flag.
        if (position==1){
            if (SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_BANNER8,false)) {
                String ban_book = mBannerBeans.get(position).getBan_book();
                Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                intent.putExtra("book_id", ban_book);
                startActivity(intent);
            } else {
                String ban_book = mBannerBeans.get(position).getBan_book();
                OpenDialog dialog = new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                    @Override
                    public void displayAd() {
                        ADHelper.getInstance().showVideoAD((Activity) getContext(), () -> {
                            Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                            intent.putExtra("book_id", ban_book);
                            startActivity(intent);
                        });
                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_BANNER8, true);
                    }
                });
                dialog.show();
            }
        }
        // Same flow as position 0, but tied to the BANNER9 flag.
        if (position==2){
            if (SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_BANNER9,false)) {
                String ban_book = mBannerBeans.get(position).getBan_book();
                Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                intent.putExtra("book_id", ban_book);
                startActivity(intent);
            } else {
                String ban_book = mBannerBeans.get(position).getBan_book();
                OpenDialog dialog = new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                    @Override
                    public void displayAd() {
                        ADHelper.getInstance().showVideoAD((Activity) getContext(), () -> {
                            Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                            intent.putExtra("book_id", ban_book);
                            startActivity(intent);
                        });
                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_BANNER9, true);
                    }
                });
                dialog.show();
            }
        }
    }

    @Override
    public void onSuccess(List<BannerContent.MsgBean> msgBeans) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        // An empty result leaves the banner, the image list it shows and the list its clicks
        // read as they were.
        if (msgBeans.isEmpty()) {
            return;
        }
        // The new answer replaces the old list outright, and the image list is rebuilt from it in
        // order. Example: three entries give mImageList three addresses at indexes 0 to 2,
        // matching the click positions.
        mBannerBeans = msgBeans;
        mImageList.clear();
        for (int i = 0; i < mBannerBeans.size(); i++) {
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        // Must run after mImageList has been rebuilt, because the banner is given that list in
        // initBanner.
        initBanner();
    }

    @Override
    public void onFail(String msg) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
    }


    /**
     * Slides change every 3000 ms. This fragment is registered as the click listener before
     * start().
     */
    private void initBanner() {
        //设置banner样式
        mYouthBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        mYouthBanner.setImageLoader(new YouthBannerImageLoader());
        //设置图片集合
        mYouthBanner.setImages(mImageList);
        //设置banner动画效果
        mYouthBanner.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mYouthBanner.setDelayTime(3000);
        //设置自动轮播，默认为true
        mYouthBanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        mYouthBanner.setIndicatorGravity(BannerConfig.CENTER)
                .setOnBannerListener(this).start();
    }

    /**
     * Handles the recommendation answer: the one list is split by listType into three, then each
     * section is redrawn.
     */
    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> msgBeans) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        // All three lists are emptied first so that a refresh does not add to old entries; they
        // are the same objects the click handler reads.
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        for (int i = 0; i < msgBeans.size(); i++) {
            Recommend.MsgBean msgBean = msgBeans.get(i);
            int listType = msgBean.getListType();
            // Only types 1, 2 and 3 are kept; an entry of any other type is dropped. Example:
            // types [2, 1, 3, 1] put two entries in mAuthorList, one in mHotList and one in
            // mSerializeList, each in the order it arrived.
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
        // These calls come after the split because each one reads the list filled above.
        initEditorView();
        initHotView();
        initSerializeView();
    }

    private void initHotView() {
        // A new adapter is built on every answer and gets mHotList itself, the same list this
        // fragment clears on the next answer.
        HotAdapter hotAdapter = new HotAdapter(getContext(),mHotList);
        // Vertical scrolling is turned off here, so the list does not scroll on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mHotRecycler.setLayoutManager(linearLayoutManager);
        mHotRecycler.setAdapter(hotAdapter);
    }

    private void initSerializeView() {
        // Only indexes 0 to 3 fill a slot, so entries past the fourth are never shown. If fewer
        // than four arrive, the slots left over keep whatever they showed before.
        for (int i = 0; i < mSerializeList.size(); i++) {
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if (i==0) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
                mTvAuthor.setText(msgBean.getBook_author());
                // Adds the character 分 after the score. Example: a score of 8.5 shows as "8.5分".
                mTvScore.setText(msgBean.getScore() + "分");
            }
            if (i==1) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
                mTvAuthor2.setText(msgBean.getBook_author());
                mTvScore2.setText(msgBean.getScore() + "分");
            }
            if (i==2) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
                mTvAuthor3.setText(msgBean.getBook_author());
                mTvScore3.setText(msgBean.getScore() + "分");
            }
            if (i==3) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendFour);
                mTvSerializeRecommendFour.setText(msgBean.getBook_name());
                mTvAuthor4.setText(msgBean.getBook_author());
                mTvScore4.setText(msgBean.getScore() + "分");
            }
        }
    }

    /**
     * Fills up to four editor slots with a cover and a name only, using the same index-to-slot
     * rule as initSerializeView.
     */
    private void initEditorView() {
        for (int i = 0; i < mAuthorList.size(); i++) {
            Recommend.MsgBean msgBean = mAuthorList.get(i);
            if (i==0) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            }
            if (i==1) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            }
            if (i==2) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            }
            if (i==3) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendFour);
                mTvEditorRecommendFour.setText(msgBean.getBook_name());
            }
        }
    }

    @Override
    public void onRecommendFail(String msg) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        Toast.makeText(getContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three,
            R.id.ll_editor_recommend_four, R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two,
            R.id.ll_serialize_recommend_three, R.id.ll_serialize_recommend_four,
            R.id.ll_novel_category, R.id.tv_more_hot, R.id.tv_more_serialize, R.id.ll_new_novel, R.id.ll_novel_your_like,
            R.id.ll_novel_rank_list, R.id.ll_novel_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //编辑推荐
            case R.id.ll_editor_recommend_one:
                if (mAuthorList != null && mAuthorList.size() > 0) {
                    int book_id = mAuthorList.get(0).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_editor_recommend_two:
                if (mAuthorList != null && mAuthorList.size() > 1) {
                    int book_id = mAuthorList.get(1).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_editor_recommend_three:
                // Only the third editor slot is gated, by the HOT6 flag; the other editor slots
                // and all four serialize slots open the book directly.
                if (SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_HOT6,false)) {
                    if (mAuthorList != null && mAuthorList.size() > 2) {
                        int book_id = mAuthorList.get(2).getBook_id();
                        startActivity(book_id);
                    }
                }else {
                    OpenDialog dialog = new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                        @Override
                        public void displayAd() {
                            // This path reads mAuthorList when the ad callback runs, not when the
                            // slot is tapped, so it sees whatever list a refresh has left by then.
                            ADHelper.getInstance().showVideoAD((Activity) getContext(), () -> {
                                if (mAuthorList != null && mAuthorList.size() > 2) {
                                    int book_id = mAuthorList.get(2).getBook_id();
                                    startActivity(book_id);
                                }
                            });
                            // As on the banner path, the flag is set once the ad is requested,
                            // whether or not its callback later opens the book.
                            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_HOT6,true);
                        }
                    });
                    dialog.show();
                }
                break;
            case R.id.ll_editor_recommend_four:
                if (mAuthorList != null && mAuthorList.size() > 3) {
                    int book_id = mAuthorList.get(3).getBook_id();
                    startActivity(book_id);
                }
                break;
            //连载推荐
            case R.id.ll_serialize_recommend_one:
                if (mSerializeList != null && mSerializeList.size() > 0) {
                    int book_id = mSerializeList.get(0).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_serialize_recommend_two:
                if (mSerializeList != null && mSerializeList.size() > 1) {
                    int book_id = mSerializeList.get(1).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_serialize_recommend_three:
                if (mSerializeList != null && mSerializeList.size() > 2) {
                    int book_id = mSerializeList.get(2).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_serialize_recommend_four:
                if (mSerializeList != null && mSerializeList.size() > 3) {
                    int book_id = mSerializeList.get(3).getBook_id();
                    startActivity(book_id);
                }
                break;
            case R.id.ll_novel_category:
                Intent intent = new Intent(getContext(), CategoryActivity.class);
                // Category, rank, finish and your-like pages all get sex_category 0; startLookMore
                // puts 1 instead.
                intent.putExtra("sex_category", 0);
                startActivity(intent);
                break;
            case R.id.tv_more_hot:
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            // This row opens the same list as "more serialize", with the same keyword.
            case R.id.ll_new_novel:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            case R.id.ll_novel_rank_list:
                Intent rankIntent = new Intent(getContext(), RankActivity.class);
                rankIntent.putExtra("sex_category", 0);
                startActivity(rankIntent);
                break;
            case R.id.ll_novel_finish:
                Intent fIntent = new Intent(getContext(), FinishActivity.class);
                fIntent.putExtra("sex_category", 0);
                startActivity(fIntent);
                break;
            case R.id.ll_novel_your_like:
                Intent yIntent = new Intent(getContext(), YourLikeActivity.class);
                yIntent.putExtra("sex_category", 0);
                startActivity(yIntent);
                break;
        }
    }

    /**
     * Opens the list page for the given keyword constant, always with sex_category set to 1.
     */
    private void startLookMore(int key) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("sex_category", 1);
        startActivity(intent);
    }

    //打开小说详情页
    private void startActivity(int book_id) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", "" + book_id);
        startActivity(intent);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Ends the refresh animation right away as a success, before either request has answered;
        // the new data shows up later through the callbacks.
        mRefreshLayout.finishRefresh(true);//传入false表示刷新失败
        RequestManager.getInstance().banner(1,this);
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 1,this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is set to its no-more-data state and auto load-more is turned off. No data is
        // requested, so the page never loads past what the first answer held.
        mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        mRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载功能

    }
}
