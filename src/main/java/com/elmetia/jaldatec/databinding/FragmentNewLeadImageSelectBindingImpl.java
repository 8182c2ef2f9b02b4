/*
 * Binds the image-source layout. After locating the root and the three text views, it creates
 * click listeners with ids 1 to 3 that call the fragment's openCamera, openGallery and cancel. A
 * two-bit mask tracks a changed fragment (0x1) and a full rebind (0x2). Listeners are attached
 * only when executeBindings sees the full-rebind bit, which invalidateAll sets. Clicks read
 * mFragment when they happen, so a fragment set later is used without attaching the listeners
 * again.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import com.elmetia.jaldatec.BR;

public class FragmentNewLeadImageSelectBindingImpl extends FragmentNewLeadImageSelectBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so every slot of the 4-entry array
        // is the root (0) or a tagged text view (1 to 3).
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set, so the binding counts as pending before its first invalidate.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public FragmentNewLeadImageSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewLeadImageSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so nothing reaches onFieldChange; slot 3 is txtCancel, 2 is
        // txtGallery and 1 is txtTakePhoto.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCancel.setTag(null);
        this.txtGallery.setTag(null);
        this.txtTakePhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback95 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        mCallback96 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        mCallback97 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-rebind bit alone rather than adding to it.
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
        // Only BR.fragment is accepted; other ids return false and leave the state as it was.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.jaldatec.ui.fragment.NewLeadImagesSelectFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jaldatec.ui.fragment.NewLeadImagesSelectFragment Fragment) {
        // Sets only bit 0x1, which does not reattach listeners; the click callbacks pick up the
        // new fragment on their own.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so every reported change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so bits set during binding wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatec.ui.fragment.NewLeadImagesSelectFragment fragment = mFragment;
        // On a full rebind, cancel gets id 3, gallery gets id 2 and take photo gets id 1.
        if ((dirtyFlags & 0x2L) != 0) {

            this.txtCancel.setOnClickListener(mCallback97);
            this.txtGallery.setOnClickListener(mCallback96);
            this.txtTakePhoto.setOnClickListener(mCallback95);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null fragment makes every click a no-op.
        com.jaldatec.ui.fragment.NewLeadImagesSelectFragment fragment = mFragment;

        switch(sourceId) {
            case 1: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openCamera();
                }
                break;
            }
            case 2: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.openGallery();
                }
                break;
            }
            case 3: {
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;

                fragmentJavaLangObjectNull = (fragment != null);
                if (fragmentJavaLangObjectNull) {




                    fragment.cancel();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): all
    flag mapping end*/
}
