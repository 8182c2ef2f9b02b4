/*
 * Declares the Realm get and set pairs for one photo of a lead, linked back by leadId. It holds
 * the stored file reference, the file's name parts, type, size and dimensions, and creator and
 * modifier audit fields.
 */
package io.realm;

public interface com_jaldatec_repository_responsemodel_userlead_PhotoRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$leadId();
    public void realmSet$leadId(Integer value);
    /**
     * photoFile, fileName, fileExt and fileBaseName are independent String accessors, and the
     * interface derives none of them from another.
     */
    public String realmGet$photoFile();
    public void realmSet$photoFile(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$fileExt();
    public void realmSet$fileExt(String value);
    public String realmGet$fileBaseName();
    public void realmSet$fileBaseName(String value);
    public String realmGet$fileMimeType();
    public void realmSet$fileMimeType(String value);
    /**
     * fileSize, fileWidth and fileHeight are boxed Integers, so a photo may lack them, and
     * unboxing a null one throws NullPointerException.
     */
    public Integer realmGet$fileSize();
    public void realmSet$fileSize(Integer value);
    public Integer realmGet$fileWidth();
    public void realmSet$fileWidth(Integer value);
    public Integer realmGet$fileHeight();
    public void realmSet$fileHeight(Integer value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public Integer realmGet$creatorId();
    public void realmSet$creatorId(Integer value);
    public String realmGet$creatorIp();
    public void realmSet$creatorIp(String value);
    public String realmGet$modifiedAt();
    public void realmSet$modifiedAt(String value);
    /**
     * modifierId is a String while creatorId is an Integer.
     */
    public String realmGet$modifierId();
    public void realmSet$modifierId(String value);
    public String realmGet$modifierIp();
    public void realmSet$modifierIp(String value);
}
