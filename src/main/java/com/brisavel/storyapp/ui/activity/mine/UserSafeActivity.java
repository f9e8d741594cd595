/*
 * Reflects the login state held in the stored user id and acts on it. The bind label is set once
 * when the screen is built. Clicks, dispatched by view id, open the password change, log out, or
 * confirm and send an account cancellation. Logging out, directly or after a successful
 * cancellation, clears the stored id and the member flag, posts an event and closes the screen.
 */
package com.brisavel.storyapp.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ui.activity.login.ForgetActivity;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.event.MessageEvent;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnCancelListener;
import com.brisavel.storyapp.utils.Constant;
import com.brisavel.storyapp.utils.SharedPreUtils;
import com.brisavel.storyapp.widget.diolog.ZhuxiaoDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 账号与安全
 * Shows whether the account is bound to a phone (accounts are made with a phone, so a logged-in
 * account is), changes the password, logs out, and cancels the account. Views are bound by
 * UserSafeActivity_ViewBinding.
 */
public class UserSafeActivity extends BaseActivity implements OnCancelListener {

    ImageView toolBarOnBack;
    TextView toolBarTitle;
    TextView mTvBindStatus;
    RelativeLayout mBindView;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, UserSafeActivity.class));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_user_safe;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        toolBarTitle.setText("账号与安全");
        String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
        // Read once when the screen is built; an empty or missing id shows 未绑定.
        mTvBindStatus.setText(TextUtils.isEmpty(userId) ? "未绑定" : "已绑定");
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolBar_onBack:
                finish();
                break;
            case R.id.rl_edit_pwd:
                Intent intent = new Intent(this, ForgetActivity.class);
                // Flag 2 makes ForgetActivity title itself 修改密码; the same phone, code and
                // new-password flow runs as for a forgotten password.
                intent.putExtra("flg", 2);
                startActivity(intent);
                break;
            case R.id.rl_exit:
                logout();
                break;
            case R.id.rl_zhuxiao:
                new ZhuxiaoDialog(this, this, new ZhuxiaoDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // The id is read when the dialog is confirmed, not when it opens; the
                        // reply comes back through onCancelSuccess or onCancelFail.
                        String userId = SharedPreUtils.getInstance().getString(Constant.USER_ID);
                        RequestManager.getInstance().cancelAccount(userId, UserSafeActivity.this);
                    }
                }).show();
                break;
        }
    }

    /**
     * Forgets the logged-in user and tells the mine page, which then shows the logged-out state.
     */
    private void logout() {
        // Both values are cleared before the event is posted, so a subscriber that reads them on
        // delivery finds the user logged out.
        SharedPreUtils.getInstance().putString(Constant.USER_ID, "");
        Constant.isMember = false;
        EventBus.getDefault().post(new MessageEvent(""));
        finish();
    }

    @Override
    public void onCancelSuccess(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        logout();
    }

    @Override
    public void onCancelFail(String msg) {
        // The account stays logged in and the screen stays open, so the cancellation can be tried
        // again.
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
