/*
 * Builds the featured page. It asks RequestManager for banner entries and for a mixed
 * recommendation list, then fills a rotating banner, four editor slots, a hot list and four serial
 * slots from the answers. Both requests start in initData and run again on pull-to-refresh. The
 * fragment itself receives every result through the listener callbacks, and each callback returns
 * early once the view is gone. The fetched lists are kept in fields so later taps on a banner or
 * slot can look up the book by position. Some first taps go through an OpenDialog and a video ad
 * before the book detail page opens, guarded by a preference flag.
 */
package com.brisavel.storyapp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Description: 精选页面
 */
public class ChoicenessFragment extends BaseFragment implements OnBannerListener, OnBannerContentListener, OnRecommendListener, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.you_th_banner)
    Banner mYouthBanner;
    @BindView(R.id.iv_editor_recommend_one)
    ImageView mIvEditorRecommendOne;
    @BindView(R.id.tv_editor_recommend_one)
    TextView mTvEditorRecommendOne;
    @BindView(R.id.ll_editor_recommend_one)
    LinearLayout llEditorRecommendOne;
    @BindView(R.id.iv_editor_recommend_two)
    ImageView mIvEditorRecommendTwo;
    @BindView(R.id.tv_editor_recommend_two)
    TextView mTvEditorRecommendTwo;
    @BindView(R.id.ll_editor_recommend_two)
    LinearLayout llEditorRecommendTwo;
    @BindView(R.id.iv_editor_recommend_three)
    ImageView mIvEditorRecommendThree;
    @BindView(R.id.tv_editor_recommend_three)
    TextView mTvEditorRecommendThree;
    @BindView(R.id.ll_editor_recommend_three)
    LinearLayout llEditorRecommendThree;
    @BindView(R.id.iv_editor_recommend_four)
    ImageView mIvEditorRecommendFour;
    @BindView(R.id.tv_editor_recommend_four)
    TextView mTvEditorRecommendFour;
    @BindView(R.id.ll_editor_recommend_four)
    LinearLayout llEditorRecommendFour;
    @BindView(R.id.ll_editor_recommend)
    LinearLayout llEditorRecommend;
    @BindView(R.id.ll_novel_your_like)
    LinearLayout llNovelYourLike;
    @BindView(R.id.tv_more_hot)
    TextView mMoreHot;
    @BindView(R.id.hot_recycler)
    RecyclerView mHotRecycler;
    @BindView(R.id.iv_serialize_recommend_one)
    ImageView mIvSerializeRecommendOne;
    @BindView(R.id.tv_serialize_recommend_one)
    TextView mTvSerializeRecommendOne;
    @BindView(R.id.ll_serialize_recommend_one)
    LinearLayout llSerializeRecommendOne;
    @BindView(R.id.iv_serialize_recommend_two)
    ImageView mIvSerializeRecommendTwo;
    @BindView(R.id.tv_serialize_recommend_two)
    TextView mTvSerializeRecommendTwo;
    @BindView(R.id.ll_serialize_recommend_two)
    LinearLayout llSerializeRecommendTwo;
    @BindView(R.id.iv_serialize_recommend_three)
    ImageView mIvSerializeRecommendThree;
    @BindView(R.id.tv_serialize_recommend_three)
    TextView mTvSerializeRecommendThree;
    @BindView(R.id.ll_serialize_recommend_three)
    LinearLayout llSerializeRecommendThree;
    @BindView(R.id.iv_serialize_recommend_four)
    ImageView mIvSerializeRecommendFour;
    @BindView(R.id.tv_serialize_recommend_four)
    TextView mTvSerializeRecommendFour;
    @BindView(R.id.ll_serialize_recommend_four)
    LinearLayout llSerializeRecommendFour;
    @BindView(R.id.ll_serialize_recommend)
    LinearLayout llSerializeRecommend;
    @BindView(R.id.tv_more_serialize)
    TextView mMoreSerialize;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    //轮播图url
    private ArrayList<String> mImageList = new ArrayList<>();
    //轮播图实体类
    private List<BannerContent.MsgBean> mBannerBeans;
    Activity activity;
    /**
     * These author and score texts belong to the four serial slots: initSerializeView fills
     * mTvAuthor and mTvScore for slot one, and the numbered ones for slots two to four.
     */
    @BindView(R.id.tv_author)
    TextView mTvAuthor;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    @BindView(R.id.tv_author2)
    TextView mTvAuthor2;
    @BindView(R.id.tv_score2)
    TextView mTvScore2;
    @BindView(R.id.tv_author3)
    TextView mTvAuthor3;
    @BindView(R.id.tv_score3)
    TextView mTvScore3;
    @BindView(R.id.tv_author4)
    TextView mTvAuthor4;
    @BindView(R.id.tv_score4)
    TextView mTvScore4;
    /**
     * Recommendation results are split by listType: type 1 goes into this list for the editor
     * slots, 2 into mHotList and 3 into mSerializeList. The lists are created once and are only
     * cleared and refilled, so click handlers that run before any response see them empty.
     */
    private List<Recommend.MsgBean> mAuthorList = new ArrayList<>();
    private List<Recommend.MsgBean> mHotList = new ArrayList<>();
    private List<Recommend.MsgBean> mSerializeList = new ArrayList<>();

    /**
     * Starts both network loads, with this fragment as the listener for each. The banner call
     * passes 0. The recommend call passes the app id, the device IMEI from Tool and 0. Results
     * come back through onSuccess/onFail and onRecommendSuccess/onRecommendFail.
     */
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        //请求轮播图
        RequestManager.getInstance().banner(0, this);
        //请求首页推荐接口
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 0, this);
    }

    protected void initClick() {
        super.initClick();
        mRefreshLayout.setHeaderHeight(60);//设置界面的顶部高度。
        mRefreshLayout.setFooterHeight(60); //设置界面的底部高度。
        // These calls run before the listeners are set and ask the layout to end any running
        // refresh after 2000 ms and any load-more after 1000 ms.
        mRefreshLayout.finishRefresh(2000);  //延时结束刷新
        mRefreshLayout.finishLoadMore(1000);  //延时结束加载更多
        // The fragment handles both gestures itself: onRefresh reloads the data, and onLoadMore
        // only turns load-more off.
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.fragment_item_choiceness;
    }

    /**
     * Opens LookMoreActivity with the given section key under "key". sex_category is 0 here, as in
     * every other launch from this page.
     */
    private void startLookMore(int key) {
        Intent intent = new Intent(getContext(), LookMoreActivity.class);
        intent.putExtra("key", key);
        intent.putExtra("sex_category", 0);
        startActivity(intent);
    }


    /**
     * Overload of Fragment.startActivity that takes a book id. The int is turned into a string
     * (for example 42 gives "42"), so NovelDetailActivity gets book_id as a String, just as it
     * does from banner taps, which pass ban_book directly.
     */
    public void startActivity(int bookId) {
        Intent intent = new Intent(getContext(), NovelDetailActivity.class);
        intent.putExtra("book_id", bookId + "");
        startActivity(intent);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Adds nothing to the superclass behavior.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // This page has no further pages to load. The first load-more gesture marks the footer as
        // having no more data and turns auto load-more off, so the event does not fire again.
        mRefreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
        mRefreshLayout.setEnableAutoLoadMore(false);//关闭自动加载功能
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Ends the refresh animation at once with success, before the reloads below answer. The
        // new data later replaces the views through the same callbacks as the first load.
        mRefreshLayout.finishRefresh(true);
        //请求轮播图
        RequestManager.getInstance().banner(0, this);
        //请求首页推荐接口
        RequestManager.getInstance().recommend(getContext(), Constant.APPID_VALUE, Tool.getIMEI(getContext()), 0, this);
    }

    /**
     * Banner taps arrive here with the page index. Only positions 0, 1 and 2 are handled, so a tap
     * on any later banner page does nothing.
     */
    @Override
    public void OnBannerClick(int position) {
        // Each of the three positions has its own preference flag (IS_FIRST_OPEN_BANNER1, 4 and
        // 5). While a flag is false, the tap goes through OpenDialog and a video ad; once it is
        // true, the book opens directly. Position i reads mBannerBeans.get(i), which matches the
        // order in which onSuccess filled mImageList.
        if (position == 0) {
            if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_BANNER1, false)) {
                String ban_book = mBannerBeans.get(position).getBan_book();
                // displayAd is the hook of the dialog's listener. It requests the video ad and
                // hands it a callback that opens the book.
                new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                    @Override
                    public void displayAd() {
                        // The cast assumes the fragment is attached, so getContext() is the host
                        // Activity. The book was read from mBannerBeans when the banner was
                        // clicked, so a refresh in between does not change it.
                        ADHelper.getInstance()
                                .showVideoAD((Activity) getContext(), () -> {
                                    // Runs as the callback given to showVideoAD and opens the
                                    // detail page for the book of the tapped banner.
                                    Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                                    intent.putExtra("book_id", ban_book);
                                    startActivity(intent);
                                });
                        // The flag is written right after the ad is requested, not inside the ad
                        // callback. From then on, position 0 goes straight to the book even if
                        // that callback never ran.
                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_BANNER1, true);
                    }
                }).show();
            } else {
                // The flag is already set, so the banner's book opens with no dialog or ad.
                String ban_book = mBannerBeans.get(position).getBan_book();
                Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                intent.putExtra("book_id", ban_book);
                startActivity(intent);
            }

        }

        // Same flow as position 0, but keyed by IS_FIRST_OPEN_BANNER4.
        if (position == 1) {
            if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_BANNER4, false)) {
                String ban_book = mBannerBeans.get(position).getBan_book();
                new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                    @Override
                    public void displayAd() {
                        ADHelper.getInstance()
                                .showVideoAD((Activity) getContext(), () -> {
                                    Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                                    intent.putExtra("book_id", ban_book);
                                    startActivity(intent);
                                });
                        // From here on, taps on position 1 take the direct branch below.
                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_BANNER4, true);
                    }
                }).show();
            } else {
                String ban_book = mBannerBeans.get(position).getBan_book();
                Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                intent.putExtra("book_id", ban_book);
                startActivity(intent);
            }

        }

        // Same flow as position 0, but keyed by IS_FIRST_OPEN_BANNER5.
        if (position == 2) {
            if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_BANNER5, false)) {
                String ban_book = mBannerBeans.get(position).getBan_book();
                new OpenDialog(getContext(), new OpenDialog.OnDialogDismissListener() {
                    @Override
                    public void displayAd() {
                        ADHelper.getInstance()
                                .showVideoAD((Activity) getContext(), () -> {
                                    Intent intent = new Intent(getContext(), NovelDetailActivity.class);
                                    intent.putExtra("book_id", ban_book);
                                    startActivity(intent);
                                });

                        // From here on, taps on position 2 take the direct branch below.
                        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_BANNER5, true);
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

    @Override
    public void onSuccess(List<BannerContent.MsgBean> banners) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        // An empty result leaves the banner, the image list it shows and the list its clicks
        // read as they were.
        if (banners.isEmpty()) {
            return;
        }
        // The beans are kept so OnBannerClick can map a position back to its book. mImageList is
        // rebuilt in the same order, so image i and bean i describe the same entry: three beans
        // give three image URLs at indexes 0 to 2.
        mBannerBeans = banners;
        // Cleared rather than replaced, because initBanner hands this same list object to the
        // banner.
        mImageList.clear();
        for (int i = 0; i < mBannerBeans.size(); i++) {
            mImageList.add(mBannerBeans.get(i).getBan_img());
        }
        // Reconfigures and restarts the banner with the new images on every non-empty result,
        // including after a refresh.
        initBanner();
    }

    @Override
    public void onFail(String msg) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        // Shows the failure message as given; the banner keeps whatever it showed before.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置轮播图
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
        //设置轮播间隔时间
        mYouthBanner.setDelayTime(3000);
        //设置是否自动轮播（不设置则没有轮播效果）
        mYouthBanner.isAutoPlay(true);
        //设置指示器位置（当banner模式中有指示器时）
        mYouthBanner.setIndicatorGravity(BannerConfig.CENTER)
                //设置点击监听
                .setOnBannerListener(this)
                //必须最后调用的方法，启动轮播图。
                .start();
    }

    @Override
    public void onRecommendSuccess(List<Recommend.MsgBean> recommends) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        // All three lists are cleared first, so a refresh replaces the earlier items instead of
        // adding to them.
        mAuthorList.clear();
        mHotList.clear();
        mSerializeList.clear();
        // Each item lands in at most one list, chosen by listType, and types other than 1, 2 and 3
        // are dropped. For example, types [1, 2, 2, 3, 5] give one editor item, two hot items and
        // one serial item.
        for (int i = 0; i < recommends.size(); i++) {
            Recommend.MsgBean msgBean = recommends.get(i);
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
        // The views are filled from the new lists. The editor and serial sections show at most
        // their first four items, while the hot list shows all of its items.
        initEditorView();
        initHotView();
        initSerializeView();
    }

    /**
     * 热门推荐UI
     */
    private void initHotView() {
        // A new adapter and layout manager are made on every recommend result, bound to the
        // current mHotList.
        HotAdapter hotAdapter = new HotAdapter(getContext(), mHotList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
            // Turns off vertical scrolling for this list, so the list does not scroll on its own
            // inside the page.
            @Override
            public boolean canScrollVertically() {
                //禁止RecyclerView滑动
                return false;
            }
        };
        //设置为垂直布局，这也是默认的
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
//设置Adapter
        mHotRecycler.setLayoutManager(linearLayoutManager);
        mHotRecycler.setAdapter(hotAdapter);
    }

    /**
     * 连载热度UI
     */
    private void initSerializeView() {
        // Index i fills slot i+1 with cover, title, author and score, and items past the fourth
        // are ignored. A slot with no item this time keeps whatever it last showed: two items
        // leave slots three and four as they were.
        for (int i = 0; i < mSerializeList.size(); i++) {
            Recommend.MsgBean msgBean = mSerializeList.get(i);
            if (i == 0) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendOne);
                mTvSerializeRecommendOne.setText(msgBean.getBook_name());
                mTvAuthor.setText(msgBean.getBook_author());
                // The score is shown with the suffix 分, so a score of 9 reads "9分".
                mTvScore.setText(msgBean.getScore() + "分");
            }
            if (i == 1) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendTwo);
                mTvSerializeRecommendTwo.setText(msgBean.getBook_name());
                mTvAuthor2.setText(msgBean.getBook_author());
                mTvScore2.setText(msgBean.getScore() + "分");
            }
            if (i == 2) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvSerializeRecommendThree);
                mTvSerializeRecommendThree.setText(msgBean.getBook_name());
                mTvAuthor3.setText(msgBean.getBook_author());
                mTvScore3.setText(msgBean.getScore() + "分");
            }
            if (i == 3) {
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
     * 编辑推荐UI
     */
    private void initEditorView() {
        // Same index-to-slot mapping as the serial view, but only the cover and title are set. The
        // else-if chain fills one slot per index.
        for (int i = 0; i < mAuthorList.size(); i++) {
            Recommend.MsgBean msgBean = mAuthorList.get(i);
            if (i == 0) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendOne);
                mTvEditorRecommendOne.setText(msgBean.getBook_name());
            } else if (i == 1) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendTwo);
                mTvEditorRecommendTwo.setText(msgBean.getBook_name());
            } else if (i == 2) {
                Glide.with(getContext())
                        .load(msgBean.getBook_cover())
                        .into(mIvEditorRecommendThree);
                mTvEditorRecommendThree.setText(msgBean.getBook_name());
            } else if (i == 3) {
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
        // Shows the failure message; the lists and views keep their earlier contents.
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * One handler serves all tappable slots and section links, chosen by view id. Slot taps read
     * the book at the slot's index and do nothing when the list is too short, for example a tap on
     * editor slot four when only three editor items arrived.
     */
    @OnClick({R.id.ll_editor_recommend_one, R.id.ll_editor_recommend_two, R.id.ll_editor_recommend_three,
            R.id.ll_editor_recommend_four,
            R.id.ll_serialize_recommend_one, R.id.ll_serialize_recommend_two, R.id.ll_serialize_recommend_three,
            R.id.ll_serialize_recommend_four, R.id.tv_more_hot, R.id.tv_more_serialize, R.id.ll_novel_your_like,
            R.id.ll_novel_rank_list, R.id.ll_new_novel, R.id.ll_novel_finish, R.id.ll_novel_category})
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
            case R.id.ll_editor_recommend_three:
                // Editor slot three is the only gated slot. While IS_FIRST_OPEN_HOT4 is false, the
                // tap shows OpenDialog and then a video ad.
                if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_HOT4, false)) {
                    new OpenDialog(getContext(),
                            new OpenDialog.OnDialogDismissListener() {
                                @Override
                                public void displayAd() {
                                    ADHelper.getInstance()
                                            .showVideoAD((Activity) getContext(), () -> {
                                                // The bound check runs inside the ad callback,
                                                // against the list as it is at that moment, which
                                                // may differ from the list at tap time if a refresh
                                                // came in between.
                                                if (mAuthorList != null && mAuthorList.size() > 2) {
                                                    int book_id = mAuthorList.get(2).getBook_id();
                                                    startActivity(book_id);
                                                }
                                            });
                                    // Set as soon as the ad is requested, so later taps take the
                                    // direct branch below.
                                    SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_HOT4, true);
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
                // The "more" links open LookMoreActivity with a section key.
                startLookMore(Constant.HOT_KEY_WORD);
                break;
            case R.id.tv_more_serialize:
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            case R.id.ll_new_novel:
                // ll_new_novel reuses SERIALIZE_KEY_WORD, so it opens the same list as the serial
                // "more" link.
                startLookMore(Constant.SERIALIZE_KEY_WORD);
                break;
            case R.id.ll_novel_rank_list:
                // The rank, your-like, finished and category entries each open their activity with
                // sex_category 0 and no other extra.
                Intent intent = new Intent(getContext(), RankActivity.class);
                intent.putExtra("sex_category", 0);
                startActivity(intent);
                break;
            case R.id.ll_novel_your_like:

                Intent intent1 = new Intent(getContext(), YourLikeActivity.class);
                intent1.putExtra("sex_category", 0);
                startActivity(intent1);
                break;
            case R.id.ll_novel_finish:
                Intent intent3 = new Intent(getContext(), FinishActivity.class);
                intent3.putExtra("sex_category", 0);
                startActivity(intent3);
                break;
            case R.id.ll_novel_category:
                Intent intent4 = new Intent(getContext(), CategoryActivity.class);
                intent4.putExtra("sex_category", 0);
                startActivity(intent4);
                break;
            // @OnClick routes only the ids listed above to this method, so this branch has nothing
            // to do.
            default:
                break;
        }
    }
}
