/*
 * Exposes the tick icon, company and team name texts, and a plain view of the item_companylist
 * layout, and provides inflate and bind factories that return this type. Each factory without a
 * component forwards with DataBindingUtil.getDefaultComponent(), so layout inflation and binding
 * lookup happen in the component-taking overloads only.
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

public abstract class ItemCompanylistBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightTick;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final View viewUnselected;

  protected ItemCompanylistBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRightTick, TextView tvCompanyName, TextView tvTeamName, View viewUnselected) {
    // The local field count is passed up for the concrete subclass's observed fields.
    // viewUnselected is typed only as View, so callers get no widget-specific methods on it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightTick = ivRightTick;
    this.tvCompanyName = tvCompanyName;
    this.tvTeamName = tvTeamName;
    this.viewUnselected = viewUnselected;
  }

  @NonNull
  public static ItemCompanylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root before this returns.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result type assumes R.layout.item_companylist yields this binding type.
    return DataBindingUtil.<ItemCompanylistBinding>inflate(inflater, R.layout.item_companylist, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCompanylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The parent is null and attachToRoot is false, so the view returns without a parent for the
    // caller to add.
    return DataBindingUtil.<ItemCompanylistBinding>inflate(inflater, R.layout.item_companylist, null, false, component);
  }

  public static ItemCompanylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCompanylistBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // This binds an existing view. The cast expects the view to come from item_companylist.
    return (ItemCompanylistBinding)bind(component, view, R.layout.item_companylist);
  }
}
