/*
 * Renders the chat-room list, where each row shows an unread badge and the last message with a
 * relative time, and one-to-one rooms also show the other person's name and photo. Rows come from
 * alstChatRooms, which filterList can swap out. The other participant is looked up by id in
 * userArrayList, which setUserArrayList can replace after the rooms are already showing. Both
 * setters call notifyDataSetChanged, so every visible row is rebound against the new list. Tapping
 * a row opens ChatWindowActivity for that room, and getTimeAgo is static so it can be used without
 * an adapter.
 */
package com.jaldatec.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;
import com.jaldatec.repository.chat.Message;
import com.jaldatec.repository.responsemodel.ChatRoom;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.ui.activity.ChatWindowActivity;
import com.jaldatec.ui.fragment.ChatFragment;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ItemChatBinding;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.StringTokenizer;

public class ChatListAdapter extends RecyclerView.Adapter<ChatListAdapter.ChatListViewHolder> {
    private Context mContext;
    /**
     * Backing list for the rows; filterList keeps the passed list by reference, so later changes
     * to that list appear on the next rebind.
     */
    private ArrayList<ChatRoom> alstChatRooms;
    private ChatFragment fragment;
    /**
     * Unit sizes for getTimeAgo; DAY_MILLIS is 86,400,000, which still fits in an int.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    int module_id;
    public static Map<String, ChildEventListener> mapChildListener;
    public static Map<String, Boolean> mapMark;
    public static Map<String, Query> mapQuery;
    /**
     * Users that getPersonByUserId searches to resolve the other participant of a one-to-one room;
     * setUserArrayList can replace this list after the rooms are bound.
     */
    private List<UserLastLocation> userArrayList;

    public ChatListAdapter(Context mContext, ArrayList<ChatRoom> alstChatRooms, ChatFragment fragment, List<UserLastLocation> userArrayList) {
        this.mContext = mContext;
        this.fragment = fragment;
        this.alstChatRooms = alstChatRooms;
        this.userArrayList = userArrayList;
    }


    @Override
    public ChatListAdapter.ChatListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_chat, parent, false);
        return new ChatListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChatListViewHolder holder, final int position) {
        final ChatRoom chatRoom = alstChatRooms.get(position);
        Message lastMessage = chatRoom.getLastMessage();
        // Only one-to-one rooms with a valid id get a name and photo; group rooms go straight to
        // the last-message part.
        if (Utils.validateString(chatRoom.getRoomId()) && !chatRoom.isGroup()) {
            int login_user_id = PreferenceHelper.getUserData(mContext).getId();
            // A one-to-one room id is read as two numeric user ids joined by an underscore; a
            // missing second token or a non-numeric part throws before anything is bound.
            StringTokenizer tokens = new StringTokenizer(chatRoom.getRoomId(), "_");
            int first_id = Integer.parseInt(tokens.nextToken());
            int second_id = Integer.parseInt(tokens.nextToken());
            int person_id;

            // Whichever id is not the logged-in user is the other participant, e.g. room "12_34"
            // seen by user 12 yields 34, and seen by user 34 yields 12.
            if (first_id == login_user_id) {
                person_id = second_id;
            } else {
                person_id = first_id;
            }

            UserLastLocation person = getPersonByUserId(person_id);
            // When the participant is not in userArrayList, the name and image views are left as
            // they were.
            if (person != null) {
                holder.mChatListBinding.tvUserName.setText(person.getFirstName() + " " + person.getLastName());
                if (Utils.validateString(person.getPhoto())) {
                    holder.mChatListBinding.ivChatUser.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(person.getPhoto()).into(holder.mChatListBinding.ivChatUser);
                } else {
                    // An empty or invalid photo URL falls back to the bundled user icon.
                    Glide.with(mContext).load(R.drawable.ic_username).into(holder.mChatListBinding.ivChatUser);
                }
            }
        }

        if (lastMessage != null) {
            holder.mChatListBinding.tvLastMsg.setText(lastMessage.getMessage());

            // A message without a creation date gets an empty time label rather than a relative
            // time.
            if (lastMessage.getCreatedAt() != null) {
                holder.mChatListBinding.tvLastMsgTime.setText(getTimeAgo(lastMessage.getCreatedAt()));
            } else {
                holder.mChatListBinding.tvLastMsgTime.setText("");
            }
        } else {
            holder.mChatListBinding.tvLastMsg.setText("");
            holder.mChatListBinding.tvLastMsgTime.setText("");
        }

        if (chatRoom.getMsg_unread_count() > 0) {
            // Concatenating with an empty string passes text; setText with a bare int would be
            // taken as a string resource id.
            holder.mChatListBinding.mTextViewUnReadCount.setText("" + chatRoom.getMsg_unread_count());
            holder.mChatListBinding.mTextViewUnReadCount.setVisibility(View.VISIBLE);
        } else {
            holder.mChatListBinding.mTextViewUnReadCount.setVisibility(View.GONE);
        }

        // The room is stored as the view tag so the click handler reads the room bound at click
        // time, not one captured when the listener was made.
        holder.mChatListBinding.itemChat.setTag(chatRoom);
        holder.mChatListBinding.itemChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                ChatRoom chatRoom = (ChatRoom) view.getTag();
                // Marks the chat as one-to-one in preferences before launching; ChatWindowAdapter
                // reads this flag in its constructor to decide whether to draw delivery ticks.
                PreferenceHelper.setBoolean(mContext, mContext.getString(R.string.key_isSingleUser), true);

                Intent notificationIntent = new Intent(mContext, ChatWindowActivity.class);
                notificationIntent.putExtra("room_id", chatRoom.getRoomId());
                mContext.startActivity(notificationIntent);
            }
        });
    }

    private void cleartheUnReadMessageCount(ChatRoom chatRoom) {
        for (int i = 0; i < alstChatRooms.size(); i++) {
            if (alstChatRooms.get(i).getRoomId().equals(chatRoom.getRoomId())) {
                alstChatRooms.get(i).setMsg_unread_count(0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Linear scan returning the first user whose id matches, or null when none does or the list is
     * empty.
     */
    private UserLastLocation getPersonByUserId(int person_id) {
        for (int i = 0; i < userArrayList.size(); i++) {
            if (userArrayList.get(i).getId() == person_id) {
                return userArrayList.get(i);
            }
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return alstChatRooms.size();
    }

    public void setUserArrayList(List<UserLastLocation> userArrayList) {
        this.userArrayList = userArrayList;
        notifyDataSetChanged();
    }

    /**
     * Fully opaque color with each RGB channel drawn from 0 to 255 by a fresh Random.
     */
    public int getRandomColor() {
        Random rnd = new Random();
        return Color.argb(255, rnd.nextInt(256), rnd.nextInt(256), rnd.nextInt(256));
    }

    public static String getTimeAgo(Date date) {
        long time = date.getTime();
        // Values below 10^12 are treated as seconds, e.g. 1,500,000,000 becomes 1,500,000,000,000
        // ms before the comparison with now.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Any time later than now, and any zero or negative time, returns "in the future".
        if (time > now || time <= 0) {
            return "in the future";
        }

        // Buckets use integer division, so counts round down: 150,000 ms gives "2 minutes ago",
        // 5.9 hours gives "5 hours ago", 30 hours gives "yesterday" and 73 hours gives "3 days
        // ago".
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "moments ago";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "a minute ago";
        } else if (diff < 60 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " minutes ago";
        } else if (diff < 2 * HOUR_MILLIS) {
            return "an hour ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hours ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "yesterday";
        } else {
            return diff / DAY_MILLIS + " days ago";
        }

    }

    /**
     * Shows exactly the given rooms from now on; the list is kept by reference and every row is
     * rebound.
     */
    public void filterList(ArrayList<ChatRoom> filterdNames) {
        this.alstChatRooms = filterdNames;
        notifyDataSetChanged();
    }

    public class ChatListViewHolder extends RecyclerView.ViewHolder {

        public ItemChatBinding mChatListBinding;

        /**
         * Binds the inflated item_chat layout once, so onBindViewHolder reaches its views through
         * mChatListBinding.
         */
        public ChatListViewHolder(View view) {
            super(view);
            mChatListBinding = DataBindingUtil.bind(view);
        }
    }

}
