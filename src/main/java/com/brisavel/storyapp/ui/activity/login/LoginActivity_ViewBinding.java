/*
 * Connects `LoginActivity`'s view fields to views in its layout by id and makes every clickable
 * view call the activity's `onViewClicked`. Views that take a click are also kept in fields here,
 * so `unbind` can detach their listeners after clearing the activity's fields. The binding is
 * one-shot: `unbind` clears `target`, and a second call throws.
 */
package com.brisavel.storyapp.ui.activity.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisavel.storyapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound; `unbind` sets it to null, and that null is how a repeated `unbind` is
   * detected.
   */
  private LoginActivity target;

  /**
   * Each of these ten fields keeps a view that was given a click listener, so `unbind` can remove
   * the listener even for views that have no field in the activity.
   */
  private View viewOnBack;

  private View viewLoginPsw;

  private View viewLoginCode;

  private View viewSendCode;

  private View viewUserLogin;

  private View viewWxLogin;

  private View viewUserRegister;

  private View viewUserForget;

  private View viewYonghu;

  private View viewYinsi;

  /**
   * Looks views up from the window's decor view, so the activity's layout must already be set when
   * this runs, or every required lookup fails.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws when the id is missing from the layout, using the given
    // description in the message; `castView` likewise fails if the view is not of the expected
    // class.
    view = Utils.findRequiredView(source, R.id.toolBar_onBack, "field 'mBarOnBack' and method 'onViewClicked'");
    target.mBarOnBack = Utils.castView(view, R.id.toolBar_onBack, "field 'mBarOnBack'", ImageView.class);
    viewOnBack = view;
    // Debouncing drops a click that comes before the main thread's next turn. Every click target
    // funnels into the same onViewClicked switch, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that are only read, never clicked, are found and cast in one call and get no listener
    // or field here.
    target.mBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBar_title, "field 'mBarTitle'", TextView.class);
    target.mLoginPsw = Utils.findRequiredViewAsType(source, R.id.tv_login_psw, "field 'mLoginPsw'", TextView.class);
    target.mIndicatorPsw = Utils.findRequiredViewAsType(source, R.id.tv_indicator_psw, "field 'mIndicatorPsw'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_psw, "field 'llLoginPsw' and method 'onViewClicked'");
    target.llLoginPsw = Utils.castView(view, R.id.ll_login_psw, "field 'llLoginPsw'", LinearLayout.class);
    viewLoginPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mLoginCode = Utils.findRequiredViewAsType(source, R.id.tv_login_code, "field 'mLoginCode'", TextView.class);
    target.mIndicatorCode = Utils.findRequiredViewAsType(source, R.id.tv_indicator_code, "field 'mIndicatorCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_code, "field 'llLoginCode' and method 'onViewClicked'");
    target.llLoginCode = Utils.castView(view, R.id.ll_login_code, "field 'llLoginCode'", LinearLayout.class);
    viewLoginCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.et_input_phone, "field 'mInputPhone'", EditText.class);
    target.mInputPassword = Utils.findRequiredViewAsType(source, R.id.et_input_password, "field 'mInputPassword'", EditText.class);
    target.llInputPsw = Utils.findRequiredViewAsType(source, R.id.ll_input_psw, "field 'llInputPsw'", LinearLayout.class);
    target.mInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'mInputCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mSendCode' and method 'onViewClicked'");
    target.mSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mSendCode'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llInputCode = Utils.findRequiredViewAsType(source, R.id.ll_input_code, "field 'llInputCode'", LinearLayout.class);
    target.toolBarSetting = Utils.findRequiredViewAsType(source, R.id.toolBar_setting, "field 'toolBarSetting'", ImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.btn_user_login, "field 'btnUserLogin' and method 'onViewClicked'");
    target.btnUserLogin = Utils.castView(view, R.id.btn_user_login, "field 'btnUserLogin'", Button.class);
    viewUserLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRbCheck = Utils.findRequiredViewAsType(source, R.id.rb_check, "field 'mRbCheck'", RadioButton.class);
    // The WeChat, register, forget-password and two agreement views have no activity field; only
    // the listener is attached and the view kept here for `unbind`.
    view = Utils.findRequiredView(source, R.id.ll_wx_login, "method 'onViewClicked'");
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_register, "method 'onViewClicked'");
    viewUserRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_forget, "method 'onViewClicked'");
    viewUserForget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yonghu, "method 'onViewClicked'");
    viewYonghu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated `unbind` stops here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, which is why `LoginActivity` checks
    // `mSendCode` for null in callbacks that can come later.
    target.mBarOnBack = null;
    target.mBarTitle = null;
    target.mLoginPsw = null;
    target.mIndicatorPsw = null;
    target.llLoginPsw = null;
    target.mLoginCode = null;
    target.mIndicatorCode = null;
    target.llLoginCode = null;
    target.mInputPhone = null;
    target.mInputPassword = null;
    target.llInputPsw = null;
    target.mInputCode = null;
    target.mSendCode = null;
    target.llInputCode = null;
    target.toolBarSetting = null;
    target.toolBar = null;
    target.btnUserLogin = null;
    target.mRbCheck = null;

    // Each anonymous listener holds the activity through the captured `target` parameter, so the
    // listeners are removed as well as the view references dropped.
    viewOnBack.setOnClickListener(null);
    viewOnBack = null;
    viewLoginPsw.setOnClickListener(null);
    viewLoginPsw = null;
    viewLoginCode.setOnClickListener(null);
    viewLoginCode = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewUserLogin.setOnClickListener(null);
    viewUserLogin = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewUserRegister.setOnClickListener(null);
    viewUserRegister = null;
    viewUserForget.setOnClickListener(null);
    viewUserForget = null;
    viewYonghu.setOnClickListener(null);
    viewYonghu = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
  }
}
