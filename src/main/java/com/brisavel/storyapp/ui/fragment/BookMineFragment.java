/*
 * Drives the profile page: it shows a logged-out or logged-in header depending on whether a user
 * id is stored, fetches the user's details through RequestManager with itself as the
 * OnUserInfoListener, and fills name, avatar, sex and member icons from the reply. A MessageEvent
 * on the default EventBus reruns that refresh; the subscription opens in initData and closes in
 * onDestroy. Taps on the rows open other activities, and member center, recharge and settings
 * first require isLogin, which only a successful reply sets.
 */
package com.brisavel.storyapp.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.activity.login.LoginActivity;
import com.brisavel.storyapp.ui.activity.mine.AboutActivity;
import com.brisavel.storyapp.ui.activity.mine.IssueHelpActivity;
import com.brisavel.storyapp.ui.activity.mine.MemberCenterActivity;
import com.brisavel.storyapp.ui.activity.mine.SettingActivity;
import com.brisavel.storyapp.ui.base.BaseFragment;
import com.brisavel.storyapp.ui.entity.UserInfo;
import com.brisavel.storyapp.ui.event.MessageEvent;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnUserInfoListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.LogUtils;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.brisavel.storyapp.utils.Tool;
import com.brisavel.storyapp.widget.view.RoundImageView;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

public class BookMineFragment extends BaseFragment implements OnUserInfoListener {

    @BindView(R.id.iv_user_icon)
    RoundImageView mUserIcon;
    @BindView(R.id.tv_user_no_login)
    TextView mUserNoLogin;
    @BindView(R.id.tv_user_name)
    TextView mUserName;
    @BindView(R.id.iv_user_sex)
    ImageView mUserSex;
    @BindView(R.id.ll_user_login)
    LinearLayout mUserLogin;
    @BindView(R.id.ll_member_center)
    RelativeLayout mMemberCenter;
    @BindView(R.id.rl_user_issue)
    RelativeLayout mUserIssue;
    @BindView(R.id.rl_user_clean)
    RelativeLayout mUserClean;
    @BindView(R.id.rl_user_about)
    RelativeLayout mUserAbout;
    @BindView(R.id.rl_user_setting)
    RelativeLayout mUserSetting;
    @BindView(R.id.iv_member)
    ImageView mIvMember;

    /**
     * False when no user id is stored and set true only in onUserInfoSuccess, so on first load a
     * stored id whose query has not succeeded still leaves it false.
     */
    private boolean isLogin;
    private SharedPreUtils sharedPreUtils;
    /**
     * user_name, user_img and user_sex hold the last successful reply and are handed to
     * SettingActivity as extras.
     */
    private String user_name;
    private String user_img;
    private int user_sex;
    private UserInfo.MsgBean mUserBean;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        EventBus.getDefault().register(this);
        sharedPreUtils = SharedPreUtils.getInstance();

    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);

        // Runs the same refresh an event would, so the header is correct on first display; the
        // handler ignores the event's message, hence the empty string.
        receiverBus(new MessageEvent(""));

    }

    @OnClick({R.id.tv_user_no_login, R.id.ll_member_center, R.id.rl_user_issue, R.id.rl_user_clean, R.id.rl_user_about, R.id.rl_user_setting,
            R.id.btn_recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_user_no_login:
                startActivity(new Intent(getContext(), LoginActivity.class));
                break;
            case R.id.ll_member_center:
                // Logged in: MemberCenterActivity gets the user info under the key bean. Logged
                // out: a toast and LoginActivity.
                if (isLogin) {
                    if (mUserBean != null) {
                        Intent intent = new Intent(getContext(), MemberCenterActivity.class);
                        intent.putExtra("bean", mUserBean);
                        startActivity(intent);

                    }
                } else {

                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getContext(), LoginActivity.class));

                }
                break;

            // Behaves exactly like the member center row.
            case R.id.btn_recharge:
                if (isLogin) {
                    if (mUserBean != null) {
                        Intent intent = new Intent(getContext(), MemberCenterActivity.class);
                        intent.putExtra("bean", mUserBean);
                        startActivity(intent);

                    }
                } else {

                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getContext(), LoginActivity.class));

                }
                break;

            case R.id.rl_user_issue:
                startActivity(new Intent(getContext(), IssueHelpActivity.class));
                break;
            case R.id.rl_user_clean:
                Toast.makeText(getContext(), "缓存已清除", Toast.LENGTH_SHORT).show();
                break;
            case R.id.rl_user_about:
                //关于
                startActivity(new Intent(getContext(), AboutActivity.class));
                break;
            case R.id.rl_user_setting:
                if (isLogin) {
                    // Extras come from the last successful user-info reply; sex is passed as an
                    // int.
                    Intent intent = new Intent(getContext(), SettingActivity.class);
                    intent.putExtra("icon", user_img);
                    intent.putExtra("name", user_name);
                    intent.putExtra("sex", user_sex);

                    startActivity(intent);

                } else {

                    Toast.makeText(getContext(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getContext(), LoginActivity.class));

                }
                break;
            default:
                break;
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.fragment_book_mine;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregisters only a subscription that is actually live, the one opened in initData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * MAIN thread mode delivers on the UI thread, so the views can be touched here whichever
     * thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiverBus(MessageEvent messageEvent) {
        LogUtils.e("receiverBus--- ");
        String userId = sharedPreUtils.getString(Constant.USER_ID);

        // A null or empty stored id means logged out: default icon, login prompt shown, user block
        // hidden.
        if (TextUtils.isEmpty(userId)) {
            LogUtils.e("TextUtils.isEmpty(userId)");

            isLogin = false;

            Glide.with(this).load(R.drawable.icon_default).into(mUserIcon);
            mUserNoLogin.setVisibility(View.VISIBLE);
            mUserLogin.setVisibility(View.GONE);
        } else {
            mUserLogin.setVisibility(View.VISIBLE);
            mUserNoLogin.setVisibility(View.GONE);
            // The user block is shown at once, but its name, avatar and icons are filled only when
            // the listener callback arrives.
            RequestManager.getInstance().queryUserInfo(userId, this);

        }
    }

    @Override
    public void onUserInfoSuccess(UserInfo.MsgBean userInfo) {
        if (getView() == null) {
            return; // an answer that comes after the page's view is gone
        }
        mUserBean = userInfo;
        LogUtils.e("onUserInfoSuccess = " + userInfo.toString());
        isLogin = true;
        user_name = userInfo.getUser_name();
        mUserName.setText(user_name);

        user_img = userInfo.getUser_img();
        LogUtils.e("user_img = " + user_img);

        // A value containing http, such as one starting with https, is loaded remotely by Glide;
        // anything else is treated as a file path and decoded through Tool.getLocalBitmap.
        if (user_img.contains("http")) {
            Glide.with(this).load(user_img).into(mUserIcon);
        } else {
            Bitmap localBitmap = Tool.getLocalBitmap(new File(user_img).getAbsolutePath());
            mUserIcon.setImageBitmap(localBitmap);
        }


        user_sex = userInfo.getUser_sex();
        // Sex 15 or 2 shows user_boy; every other value, including 0, shows user_girl.
        if (user_sex == 15 || user_sex == 2) {
            mUserSex.setImageResource(R.drawable.user_boy);
        } else {
            mUserSex.setImageResource(R.drawable.user_girl);
        }
        if (userInfo.getUser_member() == 1) {
            // A reply with any other member value changes only the icon and leaves
            // Constant.isMember as it was.
            Constant.isMember = true;
            mIvMember.setImageResource(R.drawable.user_member);
        } else {
            mIvMember.setImageResource(R.drawable.user_no_member);

        }

    }

    @Override
    public void onUserInfoFail(String errMsg, int code) {
        // Only logs: the header keeps whatever the last refresh put there, and isLogin is not
        // changed.
        LogUtils.e("eer =" + errMsg);
    }
}
