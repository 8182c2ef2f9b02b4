/*
 * Holds typed references to the views of the bottomsheet_add_chat layout and to the ChatFragment
 * that the layout binds to. The static inflate and bind overloads create or attach a binding for
 * that layout through DataBindingUtil, which returns the concrete subclass. Callers then pass a
 * fragment to setFragment so that row clicks can reach it. The view fields are set once in the
 * constructor and never reassigned.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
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

import com.jaldatec.ui.fragment.ChatFragment;
import com.elmetia.jaldatec.R;

public abstract class BottomsheetAddChatBinding extends ViewDataBinding {
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final ConstraintLayout chat;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvSelectHeader;

  @NonNull
  public final TextView tvSingleUser;

  @Bindable
  protected ChatFragment mFragment;

  /**
   * Receives views the subclass has already located; _localFieldCount is how many observable
   * fields the binding watches.
   */
  protected BottomsheetAddChatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View border1, View border2, View border3, ConstraintLayout chat,
      TextView tvCancel, TextView tvGroup, TextView tvSelectHeader, TextView tvSingleUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.chat = chat;
    this.tvCancel = tvCancel;
    this.tvGroup = tvGroup;
    this.tvSelectHeader = tvSelectHeader;
    this.tvSingleUser = tvSingleUser;
  }

  /**
   * The subclass stores the fragment, marks it dirty and schedules a rebind.
   */
  public abstract void setFragment(@Nullable ChatFragment fragment);

  @Nullable
  public ChatFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static BottomsheetAddChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, so binding adapters set there
    // apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAddChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_add_chat, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomsheetAddChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAddChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_add_chat, null, false, bindingComponent);
  }

  public static BottomsheetAddChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetAddChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated bottomsheet_add_chat layout; the cast depends on
    // that layout id.
    return (BottomsheetAddChatBinding)bind(bindingComponent, view, R.layout.bottomsheet_add_chat);
  }
}
