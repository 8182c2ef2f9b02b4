/*
 * Lists states as text rows showing each one's getIso2Code value, and hands the tapped state's
 * code and id to StateListAdapterListener.setStateName. The row shows only the code; the other
 * State data stays in the list the caller passed in.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldatec.interfaces.StateListAdapterListener;
import com.jaldatec.repository.responsemodel.state.State;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemTextViewBinding;

import java.util.List;

public class StateListAdapter extends RecyclerView.Adapter<StateListAdapter.ViewHolder> {
    private Context context;
    private List<State> stateList;
    private StateListAdapterListener listener;

    public StateListAdapter(Context context, List<State> stateList, StateListAdapterListener listener) {
        this.context = context;
        this.stateList = stateList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public StateListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_text_view, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.getBinding().tvItemName.setText(stateList.get(position).getIso2Code());

        viewHolder.itemView.setOnClickListener(view -> {
            // The code sent is the same value the row shows, read from the list at tap time, at
            // the position the row was bound with.
            listener.setStateName(stateList.get(position).getIso2Code(), stateList.get(position).getId());
        });
    }

    @Override
    public int getItemCount() {
        return stateList.size();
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
