/*
 * Declares the accessors for a chat message stored in Realm, with one realmGet$ and one realmSet$
 * method for each persisted field. The fields cover the message text, room and people ids, a
 * status and type, several Date timestamps and three boolean flags. Each getter returns exactly
 * the type its setter accepts.
 */
package io.realm;

import java.util.Date;

public interface com_jaldatec_repository_chat_MessageRealmProxyInterface {
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$roomId();
    public void realmSet$roomId(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$creatorIp();
    public void realmSet$creatorIp(String value);
    /**
     * status, type and the creatorId, receiverId and senderId fields are primitive int, so they
     * can never be null and an absent value cannot be told apart from 0.
     */
    public int realmGet$status();
    public void realmSet$status(int value);
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public Date realmGet$statusAt();
    public void realmSet$statusAt(Date value);
    public int realmGet$creatorId();
    public void realmSet$creatorId(int value);
    public int realmGet$receiverId();
    public void realmSet$receiverId(int value);
    public int realmGet$senderId();
    public void realmSet$senderId(int value);
    public Date realmGet$sentAt();
    public void realmSet$sentAt(Date value);
    public Date realmGet$deliveredAt();
    public void realmSet$deliveredAt(Date value);
    public Date realmGet$readAt();
    public void realmSet$readAt(Date value);
    /**
     * The isSent, isDelivered and isRead booleans are separate accessors from the sentAt,
     * deliveredAt and readAt Date fields, and each is read and written on its own through this
     * interface.
     */
    public boolean realmGet$isSent();
    public void realmSet$isSent(boolean value);
    public boolean realmGet$isDelivered();
    public void realmSet$isDelivered(boolean value);
    public boolean realmGet$isRead();
    public void realmSet$isRead(boolean value);
    public int realmGet$type();
    public void realmSet$type(int value);
}
