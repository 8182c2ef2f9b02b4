/*
 * Gives typed access to the status icon, message text, time text and container of the
 * item_chat_send_msg layout. Static factories either inflate that layout or bind to an existing
 * view of it. Overloads without a component pass DataBindingUtil.getDefaultComponent() along, so
 * the component-taking versions do the actual work.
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

public abstract class ItemChatSendMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvSendMsg;

  @NonNull
  public final TextView tvSendMsgTime;

  @NonNull
  public final ConstraintLayout viewChatSendMsg;

  protected ItemChatSendMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView ivStatus, TextView tvSendMsg, TextView tvSendMsgTime,
      ConstraintLayout viewChatSendMsg) {
    // The count of observed fields comes from the concrete subclass. The four views are assigned
    // in parameter order, which the subclass must follow.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStatus = ivStatus;
    this.tvSendMsg = tvSendMsg;
    this.tvSendMsgTime = tvSendMsgTime;
    this.viewChatSendMsg = viewChatSendMsg;
  }

  @NonNull
  public static ItemChatSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot are passed through unchanged, and only the default component is
    // added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result type assumes R.layout.item_chat_send_msg yields this binding type.
    return DataBindingUtil.<ItemChatSendMsgBinding>inflate(inflater, R.layout.item_chat_send_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatSendMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatSendMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The new view has no parent and stays unattached, so the caller must place it.
    return DataBindingUtil.<ItemChatSendMsgBinding>inflate(inflater, R.layout.item_chat_send_msg, null, false, component);
  }

  public static ItemChatSendMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatSendMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The lookup is keyed by R.layout.item_chat_send_msg, and the result is cast to this type.
    return (ItemChatSendMsgBinding)bind(component, view, R.layout.item_chat_send_msg);
  }
}
