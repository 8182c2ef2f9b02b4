/*
 * Holds typed references to the views of the bottomsheet_dialog_contact_loaction layout: three
 * border views, the contactLocation root, an image and a text view for home and for work, a header
 * and a cancel text view. Static inflate and bind overloads return a binding for that layout,
 * either by inflating it or by attaching to an existing view. The overloads without a
 * DataBindingComponent pass DataBindingUtil.getDefaultComponent() to their fuller twin, so only
 * two of the methods call into DataBindingUtil or ViewDataBinding directly.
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

public abstract class BottomsheetDialogContactLoactionBinding extends ViewDataBinding {
    @NonNull
    public final View border1;
    @NonNull
    public final View border2;
    @NonNull
    public final View border3;
    @NonNull
    public final ConstraintLayout contactLocation;
    @NonNull
    public final ImageView ivHome;
    @NonNull
    public final ImageView ivWork;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvHome;
    @NonNull
    public final TextView tvSelectHeader;
    @NonNull
    public final TextView tvWork;
    /**
     * A subclass must pass the views in exactly this parameter order, because several share a type
     * (three View, two ImageView, four TextView) and a swap would still compile but bind the wrong
     * view to a field.
     */
    protected BottomsheetDialogContactLoactionBinding(DataBindingComponent _bindingComponent, View _root,
                                                      int _localFieldCount, View border1, View border2, View border3, ConstraintLayout contactLocation,
                                                      ImageView ivHome, ImageView ivWork, TextView tvCancel, TextView tvHome, TextView tvSelectHeader,
                                                      TextView tvWork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.border1 = border1;
        this.border2 = border2;
        this.border3 = border3;
        this.contactLocation = contactLocation;
        this.ivHome = ivHome;
        this.ivWork = ivWork;
        this.tvCancel = tvCancel;
        this.tvHome = tvHome;
        this.tvSelectHeader = tvSelectHeader;
        this.tvWork = tvWork;
    }
    @NonNull
    public static BottomsheetDialogContactLoactionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // This forwards with the default component; a caller that needs custom binding adapters
        // should call the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetDialogContactLoactionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable ViewGroup root, boolean attachToRoot,
                                                                  @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the inflated layout becomes a child of root; when false, root
        // only supplies layout parameters.
        return DataBindingUtil.<BottomsheetDialogContactLoactionBinding>inflate(inflater, R.layout.bottomsheet_dialog_contact_loaction, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BottomsheetDialogContactLoactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BottomsheetDialogContactLoactionBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller must place
        // getRoot() in a container itself.
        return DataBindingUtil.<BottomsheetDialogContactLoactionBinding>inflate(inflater, R.layout.bottomsheet_dialog_contact_loaction, null, false, bindingComponent);
    }
    public static BottomsheetDialogContactLoactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static BottomsheetDialogContactLoactionBinding bind(@NonNull View view,
                                                               @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a bottomsheet_dialog_contact_loaction inflation; the result
        // of ViewDataBinding.bind is cast to this class.
        return (BottomsheetDialogContactLoactionBinding)bind(bindingComponent, view, R.layout.bottomsheet_dialog_contact_loaction);
    }
}
