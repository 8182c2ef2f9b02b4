/*
 * Wraps the item_new_lead_photo layout, exposing its photo ImageView and the ImageView named
 * ivRemoveImage as final fields assigned once at construction. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.item_new_lead_photo, and the bind overloads attach to an
 * existing view of that layout. The variants without a component use the default one.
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

public abstract class ItemNewLeadPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNewLeadPhoto;

  @NonNull
  public final ImageView ivRemoveImage;

  /**
   * Both image views are stored as given; the first three arguments belong to ViewDataBinding.
   */
  protected ItemNewLeadPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivNewLeadPhoto, ImageView ivRemoveImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNewLeadPhoto = ivNewLeadPhoto;
    this.ivRemoveImage = ivRemoveImage;
  }

  @NonNull
  public static ItemNewLeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewLeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, the parent, if given, only supplies LayoutParams for the root, and
    // the caller adds getRoot() later.
    return DataBindingUtil.<ItemNewLeadPhotoBinding>inflate(inflater, R.layout.item_new_lead_photo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewLeadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemNewLeadPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing null as parent leaves the root without LayoutParams derived from a parent.
    return DataBindingUtil.<ItemNewLeadPhotoBinding>inflate(inflater, R.layout.item_new_lead_photo, null, false, component);
  }

  public static ItemNewLeadPhotoBinding bind(@NonNull View view) {
    // Uses the default component current at call time, which is null until one is set through
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemNewLeadPhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemNewLeadPhotoBinding)bind(component, view, R.layout.item_new_lead_photo);
  }
}
