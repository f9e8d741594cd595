/*
 * Settings screen. initData copies the icon, name and sex extras from the launching intent and
 * shows an info ad inside adLayout. onViewClicked finishes on back, passes the copied values to
 * UserDetailActivity from the detail row, and opens UserSafeActivity from the safety row. The
 * views and click wiring come from SettingActivity_ViewBinding.
 */
package com.brisavel.storyapp.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.base.BaseActivity;

/**
 * 设置界面
 */

public class SettingActivity extends BaseActivity {

    ImageView toolBarOnBack;
    TextView toolBarTitle;
    FrameLayout adLayout;

    /**
     * Copied from the launch intent so they can be handed on to UserDetailActivity unchanged.
     */
    private String icon;
    private String name;
    private int sex;


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);


        Intent intent = getIntent();
        icon = intent.getStringExtra("icon");
        name = intent.getStringExtra("name");
        // When the launch intent has no "sex" extra, 15 is stored and passed on as it is.
        sex = intent.getIntExtra("sex", 15);

        ADHelper.getInstance().showInfoAD(this, adLayout, 0);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarOnBack.setImageResource(R.drawable.on_back_black);
        toolBarTitle.setText("设置");
    }


    /**
     * Only these three ids are handled; any other id does nothing.
     */
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_user_detail:
                UserDetailActivity.startActivity(this, icon, name, sex);
                break;
            case R.id.rl_user_safe:
                UserSafeActivity.startActivity(this);
                break;
        }
    }



    @Override
    protected int getContentId() {
        return R.layout.activity_setting_activiity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
