/*
 * First-start policy dialog that must be answered before the app goes on. Disagree ends the
 * process; agree closes the dialog, stores the IS_FIRST_START flag that LaunchActivity checks, and
 * calls displayAd so the start-up chain continues. The two links open the user agreement and
 * privacy policy screens on top without closing the dialog, so the user comes back to it.
 */
package com.brisavel.storyapp.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.brisavel.storyapp.R;
import com.brisavel.storyapp.ad.activity.PrivacyPolicyActivity;
import com.brisavel.storyapp.ad.activity.UserAgreementActivity;
import com.brisavel.storyapp.ad.util.Constants;
import com.brisavel.storyapp.ad.util.SharedPreUtils;

public class UserPolicyDialog extends Dialog implements View.OnClickListener {
    private String TAG = "UserPolicyDialog";
    private final Context context;
    private OnDialogDismissListener listener;

    /**
     * context is used to start the policy screens, so it should be an Activity or the launch needs
     * a new-task flag.
     */
    public UserPolicyDialog(Context context, OnDialogDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        setCanceledOnTouchOutside(true);
        // Back key cannot dismiss it, so the only ways out are the agree and disagree buttons.
        setCancelable(false); //关闭返回键
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_dialog_disagree).setOnClickListener(this);
        findViewById(R.id.tv_dialog_agree).setOnClickListener(this);
        findViewById(R.id.tv_yonghu).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_disagree:
                // Ends the whole process at once instead of finishing activities, so no listener
                // or further chain step runs.
                System.exit(0);
                break;
            case R.id.tv_dialog_agree:
                dismiss();
                // Once stored as true, LaunchActivity skips this dialog on later starts; the flag
                // is written before displayAd so it is saved even if the callback fails.
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                if (listener != null) {
                    listener.displayAd();
                }
                break;
            case R.id.tv_yonghu:
                // Opens on top of the dialog, which stays shown when the user returns.
                context.startActivity(new Intent(context, UserAgreementActivity.class));
                break;
            case R.id.tv_yinsi:
                context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
                break;
            default:
        }
    }


    /**
     * Called only after the user agrees, never on disagree.
     */
    public interface OnDialogDismissListener {
        void displayAd();
    }

}
