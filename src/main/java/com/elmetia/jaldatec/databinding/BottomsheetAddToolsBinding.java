/*
 * Holds typed references to the views of the bottomsheet_add_tools layout and to the ToolsFragment
 * that layout binds to. The views are four action TextViews (take photo, gallery, document,
 * cancel), a header, four border views and the root ConstraintLayout. The static inflate and bind
 * overloads create or attach a binding for that layout through DataBindingUtil. setFragment is
 * abstract, so storing the fragment and scheduling a rebind fall to the subclass that
 * DataBindingUtil returns. The view fields are set once in the constructor.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldatec.ui.fragment.ToolsFragment;
import com.elmetia.jaldatec.R;

public abstract class BottomsheetAddToolsBinding extends ViewDataBinding {
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final View border4;

  @NonNull
  public final ConstraintLayout tool;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvGallery;

  @NonNull
  public final TextView tvSelectHeader;

  @NonNull
  public final TextView tvTakePhoto;

  @Bindable
  protected ToolsFragment mFragment;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the binding watches.
   */
  protected BottomsheetAddToolsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View border1, View border2, View border3, View border4,
      ConstraintLayout tool, TextView tvCancel, TextView tvDocument, TextView tvGallery,
      TextView tvSelectHeader, TextView tvTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.border4 = border4;
    this.tool = tool;
    this.tvCancel = tvCancel;
    this.tvDocument = tvDocument;
    this.tvGallery = tvGallery;
    this.tvSelectHeader = tvSelectHeader;
    this.tvTakePhoto = tvTakePhoto;
  }

  /**
   * Implemented by the subclass, which is expected to store the fragment where getFragment reads
   * it.
   */
  public abstract void setFragment(@Nullable ToolsFragment fragment);

  @Nullable
  public ToolsFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static BottomsheetAddToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAddToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_add_tools, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomsheetAddToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAddToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_add_tools, null, false, bindingComponent);
  }

  public static BottomsheetAddToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetAddToolsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated bottomsheet_add_tools layout; the cast depends on
    // that layout id.
    return (BottomsheetAddToolsBinding)bind(bindingComponent, view, R.layout.bottomsheet_add_tools);
  }
}
