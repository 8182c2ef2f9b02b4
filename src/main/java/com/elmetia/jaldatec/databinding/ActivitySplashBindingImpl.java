/*
 * Concrete splash binding: it finds the layout's views, sets one click listener on the continue
 * text and sends that click to the current activity's onClickContinue. The constructor maps three
 * slots, clears tags, builds the listener and marks everything dirty, and executeBindings then
 * attaches the listener. mDirtyFlags, locked on this, is the state that setActivity, invalidateAll
 * and executeBindings share.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldatec.ui.activity.SplashActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The progress bar is found by id into slot 2; the continue text at slot 1 and the root at
        // slot 0 come from binding tags.
        sViewsWithIds.put(R.id.progressBar, 2);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySplashBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parent parameters are in name order, so slot 2 comes before slot 1 here.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ssTvContinue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        // Must follow the listener's creation, since the first executeBindings attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that gates attaching the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable SplashActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings does not test: with flags at 0 the result is
            // 0x1, and 0x1 & 0x2 is 0, so the listener stays and the new activity is read on the
            // next click.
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
            dirtyFlags = mDirtyFlags;
            // Cleared inside the lock, so a change during the pass marks new bits and schedules
            // another pass.
            mDirtyFlags = 0;
        }
        SplashActivity Activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.ssTvContinue.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                SplashActivity Activity = mActivity;



                // Read once into a local; with no activity set, a click on the continue text does
                // nothing.
                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickContinue();
                }
                break;
            }
        }
    }
}
