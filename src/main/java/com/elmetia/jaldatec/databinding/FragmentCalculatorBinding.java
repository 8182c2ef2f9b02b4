/*
 * Holds typed references to the calculator layout and a nullable CalculatorFragment variable. The
 * views are eighteen text views named for digits, a dot, operators, delete, equals and the
 * calculation display, plus two background views and a guideline. The static inflate and bind
 * overloads supply the default component, a null parent or a false attach flag, then end in
 * DataBindingUtil with R.layout.fragment_calculator. The subclass looks up the views, hands them
 * to the protected constructor and implements setFragment. getFragment here returns the same
 * mFragment field.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldatec.ui.fragment.CalculatorFragment;
import com.elmetia.jaldatec.R;

public abstract class FragmentCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final View btmViewDark;

  @NonNull
  public final View btmViewLight;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCalculation;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvEqual;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvMultiply;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvSubtract;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Set through setFragment in the subclass; it is null until then, and getFragment returns it as
   * is.
   */
  @Bindable
  protected CalculatorFragment mFragment;

  /**
   * Each view argument is stored in a final field. The parameter order must match the subclass
   * call exactly: many parameters share the TextView type, so a swapped pair would still compile
   * but give the wrong view.
   */
  protected FragmentCalculatorBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View btmViewDark, View btmViewLight, Guideline guideline,
      TextView tvAdd, TextView tvCalculation, TextView tvDelete, TextView tvDivide, TextView tvDot,
      TextView tvEight, TextView tvEqual, TextView tvFive, TextView tvFour, TextView tvMultiply,
      TextView tvNine, TextView tvOne, TextView tvSeven, TextView tvSix, TextView tvSubtract,
      TextView tvThree, TextView tvTwo, TextView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmViewDark = btmViewDark;
    this.btmViewLight = btmViewLight;
    this.guideline = guideline;
    this.tvAdd = tvAdd;
    this.tvCalculation = tvCalculation;
    this.tvDelete = tvDelete;
    this.tvDivide = tvDivide;
    this.tvDot = tvDot;
    this.tvEight = tvEight;
    this.tvEqual = tvEqual;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvMultiply = tvMultiply;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvSubtract = tvSubtract;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  /**
   * Abstract, so the subclass chooses whether storing a fragment also schedules a rebind.
   */
  public abstract void setFragment(@Nullable CalculatorFragment Fragment);

  @Nullable
  public CalculatorFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component; attaches to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCalculatorBinding>inflate(inflater, R.layout.fragment_calculator, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the caller places the returned view.
   */
  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FragmentCalculatorBinding>inflate(inflater, R.layout.fragment_calculator, null, false, component);
  }

  /**
   * Wraps an existing tree from fragment_calculator; the lookup is keyed by that layout id.
   */
  public static FragmentCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCalculatorBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FragmentCalculatorBinding)bind(component, view, R.layout.fragment_calculator);
  }
}
