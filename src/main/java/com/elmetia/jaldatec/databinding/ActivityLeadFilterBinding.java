/*
 * Declares the lead filter binding: final references to seven EditTexts, a ProgressBar and a
 * RecyclerView from activity_lead_filter, a bindable activity variable, and static factories that
 * inflate that layout or bind an existing tree from it. Overloads without a component forward
 * DataBindingUtil's default component to their siblings; the implementation class finds the views,
 * passes them to the constructor and supplies setActivity.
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
import android.widget.EditText;
import android.widget.ProgressBar;

import com.jaldatec.ui.activity.LeadFilterActivity;
import com.elmetia.jaldatec.R;

/**
 * Binding for the lead filter screen: the filter fields, the lead status list and the
 * progress bar; the pickers, back, reset and apply send their clicks to the activity.
 */
public abstract class ActivityLeadFilterBinding extends ViewDataBinding {
  /**
   * The fields, like the constructor parameters, run in name order, not slot order; the
   * implementation passes slots 10, 9, 4, 8, 3, 2, 5, 12 and 11 in this order.
   */
  @NonNull
  public final EditText etAddLeadZip;

  @NonNull
  public final EditText etFilterCity;

  @NonNull
  public final EditText etFilterFromDate;

  @NonNull
  public final EditText etFilterKeywords;

  @NonNull
  public final EditText etFilterOwner;

  @NonNull
  public final EditText etFilterState;

  @NonNull
  public final EditText etFilterToDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvLeadType;

  /**
   * Read by the implementation's click callbacks at click time, and null until setActivity runs.
   */
  @Bindable
  protected LeadFilterActivity mActivity;

  /**
   * A parameter added or moved here must be matched in the implementation's argument list, since
   * the views are matched by position only.
   */
  protected ActivityLeadFilterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etAddLeadZip, EditText etFilterCity, EditText etFilterFromDate,
      EditText etFilterKeywords, EditText etFilterOwner, EditText etFilterState,
      EditText etFilterToDate, ProgressBar progressBar, RecyclerView rvLeadType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddLeadZip = etAddLeadZip;
    this.etFilterCity = etFilterCity;
    this.etFilterFromDate = etFilterFromDate;
    this.etFilterKeywords = etFilterKeywords;
    this.etFilterOwner = etFilterOwner;
    this.etFilterState = etFilterState;
    this.etFilterToDate = etFilterToDate;
    this.progressBar = progressBar;
    this.rvLeadType = rvLeadType;
  }

  /**
   * Implemented by the subclass, which stores the value and requests a rebind.
   */
  public abstract void setActivity(@Nullable LeadFilterActivity activity);

  @Nullable
  public LeadFilterActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityLeadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityLeadFilterBinding>inflate(inflater, R.layout.activity_lead_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityLeadFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeadFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the returned root is unattached.
    return DataBindingUtil.<ActivityLeadFilterBinding>inflate(inflater, R.layout.activity_lead_filter, null, false, bindingComponent);
  }

  public static ActivityLeadFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeadFilterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast narrows the base result to this binding type.
    return (ActivityLeadFilterBinding)bind(bindingComponent, view, R.layout.activity_lead_filter);
  }
}
