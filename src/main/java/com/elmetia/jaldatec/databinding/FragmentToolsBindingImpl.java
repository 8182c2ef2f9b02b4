/*
 * Binds the tools screen layout (a coordinator root, two image buttons, a title text and an
 * included bottom-sheet layout) and sends taps on the two images to the ToolsFragment held in
 * mFragment. The constructor captures the inflated views, creates two click callbacks numbered 1
 * and 2, and marks the binding dirty. setFragment and change notifications from the bottom sheet
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, attaches the click listeners when bit 0x4 is set, and always rebinds the
 * included sheet.
 */
package com.elmetia.jaldatec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.ui.fragment.ToolsFragment;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.generated.callback.OnClickListener;

public class FragmentToolsBindingImpl extends FragmentToolsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in total. The root (slot 0) contains the bottomsheet_add_tools
        // include, whose own binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_add_tools"},
            new int[] {3},
            new int[] {R.layout.bottomsheet_add_tools});
        // Views that are only captured by id and have no bound expression: the toolbar title text
        // goes into slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_toolbar_title, 4);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final View.OnClickListener mOverflowMenuCallback;
    @Nullable
    private final View.OnClickListener mAddCallback;

    public FragmentToolsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an array of 5 entries, indexed as
        // described by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentToolsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the bottom-sheet binding, which
        // onFieldChange handles as local field id 0. Each cast must match the slot index that
        // mapBindings assigned to that view.
        super(bindingComponent, root, 1
            , (BottomsheetAddToolsBinding) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            );
        // Tags on these views are cleared once they are captured; the root gets its tag separately
        // through setRootTag.
        this.ivAdd.setTag(null);
        this.ivOverflowMenu.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mOverflowMenuCallback = new OnClickListener(this, 1);
        mAddCallback = new OnClickListener(this, 2);
        // Sets bit 0x4 so that the first executeBindings attaches the two click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by 0x4, the only
                // bit executeBindings tests. The included sheet is invalidated separately.
                mDirtyFlags = 0x4L;
        }
        bottomsheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if any local bit is set or if the included sheet still has
            // its own pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted. Any other id returns false and leaves the binding
        // unchanged. A value that is not a ToolsFragment fails the cast.
        if (BR.fragment == variableId) {
            setFragment((ToolsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable ToolsFragment Fragment) {
        // The click handlers read mFragment when a tap happens, so a new fragment takes effect
        // without reattaching the listeners. Bit 0x2 records the change.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is also passed on to the included bottom-sheet binding so that it
        // shares the same owner.
        bottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the bottom-sheet binding, the only observed field. Any other id
        // reports no change.
        switch(localFieldId) {
            case 0 :
                return onChangeBottomsheet((BottomsheetAddToolsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomsheet(BottomsheetAddToolsBinding Bottomsheet, int fieldId) {
        // Field id 0 marks bit 0x1 and returns true, which asks for a rebind. Changes to any other
        // field of the sheet return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by another thread while
            // binding runs are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToolsFragment fragment = mFragment;
        // Only bit 0x4 attaches the listeners. After the first pass, setFragment (bit 0x2) leaves
        // the listeners already in place.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAdd.setOnClickListener(mAddCallback);
            this.ivOverflowMenu.setOnClickListener(mOverflowMenuCallback);
        }
        // The included sheet is rebound on every pass, whatever the local flags say.
        executeBindingsOn(bottomsheet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        ToolsFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;

        // Source id 1 (overflow menu) calls onClickUserProfile and id 2 (add) calls
        // onClickAddTools. If no fragment is set the tap is ignored, and an unknown id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickUserProfile();
                }
                break;
            }
            case 2: {
                // fragment
                fragment = mFragment;
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    fragment.onClickAddTools();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomsheet
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
