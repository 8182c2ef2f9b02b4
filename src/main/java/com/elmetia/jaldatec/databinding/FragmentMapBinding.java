/*
 * Declares the binding for the map screen layout. It exposes the toolbar, search fields, map view,
 * lead list and action icons as public fields, along with two included bottom-sheet bindings and
 * the bound MapFragment. The constructor receives every view already resolved and registers both
 * included bindings as contained in this one. The static inflate and bind methods create or attach
 * the binding for fragment_map through DataBindingUtil, using the default component when none is
 * given, and the concrete binding supplies setFragment.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;
import com.jaldatec.ui.fragment.MapFragment;

public abstract class FragmentMapBinding extends ViewDataBinding {
    /**
     * Bindings of included layouts rather than plain views; each one is linked to this binding in
     * the constructor.
     */
    @NonNull
    public final BottomsheetLeadBinding bottomSheetLead;
    @NonNull
    public final BottomsheetOverlaysBinding bottomSheetOverlay;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final EditText etSearchPlaces;
    @NonNull
    public final FrameLayout frameLayoutMap;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final ImageView ivFilter;
    @NonNull
    public final ImageView ivMapEdit;
    @NonNull
    public final ImageView ivMapFullScreen;
    @NonNull
    public final ImageView ivMapLocation;
    @NonNull
    public final ImageView ivMapMenu;
    @NonNull
    public final ImageView ivOverflowMenu;
    @NonNull
    public final View listTopYellowView;
    @NonNull
    public final ConstraintLayout lyLeadList;
    @NonNull
    public final CardView lyMapIntegrationView;
    @NonNull
    public final ConstraintLayout lyMapView;
    @NonNull
    public final View mapTopYellowView;
    /**
     * A Google Maps MapView; this class only holds the reference.
     */
    @NonNull
    public final MapView mapView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressIndicatorText;
    @NonNull
    public final RecyclerView rvLeadsList;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLeads;
    @NonNull
    public final TextView tvMap;
    @NonNull
    public final TextView txtToolbarTitle;

    /**
     * Marked Bindable so that notifyPropertyChanged(BR.fragment) can report changes to it; it is
     * set through setFragment and stays null until then.
     */
    @Bindable
    protected MapFragment mFragment;

    /**
     * Parameters come in the alphabetical order of the field names, each already cast by the
     * subclass; _localFieldCount is the number of observable fields the subclass watches.
     */
    protected FragmentMapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BottomsheetLeadBinding bottomSheetLead, BottomsheetOverlaysBinding bottomSheetOverlay, EditText etSearch, EditText etSearchPlaces, FrameLayout frameLayoutMap, ImageView ivAdd, ImageView ivFilter, ImageView ivMapEdit, ImageView ivMapFullScreen, ImageView ivMapLocation, ImageView ivMapMenu, ImageView ivOverflowMenu, View listTopYellowView, ConstraintLayout lyLeadList, CardView lyMapIntegrationView, ConstraintLayout lyMapView, View mapTopYellowView, MapView mapView, ProgressBar progressBar, TextView progressIndicatorText, RecyclerView rvLeadsList, Toolbar toolbar, TextView tvLeads, TextView tvMap, TextView txtToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheetLead = bottomSheetLead;
        // Registers the lead sheet as contained in this binding, so the sheet's rebind requests
        // are routed through this binding.
        setContainedBinding(this.bottomSheetLead);
        this.bottomSheetOverlay = bottomSheetOverlay;
        // The overlay sheet is registered the same way so it shares this binding's rebind
        // handling.
        setContainedBinding(this.bottomSheetOverlay);
        this.etSearch = etSearch;
        this.etSearchPlaces = etSearchPlaces;
        this.frameLayoutMap = frameLayoutMap;
        this.ivAdd = ivAdd;
        this.ivFilter = ivFilter;
        this.ivMapEdit = ivMapEdit;
        this.ivMapFullScreen = ivMapFullScreen;
        this.ivMapLocation = ivMapLocation;
        this.ivMapMenu = ivMapMenu;
        this.ivOverflowMenu = ivOverflowMenu;
        this.listTopYellowView = listTopYellowView;
        this.lyLeadList = lyLeadList;
        this.lyMapIntegrationView = lyMapIntegrationView;
        this.lyMapView = lyMapView;
        this.mapTopYellowView = mapTopYellowView;
        this.mapView = mapView;
        this.progressBar = progressBar;
        this.progressIndicatorText = progressIndicatorText;
        this.rvLeadsList = rvLeadsList;
        this.toolbar = toolbar;
        this.tvLeads = tvLeads;
        this.tvMap = tvMap;
        this.txtToolbarTitle = txtToolbarTitle;
    }
    public abstract void setFragment(@Nullable MapFragment fragment);

    /**
     * Returns the stored fragment, or null if none has been set.
     */
    @Nullable
    public MapFragment getFragment() {
        return mFragment;
    }

    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without a component, DataBindingUtil's default component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, and a null root gives neither.
        return DataBindingUtil.inflate(inflater, com.elmetia.jaldatec.R.layout.fragment_map, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is given, so the root view comes back unattached and without parent layout
        // parameters.
        return DataBindingUtil.inflate(inflater, com.elmetia.jaldatec.R.layout.fragment_map, null, false, component);
    }

    public static FragmentMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an existing view of fragment_map instead of inflating a new one, casting the result to
     * this type.
     */
    public static FragmentMapBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (FragmentMapBinding)bind(component, view, com.elmetia.jaldatec.R.layout.fragment_map);
    }
}
