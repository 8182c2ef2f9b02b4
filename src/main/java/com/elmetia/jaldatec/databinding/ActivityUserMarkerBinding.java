/*
 * Declares typed handles for the views of activity_user_marker that the code needs, plus the
 * static factories that create or attach the binding. Every inflate and bind overload ends in
 * DataBindingUtil with the same layout id, so the generated subclass does the view lookup. The
 * overloads without a component pass the default component. The activity reference lives in
 * mActivity: the subclass writes it through the abstract setActivity, and getActivity reads it
 * back.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldatec.ui.activity.UserMarkerActivity;
import com.elmetia.jaldatec.R;

/**
 * Binding for the user marker screen: the toolbar texts, the filter icon, the progress bar
 * and the included date filter sheet; back, filter and current location call the activity.
 */
public abstract class ActivityUserMarkerBinding extends ViewDataBinding {
  /**
   * Binding of the included date filter sheet; its views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final BottomsheetFilterDateBinding bottomsheet;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView txtToolbarSubTitle;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Null until setActivity is called, which is written by the generated subclass.
   */
  @Bindable
  protected UserMarkerActivity mActivity;

  protected ActivityUserMarkerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BottomsheetFilterDateBinding bottomsheet, ImageView ivFilter,
      ProgressBar progressBar, TextView txtToolbarSubTitle, TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    // Registers the included sheet's binding as a child of this one, so the data binding runtime
    // handles it as part of this layout.
    setContainedBinding(this.bottomsheet);
    this.ivFilter = ivFilter;
    this.progressBar = progressBar;
    this.txtToolbarSubTitle = txtToolbarSubTitle;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  public abstract void setActivity(@Nullable UserMarkerActivity activity);

  @Nullable
  public UserMarkerActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserMarkerBinding>inflate(inflater, R.layout.activity_user_marker, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUserMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so no parent layout parameters apply and the caller must add the
    // root view itself.
    return DataBindingUtil.<ActivityUserMarkerBinding>inflate(inflater, R.layout.activity_user_marker, null, false, bindingComponent);
  }

  public static ActivityUserMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUserMarkerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of an inflated activity_user_marker layout.
    return (ActivityUserMarkerBinding)bind(bindingComponent, view, R.layout.activity_user_marker);
  }
}
