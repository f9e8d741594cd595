/*
 * Shows a screen of eight genre checkboxes. On confirm it saves each box's state, plus a flag
 * telling whether any box was ticked, then opens MainActivity. Skipping saves only that flag, as
 * false. Views are bound in onCreate and released in onDestroy through the stored Unbinder.
 */
package com.brisavel.storyapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.LogUtils;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.brisavel.storyapp.utils.Tool;

/**
 * File Desc:
 *  类别选择界面
 */
public class CategoryChooseActivity extends AppCompatActivity {
    private static String TAG = CategoryChooseActivity.class.getSimpleName();
    /**
     * Package-private so the binding class can assign these views; they are null before onCreate
     * binds them and after onDestroy.
     */
    Button mBtnEnter;
    Button btnSkip;
    CheckBox mCbXianYan;
    CheckBox mCbGuYan;
    CheckBox mCbFantas;
    CheckBox mCbCity;
    CheckBox mCbXuanYi;
    CheckBox mCbRisk;
    CheckBox mCbThrough;
    CheckBox mCbSoldier;
    private Unbinder mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category_choose);
        mBind = ButterKnife.bind(this);
    }

    /**
     * Writes all eight genre keys every time, then sets IS_CHOOSE_CATEGORY to true when at least
     * one box is checked. With only mCbCity ticked the flag is true; with none ticked it is false.
     */
    private void checkStatus() {
        //保存值
        SharedPreUtils sharedPreUtils = SharedPreUtils.getInstance();
        sharedPreUtils.putBoolean(Constant.NOVEL_XIANYAN,mCbXianYan.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_GUYAN,mCbGuYan.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_FANTASY,mCbFantas.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_CITY,mCbCity.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_XUANYI,mCbXuanYi.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_RISK,mCbRisk.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_THROUGH,mCbThrough.isChecked());
        sharedPreUtils.putBoolean(Constant.NOVEL_SOLDIER,mCbSoldier.isChecked());
        // Only the first value follows the label; the other seven are appended with no separator,
        // giving output such as "mCbXianYan.isChecked() = truefalsefalse...".
        LogUtils.i(TAG,"mCbXianYan.isChecked() = "+mCbXianYan.isChecked()+mCbGuYan.isChecked()+
                mCbFantas.isChecked()+mCbCity.isChecked()+mCbXuanYi.isChecked()+mCbRisk.isChecked()+
                mCbThrough.isChecked()+mCbSoldier.isChecked());
        if (!mCbXianYan.isChecked() && !mCbGuYan.isChecked() && !mCbFantas.isChecked() &&
                !mCbCity.isChecked() && !mCbXuanYi.isChecked() && !mCbRisk.isChecked() &&
                !mCbThrough.isChecked() && !mCbSoldier.isChecked()) {
            SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY,false);
        } else {
            SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY,true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Tool.destroyButterKnife(mBind);
    }

    /**
     * The binding class calls this for both buttons. Either path opens MainActivity and finishes
     * this screen, so back does not return to it; any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //选择了类别
            case R.id.btn_enter:
                checkStatus();
                startActivity(new Intent(this,MainActivity.class));
                finish();
                break;
            case R.id.btn_skip:
                // Skip leaves any genre keys stored earlier unchanged and only marks the choice as
                // not made.
                SharedPreUtils.getInstance().putBoolean(Constant.IS_CHOOSE_CATEGORY,false);
                startActivity(new Intent(this,MainActivity.class));
                finish();
                break;
        }
    }
}
