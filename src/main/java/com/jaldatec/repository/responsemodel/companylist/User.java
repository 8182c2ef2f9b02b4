/*
 * Realm row for one user inside a company's users list, filled by Gson from the same JSON keys
 * that UserData reads. The private fields are used only by their realmGet$/realmSet$ pairs.
 * Realm's proxy overrides those pairs once the object is managed, so the fields hold the data only
 * while the user is unmanaged.
 */
package com.jaldatec.repository.responsemodel.companylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldatec_repository_responsemodel_companylist_UserRealmProxyInterface;

/**
 * Realm model for one user of a company, as the companies list expands it under "users".
 */
public class User extends RealmObject implements
        com_jaldatec_repository_responsemodel_companylist_UserRealmProxyInterface {

    /**
     * There is no PrimaryKey here, unlike Company, so Realm does not match users by id, and two
     * stored copies of one user are separate rows.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Strings stay null when their key is absent from a user's JSON; nothing here fills in a
     * default.
     */
    @SerializedName("username")
    @Expose
    private String username;
    /**
     * Boxed Integer, so a missing status decodes as null rather than 0.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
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
     * There are no plain getters, so a user is read through these realmGet$ methods.
     */
    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    @Override
    public void realmSet$id(Integer value) {
        this.id = value;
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
    public Integer realmGet$status() {
        return this.status;
    }

    @Override
    public void realmSet$status(Integer value) {
        this.status = value;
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
}
