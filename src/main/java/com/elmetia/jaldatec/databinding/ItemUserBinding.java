/*
 * Holds the four views of an item_user row as final fields and creates the binding in one of two
 * ways: the inflate overloads inflate R.layout.item_user through DataBindingUtil, while bind wraps
 * a view that is already inflated. Each overload without a component falls back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.elmetia.jaldatec.R;

/**
 * Binding for item_user, one selectable user row: photo, name, e-mail and the select button.
 */
public abstract class ItemUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final RadioButton rbUserSelect;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserName;

  /**
   * A subclass passes in the views it has already found; each field is set exactly once here,
   * after the base constructor runs.
   */
  protected ItemUserBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivUserProfile, RadioButton rbUserSelect, TextView tvUserEmail,
      TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivUserProfile = ivUserProfile;
    this.rbUserSelect = rbUserSelect;
    this.tvUserEmail = tvUserEmail;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The root is used as the parent, and attachToRoot decides whether the inflated row is added
    // to it.
    return DataBindingUtil.<ItemUserBinding>inflate(inflater, R.layout.item_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view to a
    // container itself.
    return DataBindingUtil.<ItemUserBinding>inflate(inflater, R.layout.item_user, null, false, component);
  }

  public static ItemUserBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemUserBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must be the root of an item_user layout.
    return (ItemUserBinding)bind(component, view, R.layout.item_user);
  }
}
