/*
 * Declares typed handles for the date heading and the activity list of
 * add_dynamic_lead_activities, plus the static factories that create or attach the binding. Every
 * inflate and bind overload resolves to DataBindingUtil with this layout id; the ones without a
 * component use the default. There is no variable, so filling the views is left to whoever holds
 * the binding.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetia.jaldatec.R;

/**
 * Binding for one date block of the timeline: the date heading and the list of that day's
 * activities. The layout has no variables.
 */
public abstract class AddDynamicLeadActivitiesBinding extends ViewDataBinding {
  /**
   * Only the view handle is held here; nothing in this binding sets its adapter.
   */
  @NonNull
  public final RecyclerView rvTimelineActivities;

  @NonNull
  public final TextView tvDate;

  /**
   * Takes views the subclass has already mapped; no lookup happens here.
   */
  protected AddDynamicLeadActivitiesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvTimelineActivities, TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTimelineActivities = rvTimelineActivities;
    this.tvDate = tvDate;
  }

  @NonNull
  public static AddDynamicLeadActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDynamicLeadActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<AddDynamicLeadActivitiesBinding>inflate(inflater, R.layout.add_dynamic_lead_activities, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AddDynamicLeadActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDynamicLeadActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return DataBindingUtil.<AddDynamicLeadActivitiesBinding>inflate(inflater, R.layout.add_dynamic_lead_activities, null, false, bindingComponent);
  }

  public static AddDynamicLeadActivitiesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AddDynamicLeadActivitiesBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes view is the root of an inflated add_dynamic_lead_activities layout.
    return (AddDynamicLeadActivitiesBinding)bind(bindingComponent, view, R.layout.add_dynamic_lead_activities);
  }
}
