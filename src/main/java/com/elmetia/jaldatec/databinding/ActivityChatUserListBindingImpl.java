/*
 * Binds the chat user list layout to a ChatUserListActivity and wires two clickable images to
 * methods on that activity. The constructor maps the layout's views into a 7-slot array and keeps
 * them. It then builds two click listeners with source ids 1 and 2 and calls invalidateAll, so the
 * first executeBindings attaches them. Both listeners route into _internalCallbackOnClick, which
 * reads mActivity at click time, so a new activity needs no new listeners. mDirtyFlags is guarded
 * by synchronized(this): bit 0x1 marks a new activity and bit 0x2 a full rebind.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldatec.ui.activity.ChatUserListActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

public class ActivityChatUserListBindingImpl extends ActivityChatUserListBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.txt_toolbar_title, 4);
        sViewsWithIds.put(R.id.rv_user_list, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityChatUserListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the three tagged views plus the four ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatUserListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (android.support.v7.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // mapBindings has already read these tags to find the views, so they are cleared once the
        // views are stored.
        this.ivRightTick.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 flag and requests the first rebind; without it the two images would get no
        // click listeners until something else triggered a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any pending 0x1; that is harmless because
                // executeBindings only acts on bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.activity, so a caller can tell the variable does
        // not belong to this layout. A value of another type for BR.activity throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((ChatUserListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChatUserListActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: construction leaves the flags at 0x2. Setting an activity before the first
            // rebind makes them 0x3, and executeBindings still attaches the listeners because bit
            // 0x2 is set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable fields are registered and this always returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps any flag set by another thread during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatUserListActivity Activity = mActivity;
        // A later setActivity sets only 0x1, which skips this block; that is enough because the
        // listeners look up the activity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivRightTick.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids are those given to each listener in the constructor: 2 is the ivRightTick
        // image and 1 the image held in mboundView1.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ChatUserListActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                // With no activity bound, the click is ignored.
                if (activityJavaLangObjectNull) {




                    Activity.onClickUserSubmit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ChatUserListActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onBackPressed();
                }
                break;
            }
        }
    }
}
