/*
 * Declares the typed view holder for the image-source choice layout: three text views for take
 * photo, gallery and cancel, plus a bindable NewLeadImagesSelectFragment. Every static inflate and
 * bind helper goes through DataBindingUtil with the layout fragment_new_lead_image_select and uses
 * the default component when none is given. The concrete subclass supplies setFragment.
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
import android.widget.TextView;

import com.jaldatec.ui.fragment.NewLeadImagesSelectFragment;
import com.elmetia.jaldatec.R;

public abstract class FragmentNewLeadImageSelectBinding extends ViewDataBinding {

  @Bindable
  protected NewLeadImagesSelectFragment mFragment;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtGallery;

  @NonNull
  public final TextView txtTakePhoto;

  /**
   * The views arrive already located; _localFieldCount is the number of observed fields the
   * subclass tracks.
   */
  protected FragmentNewLeadImageSelectBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView txtCancel, TextView txtGallery, TextView txtTakePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtGallery = txtGallery;
    this.txtTakePhoto = txtTakePhoto;
  }

  @Nullable
  public NewLeadImagesSelectFragment getFragment() {
    return mFragment;
  }

  /**
   * Implementations store the fragment and schedule a rebind.
   */
  public abstract void setFragment(@Nullable NewLeadImagesSelectFragment fragment);

  @NonNull
  public static FragmentNewLeadImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form, filling in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewLeadImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentNewLeadImageSelectBinding>inflate(inflater, R.layout.fragment_new_lead_image_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewLeadImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewLeadImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the root view
    // itself.
    return DataBindingUtil.<FragmentNewLeadImageSelectBinding>inflate(inflater, R.layout.fragment_new_lead_image_select, null, false, component);
  }

  public static FragmentNewLeadImageSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNewLeadImageSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a view already inflated from this layout, cast to this type.
    return (FragmentNewLeadImageSelectBinding)bind(component, view, R.layout.fragment_new_lead_image_select);
  }
}
