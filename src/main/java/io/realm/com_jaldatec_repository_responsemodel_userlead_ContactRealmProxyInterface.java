package io.realm;

/**
 * Declares the Realm get and set pairs for one contact entry of a lead, linked back through the
 * Integer leadId.
 */
public interface com_jaldatec_repository_responsemodel_userlead_ContactRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$leadId();
    public void realmSet$leadId(Integer value);
    public Integer realmGet$type();
    public void realmSet$type(Integer value);
    public String realmGet$contact();
    public void realmSet$contact(String value);
    /**
     * isPrimary, type and nature are boxed Integers, so these flags and kinds are numeric codes
     * that may also be null.
     */
    public Integer realmGet$isPrimary();
    public void realmSet$isPrimary(Integer value);
    public Integer realmGet$nature();
    public void realmSet$nature(Integer value);
}
