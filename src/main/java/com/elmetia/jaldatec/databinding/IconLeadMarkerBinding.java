/*
 * Holds the two image views of the icon_lead_marker layout and offers static factories that either
 * inflate that layout or wrap a view already inflated from it, typed as this binding. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one. A concrete subclass supplies the views to the constructor.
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

import com.elmetia.jaldatec.R;

public abstract class IconLeadMarkerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeadMarkerBg;

  @NonNull
  public final ImageView ivLeadMarkerType;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the concrete subclass tracks.
   * The two image views are stored exactly as passed.
   */
  protected IconLeadMarkerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivLeadMarkerBg, ImageView ivLeadMarkerType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeadMarkerBg = ivLeadMarkerBg;
    this.ivLeadMarkerType = ivLeadMarkerType;
  }

  @NonNull
  public static IconLeadMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot keep their usual inflater meaning: with attachToRoot true, the
    // new view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconLeadMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result type assumes R.layout.icon_lead_marker yields this binding type.
    return DataBindingUtil.<IconLeadMarkerBinding>inflate(inflater, R.layout.icon_lead_marker, root, attachToRoot, component);
  }

  @NonNull
  public static IconLeadMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IconLeadMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the view comes back detached and the caller must add
    // it to a hierarchy.
    return DataBindingUtil.<IconLeadMarkerBinding>inflate(inflater, R.layout.icon_lead_marker, null, false, component);
  }

  public static IconLeadMarkerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static IconLeadMarkerBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The base bind looks up the binding for this layout id, and the result is cast, so the view
    // should come from icon_lead_marker.
    return (IconLeadMarkerBinding)bind(component, view, R.layout.icon_lead_marker);
  }
}
