package com.jaldatec.customview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * A RecyclerView adapter whose items belong to sections with a header; StickyHeaderItemDecorator
 * asks it for the header of the item at the top of the list and draws that header there.
 *
 * @param <SVH> view holder of the sticky header
 * @param <VH>  view holder of the list items
 */
public abstract class StickyAdapter<SVH extends RecyclerView.ViewHolder, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    /**
     * The header position of the section the item belongs to; it is only handed back to
     * onBindHeaderViewHolder, so it may be any index the adapter understands.
     */
    public abstract int getHeaderPositionForItem(int itemPosition);

    public abstract void onBindHeaderViewHolder(SVH holder, int headerPosition);

    public abstract SVH onCreateHeaderViewHolder(ViewGroup parent);
}
