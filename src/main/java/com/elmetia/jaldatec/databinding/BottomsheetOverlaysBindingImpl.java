package com.elmetia.jaldatec.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elmetia.jaldatec.R;

/**
 * Maps the map overlay sheet. The root is the sheet itself (overlay); the fragment_map include
 * renames it, so it is taken from slot 0 rather than by id. MapFragment sets every listener.
 */
public class BottomsheetOverlaysBindingImpl extends BottomsheetOverlaysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; slots 1 to 9 are the views found by id, which gives 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView, 1);
        sViewsWithIds.put(R.id.close_overlay_dialog, 2);
        sViewsWithIds.put(R.id.overlay_selection_view, 3);
        sViewsWithIds.put(R.id.map_normal, 4);
        sViewsWithIds.put(R.id.map_hybrid, 5);
        sViewsWithIds.put(R.id.map_satellite, 6);
        sViewsWithIds.put(R.id.switch_areas, 7);
        sViewsWithIds.put(R.id.rv_overlay_lead_type, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public BottomsheetOverlaysBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomsheetOverlaysBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[3]
            , (ProgressBar) bindings[9]
            , (RecyclerView) bindings[8]
            , (SwitchCompat) bindings[7]
            , (TextView) bindings[1]
            );
        // Clears the root tag so the view is not mapped again.
        this.overlay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so there is no id to check.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the flags are only cleared so that hasPendingBindings reports false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
