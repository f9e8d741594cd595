/*
 * Runs a login screen with two modes, password and SMS code, chosen by two tabs whose selected
 * state `login()` reads to decide which request to send. A text watcher keeps `mPhoneNumber`
 * holding a validated number or null, and every click arrives through `onViewClicked`. Requests go
 * through the `RequestManager` singleton, which reports back through the `OnLoginListener` and
 * `OnCodeListener` callbacks. A successful code request starts a one-second `Timer` whose ticks
 * reach the UI only through `mHandler`. A successful login stores the user id, posts an EventBus
 * event and closes the screen after a delay. `onDestroy` tears down the timer and handler so late
 * callbacks do nothing.
 */
package com.brisavel.storyapp.ui.activity.login;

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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.activity.PrivacyPolicyActivity;
import com.brisavel.storyapp.ad.activity.UserAgreementActivity;
import com.brisavel.storyapp.ad.application.App;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.Login;
import com.brisavel.storyapp.ui.event.MessageEvent;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnCodeListener;
import com.brisavel.storyapp.ui.listener.OnLoginListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.brisavel.storyapp.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity implements OnLoginListener, OnCodeListener {
    /**
     * These view fields are filled in by `LoginActivity_ViewBinding` before use and set back to
     * null by its `unbind`, which is why callbacks that may arrive late check `mSendCode` for
     * null.
     */
    ImageView mBarOnBack;
    TextView mBarTitle;
    TextView mLoginPsw;
    TextView mIndicatorPsw;
    LinearLayout llLoginPsw;
    TextView mLoginCode;
    TextView mIndicatorCode;
    LinearLayout llLoginCode;
    EditText mInputPhone;
    EditText mInputPassword;
    LinearLayout llInputPsw;
    EditText mInputCode;
    TextView mSendCode;
    LinearLayout llInputCode;
    ImageView toolBarSetting;
    Toolbar toolBar;
    Button btnUserLogin;
    RadioButton mRbCheck;
    /**
     * The phone field's text while it is exactly 11 characters and passes Tool.isPhoneNumber, else
     * null.
     */
    private String mPhoneNumber;
    /**
     * Non-null only while a send-code countdown runs; `startTimerTask` uses that to refuse a
     * second timer, and the handler and `onDestroy` cancel and clear it.
     */
    private Timer mTimer;
    /**
     * Seconds left in the countdown: the timer thread decrements it and the handler puts it back
     * to 120 on reaching zero, so a full run is 120 one-second ticks.
     */
    int nums = 120;

    @Override
    protected int getContentId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("登录");
        // Starts in password mode, the state `login()` detects through `mLoginPsw.isSelected()`.
        mLoginPsw.setSelected(true);
        mIndicatorPsw.setVisibility(View.VISIBLE);
        llInputPsw.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

    }

    @Override
    protected void initClick() {
        super.initClick();
        // Keeps `mPhoneNumber` in step with the field so the send-code and login paths can use the
        // number without reading the raw text.
        mInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Validation runs only at exactly 11 characters. Shorter or longer text clears
                // mPhoneNumber and shows no message.
                mPhoneNumber = null;
                if (text.length() == 11) {
                    if (Tool.isPhoneNumber(text)) {
                        mPhoneNumber = text;
                    } else {
                        Toast.makeText(LoginActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

    }

    /**
     * One handler for every bound view, told apart by id. Each tab case selects its own tab and
     * deselects the other, so only one of `mLoginPsw` and `mLoginCode` is ever selected and
     * `login()` takes one branch.
     */
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ll_login_psw:
                mLoginPsw.setSelected(true);
                mIndicatorPsw.setVisibility(View.VISIBLE);
                mLoginCode.setSelected(false);
                mIndicatorCode.setVisibility(View.INVISIBLE);
                llInputPsw.setVisibility(View.VISIBLE);
                llInputCode.setVisibility(View.INVISIBLE);
                break;
            case R.id.ll_login_code:
                mLoginPsw.setSelected(false);
                mIndicatorPsw.setVisibility(View.INVISIBLE);
                mLoginCode.setSelected(true);
                mIndicatorCode.setVisibility(View.VISIBLE);
                llInputPsw.setVisibility(View.INVISIBLE);
                llInputCode.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_wx_login:
                wx();
                break;
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_user_register:
                RegisterActivity.startActivity(this);
                break;
            case R.id.btn_user_login:
                //登录
                login();
                break;
            case R.id.tv_send_code:
                // With no validated number no request is sent and the button stays enabled.
                if (mPhoneNumber == null) {
                    Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Stays disabled until `onCodeFail` re-enables it or the countdown reaches zero in
                // `mHandler`.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().logincode(mPhoneNumber, this);
                break;
            case R.id.tv_user_forget:
                intent = new Intent(this, ForgetActivity.class);
                intent.putExtra("flg", 1);
                startActivity(intent);
                break;
            case R.id.tv_yonghu:
                intent = new Intent(this, UserAgreementActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_yinsi:
                intent = new Intent(this, PrivacyPolicyActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 微信登录
     */
    private void wx() {
        // The agreement checkbox is checked first, then whether WeChat is installed; only when
        // both pass is the auth request sent.
        if (mRbCheck.isChecked()) {
            boolean wx_install = Tool.isInstall(this, Constant.WX_PACKAGE_NAME);
            if (wx_install) {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "diandi_wx_login";
                App.mWxApi.sendReq(req);
                // The screen closes right after sending, without waiting here for any reply.
                finish();
            } else {
                Toast.makeText(this, "未安装微信", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 登录
     */
    private void login() {
        //密码登录
        if (mLoginPsw.isSelected()) {
            //验证手机号码
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String password = mInputPassword.getText().toString();
            //判断密码长度
            if (password == null || password.length() < 6) {
                Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mRbCheck.isChecked()) {
                RequestManager.getInstance().login(1, mPhoneNumber, password, this);
            } else {
                Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
            }
        }
        //验证码登录
        if (mLoginCode.isSelected()) {
            //验证手机号码
            if (mPhoneNumber == null || mPhoneNumber.length() != 11 || !Tool.isPhoneNumber(mPhoneNumber)) {
                Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                return;
            }
            String code = mInputCode.getText().toString();
            // Only emptiness is checked here; the code's length and content are left to the
            // server.
            if (TextUtils.isEmpty(code)) {
                Toast.makeText(this, "请输入验证码", Toast.LENGTH_SHORT).show();
                return;
            }
            if (mRbCheck.isChecked()) {
                RequestManager.getInstance().login(2, mPhoneNumber, code, this);
            } else {
                Toast.makeText(this, "请勾选用户协议与隐私政策", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLoginSuccess(String msg, Login.MsgBean result, String nickName, String headPic) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        String user_id = result.getUser_id();
        //存储用户ID
        SharedPreUtils.getInstance().putString(Constant.USER_ID, user_id);
        //发送登录事件
        EventBus.getDefault().post(new MessageEvent(""));
        // Message 1 closes the screen after 1000 ms. onDestroy drops it if the activity is
        // destroyed first, and then no handler is left for a reply that comes later.
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(1, 1000);
        }
    }

    @Override
    public void onLoginFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCodeSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        //倒计时, only while the screen is there: onDestroy drops the handler
        if (mHandler != null) {
            startTimerTask();
        }
    }

    /**
     * The first tick fires 1000 ms after scheduling and then every 1000 ms. Ticks run on the
     * `Timer`'s own thread, so each one hands the new value to `mHandler` instead of touching
     * views; starting from 120, the first message carries 119.
     */
    private void startTimerTask() {
        if (mTimer == null) {
            mTimer = new Timer();
            mTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    nums--;
                    mHandler.obtainMessage(0, nums).sendToTarget();
                }
            }, 1000, 1000);
        }
    }

    @Override
    public void onCodeFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // `unbind` may already have cleared the view when this reply arrives.
        if (mSendCode != null) {
            mSendCode.setEnabled(true);
        }
    }

    /**
     * Created with the no-argument constructor on the activity's thread, so messages are handled
     * on the main thread. Message 0 is a countdown tick carrying the seconds left; message 1 is
     * the delayed close after login.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // `obj` is the `Integer` boxed by `startTimerTask`'s `obtainMessage`.
                    int num = (int) msg.obj;
                    if (mSendCode != null) {
                        mSendCode.setText("剩余 " + num + " 秒");
                    }
                    // At zero the timer is stopped and cleared, the label restored, the button
                    // re-enabled, and `nums` reset so the next countdown again starts from 120.
                    if (num <= 0) {
                        if (mTimer != null) {
                            mTimer.cancel();
                            mTimer = null;
                        }
                        if (mSendCode != null) {
                            mSendCode.setText("获取验证码");
                            mSendCode.setEnabled(true);
                        }
                        nums = 120;
                    }
                    break;
                case 1:
                    finish();
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks. Removing all callbacks and messages drops
        // queued ticks and the pending close. Nulling `mHandler` is what the checks in
        // `onLoginSuccess` and `onCodeSuccess` test.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
        EventBus.getDefault().unregister(this);
    }
}
