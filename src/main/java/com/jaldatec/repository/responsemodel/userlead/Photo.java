/*
 * Gson reads a photo record's snake_case keys into these fields, and Realm persists the same
 * object, with the realmGet$/realmSet$ pairs as the accessors its proxy interface requires. Every
 * field is a boxed type, so a key absent from the JSON leaves null rather than 0 or an empty
 * string. Only photoFile has a plain getter, and it reads through the Realm accessor rather than
 * the field. Timestamps and IP values stay as the raw strings the server sends.
 */
package com.jaldatec.repository.responsemodel.userlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldatec_repository_responsemodel_userlead_PhotoRealmProxyInterface;

/**
 * Realm model for one photo of a lead; photoFile is the URL of the image.
 */
public class Photo extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlead_PhotoRealmProxyInterface {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("lead_id")
    @Expose
    private Integer leadId;
    @SerializedName("photo_file")
    @Expose
    private String photoFile;
    @SerializedName("file_name")
    @Expose
    private String fileName;
    @SerializedName("file_ext")
    @Expose
    private String fileExt;
    @SerializedName("file_base_name")
    @Expose
    private String fileBaseName;
    @SerializedName("file_mime_type")
    @Expose
    private String fileMimeType;
    @SerializedName("file_size")
    @Expose
    private Integer fileSize;
    @SerializedName("file_width")
    @Expose
    private Integer fileWidth;
    @SerializedName("file_height")
    @Expose
    private Integer fileHeight;
    /**
     * Kept as text; nothing in this class parses or compares these timestamps.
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
     * Goes through realmGet$photoFile rather than the field, so a Realm-managed instance, whose
     * proxy overrides that accessor, returns the stored value instead of the empty field of the
     * unmanaged shell.
     */
    public String getPhotoFile() {
        return this.realmGet$photoFile();
    }

    /**
     * These accessors read and write the fields directly; on a managed object the Realm proxy
     * supplies its own versions, so behaviour added here would not apply there.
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
    public Integer realmGet$leadId() {
        return this.leadId;
    }

    @Override
    public void realmSet$leadId(Integer value) {
        this.leadId = value;
    }

    @Override
    public String realmGet$photoFile() {
        return this.photoFile;
    }

    @Override
    public void realmSet$photoFile(String value) {
        this.photoFile = value;
    }

    @Override
    public String realmGet$fileName() {
        return this.fileName;
    }

    @Override
    public void realmSet$fileName(String value) {
        this.fileName = value;
    }

    @Override
    public String realmGet$fileExt() {
        return this.fileExt;
    }

    @Override
    public void realmSet$fileExt(String value) {
        this.fileExt = value;
    }

    @Override
    public String realmGet$fileBaseName() {
        return this.fileBaseName;
    }

    @Override
    public void realmSet$fileBaseName(String value) {
        this.fileBaseName = value;
    }

    @Override
    public String realmGet$fileMimeType() {
        return this.fileMimeType;
    }

    @Override
    public void realmSet$fileMimeType(String value) {
        this.fileMimeType = value;
    }

    @Override
    public Integer realmGet$fileSize() {
        return this.fileSize;
    }

    @Override
    public void realmSet$fileSize(Integer value) {
        this.fileSize = value;
    }

    @Override
    public Integer realmGet$fileWidth() {
        return this.fileWidth;
    }

    @Override
    public void realmSet$fileWidth(Integer value) {
        this.fileWidth = value;
    }

    @Override
    public Integer realmGet$fileHeight() {
        return this.fileHeight;
    }

    @Override
    public void realmSet$fileHeight(Integer value) {
        this.fileHeight = value;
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
