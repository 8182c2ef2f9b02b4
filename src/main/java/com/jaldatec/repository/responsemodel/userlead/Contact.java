/*
 * Stores one contact entry of a lead, which Gson reads from JSON and Realm keeps in the contacts
 * list of LeadItem. The public getters for type, contact and nature read through the Realm
 * accessors. id, leadId and isPrimary are reached only through their realmGet$/realmSet$ pairs.
 */
package com.jaldatec.repository.responsemodel.userlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldatec_repository_responsemodel_userlead_ContactRealmProxyInterface;

/**
 * Realm model for one contact of a lead. type is 1 mobile, 2 phone, 3 fax, 4 email; nature is
 * 1 work, 2 home.
 */
public class Contact extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlead_ContactRealmProxyInterface {

    /**
     * Not a Realm primary key, so Realm does not match contacts by this id when a lead is stored
     * again.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("lead_id")
    @Expose
    private Integer leadId;
    /**
     * A boxed Integer, so comparing it with == against another Integer compares references; use
     * equals, or unbox it after a null check.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("contact")
    @Expose
    private String contact;
    /**
     * isPrimary is an Integer flag rather than a boolean, so test it numerically; it is null when
     * the JSON omits it.
     */
    @SerializedName("is_primary")
    @Expose
    private Integer isPrimary;
    @SerializedName("nature")
    @Expose
    private Integer nature;

    public Integer getType() {
        return this.realmGet$type();
    }

    /**
     * Returns the raw text as sent; nothing here formats or validates it.
     */
    public String getContact() {
        return this.realmGet$contact();
    }

    public Integer getNature() {
        return this.realmGet$nature();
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
    public Integer realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$type(Integer value) {
        this.type = value;
    }

    @Override
    public String realmGet$contact() {
        return this.contact;
    }

    @Override
    public void realmSet$contact(String value) {
        this.contact = value;
    }

    @Override
    public Integer realmGet$isPrimary() {
        return this.isPrimary;
    }

    @Override
    public void realmSet$isPrimary(Integer value) {
        this.isPrimary = value;
    }

    @Override
    public Integer realmGet$nature() {
        return this.nature;
    }

    @Override
    public void realmSet$nature(Integer value) {
        this.nature = value;
    }
}
