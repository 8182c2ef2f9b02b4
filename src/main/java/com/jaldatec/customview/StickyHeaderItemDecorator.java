package com.jaldatec.customview;

import android.graphics.Canvas;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Draws the header of the item at the top of the RecyclerView over the list, so the section's
 * header stays visible while its items scroll. The header view is created once from the adapter
 * and bound to the top item's header position on every draw.
 */
public class StickyHeaderItemDecorator extends RecyclerView.ItemDecoration {

    private final StickyAdapter adapter;
    private RecyclerView.ViewHolder headerViewHolder;

    public StickyHeaderItemDecorator(StickyAdapter adapter) {
        this.adapter = adapter;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.addItemDecoration(this);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        View topChild = parent.getChildAt(0);
        if (topChild == null) {
            return;
        }
        int topItemPosition = parent.getChildAdapterPosition(topChild);
        if (topItemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        if (headerViewHolder == null) {
            headerViewHolder = adapter.onCreateHeaderViewHolder(parent);
        }

        adapter.onBindHeaderViewHolder(headerViewHolder, adapter.getHeaderPositionForItem(topItemPosition));
        View header = headerViewHolder.itemView;
        layoutHeader(parent, header);

        c.save();
        c.translate(parent.getPaddingLeft(), parent.getPaddingTop());
        header.draw(c);
        c.restore();
    }

    /**
     * The header is never added to the RecyclerView, so it is measured and laid out by hand at the
     * list's inner width.
     */
    private void layoutHeader(ViewGroup parent, View header) {
        int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
        int widthSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, width), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        header.measure(widthSpec, heightSpec);
        header.layout(0, 0, header.getMeasuredWidth(), header.getMeasuredHeight());
    }
}
