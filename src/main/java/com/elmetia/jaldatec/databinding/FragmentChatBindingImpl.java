/*
 * Binds the chat screen layout to a ChatFragment. Taps on the add and overflow icons are forwarded
 * to the fragment, and two boolean fields read from the fragment decide whether the no-chat
 * placeholder or the chat list is shown. The included bottom-sheet binding is driven alongside:
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to it. Changes
 * are recorded as bits in mDirtyFlags under the object's lock, and executeBindings takes and
 * clears those bits before updating only the views they select.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.elmetia.jaldatec.BR;

public class FragmentChatBindingImpl extends FragmentChatBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout holds 13 binding slots in all; slot 0, the root, includes
        // bottomsheet_add_chat, and that binding is placed in slot 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_add_chat"},
            new int[] {5},
            new int[] {com.elmetia.jaldatec.R.layout.bottomsheet_add_chat});
        // Views that have an id but no binding expression still get fixed slots, 6 to 12, so the
        // base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.toolbar, 6);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.txt_toolbar_title, 7);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.list_top_yellow_view, 8);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.et_search, 9);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.iv_no_photo, 10);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.tv_no_photo, 11);
        sViewsWithIds.put(com.elmetia.jaldatec.R.id.progressBar, 12);
    }
    // views
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * Source id 1, set on ivOverflowMenu.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public FragmentChatBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; the only one, id 0, is the included
        // bottomsheet binding that onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.elmetia.jaldatec.databinding.BottomsheetAddChatBinding) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ProgressBar) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags frees the views that mapBindings located by tag.
        this.ivAdd.setTag(null);
        this.ivOverflowMenu.setTag(null);
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvChatList.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        mCallback69 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets both the listeners and the
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone already selects every update in
                // executeBindings, whose tests use 0x4 and 0x6.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately or it
        // would not redraw.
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
        // Pending work in the included sheet counts too, so the screen reports pending even when
        // only the sheet is dirty.
        if (bottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.fragment is accepted and any other id returns false; a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((com.jaldatec.ui.fragment.ChatFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.jaldatec.ui.fragment.ChatFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x2 makes the next executeBindings reread isNoChatFound and isShowChats; the click
            // handlers read mFragment directly, so they use the new fragment at once.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included sheet observes with the same owner.
        bottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included bottomsheet binding, registered through the count
                // of 1 passed to super.
                return onChangeBottomsheet((com.elmetia.jaldatec.databinding.BottomsheetAddChatBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomsheet(com.elmetia.jaldatec.databinding.BottomsheetAddChatBinding Bottomsheet, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets flag 0x1. That flag triggers no view update here, since
            // executeBindings tests only 0x4 and 0x6, but it does make hasPendingBindings report
            // true.
            case 0 :
                {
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
        // The flags are copied and cleared together under the lock, so a change made during this
        // pass sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean fragmentIsNoChatFound = false;
        com.jaldatec.ui.fragment.ChatFragment fragment = mFragment;
        boolean fragmentIsShowChats = false;
        int fragmentIsNoChatFoundViewVISIBLEViewGONE = 0;
        int fragmentIsShowChatsViewVISIBLEViewGONE = 0;

        // 0x6 covers a new fragment (0x2) and a full invalidation (0x4); a change in the bottom
        // sheet alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null fragment both booleans stay false, so the placeholder and the list
                // both end up GONE.
                if (fragment != null) {
                    // read fragment.isNoChatFound
                    fragmentIsNoChatFound = fragment.isNoChatFound;
                    // read fragment.isShowChats
                    fragmentIsShowChats = fragment.isShowChats;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(fragmentIsNoChatFound) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(fragmentIsShowChats) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read fragment.isNoChatFound ? View.VISIBLE : View.GONE
                fragmentIsNoChatFoundViewVISIBLEViewGONE = ((fragmentIsNoChatFound) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read fragment.isShowChats ? View.VISIBLE : View.GONE
                fragmentIsShowChatsViewVISIBLEViewGONE = ((fragmentIsShowChats) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are set only on a full invalidation (0x4); they never need replacing because
        // the callbacks look the fragment up at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAdd.setOnClickListener(mCallback70);
            this.ivOverflowMenu.setOnClickListener(mCallback69);
        }
        // Example: isNoChatFound true and isShowChats false give mboundView3 VISIBLE and
        // rvChatList GONE; the two values are independent, so both true would show both.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView3.setVisibility(fragmentIsNoChatFoundViewVISIBLEViewGONE);
            this.rvChatList.setVisibility(fragmentIsShowChatsViewVISIBLEViewGONE);
        }
        // Runs on every pass, after this layout's views, so the included sheet is updated in the
        // same pass even when only flag 0x1 was set.
        executeBindingsOn(bottomsheet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // fragment
        com.jaldatec.ui.fragment.ChatFragment fragment = mFragment;



        // mFragment is read once into a local so the null check and the call see the same
        // reference; a click while no fragment is set is ignored.
        switch(sourceId) {
            // Id 2 comes from mCallback70 on ivAdd.
            case 2: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickAddNewChat();
                }
                break;
            }
            // Id 1 comes from mCallback69 on ivOverflowMenu.
            case 1: {
                // fragment != null
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {




                    fragment.onClickUserProfile();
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
        flag 3 (0x8L): fragment.isNoChatFound ? View.VISIBLE : View.GONE
        flag 4 (0x10L): fragment.isNoChatFound ? View.VISIBLE : View.GONE
        flag 5 (0x20L): fragment.isShowChats ? View.VISIBLE : View.GONE
        flag 6 (0x40L): fragment.isShowChats ? View.VISIBLE : View.GONE
    flag mapping end*/
}
