/*
 * Full-screen prompt dialog with an info-flow ad in its fl_ad frame and two buttons. The yes
 * button closes the dialog and then calls OnDialogDismissListener.displayAd; the no button only
 * closes it. The constructor's context is cast to Activity for the ad call, so it must be an
 * Activity.
 */
package com.brisavel.storyapp.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;

public class OpenDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    FrameLayout mADLayout;
    private OnDialogDismissListener listener;

    /**
     * listener may be null, in which case yes just closes the dialog.
     */
    public OpenDialog(@NonNull Context context, OnDialogDismissListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open);
        setCanceledOnTouchOutside(true);
        setCancelable(false); //关闭返回键
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        // Runs after initView so that mADLayout is already bound; before that it would be null.
        ADHelper.getInstance().showInfoAD((Activity) context, mADLayout, 20);
    }

    private void initView() {
        mADLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // dismiss() comes first so displayAd runs after the dialog has been asked to close and
            // can open other UI without this one covering it.
            case R.id.btn_yes:
                dismiss();
                if (listener != null) {
                    listener.displayAd();
                }
                break;
            case R.id.btn_no:
                dismiss();
                break;
            default:
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Callback for the yes button, called at most once per tap.
     */
    public interface OnDialogDismissListener {
        void displayAd();
    }

}
