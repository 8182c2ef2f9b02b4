/*
 * Abstract data-binding class for the activity_chat_user_info layout. It exposes that layout's two
 * image views, its ConstraintLayout, toolbar and three text views, plus a bindable
 * ChatUserInfoActivity. The inflate overloads supply the default DataBindingComponent when none is
 * given and pass the layout id to DataBindingUtil.inflate; the bind overloads wrap an existing
 * view. setActivity is left abstract for the concrete binding, and getActivity may return null.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.ui.activity.ChatUserInfoActivity;
import com.elmetia.jaldatec.R;

public abstract class ActivityChatUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivUserInfoImage;

  /**
   * The concrete binding fills this from slot 0 of its mapped views, so it is the layout's root
   * view.
   */
  @NonNull
  public final ConstraintLayout lyChatUserInfo;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * The concrete binding calls onBackPressed on this when imageView2 is clicked; it is null until
   * set.
   */
  @Bindable
  protected ChatUserInfoActivity mActivity;

  /**
   * _localFieldCount is passed through unchanged; the subclass shown passes 0.
   */
  protected ActivityChatUserInfoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView2, ImageView ivUserInfoImage,
      ConstraintLayout lyChatUserInfo, Toolbar toolbar, TextView tvName, TextView tvNameTitle,
      TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.ivUserInfoImage = ivUserInfoImage;
    this.lyChatUserInfo = lyChatUserInfo;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  public abstract void setActivity(@Nullable ChatUserInfoActivity activity);

  @Nullable
  public ChatUserInfoActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result type relies on activity_chat_user_info being mapped to this binding type.
    return DataBindingUtil.<ActivityChatUserInfoBinding>inflate(inflater, R.layout.activity_chat_user_info, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityChatUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChatUserInfoBinding>inflate(inflater, R.layout.activity_chat_user_info, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view tree with the default component instead of inflating a new one.
   */
  public static ActivityChatUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatUserInfoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The generic bind result is cast on the strength of the layout id, so the view must come from
    // activity_chat_user_info.
    return (ActivityChatUserInfoBinding)bind(bindingComponent, view, R.layout.activity_chat_user_info);
  }
}
