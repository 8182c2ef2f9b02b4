/*
 * Holds typed references to the views of the bottomsheet layout and offers the ways to get such a
 * binding: inflating R.layout.bottomsheet, or attaching to a view already inflated from it. Each
 * overload without a DataBindingComponent forwards to one that takes
 * DataBindingUtil.getDefaultComponent(), so the final overload in each group makes the real call.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetia.jaldatec.R;

public abstract class BottomsheetBinding extends ViewDataBinding {
    @NonNull
    public final View border1;
    @NonNull
    public final View border2;
    @NonNull
    public final ConstraintLayout mail;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSelectHeader;
    /**
     * A concrete subclass passes in views it has already located, and they are stored as final
     * fields, fixed for the life of the binding; _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    protected BottomsheetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        View border1, View border2, ConstraintLayout mail, RecyclerView rvList, TextView tvCancel,
        TextView tvSelectHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border1 = border1;
        this.border2 = border2;
        this.mail = mail;
        this.rvList = rvList;
        this.tvCancel = tvCancel;
        this.tvSelectHeader = tvSelectHeader;
    }
    @NonNull
    public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root is used
        // only for layout parameters.
        return DataBindingUtil.<BottomsheetBinding>inflate(inflater, R.layout.bottomsheet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable DataBindingComponent bindingComponent) {
        // With no parent the layout is inflated unattached, so the caller must add getRoot() to a
        // container itself.
        return DataBindingUtil.<BottomsheetBinding>inflate(inflater, R.layout.bottomsheet, null, false, bindingComponent);
    }
    public static BottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomsheetBinding bind(@NonNull View view,
                                          @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from R.layout.bottomsheet; the result of
        // ViewDataBinding.bind is cast to this type.
        return (BottomsheetBinding)bind(bindingComponent, view, R.layout.bottomsheet);
    }
}
