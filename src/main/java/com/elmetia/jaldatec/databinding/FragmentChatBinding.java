/*
 * Declares typed fields for the chat screen's views and its ChatFragment variable. The
 * implementation subclass maps the layout and hands each view to the protected constructor, which
 * stores each one once. The static inflate overloads all end in DataBindingUtil.inflate with
 * R.layout.fragment_chat, and the bind overloads wrap a root that was already inflated. An
 * overload called without a component uses DataBindingUtil.getDefaultComponent() instead.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldatec.ui.fragment.ChatFragment;
import com.elmetia.jaldatec.R;

/**
 * Binding for R.layout.fragment_chat: the chat list screen with its toolbar, search field,
 * empty-state views and the included bottomsheet_add_chat sheet.
 */
public abstract class FragmentChatBinding extends ViewDataBinding {
  /**
   * This is the included sheet's binding, not a view; it arrives already created and is registered
   * as a child in the constructor.
   */
  @NonNull
  public final BottomsheetAddChatBinding bottomsheet;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivNoPhoto;

  @NonNull
  public final ImageView ivOverflowMenu;

  @NonNull
  public final View listTopYellowView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoPhoto;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * Read at bind time for isNoChatFound and isShowChats, and at click time by the callbacks.
   */
  @Bindable
  protected ChatFragment mFragment;

  /**
   * _localFieldCount is 1: the included bottom sheet binding is the one observed field.
   */
  protected FragmentChatBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BottomsheetAddChatBinding bottomsheet, EditText etSearch,
      ImageView ivAdd, ImageView ivNoPhoto, ImageView ivOverflowMenu, View listTopYellowView,
      ProgressBar progressBar, RecyclerView rvChatList, Toolbar toolbar, TextView tvNoPhoto,
      TextView txtToolbarTitle) {
    // The base class sizes its observer slots from _localFieldCount, so the count must match the
    // fields the implementation observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomsheet = bottomsheet;
    // Makes this binding the sheet binding's parent, so requests to run the sheet's pending
    // bindings are handed to this binding and both update in one pass.
    setContainedBinding(this.bottomsheet);
    this.etSearch = etSearch;
    this.ivAdd = ivAdd;
    this.ivNoPhoto = ivNoPhoto;
    this.ivOverflowMenu = ivOverflowMenu;
    this.listTopYellowView = listTopYellowView;
    this.progressBar = progressBar;
    this.rvChatList = rvChatList;
    this.toolbar = toolbar;
    this.tvNoPhoto = tvNoPhoto;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  /**
   * Setting the fragment marks it dirty and schedules a rebind, which re-reads its two flags.
   */
  public abstract void setFragment(@Nullable ChatFragment fragment);

  /**
   * Returns the last value given to setFragment, or null before any call.
   */
  @Nullable
  public ChatFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each short overload adds the default component and forwards, so every path inflates the same
    // layout the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentChatBinding>inflate(inflater, R.layout.fragment_chat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the root gets no layout params from a parent and
    // is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentChatBinding>inflate(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Uses the default component, like the inflate overloads that take none.
   */
  public static FragmentChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated fragment_chat layout.
    return (FragmentChatBinding)bind(component, view, R.layout.fragment_chat);
  }
}
