/*
 * Shows the reading-history records that DbController.searchByReader(true) returns in a vertical
 * RecyclerView, with a hint text when there are none. onCreate builds the views, makes the back
 * button finish the screen, fills mBookRecordShelves from the database and then registers with
 * EventBus. The adapter holds this same list object, so every refresh clears and refills it in
 * place and calls notifyDataSetChanged instead of replacing it. Each BookShelfEvent reloads the
 * records from the database on the main thread and sets the hint's visibility from the new count.
 */
package com.brisavel.storyapp.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.application.App;
import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.adapter.recycle.BookReadRecordAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.event.BookShelfEvent;
import com.brisavel.storyapp.utils.LogUtils;
import com.brisavel.storyapp.widget.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecentlyReader extends BaseActivity {
    public static int FIRST_AD_POSITION = 1;
    public static int ITEMS_PER_AD = 4;
    private BookReadRecordAdapter mBookReadRecordAdapter;

    /**
     * Shared with the adapter by reference. It is typed Object but filled here only with BookShelf
     * records.
     */
    private List<Object> mBookRecordShelves = new ArrayList<>();
    private int adFlg = 1;


    ImageView ivBack;
    TextView tvHint;
    RecyclerView recycler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recently_reader);

        ivBack = findViewById(R.id.btn_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recycler = findViewById(R.id.recycler);
        mBookReadRecordAdapter = new BookReadRecordAdapter(App.getContext(), this, mBookRecordShelves);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(linearLayoutManager);
        // Routes the list's touch events through SwipeItemLayout's touch listener.
        recycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(App.getContext()));
        recycler.setAdapter(mBookReadRecordAdapter);


        tvHint = findViewById(R.id.tv_hint);


        List<BookShelf> bookShelves = DbController.getInstance(App.getContext()).searchByReader(true);
        // Logs the record count and each record's id and name.
        LogUtils.e("bookShelves = "+bookShelves.size());
        for (BookShelf s : bookShelves)
        {
            LogUtils.e("id = "+s.getId()+"___"+s.getBookName());
        }
        mBookRecordShelves.clear();
        mBookRecordShelves.addAll(bookShelves);
        // The hint shows while the list is empty; onGetMessage updates it after a delete.
        if (mBookRecordShelves.size() == 0) {
            tvHint.setVisibility(View.VISIBLE);
        }
        mBookReadRecordAdapter.notifyDataSetChanged();
        // Registered only after the first load, so an event cannot refresh the list before it has
        // been filled.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(BookShelfEvent event) {
        List<BookShelf> bookShelves = DbController.getInstance(App.getContext()).searchByReader(true);

        mBookRecordShelves.clear();
        mBookRecordShelves.addAll(bookShelves);
        // Unlike onCreate, this also hides the hint, because a refresh can take the list from
        // empty to non-empty as well as back.
        tvHint.setVisibility(mBookRecordShelves.size() == 0 ? View.VISIBLE : View.GONE);
        mBookReadRecordAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_recently_reader;
    }

}
