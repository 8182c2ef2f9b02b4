/*
 * Gives typed access to the single RecyclerView of the bottomsheet_dialog_list_view layout and the
 * static ways to get such a binding. The inflate overloads either attach the new layout to a
 * parent or leave it free, and the bind overloads wrap a view that was already inflated. Each
 * overload without a DataBindingComponent supplies DataBindingUtil.getDefaultComponent() and
 * delegates to its fuller form.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elmetia.jaldatec.R;

public abstract class BottomsheetDialogListViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvListView;
    /**
     * The RecyclerView arrives already located by a subclass and is kept final; setting its
     * adapter and layout manager is left to the caller.
     */
    protected BottomsheetDialogListViewBinding(DataBindingComponent _bindingComponent, View _root,
                                               int _localFieldCount, RecyclerView rvListView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvListView = rvListView;
    }
    @NonNull
    public static BottomsheetDialogListViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetDialogListViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the layout joins root; with false, root only shapes the layout
        // parameters.
        return DataBindingUtil.<BottomsheetDialogListViewBinding>inflate(inflater, R.layout.bottomsheet_dialog_list_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomsheetDialogListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetDialogListViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the caller must add getRoot() to a view hierarchy itself.
        return DataBindingUtil.<BottomsheetDialogListViewBinding>inflate(inflater, R.layout.bottomsheet_dialog_list_view, null, false, bindingComponent);
    }
    public static BottomsheetDialogListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomsheetDialogListViewBinding bind(@NonNull View view,
                                                        @Nullable DataBindingComponent bindingComponent) {
        // The view must come from bottomsheet_dialog_list_view; the result of ViewDataBinding.bind
        // is cast to this class.
        return (BottomsheetDialogListViewBinding)bind(bindingComponent, view, R.layout.bottomsheet_dialog_list_view);
    }
}
