/*
 * Declares the login binding: final references to the username and password fields, their
 * TextInputLayouts, a progress bar and the forgot-password text from activity_login, a bindable
 * activity variable, and static factories that inflate that layout or bind an existing tree from
 * it. Overloads without a component forward DataBindingUtil's default component, and a subclass
 * supplies setActivity and the located views.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldatec.ui.activity.LoginActivity;
import com.elmetia.jaldatec.R;

/**
 * Binding for the login screen; the login text and the forgot-password text send their
 * clicks to the activity.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Fields and constructor parameters run in name order, so a subclass must pass the views in
   * exactly this order.
   */
  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final TextInputLayout lyEtPassword;

  @NonNull
  public final TextInputLayout lyEtUsername;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvForgotPassword;

  /**
   * Null until setActivity stores an activity; getActivity returns it as is.
   */
  @Bindable
  protected LoginActivity mActivity;

  /**
   * The base constructor runs first, then each field is assigned once, so the fields are fixed for
   * the binding's life.
   */
  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etUsername, TextInputLayout lyEtPassword,
      TextInputLayout lyEtUsername, ProgressBar progressBar, TextView tvForgotPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etUsername = etUsername;
    this.lyEtPassword = lyEtPassword;
    this.lyEtUsername = lyEtUsername;
    this.progressBar = progressBar;
    this.tvForgotPassword = tvForgotPassword;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  @Nullable
  public LoginActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attachment: the caller places the returned root itself.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  /**
   * For a view tree already inflated from activity_login.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the base binding result to this class.
    return (ActivityLoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
