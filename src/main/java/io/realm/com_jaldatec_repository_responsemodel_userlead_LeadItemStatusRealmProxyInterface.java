/*
 * Declares the Realm get and set pairs for the status attached to a lead, with the same fields as
 * the lead status list model except its isSelected flag.
 */
package io.realm;

public interface com_jaldatec_repository_responsemodel_userlead_LeadItemStatusRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$companyId();
    public void realmSet$companyId(Integer value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$abbreviation();
    public void realmSet$abbreviation(String value);
    public Integer realmGet$icon();
    public void realmSet$icon(Integer value);
    public String realmGet$color();
    public void realmSet$color(String value);
    /**
     * sortOrder is a boxed Integer, so any ordering by it must handle null.
     */
    public Integer realmGet$sortOrder();
    public void realmSet$sortOrder(Integer value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public String realmGet$iconFile();
    public void realmSet$iconFile(String value);
    public String realmGet$markerFile();
    public void realmSet$markerFile(String value);
}
