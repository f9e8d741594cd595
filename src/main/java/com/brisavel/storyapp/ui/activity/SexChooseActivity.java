package com.brisavel.storyapp.ui.activity;

import android.content.Intent;
import android.view.View;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;

/**
 * 性别选择界面
 * Shown on the first start. The choice is stored under "sex_category" (15 boy, 1 girl), which the
 * mall opens its tab by and registration sends; the first start then counts as done, and the
 * category choice follows.
 */
public class SexChooseActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getContentId() {
        return R.layout.activity_sex_choose;
    }

    @Override
    protected void initClick() {
        super.initClick();
        findViewById(R.id.ll_sex_boy).setOnClickListener(this);
        findViewById(R.id.ll_sex_girl).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sex_boy:
                choose(15);
                break;
            case R.id.ll_sex_girl:
                choose(1);
                break;
        }
    }

    private void choose(int sex) {
        SharedPreUtils sharedPreUtils = SharedPreUtils.getInstance();
        sharedPreUtils.putInt("sex_category", sex);
        sharedPreUtils.putBoolean(Constant.IS_FIRST_START, false);
        startActivity(new Intent(this, CategoryChooseActivity.class));
        // Back from the category choice leaves the app rather than returning here.
        finish();
    }
}
