package com.jaldatec.repository.chat;

import android.support.annotation.NonNull;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldatec.util.Constants;
import com.jaldatec.util.Utils;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldatec_repository_chat_MessageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Chat message stored in Realm and mirrored to Firebase under chat_messages and the room's
 * last_message; status runs 1 sent, 2 delivered, 3 read.
 */
public class Message extends RealmObject implements Serializable,
        com_jaldatec_repository_chat_MessageRealmProxyInterface {

    @Expose
    @SerializedName("message_id")
    @PrimaryKey
    private String id;

    @Expose
    @SerializedName("room_id")
    private String roomId;

    @Expose
    @SerializedName("type")
    private int type;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("sender_id")
    private int senderId;

    @Expose
    @SerializedName("receiver_id")
    private int receiverId;

    @Expose
    @SerializedName("is_sent")
    private boolean isSent;

    @Expose
    @SerializedName("sent_at")
    private Date sentAt;

    @Expose
    @SerializedName("is_delivered")
    private boolean isDelivered;

    @Expose
    @SerializedName("delivered_at")
    private Date deliveredAt;

    @Expose
    @SerializedName("is_read")
    private boolean isRead;

    @SerializedName("read_at")
    private Date readAt;

    @Expose
    @SerializedName("status")
    private int status;

    @Expose
    @SerializedName("status_at")
    private Date statusAt;

    @Expose
    @SerializedName("creator_ip")
    private String creatorIp;

    @Expose
    @SerializedName("creator_id")
    private int creatorId;

    @Expose
    @SerializedName("created_at")
    private Date createdAt;

    /**
     * Not persisted by Realm.
     */
    @Ignore
    private Integer MessageType;

    public Integer getMessageType() {
        return MessageType;
    }

    public void setMessageType(Integer MessageType) {
        this.MessageType = MessageType;
    }

    @Ignore
    private int curerntPostion;

    /**
     * New messages start unsent, undelivered and unread with status 1 and type 0.
     */
    public Message() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        curerntPostion=0;
        setType(0);
        setStatus(Constants.statusSent);
        realmSet$isRead(false);
        realmSet$isDelivered(false);
        realmSet$isSent(false);
    }

    /**
     * Builds a message from a Firebase map; if message_id is not valid the object keeps only Java
     * defaults, not the defaults of the no-arg constructor.
     */
    public Message(HashMap messageMap) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        curerntPostion=0;
        if (Utils.validateString(String.valueOf(messageMap.get("message_id")))) {
            setId(String.valueOf(messageMap.get("message_id")));
            setRoomId(String.valueOf(messageMap.get("room_id")));
            // A map without a type is a plain message (0).
            setType(messageMap.containsKey("type") ? Integer.parseInt(String.valueOf(messageMap.get("type"))) : 0);
            // Integer.parseInt throws NumberFormatException if an id key is missing, because
            // String.valueOf(null) gives "null".
            setSenderId(Integer.parseInt(String.valueOf(messageMap.get("sender_id"))));
            setReceiverId(Integer.parseInt(String.valueOf(messageMap.get("receiver_id"))));
            setMessage(String.valueOf(messageMap.get("message")));
            // Unboxing throws NullPointerException if a boolean key is absent.
            realmSet$isSent((boolean) messageMap.get("is_sent"));
            realmSet$isDelivered((boolean) messageMap.get("is_delivered"));
            realmSet$isRead((boolean) messageMap.get("is_read"));

            // A missing status is taken as read (3).
            if (String.valueOf(messageMap.get("status")).equals("null")) {
                setStatus(Constants.statusRead);
            } else {
                setStatus(Integer.parseInt(String.valueOf(messageMap.get("status"))));
            }

            setCreatorId(Integer.parseInt(String.valueOf(messageMap.get("creator_id"))));

            if (messageMap.containsKey("created_at")) {
                // The cast needs a Long value; Firebase hands back whole numbers as Long.
                long timestamp = (long) messageMap.get("created_at");
                // Zero means no time was set, matching toMap, which writes 0 for a null date.
                if (timestamp != 0L)
                    setCreatedAt(new Date(timestamp));
            }

            if (messageMap.containsKey("sent_at")) {
                long timestamp = (long) messageMap.get("sent_at");
                if (timestamp != 0L)
                    setSentAt(new Date(timestamp));
            }

            if (messageMap.containsKey("delivered_at")) {
                long timestamp = (long) messageMap.get("delivered_at");
                if (timestamp != 0L)
                    setDeliveredAt(new Date(timestamp));
            }

            if (messageMap.containsKey("read_at")) {
                long timestamp = (long) messageMap.get("read_at");
                if (timestamp != 0L)
                    setReadAt(new Date(timestamp));
            }

            if (messageMap.containsKey("status_at")) {
                long timestamp = (long) messageMap.get("status_at");
                if (timestamp != 0L)
                    setStatusAt(new Date(timestamp));
            }
        }
    }

    /**
     * Null dates become 0L except status_at, which is written as the Date itself, and created_at,
     * which must not be null.
     */
    private HashMap<String, Serializable> toMap() {
        HashMap<String, Serializable> messageMap = new HashMap<>();

        messageMap.put("message_id", getId());
        messageMap.put("room_id", getRoomId());
        messageMap.put("type", getType());
        messageMap.put("message", getMessage());
        messageMap.put("sender_id", getSenderId());
        messageMap.put("receiver_id", getReceiverId());
        messageMap.put("is_sent", isSent());
        messageMap.put("sent_at", getSentAt() == null ? 0L : getSentAt().getTime());
        messageMap.put("is_delivered", isDelivered());
        messageMap.put("delivered_at", getDeliveredAt() == null ? 0L : getDeliveredAt().getTime());
        messageMap.put("is_read", isRead());
        messageMap.put("read_at", getReadAt() == null ? 0L : getReadAt().getTime());
        messageMap.put("status", getStatus());
        messageMap.put("status_at", getStatusAt());
        messageMap.put("creator_id", getCreatorId());
        messageMap.put("created_at", getCreatedAt().getTime());
        return messageMap;
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getCreatorIp() {
        return realmGet$creatorIp();
    }

    public void setCreatorIp(String creatorIp) {
        realmSet$creatorIp(creatorIp);
    }

    public int getCreatorId() {
        return realmGet$creatorId();
    }

    public void setCreatorId(int creatorId) {
        realmSet$creatorId(creatorId);
    }

    public Date getDeliveredAt() {
        return realmGet$deliveredAt();
    }

    public void setDeliveredAt(Date deliveredAt) {
        realmSet$deliveredAt(deliveredAt);
    }

    public boolean isDelivered() {
        return realmGet$isDelivered();
    }

    /**
     * Only the receiver can mark delivery, and only while the status is below 2; the local flag is
     * set even when the method returns early, and the local status becomes 2 once it is marked.
     */
    public void setDelivered(boolean delivered, int userID) {
        realmSet$isDelivered(delivered);

        if ((realmGet$senderId() == userID) || realmGet$status() >= Constants.statusDelivered)
            return;

        DatabaseReference fireBaseDb = FirebaseDatabase.getInstance().getReference();

        HashMap<String, Object> map = new HashMap<>();
        long time = System.currentTimeMillis();

        // A message delivered before it was confirmed sent also gets sent fields, so the
        // timestamps stay consistent.
        if (!realmGet$isSent()) {
            map.put("is_sent", true);
            map.put("sent_at", time);
        }

        map.put("is_delivered", realmGet$isDelivered());
        map.put("delivered_at", time);
        map.put("status", Constants.statusDelivered);
        map.put("status_at", time);
        realmSet$status(Constants.statusDelivered);

        // The message node and the room's last_message get the same fields so room previews match;
        // these are two separate writes.
        fireBaseDb.child("chat_messages").child(realmGet$id()).updateChildren(map, (databaseError, fireBaseRef) -> {
        });

        fireBaseDb.child("chat_rooms").child(realmGet$roomId()).child("last_message").updateChildren(map);
    }

    public boolean isRead() {
        return realmGet$isRead();
    }

    /**
     * Only the receiver updates Firebase, and only while the status is below 3; status becomes 3
     * when read is true, otherwise 2, here and in Firebase.
     */
    public void setRead(boolean read, int userID) {
        realmSet$isRead(read);

        if ((realmGet$senderId() == userID) || realmGet$status() >= Constants.statusRead)
            return;

        DatabaseReference fireBaseDb = FirebaseDatabase.getInstance().getReference();

        HashMap<String, Object> map = new HashMap<>();
        long time = System.currentTimeMillis();

        // Fills in any sent and delivered fields that were skipped so the earlier stages carry the
        // same time.
        if (!realmGet$isSent()) {
            map.put("is_sent", true);
            map.put("sent_at", time);
        }

        if (!realmGet$isDelivered()) {
            map.put("is_delivered", true);
            map.put("delivered_at", time);
        }

        if (realmGet$isRead()) {
            map.put("is_read", realmGet$isRead());
            map.put("read_at", time);
            map.put("status", Constants.statusRead);
            map.put("status_at", time);
        } else {
            map.put("is_read", realmGet$isRead());
            map.put("read_at", time);
            map.put("status", Constants.statusDelivered);
            map.put("status_at", time);
        }
        realmSet$status(realmGet$isRead() ? Constants.statusRead : Constants.statusDelivered);
        fireBaseDb.child("chat_messages").child(realmGet$id()).updateChildren(map, (databaseError, fireBaseRef) -> {
        });

        fireBaseDb.child("chat_rooms").child(realmGet$roomId()).child("last_message").updateChildren(map);
    }

    /**
     * Same as setRead but writes through a given reference, so a batch of messages can share one.
     */
    public void setReadmultiple(boolean read, int userID, DatabaseReference fireBaseDb) {
        realmSet$isRead(read);

        if ((realmGet$senderId() == userID) || realmGet$status() >= Constants.statusRead)
            return;

        HashMap<String, Object> map = new HashMap<>();
        long time = System.currentTimeMillis();

        if (!realmGet$isSent()) {
            map.put("is_sent", true);
            map.put("sent_at", time);
        }

        if (!realmGet$isDelivered()) {
            map.put("is_delivered", true);
            map.put("delivered_at", time);
        }

        if (realmGet$isRead()) {
            map.put("is_read", realmGet$isRead());
            map.put("read_at", time);
            map.put("status", Constants.statusRead);
            map.put("status_at", time);
        } else {
            map.put("is_read", realmGet$isRead());
            map.put("read_at", time);
            map.put("status", Constants.statusDelivered);
            map.put("status_at", time);
        }
        realmSet$status(realmGet$isRead() ? Constants.statusRead : Constants.statusDelivered);
        fireBaseDb.child("chat_messages").child(realmGet$id()).updateChildren(map, (databaseError, fireBaseRef) -> {
        });

        fireBaseDb.child("chat_rooms").child(realmGet$roomId()).child("last_message").updateChildren(map);
    }


    public boolean isSent() {
        return realmGet$isSent();
    }

    /**
     * Only the sender moves a message to status 1, and only from status 0; the constructor starts
     * at 1, so this does nothing unless status was set lower.
     */
    private void setSent(int userID) {
        if ((realmGet$senderId() != userID) || realmGet$status() >= Constants.statusSent)
            return;

        DatabaseReference fireBaseDb = FirebaseDatabase.getInstance().getReference();

        HashMap<String, Object> map = new HashMap<>();
        long time = System.currentTimeMillis();

        map.put("is_sent", true);
        map.put("sent_at", time);
        map.put("status", Constants.statusSent);
        map.put("status_at", time);

        fireBaseDb.child("chat_messages").child(realmGet$id()).updateChildren(map, (databaseError, fireBaseRef) -> {
        });

        fireBaseDb.child("chat_rooms").child(realmGet$roomId()).child("last_message").updateChildren(map);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public Date getReadAt() {
        return realmGet$readAt();
    }

    public void setReadAt(Date readAt) {
        realmSet$readAt(readAt);
    }

    public int getReceiverId() {
        return realmGet$receiverId();
    }

    public void setReceiverId(int receiverId) {
        realmSet$receiverId(receiverId);
    }

    public String getRoomId() {
        return realmGet$roomId();
    }

    public void setRoomId(String roomId) {
        realmSet$roomId(roomId);
    }

    public int getSenderId() {
        return realmGet$senderId();
    }

    public void setSenderId(int senderId) {
        realmSet$senderId(senderId);
    }

    public Date getSentAt() {
        return realmGet$sentAt();
    }

    public void setSentAt(Date sentAt) {
        realmSet$sentAt(sentAt);
    }

    public int getStatus() {
        return realmGet$status();
    }

    public void setStatus(int status) {
        realmSet$status(status);
    }

    public Date getStatusAt() {
        return realmGet$statusAt();
    }

    public void setStatusAt(Date statusAt) {
        realmSet$statusAt(statusAt);
    }

    public int getType() {
        return realmGet$type();
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public Date getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(Date createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * Creates the Firebase key, room id and creation time, then writes the message and the room's
     * last_message in one multi-path update.
     */
    public void send() {


        DatabaseReference fireBaseDb = FirebaseDatabase.getInstance().getReference();

        realmSet$id(fireBaseDb.child("chat_messages").push().getKey());

        // Room id puts the smaller user id first, so both users get the same room, e.g. sender 7
        // and receiver 3 give "3_7". With receiver 0 an existing roomId is kept.
        if (realmGet$receiverId() != 0) {

            if (realmGet$senderId() < realmGet$receiverId())
                realmSet$roomId(realmGet$senderId() + "_" + realmGet$receiverId());
            else
                realmSet$roomId(realmGet$receiverId() + "_" + realmGet$senderId());
        }

        realmSet$createdAt(Calendar.getInstance().getTime());
        realmSet$creatorId(realmGet$senderId());

        // toMap runs after createdAt is set, since it reads createdAt without a null check.
        HashMap<String, Serializable> messageMap = toMap();

        messageMap.put("creator_ip", Utils.getLocalIpAddress());

        HashMap<String, Object> updates = new HashMap<>();

        updates.put("chat_messages/" + realmGet$id(), messageMap);
        updates.put("chat_rooms/" + realmGet$roomId() + "/last_message", messageMap);

        // setSent runs in the completion callback whether or not the write failed, since
        // databaseError is not checked.
        fireBaseDb.updateChildren(updates, (databaseError, fireBaseRef) -> {
            setSent(realmGet$senderId());
        });
        // Runs at once, without waiting for the message write to finish.
        UpdateFirebaseUnreadCount();
    }

    public int getCurerntPostion() {
        return curerntPostion;
    }

    public void setCurerntPostion(int curerntPostion) {
        this.curerntPostion = curerntPostion;
    }

    /**
     * Reads chat_room_users for this room once and adds 1 to the unread count of the entry whose
     * user_id equals the sender.
     */
    private void UpdateFirebaseUnreadCount() {

        Query query_another = FirebaseDatabase.getInstance()
                .getReference().child("chat_room_users")
                .orderByChild("room_id").equalTo(realmGet$roomId());

        ValueEventListener vel = new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if (dataSnapshot.exists() && dataSnapshot.getValue() != null) {

                    HashMap messageMap = (HashMap) dataSnapshot.getValue();
                    String user_id = "";
                    String creatorId = "";
                    int msg_unread_count = 0;
                    Iterator it = messageMap.entrySet().iterator();
                    while (it.hasNext()) {
                        Map.Entry pair = (Map.Entry) it.next();
                        HashMap<String, String> data = (HashMap<String, String>) pair.getValue();
                        if (data != null && data.containsKey("user_id")) {
                            user_id = String.valueOf(data.get("user_id"));
                            creatorId = String.valueOf(data.get("creator_id"));
                            // The key is spelled msg_undread_count in the database and must stay
                            // so; a missing count throws on parse.
                            msg_unread_count = Integer.parseInt(String.valueOf(data.get("msg_undread_count")));

                            String login_user_id = String.valueOf(realmGet$senderId());
                            if (user_id.equals(login_user_id)) {
                                // A read then write, not a transaction, so two sends at once can
                                // lose an increment.
                                msg_unread_count = msg_unread_count + 1;

                                HashMap<String, Object> map = new HashMap<>();

                                map.put("created_at", System.currentTimeMillis());
                                map.put("creator_id", Integer.parseInt(creatorId));
                                map.put("creator_ip", Utils.getLocalIpAddress());
                                map.put("msg_undread_count", msg_unread_count);
                                map.put("room_id", realmGet$roomId());
                                map.put("user_id", Integer.parseInt(user_id));

                                FirebaseDatabase.getInstance().getReference().child("chat_room_users")
                                        .child(pair.getKey().toString()).updateChildren(map);
                            }
                        }
                        // Removes the entry from the local snapshot map only; it does not touch
                        // the database.
                        it.remove();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }

        };
        query_another.addListenerForSingleValueEvent(vel);

    }

    @Override
    public Date realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public int realmGet$creatorId() {
        return creatorId;
    }

    @Override
    public String realmGet$creatorIp() {
        return creatorIp;
    }

    @Override
    public Date realmGet$deliveredAt() {
        return deliveredAt;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isDelivered() {
        return isDelivered;
    }

    @Override
    public boolean realmGet$isRead() {
        return isRead;
    }

    @Override
    public boolean realmGet$isSent() {
        return isSent;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public Date realmGet$readAt() {
        return readAt;
    }

    @Override
    public int realmGet$receiverId() {
        return receiverId;
    }

    @Override
    public String realmGet$roomId() {
        return roomId;
    }

    @Override
    public int realmGet$senderId() {
        return senderId;
    }

    @Override
    public Date realmGet$sentAt() {
        return sentAt;
    }

    @Override
    public int realmGet$status() {
        return status;
    }

    @Override
    public Date realmGet$statusAt() {
        return statusAt;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$createdAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$creatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    @Override
    public void realmSet$creatorIp(String creatorIp) {
        this.creatorIp = creatorIp;
    }

    @Override
    public void realmSet$deliveredAt(Date deliveredAt) {
        this.deliveredAt = deliveredAt;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$isDelivered(boolean isDelivered) {
        this.isDelivered = isDelivered;
    }

    @Override
    public void realmSet$isRead(boolean isRead) {
        this.isRead = isRead;
    }

    @Override
    public void realmSet$isSent(boolean isSent) {
        this.isSent = isSent;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$readAt(Date readAt) {
        this.readAt = readAt;
    }

    @Override
    public void realmSet$receiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    @Override
    public void realmSet$roomId(String roomId) {
        this.roomId = roomId;
    }

    @Override
    public void realmSet$senderId(int senderId) {
        this.senderId = senderId;
    }

    @Override
    public void realmSet$sentAt(Date sentAt) {
        this.sentAt = sentAt;
    }

    @Override
    public void realmSet$status(int status) {
        this.status = status;
    }

    @Override
    public void realmSet$statusAt(Date statusAt) {
        this.statusAt = statusAt;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

}
