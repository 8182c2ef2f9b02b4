/*
 * Exposes the outer container, the marker container with its background and type images, and the
 * type label of the item_filter_lead layout. Static factories inflate that layout or bind an
 * existing view of it. The marker image fields share their names with those in
 * IconLeadMarkerBinding but belong to this layout. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetia.jaldatec.R;

public abstract class ItemFilterLeadBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLead;

  @NonNull
  public final ImageView ivLeadMarkerBg;

  @NonNull
  public final ImageView ivLeadMarkerType;

  @NonNull
  public final ConstraintLayout lyMarker;

  @NonNull
  public final TextView tvLeadType;

  protected ItemFilterLeadBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemLead, ImageView ivLeadMarkerBg, ImageView ivLeadMarkerType,
      ConstraintLayout lyMarker, TextView tvLeadType) {
    // The subclass supplies the local field count and the five views in parameter order. The two
    // constraint layouts are distinct fields, one for the whole item and one for the marker group.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLead = itemLead;
    this.ivLeadMarkerBg = ivLeadMarkerBg;
    this.ivLeadMarkerType = ivLeadMarkerType;
    this.lyMarker = lyMarker;
    this.tvLeadType = tvLeadType;
  }

  @NonNull
  public static ItemFilterLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag are forwarded as given, with the default component added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result type assumes R.layout.item_filter_lead yields this binding type.
    return DataBindingUtil.<ItemFilterLeadBinding>inflate(inflater, R.layout.item_filter_lead, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterLeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFilterLeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflated without a parent and left unattached, so the caller handles placement and layout
    // parameters.
    return DataBindingUtil.<ItemFilterLeadBinding>inflate(inflater, R.layout.item_filter_lead, null, false, component);
  }

  public static ItemFilterLeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFilterLeadBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The result of the base bind for R.layout.item_filter_lead is cast to this type, which
    // requires the view to have been inflated from that layout.
    return (ItemFilterLeadBinding)bind(component, view, R.layout.item_filter_lead);
  }
}
