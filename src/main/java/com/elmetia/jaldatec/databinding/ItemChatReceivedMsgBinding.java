/*
 * Gives typed access to the message text, time text and container of the item_chat_received_msg
 * layout. It offers inflate and bind factories that resolve to that single layout id.
 * Component-less overloads take DataBindingUtil's default component and delegate, so each path
 * ends in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.item_chat_received_msg.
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
import android.widget.TextView;

import com.elmetia.jaldatec.R;

public abstract class ItemChatReceivedMsgBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvReceiveMsg;

  @NonNull
  public final TextView tvSendReceiveTime;

  @NonNull
  public final ConstraintLayout viewChatReceiveMsg;

  protected ItemChatReceivedMsgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView tvReceiveMsg, TextView tvSendReceiveTime, ConstraintLayout viewChatReceiveMsg) {
    // The local field count goes to ViewDataBinding. The three views are stored in the order the
    // subclass passes them, so that order must match the parameter list.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReceiveMsg = tvReceiveMsg;
    this.tvSendReceiveTime = tvSendReceiveTime;
    this.viewChatReceiveMsg = viewChatReceiveMsg;
  }

  @NonNull
  public static ItemChatReceivedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is convenient for adapters that inflate into a parent without attaching (attachToRoot
    // false) and still need the parent's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatReceivedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result type assumes R.layout.item_chat_received_msg yields this binding type.
    return DataBindingUtil.<ItemChatReceivedMsgBinding>inflate(inflater, R.layout.item_chat_received_msg, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatReceivedMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatReceivedMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is inflated with no parent and is not attached, so the caller decides where it
    // goes.
    return DataBindingUtil.<ItemChatReceivedMsgBinding>inflate(inflater, R.layout.item_chat_received_msg, null, false, component);
  }

  public static ItemChatReceivedMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatReceivedMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // This wraps a view inflated elsewhere. The cast assumes the view's layout is
    // item_chat_received_msg.
    return (ItemChatReceivedMsgBinding)bind(component, view, R.layout.item_chat_received_msg);
  }
}
