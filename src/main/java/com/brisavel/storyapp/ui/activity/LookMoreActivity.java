/*
 * Lists more books for one section, hot or serialized, chosen by the "key" extra, and opens a
 * book's detail page when a row is tapped. initData sends the matching request with the
 * "sex_category" extra, initWidget sets the title and builds the adapter over mLookMoreList, and
 * onLookMoreSuccess refills that list when the request answers. onCreate attaches the row click
 * handler. For the hot list, that handler puts a dialog and a video ad in front of three fixed
 * positions until each has been accepted once.
 */
package com.brisavel.storyapp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.dialog.OpenDialog;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.ad.util.SharedPreUtils;
import com.brisavel.storyapp.ui.adapter.recycle.LookMoreAdapter;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.LookMore;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnLookMoreListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class LookMoreActivity extends BaseActivity implements OnLookMoreListener {

    private static final String TAG= LookMoreActivity.class.getName();

    /**
     * These four views are assigned by LookMoreActivity_ViewBinding and set back to null on
     * unbind.
     */
    ImageView mBarOnBack;
    TextView mBarTitle;
    Toolbar mBar;
    RecyclerView mRecycler;

    /**
     * Shared with LookMoreAdapter: results are written into this list, and the click handler reads
     * book ids from it by position.
     */
    List<LookMore.MsgBean> mLookMoreList=new ArrayList<>();
    private LookMoreAdapter mLookMoreAdapter;
    /**
     * Holds the "key" extra, or 0 when it is absent. It picks both the request and the title; a
     * value matching neither constant sends no request and leaves the title as the layout has it.
     */
    private int  mKeyWord;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mKeyWord=getIntent().getIntExtra("key",0);
        int sex_category=getIntent().getIntExtra("sex_category",0);
        if(mKeyWord==Constant.HOT_KEY_WORD){
            Log.e(TAG, "initData: 热门推荐来了？？？？？？？？" );
            // The answer comes back to this activity through OnLookMoreListener, as either
            // onLookMoreSuccess or onLookMoreFail.
            RequestManager.getInstance().hotLookMore(Constant.APPID_VALUE,"123456789",sex_category,this);
        }
        if(mKeyWord==Constant.SERIALIZE_KEY_WORD){
            Log.e(TAG, "initData: 热门推荐来了？？？？？？？？" );
            RequestManager.getInstance().serializeLookMore(Constant.APPID_VALUE,"123456789",sex_category,this);

        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBar.setBackgroundColor(Color.WHITE);
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        if(mKeyWord==Constant.HOT_KEY_WORD){
            mBarTitle.setText("热门小说");
        }
        if(mKeyWord==Constant.SERIALIZE_KEY_WORD){
            mBarTitle.setText("连载小说");
        }
        initAdapter();

    }

    private void initAdapter() {
        mLookMoreAdapter = new LookMoreAdapter(this, mLookMoreList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(mLookMoreAdapter);
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_look_more;
    }

    @Override
    public void onLookMoreSuccess(List<LookMore.MsgBean> beans) {
        LogUtils.i(TAG,"beans = "+beans.size());
        // Skips the update if the views have already been unbound, since unbind sets mRecycler to
        // null.
        if(mRecycler!=null) {
            // Clears and refills the same list object that was handed to the adapter instead of
            // replacing it, then notifies so every row is redrawn.
            mLookMoreList.clear();
            mLookMoreList.addAll(beans);
            mLookMoreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onLookMoreFail(String msg) {
        // The list keeps whatever it held before the failed request.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Wired to the toolbar's back arrow by LookMoreActivity_ViewBinding.
     */
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mLookMoreAdapter must already exist when super.onCreate returns, so initAdapter has to
        // have run inside it; otherwise this call throws a NullPointerException.
        mLookMoreAdapter.setOnClick(new LookMoreAdapter.OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // In every branch below, the id is sent to NovelDetailActivity as a String under
                // "book_id".
                int book_id = mLookMoreList.get(position).getBook_id();
                if(mKeyWord==Constant.HOT_KEY_WORD){
                    // In the hot list, positions 1, 3 and 5 each have their own flag: a tap shows
                    // OpenDialog and a video ad before the detail page until the dialog has been
                    // accepted once, and later taps go straight there.
                    if(position==1){
                        // Example: the first tap on position 1, while IS_FIRST_OPEN_HOT1 is unset,
                        // shows OpenDialog. When its displayAd callback runs, the video ad starts,
                        // and the detail page opens from the ad's callback. The next tap on
                        // position 1 takes the else branch.
                        if(!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_HOT1,false)){
                            new OpenDialog(LookMoreActivity.this, new OpenDialog.OnDialogDismissListener() {
                                @Override
                                public void displayAd() {
                                    ADHelper.getInstance().showVideoAD(LookMoreActivity.this,()->{
                                        Intent intent = new Intent(LookMoreActivity.this, NovelDetailActivity.class);
                                        intent.putExtra("book_id", book_id+"");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    });
                                    // Stored right after showVideoAD returns, whether or not the
                                    // ad's callback has run yet.
                                    SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_HOT1,true);

                                }
                            }).show();
                        }else{
                            Intent intent = new Intent(LookMoreActivity.this, NovelDetailActivity.class);
                            intent.putExtra("book_id", book_id+"");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }else if(position==3){
                        // Same sequence as for position 1, keyed on IS_FIRST_OPEN_HOT2.
                        if(!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_HOT2,false)){
                            new OpenDialog(LookMoreActivity.this, new OpenDialog.OnDialogDismissListener() {
                                @Override
                                public void displayAd() {
                                    ADHelper.getInstance().showVideoAD(LookMoreActivity.this,()->{
                                        Intent intent = new Intent(LookMoreActivity.this, NovelDetailActivity.class);
                                        intent.putExtra("book_id", book_id+"");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    });
                                    SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_HOT2,true);

                                }
                            }).show();
                        }else{
                            Intent intent = new Intent(LookMoreActivity.this, NovelDetailActivity.class);
                            intent.putExtra("book_id", book_id+"");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }else if(position==5){
                        // Same sequence again, keyed on IS_FIRST_OPEN_HOT3.
                        if(!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_OPEN_HOT3,false)){
                            new OpenDialog(LookMoreActivity.this, new OpenDialog.OnDialogDismissListener() {
                                @Override
                                public void displayAd() {
                                    ADHelper.getInstance().showVideoAD(LookMoreActivity.this,()->{
                                        Intent intent = new Intent(LookMoreActivity.this, NovelDetailActivity.class);
                                        intent.putExtra("book_id", book_id+"");
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    });
                                    SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_OPEN_HOT3,true);

                                }
                            }).show();
                        }else{
                            Intent intent = new Intent(LookMoreActivity.this, NovelDetailActivity.class);
                            intent.putExtra("book_id", book_id+"");
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }else{
                        // Every other hot-list position opens the detail page with no dialog or
                        // ad.
                        Intent intent = new Intent(LookMoreActivity.this, NovelDetailActivity.class);
                        intent.putExtra("book_id", book_id+"");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }else{
                    // Outside the hot list, every tap opens the detail page directly.
                    Intent intent = new Intent(LookMoreActivity.this, NovelDetailActivity.class);
                    intent.putExtra("book_id", book_id+"");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }


            }
        });
    }
}
