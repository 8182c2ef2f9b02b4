/*
 * Provides the typed holder for the profile-editing layout. It exposes four edit texts with their
 * TextInputLayout wrappers, the photo and action images, the toolbar and the progress bar as final
 * fields. Two bindable variables feed it: the UpdateProfileActivity that receives clicks and the
 * UserData whose values fill the text fields. Each static inflate and bind overload resolves to
 * R.layout.activity_update_profile and uses DataBindingUtil's default component when none is
 * passed. Subclasses implement the two setters that store a variable and schedule a rebind.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldatec.repository.responsemodel.UserData;
import com.jaldatec.ui.activity.UpdateProfileActivity;
import com.elmetia.jaldatec.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUpdateProfileBinding extends ViewDataBinding {
  /**
   * getActivity reads this field and the abstract setActivity changes it, so it is null until a
   * value is supplied.
   */
  @Bindable
  protected UpdateProfileActivity mActivity;

  /**
   * getData reads this field. It stays null until setData supplies a UserData, and then the bound
   * text fields take their values from it.
   */
  @Bindable
  protected UserData mData;

  @NonNull
  public final EditText etUpdateProfileEmail;

  @NonNull
  public final EditText etUpdateUserEtFirstName;

  @NonNull
  public final EditText etUpdateUserEtLastName;

  @NonNull
  public final EditText etUpdateUserMobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChangePhoto;

  @NonNull
  public final ImageView ivSaveProfile;

  @NonNull
  public final CircleImageView ivUpdateUserPhoto;

  @NonNull
  public final TextInputLayout lyUpdateUserEmail;

  @NonNull
  public final TextInputLayout lyUpdateUserEtFirstName;

  @NonNull
  public final TextInputLayout lyUpdateUserEtLastName;

  @NonNull
  public final TextInputLayout lyUpdateUserMobile;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding. No argument is a nested binding, so each
   * view is assigned to its matching field with no further registration.
   */
  protected ActivityUpdateProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etUpdateProfileEmail, EditText etUpdateUserEtFirstName,
      EditText etUpdateUserEtLastName, EditText etUpdateUserMobile, ImageView ivBack,
      ImageView ivChangePhoto, ImageView ivSaveProfile, CircleImageView ivUpdateUserPhoto,
      TextInputLayout lyUpdateUserEmail, TextInputLayout lyUpdateUserEtFirstName,
      TextInputLayout lyUpdateUserEtLastName, TextInputLayout lyUpdateUserMobile,
      ProgressBar progressBar, Toolbar toolbar, TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etUpdateProfileEmail = etUpdateProfileEmail;
    this.etUpdateUserEtFirstName = etUpdateUserEtFirstName;
    this.etUpdateUserEtLastName = etUpdateUserEtLastName;
    this.etUpdateUserMobile = etUpdateUserMobile;
    this.ivBack = ivBack;
    this.ivChangePhoto = ivChangePhoto;
    this.ivSaveProfile = ivSaveProfile;
    this.ivUpdateUserPhoto = ivUpdateUserPhoto;
    this.lyUpdateUserEmail = lyUpdateUserEmail;
    this.lyUpdateUserEtFirstName = lyUpdateUserEtFirstName;
    this.lyUpdateUserEtLastName = lyUpdateUserEtLastName;
    this.lyUpdateUserMobile = lyUpdateUserMobile;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  @Nullable
  public UpdateProfileActivity getActivity() {
    return mActivity;
  }

  /**
   * Implementations store the activity and schedule a rebind.
   */
  public abstract void setActivity(@Nullable UpdateProfileActivity activity);

  @Nullable
  public UserData getData() {
    return mData;
  }

  /**
   * Implementations store the data and schedule a rebind that rewrites the text fields.
   */
  public abstract void setData(@Nullable UserData data);

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result type is valid only while this layout id maps to this binding class.
    return DataBindingUtil.<ActivityUpdateProfileBinding>inflate(inflater, R.layout.activity_update_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which matches root null and attachToRoot false in the overload
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null root and false attach flag mean the caller must add the returned root view to a
    // hierarchy itself.
    return DataBindingUtil.<ActivityUpdateProfileBinding>inflate(inflater, R.layout.activity_update_profile, null, false, bindingComponent);
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated and uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityUpdateProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only for a view inflated from R.layout.activity_update_profile; any other
    // binding type raises ClassCastException.
    return (ActivityUpdateProfileBinding)bind(bindingComponent, view, R.layout.activity_update_profile);
  }
}
