/*
 * Holds one user's last reported position as Gson reads it from JSON and Realm stores it, as the
 * row that UserLastLocation links to. Each field has a realmGet$/realmSet$ pair from the Realm
 * proxy interface. The public getters read through those accessors rather than the field, so on a
 * managed object the Realm proxy can return the stored value. Only lat and lng have public
 * getters; the other fields are reached only through the Realm accessors.
 */
package com.jaldatec.repository.responsemodel.userlastlocation;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldatec_repository_responsemodel_userlastlocation_LastLocationRealmProxyInterface;

/**
 * Realm model for the last known position of a user.
 */
public class LastLocation extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlastlocation_LastLocationRealmProxyInterface {

    /**
     * This id is not a Realm primary key, so Realm does not use it to match an existing location
     * row.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("is_same")
    @Expose
    private Integer isSame;
    /**
     * lat and lng are boxed Doubles, so either is null when the JSON omits it; a caller unboxing
     * them must check for null first.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;
    /**
     * The creation time stays as the raw JSON text; nothing here parses it into a date.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("creator_id")
    @Expose
    private Integer creatorId;
    @SerializedName("creator_ip")
    @Expose
    private String creatorIp;

    /**
     * Reads through realmGet$lat so that a managed instance returns the stored latitude; it may
     * return null.
     */
    public Double getLat() {
        return this.realmGet$lat();
    }

    public Double getLng() {
        return this.realmGet$lng();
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
    public Integer realmGet$userId() {
        return this.userId;
    }

    @Override
    public void realmSet$userId(Integer value) {
        this.userId = value;
    }

    @Override
    public Integer realmGet$isSame() {
        return this.isSame;
    }

    @Override
    public void realmSet$isSame(Integer value) {
        this.isSame = value;
    }

    @Override
    public Double realmGet$lat() {
        return this.lat;
    }

    @Override
    public void realmSet$lat(Double value) {
        this.lat = value;
    }

    @Override
    public Double realmGet$lng() {
        return this.lng;
    }

    @Override
    public void realmSet$lng(Double value) {
        this.lng = value;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    @Override
    public Integer realmGet$creatorId() {
        return this.creatorId;
    }

    @Override
    public void realmSet$creatorId(Integer value) {
        this.creatorId = value;
    }

    @Override
    public String realmGet$creatorIp() {
        return this.creatorIp;
    }

    @Override
    public void realmSet$creatorIp(String value) {
        this.creatorIp = value;
    }
}
