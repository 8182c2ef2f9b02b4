/*
 * Holds the single TextView of the item_text_view layout as tvItemName. Its factories inflate that
 * layout, or bind an existing view of it, through DataBindingUtil, and use the default component
 * when none is given.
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
import android.widget.TextView;

import com.elmetia.jaldatec.R;

public abstract class ItemTextViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvItemName;

  /**
   * tvItemName is stored as given, and the first three arguments go to ViewDataBinding.
   */
  protected ItemTextViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvItemName = tvItemName;
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards root and attachToRoot unchanged; with attachToRoot true, the returned binding's
    // root is already inside root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemTextViewBinding>inflate(inflater, R.layout.item_text_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return DataBindingUtil.<ItemTextViewBinding>inflate(inflater, R.layout.item_text_view, null, false, component);
  }

  public static ItemTextViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTextViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells bind which layout the view comes from; the cast holds only for views of
    // item_text_view.
    return (ItemTextViewBinding)bind(component, view, R.layout.item_text_view);
  }
}
