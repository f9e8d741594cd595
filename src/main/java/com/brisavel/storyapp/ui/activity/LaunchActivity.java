/*
 * Shows the launch screen, gets the user policy accepted on a first start, asks for storage,
 * phone-state and camera permissions, and then moves on after a short delay. onCreate decides
 * whether UserPolicyDialog comes first. Either way initRunnable must run before initPermission,
 * because both delay paths post mRunnable. The permission result goes through the three-argument
 * onRequestPermissionsResult, which posts mRunnable only when every requested permission was
 * granted. skipToMain and onDestroy share isSkip, so the jump happens at most once and not after
 * the screen is destroyed.
 */
package com.brisavel.storyapp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.dialog.UserPolicyDialog;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.brisavel.storyapp.utils.Tool;

public class LaunchActivity extends AppCompatActivity {


    /**
     * Package-private so LaunchActivity_ViewBinding can assign it; it is the view used to post and
     * cancel the delayed jump.
     */
    ConstraintLayout mCoopen;
    private Unbinder mBind;
    private boolean isSkip = false;
    private Runnable mRunnable;
    private final int PERMISSION_CODE = 200;
    private final String[] PERMISSIONS  ={  Manifest.permission.WRITE_EXTERNAL_STORAGE,      //读写sd卡权限
            Manifest.permission.READ_PHONE_STATE ,           //读取手机状态权限
              Manifest.permission.CAMERA,};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_luanch);
        mBind = ButterKnife.bind(this);
        // The default is false, so a missing value counts as not yet accepted and the policy
        // dialog is shown.
        if (!SharedPreUtils.getInstance(). getBoolean(Constants.IS_FIRST_START, false)) {
            new UserPolicyDialog(this,()->{
                initRunnable();
                initPermission();
            }).show();
        } else {
            initRunnable();
            initPermission();
        }
    }

    /**
     * 动态权限申请
     */
    private void initPermission() {
        // Below Android M, permissions are granted at install time, so the jump is simply
        // scheduled 2.5 seconds out.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mCoopen.postDelayed(mRunnable, 2500);
        } else {
            requestPermissions(PERMISSIONS, PERMISSION_CODE);
        }

    }

    private void initRunnable() {

        mRunnable = new Runnable() {
            @Override
            public void run() {
                skipToMain();
            }
        };
    }

    /**
     * 跳转到下一页
     */
    private void skipToMain() {
        // Stops a second run of the runnable, and any run after onDestroy has set the flag.
        if (!isSkip) {
            isSkip = true;
            // This flag is read through Constant, not through Constants as in onCreate, and
            // defaults to true, so a missing value sends the user to SexChooseActivity first.
            if(SharedPreUtils.getInstance().getBoolean(Constant.IS_FIRST_START,true)){
                startActivity(new Intent(this,SexChooseActivity.class));
                finish();
            }else{
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * 权限申请结果回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE:
                // Entries stay false below M; a true entry means the user denied that permission
                // without choosing not to be asked again.
                boolean[] showTips = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        showTips[i] = shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                onRequestPermissionsResult(permissions, grantResults, showTips);
                break;
        }
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] showTips) {
        int length = permissions.length;
        // Example: with three permissions and one denied, count ends at 2, so no jump is posted
        // and finish has already been called. An empty result leaves length and count both at 0,
        // which counts as all granted.
        int count = 0;
        for (int i = 0; i < length; i++) {
            // Each denied entry calls finish(), and may also open settings.
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) { // 权限拒绝
                if (showTips[i]) {
                    finish(); // 退出应用
                } else { // 跳转到应用设置页
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.fromParts("package", getApplication().getPackageName(), null));
                    startActivity(intent);
                    finish();
                }
            } else { // 权限通过
                count++;
            }
        }
        if (count == length) {// 全部权限通过
            mCoopen.postDelayed(mRunnable, 2000);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCoopen.removeCallbacks(mRunnable);
        isSkip = true;
        Tool.  destroyButterKnife(mBind);
    }


}
