/*
 * Describes the binding for the bottomsheet_filter_date layout: a date root, a from-date field
 * inside its TextInputLayout, and apply and reset text views. It also declares one binding
 * variable, activity, of type UserMarkerActivity. Subclasses must implement setActivity, and
 * getActivity reads back the stored value. Static inflate and bind overloads return the binding,
 * and those without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elmetia.jaldatec.R;

public abstract class BottomsheetFilterDateBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout date;
    @NonNull
    public final EditText etFilterFromDate;
    @NonNull
    public final TextInputLayout lyFilterFromDate;
    @NonNull
    public final TextView tvApply;
    @NonNull
    public final TextView tvReset;
    @Bindable
    protected com.jaldatec.ui.activity.UserMarkerActivity mActivity;
    protected BottomsheetFilterDateBinding(DataBindingComponent _bindingComponent, View _root,
                                           int _localFieldCount, ConstraintLayout date, EditText etFilterFromDate,
                                           TextInputLayout lyFilterFromDate, TextView tvApply, TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.etFilterFromDate = etFilterFromDate;
        this.lyFilterFromDate = lyFilterFromDate;
        this.tvApply = tvApply;
        this.tvReset = tvReset;
    }
    /**
     * An implementation must store the value in mActivity and request a rebind, as
     * BottomsheetFilterDateBindingImpl does.
     */
    public abstract void setActivity(@Nullable com.jaldatec.ui.activity.UserMarkerActivity activity);
    /**
     * This returns whatever was last set, and returns null until setActivity is called.
     */
    @Nullable
    public com.jaldatec.ui.activity.UserMarkerActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static BottomsheetFilterDateBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetFilterDateBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout becomes a child of root; with false, root only
        // supplies layout parameters.
        return DataBindingUtil.<BottomsheetFilterDateBinding>inflate(inflater, R.layout.bottomsheet_filter_date, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomsheetFilterDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetFilterDateBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated unattached, so the caller places getRoot() in a container.
        return DataBindingUtil.<BottomsheetFilterDateBinding>inflate(inflater, R.layout.bottomsheet_filter_date, null, false, bindingComponent);
    }
    public static BottomsheetFilterDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomsheetFilterDateBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from bottomsheet_filter_date; the result of
        // ViewDataBinding.bind is cast to this type.
        return (BottomsheetFilterDateBinding)bind(bindingComponent, view, R.layout.bottomsheet_filter_date);
    }
}
