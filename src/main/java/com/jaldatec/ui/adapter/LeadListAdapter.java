/*
 * Shows each lead as a list row with a status icon tinted by the status colour, the lead's name,
 * address, age text and a distance figure, and passes the tapped lead to the listener. The
 * distance is measured from one point, which the constructor reads once from TinyDB, so a location
 * saved later appears only in adapters built after it. Each row is inflated from item_lead and
 * reaches its views through the data binding its ViewHolder holds.
 */
package com.jaldatec.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.model.LatLng;
import com.mukesh.tinydb.TinyDB;
import com.squareup.picasso.Picasso;
import com.jaldatec.interfaces.OnClickLeadListItemListener;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemLeadBinding;

import java.util.List;

public class LeadListAdapter extends RecyclerView.Adapter<LeadListAdapter.ViewHolder> {
    private Context context;
    private List<LeadItem> leadItemList;
    private OnClickLeadListItemListener listener;
    /**
     * Built once from the stored "latitude" and "longitude"; when neither key is stored, both
     * default to 0.0 and the reference point is (0, 0).
     */
    private LatLng currentLocation;

    public LeadListAdapter(Context context, List<LeadItem> leadItemList, OnClickLeadListItemListener listener) {
        this.context = context;
        this.listener = listener;
        this.leadItemList = leadItemList;

        TinyDB tinyDB = new TinyDB(context);
        double lat = tinyDB.getDouble("latitude", 0.0D);
        double lng = tinyDB.getDouble("longitude", 0.0D);

        currentLocation = new LatLng(lat, lng);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lead, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // Without a lead status the icon is cleared, so a recycled row keeps no previous lead's
        // icon and colour.
        if (leadItemList.get(position).getLeadStatus() != null) {
            Picasso.get().load(leadItemList.get(position).getLeadStatus().getIconFile()).into(holder.getBinding().ivMarkerIcon);
            // The stored colour has no leading hash, so one is added: "3F51B5" becomes "#3F51B5".
            // Color.parseColor throws IllegalArgumentException for text it cannot read, and that
            // would end this bind.
            holder.getBinding().ivMarkerIcon.setColorFilter(Color.parseColor("#" + leadItemList.get(position).getLeadStatus().getColor()));
        } else {
            Picasso.get().cancelRequest(holder.getBinding().ivMarkerIcon);
            holder.getBinding().ivMarkerIcon.setImageDrawable(null);
            holder.getBinding().ivMarkerIcon.clearColorFilter();
        }

        // First and last name are joined by one space; a null part shows as the text "null".
        holder.getBinding().tvLeadUserName.setText(leadItemList.get(position).getFirstName() + " " + leadItemList.get(position).getLastName());
        holder.getBinding().tvLeadPlaceAddress.setText(leadItemList.get(position).getFullAddress());
        holder.getBinding().tvLeadGenerateTime.setText(Utils.getLeadCreatedDays(leadItemList.get(position).getCreatedAt()));

        LatLng leadLatLng = new LatLng(leadItemList.get(position).getLat(), leadItemList.get(position).getLng());
        // The Utils.getDistanceBetween result is divided by 1000 before display, so 2500 shows as
        // "2.5"; String.valueOf prints the whole double, so 1234 shows as "1.234".
        double distance = Utils.getDistanceBetween(currentLocation, leadLatLng);
        distance = distance / 1000;
        holder.getBinding().distance.setText(String.valueOf(distance));


        // The listener gets the lead at the position this row was bound with, read from the list
        // when the tap happens.
        holder.itemView.setOnClickListener(view -> listener.onClickLeadItem(leadItemList.get(position)));
    }

    @Override
    public int getItemCount() {
        return leadItemList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemLeadBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public ItemLeadBinding getBinding() {
            return binding;
        }
    }
}
