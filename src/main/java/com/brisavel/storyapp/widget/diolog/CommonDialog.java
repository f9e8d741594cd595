package com.brisavel.storyapp.widget.diolog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;

/**
 * Full-screen confirm dialog showing the given question, with yes and no buttons and an ad
 * container. Yes runs the listener and then dismisses; no only dismisses.
 */
public class CommonDialog extends Dialog implements View.OnClickListener {

    private final Activity activity;
    private final String content;
    private final OnClickListener listener;

    public CommonDialog(Context context, Activity activity, String content, OnClickListener listener) {
        super(context);
        this.activity = activity;
        this.content = content;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        // Neither back nor an outside touch cancels; only the two buttons close the dialog.
        this.setCancelable(false);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(this.getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(content);
        FrameLayout fl_ad = findViewById(R.id.fl_ad);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        ADHelper.getInstance().showInfoAD(activity, fl_ad, 20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no:
                dismiss();
                break;
            case R.id.btn_yes:
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
                break;
        }
    }

    public interface OnClickListener {
        void onClick();
    }
}
