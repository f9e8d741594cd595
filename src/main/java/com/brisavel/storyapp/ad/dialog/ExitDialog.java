/*
 * Exit-confirmation dialog that fills the screen and shows an info-flow ad in its fl_ad frame. The
 * confirm button calls the caller's OnClickListener and then closes the dialog; the no button and
 * the close icon only close it.
 */
package com.brisavel.storyapp.ad.dialog;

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

public class ExitDialog extends Dialog implements View.OnClickListener {
    private String TAG = "AddCityDialog";
    private final Context context;
    /**
     * May be null; every use checks for null first.
     */
    private final ExitDialog.OnClickListener listener;
    private Activity activity;
    private FrameLayout mADLayout;

    public ExitDialog(Context context, ExitDialog.OnClickListener listener) {
        super(context);
        this.listener = listener;
        this.context = context        ;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit_home2);
        setCanceledOnTouchOutside(true);
        setCancelable(false); //关闭返回键
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        // Full-screen window over a transparent background, so the layout draws its own card.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        mADLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.ic_close).setOnClickListener(this);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        // The context is cast to Activity here, so the constructor must be given an Activity; any
        // other Context throws ClassCastException when the dialog is created.
        ADHelper.getInstance().showInfoAD((Activity) context, mADLayout, 20);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The callback runs before dismiss(), while the dialog is still showing.
            case R.id.btn_yes:
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
                break;
            case R.id.btn_no:
            case R.id.ic_close:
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
     * Any message handled here fires the same callback as the confirm button, then clears every
     * pending message and callback on this handler.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onClick();
            }
            mHandler.removeCallbacksAndMessages(null);
        }
    };

    public interface OnClickListener {
        void onClick();
    }
}
