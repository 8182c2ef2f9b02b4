/*
 * Declares the Realm get and set pair for each stored field of a user's device record. Every field
 * is a String, including lastActiveAt, created_at and isOnline, so time values and the online flag
 * are kept as text and the caller parses or compares them.
 */
package io.realm;

public interface com_jaldatec_repository_chat_UserDeviceRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$creator_id();
    public void realmSet$creator_id(String value);
    public String realmGet$creator_ip();
    public void realmSet$creator_ip(String value);
    public String realmGet$model();
    public void realmSet$model(String value);
    public String realmGet$os();
    public void realmSet$os(String value);
    public String realmGet$userID();
    public void realmSet$userID(String value);
    public String realmGet$userPushKey();
    public void realmSet$userPushKey(String value);
    public String realmGet$fcmToken();
    public void realmSet$fcmToken(String value);
    public String realmGet$lastActiveAt();
    public void realmSet$lastActiveAt(String value);
    public String realmGet$user_role_id();
    public void realmSet$user_role_id(String value);
    public String realmGet$created_at();
    public void realmSet$created_at(String value);
    /**
     * isOnline returns a String rather than a boolean, so a check for the online state must
     * compare text.
     */
    public String realmGet$isOnline();
    public void realmSet$isOnline(String value);
}
