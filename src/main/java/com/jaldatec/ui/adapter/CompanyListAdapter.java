/*
 * Shows companies as single-line name rows and hands the tapped company's name and id to
 * CompanyListAdapterListener.setCompanyName. The list is held by reference and only read, and each
 * tap is passed straight to the listener without any selection state kept here.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldatec.interfaces.CompanyListAdapterListener;
import com.jaldatec.repository.responsemodel.companylist.Company;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemTextViewBinding;

import java.util.List;

public class CompanyListAdapter extends RecyclerView.Adapter<CompanyListAdapter.ViewHolder> {
    private Context context;
    private List<Company> companyList;
    private CompanyListAdapterListener listener;

    public CompanyListAdapter(Context context, List<Company> companyList, CompanyListAdapterListener listener) {
        this.context = context;
        this.companyList = companyList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CompanyListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CompanyListAdapter.ViewHolder viewHolder, final int position) {
        // Each row shows only the name; the id travels to the listener on tap.
        viewHolder.getBinding().tvItemName.setText(companyList.get(position).getName());

        // The lambda captures the bind-time position, so the name and id come from whatever
        // company sits at that index of companyList when the row is tapped.
        viewHolder.itemView.setOnClickListener(v -> listener.setCompanyName(companyList.get(position).getName(),
                companyList.get(position).getId()));
    }

    @Override
    public int getItemCount() {
        return companyList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTextViewBinding binding;

        private ViewHolder(View view) {
            super(view);
            // Binds the inflated item_text_view layout once so onBindViewHolder can reach
            // tvItemName through getBinding.
            binding = DataBindingUtil.bind(view);
        }

        public ItemTextViewBinding getBinding() {
            return binding;
        }
    }
}
