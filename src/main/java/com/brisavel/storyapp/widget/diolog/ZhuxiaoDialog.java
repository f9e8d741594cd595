/*
 * Full-screen confirmation dialog on a transparent background with yes and no buttons, which loads
 * an information ad into the fl_ad container when its view is built. Pressing yes calls the
 * caller's OnClickListener and then closes the dialog; pressing no only closes it.
 */
package com.brisavel.storyapp.widget.diolog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;

public class ZhuxiaoDialog extends Dialog implements View.OnClickListener{

    private Activity activity;
    private final Context context;

    private String title;
    private final OnClickListener listener;

    public ZhuxiaoDialog(Context context, Activity activity, OnClickListener listener) {
        super(context);
        this.listener = listener;
        this.activity = activity;
        this.context = context;
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onClick();
            }
            mHandler.removeCallbacksAndMessages(null);

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_zhuxiao);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(false);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(this.getContext().getResources().getColor(R.color.transparent)));
        // Stretches the window over the whole screen, so the layout alone decides what covers the
        // screen behind it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        initView();

    }
    private void initView(){
        FrameLayout fl_ad = findViewById(R.id.fl_ad);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        // The ad is shown using the Activity passed to the constructor, which is kept apart from
        // the dialog's own Context.
        ADHelper.getInstance().showInfoAD(activity,fl_ad,20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Only dismisses; the listener is not told that the dialog was declined.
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

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * A single callback with no arguments, run on confirmation; it may be null, and every call in
     * this class checks for that.
     */
    public interface OnClickListener {
        void onClick();
    }

}
