/*
 * Lists owners, taken from UserLastLocation records, as text rows showing first and last name. A
 * tap passes that owner's full name and id to OwnerDetailAdapterListener.setOwnerDetailName,
 * reading the record from the list at the position the row was bound with.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldatec.interfaces.OwnerDetailAdapterListener;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemTextViewBinding;

import java.util.List;

public class OwnerDetailListAdapter extends RecyclerView.Adapter<OwnerDetailListAdapter.ViewHolder> {
    private Context context;
    private List<UserLastLocation> ownerDetailList;
    private OwnerDetailAdapterListener listener;

    public OwnerDetailListAdapter(Context context, List<UserLastLocation> ownerDetailList, OwnerDetailAdapterListener listener) {
        this.context = context;
        this.ownerDetailList = ownerDetailList;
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
        // String.format with "%s %s" gives the same text as the concatenation used on tap: first
        // "A" and last "B" give "A B". A null part shows as "null" in both.
        viewHolder.getBinding().tvItemName.setText(String.format("%s %s", ownerDetailList.get(position).getFirstName(), ownerDetailList.get(position).getLastName()));

        viewHolder.itemView.setOnClickListener(view -> {
            // The name is built again at tap time, and the id goes with it, so the listener gets
            // the owner id along with the name the row shows.
            listener.setOwnerDetailName(ownerDetailList.get(position).getFirstName() + " " + ownerDetailList.get(position).getLastName()
                    , ownerDetailList.get(position).getId());
        });
    }

    @Override
    public int getItemCount() {
        return ownerDetailList.size();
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
