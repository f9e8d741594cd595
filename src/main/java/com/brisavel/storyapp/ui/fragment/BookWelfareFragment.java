/*
 * Runs the welfare page: when the widgets are set up, it asks the server for an ad setting that
 * decides whether the news card shows. A news value of 1 shows the card, any other value hides it,
 * and a failed request shows it. The video button plays a reward video unless a stored ad-free end
 * time is still in the future. Closing the video stores a new end time half an hour ahead. The
 * fragment binds its own views in onCreateView and unbinds them in onDestroyView.
 */
package com.brisavel.storyapp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.helper.RewardVideoHelper;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.news.fragment.NewsActivity;
import com.brisavel.storyapp.ui.base.BaseFragment;
import com.brisavel.storyapp.ui.entity.TencentAD;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnTencentADListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;

public class BookWelfareFragment extends BaseFragment implements OnTencentADListener {
	Button btnLookVideo;
	CardView llLookNews;
	Unbinder unbinder;

	@Override
	protected int getContentId() {
		return R.layout.fragment_book_welfare;
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
	}

	@Override
	protected void initWidget(Bundle savedInstanceState) {
		super.initWidget(savedInstanceState);
		// The result comes back through onOffSuccess or onOffFail, which only toggle the news
		// card.
		RequestManager.getInstance().requestTencentAD(this);
	}

	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btn_look_video:
				long currentTime = System.currentTimeMillis();
				// Stored as a string of epoch milliseconds and compared with the current time
				// after parsing.
				String endTime = SharedPreUtils.getInstance().getEndTime(Constant.END_TIME);
				// the ad-free period has not ended yet
				if (Long.parseLong(endTime) > currentTime) {
					Toast.makeText(getContext(), "当前免广告时间还未用完", Toast.LENGTH_SHORT).show();
					return;
				}
				// The end time is written only when the video closes. 30 * 60 * 1000 = 1,800,000
				// ms, so a video closed at time t leaves the button showing the toast until t +
				// 1,800,000.
				ADHelper.getInstance().showVideoAD(getActivity(), new RewardVideoHelper.OnRewardVideoListener() {
					@Override
					public void onVideoClose() {
						// half an hour without ads from now
						SharedPreUtils.getInstance().putString(Constant.END_TIME, String.valueOf(System.currentTimeMillis() + 30 * 60 * 1000));
					}
				});
				break;
			case R.id.btn_look_bews:
				startActivity(new Intent(getContext(), NewsActivity.class));
				break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Keeps the Unbinder so onDestroyView can clear the fields and click listeners bound here.
		unbinder = ButterKnife.bind(this, view);
		return view;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Each view gets one bind and one unbind; a second unbind would throw in the binding
		// class.
		unbinder.unbind();
	}

	@Override
	public void onOffSuccess(TencentAD.DataBean data) {
		if (getView() == null) {
			return; // an answer that comes after the page's view is gone
		}
		if (data.getNews() == 1) {
			llLookNews.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the card's space in the layout, where GONE would remove it.
			llLookNews.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onOffFail(int errCode, String errMsg) {
		if (getView() == null) {
			return; // an answer that comes after the page's view is gone
		}
		// A failed request still shows the news card.
		llLookNews.setVisibility(View.VISIBLE);
	}
}
