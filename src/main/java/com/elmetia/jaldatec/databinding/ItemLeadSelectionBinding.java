/*
 * Binds the item_lead_selection layout to three typed fields: a ConstraintLayout, an icon and a
 * text view, all set once in the constructor. Inflating and binding both go through
 * DataBindingUtil, keyed by R.layout.item_lead_selection. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() when called, so a default set later affects
 * only later calls.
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

public abstract class ItemLeadSelectionBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemLead;

  @NonNull
  public final ImageView ivLeadIcon;

  @NonNull
  public final TextView tvLeadType;

  protected ItemLeadSelectionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemLead, ImageView ivLeadIcon, TextView tvLeadType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLead = itemLead;
    this.ivLeadIcon = ivLeadIcon;
    this.tvLeadType = tvLeadType;
  }

  @NonNull
  public static ItemLeadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; when attachToRoot is true and root is
    // non-null, the inflated root is added to root before the binding is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemLeadSelectionBinding>inflate(inflater, R.layout.item_lead_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeadSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLeadSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root view's layout_ attributes are not turned into LayoutParams
    // until the caller attaches it.
    return DataBindingUtil.<ItemLeadSelectionBinding>inflate(inflater, R.layout.item_lead_selection, null, false, component);
  }

  public static ItemLeadSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLeadSelectionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from item_lead_selection.
    return (ItemLeadSelectionBinding)bind(component, view, R.layout.item_lead_selection);
  }
}
