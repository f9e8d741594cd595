/*
 * Keeps a fragment's view setup in one ordered path: onCreateView inflates the layout without
 * attaching it, binds views against that root, and runs the subclass hooks before handing the root
 * back. The binding lives from onCreateView to onDestroyView, so it is redone each time the
 * fragment's view is recreated.
 */
package com.brisavel.storyapp.ui.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisavel.storyapp.utils.Tool;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * onCreateView inflates getContentId(), binds it, then runs initData, initWidget, initClick
 * and processLogic in that order. onDestroyView unbinds.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder mUnbinder;

    protected abstract int getContentId();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(getContentId(), container, false);
        // The fragment is not a view itself, so binding searches the inflated root; the resulting
        // Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, root);
        initData(savedInstanceState);
        // Unlike the activity hook, initWidget here receives the saved state too.
        initWidget(savedInstanceState);
        initClick();
        processLogic();
        return root;
    }

    protected void initData(Bundle savedInstanceState) {
    }

    protected void initWidget(Bundle savedInstanceState) {
    }

    protected void initClick() {
    }

    protected void processLogic() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, bound view fields are cleared, so subclass code must not touch them until
        // the next onCreateView binds again.
        Tool.destroyButterKnife(mUnbinder);
    }
}
