/*
 * Gives typed access to the views of the item_lead layout. Its six final fields hold the name,
 * address, time and distance text views, a marker icon and textView2, and are set once in the
 * constructor. Every inflate overload ends in DataBindingUtil.inflate with R.layout.item_lead; the
 * overloads without a component argument use DataBindingUtil's default component, and the bind
 * overloads wrap a view already built from that layout.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetia.jaldatec.R;

/**
 * Abstract, so instances come only from the inflate and bind factories below, which let
 * DataBindingUtil build the binding for item_lead.
 */
public abstract class ItemLeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView distance;

  @NonNull
  public final ImageView ivMarkerIcon;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvLeadGenerateTime;

  @NonNull
  public final TextView tvLeadPlaceAddress;

  @NonNull
  public final TextView tvLeadUserName;

  /**
   * Each view argument is stored unchanged, while the first three arguments go to ViewDataBinding,
   * which keeps the root view and the binding component.
   */
  protected ItemLeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView distance, ImageView ivMarkerIcon, TextView textView2,
      TextView tvLeadGenerateTime, TextView tvLeadPlaceAddress, TextView tvLeadUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distance = distance;
    this.ivMarkerIcon = ivMarkerIcon;
    this.textView2 = textView2;
    this.tvLeadGenerateTime = tvLeadGenerateTime;
    this.tvLeadPlaceAddress = tvLeadPlaceAddress;
    this.tvLeadUserName = tvLeadUserName;
  }

  /**
   * Same as the four-argument overload, using the default component DataBindingUtil holds at call
   * time.
   */
  @NonNull
  public static ItemLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil returns the binding typed by layout; that type only
    // holds while item_lead keeps this binding class.
    return DataBindingUtil.<ItemLeadBinding>inflate(inflater, R.layout.item_lead, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemLeadBinding>inflate(inflater, R.layout.item_lead, null, false, component);
  }

  public static ItemLeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from item_lead, whose layout id is passed to bind.
    return (ItemLeadBinding)bind(component, view, R.layout.item_lead);
  }
}
