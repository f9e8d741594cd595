/*
 * Shows one book's chapter list and lets the user flip its order, drag a custom scroll thumb, or
 * tap a chapter to save a reading position and open the reader. initData reads the book from the
 * intent and asks RequestManager for chapters, with this activity as the callback. initWidget puts
 * the screen in a loading state with the order toggle disabled, and onChapterSuccess or
 * onChapterFail later replaces it with the list or a retry hint. ChapterListActivity_ViewBinding
 * fills the view fields and sends clicks to onViewClicked. chapterList is the same list object the
 * adapter holds, so it is edited in place and then followed by notifyDataSetChanged.
 */
package com.brisavel.storyapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.adapter.recycle.ChapterListAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Chapter;
import com.brisavel.storyapp.ui.entity.Novel;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnChapterListener;
import com.brisavel.storyapp.utils.ChapterUtils;
import com.brisavel.storyapp.utils.Constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChapterListActivity extends BaseActivity implements OnChapterListener {
    private final static String TAG = ChapterListActivity.class.getName();
    ImageView toolBarOnBack;
    TextView toolBarTitle;
    TextView toolbarHint;
    ImageView toolBarSetting;
    TextView tvNovelStatus;
    TextView tvNovelChapterTotal;
    ImageView ivNovelOrder;
    TextView tvNovelOrder;
    RecyclerView recycler;
    ImageView ivDataHint;
    TextView tvDataHint;
    LinearLayout llDataHint;
    LinearLayout llNovelOrder;
    Toolbar toolBar;
    /**
     * Raw screen Y of the previous touch event on the thumb, so each event can be turned into a
     * delta.
     */
    private float barTouchedLastY;   //滑块最后y点
    ImageView ivScrollBar;   //滑块

    private Novel.MsgBean bookBean;
    private ChapterListAdapter mAdapter;
    private DbController mDbController;
    /**
     * Stays false unless a stored shelf record says otherwise; it is copied into every record
     * saved on a chapter tap so that tap keeps the shelf status unchanged.
     */
    private boolean isAddShelf; //默认不加入书架
    /**
     * Sent unchanged with every chapter request; nothing in this class changes it.
     */
    private int order = 1; //默认顺序链接

    /**
     * Handed to the adapter in initWidget, so it must never be reassigned, only cleared, refilled
     * or reversed.
     */
    private List<Chapter> chapterList = new ArrayList<>();
    /**
     * True while chapters appear in fetched order; the item click uses it to map a tapped row back
     * to the fetched index.
     */
    private boolean isOrder = true;  //是否是正序

    @Override
    protected int getContentId() {
        return R.layout.activity_chapter_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        /**
         * 初始化数据
         */
        bookBean = (Novel.MsgBean) getIntent().getSerializableExtra("bean");
        mDbController = DbController.getInstance(this);
        // The book id is looked up as a string; a null result means no stored record, so
        // isAddShelf keeps its default.
        BookShelf shelf = mDbController.searchById("" + bookBean.getBook_id());
        if (shelf != null) {
            isAddShelf = shelf.getIsAddShelf();
        }

        // The result comes back through onChapterSuccess or onChapterFail on this activity.
        RequestManager.getInstance().chapter(bookBean.getBook_id(), bookBean.getBook_type(), order, this);

    }

    @Override
    protected void initWidget() {
        super.initWidget();

        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setTextSize(16);
        toolBarTitle.setText(bookBean.getBook_name());
        tvNovelStatus.setText(bookBean.getBook_complete() == Constant.UPDATE ? "连载中" : "已完结");
        tvNovelChapterTotal.setText("共" + bookBean.getAllChapter() + "章");
        ivNovelOrder.setImageResource(R.drawable.order_down);
        // The label names the order a tap will switch to, and changeChapterOrder reads this text
        // to decide which way it is flipping.
        tvNovelOrder.setText("倒序");
        ivScrollBar.setVisibility(View.INVISIBLE);
        recycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        tvDataHint.setText("努力加载中...");
        // The toggle stays disabled until the first successful load, so an empty list is never
        // reversed.
        llNovelOrder.setEnabled(false);

        mAdapter = new ChapterListAdapter(chapterList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(mAdapter);

    }

    @Override
    protected void initClick() {
        super.initClick();


        mAdapter.setOnItemClickListener(new ChapterListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // A fresh record is built on every tap and insertOrReplace overwrites any stored
                // one for this book, which resets the page to 0.
                BookShelf shelf = new BookShelf();
                shelf.setBookId("" + bookBean.getBook_id());
                shelf.setBookName(bookBean.getBook_name());
                shelf.setIcon(bookBean.getBook_cover());
                shelf.setIsUpdate(bookBean.getBook_complete());
                shelf.setIsReader(true);
                shelf.setIsAddShelf(isAddShelf);
                shelf.setCurPage(0);
                // Stores the index in fetched order: with 100 chapters shown reversed, tapping row
                // 0 saves 100 - 1 - 0 = 99.
                if (isOrder) {
                    shelf.setCurChapterPos(pos);
                } else {
                    shelf.setCurChapterPos(chapterList.size() - 1 - pos);
                }
                // pos indexes the list as displayed, so this is the tapped chapter's name in
                // either order.
                shelf.setChapterName(chapterList.get(pos).getChapter_name());
                mDbController.insertOrReplace(shelf);

                Intent intent = new Intent(ChapterListActivity.this, ReadPreActivity.class);
                intent.putExtra("bean", bookBean);
                startActivity(intent);
            }
        });

        /**
         * 滑动recycler时，滑块跟着移动
         */
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Maps content offset to thumb offset, e.g. range 5000, extent 1000, thumb 100
                // gives a thumb range of 900, and offset 2000 puts the thumb at 900 / 4000 * 2000
                // = 450.
                int scrollYRange = recyclerView.computeVerticalScrollRange();  //recyclerView的长度
                int scrollYExtent = recyclerView.computeVerticalScrollExtent(); //recyclerView显示出来的长度
                int scrollY = recyclerView.computeVerticalScrollOffset();   //recyclerView移动的位置
                int scrollBarsExtent = scrollYExtent - ivScrollBar.getHeight(); //滑块的运动范围

                //需要移动的距离
                float needMove = scrollBarsExtent * 1.0f / (scrollYRange - scrollYExtent) * scrollY;
                ivScrollBar.setY(needMove);

            }

        });


        /**
         * 滑动滑块，recycler会跟着滑动
         */
        ivScrollBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true below keeps the later move and up events of the gesture coming to
                // the thumb.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Falls through into the move case, where the delta is 0 because the last
                        // Y was just set.
                        barTouchedLastY = event.getRawY();  //按下时，滑块的位置
                        //按下时也执行一次移动处理
                    case MotionEvent.ACTION_MOVE:
                        float moveY = event.getRawY() - barTouchedLastY; //绝对移动距离
                        moveRecyclerY(moveY);
                        barTouchedLastY = event.getRawY();
                        // Keeps the thumb inside the recycler's height: pinned to the bottom when
                        // its bottom edge already reaches it, pinned to 0 when the move would pass
                        // the top, otherwise shifted by moveY.
                        if (ivScrollBar.getY() + ivScrollBar.getMeasuredHeight() >= recycler.getHeight()) {
                            ivScrollBar.setY(recycler.getHeight() - ivScrollBar.getMeasuredHeight());
                        } else if (ivScrollBar.getY() + moveY <= 0) {
                            ivScrollBar.setY(0f);
                        } else {
                            ivScrollBar.setY(ivScrollBar.getY() + moveY);
                        }
                        break;

                    case MotionEvent.ACTION_UP:
                        break;

                    default:
                }

                return true;
            }
        });


    }


    /**
     * recycler根据滑块滑动位置对应移动
     *
     * @param moveY 滑块移动的距离
     */
    private void moveRecyclerY(float moveY) {
        // With range 5000, extent 1000 and a 100 px thumb, a 9 px thumb drag scrolls the list
        // (4000 / 900) * 9 = 40 px.
        int scrollYRange = recycler.computeVerticalScrollRange();  //recyclerView的长度
        int scrollYExtent = recycler.computeVerticalScrollExtent(); //recyclerView显示出来的长度
        int scrollBarsExtent = scrollYExtent - ivScrollBar.getHeight(); //滑块的运动范围
        // This is the inverse of the mapping in onScrolled. The cast drops any fraction of a pixel
        // on each event.
        int needMove = (int) ((scrollYRange - scrollYExtent) * 1.0f / scrollBarsExtent * moveY);
        recycler.scrollBy(0, needMove); //需要移动的距离
    }

    /**
     * Reached from the click listeners set up by ChapterListActivity_ViewBinding, which tells the
     * three views apart by id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.iv_data_hint:
                // The image stays disabled until a result re-enables it, so repeat taps during a
                // request are ignored.
                ivDataHint.setEnabled(false);
                RequestManager.getInstance().chapter(bookBean.getBook_id(), bookBean.getBook_type(), order, this);
                break;
            case R.id.ll_novel_order:  //切换章节顺序
                changeChapterOrder();
                break;

        }
    }

    @Override
    public void onChapterSuccess(List<Chapter> chapterList) {
        //加入本地
        ChapterUtils.set(this.chapterList);
        //更新ui
        recycler.setVisibility(View.VISIBLE);
        ivScrollBar.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);  //数据提示
        // The adapter's own list object is refilled rather than replaced.
        this.chapterList.clear();
        this.chapterList.addAll(chapterList);

        //排序和设置按钮
        llNovelOrder.setEnabled(true);
        // The retry image is clickable again once a load completes.
        ivDataHint.setEnabled(true);

        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onChapterFail(String msg, int errorType) {     //加载失败 0,无网络；1，无数据

        // The hint stays visible and the list stays hidden, since only onChapterSuccess changes
        // them; the image becomes the retry button.
        ivDataHint.setEnabled(true);
        if (errorType == 1) { //无数据
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据，点击重试");
        } else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络，点击重试");
        }

    }

    /**
     * 更换章节顺序
     */
    private void changeChapterOrder() {
        // Does nothing while no chapters have loaded.
        if (chapterList != null && chapterList.size() > 0) {
            // Collections.reverse flips the shared list in place in both branches; isOrder records
            // which order is now shown for the item click.
            if (tvNovelOrder.getText().toString().equals("倒序")) {
                isOrder = false;
                tvNovelOrder.setText("正序");
                ivNovelOrder.setImageResource(R.drawable.order_up);
                Collections.reverse(chapterList);    //倒序
                mAdapter.notifyDataSetChanged();
            } else {
                isOrder = true;
                ivNovelOrder.setImageResource(R.drawable.order_down);
                tvNovelOrder.setText("倒序");
                Collections.reverse(chapterList);
                mAdapter.notifyDataSetChanged();
            }
        }
    }
}
