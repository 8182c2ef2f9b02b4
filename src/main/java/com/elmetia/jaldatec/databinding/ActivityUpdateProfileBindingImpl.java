/*
 * Locates 16 views in one pass, copies four UserData strings into the edit texts, and routes three
 * image clicks to the bound UpdateProfileActivity. setActivity sets dirty bit 0x1, setData sets
 * 0x2 and invalidateAll sets 0x4. executeBindings swaps the bits out under a lock, then rewrites
 * the texts when 0x2 or 0x4 is set and attaches listeners only on 0x4. No observable fields are
 * watched, so the view updates only after a setter or invalidateAll.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldatec.repository.responsemodel.UserData;
import com.jaldatec.ui.activity.UpdateProfileActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.generated.callback.OnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityUpdateProfileBindingImpl extends ActivityUpdateProfileBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Id-matched views fill slots 8 to 15. Slots 0 to 7 are tagged views; for example, slot 7
        // is the email field and slot 4 is the first-name field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.txt_toolbar_title, 10);
        sViewsWithIds.put(R.id.iv_update_user_photo, 11);
        sViewsWithIds.put(R.id.ly_update_user_et_first_name, 12);
        sViewsWithIds.put(R.id.ly_update_user_et_last_name, 13);
        sViewsWithIds.put(R.id.ly_update_user_mobile, 14);
        sViewsWithIds.put(R.id.ly_update_user_email, 15);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * ivBack uses mCallback63 with id 1, ivSaveProfile uses mCallback64 with id 2, and
     * ivChangePhoto uses mCallback65 with id 3, as wired in executeBindings.
     */
    @Nullable
    private final View.OnClickListener mCallback65;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback63;

    public ActivityUpdateProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are the eight tagged views plus the eight id-matched ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (EditText) bindings[7]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (CircleImageView) bindings[11]
            , (TextInputLayout) bindings[15]
            , (TextInputLayout) bindings[12]
            , (TextInputLayout) bindings[13]
            , (TextInputLayout) bindings[14]
            , (ProgressBar) bindings[9]
            , (Toolbar) bindings[8]
            , (TextView) bindings[10]
            );
        this.etUpdateProfileEmail.setTag(null);
        this.etUpdateUserEtFirstName.setTag(null);
        this.etUpdateUserEtLastName.setTag(null);
        this.etUpdateUserMobile.setTag(null);
        this.ivBack.setTag(null);
        this.ivChangePhoto.setTag(null);
        this.ivSaveProfile.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 2);
        mCallback63 = new OnClickListener(this, 1);
        // The first pass fills the texts from mData, if it is set, and attaches all three
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks tested by executeBindings, so this one bit triggers the
                // text and listener work.
                mDirtyFlags = 0x4L;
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
        // Two variable ids are accepted; any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.activity == variableId) {
            setActivity((UpdateProfileActivity) variable);
        }
        else if (BR.data == variableId) {
            setData((UserData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable UpdateProfileActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x1 is in neither mask tested by executeBindings. A new activity therefore only
            // changes which object later clicks reach.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable UserData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls in mask 0x6, so the next pass rewrites all four text fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen in one locked step, so bits set during this pass are kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataFirstName = null;
        String dataMobile = null;
        String dataEmail = null;
        UpdateProfileActivity activity = mActivity;
        String dataLastName = null;
        UserData data = mData;

        if ((dirtyFlags & 0x6L) != 0) {

                // With null data all four strings stay null, but they are still passed to setText
                // below.
                if (data != null) {
                    // read data.firstName
                    dataFirstName = data.getFirstName();
                    // read data.mobile
                    dataMobile = data.getMobile();
                    // read data.email
                    dataEmail = data.getEmail();
                    // read data.lastName
                    dataLastName = data.getLastName();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text matches the current
            // contents. This keeps a field the user is editing from being reset.
            TextViewBindingAdapter.setText(this.etUpdateProfileEmail, dataEmail);
            TextViewBindingAdapter.setText(this.etUpdateUserEtFirstName, dataFirstName);
            TextViewBindingAdapter.setText(this.etUpdateUserEtLastName, dataLastName);
            TextViewBindingAdapter.setText(this.etUpdateUserMobile, dataMobile);
        }
        // Listeners are set only on a full refresh. Because each callback reads mActivity when
        // clicked, a later setActivity needs no rewiring.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivBack.setOnClickListener(mCallback63);
            this.ivChangePhoto.setOnClickListener(mCallback65);
            this.ivSaveProfile.setOnClickListener(mCallback64);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mActivity is read at click time. With no activity set, each branch below does nothing.
        UpdateProfileActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 3 is ivChangePhoto, id 1 is ivBack and id 2 is ivSaveProfile, matching the ids
            // used when the callbacks were constructed.
            case 3: {
                // activity.updateProfilePhoto()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.updateProfilePhoto();
                }
                break;
            }
            case 1: {
                // activity.onBackPressed()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity.onClickSave()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickSave();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
