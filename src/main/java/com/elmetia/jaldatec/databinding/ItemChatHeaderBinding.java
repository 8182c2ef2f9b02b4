/*
 * Exposes the container and date text of the item_chat_header layout and provides typed factories
 * for it. The inflate overloads either attach to a given parent or return a detached view. The
 * bind overloads wrap a view already inflated from that layout. Every overload without a component
 * uses DataBindingUtil.getDefaultComponent() and forwards to its counterpart that takes one.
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

public abstract class ItemChatHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemChatHeaderLyt;

  @NonNull
  public final TextView tvChatHeaderDate;

  protected ItemChatHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemChatHeaderLyt, TextView tvChatHeaderDate) {
    // The subclass passes the count of observed fields it tracks. The container and the date text
    // view are kept as final public references.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemChatHeaderLyt = itemChatHeaderLyt;
    this.tvChatHeaderDate = tvChatHeaderDate;
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call, so a component changed globally later is
    // picked up by later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result type assumes R.layout.item_chat_header yields this binding type.
    return DataBindingUtil.<ItemChatHeaderBinding>inflate(inflater, R.layout.item_chat_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means no layout parameters from a container are applied to the new view until
    // the caller attaches it.
    return DataBindingUtil.<ItemChatHeaderBinding>inflate(inflater, R.layout.item_chat_header, null, false, component);
  }

  public static ItemChatHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemChatHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The returned binding is cast to this type, so the view must belong to item_chat_header.
    return (ItemChatHeaderBinding)bind(component, view, R.layout.item_chat_header);
  }
}
