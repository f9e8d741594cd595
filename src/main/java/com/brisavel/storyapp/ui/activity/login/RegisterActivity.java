/*
 * Runs the sign-up screen: a phone-number watcher, a send-code action with a 120-second countdown,
 * and a register action. The countdown uses a Timer that ticks on a background thread and passes
 * each value to mHandler on the main thread. mTimer, nums and mHandler are the shared state:
 * onDestroy cancels the timer and sets the handler to null, and the server callbacks check that
 * before touching it. onRegisterSuccess reads the login screen that the static startActivity
 * stored. It then closes this screen one second later through handler message 1.
 */
package com.brisavel.storyapp.ui.activity.login;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Register;
import com.brisavel.storyapp.ui.event.MessageEvent;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnCodeListener;
import com.brisavel.storyapp.ui.listener.OnRegisterListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.LogUtils;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.brisavel.storyapp.utils.Tool;

import java.lang.ref.WeakReference;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册账号界面
 *
 */

public class RegisterActivity extends BaseActivity implements OnCodeListener ,OnRegisterListener{
    /**
     * Seconds left on the send-code countdown. The timer thread decrements it once a second, so
     * the first tick shows 119 after 1 s and the 120th tick shows 0. When it reaches 0 the handler
     * sets it back to 120.
     */
    private int nums = 120;
    /**
     * RegisterActivity_ViewBinding assigns these views and sets them back to null in unbind. They
     * have package access so that class can reach them.
     */
    EditText mEtInputPhone;
    EditText mEtInputPassword;
    EditText mEtInputCode;
    TextView mSendCode;
    Button mUserRegister;
    private String mPhoneNumber;
    ImageView mBarOnBack;
    TextView mBarTitle;
    ImageView toolBarSetting;
    Toolbar toolBar;
    /**
     * Gender category sent with the registration request; see initData.
     */
    private int mSexCategory;
    /**
     * Not null only while a countdown runs. startTimerTask checks for null so that a second code
     * success does not start a second timer.
     */
    private Timer mTimer;
    /**
     * Set by startActivity so that onRegisterSuccess can finish the screen that launched this one.
     * Held weakly, so a closed login screen is not kept alive by it.
     */
    private static  WeakReference<Activity> mLoginActivity;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Read when the screen is set up. It is 0 when the "sex_category" preference was never
        // stored.
        mSexCategory = SharedPreUtils.getInstance().getInt("sex_category",0);

    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("立即注册");

    }

    @Override
    protected void initClick() {
        super.initClick();
        // Checks the phone field on every edit. A warning appears only once the entry reaches 11
        // characters and fails the check.
        mEtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // mPhoneNumber holds the field's text only while it is an 11-character entry that
                // passes Tool.isPhoneNumber. Other edits, including clearing the field, empty it,
                // so the send-code and register requests use the number the field shows.
                String text = s.toString();
                mPhoneNumber = null;
                if(text.length() == 11){
                    if(Tool.isPhoneNumber(text)){
                        mPhoneNumber = text;
                    }else{
                        Toast.makeText(RegisterActivity.this,"手机号码格式有误，请重新输入",Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_reigister;
    }


    /**
     * The binder routes clicks from the back icon, the send-code text and the register button
     * here. Each branch checks its inputs in order and stops at the first problem with a toast, so
     * at most one message shows per tap.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_user_register:
                if(TextUtils.isEmpty(mPhoneNumber)){
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String inputPassword = mEtInputPassword.getText().toString();
                if(TextUtils.isEmpty(inputPassword)){
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // For example, "12345" is rejected here and "123456" is accepted.
                if(inputPassword.length()<6){
                    Toast.makeText(this, "密码长度不得小于6位数",Toast.LENGTH_SHORT).show();
                    return;
                }
                String code = mEtInputCode.getText().toString();
                if(TextUtils.isEmpty(code)){
                    Toast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The reply arrives later in onRegisterSuccess or onRegisterFail.
                RequestManager.getInstance().register(mPhoneNumber, inputPassword, mSexCategory, code, this);
                break;
            // Asking for a code needs the same valid phone and a password of at least six
            // characters, although only the phone number is sent.
            case R.id.tv_send_code:
                if(TextUtils.isEmpty(mPhoneNumber)){
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String password = mEtInputPassword.getText().toString();
                if(TextUtils.isEmpty(password)){
                    Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if(password != null && password.length()>=6){
                    // Stays disabled until onCodeFail enables it again or the countdown reaches
                    // zero, so repeated taps cannot send more requests meanwhile.
                    mSendCode.setEnabled(false);
                    RequestManager.getInstance().registercode(mPhoneNumber,this);
                }else{
                    Toast.makeText(this, "密码长度不得小于6位数",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.toolBar_onBack:
               finish();
                break;
        }
    }


    @Override
    public void onCodeSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // the countdown runs only while the screen is there: onDestroy drops the handler
        if (mHandler != null) {
            startTimerTask();
        }

    }

    /**
     * The first tick comes 1000 ms after scheduling and the rest every 1000 ms. Each tick runs on
     * the Timer's own thread, so it only posts the new value.
     */
    private void startTimerTask() {

        if(mTimer == null){
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    nums--;
                    // Message 0 carries nums boxed as an Integer, which handleMessage unboxes.
                    mHandler.obtainMessage(0,nums).sendToTarget();
                }
            },1000,1000);
        }

    }

    /**
     * Message 0 is a countdown tick and message 1 closes the screen. The handler is created while
     * the activity is built on the main thread, so handleMessage runs there and may update views.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 0:
                    // This local shadows the field. It holds the value taken when the tick was
                    // posted.
                    int nums = (int) msg.obj;
                    if(mSendCode != null){
                        mSendCode.setText("剩余 "+ nums+" 秒");
                    }
                    // At zero the timer stops, the label goes back to the send-code text and the
                    // view is enabled again.
                    if(nums <= 0){
                        if(mTimer!= null){
                            mTimer.cancel();
                            mTimer = null;
                        }
                        if(mSendCode!= null){
                            mSendCode.setText("获取验证码");
                            mSendCode.setEnabled(true);

                        }
                        // Resetting the field lets the next countdown start from 120 again.
                        RegisterActivity.this.nums = 120;
                    }
                    break;
                case 1:
                    finish();
                    break;
            }
        }
    };

    @Override
    public void onCodeFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        if (mSendCode != null) {
            // Lets the user ask for a code again after a failed request.
            mSendCode.setEnabled(true);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the handler is dropped. Removing the handler's messages
        // discards any queued tick and a pending close message.
        if(mTimer!= null){
            mTimer.cancel();
            mTimer = null;
        }

        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Stores the returned user id under Constant.USER_ID and posts a MessageEvent with empty text
     * to EventBus subscribers. It then closes the login screen and this one.
     */
    @Override
    public void onRegisterSuccess(String msg, Register.MsgBean message, String phone, String password) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        LogUtils.e("msg = " + message.toString());
        String user_id = message.getUser_id();//获取用户id
        SharedPreUtils.getInstance().putString(Constant.USER_ID,user_id);
        EventBus.getDefault().post(new MessageEvent(""));
        // Null when the login screen has already been garbage-collected.
        Activity loginActivity = mLoginActivity.get();
        if (loginActivity != null) {
            loginActivity.finish();
        }
        // onDestroy has dropped the handler when the screen was left before this reply came.
        if (mHandler != null) {
            // Message 1 finishes this screen after 1000 ms.
            mHandler.sendEmptyMessageDelayed(1,1000);
        }


    }

    @Override
    public void onRegisterFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    /**
     * Entry point from the login screen. It records that screen before starting this one, so
     * onRegisterSuccess can close it.
     */
    public static void startActivity(LoginActivity loginActivity) {
        mLoginActivity = new WeakReference<>(loginActivity);
        Intent intent = new Intent(loginActivity,RegisterActivity.class);
        loginActivity.startActivity(intent);

    }


}
