/*
 * Binds the item_timeline layout to eleven final view fields. These are three image views for task
 * type, edit and delete; four text views for description, due date, time and time mode; two plain
 * Views; and two ConstraintLayouts named viewBackground and viewForeground. The constructor stores
 * them once and they are never replaced, so callers may keep the references for the binding's
 * lifetime. The inflate overloads all route to DataBindingUtil.inflate with
 * R.layout.item_timeline, and those without a component take DataBindingUtil's default. The bind
 * overloads wrap a view already built from that layout.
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
 * view1 and view2 are typed as plain View, so only View methods apply to them without a cast.
 */
public abstract class ItemTimelineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDeleteActivity;

  @NonNull
  public final ImageView ivEditActivity;

  @NonNull
  public final ImageView ivTaskType;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvTaskDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeMode;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final ConstraintLayout viewBackground;

  @NonNull
  public final ConstraintLayout viewForeground;

  /**
   * Arguments arrive in the order the fields are declared. Swapping two of the same type, such as
   * tvTime and tvTimeMode, would still compile but would mix up the views.
   */
  protected ItemTimelineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivDeleteActivity, ImageView ivEditActivity,
      ImageView ivTaskType, TextView tvDueDate, TextView tvTaskDescription, TextView tvTime,
      TextView tvTimeMode, View view1, View view2, ConstraintLayout viewBackground,
      ConstraintLayout viewForeground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDeleteActivity = ivDeleteActivity;
    this.ivEditActivity = ivEditActivity;
    this.ivTaskType = ivTaskType;
    this.tvDueDate = tvDueDate;
    this.tvTaskDescription = tvTaskDescription;
    this.tvTime = tvTime;
    this.tvTimeMode = tvTimeMode;
    this.view1 = view1;
    this.view2 = view2;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component read at call time.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The result type holds only while item_timeline maps to this binding class; with attachToRoot true
    // the root is added to root straight away.
    return DataBindingUtil.<ItemTimelineBinding>inflate(inflater, R.layout.item_timeline, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching, so the caller is responsible for adding getRoot() to a
    // container.
    return DataBindingUtil.<ItemTimelineBinding>inflate(inflater, R.layout.item_timeline, null, false, component);
  }

  public static ItemTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTimelineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id must match the view's layout for the cast to hold.
    return (ItemTimelineBinding)bind(component, view, R.layout.item_timeline);
  }
}
