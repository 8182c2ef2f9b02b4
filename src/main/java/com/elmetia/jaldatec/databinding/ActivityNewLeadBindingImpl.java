/*
 * Connects the new-lead screen's views to a NewLeadActivity. The views are looked up once, twenty
 * click sources are routed to activity methods, and the visibility of a no-photo block and the
 * photo list follows two activity booleans. A dirty mask guarded by synchronized(this) records
 * what must be re-applied: setActivity and invalidateAll set bits and request a rebind, and
 * executeBindings takes and clears the mask before writing listeners and visibilities. Each click
 * listener is built with this binding and a source id, and _internalCallbackOnClick switches on
 * that id, reading mActivity at click time.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldatec.ui.activity.NewLeadActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

/**
 * Click listeners call back into this class through the Listener interface, so a single switch
 * handles every clickable view instead of twenty separate listener classes.
 */
public class ActivityNewLeadBindingImpl extends ActivityNewLeadBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array that mapBindings fills; the
     * constructor casts those slots into the parent's view fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here take slots 23 to 68; slots 0 to 22 are the views the constructor
        // clears tags on or keeps locally.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.txt_toolbar_title, 24);
        sViewsWithIds.put(R.id.lyView_new_lead_info, 25);
        sViewsWithIds.put(R.id.ly_add_lead_first_name, 26);
        sViewsWithIds.put(R.id.et_add_lead_first_name, 27);
        sViewsWithIds.put(R.id.ly_add_lead_last_name, 28);
        sViewsWithIds.put(R.id.et_add_lead_last_name, 29);
        sViewsWithIds.put(R.id.ly_add_lead_address, 30);
        sViewsWithIds.put(R.id.imageView5, 31);
        sViewsWithIds.put(R.id.ly_add_lead_state, 32);
        sViewsWithIds.put(R.id.ly_add_lead_city, 33);
        sViewsWithIds.put(R.id.et_add_lead_city, 34);
        sViewsWithIds.put(R.id.ly_add_lead_zip, 35);
        sViewsWithIds.put(R.id.et_add_lead_zip, 36);
        sViewsWithIds.put(R.id.ly_add_lead_status, 37);
        sViewsWithIds.put(R.id.ly_add_lead_owner_details, 38);
        sViewsWithIds.put(R.id.ly_add_lead_company, 39);
        sViewsWithIds.put(R.id.lyView_new_lead_contacts, 40);
        sViewsWithIds.put(R.id.layout_parent, 41);
        sViewsWithIds.put(R.id.iv_call_type, 42);
        sViewsWithIds.put(R.id.ly_add_lead_contact, 43);
        sViewsWithIds.put(R.id.et_add_lead_mobile, 44);
        sViewsWithIds.put(R.id.imageView7, 45);
        sViewsWithIds.put(R.id.ly_add_lead_email, 46);
        sViewsWithIds.put(R.id.et_add_lead_email, 47);
        sViewsWithIds.put(R.id.imageView3, 48);
        sViewsWithIds.put(R.id.contacts_ContainerView, 49);
        sViewsWithIds.put(R.id.lyView_new_lead_photos, 50);
        sViewsWithIds.put(R.id.iv_no_photo, 51);
        sViewsWithIds.put(R.id.tv_no_photo, 52);
        sViewsWithIds.put(R.id.lyView_new_lead_repairs, 53);
        sViewsWithIds.put(R.id.ly_add_lead_property_value, 54);
        sViewsWithIds.put(R.id.et_add_lead_property_value, 55);
        sViewsWithIds.put(R.id.ly_add_lead_valuation_percent, 56);
        sViewsWithIds.put(R.id.et_add_lead_valuation_percent, 57);
        sViewsWithIds.put(R.id.ly_add_lead_actual_value, 58);
        sViewsWithIds.put(R.id.et_add_lead_actual_value, 59);
        sViewsWithIds.put(R.id.ly_add_lead_description, 60);
        sViewsWithIds.put(R.id.et_add_lead_description, 61);
        sViewsWithIds.put(R.id.ly_add_lead_cost, 62);
        sViewsWithIds.put(R.id.et_add_lead_cost, 63);
        // The repairs container sits in slot 64 and is cast to LinearLayout in the constructor, so
        // its layout type and this slot must stay in step.
        sViewsWithIds.put(R.id.dynamic_parent_linearLY_repairsView, 64);
        sViewsWithIds.put(R.id.ly_add_lead_market_value, 65);
        sViewsWithIds.put(R.id.et_add_lead_market_value, 66);
        sViewsWithIds.put(R.id.new_lead_navi_view, 67);
        // Slot 68 is the highest index, which is why the public constructor asks mapBindings for
        // 69 slots; adding a view here means raising that count.
        sViewsWithIds.put(R.id.progressBar, 68);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView14;
    /**
     * mboundView14 and this button have no field in the parent class, so they are held here; this
     * button is wired to source id 14, which opens the photos menu.
     */
    @NonNull
    private final android.support.design.widget.FloatingActionButton mboundView16;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each mCallbackN is built with source id N minus 23, for example mCallback39 gets 16 and
     * mCallback24 gets 1; that id picks the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;
    /**
     * Source id 6, attached to etAddLeadOwnerDetails and dispatched to onClickOwnerDetails.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Looks up all 69 slots, indices 0 to 68, from the inflated root and hands the array to the
     * private constructor.
     */
    public ActivityNewLeadBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 69, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the parent is the number of observable local fields, which matches
     * onFieldChange always returning false.
     */
    private ActivityNewLeadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these casts must match the parent constructor's parameter order; moving one
        // puts a view of the wrong kind into a field or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.EditText) bindings[59]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[63]
            , (android.widget.EditText) bindings[61]
            , (android.widget.EditText) bindings[47]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[66]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[55]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[57]
            , (android.widget.EditText) bindings[36]
            , (android.support.design.widget.FloatingActionButton) bindings[12]
            , (android.support.design.widget.FloatingActionButton) bindings[10]
            , (android.support.design.widget.FloatingActionButton) bindings[17]
            , (android.support.design.widget.FloatingActionButton) bindings[9]
            , (android.support.design.widget.FloatingActionButton) bindings[11]
            , (android.support.design.widget.FloatingActionButton) bindings[13]
            , (android.support.design.widget.FloatingActionButton) bindings[18]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[41]
            , (android.support.design.widget.TextInputLayout) bindings[58]
            , (android.support.design.widget.TextInputLayout) bindings[30]
            , (android.support.design.widget.TextInputLayout) bindings[33]
            , (android.support.design.widget.TextInputLayout) bindings[39]
            , (android.support.design.widget.TextInputLayout) bindings[43]
            , (android.support.design.widget.TextInputLayout) bindings[62]
            , (android.support.design.widget.TextInputLayout) bindings[60]
            , (android.support.design.widget.TextInputLayout) bindings[46]
            , (android.support.design.widget.TextInputLayout) bindings[26]
            , (android.support.design.widget.TextInputLayout) bindings[28]
            , (android.support.design.widget.TextInputLayout) bindings[65]
            , (android.support.design.widget.TextInputLayout) bindings[38]
            , (android.support.design.widget.TextInputLayout) bindings[54]
            , (android.support.design.widget.TextInputLayout) bindings[32]
            , (android.support.design.widget.TextInputLayout) bindings[37]
            , (android.support.design.widget.TextInputLayout) bindings[56]
            , (android.support.design.widget.TextInputLayout) bindings[35]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.constraint.ConstraintLayout) bindings[40]
            , (android.support.constraint.ConstraintLayout) bindings[25]
            , (android.support.constraint.ConstraintLayout) bindings[50]
            , (android.support.constraint.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.ProgressBar) bindings[68]
            , (android.support.v7.widget.RecyclerView) bindings[15]
            , (android.support.v7.widget.Toolbar) bindings[23]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[24]
            );
        // Clears the tag of each view that receives a listener or visibility, so these views carry
        // no tag once found.
        this.addNewLeadContacts.setTag(null);
        this.addNewLeadInfo.setTag(null);
        this.addNewLeadPhotos.setTag(null);
        this.addNewLeadRepairs.setTag(null);
        this.etAddLeadAddress.setTag(null);
        this.etAddLeadCompany.setTag(null);
        this.etAddLeadOwnerDetails.setTag(null);
        this.etAddLeadState.setTag(null);
        this.etAddLeadStatus.setTag(null);
        this.fabAddEmail.setTag(null);
        this.fabAddFax.setTag(null);
        this.fabAddItem.setTag(null);
        this.fabAddMobile.setTag(null);
        this.fabAddPhone.setTag(null);
        this.fabContactsMenu.setTag(null);
        this.fabRepairsMenu.setTag(null);
        this.ivBack.setTag(null);
        this.ivContactLocation.setTag(null);
        this.ivSubmitNewLead.setTag(null);
        this.lyParent.setTag(null);
        // Slots 14 and 16 are kept in local fields because the parent class has no members for
        // them.
        this.mboundView14 = (android.widget.RelativeLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.support.design.widget.FloatingActionButton) bindings[16];
        this.mboundView16.setTag(null);
        this.rvPhotosView.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // listeners
        mCallback27 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 4);
        // Listener objects are created once and reused on every bind pass; they must exist before
        // invalidateAll below, or the first executeBindings would attach null listeners.
        mCallback39 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 16);
        mCallback28 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 5);
        mCallback25 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        mCallback37 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 14);
        mCallback38 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 15);
        mCallback26 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 3);
        mCallback35 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 12);
        mCallback36 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 13);
        mCallback24 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        mCallback33 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 10);
        mCallback34 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 11);
        mCallback43 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 20);
        mCallback30 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 7);
        mCallback42 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 19);
        mCallback32 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 9);
        mCallback31 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 8);
        mCallback40 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 17);
        mCallback41 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 18);
        mCallback29 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 6);
        // Runs last so that the first rebind sees every field and listener already set.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2 rather than OR-ing it in, which also discards the all-ones
     * starting value; 0x2 alone is enough for a full pass because both the 0x3 and 0x2 checks in
     * executeBindings match it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is still set, including just after construction or
     * setActivity before the rebind has run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the activity variable; any other id leaves state unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the "activity" variable
        if (BR.activity == variableId) {
            // A null variable is accepted and clears the activity; a non-null object of another
            // type throws ClassCastException here.
            setActivity((NewLeadActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, which re-applies the two visibilities but does not reattach listeners;
     * listeners need no reattaching because they read mActivity when clicked.
     */
    @Override
    public void setActivity(@Nullable NewLeadActivity Activity) {
        // The field is written before the dirty bit is set, so a bind pass triggered by that bit
        // sees the new activity.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the activity variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so later changes to isNoImageFound or isShowImages on the
     * activity show up only after setActivity or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so any setActivity during this pass sets fresh
     * bits for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no activity both booleans stay false, so the no-photo block and the photo list are
        // both hidden.
        boolean activityIsNoImageFound = false;
        // The activity is read once into a local, so both field reads come from the same object
        // even if setActivity runs meanwhile.
        NewLeadActivity activity = mActivity;
        boolean activityIsShowImages = false;
        int activityIsNoImageFoundViewVISIBLEViewGONE = 0;
        int activityIsShowImagesViewVISIBLEViewGONE = 0;

        // 0x3 matches either the activity bit 0x1 or the full-rebind bit 0x2; either one
        // recomputes the visibilities.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null activity skips both reads and keeps the false defaults.
                if (activity != null) {
                    // read activity.isNoImageFound
                    activityIsNoImageFound = activity.isNoImageFound;
                    // read activity.isShowImages
                    activityIsShowImages = activity.isShowImages;
                }
            // Bits 0x10 to 0x20 and 0x4 to 0x8 record which branch each boolean took in the local
            // mask only; the stored mDirtyFlags is not touched.
            if((dirtyFlags & 0x3L) != 0) {
                if(activityIsNoImageFound) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(activityIsShowImages) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read activity.isNoImageFound ? View.VISIBLE : View.GONE
                activityIsNoImageFoundViewVISIBLEViewGONE = ((activityIsNoImageFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read activity.isShowImages ? View.VISIBLE : View.GONE
                activityIsShowImagesViewVISIBLEViewGONE = ((activityIsShowImages) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 0x2 is set only by invalidateAll, so listeners are attached on the first pass and
        // after each invalidateAll, never by setActivity alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.addNewLeadContacts.setOnClickListener(mCallback41);
            this.addNewLeadInfo.setOnClickListener(mCallback40);
            this.addNewLeadPhotos.setOnClickListener(mCallback42);
            this.addNewLeadRepairs.setOnClickListener(mCallback43);
            this.etAddLeadAddress.setOnClickListener(mCallback26);
            this.etAddLeadCompany.setOnClickListener(mCallback30);
            this.etAddLeadOwnerDetails.setOnClickListener(mCallback29);
            this.etAddLeadState.setOnClickListener(mCallback27);
            this.etAddLeadStatus.setOnClickListener(mCallback28);
            this.fabAddEmail.setOnClickListener(mCallback35);
            this.fabAddFax.setOnClickListener(mCallback33);
            this.fabAddItem.setOnClickListener(mCallback38);
            this.fabAddMobile.setOnClickListener(mCallback32);
            this.fabAddPhone.setOnClickListener(mCallback34);
            this.fabContactsMenu.setOnClickListener(mCallback36);
            this.fabRepairsMenu.setOnClickListener(mCallback39);
            this.ivBack.setOnClickListener(mCallback24);
            this.ivContactLocation.setOnClickListener(mCallback31);
            this.ivSubmitNewLead.setOnClickListener(mCallback25);
            this.mboundView16.setOnClickListener(mCallback37);
        }
        // For example, isNoImageFound true and isShowImages false give mboundView14 VISIBLE and
        // rvPhotosView GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView14.setVisibility(activityIsNoImageFoundViewVISIBLEViewGONE);
            this.rvPhotosView.setVisibility(activityIsShowImagesViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mActivity is read at click time, so a click while no activity is set does nothing; a
        // sourceId outside 1 to 20 matches no case and is ignored.
        NewLeadActivity activity = mActivity;
        boolean activityJavaLangObjectNull = false;

        switch(sourceId) {
            // Source id 1 comes from ivBack and goes to the activity's back handling.
            case 1: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onBackPressed();
                }
                break;
            }
            // Source id 2 comes from ivSubmitNewLead.
            case 2: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickSubmitLead();
                }
                break;
            }
            // Source id 3 comes from etAddLeadAddress and opens the location picker.
            case 3: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickLocationPickerActivity();
                }
                break;
            }
            // Source id 4 comes from etAddLeadState.
            case 4: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickState();
                }
                break;
            }
            // Source id 5 comes from etAddLeadStatus.
            case 5: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickLeadStatus();
                }
                break;
            }
            // Source id 6 comes from etAddLeadOwnerDetails.
            case 6: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickOwnerDetails();
                }
                break;
            }
            // Source id 7 comes from etAddLeadCompany.
            case 7: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickCompany();
                }
                break;
            }
            // Source id 8 comes from ivContactLocation and always passes the fixed argument 1000.
            case 8: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickCallNature(1000);
                }
                break;
            }
            // Source id 9 comes from fabAddMobile; value and contactNature are read from the
            // activity at click time, so the row is built from whatever the activity holds at that
            // moment.
            case 9: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    // read activity.value
                    java.lang.String activityValue = activity.value;
                    // read activity.contactNature
                    int activityContactNature = activity.contactNature;
                    activity.onClickInflateMobileRow(activityValue, activityContactNature);
                }
                break;
            }
            // Source id 10 comes from fabAddFax and passes the activity's current value and
            // contactNature.
            case 10: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    // read activity.value
                    java.lang.String activityValue = activity.value;
                    // read activity.contactNature
                    int activityContactNature = activity.contactNature;
                    activity.onClickInflateFaxView(activityValue, activityContactNature);
                }
                break;
            }
            // Source id 11 comes from fabAddPhone and passes the activity's current value and
            // contactNature.
            case 11: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    // read activity.value
                    java.lang.String activityValue = activity.value;
                    // read activity.contactNature
                    int activityContactNature = activity.contactNature;
                    activity.onClickInflatePhoneRow(activityValue, activityContactNature);
                }
                break;
            }
            // Source id 12 comes from fabAddEmail and passes the activity's current value and
            // contactNature.
            case 12: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    // read activity.value
                    java.lang.String activityValue = activity.value;
                    // read activity.contactNature
                    int activityContactNature = activity.contactNature;
                    activity.onClickInflateEmailRow(activityValue, activityContactNature);
                }
                break;
            }
            // Source id 13 comes from fabContactsMenu.
            case 13: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickContactsFabMenu();
                }
                break;
            }
            // Source id 14 comes from mboundView16, the button kept locally in this class.
            case 14: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickPhotosFabMenu();
                }
                break;
            }
            // Source id 15 comes from fabAddItem and adds a repairs item row.
            case 15: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickInflateRepairsItemRow();
                }
                break;
            }
            // Source id 16 comes from fabRepairsMenu.
            case 16: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickRepairsFabMenu();
                }
                break;
            }
            // Source id 17 comes from addNewLeadInfo, one of the four section tabs along with ids
            // 18 to 20.
            case 17: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickInfo();
                }
                break;
            }
            // Source id 18 comes from addNewLeadContacts.
            case 18: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickContacts();
                }
                break;
            }
            // Source id 19 comes from addNewLeadPhotos.
            case 19: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickPhotos();
                }
                break;
            }
            // Source id 20 comes from addNewLeadRepairs, the highest id any listener is given.
            case 20: {
                // inlined boolean for: activity
                activityJavaLangObjectNull = (activity != null);
                if (activityJavaLangObjectNull) {
                    activity.onClickRepairs();
                }
                break;
            }
        }
    }
}
