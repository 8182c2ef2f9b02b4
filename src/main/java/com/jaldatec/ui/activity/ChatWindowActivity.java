/*
 * Shows a one-to-one chat backed by Firebase Realtime Database, with a create-group screen as the
 * alternative layout. The room id comes either from the first user picked in a saved list
 * ("UserList" launch) or from a notification's "room_id" extra. Either way the room and its two
 * chat_room_users records are created if missing, and then getMessages streams chat_messages for
 * that room into `items`, adding a date header before the first message of each day for the
 * sticky-header SectionAdapter. Sending writes through Message and pushes an FCM notification to
 * the receiver's device tokens from the Realm cache. The lifecycle methods publish this device's
 * online state and watch the receiver's.
 */
package com.jaldatec.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.customview.SectionAdapter;
import com.jaldatec.customview.StickyHeaderItemDecorator;
import com.jaldatec.repository.chat.Conversations;
import com.jaldatec.repository.chat.Message;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.Notification;
import com.jaldatec.repository.responsemodel.StatusModel;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.repository.retrofit.FirebaseRestClient;
import com.jaldatec.ui.fragment.ImageSelectFragment;
import com.jaldatec.util.Constants;
import com.jaldatec.util.ItemType;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityChatWindowBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatWindowActivity extends BaseActivity {

    private ActivityChatWindowBinding binding;
    /**
     * Display list shared by reference with the adapter in setAdapter, so every add or set here is
     * what the RecyclerView shows after notifyDataSetChanged. It interleaves Header messages (date
     * text) and Post messages in arrival order.
     */
    private List<Message> items = new ArrayList<>();
    private List<UserLastLocation> selectedUserList;
    private UserLastLocation userInfo;
    /**
     * senderID is the logged-in user's id from preferences. receiverID is the chat partner, taken
     * from the selected user or parsed out of the notification's room id.
     */
    private int receiverID, senderID;
    /**
     * In the default flow this is "smaller_larger" of the two ids, e.g. ids 12 and 7 give "7_12",
     * so both sides build the same key. In the notification flow it is copied as received.
     */
    private String roomId;
    private SectionAdapter chatWindowAdapter;
    private Message newMessage;
    private String fcmToken;
    private FirebaseRestClient restClient;
    /**
     * Holds listMessageData and the list of date strings already headed. A date's index in that
     * list is the position stamped on its header and its messages.
     */
    private Conversations conversations;
    private LinkedHashMap<String, ArrayList<Message>> hashMap;
    private HashMap<String, ArrayList<Integer>> dateIndexes = new HashMap<>();
    /**
     * Counts headers added since getMessages last reset it. Each new header takes the current
     * value and then increments it.
     */
    private int message_pos = 0;
    /** The room's live message query and its listener, from getMessages until the screen closes. */
    private Query messagesQuery;
    private ChildEventListener messagesListener;
    /** The receiver's presence query and its listener, from onStart to onStop. */
    private Query onlineQuery;
    private ValueEventListener onlineListener;
    private File imageFile;
    /**
     * Marks whether incoming messages count as read: true from onStart or onResume, false from
     * onPause. onChildAdded also clears it while the activity is finishing.
     */
    private boolean isUserActive = true;
    /**
     * Both filled from intent extras. An empty isFrom, or any value other than "UserList", routes
     * to the notification flow.
     */
    private String isFrom = "";
    private String notification_RoomId = "";
    private View view;
    /**
     * Cached user list (from Realm or from the last-location API), searched for the receiver's
     * profile and device tokens.
     */
    private List<UserLastLocation> userArrayList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setActivity exposes this activity to the layout's binding variables; the root view is
        // kept for snackbars.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_window);
        binding.setActivity(this);
        view = binding.getRoot();
        // Extras must be read before init(), because init branches on isFrom and the notification
        // flow splits notification_RoomId.
        if (getIntent() != null && getIntent().hasExtra("isFrom")) {
            isFrom = getIntent().getStringExtra("isFrom");
        }
        if (getIntent() != null && getIntent().hasExtra("room_id")) {
            notification_RoomId = getIntent().getStringExtra("room_id");
        }
        init();
    }

    /**
     * Order matters. conversations must exist before setAdapter, which dereferences it. senderID
     * must be set before any room id is built or parsed.
     */
    private void init() {
        restClient = new FirebaseRestClient();
        restClient.setupNotificationRestClient(this);
        conversations = new Conversations();
        senderID = PreferenceHelper.getUserData(this).getId();
        newMessage = new Message();
        setAdapter();
        // A "UserList" launch uses the user picked in the previous screen. Every other launch
        // treats the intent as coming from a notification.
        if (!TextUtils.isEmpty(isFrom) && isFrom.equals("UserList")) {
            selectedUserList = PreferenceHelper.getSelectedChatUserList(this);
            // callFirebase Data for selected one to one userList,
            callForDefaultFlow();
        } else {
//            get room_id from the notification, from user-id.
// if user available in the room for chat. use the room_id if not available create a new room_id and add this room_id
            RealmManager.open();
            // Realm is opened only around this read of cached users.
            userArrayList = RealmManager.userLastLocationDAO().getUserLastLocationData();
            RealmManager.close();

            // With an empty cache the users are fetched first. handleUserLastLocationResponse then
            // calls callForNotificationFlow, so both branches reach the same flow.
            if (userArrayList.size() == 0){
                callUserLastLocationAPI();
            } else {
                callForNotificationFlow();
            }
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Repeats init's routing for a reused instance with the new intent's extras. It does not
        // recreate the REST client, conversations or adapter; getMessages empties them for the room.
        super.onNewIntent(intent);
        setIntent(intent);
        if (getIntent() != null && getIntent().hasExtra("isFrom")) {
            isFrom = getIntent().getStringExtra("isFrom");
        }
        if (getIntent() != null && getIntent().hasExtra("room_id")) {
            notification_RoomId = getIntent().getStringExtra("room_id");
        }
        if (!TextUtils.isEmpty(isFrom) && isFrom.equals("UserList")) {
            selectedUserList = PreferenceHelper.getSelectedChatUserList(this);
            // callFirebase Data for selected one to one userList,
            callForDefaultFlow();
        } else {
//            get room_id from the notification, from user-id.
// if user available in the room for chat. use the room_id if not available create a new room_id and add this room_id
            RealmManager.open();
            userArrayList = RealmManager.userLastLocationDAO().getUserLastLocationData();
            RealmManager.close();

            if (userArrayList.size() == 0){
                callUserLastLocationAPI();
            } else {
                callForNotificationFlow();
            }
        }
    }

    /**
     * Derives receiverID from the room id and finds the receiver's profile in userArrayList. It
     * then either sets up the single-chat screen and starts loading messages, or shows the
     * create-group screen.
     */
    private void callForNotificationFlow() {
        String senderid = String.valueOf(senderID);
        // Splits "a_b" into the two participant ids and takes whichever part is not the logged-in
        // user. For example, with senderID 7, both "7_12" and "12_7" give receiverID 12.
        String[] splitData = notification_RoomId.split("_");
        if (splitData.length > 0 && splitData[0].equals(senderid)) {
            receiverID = Integer.parseInt(splitData[1]);
        } else if (splitData.length > 0 && splitData[1].equals(senderid)) {
            receiverID = Integer.parseInt(splitData[0]);
        }
        // Set after onStart (users fetched first, or a new intent): watch this receiver instead.
        if (onlineListener != null) startListenOnlineOfflineUser();
        selectedUserList = userArrayList;
        // match with the userInfo and id; it stays null for a partner missing from the cache (for
        // example a colleague of another company of the user), whose name then shows empty.
        userInfo = null;
        for (UserLastLocation userLastLocation : userArrayList) {
            if (userLastLocation.getId() == receiverID) {
                userInfo = userLastLocation;
                break;
            }
        }
        // The partner is saved as the selection that ChatUserInfoActivity shows.
        PreferenceHelper.setSelectedChatUserList(this, Collections.singletonList(userInfo));

        // The key_isSingleUser preference decides between the single chat layout and the
        // group-creation layout.
        if (PreferenceHelper.getBoolean(this, getString(R.string.key_isSingleUser))) {
            roomId = notification_RoomId;
            // lyCreateGroup is shown here and hidden again below; the later call wins. The result
            // is that the single-user toolbar and chat pane are visible, and the group heading and
            // create-group pane are hidden.
            binding.lyCreateGroup.setVisibility(View.VISIBLE);
            binding.lyToolbarSingleUser.setVisibility(View.VISIBLE);
            binding.tvToolbarCreateGroup.setVisibility(View.INVISIBLE);
            binding.lyChatWindow.setVisibility(View.VISIBLE);
            binding.tvToolbarGroupHeading.setVisibility(View.INVISIBLE);
            binding.lyCreateGroup.setVisibility(View.INVISIBLE);

            binding.lyChatWindow.setVisibility(View.VISIBLE);
            binding.tvUserName.setText(userInfo == null ? "" : String.format("%s %s", userInfo.getFirstName(), userInfo.getLastName()));
            if (userInfo != null && !userInfo.getPhoto().isEmpty()) {
                Glide.with(this)
                        .load(userInfo.getPhoto())
                        .apply(new RequestOptions().placeholder(getDrawable(R.drawable.ic_usename_placeholder)).error(R.drawable.ic_usename_placeholder))
                        .into(binding.ivUserProfile);
            }
            binding.progressBar.setVisibility(View.VISIBLE);
            // Reads the room node once, only to check whether it exists.
            Query query = FirebaseDatabase.getInstance().getReference().child("chat_rooms/" + roomId);
            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // For a first-time room this writes the room record and then one
                    // chat_room_users entry per participant under push keys, each with an unread
                    // count of 0. These writes are not awaited before messages are queried.
                    if (!dataSnapshot.exists()) {
                        HashMap<String, Object> userMap = new HashMap<>();
                        userMap.put("created_at", System.currentTimeMillis());
                        userMap.put("creator_id", senderID);
                        userMap.put("creator_ip", Utils.getLocalIpAddress());
                        userMap.put("room_id", roomId);
                        userMap.put("is_group", false);
                        userMap.put("name", "");
                        FirebaseDatabase.getInstance().getReference().child("chat_rooms/" + roomId).setValue(userMap);
                        userMap = new HashMap<>();
                        userMap.put("created_at", System.currentTimeMillis());
                        userMap.put("creator_id", senderID);
                        userMap.put("creator_ip", Utils.getLocalIpAddress());
                        userMap.put("msg_undread_count", 0);
                        userMap.put("room_id", roomId);
                        userMap.put("user_id", receiverID);
                        FirebaseDatabase.getInstance().getReference().child("chat_room_users").push().setValue(userMap);

                        userMap = new HashMap<>();
                        userMap.put("created_at", System.currentTimeMillis());
                        userMap.put("creator_id", senderID);
                        userMap.put("creator_ip", Utils.getLocalIpAddress());
                        userMap.put("msg_undread_count", 0);
                        userMap.put("room_id", roomId);
                        userMap.put("user_id", senderID);
                        FirebaseDatabase.getInstance().getReference().child("chat_room_users").push().setValue(userMap);
                    }
                    // Message loading starts whether the room already existed or was just created.
                    // If the read is cancelled, nothing runs and the progress bar stays visible.
                    getMessages();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });
        } else {
            // Group mode: hides the chat pane and shows the create-group form under a "new group"
            // heading.
            binding.lyToolbarSingleUser.setVisibility(View.INVISIBLE);
            binding.tvToolbarGroupHeading.setVisibility(View.VISIBLE);
            binding.tvToolbarGroupHeading.setText(getString(R.string.lab_new_group));
            binding.tvToolbarCreateGroup.setVisibility(View.VISIBLE);
            binding.lyChatWindow.setVisibility(View.INVISIBLE);
            binding.lyCreateGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same setup as callForNotificationFlow, but the receiver is the first user in the saved
     * selection and the room id is computed rather than received.
     */
    private void callForDefaultFlow() {
        if (PreferenceHelper.getBoolean(this, getString(R.string.key_isSingleUser))) {
            userInfo = selectedUserList.get(0);
            receiverID = userInfo.getId();
            Log.e("receiverID", String.valueOf(receiverID));
            // Puts the smaller id first so both participants produce the same room key.
            roomId = (receiverID < senderID) ? receiverID + "_" + senderID : senderID + "_" + receiverID;
            binding.lyCreateGroup.setVisibility(View.VISIBLE);
            binding.lyToolbarSingleUser.setVisibility(View.VISIBLE);
            binding.tvToolbarCreateGroup.setVisibility(View.INVISIBLE);
            binding.lyChatWindow.setVisibility(View.VISIBLE);
            binding.tvToolbarGroupHeading.setVisibility(View.INVISIBLE);
            binding.lyCreateGroup.setVisibility(View.INVISIBLE);


            binding.lyChatWindow.setVisibility(View.VISIBLE);
            binding.tvUserName.setText(String.format("%s %s", userInfo.getFirstName(), userInfo.getLastName()));
            if (!userInfo.getPhoto().isEmpty()) {
                Glide.with(this)
                        .load(userInfo.getPhoto())
                        .apply(new RequestOptions().placeholder(getDrawable(R.drawable.ic_usename_placeholder)).error(R.drawable.ic_usename_placeholder))
                        .into(binding.ivUserProfile);
            }
            binding.progressBar.setVisibility(View.VISIBLE);
            // Same existence check and first-time room creation as in the notification flow,
            // followed by getMessages.
            Query query = FirebaseDatabase.getInstance().getReference().child("chat_rooms/" + roomId);
            query.addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (!dataSnapshot.exists()) {
                        HashMap<String, Object> userMap = new HashMap<>();
                        userMap.put("created_at",  System.currentTimeMillis());
                        userMap.put("creator_id", senderID);
                        userMap.put("creator_ip", Utils.getLocalIpAddress());
                        userMap.put("room_id", roomId);
                        userMap.put("is_group", false);
                        userMap.put("name", "");
                        FirebaseDatabase.getInstance().getReference().child("chat_rooms/" + roomId).setValue(userMap);
                        userMap = new HashMap<>();
                        userMap.put("created_at", System.currentTimeMillis());
                        userMap.put("creator_id", senderID);
                        userMap.put("creator_ip", Utils.getLocalIpAddress());
                        userMap.put("msg_undread_count", 0);
                        userMap.put("room_id", roomId);
                        userMap.put("user_id", receiverID);
                        FirebaseDatabase.getInstance().getReference().child("chat_room_users").push().setValue(userMap);

                        userMap = new HashMap<>();
                        userMap.put("created_at", System.currentTimeMillis());
                        userMap.put("creator_id", senderID);
                        userMap.put("creator_ip", Utils.getLocalIpAddress());
                        userMap.put("msg_undread_count", 0);
                        userMap.put("room_id", roomId);
                        userMap.put("user_id", senderID);
                        FirebaseDatabase.getInstance().getReference().child("chat_room_users").push().setValue(userMap);
                    }
                    getMessages();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                }
            });

        } else {
            binding.lyToolbarSingleUser.setVisibility(View.INVISIBLE);
            binding.tvToolbarGroupHeading.setVisibility(View.VISIBLE);
            binding.tvToolbarGroupHeading.setText(getString(R.string.lab_new_group));
            binding.tvToolbarCreateGroup.setVisibility(View.VISIBLE);
            binding.lyChatWindow.setVisibility(View.INVISIBLE);
            binding.lyCreateGroup.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On the first call this creates the layout manager, the adapter (bound to `items`) and the
     * sticky header decorator. Every call then refreshes the date headers, redraws, and scrolls to
     * the newest row.
     */
    private void setAdapter() {
        if (chatWindowAdapter == null) {
            binding.rvChatConversationsList.setLayoutManager(new LinearLayoutManager(this));
            chatWindowAdapter = new SectionAdapter(this);
            chatWindowAdapter.items = items;
            binding.rvChatConversationsList.setAdapter(chatWindowAdapter);
            StickyHeaderItemDecorator headerItemDecoration = new StickyHeaderItemDecorator(chatWindowAdapter);
            headerItemDecoration.attachToRecyclerView(binding.rvChatConversationsList);
        }
        // size() >= 0 holds for any list, so this hides the progress bar whenever conversations
        // and its message list exist.
        if (conversations != null && conversations.getListMessageData() != null && conversations.getListMessageData().size() >= 0) {
            binding.progressBar.setVisibility(View.GONE);
        }
        // Passes the list of dates that have headers to the adapter, which uses it together with
        // the header items added in getMessages.
        chatWindowAdapter.setDate_header_message(conversations.getList_Message_Date());
        chatWindowAdapter.notifyDataSetChanged();
        // Scrolls to the last index of listMessageData, which grows in step with `items` in
        // getMessages.
        binding.rvChatConversationsList.scrollToPosition(conversations.getListMessageData().size() - 1);
    }

    /**
     * Ignores empty input. A group message carries the room id; a single message carries the
     * receiver id instead.
     */
    public void onClickSendMessage() {
        String sendMsg = binding.etSendMsg.getText().toString();
        if (!sendMsg.isEmpty()) {
            binding.etSendMsg.setText("");
            newMessage = new Message();
            newMessage.setSenderId(senderID);
            if (!PreferenceHelper.getBoolean(this, getString(R.string.key_isSingleUser))) {
                newMessage.setRoomId(roomId);
            } else {
                newMessage.setReceiverId(receiverID);
            }
            newMessage.setMessage(sendMsg);
            // The message is handed to Message.send before the connectivity check, so it is sent
            // even when the notification is skipped.
            newMessage.send();
            // send Notification if no network no bother
            if (Utils.isNetworkConnected(this)) {
                // The sender's full name becomes the notification title; the message text becomes
                // the body.
                String person_Name = PreferenceHelper.getUserData(this).getFirstName() + " " + PreferenceHelper.getUserData(this).getLastName();
                FetchTokenDataAndSendnotification(receiverID + "", sendMsg, roomId, person_Name);
            } else {
                Utils.showSnackBar(findViewById(android.R.id.content), getResources().getString(R.string.lab_no_internet_connection));
            }
        }
    }

    /**
     * Finds this device's entry under user_devices/<senderID> by its FCM token. It rewrites that
     * entry with the new online state and then mirrors the state into newusers. If no entry
     * matches the token, nothing is written.
     */
    public void setOnlineStatus(boolean isOnline) {
        fcmToken = PreferenceHelper.fcmTokenID(this);
        Query query = FirebaseDatabase.getInstance().getReference().child("user_devices/" + senderID).orderByChild("fcm_token").equalTo(fcmToken);
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists()) {
                    DatabaseReference fireBaseDb = FirebaseDatabase.getInstance().getReference();
                    HashMap<String, Object> userDevicesMap = (HashMap<String, Object>) dataSnapshot.getValue();
                    // The value is a map keyed by push key. The loop below overwrites this lookup
                    // with the first key, and that key is the one updated.
                    String key = (String) userDevicesMap.get("userPushKey");
                    for (Object keys : userDevicesMap.keySet()) {
                        key = (String) keys;
                        break;
                    }
                    HashMap<String, Object> userMap = new HashMap<>();
                    userMap.put("fcm_token", fcmToken);
                    userMap.put("is_online", isOnline);
                    // When online, last_active_at is stored as an empty string. When going
                    // offline, it is stored as the current time in milliseconds.
                    if (isOnline) {
                        userMap.put("last_active_at", "");
                    } else {
                        userMap.put("last_active_at", System.currentTimeMillis());
                    }
                    userMap.put("user_id", senderID);
                    userMap.put("userPushKey", key);
                    HashMap<String, Object> updates = new HashMap<>();
                    // A path-keyed update replaces only this device's entry and leaves the user's
                    // other devices untouched.
                    updates.put("user_devices/" + senderID + "/" + key, userMap);
                    fireBaseDb.updateChildren(updates);
                    updateNewUserDeviceTable(isOnline);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Writes the whole newusers/<senderID> node with token, id, username and online flag. That is
     * the node the other participant's startListenOnlineOfflineUser watches.
     */
    public void updateNewUserDeviceTable(boolean isOnline) {
        DatabaseReference fireBaseDb = FirebaseDatabase.getInstance().getReference();
        HashMap<String, Object> userMap = new HashMap<>();
        userMap.put("fcm_token", fcmToken);
        userMap.put("user_id", senderID);
        userMap.put("username", PreferenceHelper.getUserData(this).getUsername());
        userMap.put("is_online", isOnline);
        HashMap<String, Object> updates = new HashMap<>();
        updates.put("newusers/" + senderID, userMap);
        fireBaseDb.updateChildren(updates);
    }

    /**
     * Attaches a live listener on chat_messages filtered by room_id. Existing messages arrive one
     * by one through onChildAdded, followed by new ones. A second, one-shot query then rewrites
     * the other participants' chat_room_users entries.
     */
    public void getMessages() {
        Query query = FirebaseDatabase.getInstance().getReference().child("chat_messages").orderByChild("room_id").equalTo(roomId);
        // Every fresh load of the room drops the previous load's listener and rows, and header
        // positions restart at 0.
        if (messagesListener != null) messagesQuery.removeEventListener(messagesListener);
        items.clear();
        conversations.getListMessageData().clear();
        conversations.getList_Message_Date().clear();
        chatWindowAdapter.notifyDataSetChanged();
        message_pos = 0;
        messagesQuery = query;
        messagesListener = query.addChildEventListener(new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot dataSnapshot, String s) {
                binding.progressBar.setVisibility(View.INVISIBLE);
                // A new message has been added, add it to the displayed list
                if (dataSnapshot.getValue() == null) return;
                // A message delivered while the screen is in front and not finishing is treated as
                // seen by this user; one delivered while paused is read on the next resume.
                if (isUserActive && !ChatWindowActivity.this.isFinishing()) {
                    isUserActive = true;
                } else {
                    isUserActive = false;
                }
                HashMap<String, Object> messageMap = (HashMap<String, Object>) dataSnapshot.getValue();
                // created_at is read as a Long millisecond timestamp and turned into the day key
                // "dd-MM-yyyy" that groups messages under headers.
                String date_message = getDate((Long) messageMap.get("created_at"));
                Message message = new Message(messageMap);
                message.setMessageType(ItemType.Post);
                if (isUserActive) {
                    message.setRead(true, senderID);
                } else {
                    message.setRead(false, senderID);
                }
                message.setCurerntPostion(message_pos);
                // The first message of a day gets a header inserted before it. For example, with
                // messages on 01-02, 01-02 and 02-02: the first adds header 0 and gets position 0,
                // the second finds 01-02 at index 0 and also gets 0, and the third adds header 1
                // and gets 1.
                if (!checkForListHasValue(date_message)) {
                    Message header_message_type = new Message();
                    header_message_type.setMessageType(ItemType.Header);
                    header_message_type.setMessage(date_message);
                    header_message_type.setCurerntPostion(message_pos);
                    conversations.getListMessageData().add(header_message_type);
                    items.add(header_message_type);
                    Log.e("Message---", "Date--" + date_message + "---" + message_pos);
                    conversations.getList_Message_Date().add(date_message);
                    message_pos++;
                } else {
                    // The index in the date list equals the header's position, because both are
                    // assigned in the same order.
                    message.setCurerntPostion(conversations.getList_Message_Date().indexOf(date_message));
                }
                conversations.getListMessageData().add(message);
                items.add(message);
                // Redraws after every single message, so the initial load refreshes once per
                // existing message.
                setAdapter();
            }

            @Override
            public void onChildChanged(DataSnapshot dataSnapshot, String s) {
                // A change (for example a delivered or read flag) replaces the matching item in
                // place. Changes arriving while the activity is finishing are ignored.
                if (!ChatWindowActivity.this.isFinishing()) {
                    // A message has changed, use the key to determine if we are displaying this
                    // message and if so displayed the changed message.
                    if (dataSnapshot.getValue() == null) return;
                    HashMap<String, Object> messageMap = (HashMap<String, Object>) dataSnapshot.getValue();
                    // These unboxing casts need is_delivered and is_read to be present as booleans
                    // in the changed record.
                    boolean isDelivered = (boolean) messageMap.get("is_delivered");
                    boolean isRead = (boolean) messageMap.get("is_read");
                    String message_id = (String) messageMap.get("message_id");
                    checkAndUpdateValues(message_id, isDelivered, isRead,messageMap);
                }
            }

            @Override
            public void onChildRemoved(DataSnapshot dataSnapshot) {
                Log.e("", "");
            }

            @Override
            public void onChildMoved(DataSnapshot dataSnapshot, String s) {
                Log.e("", "");
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("", "");
            }
        });

        // Loads every chat_room_users entry for this room. Each entry belonging to another user is
        // rewritten with its creator and user ids kept, and msg_undread_count set back to 0.
        Query query_another = FirebaseDatabase.getInstance().getReference().child("chat_room_users").orderByChild("room_id").equalTo(roomId);
        query_another.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (!dataSnapshot.exists()) return;
                if (dataSnapshot.getValue() == null) return;
                HashMap<String, Object> usersMap = (HashMap<String, Object>) dataSnapshot.getValue();
                Iterator it = usersMap.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry pair = (Map.Entry) it.next();
                    HashMap<String, String> data = (HashMap<String, String>) pair.getValue();
                    if (data != null && data.containsKey("user_id")) {
                        String user_id = String.valueOf(data.get("user_id"));
                        String creatorId = String.valueOf(data.get("creator_id"));
                        String login_user_id = String.valueOf(PreferenceHelper.getUserData(ChatWindowActivity.this).getId());
                        if (!user_id.equals(login_user_id)) {
                            HashMap<String, Object> map = new HashMap<>();

                            map.put("created_at", System.currentTimeMillis());
                            // The ids are stored as numbers (parsed from their string form),
                            // matching how the room creation code writes them.
                            map.put("creator_id", Integer.parseInt(creatorId));
                            map.put("creator_ip", Utils.getLocalIpAddress());
                            map.put("msg_undread_count", 0);
                            map.put("room_id", roomId);
                            map.put("user_id", Integer.parseInt(user_id));
                            FirebaseDatabase.getInstance().getReference()
                                    .child("chat_room_users")
                                    .child(pair.getKey().toString())
                                    .updateChildren(map);
                        }
                    }
                    // This removes the entry only from the local snapshot map; the database is not
                    // affected.
                    it.remove();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Finds the item with this message id by linear search. It keeps that item's header position
     * and replaces it with a fresh Post built from the changed data, so the row shows the new
     * flags.
     */
    private void checkAndUpdateValues(String message_id, boolean isDelivered, boolean isRead, HashMap<String, Object> messageMap) {
        int current_pos = -1;
        int k = -1;
        for (int i = 0; i < items.size(); i++) {
            if (!TextUtils.isEmpty(items.get(i).getId())) {
                if (items.get(i).getId().equals(message_id)) {
                    k = i;
                    current_pos = items.get(i).getCurerntPostion();
                    break;
                }
            }
        }
        Message message = new Message(messageMap);
        message.setCurerntPostion(current_pos);
        message.setMessageType(ItemType.Post);
        items.set(k,message);
        chatWindowAdapter.notifyDataSetChanged();
    }

    /**
     * Linear search of the dated-header list. Called once per incoming message.
     */
    private boolean checkForListHasValue(String date_message) {
        for (int i = 0; i < conversations.getList_Message_Date().size(); i++) {
            if (date_message.equals(conversations.getList_Message_Date().get(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Formats in the device's default time zone. For example, a timestamp of 0 gives "01-01-1970"
     * when that zone is UTC.
     */
    private String getDate(long time) {
        Calendar cal = Calendar.getInstance(Locale.ENGLISH);
        cal.setTimeInMillis(time);
        return DateFormat.format("dd-MM-yyyy", cal).toString();
    }

    /**
     * Requires a group name, then switches from the form to the chat pane under a "chat" heading.
     * Nothing is written to the database here.
     */
    public void onClickCreateGroup() {
        if (binding.etGroupName.getText().toString().isEmpty()) {
            Utils.showSnackBar(view, getString(R.string.lab_validation_group_name));
        } else {
            binding.lyCreateGroup.setVisibility(View.INVISIBLE);
            binding.lyToolbarSingleUser.setVisibility(View.INVISIBLE);
            binding.tvToolbarGroupHeading.setVisibility(View.VISIBLE);
            binding.tvToolbarGroupHeading.setText(getString(R.string.lab_chat));
            binding.tvToolbarCreateGroup.setVisibility(View.INVISIBLE);
            binding.lyChatWindow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The tag "ImageSelectFragment" equals the class's simple name, which is what onActivityResult
     * uses to find the fragment again.
     */
    public void onClickSetGroupPhoto() {
        ImageSelectFragment imageSelectFragment = ImageSelectFragment.newInstance();
        imageSelectFragment.show(getSupportFragmentManager(), "ImageSelectFragment");
    }

    /**
     * Callback for the image picker. It shows the bitmap when one is given and always stores the
     * compressed file.
     */
    public void setGroupPhoto(Bitmap bitmap, File compressedImageFile) {
        if (bitmap != null) binding.ivGroupPhoto.setImageBitmap(bitmap);
        imageFile = compressedImageFile;
    }

    public void onClickTapUserInfo() {
        // A partner missing from the user cache has no profile to show.
        if (userInfo == null) return;
        startActivity(new Intent(this, ChatUserInfoActivity.class));
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    /**
     * Non-OK results are dropped. Request codes 1011–1013 are forwarded to the open image picker
     * fragment, which handles them itself.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case Constants.requestCodeForOpenCamera:
            case Constants.requestCodeForOpenGallery:
            case Constants.requestCodeForOpenCrop: {
                Fragment fragment = getSupportFragmentManager().findFragmentByTag(ImageSelectFragment.class.getSimpleName());
                if (fragment instanceof ImageSelectFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes explicitly so the reverse slide animation can be applied to the exit.
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Marks this device online and starts watching the receiver's presence until onStop. A
     * receiverID set later by callForNotificationFlow moves the watch to that receiver.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setOnlineStatus(true);
        startListenOnlineOfflineUser();
        isUserActive = true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        isUserActive = false;

    }

    /**
     * On every resume, any loaded message not yet read or delivered is pushed to read.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isUserActive = true;
        callUnReadMessageWorker();

    }

    /**
     * Items with an empty id are skipped. Every other item that is unread or undelivered is marked
     * read for senderID through the shared database reference.
     */
    private void callUnReadMessageWorker() {
        DatabaseReference fireBaseDb = FirebaseDatabase.getInstance().getReference();
        for (int i = 0; i< items.size(); i++){
            Message m = items.get(i);
            if(!TextUtils.isEmpty(m.getId())){
                if(!m.isRead() || !m.isDelivered()){
                    m.setReadmultiple(true,senderID,fireBaseDb);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (messagesListener != null) messagesQuery.removeEventListener(messagesListener);
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        onlineQuery.removeEventListener(onlineListener);
        onlineListener = null;

    }

    /**
     * Keeps a listener on newusers/<receiverID>, in place of any earlier one, until onStop. The
     * subtitle shows "online" or the user-info label depending on is_online.
     */
    public void startListenOnlineOfflineUser() {
        if (onlineListener != null) onlineQuery.removeEventListener(onlineListener);
        Query query = FirebaseDatabase.getInstance().getReference().child("newusers/" + receiverID);
        onlineQuery = query;
        onlineListener = query.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (!dataSnapshot.exists()) return;
                if (dataSnapshot.getValue() == null) return;
                HashMap<String, Object> messageMap = (HashMap<String, Object>) dataSnapshot.getValue();
                if (messageMap.containsKey("is_online")) {
                    boolean is_online = (boolean) messageMap.get("is_online");
                    String UserName = (String) messageMap.get("username");
                    Log.e("User---" + UserName, "IsOnlihne----" + is_online);
                    if (is_online) {
                        binding.tvUserInfo.setText(getString(R.string.label_online));
                    } else {
                        binding.tvUserInfo.setText(getString(R.string.lab_user_info));
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Looks up the receiver in the Realm cache by id and collects the FCM token of each of their
     * devices. It sends one notification per matching user, so a receiver not in the cache gets
     * none.
     */
    private void FetchTokenDataAndSendnotification(String receiverId, String message, String room_id, String personName) {
        ArrayList<String> alstFcmIds = new ArrayList<>();
        List<UserLastLocation> userArrayList = RealmManager.userLastLocationDAO().getUserLastLocationData();
        for (int i = 0; i < userArrayList.size(); i++) {
            if (String.valueOf(userArrayList.get(i).getId()).equals(receiverId)) {
                alstFcmIds.clear();
                for (int j = 0; j < userArrayList.get(i).getUserDevices().size(); j++) {
                    alstFcmIds.add(userArrayList.get(i).getUserDevices().get(j).getFcmToken());
                }
                SendNotification(message, room_id, personName, alstFcmIds);
            }
        }
    }


    /**
     * Builds an FCM legacy-style payload: registration_ids lists the target tokens, notification
     * holds the title and body, and data adds action-loc-key "chat" and the room id. The progress
     * bar is hidden again in both callbacks.
     */
    public void SendNotification(String message, String room_id, String personName, ArrayList<String> ids) {
        binding.progressBar.setVisibility(View.VISIBLE);
        HashMap<String, Object> notificationMap = new HashMap<>();
        notificationMap.put("title", personName);
        notificationMap.put("body", message);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put("action-loc-key", "chat");
        dataMap.put("room_id", room_id);
        dataMap.put("title", personName);
        dataMap.put("body", message);
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("registration_ids", ids);
        payload.put("notification", notificationMap);
        payload.put("data", dataMap);
        Call<Notification> objectCall = FirebaseRestClient.getApiClient().sendChatNotification(payload);
        objectCall.enqueue(new Callback<Notification>() {
            @Override
            public void onResponse(@NonNull Call<Notification> call, @NonNull Response<Notification> response) {
                binding.progressBar.setVisibility(View.GONE);
                // A failed HTTP status is silently ignored; only transport failures reach
                // onFailure and show a message.
                if (response == null || !response.isSuccessful()) return;
                Notification notification = response.body();
                Log.e("", "" + notification);
            }

            @Override
            public void onFailure(@NonNull Call<Notification> call, @NonNull Throwable t) {
                binding.progressBar.setVisibility(View.GONE);
                Utils.showSnackBar(view, Utils.handleErrorMessage(ChatWindowActivity.this, t));
            }
        });
    }

    /**
     * Fetches users with their last location and devices, using the inherited disposable container
     * and request interface. The request runs on the IO scheduler and its result is delivered on
     * the main thread.
     */
    private void callUserLastLocationAPI() {
        binding.progressBar.setVisibility(View.VISIBLE);
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(requestInterface.callUserLastLocation("lastLocation,devices", PreferenceHelper.getAccessToken(this), PreferenceHelper.getUserRoleID(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserLastLocationResponse,
                        this::handleError));
    }

    /**
     * Replaces the whole Realm cache with the response, then continues the notification flow with
     * the fresh list.
     */
    private void handleUserLastLocationResponse(StatusModel<UserLastLocation> response) {
        binding.progressBar.setVisibility(View.GONE);
        RealmManager.userLastLocationDAO().deleteUserLocationData();
        RealmManager.userLastLocationDAO().insertUserLastLocationData(response.getItems());
        userArrayList = response.getItems();
        callForNotificationFlow();
    }

    /**
     * On error the notification flow is not continued, so the chat screen is not set up for this
     * launch.
     */
    private void handleError(Throwable throwable) {
        binding.progressBar.setVisibility(View.GONE);
        Utils.showSnackBar(view, Utils.handleErrorMessage(this, throwable));
        Log.e("error", String.valueOf(throwable.getMessage()));
    }
}
