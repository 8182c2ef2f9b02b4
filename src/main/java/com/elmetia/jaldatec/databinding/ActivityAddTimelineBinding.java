/*
 * Abstract data-binding class for the activity_add_timeline layout. It holds final references to
 * that layout's edit texts, image views, input layouts, progress bar, toolbar and text views, plus
 * a bindable TimelineAddActivity. The static inflate overloads fill in the default
 * DataBindingComponent when none is given and pass the layout id to DataBindingUtil.inflate. The
 * bind overloads wrap a view that has already been inflated. Subclasses implement setActivity, and
 * getActivity returns whatever value was last stored in mActivity, which may be null.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldatec.ui.activity.TimelineAddActivity;
import com.elmetia.jaldatec.R;

public abstract class ActivityAddTimelineBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDetails;

  @NonNull
  public final EditText etDueDate;

  @NonNull
  public final EditText etDueTime;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDate;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final TextInputLayout lyDueDate;

  @NonNull
  public final TextInputLayout lyDueTime;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView txtToolbarTitle;

  /**
   * The concrete binding reads this at click time and calls its handler methods on it; it stays
   * null until setActivity stores a value.
   */
  @Bindable
  protected TimelineAddActivity mActivity;

  /**
   * Receives views that the subclass has already resolved and casts; _localFieldCount goes
   * straight to ViewDataBinding, and the subclass shown passes 0.
   */
  protected ActivityAddTimelineBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, EditText etDetails, EditText etDueDate, EditText etDueTime,
      ImageView ivAdd, ImageView ivBack, ImageView ivDate, ImageView ivTime,
      TextInputLayout lyDueDate, TextInputLayout lyDueTime, ProgressBar progressBar,
      Toolbar toolbar, TextView tvDetails, TextView txtToolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDetails = etDetails;
    this.etDueDate = etDueDate;
    this.etDueTime = etDueTime;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivDate = ivDate;
    this.ivTime = ivTime;
    this.lyDueDate = lyDueDate;
    this.lyDueTime = lyDueTime;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvDetails = tvDetails;
    this.txtToolbarTitle = txtToolbarTitle;
  }

  public abstract void setActivity(@Nullable TimelineAddActivity activity);

  @Nullable
  public TimelineAddActivity getActivity() {
    return mActivity;
  }

  /**
   * Fills in the default component so callers without a custom DataBindingComponent reach the
   * four-argument overload below.
   */
  @NonNull
  public static ActivityAddTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The result type holds only while activity_add_timeline is the layout that DataBindingUtil maps to
    // this binding type.
    return DataBindingUtil.<ActivityAddTimelineBinding>inflate(inflater, R.layout.activity_add_timeline, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must place the returned root
   * view into a hierarchy itself.
   */
  @NonNull
  public static ActivityAddTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Unlike the parent-aware overload, layout parameters are not resolved against any container
   * here, because root is fixed to null.
   */
  @NonNull
  public static ActivityAddTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityAddTimelineBinding>inflate(inflater, R.layout.activity_add_timeline, null, false, bindingComponent);
  }

  /**
   * Use this when the view tree already exists, for example from setContentView, instead of
   * inflating it again.
   */
  public static ActivityAddTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddTimelineBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The generic bind is keyed by the layout id, and its ViewDataBinding result is cast, so the
    // view must come from activity_add_timeline.
    return (ActivityAddTimelineBinding)bind(bindingComponent, view, R.layout.activity_add_timeline);
  }
}
