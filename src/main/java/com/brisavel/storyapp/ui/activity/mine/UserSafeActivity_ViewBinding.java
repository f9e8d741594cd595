/*
 * Binds the views of UserSafeActivity and routes their clicks, then releases them in unbind. Each
 * view is looked up by ID in the given root view. Four of them are stored in fields on the
 * activity. Five views get a DebouncingOnClickListener that forwards to target.onViewClicked, and
 * each of those views is also kept here so unbind can detach its listener. unbind clears the
 * activity's fields and listeners and may run only once per binding.
 */
package com.brisavel.storyapp.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class UserSafeActivity_ViewBinding implements Unbinder {
    private UserSafeActivity target;
    /**
     * These five fields exist only so unbind can reach each clicked view and remove its listener;
     * rl_edit_pwd, rl_exit and rl_zhuxiao have no field on the activity.
     */
    private View view2131231129;
    private View view2131231115;
    private View view2131231112;
    private View view2131231114;
    private View view2131231217;

    public UserSafeActivity_ViewBinding(UserSafeActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's layout must already
        // be set when this runs or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public UserSafeActivity_ViewBinding(final UserSafeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the ID is absent; the description string names the field and
        // method for that error message.
        view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'toolBarOnBack' and method 'onViewClicked'");
        target.toolBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'toolBarOnBack'", ImageView.class);
        view2131231217 = view;
        // DebouncingOnClickListener drops a click that comes before the main thread's next turn.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'toolBarTitle'", TextView.class);
        target.mTvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'mTvBindStatus'", TextView.class);
        // rl_bind_phone is both stored on the activity and clickable, so it is cast and also given
        // a listener.
        view = Utils.findRequiredView(source, R.id.rl_bind_phone, "field 'mBindView' and method 'onViewClicked'");
        target.mBindView = Utils.castView(view, R.id.rl_bind_phone, "field 'mBindView'", RelativeLayout.class);
        view2131231112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Click-only views are never cast, since only setOnClickListener is needed.
        view = Utils.findRequiredView(source, R.id.rl_edit_pwd, "method 'onViewClicked'");
        view2131231114 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_exit, "method 'onViewClicked'");
        view2131231115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_zhuxiao, "method 'onViewClicked'");
        view2131231129 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserSafeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the rest means a second unbind call hits the guard above and
        // throws.
        this.target = null;

        target.toolBarOnBack = null;
        target.toolBarTitle = null;
        target.mTvBindStatus = null;
        target.mBindView = null;

        // Removing each listener drops the anonymous listener's reference to the activity held by
        // the view.
        view2131231217.setOnClickListener(null);
        view2131231217 = null;
        view2131231112.setOnClickListener(null);
        view2131231112 = null;
        view2131231114.setOnClickListener(null);
        view2131231114 = null;
        view2131231115.setOnClickListener(null);
        view2131231115 = null;
        view2131231129.setOnClickListener(null);
        view2131231129 = null;
    }
}
