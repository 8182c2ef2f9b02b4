/*
 * Declares the typed view holder for the tools layout: an included add-tools bottom-sheet binding,
 * two image views, the toolbar title and a bindable ToolsFragment. The constructor registers the
 * bottom sheet as contained in this binding. The static inflate and bind helpers resolve layout
 * fragment_tools through DataBindingUtil and use the default component when none is given.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.ui.fragment.ToolsFragment;
import com.elmetia.jaldatec.R;

public abstract class FragmentToolsBinding extends ViewDataBinding {

  @Bindable
  protected ToolsFragment mFragment;

  @NonNull
  public final BottomsheetAddToolsBinding bottomsheet;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivOverflowMenu;

  @NonNull
  public final TextView txtToolbarTitle;

  protected FragmentToolsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BottomsheetAddToolsBinding bottomsheet, ImageView ivAdd, ImageView ivOverflowMenu,
      TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    // Registers the included bottom-sheet binding as contained in this one; it must run after the
    // field is assigned, because it receives that field.
    setContainedBinding(this.bottomsheet);
    this.ivAdd = ivAdd;
    this.ivOverflowMenu = ivOverflowMenu;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Nullable
  public ToolsFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable ToolsFragment fragment);

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentToolsBinding>inflate(inflater, R.layout.fragment_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, leaving attachment to the caller.
    return DataBindingUtil.<FragmentToolsBinding>inflate(inflater, R.layout.fragment_tools, null, false, component);
  }

  public static FragmentToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentToolsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from fragment_tools, cast to this type.
    return (FragmentToolsBinding)bind(component, view, R.layout.fragment_tools);
  }
}
