/*
 * Concrete binding for activity_chat_user_info with a single click path: imageView2 calls
 * onBackPressed on the bound ChatUserInfoActivity. The constructor maps 7 slots, clears the tags
 * of slots 0 and 1, creates callback 1 and calls invalidateAll. That call sets dirty bit 0x2,
 * which is the only bit executeBindings acts on, and it attaches the listener. setActivity sets
 * bit 0x1 and requests a rebind, but the click handler reads mActivity when the click happens and
 * skips the call while it is null.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.ui.activity.ChatUserInfoActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.generated.callback.OnClickListener;

public class ActivityChatUserInfoBindingImpl extends ActivityChatUserInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txt_toolbar_title, 3);
        sViewsWithIds.put(R.id.iv_user_info_image, 4);
        sViewsWithIds.put(R.id.tv_name_title, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback98;

    public ActivityChatUserInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: root at 0, imageView2 at 1 and the five id-mapped views at 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor; for example, slot 4 becomes ivUserInfoImage
        // because R.id.iv_user_info_image maps to 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (Toolbar) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        // Only slots 0 and 1 have their tags cleared; the id-mapped views keep theirs.
        this.imageView2.setTag(null);
        this.lyChatUserInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback98 = new OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x2, so the first executeBindings attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1; that bit drives no view update here.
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
        // Any id other than BR.activity returns false and stores nothing.
        if (BR.activity == variableId) {
            setActivity((ChatUserInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores first, then sets bit 0x1, notifies BR.activity observers and requests a rebind; null
     * is allowed and disables the back click.
     */
    public void setActivity(@Nullable ChatUserInfoActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatUserInfoActivity activity = mActivity;
        // Only the invalidateAll bit attaches the listener; a later setActivity needs no
        // rebinding, because the callback reads mActivity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallback98);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        // activity
        ChatUserInfoActivity activity = mActivity;



        // activity != null
        activityJavaLangObjectNull = (activity) != (null);
        // There is a single callback, so sourceId is not checked; any click that reaches here goes
        // back when an activity is bound.
        if (activityJavaLangObjectNull) {


            activity.onBackPressed();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
