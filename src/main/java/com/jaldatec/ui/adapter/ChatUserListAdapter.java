/*
 * Lists users to pick as chat partners, with a name, email, photo and selection radio button on
 * each row. Every selection change is reported to ChatSelectedUserListener.chatSelectedUsers. The
 * selection is stored on the UserLastLocation objects through setUserSelect, so the caller reads
 * the result from the same list it passed in. In single-user mode, picking a user clears all
 * others; otherwise a row tap toggles the user and a radio tap only adds them. The mode comes from
 * the key_isSingleUser preference, read once at construction for the radio button and again on
 * every row tap.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaldatec.interfaces.ChatSelectedUserListener;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.util.PreferenceHelper;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemUserBinding;

import java.util.List;

public class ChatUserListAdapter extends RecyclerView.Adapter<ChatUserListAdapter.ViewHolder> {
    private Context context;
    private List<UserLastLocation> userArrayList;
    private ChatSelectedUserListener listener;
    /**
     * Snapshot of key_isSingleUser taken in the constructor; only the radio-button handler uses
     * it, while row taps read the preference afresh.
     */
    private boolean isSingleUSer;

    public ChatUserListAdapter(Context context, List<UserLastLocation> userArrayList, ChatSelectedUserListener listener) {
        this.context = context;
        this.userArrayList = userArrayList;
        this.listener = listener;
        isSingleUSer = PreferenceHelper.getBoolean(context, context.getResources().getString(R.string.key_isSingleUser));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.getBinding().tvUserName.setText(userArrayList.get(holder.getAdapterPosition()).getFirstName() + " " + userArrayList.get(holder.getAdapterPosition()).getLastName());
        holder.getBinding().tvUserEmail.setText(userArrayList.get(position).getEmail());

        // getPhoto must be non-null here; an empty string skips loading, otherwise the placeholder
        // shows while loading and also on failure.
        if (!userArrayList.get(holder.getAdapterPosition()).getPhoto().isEmpty()) {
            Glide.with(context)
                    .load(userArrayList.get(holder.getAdapterPosition()).getPhoto())
                    .apply(new RequestOptions().placeholder(context.getDrawable(R.drawable.ic_usename_placeholder)).error(R.drawable.ic_usename_placeholder))
                    .into(holder.getBinding().ivUserProfile);
        }

        holder.itemView.setOnClickListener(v -> {
            boolean mIsSingleUser = PreferenceHelper.getBoolean(context, context.getString(R.string.key_isSingleUser));

            // Single mode selects the tapped user and clears any other selected user, found
            // through indexOf, which compares with equals; e.g. with A selected, tapping C leaves
            // only C selected.
            if (mIsSingleUser) {
                userArrayList.get(position).setUserSelect(true);
                for (UserLastLocation mUser : userArrayList) {

                    if (mUser.isUserSelect() && userArrayList.indexOf(mUser) != position) {
                        mUser.setUserSelect(false);
                    }
                }
            } else {
                // Multi mode flips the tapped user's selection.
                if (userArrayList.get(position).isUserSelect()) {
                    userArrayList.get(position).setUserSelect(false);
                } else {
                    userArrayList.get(position).setUserSelect(true);
                }
            }

            // Full rebind so every row's radio button shows the new selection before the listener
            // is told.
            notifyDataSetChanged();
            listener.chatSelectedUsers();
        });

        if (userArrayList.get(position).isUserSelect()) {
            holder.binding.rbUserSelect.setChecked(true);
        } else {
            holder.binding.rbUserSelect.setChecked(false);
        }

        // The radio button carries its user as a tag, and its index is found again with indexOf at
        // click time.
        holder.binding.rbUserSelect.setTag(userArrayList.get(position));
        holder.binding.rbUserSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserLastLocation user = (UserLastLocation) v.getTag();
                int pos = userArrayList.indexOf(user);

                if (isSingleUSer) {
                    for (int i = 0; i < userArrayList.size(); i++) {
                        userArrayList.get(i).setUserSelect(false);
                    }

                    user.setUserSelect(true);
                    userArrayList.set(pos, user);
                    notifyDataSetChanged();
                } else {
                    // In multi mode the radio button only selects; deselecting goes through a row
                    // tap.
                    user.setUserSelect(true);
                    userArrayList.set(pos, user);
                    notifyDataSetChanged();
                }

                listener.chatSelectedUsers();
            }
        });
    }

    @Override
    public int getItemCount() {
        return userArrayList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, which identifies a row only while the list order stays
        // the same.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemUserBinding binding;

        private ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ItemUserBinding getBinding() {
            return binding;
        }
    }
}
