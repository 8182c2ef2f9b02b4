/*
 * Chat room model that Gson reads from JSON through its serialized names and Realm stores, keyed
 * by the id field. A second constructor fills the room from a loosely typed map instead, turning
 * each value into text or a number and building the last message from a nested map. The last
 * message lives only on the Java object and is not persisted.
 */
package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldatec.repository.chat.Message;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class ChatRoom extends RealmObject implements Serializable {

    @SerializedName("id")
    @Expose
    @PrimaryKey
    private int id;

    @SerializedName("local_id")
    @Expose
    private int local_id;

    @SerializedName("room_id")
    @Expose
    private String room_id;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("is_group")
    @Expose
    private boolean is_group;

    @SerializedName("creator_ip")
    @Expose
    private String creator_ip;

    @SerializedName("creator_id")
    @Expose
    private int creator_id;

    @SerializedName("is_online")
    @Expose
    private boolean is_online;

    @SerializedName("created_at")
    @Expose
    private Date created_at;

    @SerializedName("image_url")
    @Expose
    private String image_url;

    @SerializedName("msg_unread_count")
    @Expose
    private int msg_unread_count;

    @Ignore
    private Message lastMessage;

    /**
     * Realm needs a public no-argument constructor to create instances; the last message starts
     * empty.
     */
    public ChatRoom() {
        lastMessage = null;
    }

    public ChatRoom(HashMap roomMap){
        // The server sends the unread count under the key "msg_undread_count".
        lastMessage = null;
        // Appending "" takes each value's string form, so a missing key or a null value becomes
        // the text "null" rather than null.
        setRoomId(roomMap.get("room_id") + "");
        setName(roomMap.get("name") + "");
        // Matches both a Boolean true and the string "true"; any other value, including a missing
        // key, marks the room as not a group.
        setGroup("true".equals(roomMap.get("is_group") + ""));
        setImageUrl(roomMap.get("image_url") + "");

        if (roomMap.containsKey("msg_undread_count") && roomMap.get("msg_undread_count") != null) {
            // The value's string form must be a plain integer: "3" gives 3, while "3.0" makes
            // parseInt throw NumberFormatException.
            setMsg_unread_count(Integer.parseInt(roomMap.get("msg_undread_count").toString()));
        } else {
            setMsg_unread_count(0);
        }
        if (roomMap != null && roomMap.containsKey("last_message")) {
            // The nested value must be a HashMap or the cast throws ClassCastException; id,
            // local_id, the creator fields, is_online and created_at are not set by this
            // constructor and keep their defaults.
            lastMessage = new Message((HashMap) roomMap.get("last_message"));
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getLocalId() {
        return local_id;
    }

    public void setLocalId(int local_id) {
        this.local_id = local_id;
    }

    public String getRoomId() {
        return room_id;
    }

    public void setRoomId(String room_id) {
        this.room_id = room_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isGroup() {
        return is_group;
    }

    public void setGroup(boolean is_group) {
        this.is_group = is_group;
    }

    public boolean isOnline() {
        return is_online;
    }

    public void setOnline(boolean is_online) {
        this.is_online = is_online;
    }

    public Date getCreatedAt() {
        return created_at;
    }

    public void setCreatedAt(Date created_at) {
        this.created_at = created_at;
    }

    public String getCreatorIP() {
        return creator_ip;
    }

    public void setCreatorIP(String creator_ip) {
        this.creator_ip = creator_ip;
    }

    public int getCreatorId() {
        return creator_id;
    }

    public void setCreatorId(int creator_id) {
        this.creator_id = creator_id;
    }

    public int getMsg_unread_count() {
        return msg_unread_count;
    }

    public void setMsg_unread_count(int msg_unread_count) {
        this.msg_unread_count = msg_unread_count;
    }

    public Message getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(Message message) {
        this.lastMessage = message;
    }

    public String getImageUrl() {
        return image_url;
    }

    public void setImageUrl(String image_url) {
        this.image_url = image_url;
    }
}
