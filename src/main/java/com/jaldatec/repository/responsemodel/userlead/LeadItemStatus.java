/*
 * Describes one lead status as nested under a lead's "status" key: its title, abbreviation,
 * colour, icon and marker file names, sort order and its own status number. Gson fills it from
 * JSON, and Realm stores it as a row linked from LeadItem. Only title, color, iconFile and
 * markerFile have public getters, each reading through its realmGet$ accessor. The rest are
 * reached only through their realmGet$/realmSet$ pairs.
 */
package com.jaldatec.repository.responsemodel.userlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldatec_repository_responsemodel_userlead_LeadItemStatusRealmProxyInterface;

/**
 * Realm model for the status a lead carries, as the leads list expands it under "status".
 */
public class LeadItemStatus extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlead_LeadItemStatusRealmProxyInterface {

    /**
     * Not a Realm primary key, so Realm does not merge status rows that share this id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("company_id")
    @Expose
    private Integer companyId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("abbreviation")
    @Expose
    private String abbreviation;
    /**
     * icon is a number while iconFile below is a file name; they are separate fields, and nothing
     * here links them.
     */
    @SerializedName("icon")
    @Expose
    private Integer icon;
    /**
     * The colour stays as the text sent; turning it into a colour value is left to the caller, and
     * a malformed string fails only there.
     */
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * sortOrder has no public getter, so ordering by it goes through realmGet$sortOrder or a Realm
     * query on the field.
     */
    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;
    /**
     * This status number belongs to the status object and is separate from the lead's
     * leadStatusId.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("icon_file")
    @Expose
    private String iconFile;
    @SerializedName("marker_file")
    @Expose
    private String markerFile;

    public String getTitle() {
        return this.realmGet$title();
    }

    public String getColor() {
        return this.realmGet$color();
    }

    public String getIconFile() {
        return this.realmGet$iconFile();
    }

    /**
     * Returns the file name text as sent, or null when it is absent.
     */
    public String getMarkerFile() {
        return this.realmGet$markerFile();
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
    public String realmGet$title() {
        return this.title;
    }

    @Override
    public void realmSet$title(String value) {
        this.title = value;
    }

    @Override
    public String realmGet$abbreviation() {
        return this.abbreviation;
    }

    @Override
    public void realmSet$abbreviation(String value) {
        this.abbreviation = value;
    }

    @Override
    public Integer realmGet$icon() {
        return this.icon;
    }

    @Override
    public void realmSet$icon(Integer value) {
        this.icon = value;
    }

    @Override
    public String realmGet$color() {
        return this.color;
    }

    @Override
    public void realmSet$color(String value) {
        this.color = value;
    }

    @Override
    public Integer realmGet$sortOrder() {
        return this.sortOrder;
    }

    @Override
    public void realmSet$sortOrder(Integer value) {
        this.sortOrder = value;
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
    public String realmGet$iconFile() {
        return this.iconFile;
    }

    @Override
    public void realmSet$iconFile(String value) {
        this.iconFile = value;
    }

    @Override
    public String realmGet$markerFile() {
        return this.markerFile;
    }

    @Override
    public void realmSet$markerFile(String value) {
        this.markerFile = value;
    }
}
