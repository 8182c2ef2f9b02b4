/*
 * Concrete binding for activity_add_timeline that routes four clicks to the bound
 * TimelineAddActivity. The constructor resolves the views through mapBindings into a 14-slot
 * array, clears the tags of slots 0 to 4, builds four OnClickListener callbacks numbered 1 to 4,
 * and then calls invalidateAll. mDirtyFlags records pending work under the instance lock:
 * setActivity sets bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes a snapshot of the
 * flags, clears them, and attaches the listeners only when bit 0x2 was set. At click time
 * _internalCallbackOnClick reads mActivity, dispatches on the source id, and does nothing while no
 * activity is bound.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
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

import com.jaldatec.ui.activity.TimelineAddActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.generated.callback.OnClickListener;

public class ActivityAddTimelineBindingImpl extends ActivityAddTimelineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slot indexes in the array that mapBindings returns; for example,
        // R.id.iv_date lands at index 10, which the constructor casts to ivDate. Slots 1 to 4 are
        // absent because those views are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.txt_toolbar_title, 6);
        sViewsWithIds.put(R.id.tv_details, 7);
        sViewsWithIds.put(R.id.et_details, 8);
        sViewsWithIds.put(R.id.ly_due_date, 9);
        sViewsWithIds.put(R.id.iv_date, 10);
        sViewsWithIds.put(R.id.ly_due_time, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.iv_time, 13);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The four callbacks carry source ids 1 to 4: mCallback76 is 1 (back), mCallback77 is 2
     * (submit), mCallback78 is 3 (due date) and mCallback79 is 4 (due time).
     */
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback76;

    public ActivityAddTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: root at 0, the four unlisted views at 1 to 4, and the nine
        // id-mapped views at 5 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor; for example, bindings[8] becomes
        // etDetails because R.id.et_details maps to 8, and bindings[3] becomes etDueDate.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[13]
            , (TextInputLayout) bindings[9]
            , (TextInputLayout) bindings[11]
            , (ProgressBar) bindings[12]
            , (Toolbar) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            );
        // Only slots 0 to 4 have their tags cleared; the id-mapped views keep theirs.
        this.etDueDate.setTag(null);
        this.etDueTime.setTag(null);
        this.ivAdd.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new OnClickListener(this, 4);
        mCallback77 = new OnClickListener(this, 2);
        mCallback78 = new OnClickListener(this, 3);
        mCallback76 = new OnClickListener(this, 1);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that with exactly 0x2, so the first executeBindings attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 from setActivity is overwritten;
                // executeBindings tests only bit 0x2, so nothing bound depends on that bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 alone, even though executeBindings
            // changes no view for that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted; any other id returns false without storing anything, and a
        // value of another type fails the cast with ClassCastException.
        if (BR.activity == variableId) {
            setActivity((TimelineAddActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before setting bit 0x1, then notifies BR.activity observers and requests
     * a rebind; null is accepted and turns later clicks into no-ops.
     */
    public void setActivity(@Nullable TimelineAddActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock, so changes that arrive during
        // this pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimelineAddActivity activity = mActivity;
        // Listeners depend only on bit 0x2, so a later setActivity (0x1) rebinds nothing; the
        // callbacks pick up the new activity because they read mActivity when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.etDueDate.setOnClickListener(mCallback78);
            this.etDueTime.setOnClickListener(mCallback79);
            this.ivAdd.setOnClickListener(mCallback77);
            this.ivBack.setOnClickListener(mCallback76);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // activity != null
        boolean activityJavaLangObjectNull = false;
        TimelineAddActivity activity = mActivity;



        // Each case matches a number given to a callback in the constructor; an id outside 1 to 4
        // matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Callback 2, attached to ivAdd, submits the form.
                    activity.onClickSubmit();
                }
                break;
            }
            case 3: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Callback 3 is attached to the etDueDate field itself, so tapping the text
                    // opens the date handler.
                    activity.onClickDueDate();
                }
                break;
            }
            case 4: {
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {


                    // Callback 4, on etDueTime, mirrors case 3 for the time.
                    activity.onClickDueTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
