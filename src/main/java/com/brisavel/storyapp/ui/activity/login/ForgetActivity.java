package com.brisavel.storyapp.ui.activity.login;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnCodeListener;
import com.brisavel.storyapp.ui.listener.OnForgetListener;
import com.brisavel.storyapp.utils.Tool;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码 / 修改密码
 * Extra "flg": 1 when opened from login (forgotten password), 2 from account security (change
 * password); only the title differs. The phone gets an SMS code (resend after a 120 s countdown,
 * as on the register screen), and phone, code and a new password of at least 6 characters reset
 * the password. The server's message is shown; the screen closes on success.
 */
public class ForgetActivity extends BaseActivity implements View.OnClickListener, OnCodeListener, OnForgetListener {

    /**
     * Seconds left on the resend countdown; decremented on the timer thread and set back to 120
     * when a tick reports zero.
     */
    private int nums = 120;
    private ImageView mBarOnBack;
    private TextView mBarTitle;
    private EditText mEtInputPhone;
    private EditText mEtInputCode;
    private EditText mEtInputPassword;
    private TextView mSendCode;
    private Button mBtnSubmit;
    /**
     * The field's text while it is an 11-character entry that passes Tool.isPhoneNumber, else
     * null; the code and reset requests use it.
     */
    private String mPhoneNumber;
    private int mFlg;
    private Timer mTimer;

    @Override
    protected int getContentId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mFlg = getIntent().getIntExtra("flg", 1);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        mBarOnBack = findViewById(R.id.toolBar_onBack);
        mBarTitle = findViewById(R.id.toolBar_title);
        mEtInputPhone = findViewById(R.id.et_input_phone);
        mEtInputCode = findViewById(R.id.et_input_code);
        mEtInputPassword = findViewById(R.id.et_input_password);
        mSendCode = findViewById(R.id.tv_send_code);
        mBtnSubmit = findViewById(R.id.btn_submit);

        mBarTitle.setText(mFlg == 2 ? "修改密码" : "忘记密码");
    }

    @Override
    protected void initClick() {
        super.initClick();
        mBarOnBack.setOnClickListener(this);
        mSendCode.setOnClickListener(this);
        mBtnSubmit.setOnClickListener(this);
        mEtInputPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // As on the register screen: only an 11-character entry is checked, and
                // mPhoneNumber holds it only while it passes.
                String text = s.toString();
                mPhoneNumber = null;
                if (text.length() == 11) {
                    if (Tool.isPhoneNumber(text)) {
                        mPhoneNumber = text;
                    } else {
                        Toast.makeText(ForgetActivity.this, "手机号码格式有误，请重新输入", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.tv_send_code:
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Disabled until onCodeFail runs or the countdown reaches zero.
                mSendCode.setEnabled(false);
                RequestManager.getInstance().forgetcode(mPhoneNumber, this);
                break;
            case R.id.btn_submit:
                // Checks run in the register screen's order: phone, password, its length, code.
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                String password = mEtInputPassword.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    Toast.makeText(this, "请输入新密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (password.length() < 6) {
                    Toast.makeText(this, "密码长度不得小于6位数", Toast.LENGTH_SHORT).show();
                    return;
                }
                String code = mEtInputCode.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Toast.makeText(this, "请输入手机验证码", Toast.LENGTH_SHORT).show();
                    return;
                }
                RequestManager.getInstance().forget(mPhoneNumber, password, code, this);
                break;
        }
    }

    @Override
    public void onCodeSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        startTimerTask();
    }

    @Override
    public void onCodeFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        mSendCode.setEnabled(true);
    }

    /**
     * One countdown at a time: a tick every second off the main thread, each value handed to
     * mHandler, which alone touches the views.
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

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                int nums = (int) msg.obj;
                mSendCode.setText("剩余 " + nums + " 秒");
                // At zero the timer stops, the link comes back and the counter is reset.
                if (nums <= 0) {
                    if (mTimer != null) {
                        mTimer.cancel();
                        mTimer = null;
                    }
                    mSendCode.setText("获取验证码");
                    mSendCode.setEnabled(true);
                    ForgetActivity.this.nums = 120;
                }
            }
        }
    };

    @Override
    public void onForgetSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onForgetFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // No tick may reach the handler after the screen is gone.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        mHandler.removeCallbacksAndMessages(null);
    }
}
