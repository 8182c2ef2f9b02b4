/*
 * Adapts a list of chat messages to a RecyclerView with sticky date headers. getItemViewType shows
 * each item as a sent bubble, a received bubble or an inline date header, based on the message
 * type and on whether the sender id matches the stored user's id. StickyAdapter asks
 * getHeaderPositionForItem for the header index stored on a message, then binds that index against
 * the separate date_header_message list, so the caller must fill both lists consistently. Header
 * dates in dd-MM-yyyy form are shown as " Today " or reformatted.
 */
package com.jaldatec.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldatec.repository.chat.Message;
import com.jaldatec.util.Constants;
import com.jaldatec.util.ItemType;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SectionAdapter extends StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {
    /**
     * Public and filled by the caller; the adapter keeps this list as is and never copies it.
     */
    public List<Message> items = new ArrayList<>();
    /**
     * Indexed by the header positions stored on messages, not by adapter position;
     * setDate_header_message replaces the whole list.
     */
    private List<String> date_header_message = new ArrayList<>();
    private final Context context;
    /**
     * Read once in the constructor, so this adapter never sees a later change to the preference.
     */
    private boolean isSingleUSer;

    public SectionAdapter(Context mcontext) {
        context = mcontext;
        isSingleUSer = PreferenceHelper.getBoolean(mcontext, mcontext.getString(R.string.key_isSingleUser));
    }

    public class ItemChatHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tv_chat_header_date;

        public ItemChatHeaderViewHolder(View view) {
            super(view);
            tv_chat_header_date = view.findViewById(R.id.tv_chat_header_date);
        }
    }

    public class ItemChatSendViewHolder extends RecyclerView.ViewHolder {
        TextView tv_send_msg, tv_send_msg_time;
        ImageView iv_status;

        public ItemChatSendViewHolder(View view) {
            super(view);

            tv_send_msg = view.findViewById(R.id.tv_send_msg);
            tv_send_msg_time = view.findViewById(R.id.tv_send_msg_time);
            iv_status = view.findViewById(R.id.iv_status);
        }
    }

    public class ItemChatReceiveViewHolder extends RecyclerView.ViewHolder {

        TextView tv_receive_msg, tv_send_receive_time;

        public ItemChatReceiveViewHolder(View view) {
            super(view);

            tv_receive_msg = view.findViewById(R.id.tv_receive_msg);
            tv_send_receive_time = view.findViewById(R.id.tv_send_receive_time);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;

        // Types come from getItemViewType: 0 sent, 1 received, 2 header. onCreateHeaderViewHolder
        // also passes ItemType.Header here, and onBindHeaderViewHolder casts the result to
        // ItemChatHeaderViewHolder. Any other type returns null.
        switch (viewType) {
            case Constants.viewTypeSendMsg:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_send_msg, parent, false);
                return new ItemChatSendViewHolder(view);
            case Constants.viewTypeReceiveMsg:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_received_msg, parent, false);
                return new ItemChatReceiveViewHolder(view);

            case Constants.viewTypeHeader:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_header, parent, false);
                return new ItemChatHeaderViewHolder(view);
        }
        return null;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        Message currentItems = items.get(position);

        // Inline header items carry their dd-MM-yyyy date in the message text, which getDate turns
        // into the label.
        if (holder instanceof ItemChatHeaderViewHolder) {
            String converted_date = getDate(items.get(position).getMessage());
            ((ItemChatHeaderViewHolder) holder).tv_chat_header_date.setText(converted_date);

        } else if (holder instanceof ItemChatSendViewHolder) {

            ((ItemChatSendViewHolder) holder).tv_send_msg.setText(items.get(position).getMessage());
            ((ItemChatSendViewHolder) holder).tv_send_msg_time.setText(Utils.getChatMsgTime(currentItems.getCreatedAt()));

            // Ticks are set only when the single-user flag is on. Status 1 gets the sent tick; 2
            // and 3 get the read tick with different tints. Any other status leaves the image the
            // recycled holder already showed.
            if (isSingleUSer) {
                if (currentItems.getStatus() == Constants.statusSent) {
                    ((ItemChatSendViewHolder) holder).iv_status.setImageResource(R.drawable.ic_chat_sent_tick);
                    ((ItemChatSendViewHolder) holder).iv_status.setColorFilter(Color.parseColor("#E5E5E5"));
                } else if (currentItems.getStatus() == Constants.statusDelivered) {
                    ((ItemChatSendViewHolder) holder).iv_status.setImageResource(R.drawable.ic_chat_read_tick);
                    ((ItemChatSendViewHolder) holder).iv_status.setColorFilter(Color.parseColor("#E5E5E5"));

                } else if (currentItems.getStatus() == Constants.statusRead) {
                    ((ItemChatSendViewHolder) holder).iv_status.setImageResource(R.drawable.ic_chat_read_tick);
                    ((ItemChatSendViewHolder) holder).iv_status.setColorFilter(Color.parseColor("#f8c13b"));
                }
            }

        } else if (holder instanceof ItemChatReceiveViewHolder) {
            ((ItemChatReceiveViewHolder) holder).tv_receive_msg.setText(currentItems.getMessage());
            ((ItemChatReceiveViewHolder) holder).tv_send_receive_time.setText(Utils.getChatMsgTime(currentItems.getCreatedAt()));
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (items.get(position).getMessageType() == ItemType.Post) {
            // For example, a Post whose sender id equals the logged-in user's id returns 0 and
            // uses the send layout, any other sender gets 1, and every non-Post type becomes a
            // header.
            return items.get(position).getSenderId() == PreferenceHelper.getUserData(context).getId() ? Constants.viewTypeSendMsg : Constants.viewTypeReceiveMsg;
        } else {
            return Constants.viewTypeHeader;
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // A negative position is clamped to 0, so the first message is read instead of throwing.
        // The result is the header index stored on that message when the list was built.
        if (itemPosition < 0) {
            itemPosition = 0;
        }
        return items.get(itemPosition).getCurerntPostion();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int headerPosition) {
        // headerPosition indexes date_header_message, so that list needs an entry for every index
        // the messages report.
        String converted_date = getDate(date_header_message.get(headerPosition));
        ((ItemChatHeaderViewHolder) holder).tv_chat_header_date.setText(converted_date);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return createViewHolder(parent, ItemType.Header);
    }

    public void setDate_header_message(List<String> date_header_message) {
        this.date_header_message = date_header_message;
    }

    /**
     * A string that is not today's date is parsed as dd-MM-yyyy and reformatted with the "dd, MMM
     * yy" pattern. A string that fails to parse is logged and yields an empty label.
     */
    private String getDate(String header_date) {
        if (!checkForCurrentDate(header_date)) {
            SimpleDateFormat input = new SimpleDateFormat("dd-MM-yyyy");
            try {
                Date dateValue = input.parse(header_date);
                SimpleDateFormat output = new SimpleDateFormat("dd, MMM yy");
                String date = output.format(dateValue);
                Log.e("Date Parsed----" + header_date, "Result---" + date);
                return date;
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            return " Today ";
        }
        return "";
    }

    /**
     * Formats the current time with the same dd-MM-yyyy pattern and compares the strings as text,
     * so a header written without leading zeros never counts as today.
     */
    private boolean checkForCurrentDate(String date) {
        Date c = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        String formattedDate = df.format(c);
        if (formattedDate.equals(date)) {
            return true;
        } else {
            return false;
        }
    }
}
