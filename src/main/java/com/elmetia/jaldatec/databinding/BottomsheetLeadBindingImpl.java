/*
 * Binds the lead bottom sheet: it locates fourteen views, wires six image views to click callbacks
 * and forwards each click to the current MapFragment. The constructor fills a 14-slot array
 * through mapBindings and passes it to the parent. It then creates one OnClickListener for each
 * source id from 1 to 6 and marks a full rebind. The first executeBindings attaches those
 * listeners. Later fragment changes only set a dirty bit, because each click reads mFragment when
 * it happens. mDirtyFlags is guarded by the instance lock in every method that touches it.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.ui.fragment.MapFragment;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.generated.callback.OnClickListener;

public class BottomsheetLeadBindingImpl extends BottomsheetLeadBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 13 of the bindings array; slots 0 to 6 hold the root and the
        // six clickable views, which mapBindings finds by their tags instead. For example
        // R.id.border1 lands in slot 11, which the constructor passes as border1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.iv_lead_type, 8);
        sViewsWithIds.put(R.id.tv_lead_user_name, 9);
        sViewsWithIds.put(R.id.tv_lead_address, 10);
        sViewsWithIds.put(R.id.border1, 11);
        sViewsWithIds.put(R.id.rv_lead_type, 12);
        sViewsWithIds.put(R.id.border2, 13);
    }

    // click listeners
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;
    @Nullable
    private final View.OnClickListener mCallback18;

    // bit 0x1: fragment changed, bit 0x2: full rebind
    private long mDirtyFlags = -1;

    public BottomsheetLeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: root at 0, clickable views at 1 to 6, id-mapped views at 7 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private BottomsheetLeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (View) bindings[11]
                , (View) bindings[13]
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[6]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
        );
        // Clears the binding tags that mapBindings used to find these views during mapping.
        this.ibCall.setTag(null);
        this.ibChat.setTag(null);
        this.ibDirection.setTag(null);
        this.ibMail.setTag(null);
        this.ibTimeline.setTag(null);
        this.lead.setTag(null);
        this.leadEdit.setTag(null);
        // Stores this binding on the root view so a later lookup of that root returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 6);
        // Each listener carries a source id that _internalCallbackOnClick switches on. The id, not
        // the field name, decides which fragment method runs: for example mCallback20 has id 3, is
        // set on ibCall and so calls onClickCall.
        mCallback19 = new OnClickListener(this, 2);
        mCallback21 = new OnClickListener(this, 4);
        mCallback20 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 1);
        // Marks a full rebind so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; executeBindings acts only on 0x2, so nothing
                // pending is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x1 alone after setFragment, even though
            // executeBindings does no view work for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.fragment; any other id returns false and changes nothing. A value that
        // is not a MapFragment fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((MapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable MapFragment Fragment) {
        // Assigned before notifyPropertyChanged so an observer reacting to the change reads the
        // new value through getFragment.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // Schedules executeBindings. With only bit 0x1 set, that call just clears the flags and
        // leaves the views as they are, because clicks read mFragment directly.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the view work sets a
            // fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MapFragment fragment = mFragment;
        // Listeners are set once per full rebind. Their target fragment is resolved at click time,
        // so a fragment change needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ibCall.setOnClickListener(mCallback20);
            this.ibChat.setOnClickListener(mCallback19);
            this.ibDirection.setOnClickListener(mCallback21);
            this.ibMail.setOnClickListener(mCallback18);
            this.ibTimeline.setOnClickListener(mCallback22);
            this.leadEdit.setOnClickListener(mCallback23);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids match the constructor: 1 mail, 2 chat, 3 call, 4 direction, 5 timeline, 6
        // lead edit. An unknown id does nothing.
        switch(sourceId) {
        case 2: {
        // localize variables for thread safety
        MapFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;


        // mFragment is copied to a local first, so a concurrent setFragment(null) between the
        // check and the call cannot cause a NullPointerException. With no fragment set, the click
        // is ignored; the same holds in every case below.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onClickChat();
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        MapFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onClickCall();
        }
        break;
        }
        case 1: {
        // localize variables for thread safety
        MapFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onClickMail();
        }
        break;
        }
        case 6: {
        // localize variables for thread safety
        MapFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onClickLeadEdit();
        }
        break;
        }
        case 5: {
        // localize variables for thread safety
        MapFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onClickTimeline();
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        MapFragment fragment = mFragment;
        boolean fragmentJavaLangObjectNull = false;


        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {



            fragment.onClickLDirection();
        }
        break;
        }
        default:
        break;
        }
    }
}
