/*
 * Builds the bookshelf screen from two lists: a recently-read row (recycler_1) showing at most one
 * book, and a three-column grid (recycler) whose sections are held in mLists. initData registers
 * for shelf events, asks the server for recommendations and loads the locally added books.
 * initWidget builds both adapters and then fills the recently-read row through onGetMessage.
 * onSuccess appends the recommendations, then the local shelf, as the grid's two sections; onFail
 * does the same with an empty recommendation list. A BookShelfEvent, delivered on the main thread,
 * reloads both lists from the database.
 */
package com.brisavel.storyapp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.bean.BookShelf;
import com.brisavel.storyapp.db.DbController;
import com.brisavel.storyapp.ui.activity.RecentlyReader;
import com.brisavel.storyapp.ui.activity.SearchActivity;
import com.brisavel.storyapp.ui.adapter.recycle.BookReadRecordAdapter;
import com.brisavel.storyapp.ui.adapter.recycle.ShelfRecommendAdapter;
import com.brisavel.storyapp.ui.base.BaseFragment;
import com.brisavel.storyapp.ui.entity.ShelfRecommend;
import com.brisavel.storyapp.ui.event.BookShelfEvent;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnShelfRecommendListener;
import com.brisavel.storyapp.widget.view.SwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BookShelfFragment extends BaseFragment implements OnShelfRecommendListener {
	RecyclerView recycler;
	RecyclerView recycler_1;
	ImageView mRecentlyReader;
	LinearLayout llSearch;
	Context context;
	private ShelfRecommendAdapter mShelfRecommendAdapter;
	/**
	 * Grid sections in the order they are added: index 0 is the recommendation list and index 1
	 * the books added to the shelf. It stays empty until onSuccess or onFail appends both.
	 */
	private List<List> mLists = new ArrayList<>();
	/**
	 * Backing list of the recently-read row; onGetMessage refills it with zero or one book.
	 */
	private List<Object> mBookRecordShelves = new ArrayList<>();
	private BookReadRecordAdapter mBookReadRecordAdapter;
	private List<BookShelf> mBookDbShelves;
	public static int FIRST_AD_POSITION = 1;
	public static int ITEMS_PER_AD = 4;
	private int adFlg = 1;

	@Override
	protected int getContentId() {
		return R.layout.fragment_book_shelf1;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// Unregistered in onDestroyView; until then each BookShelfEvent reaches onGetMessage.
		EventBus.getDefault().register(this);
		// The answer returns through onSuccess or onFail, and these are what fill mLists.
		RequestManager.getInstance().shelfRecommend(this);
		mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
	}

	@Override
	protected void initWidget(Bundle savedInstanceState) {
		super.initWidget(savedInstanceState);
		setUpAdapter();
		// the most recently read row is filled at start as well, not only on a shelf event
		onGetMessage(BookShelfEvent.getInstance(""));
	}

	private void setUpAdapter() {
		// The adapters keep these list objects, so later code changes the lists in place and calls
		// notifyDataSetChanged rather than building new adapters.
		mBookReadRecordAdapter = new BookReadRecordAdapter(getContext(), getActivity(), mBookRecordShelves);
		LinearLayoutManager linearLayout = new LinearLayoutManager(getContext());
		linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
		recycler_1.setLayoutManager(linearLayout);
		recycler_1.setAdapter(mBookReadRecordAdapter);

		mShelfRecommendAdapter = new ShelfRecommendAdapter(getContext(), getActivity(), mLists);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recycler.setLayoutManager(mLayoutManager);
		recycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getContext()));

		mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
		GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
		gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recycler.setLayoutManager(gridLayoutManager);
		recycler.setAdapter(mShelfRecommendAdapter);

		// True only if the recommendations came back before the adapters were built. The shelf
		// already at index 1 is then swapped for the list just reloaded.
		if (mLists != null && mLists.size() >= 2) {
			mLists.remove(1);
			mLists.add(mBookDbShelves);
			mShelfRecommendAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Reached through the click listeners the binding class puts on the recently-read icon and the
	 * search bar; the view id picks the screen to open.
	 */
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_recently_reader:
				startActivity(new Intent(getContext(), RecentlyReader.class));
				break;
			case R.id.ll_search:
				startActivity(new Intent(getContext(), SearchActivity.class));
				break;
		}
	}

	@Override
	public void onSuccess(List<ShelfRecommend.MsgBean> data) {
		// Appends rather than replaces: from an empty mLists this gives index 0 = recommendations
		// and index 1 = local shelf.
		mLists.add(data);
		mLists.add(mBookDbShelves);
		mShelfRecommendAdapter.notifyDataSetChanged();
	}

	@Override
	public void onFail(String msg, int errCode) {
		// no recommendations (offline, say): the local shelf still goes in as the second section
		onSuccess(new ArrayList<ShelfRecommend.MsgBean>());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		EventBus.getDefault().unregister(this);
	}

	/*
	 书架变化后同步本地数据
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onGetMessage(BookShelfEvent event) {
		mBookDbShelves = DbController.getInstance(getContext()).searchByAdd(true);
		// index 1 holds the local shelf only once the recommendation list has arrived
		if (mLists.size() >= 2) {
			// With the usual two sections, removing index 1 and then appending puts the fresh list
			// back at index 1: [recs, old] becomes [recs], then [recs, new].
			mLists.remove(1);
			mLists.add(mBookDbShelves);
		}
		mShelfRecommendAdapter.notifyDataSetChanged();
		List<BookShelf> readerShelves = DbController.getInstance(getContext()).searchByReader(true);
		// Only the first book this query returns goes into the row; an empty result leaves the row
		// empty.
		mBookRecordShelves.clear();
		if (readerShelves.size() > 0) {
			mBookRecordShelves.add(readerShelves.get(0));
		}
		mBookReadRecordAdapter.notifyDataSetChanged();
	}
}
