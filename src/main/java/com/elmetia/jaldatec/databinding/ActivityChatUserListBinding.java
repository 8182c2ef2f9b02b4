/*
 * Abstract data-binding class for the activity_chat_user_list layout. It holds that layout's tick
 * image, progress bar, RecyclerView, toolbar and title text, plus a bindable ChatUserListActivity.
 * The static inflate overloads default the DataBindingComponent and pass the layout id to
 * DataBindingUtil.inflate. The bind overloads wrap a view that already exists. setActivity is
 * abstract, and getActivity returns the stored value, which may be null.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldatec.ui.activity.ChatUserListActivity;
import com.elmetia.jaldatec.R;

public abstract class ActivityChatUserListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRightTick;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only a reference to the list view is held here; whatever adapter or layout manager it uses has
   * to be set elsewhere.
   */
  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Holds the value last passed to setActivity, and stays null until then.
   */
  @Bindable
  protected ChatUserListActivity mActivity;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding; each view argument lands in the field
   * of the same name.
   */
  protected ActivityChatUserListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivRightTick, ProgressBar progressBar, RecyclerView rvUserList,
      Toolbar toolbar, TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRightTick = ivRightTick;
    this.progressBar = progressBar;
    this.rvUserList = rvUserList;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  public abstract void setActivity(@Nullable ChatUserListActivity activity);

  @Nullable
  public ChatUserListActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result type holds only while activity_chat_user_list maps to this binding type.
    return DataBindingUtil.<ActivityChatUserListBinding>inflate(inflater, R.layout.activity_chat_user_list, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
   * view itself.
   */
  @NonNull
  public static ActivityChatUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityChatUserListBinding>inflate(inflater, R.layout.activity_chat_user_list, null, false, bindingComponent);
  }

  /**
   * Reuses an existing view tree with the default component instead of inflating again.
   */
  public static ActivityChatUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityChatUserListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The generic bind result is cast on the strength of the layout id, so the view must come from
    // activity_chat_user_list.
    return (ActivityChatUserListBinding)bind(bindingComponent, view, R.layout.activity_chat_user_list);
  }
}
