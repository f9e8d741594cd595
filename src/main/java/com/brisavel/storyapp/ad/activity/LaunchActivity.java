/*
 * Runs the start-up chain behind the splash screen: accept the user policy on first start, ask for
 * the phone-state permission, fetch two ad switches one after another, then show the opening ad
 * and move to the main screen. Each step starts the next from its callback: initData leads to the
 * permission request or straight to requestOFF, the permission result to requestOFF, both
 * requestOFF callbacks to requestTencentOFF, and both Tencent callbacks to skipToMain. The switch
 * results are kept in the shared static Constants.AD_JRTT_OFF and Constants.AD_Tencent_OFF flags,
 * which skipToMain reads when it sets up ADHelper.
 */
package com.brisavel.storyapp.ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;
import com.brisavel.storyapp.BuildConfig;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.dialog.UserPolicyDialog;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.ad.util.Logger;
import com.brisavel.storyapp.ad.util.SharedPreUtils;
import com.brisavel.storyapp.ui.activity.MainActivity;
import com.brisavel.storyapp.ui.base.BaseActivity;

public class LaunchActivity extends BaseActivity implements OnOFFListener, OnTencentOFFListener {
    private boolean isFirst = true;

    /**
     * Only READ_PHONE_STATE is requested; PERMISSION_CODE is how onRequestPermissionsResult
     * recognises the answer to this request.
     */
    private final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};
    private final int PERMISSION_CODE = 200;
    private String TAG = "LaunchActivity";

    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The IS_FIRST_START flag is only set to true when the user taps agree in
        // UserPolicyDialog, so until then the policy dialog is shown on every launch and the chain
        // waits for its callback.
        if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)) {
            new UserPolicyDialog(this, new UserPolicyDialog.OnDialogDismissListener() {
                @Override
                public void displayAd() {
                    // Runtime permissions exist only from Android M (API 23), so older devices go
                    // straight to the first switch request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        requestPermissions(PERMISSIONS, PERMISSION_CODE);
                    } else {
                        ADRequestManager.getInstance().requestOFF(LaunchActivity.this, BuildConfig.ZYAPPID);
                    }
                }
            }).show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PERMISSIONS, PERMISSION_CODE);
            } else {
                ADRequestManager.getInstance().requestOFF(this, BuildConfig.ZYAPPID);
            }
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE:
                // On devices below M every entry stays false, since the rationale check is skipped
                // there.
                boolean[] result = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        result[i] = shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                // Results for any other request code fall through the switch and are ignored.
                onRequestPermissionsResult(permissions, grantResults, result);
                break;
        }
    }

    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] result) {
        int PERMISSION_GRANTED_COUNT = 0;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) {
                PERMISSION_GRANTED_COUNT++;
            }
        }

        //当申请通过以后所有权限时调用跳转
        if (PERMISSION_GRANTED_COUNT == permissions.length) {
            ADRequestManager.getInstance().requestOFF(this, BuildConfig.ZYAPPID);
        } else {
            ADRequestManager.getInstance().requestOFF(this, BuildConfig.ZYAPPID);
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onOffSuccess(int code) {
        Logger.outPut("kd","code = "+code);
        // Only code 1 sets the flag; any other code, for example 0, clears it.
        if (code == 1) {
            Constants.AD_JRTT_OFF = true;
        } else {
            Constants.AD_JRTT_OFF = false;
        }
        ADRequestManager.getInstance().requestTencentOFF(this, BuildConfig.ZYAPPID);
    }

    @Override
    public void onOffFail(int code, String msg) {
        Logger.outPut( "kd","onOffFail = "+msg);
        ADRequestManager.getInstance().requestTencentOFF(this, BuildConfig.ZYAPPID);
    }

    private void skipToMain() {
        //初始化广告
        ADHelper.init(this, Constants.AD_JRTT_OFF, Constants.AD_Tencent_OFF, Constants.AD_SHOW_ORDER, Constants.getID());
        // The main screen opens only once the opening-ad callback fires, and finish() takes this
        // screen off the back stack.
        ADHelper.getInstance().showCoopenAD(this, () -> {
            startActivity(new Intent(LaunchActivity.this, MainActivity.class));
            LaunchActivity.this.finish();
        });
    }

    @Override
    public void onTencentOffSuccess(int code) {
        Logger.outPut(TAG, "Tencetcode = " + code);
        if (code == 1) {
            Constants.AD_Tencent_OFF = true;
        } else {
            Constants.AD_Tencent_OFF = false;
        }
        skipToMain();
    }

    @Override
    public void onTencentOffFail(int code, String msg) {
        // As with onOffFail, AD_Tencent_OFF keeps its earlier value and the chain still goes on to
        // the main screen.
        Logger.outPut(TAG, "onTencentOffFail = " + msg);
        skipToMain();
    }
}
