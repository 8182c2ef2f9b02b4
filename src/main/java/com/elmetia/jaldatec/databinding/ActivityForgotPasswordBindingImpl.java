/*
 * Concrete forgot-password binding that finds the layout's views, sets click listeners on the back
 * image and the reset text, and routes each click to the current activity. The constructor maps
 * the views, clears their tags and marks all bindings dirty; the base class then runs
 * executeBindings, which attaches both listeners. mDirtyFlags, guarded by a lock on this, is the
 * state shared by setActivity, invalidateAll and executeBindings.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldatec.ui.activity.ForgotPasswordActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

/**
 * Implementing the callback Listener lets one method, _internalCallbackOnClick, serve both click
 * listeners created in the constructor.
 */
public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by id rather than by binding tag go to fixed slots; here the e-mail field
        // lands in slot 3.
        sViewsWithIds.put(R.id.et_register_emailID, 3);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ActivityForgotPasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 to 2 for the tagged views and 3 for the e-mail field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later lookup by view finds it.
        setRootTag(root);
        // listeners
        mCallback7 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 must match the cases in _internalCallbackOnClick.
        mCallback8 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, since the first executeBindings hands them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the one executeBindings tests before setting the listeners.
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
            setActivity((ForgotPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ForgotPasswordActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never tests: flags go from 0 to 0x1, and
            // 0x1 & 0x2 is 0, so no listener is reset and the new activity is reached through
            // mActivity on the next click.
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
            // Copied and cleared under the lock, so a change during this pass sets fresh bits and
            // schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ForgotPasswordActivity Activity = mActivity;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback7);
            this.mboundView2.setOnClickListener(mCallback8);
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
                ForgotPasswordActivity Activity = mActivity;



                // The field is read once into a local, so the null check and the call use the same
                // object.
                activityJavaLangObjectNull = (Activity) != (null);
                // A click while no activity is set does nothing.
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
                ForgotPasswordActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.resetPassword();
                }
                break;
            }
        }
    }
}
