/*
 * Holds typed references to one chat row's views. The implementation subclass passes in its mapped
 * views, and the constructor assigns each one once. The row declares no variable, so there is no
 * setter or getter, and the code holding the binding sets view contents directly. The static
 * inflate overloads inflate R.layout.item_chat through DataBindingUtil, and the bind overloads
 * wrap a row that was already inflated; each falls back to the default component when given none.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetia.jaldatec.R;

/**
 * Binding for item_chat, one chat room row: the row itself, the photo, the name, the last
 * message with its time and the unread count.
 */
public abstract class ItemChatBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemChat;

  @NonNull
  public final ImageView ivChatUser;

  @NonNull
  public final TextView mTextViewUnReadCount;

  @NonNull
  public final TextView tvLastMsg;

  @NonNull
  public final TextView tvLastMsgTime;

  @NonNull
  public final TextView tvUserName;

  protected ItemChatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemChat, ImageView ivChatUser,
      TextView mTextViewUnReadCount, TextView tvLastMsg, TextView tvLastMsgTime,
      TextView tvUserName) {
    // No variables are declared, so nothing besides the views is stored and no rebind logic lives
    // here.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChat = itemChat;
    this.ivChatUser = ivChatUser;
    this.mTextViewUnReadCount = mTextViewUnReadCount;
    this.tvLastMsg = tvLastMsg;
    this.tvLastMsgTime = tvLastMsgTime;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a RecyclerView parent and attachToRoot false, the row gets the parent's layout params
    // but is left for the RecyclerView to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemChatBinding>inflate(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_width and layout_height attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemChatBinding>inflate(inflater, R.layout.item_chat, null, false, component);
  }

  public static ItemChatBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view passed in must be the root of an item_chat layout.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
