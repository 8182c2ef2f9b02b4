/*
 * Holds typed, final references to the dashboard layout's views plus a bindable view model, and
 * gives static factories that either inflate activity_dashboard or bind to a view tree already
 * inflated from it. Every overload that takes no component delegates to its sibling with
 * DataBindingUtil's default component, and that sibling hands the layout id to DataBindingUtil or
 * to the base bind. A concrete subclass supplies setViewModel and passes the located views into
 * the protected constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.jaldatec.binding.viewmodel.DashboardActivityVM;
import com.elmetia.jaldatec.R;

/**
 * Binding for the dashboard: the fragment container and the bottom navigation, whose tabs
 * each have an active and an inactive image; the view model handles the tab clicks.
 */
public abstract class ActivityDashboardBinding extends ViewDataBinding {
  /**
   * Each tab name appears twice, once as an Act image and once as an Inact image, giving ten image
   * fields that the constructor sets once.
   */
  @NonNull
  public final ImageView btmNaviActCalculator;

  @NonNull
  public final ImageView btmNaviActChat;

  @NonNull
  public final ImageView btmNaviActHome;

  @NonNull
  public final ImageView btmNaviActTools;

  @NonNull
  public final ImageView btmNaviActUser;

  @NonNull
  public final ImageView btmNaviInactCalculator;

  @NonNull
  public final ImageView btmNaviInactChat;

  @NonNull
  public final ImageView btmNaviInactHome;

  @NonNull
  public final ImageView btmNaviInactTools;

  @NonNull
  public final ImageView btmNaviInactUser;

  @NonNull
  public final LinearLayout btmNaviView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RelativeLayout lyNaviView;

  /**
   * Bindable, so property-change notifications can refer to this variable; getViewModel reads it
   * and the abstract setViewModel is where a subclass stores it.
   */
  @Bindable
  protected DashboardActivityVM mViewModel;

  /**
   * Only subclasses call this, passing views they have already found; _localFieldCount goes to the
   * base class, which sizes its tracking of observed fields from it.
   */
  protected ActivityDashboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView btmNaviActCalculator, ImageView btmNaviActChat,
      ImageView btmNaviActHome, ImageView btmNaviActTools, ImageView btmNaviActUser,
      ImageView btmNaviInactCalculator, ImageView btmNaviInactChat, ImageView btmNaviInactHome,
      ImageView btmNaviInactTools, ImageView btmNaviInactUser, LinearLayout btmNaviView,
      FrameLayout frameLayout, RelativeLayout lyNaviView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmNaviActCalculator = btmNaviActCalculator;
    this.btmNaviActChat = btmNaviActChat;
    this.btmNaviActHome = btmNaviActHome;
    this.btmNaviActTools = btmNaviActTools;
    this.btmNaviActUser = btmNaviActUser;
    this.btmNaviInactCalculator = btmNaviInactCalculator;
    this.btmNaviInactChat = btmNaviInactChat;
    this.btmNaviInactHome = btmNaviInactHome;
    this.btmNaviInactTools = btmNaviInactTools;
    this.btmNaviInactUser = btmNaviInactUser;
    this.btmNaviView = btmNaviView;
    this.frameLayout = frameLayout;
    this.lyNaviView = lyNaviView;
  }

  public abstract void setViewModel(@Nullable DashboardActivityVM viewModel);

  @Nullable
  public DashboardActivityVM getViewModel() {
    // Null until a view model is set, or after null is set again.
    return mViewModel;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the top view.
    return DataBindingUtil.<ActivityDashboardBinding>inflate(inflater, R.layout.activity_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the top view's layout_ attributes have nothing to resolve against, and the
    // view is left unattached for the caller to place.
    return DataBindingUtil.<ActivityDashboardBinding>inflate(inflater, R.layout.activity_dashboard, null, false, bindingComponent);
  }

  public static ActivityDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind returns the general binding type, so the cast narrows it to this class.
    return (ActivityDashboardBinding)bind(bindingComponent, view, R.layout.activity_dashboard);
  }
}
