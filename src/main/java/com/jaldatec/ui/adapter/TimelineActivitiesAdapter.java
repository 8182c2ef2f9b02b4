/*
 * Shows a lead's activities as timeline rows. Each row binds the creation time, subject, optional
 * due date and type icon of one LeadActivity, and touching a row passes that activity to the
 * OnClickActivityIdListener. The adapter keeps the list reference it was given, so removeItem also
 * changes the caller's list.
 */
package com.jaldatec.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldatec.interfaces.OnClickActivityIdListener;
import com.jaldatec.repository.responsemodel.activity.LeadActivityResponseModel;
import com.jaldatec.util.Constants;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemTimelineBinding;

import java.util.ArrayList;

public class TimelineActivitiesAdapter extends RecyclerView.Adapter<TimelineActivitiesAdapter.ViewHolder> {
    private ArrayList<LeadActivityResponseModel.LeadActivity> arrayList;
    private Context context;
    private OnClickActivityIdListener listener;

    public TimelineActivitiesAdapter(Context context, ArrayList<LeadActivityResponseModel.LeadActivity> arrayList, OnClickActivityIdListener listener) {
        this.context = context;
        this.arrayList = arrayList;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_timeline, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        // "hh:mm" and the AM/PM marker are cut out of the formatted timestamp
        String time = Utils.getFormattedDate(arrayList.get(i).getCreatedAt(), "dd/MM/yyyy hh:mm:aa");
        // In the pattern "dd/MM/yyyy hh:mm:aa", indexes 0–9 hold the date, 10 a space, 11–15
        // "hh:mm", 16 a colon and 17 onward the marker. These substrings therefore rely on exactly
        // that pattern and on a result of at least 17 characters.
        viewHolder.getBinding().tvTime.setText(time.substring(11, 16));
        viewHolder.getBinding().tvTimeMode.setText(time.substring(17));

        viewHolder.getBinding().tvTaskDescription.setText(arrayList.get(i).getSubject());
        // Both branches set visibility because rows are recycled; without GONE, a row with no due
        // date could still show the date of a row bound earlier.
        if (arrayList.get(i).getDueDate() != null) {
            viewHolder.getBinding().tvDueDate.setVisibility(View.VISIBLE);
            viewHolder.getBinding().tvDueDate.setText("Due date : " + Utils.getFormattedDate(arrayList.get(i).getDueDate(), "EEEE dd, yyyy"));
        } else {
            viewHolder.getBinding().tvDueDate.setVisibility(View.GONE);
        }

        // getType() is matched against the five activity codes in Constants, and each code picks
        // its white icon.
        switch (arrayList.get(i).getType()) {
            case Constants.activityNewTask:
                viewHolder.getBinding().ivTaskType.setImageResource(R.drawable.ic_white_newtask);
                break;
            case Constants.activityNewNote:
                viewHolder.getBinding().ivTaskType.setImageResource(R.drawable.ic_white_note);
                break;
            case Constants.activityNewAppointment:
                viewHolder.getBinding().ivTaskType.setImageResource(R.drawable.ic_white_appointment);
                break;
            case Constants.activityLogCall:
                viewHolder.getBinding().ivTaskType.setImageResource(R.drawable.ic_white_call);
                break;
            case Constants.activityLogMeeting:
                viewHolder.getBinding().ivTaskType.setImageResource(R.drawable.ic_white_meeting);
                break;
        }

        // onTouch runs for every touch event on the row (down, move, up), not just a tap.
        // Returning false leaves the event unconsumed, so scrolling and clicks still work. The
        // lambda keeps the position i from bind time.
        viewHolder.itemView.setOnTouchListener((v, event) -> {
            listener.setActivityItem(arrayList.get(i));

            return false;
        });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemTimelineBinding binding;

        private ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }

        public ItemTimelineBinding getBinding() {
            return binding;
        }
    }

    /**
     * Removes the item from the shared list and animates its removal. It then rebinds the rows
     * from position onward, so the positions their listeners captured match the shorter list.
     */
    public void removeItem(int position) {
        arrayList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, arrayList.size());
    }

}
