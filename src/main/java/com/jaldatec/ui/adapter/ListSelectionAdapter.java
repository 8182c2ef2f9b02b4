/*
 * Shows a list of strings as text rows and hands the tapped string itself to
 * ListSelectionListener.selectedItem. No index or id is passed, so two equal strings look the same
 * to the listener.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldatec.interfaces.ListSelectionListener;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemTextViewBinding;

import java.util.ArrayList;

public class ListSelectionAdapter extends RecyclerView.Adapter<ListSelectionAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept as the reference passed in; getItemCount and the tap handler read it live, so the
     * caller's changes show once the adapter is notified.
     */
    private ArrayList<String> arrayList;
    private ListSelectionListener listener;

    public ListSelectionAdapter(Context context, ArrayList<String> arrayList, ListSelectionListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.getBinding().tvItemName.setText(arrayList.get(position));

        // The string is read from the list when the tap happens, at the position the row was bound
        // with.
        viewHolder.itemView.setOnClickListener(view -> listener.selectedItem(arrayList.get(position)));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTextViewBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public ItemTextViewBinding getBinding() {
            return binding;
        }
    }
}
