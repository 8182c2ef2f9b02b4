/*
 * Realm row for one state of a country, filled by Gson from the states JSON and reached through
 * realmGet$/realmSet$ pairs that Realm's proxy overrides once the object is managed. The public
 * getters and setters wrap those pairs only for id, name and iso2Code; every other field is
 * reached through its pair alone. setId and setIso2Code let callers build or change a state on the
 * device, but on a managed state they need an open write transaction.
 */
package com.jaldatec.repository.responsemodel.state;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldatec_repository_responsemodel_state_StateRealmProxyInterface;

/**
 * Realm model for one state of a country, as the states list returns it. The id is the primary
 * key, so storing a state with a known id replaces that row.
 */
public class State extends RealmObject implements
        com_jaldatec_repository_responsemodel_state_StateRealmProxyInterface {

    @PrimaryKey
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Both ISO codes are kept as raw strings, and only iso2Code has a public getter and setter.
     */
    @SerializedName("iso3_code")
    @Expose
    private String iso3Code;
    @SerializedName("iso2_code")
    @Expose
    private String iso2Code;
    /**
     * Links the state to its country by a plain id, not a Realm object link, so no country object
     * is loaded with the state.
     */
    @SerializedName("country_id")
    @Expose
    private Integer countryId;
    /**
     * Audit timestamps and ips stay the raw server strings; nothing here parses them.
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
    @SerializedName("modifier_id")
    @Expose
    private String modifierId;
    @SerializedName("modifier_ip")
    @Expose
    private String modifierIp;

    /**
     * Returns the boxed id, so a missing id comes back as null instead of throwing.
     */
    public Integer getId() {
        return this.realmGet$id();
    }

    /**
     * Realm refuses to change the primary key of a managed object, so setId only takes effect
     * before the state is stored.
     */
    public void setId(Integer id) {
        this.realmSet$id(id);
    }

    /**
     * Returns null when the JSON had no name key.
     */
    public String getName() {
        return this.realmGet$name();
    }

    public String getIso2Code() {
        return this.realmGet$iso2Code();
    }

    /**
     * Accepts null, which the String field stores as given; nothing here checks the code's length
     * or case.
     */
    public void setIso2Code(String iso2Code) {
        this.realmSet$iso2Code(iso2Code);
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
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$iso3Code() {
        return this.iso3Code;
    }

    @Override
    public void realmSet$iso3Code(String value) {
        this.iso3Code = value;
    }

    @Override
    public String realmGet$iso2Code() {
        return this.iso2Code;
    }

    @Override
    public void realmSet$iso2Code(String value) {
        this.iso2Code = value;
    }

    @Override
    public Integer realmGet$countryId() {
        return this.countryId;
    }

    @Override
    public void realmSet$countryId(Integer value) {
        this.countryId = value;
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
