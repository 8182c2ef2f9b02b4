/*
 * Provides the typed view holder for the timeline screen's layout. Each named child view is kept
 * in a final field, and a bindable TimelineActivity reference is the layout's variable. Every
 * static inflate and bind overload ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_timeline, using the default DataBindingComponent when none is given.
 * Subclasses supply setActivity, which is where a new activity leads to a rebind.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldatec.ui.activity.TimelineActivity;
import com.elmetia.jaldatec.R;

public abstract class ActivityTimelineBinding extends ViewDataBinding {
  /**
   * getActivity reads this field, and the abstract setActivity is the hook that changes it, so it
   * stays null until a subclass assigns it.
   */
  @Bindable
  protected TimelineActivity mActivity;

  /**
   * This holds the binding of an included layout rather than a plain view. The constructor
   * registers it with setContainedBinding, which ties it to this binding's rebind cycle.
   */
  @NonNull
  public final BottomsheetAddTimelineBinding bottomsheet;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNoActivityFound;

  @NonNull
  public final LinearLayout lyParentAddActivities;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoPhoto;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields. The views
   * arrive already located and are assigned in parameter order.
   */
  protected ActivityTimelineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BottomsheetAddTimelineBinding bottomsheet, ImageView ivAdd,
      ImageView ivBack, ImageView ivNoActivityFound, LinearLayout lyParentAddActivities,
      ProgressBar progressBar, Toolbar toolbar, TextView tvNoPhoto, TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    // This call must follow the assignment above because it reads this.bottomsheet. It links the
    // nested binding to this one as its parent.
    setContainedBinding(this.bottomsheet);
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivNoActivityFound = ivNoActivityFound;
    this.lyParentAddActivities = lyParentAddActivities;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvNoPhoto = tvNoPhoto;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Nullable
  public TimelineActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations store the activity and schedule a rebind so the views reflect its state.
   */
  public abstract void setActivity(@Nullable TimelineActivity activity);

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result type holds only while R.layout.activity_timeline is generated with this binding class.
    return DataBindingUtil.<ActivityTimelineBinding>inflate(inflater, R.layout.activity_timeline, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which matches root null and attachToRoot false in the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityTimelineBinding>inflate(inflater, R.layout.activity_timeline, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new one.
   */
  public static ActivityTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTimelineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from R.layout.activity_timeline; any other binding
    // type raises ClassCastException here.
    return (ActivityTimelineBinding)bind(bindingComponent, view, R.layout.activity_timeline);
  }
}
