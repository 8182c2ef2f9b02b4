/*
 * Binds the chat window layout to a ChatWindowActivity and wires five clickable views to the
 * activity: the back image, the create-group text, the user-info text, the send image and the
 * set-group-photo image. The constructor maps 19 view slots, passes 17 views to the base class and
 * keeps two privately. It builds five click listeners with source ids 1 to 5 and calls
 * invalidateAll, so the first executeBindings attaches them. Every click goes through
 * _internalCallbackOnClick, which looks up mActivity at click time. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a new activity and 0x2 for a full rebind.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldatec.ui.activity.ChatWindowActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

public class ActivityChatWindowBindingImpl extends ActivityChatWindowBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_toolbar_group_heading, 7);
        sViewsWithIds.put(R.id.ly_toolbar_single_user, 8);
        sViewsWithIds.put(R.id.iv_user_profile, 9);
        sViewsWithIds.put(R.id.tv_userName, 10);
        sViewsWithIds.put(R.id.ly_chat_window, 11);
        sViewsWithIds.put(R.id.rv_chat_conversations_list, 12);
        sViewsWithIds.put(R.id.et_send_msg, 13);
        sViewsWithIds.put(R.id.ly_create_group, 14);
        sViewsWithIds.put(R.id.iv_group_photo, 15);
        sViewsWithIds.put(R.id.tv_group_name, 16);
        sViewsWithIds.put(R.id.et_group_name, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback75;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityChatWindowBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: six tagged views plus the thirteen ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChatWindowBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field order, not slot order; for example,
        // etGroupName comes from slot 17 and imageView2 from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.support.constraint.ConstraintLayout) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[18]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        // The tagged views' markers were needed only by mapBindings, so they are cleared once each
        // view is stored.
        this.imageView2.setTag(null);
        this.ivSetGroupPhoto.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept only in this class, not in the base class; its click runs onClickSendMessage.
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvToolbarCreateGroup.setTag(null);
        this.tvUserInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback71 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        mCallback74 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 5);
        mCallback72 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        mCallback73 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x2 and requests the first rebind, so all five listeners get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1, which executeBindings would ignore anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value that is not a ChatWindowActivity for BR.activity fails
        // at the cast.
        if (BR.activity == variableId) {
            setActivity((ChatWindowActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable ChatWindowActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Example: construction leaves 0x2, and setActivity before the first rebind makes it
            // 0x3, so the listeners are still attached. After that, setActivity sets only 0x1, and
            // the next rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no fields are observed and this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps flags set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatWindowActivity Activity = mActivity;
        // Listeners need attaching only once: they read mActivity when clicked, so a new activity
        // takes effect without reattaching them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView2.setOnClickListener(mCallback71);
            this.ivSetGroupPhoto.setOnClickListener(mCallback75);
            this.mboundView4.setOnClickListener(mCallback74);
            this.tvToolbarCreateGroup.setOnClickListener(mCallback72);
            this.tvUserInfo.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the id each listener was built with: 1 back image, 2 create-group text, 3
        // user-info text, 4 send image, 5 set-group-photo image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ChatWindowActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                // With no activity bound, the click does nothing; the same check guards each case
                // below.
                if (activityJavaLangObjectNull) {




                    Activity.onBackPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ChatWindowActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickSendMessage();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ChatWindowActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickSetGroupPhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ChatWindowActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickCreateGroup();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity
                ChatWindowActivity Activity = mActivity;



                activityJavaLangObjectNull = (Activity) != (null);
                if (activityJavaLangObjectNull) {




                    Activity.onClickTapUserInfo();
                }
                break;
            }
        }
    }
}
