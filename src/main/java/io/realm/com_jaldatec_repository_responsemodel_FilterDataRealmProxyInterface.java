/*
 * Declares the Realm get and set pair for each persisted search filter field: an int id plus
 * String keywords, owner, location fields and a date range.
 */
package io.realm;

public interface com_jaldatec_repository_responsemodel_FilterDataRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$keywords();
    public void realmSet$keywords(String value);
    public String realmGet$owner();
    public void realmSet$owner(String value);
    /**
     * fromDate and toDate are Strings rather than Date, so range checks need the caller to parse
     * them first.
     */
    public String realmGet$fromDate();
    public void realmSet$fromDate(String value);
    public String realmGet$toDate();
    public void realmSet$toDate(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
}
