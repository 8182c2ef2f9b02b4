/*
 * Lists the user's roles as company and team rows, and marks the one whose id equals the role id
 * stored in PreferenceHelper with bold text, dark colour and a tick. Clicking a row hands that
 * item's id to ChangeUserRoleIDListener and then redraws every row. Because the redraw reads
 * PreferenceHelper again, the tick moves only if the stored id has changed by then.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldatec.interfaces.ChangeUserRoleIDListener;
import com.jaldatec.repository.responsemodel.UserRoleResponseModel;
import com.jaldatec.util.PreferenceHelper;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemCompanylistBinding;

import java.util.List;

public class UserCompanyListAdapter extends RecyclerView.Adapter<UserCompanyListAdapter.ViewHolder> {
    private Context context;
    private List<UserRoleResponseModel.Item> companyList;
    private ChangeUserRoleIDListener listener;


    public UserCompanyListAdapter(Context context, List<UserRoleResponseModel.Item> companyList, ChangeUserRoleIDListener listener) {
        this.context = context;
        this.companyList = companyList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public UserCompanyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_companylist, viewGroup, false);
        return new UserCompanyListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserCompanyListAdapter.ViewHolder viewHolder, int position) {

        // A null item or company gets an empty name, so a recycled row does not keep the company
        // name of an earlier row.
        if (companyList != null && companyList.size() > 0 ) {
            if (companyList.get(position) != null && companyList.get(position).getCompany() != null) {
                viewHolder.binding.tvCompanyName.setText(companyList.get(position).getCompany().getName());
            } else {
                viewHolder.binding.tvCompanyName.setText("");
            }
        }

        // The team line is hidden, not just blanked, when the role has no team, so it takes up no
        // space.
        if (companyList.get(position).getTeam() != null) {
            viewHolder.binding.tvTeamName.setVisibility(View.VISIBLE);
            viewHolder.binding.tvTeamName.setText(companyList.get(position).getTeam().getName());
        } else {
            viewHolder.binding.tvTeamName.setVisibility(View.GONE);
        }

        // The lambda keeps the position from bind time. notifyDataSetChanged rebinds every row
        // rather than one, because both the previously selected row and the new one change style.
        viewHolder.itemView.setOnClickListener(v -> {
            listener.changeUserRoleID(companyList.get(position).getId());
            notifyDataSetChanged();
        });

        // highlight the currently selected role
        if (PreferenceHelper.getUserRoleID(context) == companyList.get(position).getId().intValue()) {
            // Each branch sets the font, both colours and the tick. A holder bound as selected can
            // be reused for an unselected row and would otherwise keep the bold font and tick.
            // getId() is unboxed with intValue() so it can be compared with the stored int.
            viewHolder.binding.tvCompanyName.setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold));
            viewHolder.binding.tvCompanyName.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            viewHolder.binding.tvTeamName.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            viewHolder.binding.ivRightTick.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.tvCompanyName.setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
            viewHolder.binding.tvCompanyName.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
            viewHolder.binding.tvTeamName.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
            viewHolder.binding.ivRightTick.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemCompanylistBinding binding;

        private ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }


        public ItemCompanylistBinding getBinding() {
            return binding;
        }
    }
}
