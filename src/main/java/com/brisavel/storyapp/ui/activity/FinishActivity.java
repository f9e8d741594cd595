/*
 * Shows a four-column grid of completed books for the category passed in the intent, loaded
 * through RequestManager with this activity as the callback. onFinishSuccess refills the adapter's
 * list in place, and onFinishFail hides the grid and shows a no-data or no-network hint. Tapping a
 * book opens NovelDetailActivity by book id. For a score above 9.6, the first such tap shows
 * OpenDialog and then a video ad before opening, and a stored flag skips that on later taps.
 */
package com.brisavel.storyapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.dialog.OpenDialog;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.ad.util.SharedPreUtils;
import com.brisavel.storyapp.ui.adapter.recycle.FinishAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Finish;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnFinishListener;
import com.brisavel.storyapp.utils.Tool;

import java.util.ArrayList;
import java.util.List;

public class FinishActivity extends BaseActivity implements OnFinishListener {
    ImageView mOnBack;
    TextView mBarTitle;
    ImageView mBarSetting;
    Toolbar mBar;
    RecyclerView mRecycler;
    ImageView ivDataHint;
    TextView tvDataHint;
    LinearLayout llDataHint;

    private FinishAdapter mFinishAdapter; //适配器
    /**
     * Category read from the intent, 0 when the extra is absent, and sent with the request.
     */
    private int mSex;
    /**
     * The same object is given to FinishAdapter, so it is only ever cleared and refilled.
     */
    List<Finish.MsgBean> finishList = new ArrayList<>();

    private List<Finish.MsgBean> list;

    @Override
    protected int getContentId() {
        return R.layout.activity_finish;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mSex = getIntent().getIntExtra("sex_category", 0);
        // The device's IMEI from Tool is sent with the request too.
        RequestManager.getInstance().finish(mSex, Tool.getIMEI(this), this);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("完结");

        //设置recycler
        mFinishAdapter=new FinishAdapter(this, finishList);
        // Vertical grid of 4 columns.
        mRecycler.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRecycler.setAdapter(mFinishAdapter);
    }

    /**
     * Bound to the toolbar back button by FinishActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onFinishSuccess(List<Finish.MsgBean> finishList) {
        mRecycler.setVisibility(View.VISIBLE);
        llDataHint.setVisibility(View.INVISIBLE);
        // Refilled in place so the adapter's reference stays valid.
        this.finishList.clear();
        this.finishList.addAll(finishList);
        mFinishAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFinishFail(String msg, int errorType) {    //加载失败 0,无网络；1，无数据
        mRecycler.setVisibility(View.INVISIBLE);
        llDataHint.setVisibility(View.VISIBLE);
        // errorType 1 means no data; every other value is treated as no network.
        if (errorType == 1){ //无数据
            ivDataHint.setImageResource(R.drawable.no_data);
            tvDataHint.setText("暂无数据");
        }else {
            ivDataHint.setImageResource(R.drawable.no_net);
            tvDataHint.setText("暂无网络");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up FinishActivity_ViewBinding and fills the view fields through
        // it.
        ButterKnife.bind(this);
        //点击事件
        mFinishAdapter.setOnClick(new FinishAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int pos) {

                int book_id = finishList.get(pos).getBook_id();
                // The score arrives as a string; "9.7" takes the dialog path, while "9.6" opens
                // the detail page directly because the test is strict.
                double score = Double.parseDouble(finishList.get(pos).getScore());

                if (score > 9.6) {
                    // The flag defaults to false, so the dialog appears only until a first dialog
                    // has led to an ad.
                    if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_FINISH1, false)) {
                        new OpenDialog(FinishActivity.this, new OpenDialog.OnDialogDismissListener() {
                            @Override
                            public void displayAd() {
                                Log.e("sss", "onClick: sssssss" + score);
                                // The detail page opens only from the callback passed to
                                // showVideoAD.
                                ADHelper.getInstance().showVideoAD(FinishActivity.this,() -> {
                                    Intent intent = new Intent(FinishActivity.this, NovelDetailActivity.class);
                                    intent.putExtra("book_id", "" + book_id);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("book_id", "" + book_id);
                                    startActivity(intent);
                                });
                                // The flag is stored right after showVideoAD is called, not inside
                                // its callback.
                                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_FINISH1, true);
                            }
                        }).show();
                    } else {
                        // Once the flag is set, high-score books open straight away.
                        Intent intent = new Intent(FinishActivity.this, NovelDetailActivity.class);
                        intent.putExtra("book_id", "" + book_id);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("book_id", "" + book_id);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(FinishActivity.this, NovelDetailActivity.class);
                    intent.putExtra("book_id", "" + book_id);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("book_id", "" + book_id);
                    startActivity(intent);
                }

            }
        });
    }

}
