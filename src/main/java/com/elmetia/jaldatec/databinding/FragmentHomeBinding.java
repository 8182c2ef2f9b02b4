/*
 * Declares the home screen binding, which carries only a HomeFragment variable and no view fields;
 * the implementation subclass supplies setFragment and maps the root. The inflate overloads create
 * the view through DataBindingUtil with R.layout.fragment_home, and the bind overloads attach to a
 * root that was already inflated. When no component is given, each overload falls back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldatec.ui.fragment.HomeFragment;
import com.elmetia.jaldatec.R;

/**
 * Binding for R.layout.fragment_home, which exposes no views, only a HomeFragment variable.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * The implementation's setFragment only assigns this field, so the layout does not react to
   * changes here.
   */
  @Bindable
  protected HomeFragment mFragment;

  protected FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // Only the component, root and observer count go up to the base class, since there are no
    // views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable HomeFragment Fragment);

  /**
   * Returns the fragment last passed to setFragment, or null if none was set.
   */
  @Nullable
  public HomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentHomeBinding>inflate(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentHomeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Fails unless the view's root tag identifies it as fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
