/*
 * Holds typed references to the views of the bottomsheet_lead layout and a nullable MapFragment
 * variable, and offers static factories that create or attach such a binding. Each inflate
 * overload fills in a missing parent, attach flag or component, then ends in
 * DataBindingUtil.inflate with R.layout.bottomsheet_lead. Each bind overload wraps a view tree
 * that already exists. The concrete subclass finds the views, passes them to the protected
 * constructor and implements setFragment. getFragment here reads the same mFragment field that the
 * subclass writes.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.ui.fragment.MapFragment;
import com.elmetia.jaldatec.R;

public abstract class BottomsheetLeadBinding extends ViewDataBinding {
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final ImageView ibCall;

  @NonNull
  public final ImageView ibChat;

  @NonNull
  public final ImageView ibDirection;

  @NonNull
  public final ImageView ibMail;

  @NonNull
  public final ImageView ibTimeline;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivLeadType;

  @NonNull
  public final ConstraintLayout lead;

  @NonNull
  public final ImageView leadEdit;

  @NonNull
  public final RecyclerView rvLeadType;

  @NonNull
  public final TextView tvLeadAddress;

  @NonNull
  public final TextView tvLeadUserName;

  /**
   * Written by the subclass's setFragment; stays null until a fragment is set, and getFragment
   * then returns null.
   */
  @Bindable
  protected MapFragment mFragment;

  /**
   * Takes views the subclass has already looked up and cast, so every view field is final and
   * fixed for the life of the binding; _localFieldCount goes straight to ViewDataBinding.
   */
  protected BottomsheetLeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View border1, View border2, ImageView ibCall, ImageView ibChat,
      ImageView ibDirection, ImageView ibMail, ImageView ibTimeline, ImageView imageView,
      ImageView ivLeadType, ConstraintLayout lead, ImageView leadEdit, RecyclerView rvLeadType,
      TextView tvLeadAddress, TextView tvLeadUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border1 = border1;
    this.border2 = border2;
    this.ibCall = ibCall;
    this.ibChat = ibChat;
    this.ibDirection = ibDirection;
    this.ibMail = ibMail;
    this.ibTimeline = ibTimeline;
    this.imageView = imageView;
    this.ivLeadType = ivLeadType;
    this.lead = lead;
    this.leadEdit = leadEdit;
    this.rvLeadType = rvLeadType;
    this.tvLeadAddress = tvLeadAddress;
    this.tvLeadUserName = tvLeadUserName;
  }

  /**
   * Abstract, so the subclass decides whether storing a new fragment also marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setFragment(@Nullable MapFragment Fragment);

  @Nullable
  public MapFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default DataBindingComponent; the inflated tree is added to root only when
   * attachToRoot is true, and root may be null.
   */
  @NonNull
  public static BottomsheetLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BottomsheetLeadBinding>inflate(inflater, R.layout.bottomsheet_lead, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static BottomsheetLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<BottomsheetLeadBinding>inflate(inflater, R.layout.bottomsheet_lead, null, false, component);
  }

  /**
   * Expects a view tree inflated from bottomsheet_lead, since the lookup at the end is keyed by
   * that layout id.
   */
  public static BottomsheetLeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetLeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (BottomsheetLeadBinding)bind(component, view, R.layout.bottomsheet_lead);
  }
}
