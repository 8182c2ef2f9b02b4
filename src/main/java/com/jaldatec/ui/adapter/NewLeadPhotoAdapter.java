/*
 * Shows the chosen photo Uris as thumbnails loaded with Glide, each with a remove control. A tap
 * on remove deletes the Uri from the list the adapter was given, animates the row away and then
 * calls RemoveImageListListener. That call carries no index, so the caller learns what remains
 * only from the list itself.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.jaldatec.interfaces.RemoveImageListListener;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemNewLeadPhotoBinding;

import java.util.List;

public class NewLeadPhotoAdapter extends RecyclerView.Adapter<NewLeadPhotoAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's own list; removeAt changes it in place, so the caller sees removals without
     * anything being handed back.
     */
    private List<Uri> fileUris;
    private RemoveImageListListener listener;

    public NewLeadPhotoAdapter(Context context, List<Uri> fileUris, RemoveImageListListener listener) {
        this.context = context;
        this.fileUris = fileUris;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_lead_photo, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        if (fileUris != null) {
            Glide.with(context).load(fileUris.get(i)).into(viewHolder.getBinding().ivNewLeadPhoto);
        }
        viewHolder.getBinding().ivRemoveImage.setOnClickListener(view -> {
            // getAdapterPosition is read at tap time because earlier removals shift positions
            // after this row was bound; a row already being removed has no position and is left.
            if (viewHolder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                removeAt(viewHolder.getAdapterPosition());
                // Called only after both the list and the adapter's rows have been updated.
                listener.removeImagePosition();
            }
        });
    }

    @Override
    public int getItemCount() {
        return fileUris.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemNewLeadPhotoBinding binding;

        private ViewHolder(View itemView) {
            super(itemView);
            this.binding = DataBindingUtil.bind(itemView);
        }

        public ItemNewLeadPhotoBinding getBinding() {
            return binding;
        }
    }

    /**
     * Removes the Uri first so the notifications that follow describe the list as it now stands.
     * notifyItemRangeChanged then rebinds the rows from the removed index on, passing the new list
     * size as the count. For example, removing index 1 of four Uris leaves three, and rebinding
     * starts at index 1.
     */
    private void removeAt(int position) {
        fileUris.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, fileUris.size());
    }
}
