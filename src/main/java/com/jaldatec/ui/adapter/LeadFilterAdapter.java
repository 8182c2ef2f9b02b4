/*
 * Shows lead statuses as selectable filter tiles, each with a tinted marker background, an icon
 * and an abbreviation. Each toggle is saved both on the LeadStatus object and in Realm through
 * RealmManager.leadStatusDAO(). After every toggle the whole list goes to
 * OverlayLeadSelectionListener, so the caller can apply the new set of selected statuses.
 * RealmManager.open() is called in the constructor, before any tap reaches the DAO.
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
import com.elmetia.jaldatec.databinding.ItemFilterLeadBinding;

import java.util.List;

public class LeadFilterAdapter extends RecyclerView.Adapter<LeadFilterAdapter.ViewHolder> {
    private Context context;
    private List<LeadStatus> leadStatusList;
    private OverlayLeadSelectionListener listener;

    public LeadFilterAdapter(Context context, List<LeadStatus> leadStatusList, OverlayLeadSelectionListener listener) {
        this.context = context;
        this.leadStatusList = leadStatusList;
        this.listener = listener;
        RealmManager.open();
    }

    @NonNull
    @Override
    public LeadFilterAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_filter_lead, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final LeadFilterAdapter.ViewHolder viewHolder, final int i) {
        // Marker background and icon are loaded as separate layers, and only the background gets
        // the status color.
        Picasso.get().load(leadStatusList.get(i).getMarkerFile()).into(viewHolder.getBinding().ivLeadMarkerBg);
        // getColor must be hex digits without a leading '#', e.g. "FF8800" becomes "#FF8800";
        // Color.parseColor throws on any other form.
        viewHolder.getBinding().ivLeadMarkerBg.setColorFilter(Color.parseColor("#" + leadStatusList.get(i).getColor()));
        Picasso.get().load(leadStatusList.get(i).getIconFile()).into(viewHolder.getBinding().ivLeadMarkerType);
        viewHolder.getBinding().tvLeadType.setText(leadStatusList.get(i).getAbbreviation());

        // The flag is toggled in memory and in Realm with the same value, so the stored selection
        // matches what the tile shows.
        viewHolder.itemView.setOnClickListener(v -> {
            if (leadStatusList.get(i).isSelected()) {
                leadStatusList.get(i).setSelected(false);

                //Update is selected into realm
                RealmManager.leadStatusDAO().updateLeadStatus(leadStatusList.get(i).getId(), false);
            } else {
                leadStatusList.get(i).setSelected(true);

                //Update is selected into realm
                RealmManager.leadStatusDAO().updateLeadStatus(leadStatusList.get(i).getId(), true);
            }

            // Rebinds all rows before reporting and passes the full list, selected and unselected,
            // so the listener must read isSelected itself.
            notifyDataSetChanged();
            listener.overlayLeadSelection(leadStatusList);
        });

        // Selected tiles get the highlight drawable; other tiles are explicitly cleared to null so
        // a recycled holder does not keep an old highlight.
        if (leadStatusList.get(i).isSelected()) {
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
        private final ItemFilterLeadBinding binding;

        private ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ItemFilterLeadBinding getBinding() {
            return binding;
        }
    }
}
