/*
 * Declares the Realm get and set pairs for a company record, with contact fields, coordinates,
 * audit fields and a to-many list of User objects. The id fields use boxed Integer, so they may be
 * null, while lat and lng are primitive double and cannot be.
 */
package io.realm;

import com.jaldatec.repository.responsemodel.companylist.User;

public interface com_jaldatec_repository_responsemodel_companylist_CompanyRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$stateId();
    public void realmSet$stateId(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$zip();
    public void realmSet$zip(String value);
    public String realmGet$phone1();
    public void realmSet$phone1(String value);
    public String realmGet$phone2();
    public void realmSet$phone2(String value);
    public String realmGet$fax();
    public void realmSet$fax(String value);
    /**
     * lat and lng are primitive double, unlike the boxed Integer ids, so a company without a
     * position still returns a number rather than null.
     */
    public double realmGet$lat();
    public void realmSet$lat(double value);
    public double realmGet$lng();
    public void realmSet$lng(double value);
    /**
     * createdAt and modifiedAt are Strings here, so comparing timestamps needs parsing first.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public Integer realmGet$creatorId();
    public void realmSet$creatorId(Integer value);
    public String realmGet$creatorIp();
    public void realmSet$creatorIp(String value);
    public String realmGet$modifiedAt();
    public void realmSet$modifiedAt(String value);
    public Integer realmGet$modifierId();
    public void realmSet$modifierId(Integer value);
    public String realmGet$modifierIp();
    public void realmSet$modifierIp(String value);
    /**
     * users is a RealmList of the companylist User type, and this interface only replaces it as a
     * whole list through realmSet$users.
     */
    public RealmList<User> realmGet$users();
    public void realmSet$users(RealmList<User> value);
}
