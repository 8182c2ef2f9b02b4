/*
 * Swipes timeline rows without ever reordering them, because onMove refuses every drag. The
 * selection, draw, draw-over and clear hooks hand the default UI helper the row's foreground view
 * instead of the item view, so the helper's translation and reset apply only to that layer. Every
 * holder passed in must be a TimelineActivitiesAdapter.ViewHolder, since the foreground lookup
 * casts to it.
 */
package com.jaldatec.util;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;

import com.jaldatec.ui.adapter.TimelineActivitiesAdapter;

/**
 * Swipe callback for the timeline rows: only the row's foreground slides, uncovering the
 * background with its edit and delete icons, and a finished swipe is reported to the listener
 * with its direction and the row's adapter position.
 */
public class RecyclerViewItemTouch extends ItemTouchHelper.SimpleCallback {

    /**
     * Gets each finished swipe; it is dereferenced without a check, so it must not be null.
     */
    private RecyclerItemTouchHelperListener listener;

    public RecyclerViewItemTouch(int dragDirs, int swipeDirs, RecyclerItemTouchHelperListener listener) {
        super(dragDirs, swipeDirs);
        this.listener = listener;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning false means a drag never moves an item, so row order changes only through the
        // adapter.
        return false;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper also calls this with a null holder when the gesture ends, and that case
        // has no foreground to select.
        if (viewHolder != null) {
            getDefaultUIUtil().onSelected(getForegroundView(viewHolder));
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                            float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The swipe offset dX is applied to the foreground alone, so the background underneath
        // stays fixed and is uncovered as the row slides.
        getDefaultUIUtil().onDraw(c, recyclerView, getForegroundView(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                float dX, float dY, int actionState, boolean isCurrentlyActive) {
        getDefaultUIUtil().onDrawOver(c, recyclerView, getForegroundView(viewHolder), dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Resets the foreground's translation after a swipe or a cancel, so a recycled holder is
        // drawn at rest.
        getDefaultUIUtil().clearView(getForegroundView(viewHolder));
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter position can be RecyclerView.NO_POSITION (-1) if the item is gone from the
        // adapter, so the listener has to handle that value.
        listener.onSwiped(viewHolder, direction, viewHolder.getAdapterPosition());
    }

    private View getForegroundView(RecyclerView.ViewHolder viewHolder) {
        // Any other holder type throws ClassCastException here.
        return ((TimelineActivitiesAdapter.ViewHolder) viewHolder).getBinding().viewForeground;
    }

    public interface RecyclerItemTouchHelperListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position);
    }
}
