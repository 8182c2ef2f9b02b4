/*
 * Holds typed references to the views of the bottomsheet_add_timeline layout and to the
 * TimelineActivity that the layout binds to. The views are six action TextViews, a header, five
 * image views, six border views and the root ConstraintLayout. The static inflate and bind
 * overloads create or attach a binding for that layout through DataBindingUtil, which returns the
 * concrete subclass. Callers then supply the activity through setActivity so that row taps can
 * reach it. The view fields are set once in the constructor.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.ui.activity.TimelineActivity;
import com.elmetia.jaldatec.R;

public abstract class BottomsheetAddTimelineBinding extends ViewDataBinding {
  @NonNull
  public final View border1;

  @NonNull
  public final View border2;

  @NonNull
  public final View border3;

  @NonNull
  public final View border4;

  @NonNull
  public final View border5;

  @NonNull
  public final View border6;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ConstraintLayout timeline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLogCall;

  @NonNull
  public final TextView tvLogMeeting;

  @NonNull
  public final TextView tvNewAppointment;

  @NonNull
  public final TextView tvNewNote;

  @NonNull
  public final TextView tvNewTask;

  @NonNull
  public final TextView tvSelectHeader;

  @Bindable
  protected TimelineActivity mActivity;

  /**
   * Receives views in the order the subclass reads them from its bindings array. _localFieldCount
   * is how many observable fields are watched.
   */
  protected BottomsheetAddTimelineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View border1, View border2, View border3, View border4, View border5,
      View border6, ImageView imageView10, ImageView imageView11, ImageView imageView6,
      ImageView imageView8, ImageView imageView9, ConstraintLayout timeline, TextView tvCancel,
      TextView tvLogCall, TextView tvLogMeeting, TextView tvNewAppointment, TextView tvNewNote,
      TextView tvNewTask, TextView tvSelectHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.border1 = border1;
    this.border2 = border2;
    this.border3 = border3;
    this.border4 = border4;
    this.border5 = border5;
    this.border6 = border6;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView6 = imageView6;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.timeline = timeline;
    this.tvCancel = tvCancel;
    this.tvLogCall = tvLogCall;
    this.tvLogMeeting = tvLogMeeting;
    this.tvNewAppointment = tvNewAppointment;
    this.tvNewNote = tvNewNote;
    this.tvNewTask = tvNewTask;
    this.tvSelectHeader = tvSelectHeader;
  }

  /**
   * The subclass stores the activity, sets its dirty flag and schedules a rebind.
   */
  public abstract void setActivity(@Nullable TimelineActivity activity);

  @Nullable
  public TimelineActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static BottomsheetAddTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAddTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot decides whether the inflated layout is added to root; root may be null.
    return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_add_timeline, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static BottomsheetAddTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomsheetAddTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.inflate(inflater, R.layout.bottomsheet_add_timeline, null, false, bindingComponent);
  }

  public static BottomsheetAddTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomsheetAddTimelineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated bottomsheet_add_timeline layout; the cast depends
    // on that layout id.
    return (BottomsheetAddTimelineBinding)bind(bindingComponent, view, R.layout.bottomsheet_add_timeline);
  }
}
