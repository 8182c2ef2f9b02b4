/*
 * Stores one cost line of a lead, which Gson reads from JSON and Realm keeps in the costs list of
 * LeadItem. Only description and cost have public getters, both reading through the Realm
 * accessors. The creator and modifier fields are held as received and are reached only through
 * realmGet$/realmSet$.
 */
package com.jaldatec.repository.responsemodel.userlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldatec_repository_responsemodel_userlead_CostRealmProxyInterface;

/**
 * Realm model for one cost entry of a lead.
 */
public class Cost extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlead_CostRealmProxyInterface {

    /**
     * Not a Realm primary key, so Realm does not match cost rows that share this id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("lead_id")
    @Expose
    private Integer leadId;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * The amount is kept as the String sent, so summing costs needs parsing, and a non-numeric
     * value fails only at that point.
     */
    @SerializedName("cost")
    @Expose
    private String cost;
    /**
     * The timestamps stay as raw text here, unlike LeadItem, which types created_at and
     * modified_at as Date.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    /**
     * creatorId is an Integer but modifierId below is a String, so the two ids cannot be compared
     * without converting one of them.
     */
    @SerializedName("creator_id")
    @Expose
    private Integer creatorId;
    @SerializedName("creator_ip")
    @Expose
    private String creatorIp;
    @SerializedName("modified_at")
    @Expose
    private String modifiedAt;
    @SerializedName("modifier_id")
    @Expose
    private String modifierId;
    @SerializedName("modifier_ip")
    @Expose
    private String modifierIp;

    public String getDescription() {
        return this.realmGet$description();
    }

    /**
     * Returns the text as received, or null when the JSON has no "cost" key.
     */
    public String getCost() {
        return this.realmGet$cost();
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
    public Integer realmGet$leadId() {
        return this.leadId;
    }

    @Override
    public void realmSet$leadId(Integer value) {
        this.leadId = value;
    }

    @Override
    public String realmGet$description() {
        return this.description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public String realmGet$cost() {
        return this.cost;
    }

    @Override
    public void realmSet$cost(String value) {
        this.cost = value;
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
}
