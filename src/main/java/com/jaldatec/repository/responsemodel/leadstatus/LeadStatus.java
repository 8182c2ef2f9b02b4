/*
 * Realm row for one lead status of a company, filled by Gson from the status list JSON, plus a
 * selection flag the app sets itself. The public getters and setSelected all go through the
 * realmGet$/realmSet$ pairs. On a managed status Realm's proxy overrides those pairs so that reads
 * and writes reach the database; on an unmanaged status they touch the plain fields. Writing to a
 * managed status, setSelected included, needs an open Realm write transaction, or Realm throws.
 */
package com.jaldatec.repository.responsemodel.leadstatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_jaldatec_repository_responsemodel_leadstatus_LeadStatusRealmProxyInterface;

/**
 * Realm model for one lead status of the company. The id is the primary key; isSelected is kept
 * only on the device and the server never sends it.
 */
public class LeadStatus extends RealmObject implements
        com_jaldatec_repository_responsemodel_leadstatus_LeadStatusRealmProxyInterface {

    @PrimaryKey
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
     * The numeric icon and sortOrder fields have no public getter and are read only through
     * realmGet$icon and realmGet$sortOrder.
     */
    @SerializedName("icon")
    @Expose
    private Integer icon;
    /**
     * The color is kept as the raw string from the server; nothing here parses it or checks its
     * format.
     */
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("sort_order")
    @Expose
    private Integer sortOrder;
    /**
     * Boxed Integer, so a missing status key decodes as null. It is read only through
     * realmGet$status.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("icon_file")
    @Expose
    private String iconFile;
    /**
     * Both file fields keep the plain strings the server sends; nothing here checks or resolves
     * them.
     */
    @SerializedName("marker_file")
    @Expose
    private String markerFile;
    /**
     * Kept on the device only; the server does not send it.
     */
    private boolean isSelected;

    /**
     * Returned unboxed, so callers comparing it with another id compare the numbers.
     */
    public int getId() {
        // Unboxing throws NullPointerException when the id is null, as it is on a status decoded
        // without an id key.
        return this.realmGet$id();
    }

    public String getTitle() {
        return this.realmGet$title();
    }

    public String getAbbreviation() {
        return this.realmGet$abbreviation();
    }

    public String getColor() {
        return this.realmGet$color();
    }

    public String getIconFile() {
        return this.realmGet$iconFile();
    }

    public String getMarkerFile() {
        return this.realmGet$markerFile();
    }

    /**
     * Reads false on a newly created status until setSelected is called.
     */
    public boolean isSelected() {
        return this.realmGet$isSelected();
    }

    /**
     * Storing a freshly decoded status over the same id with an update copy writes that object's
     * false flag. The selection is then lost unless it is set again.
     */
    public void setSelected(boolean selected) {
        this.realmSet$isSelected(selected);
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

    @Override
    public boolean realmGet$isSelected() {
        return this.isSelected;
    }

    @Override
    public void realmSet$isSelected(boolean value) {
        this.isSelected = value;
    }
}
