/*
 * Shows the About screen: the app version, a contact text fetched from the server, and three
 * underlined links. Two of the links open the privacy policy and user agreement screens. The back
 * icon uses the no-argument onViewClicked, while the links go through the overload that switches
 * on the view id. The contact request starts in initWidget, and its reply lands in
 * onContractSuccess or onContractFail.
 */
package com.brisavel.storyapp.ui.activity.mine;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.activity.PrivacyPolicyActivity;
import com.brisavel.storyapp.ad.activity.UserAgreementActivity;
import com.brisavel.storyapp.ui.base.BaseActivity;
import com.brisavel.storyapp.ui.http.RequestManager;
import com.brisavel.storyapp.ui.listener.OnContractListener;
import com.brisavel.storyapp.utils.Tool;

public class AboutActivity extends BaseActivity  implements OnContractListener {

    ImageView mOnBack;
    TextView mBarTitle;
    TextView mTvVersionCode;
    TextView mTvContact;
    TextView mTvPrivacy;
    TextView mTvUser;
    TextView mTvVersion;

    @Override
    protected void initWidget() {
        super.initWidget();
        mOnBack.setImageResource(R.drawable.on_back_black);
        mBarTitle.setText("关于");
        // The version text comes from Tool.getVersionCode for this context.
        mTvVersionCode.setText(Tool.getVersionCode(this));
        // Asynchronous; the reply is handled in onContractSuccess or onContractFail.
        RequestManager.getInstance().contract(this);
        // The underline is added to the paint's flags, anti-aliasing among them.
        mTvPrivacy.getPaint().setFlags(mTvPrivacy.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG );
        mTvUser.getPaint().setFlags(mTvUser.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG );
        mTvVersion.getPaint().setFlags(mTvVersion.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG );

    }


    @Override
    protected int getContentId() {
        return R.layout.activity_about;
    }

    /**
     * Bound only to the back icon, which needs no view id.
     */
    public void onViewClicked() {
        finish();
    }



    /**
     * Receives clicks from the three link views and opens a screen for the privacy and
     * user-agreement ids.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_privacy:
                startActivity(new Intent(AboutActivity.this,PrivacyPolicyActivity.class));
                break;
            case R.id.tv_user:
                startActivity(new Intent(AboutActivity.this, UserAgreementActivity.class));
                break;
        }
    }


    @Override
    public void onContractSuccess(String msg) {
        if (isDestroyed()) {
            return; // an answer that comes after the screen is gone
        }
        // The server's message is shown as the contact text.
        mTvContact.setText(msg);
    }

    @Override
    public void onContractFail(String msg) {
        if (isDestroyed()) {
            return; // an answer that comes after the screen is gone
        }
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The placeholder text replaces the contact line when the request fails.
        mTvContact.setText("请稍后获取");
    }
}
