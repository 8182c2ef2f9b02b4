/*
 * Concrete lead filter binding: it finds the layout's views, sets click listeners on four of the
 * EditTexts, the image in slot 1 and the texts in slots 6 and 7, and routes each click to the
 * current activity. Views are mapped once into thirteen slots; the constructor clears their tags
 * and marks everything dirty, and the base class later runs executeBindings, which attaches all
 * seven listeners. Each listener carries a source id from 1 to 7 that _internalCallbackOnClick
 * switches on, and mDirtyFlags, locked on this, is shared by setActivity, invalidateAll and
 * executeBindings.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldatec.ui.activity.LeadFilterActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

/**
 * One method, _internalCallbackOnClick, serves all seven listeners because this class is their
 * Listener.
 */
public class ActivityLeadFilterBindingImpl extends ActivityLeadFilterBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 8 to 12 come from view ids; slots 0 to 7 come from binding tags in the layout.
        sViewsWithIds.put(R.id.et_filter_keywords, 8);
        sViewsWithIds.put(R.id.et_filter_city, 9);
        sViewsWithIds.put(R.id.et_add_lead_zip, 10);
        sViewsWithIds.put(R.id.rv_lead_type, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Slot 1 image, click id 1, ends in onBackPressed.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 6 text, click id 6, calls onClickResetFilter; mboundView7 is slot 7, id 7,
     * onClickApplyFilter.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @Nullable
    private final android.view.View.OnClickListener mCallback87;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;

    public ActivityLeadFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12, the highest being the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLeadFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's name-ordered parameters, so the slot numbers
        // jump around; swapping two would give a field the wrong view, and a wrong type fails the
        // cast.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ProgressBar) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            );
        // Only the four EditTexts that get listeners are tag-cleared here; the other fields are
        // left alone.
        this.etFilterFromDate.setTag(null);
        this.etFilterOwner.setTag(null);
        this.etFilterState.setTag(null);
        this.etFilterToDate.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // The root view keeps a reference to this binding for later lookups by view.
        setRootTag(root);
        // listeners
        mCallback84 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        // Ids 1 to 7 must stay in step with the switch cases; the view each listener goes to is
        // chosen in executeBindings, not by the id.
        mCallback85 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        mCallback86 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 3);
        mCallback87 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 4);
        mCallback88 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 5);
        mCallback89 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 6);
        mCallback90 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 7);
        // Comes last, so executeBindings finds every listener already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the initial all-ones value to just 0x2, the bit that gates the listener
                // setup.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 from setActivity or 0x2 from invalidateAll, means a pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A caller binding variables by id learns from false that this layout has no such
        // variable.
        if (BR.activity == variableId) {
            setActivity((LeadFilterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable LeadFilterActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 alone never passes the 0x2 test in executeBindings, so changing the activity
            // leaves the listeners as they are; they look up mActivity when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change made during the pass sets new bits
            // and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LeadFilterActivity Activity = mActivity;
        // True on the first pass and after invalidateAll only.
        if ((dirtyFlags & 0x2L) != 0) {

            // Listener to id: from-date 4, owner 3, state 2, to-date 5, image 1, text 6, text 7.
            this.etFilterFromDate.setOnClickListener(mCallback87);
            this.etFilterOwner.setOnClickListener(mCallback86);
            this.etFilterState.setOnClickListener(mCallback85);
            this.etFilterToDate.setOnClickListener(mCallback88);
            this.mboundView1.setOnClickListener(mCallback84);
            this.mboundView6.setOnClickListener(mCallback89);
            this.mboundView7.setOnClickListener(mCallback90);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mActivity once into a local and does nothing when it is null, so a click
        // before setActivity is ignored.
        switch(sourceId) {
            // Id 1, from the image in slot 1: forwards to onBackPressed.
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                LeadFilterActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onBackPressed();
                }
                break;
            }
            // Id 2, from the state field.
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                LeadFilterActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickState();
                }
                break;
            }
            // Id 3, from the owner field.
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                LeadFilterActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickOwnerDetails();
                }
                break;
            }
            // Id 4, from the from-date field.
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                LeadFilterActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickFromDate();
                }
                break;
            }
            // Id 5, from the to-date field.
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                LeadFilterActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickToDate();
                }
                break;
            }
            // Id 6, from the text in slot 6.
            case 6: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                LeadFilterActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickResetFilter();
                }
                break;
            }
            // Id 7, from the text in slot 7.
            case 7: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                LeadFilterActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickApplyFilter();
                }
                break;
            }
        }
    }
}
