package io.realm;

/**
 * Declares the Realm get and set pairs for one stored location point of a user, with boxed ids,
 * boxed Double coordinates and creator audit fields.
 */
public interface com_jaldatec_repository_responsemodel_userlastlocation_LastLocationRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
    /**
     * isSame is an Integer rather than a boolean, so callers test its numeric value.
     */
    public Integer realmGet$isSame();
    public void realmSet$isSame(Integer value);
    /**
     * lat and lng are boxed Double, so a point may lack coordinates, and unboxing a null one
     * throws NullPointerException.
     */
    public Double realmGet$lat();
    public void realmSet$lat(Double value);
    public Double realmGet$lng();
    public void realmSet$lng(Double value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public Integer realmGet$creatorId();
    public void realmSet$creatorId(Integer value);
    public String realmGet$creatorIp();
    public void realmSet$creatorIp(String value);
}
