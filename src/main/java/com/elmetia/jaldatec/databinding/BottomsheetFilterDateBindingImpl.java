/*
 * Binds the date-filter bottom sheet to a UserMarkerActivity. The constructor locates five views,
 * builds three click callbacks and calls invalidateAll, whose first executeBindings pass attaches
 * the callbacks to the from-date field and the reset and apply text views. A click runs
 * _internalCallbackOnClick, which reads mActivity at that moment and calls onClickFromDate,
 * onClickReset or onClickApply. mDirtyFlags, guarded by synchronized(this), links setActivity,
 * hasPendingBindings and executeBindings.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

public class BottomsheetFilterDateBindingImpl extends BottomsheetFilterDateBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only ly_filter_from_date is found by id, at slot 4; the tagged views take slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_filter_from_date, 4);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback94;
    @Nullable
    private final android.view.View.OnClickListener mCallback92;
    @Nullable
    private final android.view.View.OnClickListener mCallback93;

    public BottomsheetFilterDateBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers indices 0 to 4, with the date root at 0, etFilterFromDate at 1,
        // tvReset at 2 and tvApply at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomsheetFilterDateBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.support.design.widget.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only tagged views are cleared here; lyFilterFromDate is left out because it was found by
        // id.
        this.date.setTag(null);
        this.etFilterFromDate.setTag(null);
        this.tvApply.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 3);
        mCallback92 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        mCallback93 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        // This call must follow the callback assignments: it sets flag 0x2 so that the first pass
        // wires them, and it replaces the all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction, or from any setActivity call, until
            // executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted. Any other id returns false, so callers can tell the
        // variable belongs to another binding.
        if (BR.activity == variableId) {
            setActivity((com.jaldatec.ui.activity.UserMarkerActivity) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jaldatec.ui.activity.UserMarkerActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // This sets only flag 0x1, which executeBindings does not test, so a new activity
            // leaves the listeners in place; clicks still reach it because they read mActivity
            // when fired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields (local field count 0), this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a flag set by a concurrent
        // setActivity call for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatec.ui.activity.UserMarkerActivity activity = mActivity;
        // After invalidateAll the flags are 0x2 and the listeners are attached; a later
        // setActivity leaves 0x1, and this branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.etFilterFromDate.setOnClickListener(mCallback92);
            this.tvApply.setOnClickListener(mCallback94);
            this.tvReset.setOnClickListener(mCallback93);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // activity
        com.jaldatec.ui.activity.UserMarkerActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;
            // If no activity has been set, every case does nothing, so early clicks are dropped.
            switch(sourceId) {
                case 1: {

                            // activity != null
                            activityJavaLangObjectNull = (activity) != (null);
                        // activity != null
                        if (activityJavaLangObjectNull) {



                            activity.onClickFromDate();
                        }
                    break;
                }
                case 2: {

                            // activity != null
                            activityJavaLangObjectNull = (activity) != (null);
                        // activity != null
                        if (activityJavaLangObjectNull) {



                            activity.onClickReset();
                        }
                    break;
                }
                case 3: {

                            // activity != null
                            activityJavaLangObjectNull = (activity) != (null);
                        // activity != null
                        if (activityJavaLangObjectNull) {



                            activity.onClickApply();
                        }
                    break;
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
