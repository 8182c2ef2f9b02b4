/*
 * Binds the map fragment's layout. It builds the view array from the inflated root and hands typed
 * views and two included bottom-sheet bindings to the FragmentMapBinding superclass. Clicks on ten
 * views are routed to methods of the bound MapFragment. The long mask mDirtyFlags records what
 * changed: bit 0 for the overlay sheet, bit 1 for the lead sheet, bit 2 for the fragment and bit 3
 * for a full rebind. Setters and change callbacks set bits and ask for a rebind; executeBindings
 * later takes and clears the mask under the object lock, attaches listeners when the full-rebind
 * bit is set, and then runs both included bindings.
 */
package com.elmetia.jaldatec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.elmetia.jaldatec.BR;

/**
 * Implements the click Listener so each OnClickListener built with a source id calls back into
 * _internalCallbackOnClick with that id.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 26 slots, the same count passed to mapBindings; the layouts included at
        // root slot 0 get their bindings stored at slots 11 (bottomsheet_overlays) and 12
        // (bottomsheet_lead).
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_overlays", "bottomsheet_lead"},
            new int[] {11, 12},
            new int[] {com.elmetia.jaldatec.R.layout.bottomsheet_overlays,
                com.elmetia.jaldatec.R.layout.bottomsheet_lead});
        // Views that have an id but no binding expression are looked up by id and placed in slots
        // 13 to 25; slots 0 to 10 hold the root and the views whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.toolbar, 13);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.txt_toolbar_title, 14);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.ly_mapView, 15);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.mapView, 16);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.frameLayoutMap, 17);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.map_top_yellow_view, 18);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.ly_map_integration_view, 19);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.progressBar, 20);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.ly_lead_list, 21);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.list_top_yellow_view, 22);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.et_search, 23);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.rv_leads_list, 24);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.progress_indicator_text, 25);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * Each mCallbackNN wraps this binding with a source id from 1 to 10, and the number in the
     * name is not that id; for example, mCallback46 carries id 1, which calls onClickUserProfile.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback47;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback46;

    public FragmentMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the 26-entry array from sIncludes and
        // sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, which are the two included bindings that
        // onFieldChange numbers 0 (overlay) and 1 (lead); the argument order must match the
        // superclass constructor.
        super(bindingComponent, root, 2
            , (com.elmetia.jaldatec.databinding.BottomsheetLeadBinding) bindings[12]
            , (com.elmetia.jaldatec.databinding.BottomsheetOverlaysBinding) bindings[11]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[22]
            , (ConstraintLayout) bindings[21]
            , (CardView) bindings[19]
            , (ConstraintLayout) bindings[15]
            , (android.view.View) bindings[18]
            , (com.google.android.gms.maps.MapView) bindings[16]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (RecyclerView) bindings[24]
            , (Toolbar) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings used to locate these views, leaving each view's tag
        // free.
        this.etSearchPlaces.setTag(null);
        this.ivAdd.setTag(null);
        this.ivFilter.setTag(null);
        this.ivMapEdit.setTag(null);
        this.ivMapFullScreen.setTag(null);
        this.ivMapLocation.setTag(null);
        this.ivMapMenu.setTag(null);
        this.ivOverflowMenu.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLeads.setTag(null);
        this.tvMap.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback55 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 10);
        mCallback49 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 4);
        mCallback52 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 7);
        mCallback54 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 9);
        mCallback53 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 8);
        mCallback47 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        mCallback50 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 5);
        mCallback48 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 3);
        mCallback51 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 6);
        mCallback46 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches all ten listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8 alone; the
                // included bindings are invalidated on their own below.
                mDirtyFlags = 0x8L;
        }
        bottomSheetOverlay.invalidateAll();
        bottomSheetLead.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is nonzero or if either included binding has any; only the
     * own mask is read under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomSheetOverlay.hasPendingBindings()) {
            return true;
        }
        if (bottomSheetLead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.fragment is accepted; any other id returns false and changes nothing, and a
        // non-null value that is not a MapFragment throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.jaldatec.ui.fragment.MapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jaldatec.ui.fragment.MapFragment Fragment) {
        // The field is written before bit 0x4 is set, then observers of BR.fragment are notified
        // and a rebind is scheduled.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to both included bindings so all three follow one
        // lifecycle.
        bottomSheetOverlay.setLifecycleOwner(lifecycleOwner);
        bottomSheetLead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the overlay binding and 1 is the lead binding; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetOverlay((com.elmetia.jaldatec.databinding.BottomsheetOverlaysBinding) object, fieldId);
            case 1 :
                return onChangeBottomSheetLead((com.elmetia.jaldatec.databinding.BottomsheetLeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetOverlay(com.elmetia.jaldatec.databinding.BottomsheetOverlaysBinding BottomSheetOverlay, int fieldId) {
        // Only a change reported as BR._all marks the overlay bit and returns true; every other
        // field id from that binding is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheetLead(com.elmetia.jaldatec.databinding.BottomsheetLeadBinding BottomSheetLead, int fieldId) {
        // Same rule as for the overlay, but it marks bit 0x2 for the lead sheet.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means bits set during this pass are
        // kept for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatec.ui.fragment.MapFragment fragment = mFragment;
        // Listeners are attached only on a full rebind; the source ids are etSearchPlaces 6, ivAdd
        // 5, ivFilter 4, ivMapEdit 9, ivMapFullScreen 7, ivMapLocation 10, ivMapMenu 8,
        // ivOverflowMenu 1, tvLeads 3 and tvMap 2.
        if ((dirtyFlags & 0x8L) != 0) {

            this.etSearchPlaces.setOnClickListener(mCallback51);
            this.ivAdd.setOnClickListener(mCallback50);
            this.ivFilter.setOnClickListener(mCallback49);
            this.ivMapEdit.setOnClickListener(mCallback54);
            this.ivMapFullScreen.setOnClickListener(mCallback52);
            this.ivMapLocation.setOnClickListener(mCallback55);
            this.ivMapMenu.setOnClickListener(mCallback53);
            this.ivOverflowMenu.setOnClickListener(mCallback46);
            this.tvLeads.setOnClickListener(mCallback48);
            this.tvMap.setOnClickListener(mCallback47);
        }
        // Both included bindings run after this binding's own work, whichever bits were set.
        executeBindingsOn(bottomSheetOverlay);
        executeBindingsOn(bottomSheetLead);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The fragment is read when the click happens, so a fragment set after the listeners were
        // attached is used without attaching them again; if it is null, the click does nothing.
        com.jaldatec.ui.fragment.MapFragment fragment = mFragment;

        switch(sourceId) {
            // Id 1 comes from mCallback46, attached to ivOverflowMenu.
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickUserProfile();
                }
                break;
            }
            // Ids 2 and 3 come from tvMap and tvLeads, which switch to onClickMap and onClickList.
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickMap();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickList();
                }
                break;
            }
            case 4: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickFilterLead();
                }
                break;
            }
            case 5: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickAddNewLead();
                }
                break;
            }
            // Id 6 comes from mCallback51, attached to the etSearchPlaces field, so tapping the
            // field calls searchPlaces.
            case 6: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.searchPlaces();
                }
                break;
            }
            case 7: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickMapFullScreen();
                }
                break;
            }
            case 8: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickMapMenu();
                }
                break;
            }
            case 9: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickMapEdit();
                }
                break;
            }
            // Id 10 comes from mCallback55, attached to ivMapLocation.
            case 10: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickCurrentLocation();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): bottomSheetOverlay
        flag 1 (0x2L): bottomSheetLead
        flag 2 (0x4L): fragment
        flag 3 (0x8L): all
    flag mapping end*/
}
