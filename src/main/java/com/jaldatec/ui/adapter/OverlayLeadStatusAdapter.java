/*
 * Shows every lead status as a coloured icon and abbreviation that toggles on tap. The selected
 * flag is kept both in each LeadStatus object and in the store reached through
 * RealmManager.leadStatusDAO(). After each toggle every row is rebound, and the whole list goes to
 * OverlayLeadSelectionListener, so the listener sees every status with its current flag, not only
 * the one that changed.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.jaldatec.interfaces.OverlayLeadSelectionListener;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemLeadSelectionBinding;

import java.util.List;

public class OverlayLeadStatusAdapter extends RecyclerView.Adapter<OverlayLeadStatusAdapter.ViewHolder> {
    private Context context;
    private List<LeadStatus> leadStatusList;
    private OverlayLeadSelectionListener listener;

    public OverlayLeadStatusAdapter(Context context, List<LeadStatus> leadStatusList, OverlayLeadSelectionListener listener) {
        this.context = context;
        this.leadStatusList = leadStatusList;
        this.listener = listener;
        // Runs once per adapter, before any row exists that could be tapped; each tap then writes
        // through RealmManager.leadStatusDAO().
        RealmManager.open();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lead_selection, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        Picasso.get().load(leadStatusList.get(position).getIconFile()).into(viewHolder.getBinding().ivLeadIcon);
        // The colour is stored without a hash, so "#" is added: "E91E63" becomes "#E91E63".
        viewHolder.getBinding().ivLeadIcon.setColorFilter(Color.parseColor("#" + leadStatusList.get(position).getColor()));
        viewHolder.getBinding().tvLeadType.setText(leadStatusList.get(position).getAbbreviation());

        viewHolder.itemView.setOnClickListener(view -> {
            // Flips the selection: the in-memory flag and the stored flag are both set to the same
            // new value, keyed by the status id.
            if (leadStatusList.get(position).isSelected()) {
                leadStatusList.get(position).setSelected(false);
                RealmManager.leadStatusDAO().updateLeadStatus(leadStatusList.get(position).getId(), false);
            } else {
                leadStatusList.get(position).setSelected(true);
                RealmManager.leadStatusDAO().updateLeadStatus(leadStatusList.get(position).getId(), true);
            }
            // Rebinds every row, which redraws the tapped row's background from its new flag
            // before the listener is called.
            notifyDataSetChanged();
            listener.overlayLeadSelection(leadStatusList);
        });

        // The background follows isSelected on each bind; clearing it in the else branch stops a
        // recycled row from showing another status's frame.
        if (leadStatusList.get(position).isSelected()) {
            viewHolder.getBinding().itemLead.setBackground(context.getDrawable(R.drawable.bg_overlay_lead_selection));
        } else {
            viewHolder.getBinding().itemLead.setBackground(null);
        }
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
