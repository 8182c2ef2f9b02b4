/*
 * Shows the lead statuses as plain text rows of their titles, inflated from item_text_view, and
 * passes the tapped status's title and id to setLeadStatusName. There is no current status and no
 * highlight, so every tap is reported, including repeated taps on the same row.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldatec.interfaces.LeadStatusListAdapterListener;
import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemTextViewBinding;

import java.util.List;

public class LeadStatusListAdapter extends RecyclerView.Adapter<LeadStatusListAdapter.ViewHolder> {
    private Context context;
    private List<LeadStatus> leadStatusList;
    private LeadStatusListAdapterListener listener;

    public LeadStatusListAdapter(Context context, List<LeadStatus> leadStatusList, LeadStatusListAdapterListener listener) {
        this.context = context;
        this.leadStatusList = leadStatusList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public LeadStatusListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // Only the title is shown; the id stays hidden and is sent with the title on tap.
        viewHolder.getBinding().tvItemName.setText(leadStatusList.get(position).getTitle());

        viewHolder.itemView.setOnClickListener(view -> {
                // The position is fixed at bind time, but the list is read at tap time, so if the
                // list passed in has changed at that index, the new entry is reported.
                listener.setLeadStatusName(leadStatusList.get(position).getTitle(), leadStatusList.get(position).getId());
        });
    }

    @Override
    public int getItemCount() {
        return leadStatusList.size();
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
