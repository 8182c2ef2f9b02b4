/*
 * Maps the inflated timeline tree into 11 slots, then updates visibility and click handling from
 * the bound TimelineActivity. Setters and the nested bottom-sheet binding set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * applies only the matching work. Bit 0x1 stands for the bottom sheet, 0x2 for the activity and
 * 0x4 for a full refresh including listeners. Clicks return through _internalCallbackOnClick
 * carrying the id each listener was created with.
 */
package com.elmetia.jaldatec.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldatec.ui.activity.TimelineActivity;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.generated.callback.OnClickListener;

public class ActivityTimelineBindingImpl extends ActivityTimelineBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array is sized for the 11 binding slots. Slot 0, the root, includes
        // bottomsheet_add_timeline, whose binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_add_timeline"},
            new int[] {5},
            new int[] {R.layout.bottomsheet_add_timeline});
        // Views matched by id fill slots 6 to 10. Slots 1 to 4 hold the tagged views that the
        // private constructor casts, such as ivBack in 1 and ivAdd in 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.txt_toolbar_title, 7);
        sViewsWithIds.put(R.id.iv_no_activity_found, 8);
        sViewsWithIds.put(R.id.tv_no_photo, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    /**
     * ivBack uses mCallback56 with id 1 and ivAdd uses mCallback57 with id 2. The id, not the
     * field name, picks the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback57;

    public ActivityTimelineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array that the private constructor unpacks by
        // slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTimelineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers the bottom-sheet binding, the only observed field. onFieldChange
        // receives it as localFieldId 0.
        super(bindingComponent, root, 1
            , (BottomsheetAddTimelineBinding) bindings[5]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[10]
            , (Toolbar) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to match these views to their slots.
        this.ivAdd.setTag(null);
        this.ivBack.setTag(null);
        this.lyParentAddActivities.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        mCallback57 = new OnClickListener(this, 2);
        // The first pass then applies the listeners and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 is enough, because every mask tested in executeBindings
                // includes 0x4. Plain assignment also drops any earlier bits.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, so its views are rebuilt when executeBindingsOn
        // runs.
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
        // Pending work inside the bottom sheet also counts as pending for this binding.
        if (bottomsheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.activity is accepted, and any other id returns false. A value that is not a
        // TimelineActivity makes the cast throw ClassCastException.
        if (BR.activity == variableId) {
            setActivity((TimelineActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TimelineActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass rereads both of the activity's
            // flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bottom sheet observes with the same lifecycle owner.
        bottomsheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomsheet((BottomsheetAddTimelineBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomsheet(BottomsheetAddTimelineBinding Bottomsheet, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true. A change to any
        // single property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step, so a setter that runs during this pass
        // leaves its bit for the next pass and it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int activityIsShowActivityViewVISIBLEViewGONE = 0;
        boolean activityIsNoActivityFound = false;
        boolean activityIsShowActivity = false;
        int activityIsNoActivityFoundViewVISIBLEViewGONE = 0;
        TimelineActivity activity = mActivity;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null activity both flags stay false, so both views below become GONE.
                if (activity != null) {
                    // read activity.isNoActivityFound
                    activityIsNoActivityFound = activity.isNoActivityFound;
                    // read activity.isShowActivity
                    activityIsShowActivity = activity.isShowActivity;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityIsNoActivityFound) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(activityIsShowActivity) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read activity.isShowActivity ? View.VISIBLE : View.GONE
                activityIsShowActivityViewVISIBLEViewGONE = ((activityIsShowActivity) ? (View.VISIBLE) : (View.GONE));
                // read activity.isNoActivityFound ? View.VISIBLE : View.GONE
                activityIsNoActivityFoundViewVISIBLEViewGONE = ((activityIsNoActivityFound) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are attached only when 0x4 is set, which the constructor guarantees once.
        // setActivity does not reattach them, because the callbacks read mActivity at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAdd.setOnClickListener(mCallback57);
            this.ivBack.setOnClickListener(mCallback56);
        }
        // Example: isShowActivity true and isNoActivityFound false give VISIBLE for
        // lyParentAddActivities and GONE for the RelativeLayout in slot 3.
        if ((dirtyFlags & 0x6L) != 0) {
            this.lyParentAddActivities.setVisibility(activityIsShowActivityViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(activityIsNoActivityFoundViewVISIBLEViewGONE);
        }
        // Runs the bottom sheet's own pending bindings on every pass, after this layout's views
        // are updated.
        executeBindingsOn(bottomsheet);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // mActivity is read at click time. After setActivity(null), a click does nothing and does
        // not throw.
        TimelineActivity activity = mActivity;
        // activity != null
        boolean activityJavaLangObjectNull = false;

        switch(sourceId) {
            // Id 1 comes from mCallback56 on ivBack. Id 2 below comes from mCallback57 on ivAdd.
            case 1: {
                // activity.onBackPressed()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onBackPressed();
                }
                break;
            }
            case 2: {
                // activity.onClickAddTimeline()
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {

                    activity.onClickAddTimeline();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
