/*
 * Connects the image source chooser layout to an ImageSelectFragment. Its three text views get
 * click listeners that call cancel, openGallery or openCamera on whichever fragment is set at the
 * moment of the click. No view property depends on the fragment, so executeBindings only installs
 * the listeners, and only on a full invalidation. The state is a single dirty-flag word guarded by
 * the object's lock.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elmetia.jaldatec.BR;

public class FragmentImageSelectBindingImpl extends FragmentImageSelectBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts and no id-only views, so both tables are null and
        // mapBindings fills only the four bound slots.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentImageSelectBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 take photo, 2 gallery and 3 cancel, as the casts below
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentImageSelectBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so onFieldChange never has anything to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCancel.setTag(null);
        this.txtGallery.setTag(null);
        this.txtTakePhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, the only one that executeBindings tests.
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
        // Only BR.fragment is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.fragment == variableId) {
            setFragment((com.jaldatec.ui.fragment.ImageSelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jaldatec.ui.fragment.ImageSelectFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Flag 0x1 alone changes no view, yet the new fragment takes effect for clicks at once
            // because the callbacks read mFragment when they run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
            // Taking and clearing the flags under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatec.ui.fragment.ImageSelectFragment fragment = mFragment;
        // Listeners are set only when flag 0x2 is present, that is after invalidateAll; later
        // passes leave them in place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtCancel.setOnClickListener(mCallback5);
            this.txtGallery.setOnClickListener(mCallback4);
            this.txtTakePhoto.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.jaldatec.ui.fragment.ImageSelectFragment fragment = mFragment;



        // mFragment is copied to a local first so the null test and the call see the same
        // fragment; while none is set, taps do nothing.
        switch(sourceId) {
            // Id 3 is txtCancel.
            case 3: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.cancel();
                }
                break;
            }
            // Id 2 is txtGallery.
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openGallery();
                }
                break;
            }
            // Id 1 is txtTakePhoto.
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openCamera();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
