/*
 * Binds the add-tools bottom sheet layout to a ToolsFragment. The constructor locates ten views,
 * clears their binding tags and builds four click callbacks, then invalidateAll schedules a first
 * executeBindings pass. That pass attaches the callbacks to the take-photo, gallery, document and
 * cancel text views. On a click, _internalCallbackOnClick reads mFragment at that moment and calls
 * openCamera, openGallery, onClickDocument or onClickCancel. mDirtyFlags is guarded by
 * synchronized(this) and is the state shared by the setters, hasPendingBindings and
 * executeBindings.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

public class BottomsheetAddToolsBindingImpl extends BottomsheetAddToolsBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry only an id, not a binding tag, get fixed slots here: tv_select_header
        // at 5 and border1 to border4 at 6 to 9, after slots 0 to 4 that the tagged views fill.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_header, 5);
        sViewsWithIds.put(R.id.border1, 6);
        sViewsWithIds.put(R.id.border2, 7);
        sViewsWithIds.put(R.id.border3, 8);
        sViewsWithIds.put(R.id.border4, 9);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public BottomsheetAddToolsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is given a size of 10 so that every index from 0 to 9 used by the private
        // constructor has a slot; the root ConstraintLayout lands at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetAddToolsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.tool.setTag(null);
        this.tvCancel.setTag(null);
        this.tvDocument.setTag(null);
        this.tvGallery.setTag(null);
        this.tvTakePhoto.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 3);
        mCallback83 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        // This call must come last: it replaces the all-ones initial mDirtyFlags with 0x2 and
        // schedules the pass that attaches the listeners.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.fragment is accepted. Any other id returns false and leaves the binding
        // untouched.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.jaldatec.ui.fragment.ToolsFragment) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.jaldatec.ui.fragment.ToolsFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // This sets only flag 0x1, which executeBindings never tests, so a new fragment does
            // not re-attach listeners; it still takes effect because each click reads mFragment
            // afresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ever request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock, so a setter that runs during the pass
        // keeps its flag for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldatec.ui.fragment.ToolsFragment fragment = mFragment;
        // After the constructor mDirtyFlags is 0x2, so this branch runs; after setFragment alone
        // the flags are 0x1 and the branch is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvCancel.setOnClickListener(mCallback83);
            this.tvDocument.setOnClickListener(mCallback82);
            this.tvGallery.setOnClickListener(mCallback81);
            this.tvTakePhoto.setOnClickListener(mCallback80);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.jaldatec.ui.fragment.ToolsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
            // With a null fragment every case does nothing, so a click before setFragment, or
            // after setFragment(null), is ignored.
            switch(sourceId) {
                case 1: {
                            // fragment != null
                            fragmentJavaLangObjectNull = (fragment) != (null);
                        // fragment != null
                        if (fragmentJavaLangObjectNull) {



                            fragment.openCamera();
                        }
                    break;
                }
                case 2: {

                            // fragment != null
                            fragmentJavaLangObjectNull = (fragment) != (null);
                        // fragment != null
                        if (fragmentJavaLangObjectNull) {



                            fragment.openGallery();
                        }
                    break;
                }
                case 3: {

                            // fragment != null
                            fragmentJavaLangObjectNull = (fragment) != (null);
                        // fragment != null
                        if (fragmentJavaLangObjectNull) {



                            fragment.onClickDocument();
                        }
                    break;
                }
                case 4: {

                            // fragment != null
                            fragmentJavaLangObjectNull = (fragment) != (null);
                        // fragment != null
                        if (fragmentJavaLangObjectNull) {



                            fragment.onClickCancel();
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
