/*
 * Represents a company user as JSON delivers it and as Realm keeps it: profile fields, a list of
 * UserDevice rows and a linked LastLocation. Gson fills the fields by their @SerializedName keys,
 * and Realm persists every field except the @Ignore one. The public getters and setters go through
 * the realmGet$/realmSet$ accessors, except those for userSelect, which is a plain in-memory
 * field.
 */
package com.jaldatec.repository.responsemodel.userlastlocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldatec.repository.chat.UserDevice;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldatec_repository_responsemodel_userlastlocation_UserLastLocationRealmProxyInterface;

/**
 * Realm model for one user of the company with their devices and last known position. The id
 * is the primary key, so storing a user with a known id replaces that row.
 */
public class UserLastLocation extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlastlocation_UserLastLocationRealmProxyInterface {

    /**
     * Boxed Integer key; the int-based getId and setId unbox and box it.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("access_token")
    @Expose
    private String accessToken;
    /**
     * The JSON key "devices" maps to userDevices, and Realm stores each UserDevice as a row linked
     * from this user.
     */
    @SerializedName("devices")
    @Expose
    private RealmList<UserDevice> userDevices;
    /**
     * The JSON key is camel case "lastLocation", unlike the snake case keys above, so the server
     * must send exactly that spelling for Gson to fill it.
     */
    @SerializedName("lastLocation")
    @Expose
    private LastLocation lastLocation;
    /**
     * Not stored by Realm; marks the user as picked in the chat user list.
     */
    @Ignore
    private boolean userSelect;

    /**
     * Returned unboxed, so callers comparing it with another id compare the numbers.
     */
    public int getId() {
        // Unboxing a null id throws NullPointerException, so call this only on rows whose id was
        // set.
        return this.realmGet$id();
    }

    public void setId(int id) {
        // The int is boxed into the Integer field; on a managed object Realm does not allow a
        // primary key to change once the row exists.
        this.realmSet$id(id);
    }

    public String getFirstName() {
        return this.realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        this.realmSet$firstName(firstName);
    }

    public String getLastName() {
        return this.realmGet$lastName();
    }

    public void setLastName(String lastName) {
        this.realmSet$lastName(lastName);
    }

    public String getEmail() {
        return this.realmGet$email();
    }

    public String getPhoto() {
        return this.realmGet$photo();
    }

    public RealmList<UserDevice> getUserDevices() {
        // On a managed user this is the live Realm list, so adding or removing items through it
        // needs an open write transaction.
        return this.realmGet$userDevices();
    }

    public LastLocation getLastLocation() {
        return this.realmGet$lastLocation();
    }

    public boolean isUserSelect() {
        // Reads the field directly because it is @Ignore and has no Realm accessor; a user read
        // back from Realm starts with it false.
        return this.userSelect;
    }

    public void setUserSelect(boolean userSelect) {
        this.userSelect = userSelect;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(Integer value) {
        this.id = value;
    }

    @Override
    public Integer realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$status(Integer value) {
        this.status = value;
    }

    @Override
    public String realmGet$username() {
        return this.username;
    }

    @Override
    public void realmSet$username(String value) {
        this.username = value;
    }

    @Override
    public String realmGet$firstName() {
        return this.firstName;
    }

    @Override
    public void realmSet$firstName(String value) {
        this.firstName = value;
    }

    @Override
    public String realmGet$lastName() {
        return this.lastName;
    }

    @Override
    public void realmSet$lastName(String value) {
        this.lastName = value;
    }

    @Override
    public String realmGet$mobile() {
        return this.mobile;
    }

    @Override
    public void realmSet$mobile(String value) {
        this.mobile = value;
    }

    @Override
    public String realmGet$email() {
        return this.email;
    }

    @Override
    public void realmSet$email(String value) {
        this.email = value;
    }

    @Override
    public String realmGet$photo() {
        return this.photo;
    }

    @Override
    public void realmSet$photo(String value) {
        this.photo = value;
    }

    @Override
    public String realmGet$accessToken() {
        return this.accessToken;
    }

    @Override
    public void realmSet$accessToken(String value) {
        this.accessToken = value;
    }

    @Override
    public RealmList<UserDevice> realmGet$userDevices() {
        return this.userDevices;
    }

    @Override
    public void realmSet$userDevices(RealmList<UserDevice> value) {
        this.userDevices = value;
    }

    @Override
    public LastLocation realmGet$lastLocation() {
        return this.lastLocation;
    }

    @Override
    public void realmSet$lastLocation(LastLocation value) {
        this.lastLocation = value;
    }
}
