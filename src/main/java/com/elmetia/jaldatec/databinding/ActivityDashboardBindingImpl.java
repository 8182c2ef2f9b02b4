/*
 * Binds the dashboard layout to a DashboardActivityVM. It wires the five btmNaviInact image views
 * to the view model's onClickHome, onClickChat, onClickUser, onClickTools and onClickCalculator.
 * The view model is registered as observable field 0, so its property changes reach mDirtyFlags
 * through onFieldChange. The constructor maps 14 slots, builds five listeners with source ids 1 to
 * 5 and calls invalidateAll, so the first executeBindings attaches them. Clicks go through
 * _internalCallbackOnClick, which reads mViewModel when clicked. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1 for a set or changed view model and 0x2 for a full rebind.
 */
package com.elmetia.jaldatec.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.jaldatec.binding.viewmodel.DashboardActivityVM;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

public class ActivityDashboardBindingImpl extends ActivityDashboardBinding implements com.elmetia.jaldatec.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.frame_layout, 6);
        sViewsWithIds.put(R.id.ly_navi_view, 7);
        sViewsWithIds.put(R.id.btm_navi_view, 8);
        sViewsWithIds.put(R.id.btm_navi_act_home, 9);
        sViewsWithIds.put(R.id.btm_navi_act_chat, 10);
        sViewsWithIds.put(R.id.btm_navi_act_user, 11);
        sViewsWithIds.put(R.id.btm_navi_act_tools, 12);
        sViewsWithIds.put(R.id.btm_navi_act_calculator, 13);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback60;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityDashboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: six tagged views and the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves the registration slot that setViewModel fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // mapBindings has already read the tags on these five views and the root, so they are
        // cleared here.
        this.btmNaviInactCalculator.setTag(null);
        this.btmNaviInactChat.setTag(null);
        this.btmNaviInactHome.setTag(null);
        this.btmNaviInactTools.setTag(null);
        this.btmNaviInactUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 2);
        mCallback62 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 5);
        mCallback60 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 3);
        mCallback58 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 1);
        mCallback61 = new com.elmetia.jaldatec.generated.callback.OnClickListener(this, 4);
        // Sets flag 0x2 and requests the first rebind, so the five listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites a pending 0x1; executeBindings checks only bit 0x2.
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
        // Unknown ids return false. A value that is not a DashboardActivityVM for BR.viewModel
        // fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DashboardActivityVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DashboardActivityVM ViewModel) {
        // Moves the binding's property-change registration in slot 0 from the previous view model
        // to this one before the field is replaced.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered field, the view model given to setViewModel.
            case 0 :
                return onChangeViewModel((DashboardActivityVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DashboardActivityVM ViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty and returns true. Any other property id
            // returns false, so no rebind follows.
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
            // Snapshotting and clearing under the lock keeps changes made during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DashboardActivityVM ViewModel = mViewModel;
        // A view-model change alone sets only 0x1, which this check skips. The listeners stay in
        // place and look up mViewModel when clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btmNaviInactCalculator.setOnClickListener(mCallback62);
            this.btmNaviInactChat.setOnClickListener(mCallback59);
            this.btmNaviInactHome.setOnClickListener(mCallback58);
            this.btmNaviInactTools.setOnClickListener(mCallback61);
            this.btmNaviInactUser.setOnClickListener(mCallback60);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatch follows the ids set in the constructor; for example, tapping btmNaviInactChat
        // sends id 2 and calls onClickChat.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DashboardActivityVM ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                // With no view model bound, the click is ignored; each case below does the same.
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onClickChat();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DashboardActivityVM ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onClickCalculator();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DashboardActivityVM ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onClickUser();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DashboardActivityVM ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onClickHome();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                DashboardActivityVM ViewModel = mViewModel;



                viewModelJavaLangObjectNull = (ViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    ViewModel.onClickTools();
                }
                break;
            }
        }
    }
}
