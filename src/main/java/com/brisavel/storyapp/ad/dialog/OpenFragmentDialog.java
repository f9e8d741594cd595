/*
 * DialogFragment version of the open prompt, so the dialog is managed by the fragment manager and
 * survives configuration changes. onCreateView inflates the shared dialog_open layout, makes the
 * window full-screen and transparent, then initView loads an info-flow ad into fl_ad and binds the
 * buttons. The yes button dismisses and calls displayAd when a listener exists; the no button only
 * dismisses.
 */
package com.brisavel.storyapp.ad.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.ADHelper;
import com.brisavel.storyapp.R;

public class OpenFragmentDialog extends DialogFragment implements View.OnClickListener {
    FrameLayout mADLayout;

    private final Context context;
    private OnDialogDismissListener listener;

    /**
     * Neither field is saved in a Bundle, so after the framework recreates the fragment only the
     * no-arg constructor's state remains.
     */
    public OpenFragmentDialog(@NonNull Context context, OnDialogDismissListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The framework rebuilds a shown dialog with this after a rotation or a restore. Then the host
     * activity stands in for the context, and 是 only closes the dialog, since no listener is left.
     */
    public OpenFragmentDialog() {
        this.context = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_open, container);
        // getDialog() already returns the dialog here, because DialogFragment builds it before
        // onCreateView when shown as a dialog; embedding the fragment in a layout instead would
        // make it null.
        Window dialogWindow = getDialog().getWindow();
        dialogWindow.setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mADLayout = view.findViewById(R.id.fl_ad);
        // Falls back to the host activity when the fragment was recreated with a null context; the
        // cast requires the constructor's context to be an Activity.
        ADHelper.getInstance().showInfoAD((Activity) (context != null ? context : getActivity()), mADLayout, 20);
        view.findViewById(R.id.btn_yes).setOnClickListener(this);
        view.findViewById(R.id.btn_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_yes:
                // Dismiss first, then notify, in the same order as OpenDialog.
                dismiss();
                if (listener != null) {
                    listener.displayAd();
                }
                break;
            case R.id.btn_no:
                dismiss();
                // There is no default branch, so clicks from any other view do nothing.
                break;
        }
    }

    public interface OnDialogDismissListener {
        void displayAd();
    }

}
