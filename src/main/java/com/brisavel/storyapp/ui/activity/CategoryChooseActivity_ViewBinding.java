/*
 * Binds CategoryChooseActivity's two buttons and eight checkboxes by resource id into the
 * activity's fields, and sends clicks on both buttons to its onViewClicked. The constructor does
 * all lookups at once and throws if any id is missing or has the wrong class. Unbind clears the
 * ten activity fields, detaches both listeners, and throws if called a second time.
 */
package com.brisavel.storyapp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class CategoryChooseActivity_ViewBinding implements Unbinder {
  private CategoryChooseActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's own field has been nulled.
   */
  private View mBtnEnterView;

  private View mBtnSkipView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set.
   */
  public CategoryChooseActivity_ViewBinding(CategoryChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CategoryChooseActivity_ViewBinding(final CategoryChooseActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view class throws an IllegalStateException naming the field and method
    // in this description string.
    view = Utils.findRequiredView(source, R.id.btn_enter, "field 'mBtnEnter' and method 'onViewClicked'");
    target.mBtnEnter = Utils.castView(view, R.id.btn_enter, "field 'mBtnEnter'", Button.class);
    mBtnEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onViewClicked'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    mBtnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkboxes get no click handler; their state is read only when the enter button is
    // handled.
    target.mCbXianYan = Utils.findRequiredViewAsType(source, R.id.cb_xian_yan, "field 'mCbXianYan'", CheckBox.class);
    target.mCbGuYan = Utils.findRequiredViewAsType(source, R.id.cb_gu_yan, "field 'mCbGuYan'", CheckBox.class);
    target.mCbFantas = Utils.findRequiredViewAsType(source, R.id.cb_fantas, "field 'mCbFantas'", CheckBox.class);
    target.mCbCity = Utils.findRequiredViewAsType(source, R.id.cb_city, "field 'mCbCity'", CheckBox.class);
    target.mCbXuanYi = Utils.findRequiredViewAsType(source, R.id.cb_xuan_yi, "field 'mCbXuanYi'", CheckBox.class);
    target.mCbRisk = Utils.findRequiredViewAsType(source, R.id.cb_risk, "field 'mCbRisk'", CheckBox.class);
    target.mCbThrough = Utils.findRequiredViewAsType(source, R.id.cb_through, "field 'mCbThrough'", CheckBox.class);
    target.mCbSoldier = Utils.findRequiredViewAsType(source, R.id.cb_soldier, "field 'mCbSoldier'", CheckBox.class);
  }

  @Override
  public void unbind() {
    // Target doubles as the bound flag: clearing it first makes any later unbind throw.
    CategoryChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnEnter = null;
    target.btnSkip = null;
    target.mCbXianYan = null;
    target.mCbGuYan = null;
    target.mCbFantas = null;
    target.mCbCity = null;
    target.mCbXuanYi = null;
    target.mCbRisk = null;
    target.mCbThrough = null;
    target.mCbSoldier = null;

    // Removing each listener stops a late click from calling onViewClicked on a released activity.
    mBtnEnterView.setOnClickListener(null);
    mBtnEnterView = null;
    mBtnSkipView.setOnClickListener(null);
    mBtnSkipView = null;
  }
}
