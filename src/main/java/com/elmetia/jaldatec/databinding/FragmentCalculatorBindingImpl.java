/*
 * Binds the calculator layout: it locates the root and twenty-one child views through mapBindings
 * and passes them to the parent, but binds no data and sets no listeners. Each child view is found
 * by its id through sViewsWithIds, so the slot numbers link the id table to the constructor's
 * argument order. setFragment only stores the fragment for getFragment; it sets no dirty bit and
 * schedules no rebind. So after the initial invalidateAll, executeBindings has nothing to do
 * beyond clearing the flags.
 */
package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.ui.fragment.CalculatorFragment;
import com.elmetia.jaldatec.BR;
import com.elmetia.jaldatec.R;

public class FragmentCalculatorBindingImpl extends FragmentCalculatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 21; slot 0 is the root, found by its tag. For example R.id.tv_add
        // goes to slot 19, which the constructor passes in the tvAdd position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btm_view_dark, 1);
        sViewsWithIds.put(R.id.btm_view_light, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.tv_dot, 4);
        sViewsWithIds.put(R.id.tv_zero, 5);
        sViewsWithIds.put(R.id.tv_equal, 6);
        sViewsWithIds.put(R.id.tv_one, 7);
        sViewsWithIds.put(R.id.tv_two, 8);
        sViewsWithIds.put(R.id.tv_three, 9);
        sViewsWithIds.put(R.id.tv_four, 10);
        sViewsWithIds.put(R.id.tv_five, 11);
        sViewsWithIds.put(R.id.tv_six, 12);
        sViewsWithIds.put(R.id.tv_seven, 13);
        sViewsWithIds.put(R.id.tv_eight, 14);
        sViewsWithIds.put(R.id.tv_nine, 15);
        sViewsWithIds.put(R.id.tv_divide, 16);
        sViewsWithIds.put(R.id.tv_multiply, 17);
        sViewsWithIds.put(R.id.tv_subtract, 18);
        sViewsWithIds.put(R.id.tv_add, 19);
        sViewsWithIds.put(R.id.tv_delete, 20);
        sViewsWithIds.put(R.id.tv_calculation, 21);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // bit 0x2: full rebind
    private long mDirtyFlags = -1;

    public FragmentCalculatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root plus the 21 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent's parameter list, not slot order. The casts rely
        // on each id in the table naming a view of the cast type.
        super(bindingComponent, root, 0
                , (View) bindings[1]
                , (View) bindings[2]
                , (Guideline) bindings[3]
                , (TextView) bindings[19]
                , (TextView) bindings[21]
                , (TextView) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[6]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[18]
                , (TextView) bindings[9]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
        );
        // The root is kept only in this field, not in a parent field; clearing its tag removes the
        // marker mapBindings used to find it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the full-rebind bit.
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
        // Only BR.fragment is accepted; other ids return false. A value that is not a
        // CalculatorFragment fails the cast.
        if (BR.fragment == variableId) {
            setFragment((CalculatorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable CalculatorFragment Fragment) {
        // Plain assignment with no dirty bit, no notification and no rebind; no view in this
        // binding reads the fragment.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock; no view work follows, so each rebind only
            // resets the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
