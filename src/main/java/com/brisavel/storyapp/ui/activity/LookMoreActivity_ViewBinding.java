package com.brisavel.storyapp.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

/**
 * Connects LookMoreActivity's toolbar and list views, and sends taps on the back arrow to
 * onViewClicked, which finishes the activity. unbind clears the four fields and removes the click
 * listener, and may run only once.
 */
public class LookMoreActivity_ViewBinding implements Unbinder {
  private LookMoreActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View mBarOnBackView;

  public LookMoreActivity_ViewBinding(LookMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LookMoreActivity_ViewBinding(final LookMoreActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener; it throws if R.id.toolBar_onBack is
    // missing.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    mBarOnBackView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread's next turn.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'mBar'", Toolbar.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LookMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mBar = null;
    target.mRecycler = null;

    // Removing the listener stops a later tap from calling into the activity after its fields have
    // been cleared.
    mBarOnBackView.setOnClickListener(null);
    mBarOnBackView = null;
  }
}
