/*
 * Maps the inflated views into slots, attaches three click listeners and forwards each click to
 * the bound activity. mapBindings fills an 8-slot array: slot 0 is the root, slots 1 to 3 are
 * tagged image views, slot 4 is the included sheet and slots 5 to 7 are views found by id. Dirty
 * flags form a bitmask guarded by synchronized(this): 0x1 means the sheet changed, 0x2 means the
 * activity was set and 0x4 means full invalidation. executeBindings takes a snapshot of the flags
 * and clears them, then sets listeners only when 0x4 is present. Clicks read mActivity when they
 * fire, so a newly set activity takes effect without the listeners being re-attached.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldatec.ui.activity.UserMarkerActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

public class ActivityUserMarkerBindingImpl extends ActivityUserMarkerBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 8 slots. The include sits inside slot 0 and its binding is stored in slot
        // 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_filter_date"},
            new int[] {4},
            new int[] {R.layout.bottomsheet_filter_date});
        // The three views found by id take slots 5 to 7, after the tagged views and the include in
        // slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txt_toolbar_title, 5);
        sViewsWithIds.put(R.id.txt_toolbar_sub_title, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityUserMarkerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 here must match the slot count that sIncludes and sViewsWithIds refer to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserMarkerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 is the included sheet, observed as local field 0. Slot 5 is the
        // title and slot 6 the subtitle, which is the reverse of their order in the parameter
        // list.
        super(bindingComponent, root, 1
            , (BottomsheetFilterDateBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags used to find these views during mapping; the root instead gets this
        // binding as its tag through setRootTag.
        this.ivFilter.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        mCallback17 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a 0x4 pass does all the work this binding has,
                // so earlier bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the sheet as well, so its views refresh in the same pass through
        // executeBindingsOn.
        bottomsheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included sheet also counts as pending for this binding.
        if (bottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id it returns false, telling the caller this layout has no such variable.
        if (BR.activity == variableId) {
            setActivity((UserMarkerActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable UserMarkerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Records the change, but executeBindings acts only on 0x4; the new activity matters
            // only because clicks read mActivity directly.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding see the activity change.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included sheet gets the same lifecycle owner as its parent.
        bottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included sheet, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomsheet((BottomsheetFilterDateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomsheet(BottomsheetFilterDateBinding Bottomsheet, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true to ask for a rebind; any
        // other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, then works outside it. A
            // change made during the pass sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserMarkerActivity Activity = mActivity;
        // After invalidateAll, dirtyFlags is 0x4 and the listeners are set. After only setActivity
        // it is 0x2, and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivFilter.setOnClickListener(mCallback16);
            this.mboundView1.setOnClickListener(mCallback15);
            this.mboundView3.setOnClickListener(mCallback17);
        }
        // Runs the sheet's pending bindings on every pass, whatever this binding's own flags are.
        executeBindingsOn(bottomsheet);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                UserMarkerActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                // With no activity set, the click is dropped.
                if (activityJavaLangObjectNull) {




                    Activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                UserMarkerActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Source 2 comes from the filter icon, ivFilter.
                    Activity.onClickFilterDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                UserMarkerActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    // Source 3 comes from the image view in slot 3.
                    Activity.onClickCurrentLocation();
                }
                break;
            }
        }
    }
}
