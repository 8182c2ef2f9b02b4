/*
 * Shows one conversation as sent bubbles, received bubbles and date header rows, all drawn from
 * conversations.getListMessageData(). getItemViewType picks each row's kind from the message type
 * and sender, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it
 * according to the holder's class. For the sticky-header methods of StickyAdapter, each message
 * carries the position of its header row, which getHeaderPositionForItem returns and
 * onBindHeaderViewHolder binds. Delivery ticks on sent messages appear only when the
 * key_isSingleUser preference was true at construction.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldatec.customview.StickyAdapter;
import com.jaldatec.repository.chat.Conversations;
import com.jaldatec.repository.chat.Message;
import com.jaldatec.util.Constants;
import com.jaldatec.util.ItemType;
import com.jaldatec.util.PreferenceHelper;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemChatHeaderBinding;
import com.elmetia.jaldatec.databinding.ItemChatReceivedMsgBinding;
import com.elmetia.jaldatec.databinding.ItemChatSendMsgBinding;

public class ChatWindowAdapter extends StickyAdapter<RecyclerView.ViewHolder, RecyclerView.ViewHolder> {
    private Conversations conversations;
    private Context context;
    /**
     * Read once in the constructor; ChatListAdapter sets this preference to true before opening a
     * chat, so a changed value only shows up in a newly built adapter.
     */
    private boolean isSingleUSer;

    public ChatWindowAdapter(Context context, Conversations conversation) {
        this.context = context;
        this.conversations = conversation;

        isSingleUSer = PreferenceHelper.getBoolean(context, context.getString(R.string.key_isSingleUser));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the value from getItemViewType; any value other than the three constants returns
        // null.
        switch (i) {
            case Constants.viewTypeSendMsg:
                View viewSend = LayoutInflater.from(context).inflate(R.layout.item_chat_send_msg, viewGroup, false);
                return new ItemChatSendViewHolder(viewSend);
            case Constants.viewTypeReceiveMsg:
                View viewReceive = LayoutInflater.from(context).inflate(R.layout.item_chat_received_msg, viewGroup, false);
                return new ItemChatReceiveViewHolder(viewReceive);
            case Constants.viewTypeHeader:
                View viewHeader = LayoutInflater.from(context).inflate(R.layout.item_chat_header, viewGroup, false);
                return new ItemChatHeaderViewHolder(viewHeader);
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // One message list backs every row type; header rows use the message text as their date
        // label.
        Message message = conversations.getListMessageData().get(position);

        if (viewHolder instanceof ItemChatSendViewHolder) {
            ItemChatSendViewHolder sendMsgHolder = (ItemChatSendViewHolder) viewHolder;
            sendMsgHolder.sendMsgBinding.tvSendMsg.setText(message.getMessage());

            // Sent shows the sent-tick image in light grey, delivered the read-tick image in light
            // grey, and read the read-tick image in a yellow tint; any other status leaves the
            // icon untouched.
            if (isSingleUSer) {
                if (message.getStatus() == Constants.statusSent) {
                    sendMsgHolder.sendMsgBinding.ivStatus.setColorFilter(Color.parseColor("#E5E5E5"));
                    sendMsgHolder.sendMsgBinding.ivStatus.setImageResource(R.drawable.ic_chat_sent_tick);
                } else if (message.getStatus() == Constants.statusDelivered) {
                    sendMsgHolder.sendMsgBinding.ivStatus.setColorFilter(Color.parseColor("#E5E5E5"));
                    sendMsgHolder.sendMsgBinding.ivStatus.setImageResource(R.drawable.ic_chat_read_tick);
                } else if (message.getStatus() == Constants.statusRead) {
                    sendMsgHolder.sendMsgBinding.ivStatus.setColorFilter(Color.parseColor("#f8c13b"));
                    sendMsgHolder.sendMsgBinding.ivStatus.setImageResource(R.drawable.ic_chat_read_tick);
                }
            }

        } else if (viewHolder instanceof ItemChatReceiveViewHolder) {
            ItemChatReceiveViewHolder receiveMsgHolder = (ItemChatReceiveViewHolder) viewHolder;
            receiveMsgHolder.receiveMsgBinding.tvReceiveMsg.setText(message.getMessage());
        } else if (viewHolder instanceof ItemChatHeaderViewHolder) {
            ItemChatHeaderViewHolder chatHeaderHolder = (ItemChatHeaderViewHolder) viewHolder;
            chatHeaderHolder.headerBinding.tvChatHeaderDate.setText(message.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        return conversations.getListMessageData().size();
    }

    @Override
    public int getItemViewType(int position) {

        // Post messages from the logged-in user become sent rows and Post messages from anyone
        // else become received rows, e.g. sender 7 seen by user 7 is a sent row. Every other
        // message type becomes a header row.
        if (conversations.getListMessageData().get(position).getMessageType() == ItemType.Post) {
            if (conversations.getListMessageData().get(position).getSenderId() == (PreferenceHelper.getUserData(context).getId())) {
                return Constants.viewTypeSendMsg;
            }
            return Constants.viewTypeReceiveMsg;
        } else {
            return Constants.viewTypeHeader;
        }
    }

    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        int position = itemPosition;

        // Negative positions are clamped to 0, so the first message supplies the header index.
        if (itemPosition < 0) {
            position = 0;
        }

        // Returns the header index stored on the message itself rather than scanning backwards,
        // e.g. a message at 5 under a header at 3 holds 3.
        return conversations.getListMessageData().get(position).getCurerntPostion();
    }


    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int headerPosition) {
        // Binds only when the holder is a header holder and the target row really is a Header;
        // otherwise the view keeps the date it already showed.
        if (viewholder instanceof ItemChatHeaderViewHolder) {
            if (conversations.getListMessageData().get(headerPosition).getMessageType() == ItemType.Header) {
                ((ItemChatHeaderViewHolder) viewholder).headerBinding.tvChatHeaderDate.setText(conversations.getListMessageData().get(headerPosition).getMessage());
                Log.e("Header Date--", "--" + conversations.getListMessageData().get(headerPosition).getMessage());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        // Goes through the normal creation path with ItemType.Header as the view type, so the
        // header holder comes out of the same switch in onCreateViewHolder.
        return createViewHolder(viewGroup, ItemType.Header);
    }

    public class ItemChatSendViewHolder extends RecyclerView.ViewHolder {
        ItemChatSendMsgBinding sendMsgBinding;

        public ItemChatSendViewHolder(@NonNull View itemView) {
            super(itemView);
            sendMsgBinding = DataBindingUtil.bind(itemView);
        }
    }

    public class ItemChatReceiveViewHolder extends RecyclerView.ViewHolder {
        ItemChatReceivedMsgBinding receiveMsgBinding;

        public ItemChatReceiveViewHolder(@NonNull View itemView) {
            super(itemView);
            receiveMsgBinding = DataBindingUtil.bind(itemView);
        }
    }

    public class ItemChatHeaderViewHolder extends RecyclerView.ViewHolder {
        ItemChatHeaderBinding headerBinding;

        public ItemChatHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            headerBinding = DataBindingUtil.bind(itemView);
        }
    }
}
