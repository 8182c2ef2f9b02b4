/*
 * Represents a lead as the leads list JSON delivers it and as Realm keeps it, keyed by id. Gson
 * fills each field from its @SerializedName key, including three RealmLists (contacts, costs,
 * photos) and a LeadItemStatus nested under the "status" key. Realm stores those as linked rows.
 * Every public getter reads through its realmGet$ accessor, so on a managed lead the Realm proxy
 * supplies the stored values. There are no public setters, and importId and the creator and
 * modifier fields are reached only through the Realm accessors.
 */
package com.jaldatec.repository.responsemodel.userlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldatec_repository_responsemodel_userlead_LeadItemRealmProxyInterface;

import java.util.Date;

/**
 * Realm model for one lead with its contacts, costs, photos and status. The id is the primary
 * key, so storing a lead with a known id replaces that row.
 */
public class LeadItem extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlead_LeadItemRealmProxyInterface {

    /**
     * A boxed Integer key, so a JSON lead without "id" leaves it null, and Realm allows only one
     * row with a null primary key.
     */
    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("company_id")
    @Expose
    private Integer companyId;
    @SerializedName("import_id")
    @Expose
    private Integer importId;
    @SerializedName("state_id")
    @Expose
    private Integer stateId;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("zip")
    @Expose
    private String zip;
    /**
     * The coordinates are boxed Doubles and are null when the JSON lacks them, so check them
     * before unboxing.
     */
    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lng")
    @Expose
    private Double lng;
    /**
     * The money and percentage values are kept as the text the server sends; nothing here converts
     * them to numbers, so parse them before doing arithmetic.
     */
    @SerializedName("market_value")
    @Expose
    private String marketValue;
    @SerializedName("actual_value")
    @Expose
    private String actualValue;
    @SerializedName("valuation_percent")
    @Expose
    private String valuationPercent;
    @SerializedName("property_value")
    @Expose
    private String propertyValue;
    /**
     * Unlike the String timestamps in Cost and LastLocation, this is a Date, so the Gson instance
     * must be able to parse the server's date text; Gson fails the whole read when it cannot.
     */
    @SerializedName("created_at")
    @Expose
    private Date createdAt;
    @SerializedName("creator_id")
    @Expose
    private Integer creatorId;
    @SerializedName("creator_ip")
    @Expose
    private String creatorIp;
    /**
     * Typed as a Date like createdAt, but it has no public getter.
     */
    @SerializedName("modified_at")
    @Expose
    private Date modifiedAt;
    /**
     * The modifier id is a String, while creatorId above is an Integer.
     */
    @SerializedName("modifier_id")
    @Expose
    private String modifierId;
    @SerializedName("modifier_ip")
    @Expose
    private String modifierIp;
    /**
     * full_address arrives as its own field; nothing here builds it from address, city and zip, so
     * it can disagree with them.
     */
    @SerializedName("full_address")
    @Expose
    private String fullAddress;
    /**
     * Both the status id and the expanded status object are kept, and nothing here makes
     * leadStatusId match the id inside leadStatus.
     */
    @SerializedName("lead_status_id")
    @Expose
    private Integer leadStatusId;
    @SerializedName("owner_id")
    @Expose
    private Integer ownerId;
    /**
     * Realm stores the contacts as rows linked from this lead; Contact has no primary key, so
     * Realm cannot match these to earlier contact rows by id.
     */
    @SerializedName("contacts")
    @Expose
    private RealmList<Contact> contacts;
    @SerializedName("costs")
    @Expose
    private RealmList<Cost> costs;
    /**
     * The JSON key "status" maps to leadStatus; because the field name differs from the key, a
     * rename must keep the annotation.
     */
    @SerializedName("status")
    @Expose
    private LeadItemStatus leadStatus;
    @SerializedName("photos")
    @Expose
    private RealmList<Photo> photos;

    /**
     * Returns the boxed id, so compare it with equals rather than == against another Integer.
     */
    public Integer getId() {
        return this.realmGet$id();
    }

    public Integer getCompanyId() {
        return this.realmGet$companyId();
    }

    public Integer getStateId() {
        return this.realmGet$stateId();
    }

    public String getFirstName() {
        return this.realmGet$firstName();
    }

    public String getLastName() {
        return this.realmGet$lastName();
    }

    public String getAddress() {
        return this.realmGet$address();
    }

    public String getCity() {
        return this.realmGet$city();
    }

    public String getZip() {
        return this.realmGet$zip();
    }

    /**
     * May return null, and unboxing it into a double then throws NullPointerException.
     */
    public Double getLat() {
        return this.realmGet$lat();
    }

    public Double getLng() {
        return this.realmGet$lng();
    }

    public String getMarketValue() {
        return this.realmGet$marketValue();
    }

    public String getActualValue() {
        return this.realmGet$actualValue();
    }

    public String getValuationPercent() {
        return this.realmGet$valuationPercent();
    }

    public String getPropertyValue() {
        return this.realmGet$propertyValue();
    }

    /**
     * Null when the JSON had no created_at.
     */
    public Date getCreatedAt() {
        return this.realmGet$createdAt();
    }

    public String getFullAddress() {
        return this.realmGet$fullAddress();
    }

    public Integer getLeadStatusId() {
        return this.realmGet$leadStatusId();
    }

    public Integer getOwnerId() {
        return this.realmGet$ownerId();
    }

    /**
     * On a managed lead this is the live Realm list, so changing it needs an open write
     * transaction.
     */
    public RealmList<Contact> getContacts() {
        return this.realmGet$contacts();
    }

    public RealmList<Cost> getCosts() {
        return this.realmGet$costs();
    }

    /**
     * Null when the JSON carried no "status" object.
     */
    public LeadItemStatus getLeadStatus() {
        return this.realmGet$leadStatus();
    }

    public RealmList<Photo> getPhotos() {
        return this.realmGet$photos();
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
    public Integer realmGet$companyId() {
        return this.companyId;
    }

    @Override
    public void realmSet$companyId(Integer value) {
        this.companyId = value;
    }

    @Override
    public Integer realmGet$importId() {
        return this.importId;
    }

    @Override
    public void realmSet$importId(Integer value) {
        this.importId = value;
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
    public String realmGet$marketValue() {
        return this.marketValue;
    }

    @Override
    public void realmSet$marketValue(String value) {
        this.marketValue = value;
    }

    @Override
    public String realmGet$actualValue() {
        return this.actualValue;
    }

    @Override
    public void realmSet$actualValue(String value) {
        this.actualValue = value;
    }

    @Override
    public String realmGet$valuationPercent() {
        return this.valuationPercent;
    }

    @Override
    public void realmSet$valuationPercent(String value) {
        this.valuationPercent = value;
    }

    @Override
    public String realmGet$propertyValue() {
        return this.propertyValue;
    }

    @Override
    public void realmSet$propertyValue(String value) {
        this.propertyValue = value;
    }

    @Override
    public Date realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public void realmSet$createdAt(Date value) {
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
    public Date realmGet$modifiedAt() {
        return this.modifiedAt;
    }

    @Override
    public void realmSet$modifiedAt(Date value) {
        this.modifiedAt = value;
    }

    @Override
    public String realmGet$modifierId() {
        return this.modifierId;
    }

    @Override
    public void realmSet$modifierId(String value) {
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
    public String realmGet$fullAddress() {
        return this.fullAddress;
    }

    @Override
    public void realmSet$fullAddress(String value) {
        this.fullAddress = value;
    }

    @Override
    public Integer realmGet$leadStatusId() {
        return this.leadStatusId;
    }

    @Override
    public void realmSet$leadStatusId(Integer value) {
        this.leadStatusId = value;
    }

    @Override
    public Integer realmGet$ownerId() {
        return this.ownerId;
    }

    @Override
    public void realmSet$ownerId(Integer value) {
        this.ownerId = value;
    }

    @Override
    public RealmList<Contact> realmGet$contacts() {
        return this.contacts;
    }

    @Override
    public void realmSet$contacts(RealmList<Contact> value) {
        this.contacts = value;
    }

    @Override
    public RealmList<Cost> realmGet$costs() {
        return this.costs;
    }

    @Override
    public void realmSet$costs(RealmList<Cost> value) {
        this.costs = value;
    }

    @Override
    public LeadItemStatus realmGet$leadStatus() {
        return this.leadStatus;
    }

    @Override
    public void realmSet$leadStatus(LeadItemStatus value) {
        this.leadStatus = value;
    }

    @Override
    public RealmList<Photo> realmGet$photos() {
        return this.photos;
    }

    @Override
    public void realmSet$photos(RealmList<Photo> value) {
        this.photos = value;
    }
}
