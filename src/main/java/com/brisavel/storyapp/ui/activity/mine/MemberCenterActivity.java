/*
 * Shows the member recharge screen: initData reads the user id from shared preferences and asks
 * RequestManager for the user's profile and the three recharge plans, and the listener callbacks
 * below fill the header and the plan prices. Clicks go through onViewClicked, which treats the
 * plan rows and the payment-method labels as two single-choice groups; the pay button reads both
 * groups to build a pay request. When the server answers with order info, an Alipay PayTask runs
 * on a worker thread and posts back to mHandler, which re-enables the button and queries the user
 * again. Each user-info reply resets the selections, redraws the header and posts an EventBus
 * message.
 */
package com.brisavel.storyapp.ui.activity.mine;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.entity.PayInfo;
import com.brisavel.storyapp.ui.entity.UserInfo;
import com.brisavel.storyapp.ui.event.MessageEvent;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnPayInfoListener;
import com.brisavel.storyapp.ui.listener.OnPayListener;
import com.brisavel.storyapp.ui.listener.OnUserInfoListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.LogUtils;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.brisavel.storyapp.utils.Tool;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 会员中心
 */

public class MemberCenterActivity extends BaseActivity implements OnPayListener, OnUserInfoListener, OnPayInfoListener {

    //支付类型 支付方式 1:微信 2:支付宝
    private int payType = 0;
    //购买时长 时长 1：7日 2：月 3：年
    private int payTime = 0;

    private String appid = "00000000000000000000000000000000";

    /**
     * Read once in initData; the same id goes to both user-info queries and to the pay request.
     */
    private String mUserId;

    /**
     * Assigned by MemberCenterActivity_ViewBinding. The selected state of the plan rows and the
     * method labels is the only record of the user's choice until the pay button is pressed.
     */
    ImageView mOnBack;
    TextView mTitle;
    ImageView mUserIcon;
    TextView mUserName;
    TextView mExpirationDate;
    TextView mSevenPay;
    TextView mSevenPayLine;
    TextView mMonthPay;
    TextView mMonthPayLine;
    TextView mYearPay;
    TextView mYearPayLine;
    TextView mPayWx;
    TextView mPayZhifubao;
    LinearLayout llPayDay;
    LinearLayout llPayMonth;
    LinearLayout llPayYear;
    Button btnPay;
    ImageView ivMember;
    LinearLayout llPayWx;
    LinearLayout llPayZhifubao;
    TextView tvPayTitleDay;
    TextView tvPayTitleMonth;
    TextView tvPayTitleYear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mUserId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        RequestManager.getInstance().queryUserInfo(mUserId, this);
        RequestManager.getInstance().getPayInfo(this);


    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Stays disabled until onPayInfoSuccess has written the three price labels, since the pay
        // branch reads its price from those labels.
        btnPay.setEnabled(false);
        mOnBack.setImageResource(R.drawable.on_back_black);
        mTitle.setText("会员充值");
        // Default choice is the first plan row and Alipay.
        resetStatus();

    }

    /**
     * An image value containing "http" is loaded by Glide; anything else is treated as a local
     * file path and decoded with Tool.getLocalBitmap.
     */
    private void setUserInfo(UserInfo.MsgBean msgBean) {

        String user_img = msgBean.getUser_img();
        if (user_img.contains("http")) {
            Glide.with(this).load(user_img).into(mUserIcon);
        } else {
            Bitmap localBitmap = Tool.getLocalBitmap(new File(user_img).getAbsolutePath());
            mUserIcon.setImageBitmap(localBitmap);
        }

        mUserName.setText(msgBean.getUser_name());

        // Member flag 1 shows the member badge and the end date; any other value shows the
        // non-member badge and hint. The end date is cut at the first space and split on hyphens,
        // and the first three pieces fill year, month and day in that order, so the value needs at
        // least three hyphen-separated parts.
        if (msgBean.getUser_member() == 1) {
            ivMember.setImageResource(R.drawable.user_member);
            String date[] = msgBean.getEnd_date().split(" ")[0].split("-");
            mExpirationDate.setText("到期时间： " + date[0] + "年" + date[1] + "月" + date[2] + "日");
        } else {
            ivMember.setImageResource(R.drawable.user_no_member);
            mExpirationDate.setText("点亮会员图标可获取免广告特权");
        }

    }

    /**
     * Puts back the defaults from initWidget; it runs again on every user-info reply, so after a
     * payment the screen returns to the first plan and Alipay.
     */
    private void resetStatus() {

        llPayDay.setSelected(true);
        llPayMonth.setSelected(false);
        llPayYear.setSelected(false);

        mPayWx.setSelected(false);
        mPayZhifubao.setSelected(true);
    }


    /**
     * Each plan-row click selects that row and clears the other two, and each method click selects
     * one label and clears the other. Only the pay branch reads these states.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;

            case R.id.ll_pay_day:

                llPayDay.setSelected(true);
                llPayMonth.setSelected(false);
                llPayYear.setSelected(false);

                break;
            case R.id.ll_pay_month:
                llPayDay.setSelected(false);
                llPayMonth.setSelected(true);
                llPayYear.setSelected(false);


                break;
            case R.id.ll_pay_year:
                llPayDay.setSelected(false);
                llPayMonth.setSelected(false);
                llPayYear.setSelected(true);

                break;


            case R.id.btn_pay:
                // The price is the label text minus its first character, the ￥ that
                // onPayInfoSuccess prepends. For example, a label of "￥9.9" yields "9.9". If no
                // method label were selected, the request would go out with price "0", and payType
                // and payTime would keep their earlier values (0 at first).
                String price = "0";
                if (mPayWx.isSelected()) {
                    payType = 1;
                    if (llPayDay.isSelected()) {
                        payTime = 1;
                        price = mSevenPay.getText().toString().substring(1, mSevenPay.getText().toString().length());
                    }
                    if (llPayMonth.isSelected()) {
                        payTime = 2;
                        price = mMonthPay.getText().toString().substring(1, mMonthPay.getText().toString().length());
                    }
                    if (llPayYear.isSelected()) {
                        payTime = 3;
                        price = mYearPay.getText().toString().substring(1, mYearPay.getText().toString().length());
                    }
                }

                // Same plan lookup as the WeChat branch; only payType differs (2 instead of 1).
                if (mPayZhifubao.isSelected()) {
                    payType = 2;
                    if (llPayDay.isSelected()) {
                        payTime = 1;
                        price = mSevenPay.getText().toString().substring(1, mSevenPay.getText().toString().length());
                    }
                    if (llPayMonth.isSelected()) {
                        payTime = 2;
                        price = mMonthPay.getText().toString().substring(1, mMonthPay.getText().toString().length());

                    }
                    if (llPayYear.isSelected()) {
                        payTime = 3;
                        price = mYearPay.getText().toString().substring(1, mYearPay.getText().toString().length());


                    }
                }
                RequestManager.getInstance().pay(mUserId, appid, payTime, price, payType, this);
                // Disabled right after sending, so further taps send nothing until mHandler or a
                // later onPayInfoSuccess enables it again.
                btnPay.setEnabled(false);
                break;

            case R.id.ll_pay_wx:

                mPayWx.setSelected(true);
                mPayZhifubao.setSelected(false);
                break;

            case R.id.ll_pay_zhifubao:
                mPayWx.setSelected(false);
                mPayZhifubao.setSelected(true);

                break;

            default:
                break;

        }
    }


    // 支付结束后重新启用按钮并刷新用户信息
    private Handler mHandler = new Handler() {
        // Created on the main thread, so it handles messages there, which makes touching btnPay
        // safe from the UI's point of view. The fresh user query lets the header show the
        // membership state after the payment.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            btnPay.setEnabled(true);
            RequestManager.getInstance().queryUserInfo(mUserId, MemberCenterActivity.this);
        }
    };

    /**
     * payV2 blocks until the Alipay flow finishes, so it runs on a separate thread. The server's
     * orderInfo string is passed on unchanged, and true asks the SDK to show its loading
     * indicator.
     */
    @Override
    public void onPaySuccess(String orderInfo) {
        LogUtils.e("msg = " + orderInfo);

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MemberCenterActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                // The result goes back through mHandler because views may only be touched on the
                // main thread.
                Message msg = mHandler.obtainMessage();
                msg.obj = result;
                msg.sendToTarget();
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();

    }

    @Override
    public void onPayFail(String msg, int type) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean msg) {

        resetStatus();
        LogUtils.e("msg = " + msg.toString());
        //设置UI
        setUserInfo(msg);

        EventBus.getDefault().post(new MessageEvent(""));


    }

    @Override
    public void onUserInfoFail(String msg, int type) {
        Toast.makeText(this, "用户信息查询失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPayInfoSuccess(List<PayInfo.MsgBean> payInfo) {

        LogUtils.e("onPayInfoSuccess = " + payInfo);

        if (payInfo != null && payInfo.size() == 3) {
            //充值信息获取成功
            btnPay.setEnabled(true);

            PayInfo.MsgBean payInfoTemp1 = payInfo.get(0);
            tvPayTitleDay.setText(payInfoTemp1.getRecharge_title());
            mSevenPay.setText("￥" + payInfoTemp1.getDiscount_price());
            mSevenPayLine.setText("￥" + payInfoTemp1.getOriginal_cost());
            // setFlags replaces the paint's flags with strike-through alone rather than adding it
            // to the existing ones.
            mSevenPayLine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            PayInfo.MsgBean payInfoTemp2 = payInfo.get(1);
            tvPayTitleMonth.setText(payInfoTemp2.getRecharge_title());
            mMonthPay.setText("￥" + payInfoTemp2.getDiscount_price());
            mMonthPayLine.setText("￥" + payInfoTemp2.getOriginal_cost());
            mMonthPayLine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            PayInfo.MsgBean payInfoTemp3 = payInfo.get(2);
            tvPayTitleYear.setText(payInfoTemp3.getRecharge_title());
            mYearPay.setText("￥" + payInfoTemp3.getDiscount_price());
            mYearPayLine.setText("￥" + payInfoTemp3.getOriginal_cost());
            mYearPayLine.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        } else {
            Toast.makeText(this, "获取充值信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onPayInfoFail(String msg, int type) {
        Toast.makeText(this, "获取充值信息失败，请稍后再试", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_member_center;
    }
}
