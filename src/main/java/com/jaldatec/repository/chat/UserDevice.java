/*
 * Holds one device record of a chat user as a Realm model that Gson can also read from and write
 * to JSON. Each field carries its JSON key. The public getters and setters go through the
 * realmGet$ and realmSet$ methods of the proxy interface rather than through the fields. On a
 * plain instance those methods read and write the fields below. On a managed instance, Realm's
 * proxy subclass overrides them, so the same calls reach the stored row.
 */
package com.jaldatec.repository.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldatec_repository_chat_UserDeviceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * Implementing the proxy interface on the class itself is what lets the public accessors call
 * realmGet$ and realmSet$ on this.
 */
public class UserDevice extends RealmObject implements Serializable,
        com_jaldatec_repository_chat_UserDeviceRealmProxyInterface {

    /**
     * Realm keeps id unique among stored UserDevice rows, so two stored devices can never share
     * one id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userID;
    /**
     * Online state, last activity and creation time are kept as the raw strings from the JSON,
     * with no parsing or checking here.
     */
    @SerializedName("is_online")
    @Expose
    private String isOnline;
    @SerializedName("last_active_at")
    @Expose
    private String lastActiveAt;
    /**
     * Unlike the snake_case keys around it, this JSON key is camelCase, so the payload must spell
     * it exactly userPushKey.
     */
    @SerializedName("userPushKey")
    @Expose
    private String userPushKey;
    /**
     * Kept as fcmToken in Java but read from and written to the JSON key token.
     */
    @SerializedName("token")
    @Expose
    private String fcmToken;
    @SerializedName("os")
    @Expose
    private String os;
    @SerializedName("model")
    @Expose
    private String model;
    @SerializedName("user_role_id")
    @Expose
    private String user_role_id;
    @SerializedName("creator_id")
    @Expose
    private String creator_id;
    @SerializedName("creator_ip")
    @Expose
    private String creator_ip;
    @SerializedName("created_at")
    @Expose
    private String created_at;

    /**
     * A proxy instance must get its Realm context before any accessor runs. A plain new UserDevice
     * is not a proxy, skips this and starts with every field null.
     */
    public UserDevice() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Each public accessor calls its realmGet$ or realmSet$ counterpart instead of the field, so
     * an override in a proxy subclass takes effect for every caller.
     */
    public String getFcmToken() {
        return this.realmGet$fcmToken();
    }

    public void setFcmToken(String fcmToken) {
        this.realmSet$fcmToken(fcmToken);
    }

    public String getIsOnline() {
        return this.realmGet$isOnline();
    }

    public void setIsOnline(String isOnline) {
        this.realmSet$isOnline(isOnline);
    }

    public String getLastActiveAt() {
        return this.realmGet$lastActiveAt();
    }

    public void setLastActiveAt(String lastActiveAt) {
        this.realmSet$lastActiveAt(lastActiveAt);
    }

    public String getUserID() {
        return this.realmGet$userID();
    }

    public String getUserPushKey() {
        return this.realmGet$userPushKey();
    }

    public void setUserPushKey(String userPushKey) {
        this.realmSet$userPushKey(userPushKey);
    }

    public void setUserID(String userID) {
        this.realmSet$userID(userID);
    }

    public String getId() {
        return this.realmGet$id();
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public String getUser_role_id() {
        return this.realmGet$user_role_id();
    }

    public void setUser_role_id(String user_role_id) {
        this.realmSet$user_role_id(user_role_id);
    }

    public String getCreator_id() {
        return this.realmGet$creator_id();
    }

    public void setCreator_id(String creator_id) {
        this.realmSet$creator_id(creator_id);
    }

    public String getCreator_ip() {
        return this.realmGet$creator_ip();
    }

    public void setCreator_ip(String creator_ip) {
        this.realmSet$creator_ip(creator_ip);
    }

    public String getCreated_at() {
        return this.realmGet$created_at();
    }

    public void setCreated_at(String created_at) {
        this.realmSet$created_at(created_at);
    }

    public String getOs() {
        return this.realmGet$os();
    }

    public void setOs(String os) {
        this.realmSet$os(os);
    }

    public String getModel() {
        return this.realmGet$model();
    }

    public void setModel(String model) {
        this.realmSet$model(model);
    }

    /**
     * On a plain instance these methods are the storage itself. Each realmGet$ returns its field
     * and each realmSet$ assigns it without checks, so null and empty strings are kept as given.
     */
    @Override
    public String realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$userID() {
        return this.userID;
    }

    @Override
    public void realmSet$userID(String userID) {
        this.userID = userID;
    }

    @Override
    public String realmGet$isOnline() {
        return this.isOnline;
    }

    @Override
    public void realmSet$isOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    @Override
    public String realmGet$lastActiveAt() {
        return this.lastActiveAt;
    }

    @Override
    public void realmSet$lastActiveAt(String lastActiveAt) {
        this.lastActiveAt = lastActiveAt;
    }

    @Override
    public String realmGet$userPushKey() {
        return this.userPushKey;
    }

    @Override
    public void realmSet$userPushKey(String userPushKey) {
        this.userPushKey = userPushKey;
    }

    @Override
    public String realmGet$fcmToken() {
        return this.fcmToken;
    }

    @Override
    public void realmSet$fcmToken(String fcmToken) {
        this.fcmToken = fcmToken;
    }

    @Override
    public String realmGet$os() {
        return this.os;
    }

    @Override
    public void realmSet$os(String os) {
        this.os = os;
    }

    @Override
    public String realmGet$model() {
        return this.model;
    }

    @Override
    public void realmSet$model(String model) {
        this.model = model;
    }

    @Override
    public String realmGet$user_role_id() {
        return this.user_role_id;
    }

    @Override
    public void realmSet$user_role_id(String user_role_id) {
        this.user_role_id = user_role_id;
    }

    @Override
    public String realmGet$creator_id() {
        return this.creator_id;
    }

    @Override
    public void realmSet$creator_id(String creator_id) {
        this.creator_id = creator_id;
    }

    @Override
    public String realmGet$creator_ip() {
        return this.creator_ip;
    }

    @Override
    public void realmSet$creator_ip(String creator_ip) {
        this.creator_ip = creator_ip;
    }

    @Override
    public String realmGet$created_at() {
        return this.created_at;
    }

    @Override
    public void realmSet$created_at(String created_at) {
        this.created_at = created_at;
    }
}
