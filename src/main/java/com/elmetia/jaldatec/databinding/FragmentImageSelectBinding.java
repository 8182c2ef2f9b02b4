/*
 * Declares the binding for the image source chooser layout, holding three public TextViews for
 * cancel, gallery and take-photo plus the bound fragment. Static helpers inflate or bind the
 * layout through DataBindingUtil, and the concrete binding supplies setFragment.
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
import android.widget.TextView;

import com.jaldatec.ui.fragment.ImageSelectFragment;

public abstract class FragmentImageSelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView txtCancel;
    @NonNull
    public final TextView txtGallery;
    @NonNull
    public final TextView txtTakePhoto;

    /**
     * Set only through setFragment and read by getFragment; null until a fragment is set.
     */
    @Bindable
    protected ImageSelectFragment mFragment;

    /**
     * The views arrive already cast by the subclass, and _localFieldCount is the number of
     * observable fields it watches.
     */
    protected FragmentImageSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView txtCancel, TextView txtGallery, TextView txtTakePhoto) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtCancel = txtCancel;
        this.txtGallery = txtGallery;
        this.txtTakePhoto = txtTakePhoto;
    }
    public abstract void setFragment(@Nullable ImageSelectFragment fragment);

    @Nullable
    public ImageSelectFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, com.elmetia.jaldatec.R.layout.fragment_image_select, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentImageSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // where it is needed.
        return DataBindingUtil.inflate(inflater, com.elmetia.jaldatec.R.layout.fragment_image_select, null, false, component);
    }

    public static FragmentImageSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentImageSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view of the fragment_image_select layout instead of inflating
        // a new one, casting the result to this type.
        return (FragmentImageSelectBinding)bind(component, view, com.elmetia.jaldatec.R.layout.fragment_image_select);
    }
}
