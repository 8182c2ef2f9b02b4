/*
 * Declares the Realm get and set pair for each persisted field of a chat room: int ids, String
 * text fields, one Date and boolean flags for group and online state.
 */
package io.realm;

import java.util.Date;

public interface com_jaldatec_repository_responsemodel_ChatRoomRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$creator_ip();
    public void realmSet$creator_ip(String value);
    public int realmGet$creator_id();
    public void realmSet$creator_id(int value);
    public String realmGet$room_id();
    public void realmSet$room_id(String value);
    public String realmGet$image_url();
    public void realmSet$image_url(String value);
    public Date realmGet$created_at();
    public void realmSet$created_at(Date value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public boolean realmGet$is_group();
    public void realmSet$is_group(boolean value);
    public boolean realmGet$is_online();
    public void realmSet$is_online(boolean value);
    /**
     * local_id is an int apart from id, so a room carries two numeric identifiers, and neither one
     * can be null.
     */
    public int realmGet$local_id();
    public void realmSet$local_id(int value);
    /**
     * msg_unread_count is a primitive int, so it cannot be null.
     */
    public int realmGet$msg_unread_count();
    public void realmSet$msg_unread_count(int value);
}
