/*
 * Declares typed handles for the eight id-carrying views of activity_user_profile, plus the static
 * factories that create or attach the binding. Every inflate and bind overload resolves to
 * DataBindingUtil with the profile layout id; the ones without a component pass the default. The
 * activity reference lives in mActivity: the generated subclass sets it through the abstract
 * setActivity and also wires the clicks. Unlike the marker screen, this layout has no include, so
 * no child binding is registered.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.ui.activity.ProfileActivity;
import com.elmetia.jaldatec.R;

/**
 * Binding for the user profile screen: photo, name, e-mail, the notification and settings
 * switches and the company list; back, edit, the two switches and logout call the activity.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivUserPhoto;

  /**
   * Only the view handle is held here; nothing in this binding sets its adapter or items.
   */
  @NonNull
  public final RecyclerView rvCompanyList;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until setActivity is called, which is written by the generated subclass.
   */
  @Bindable
  protected ProfileActivity mActivity;

  protected ActivityUserProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNotification, ImageView ivSettings, ImageView ivUserPhoto,
      RecyclerView rvCompanyList, TextView tvNotification, TextView tvSettings,
      TextView tvUserEmail, TextView tvUserName) {
    // The local field count comes from the subclass, which passes 0 because nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotification = ivNotification;
    this.ivSettings = ivSettings;
    this.ivUserPhoto = ivUserPhoto;
    this.rvCompanyList = rvCompanyList;
    this.tvNotification = tvNotification;
    this.tvSettings = tvSettings;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  public abstract void setActivity(@Nullable ProfileActivity activity);

  @Nullable
  public ProfileActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must add the root view and no parent layout
    // parameters apply.
    return DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, R.layout.activity_user_profile, null, false, bindingComponent);
  }

  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of an inflated activity_user_profile layout.
    return (ActivityUserProfileBinding)bind(bindingComponent, view, R.layout.activity_user_profile);
  }
}
