/*
 * Declares the forgot-password binding: a final reference to the e-mail EditText, a bindable
 * activity variable, and static factories that inflate activity_forgot_password or bind an
 * existing tree from it. Overloads without a component pass DataBindingUtil's default component to
 * their siblings, and the implementation class supplies setActivity and the located field.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jaldatec.ui.activity.ForgotPasswordActivity;
import com.elmetia.jaldatec.R;

/**
 * Binding for the forgot-password screen: the e-mail field, with the back image and the
 * reset text sending their clicks to the activity.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etRegisterEmailID;

  /**
   * Read at click time by the implementation's callbacks, so a new value takes effect without
   * rebinding the listeners.
   */
  @Bindable
  protected ForgotPasswordActivity mActivity;

  /**
   * Receives the e-mail field from the implementation after it has mapped the layout's views.
   */
  protected ActivityForgotPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etRegisterEmailID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etRegisterEmailID = etRegisterEmailID;
  }

  public abstract void setActivity(@Nullable ForgotPasswordActivity activity);

  @Nullable
  public ForgotPasswordActivity getActivity() {
    // Null until setActivity runs with an activity.
    return mActivity;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, R.layout.activity_forgot_password, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null root and no attachment, so the caller must add the returned root view to a
    // parent.
    return DataBindingUtil.<ActivityForgotPasswordBinding>inflate(inflater, R.layout.activity_forgot_password, null, false, bindingComponent);
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityForgotPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from activity_forgot_password; the cast narrows the base result.
    return (ActivityForgotPasswordBinding)bind(bindingComponent, view, R.layout.activity_forgot_password);
  }
}
