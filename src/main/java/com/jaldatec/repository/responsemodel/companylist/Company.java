/*
 * Realm stores a company with its list of users, and Gson fills the same object from the companies
 * JSON by the SerializedName keys. Each field has a realmGet$/realmSet$ pair. Realm's proxy
 * subclass overrides that pair so that a managed object reads and writes the database, while an
 * unmanaged one, such as a company just decoded by Gson, uses the plain fields. The public getters
 * go through realmGet$ for that reason, and only id and name have one.
 */
package com.jaldatec.repository.responsemodel.companylist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldatec_repository_responsemodel_companylist_CompanyRealmProxyInterface;

/**
 * Realm model for one company with its users. The id is the primary key, so storing a company
 * with a known id replaces that row.
 */
public class Company extends RealmObject implements
        com_jaldatec_repository_responsemodel_companylist_CompanyRealmProxyInterface {

    /**
     * The boxed Integer key may be null, and Realm then allows only one stored company with a null
     * id.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("state_id")
    @Expose
    private Integer stateId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zip")
    @Expose
    private String zip;
    @SerializedName("phone1")
    @Expose
    private String phone1;
    @SerializedName("phone2")
    @Expose
    private String phone2;
    @SerializedName("fax")
    @Expose
    private String fax;
    /**
     * Primitive double, like lng, so a company sent without lat or lng decodes as 0.0 and cannot
     * be told apart from a real zero coordinate.
     */
    @SerializedName("lat")
    @Expose
    private double lat;
    @SerializedName("lng")
    @Expose
    private double lng;
    /**
     * Timestamps and ips stay the raw strings from the server; nothing here parses or compares
     * them.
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
    @SerializedName("modified_at")
    @Expose
    private String modifiedAt;
    /**
     * Audit ids stay boxed, so a missing or null modifier_id decodes as null, not 0.
     */
    @SerializedName("modifier_id")
    @Expose
    private Integer modifierId;
    @SerializedName("modifier_ip")
    @Expose
    private String modifierIp;
    /**
     * Gson builds this list from the users array. If the company is then copied into Realm, the
     * list's users are stored with it, and because User has no primary key each copy adds new user
     * rows.
     */
    @SerializedName("users")
    @Expose
    private RealmList<User> users;

    /**
     * Returns the boxed id, which is null for a company decoded without one.
     */
    public Integer getId() {
        return this.realmGet$id();
    }

    /**
     * Returns null when the JSON had no name key, because Gson leaves missing fields unset.
     */
    public String getName() {
        return this.realmGet$name();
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
    public Integer realmGet$stateId() {
        return this.stateId;
    }

    @Override
    public void realmSet$stateId(Integer value) {
        this.stateId = value;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public void realmSet$address(String value) {
        this.address = value;
    }

    @Override
    public String realmGet$city() {
        return this.city;
    }

    @Override
    public void realmSet$city(String value) {
        this.city = value;
    }

    @Override
    public String realmGet$zip() {
        return this.zip;
    }

    @Override
    public void realmSet$zip(String value) {
        this.zip = value;
    }

    @Override
    public String realmGet$phone1() {
        return this.phone1;
    }

    @Override
    public void realmSet$phone1(String value) {
        this.phone1 = value;
    }

    @Override
    public String realmGet$phone2() {
        return this.phone2;
    }

    @Override
    public void realmSet$phone2(String value) {
        this.phone2 = value;
    }

    @Override
    public String realmGet$fax() {
        return this.fax;
    }

    @Override
    public void realmSet$fax(String value) {
        this.fax = value;
    }

    @Override
    public double realmGet$lat() {
        return this.lat;
    }

    @Override
    public void realmSet$lat(double value) {
        this.lat = value;
    }

    @Override
    public double realmGet$lng() {
        return this.lng;
    }

    @Override
    public void realmSet$lng(double value) {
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

    @Override
    public String realmGet$modifiedAt() {
        return this.modifiedAt;
    }

    @Override
    public void realmSet$modifiedAt(String value) {
        this.modifiedAt = value;
    }

    @Override
    public Integer realmGet$modifierId() {
        return this.modifierId;
    }

    @Override
    public void realmSet$modifierId(Integer value) {
        this.modifierId = value;
    }

    @Override
    public String realmGet$modifierIp() {
        return this.modifierIp;
    }

    @Override
    public void realmSet$modifierIp(String value) {
        this.modifierIp = value;
    }

    @Override
    public RealmList<User> realmGet$users() {
        return this.users;
    }

    /**
     * On an unmanaged company this swaps the list reference, so later edits to the old list no
     * longer reach the company.
     */
    @Override
    public void realmSet$users(RealmList<User> value) {
        this.users = value;
    }
}
