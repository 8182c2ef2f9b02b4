/*
 * Shows the lead statuses as icon-and-abbreviation cells, frames the one whose id equals the
 * leadStatusID passed in, and reports any other status to the listener when it is tapped. Only the
 * constructor sets leadStatusID, so the frame and the tap check keep using that id for as long as
 * this adapter lives.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.jaldatec.interfaces.LeadStatusListAdapterListener;
import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemLeadSelectionBinding;

import java.util.List;

public class LeadSelectionAdapter extends RecyclerView.Adapter<LeadSelectionAdapter.ViewHolder> {
    private Context context;
    private List<LeadStatus> leadStatusList;
    private LeadStatusListAdapterListener listener;
    /**
     * Id of the status treated as current; it is compared with each status's getId() both on bind
     * and on tap.
     */
    private int leadStatusID;

    public LeadSelectionAdapter(Context context, List<LeadStatus> leadStatusList, int leadStatusID, LeadStatusListAdapterListener listener) {
        this.context = context;
        this.leadStatusList = leadStatusList;
        this.leadStatusID = leadStatusID;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lead_selection, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        if (leadStatusID == leadStatusList.get(position).getId()) {
            // The else branch clears the background, so a recycled cell that framed the current
            // status does not keep the frame.
            viewHolder.getBinding().itemLead.setBackground(context.getDrawable(R.drawable.bg_lead_selection));
        } else {
            viewHolder.getBinding().itemLead.setBackground(null);
        }
        Picasso.get().load(leadStatusList.get(position).getIconFile()).into(viewHolder.getBinding().ivLeadIcon);
        // Every icon gets the same dark_gray tint, whatever colour its status has.
        viewHolder.getBinding().ivLeadIcon.setColorFilter(ContextCompat.getColor(context, R.color.dark_gray));
        viewHolder.getBinding().tvLeadType.setText(leadStatusList.get(position).getAbbreviation());
        viewHolder.itemView.setOnClickListener(view -> {
            // A tap on the current status does nothing, and any other tap passes on its title and
            // id. For example, with leadStatusID 3, a tap on id 5 calls setLeadStatusName(title,
            // 5) and a tap on id 3 is ignored.
            if (leadStatusID != leadStatusList.get(position).getId()) {
                listener.setLeadStatusName(leadStatusList.get(position).getTitle(), leadStatusList.get(position).getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return leadStatusList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLeadSelectionBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public ItemLeadSelectionBinding getBinding() {
            return binding;
        }
    }
}
