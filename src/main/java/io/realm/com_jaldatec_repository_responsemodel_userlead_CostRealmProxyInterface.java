package io.realm;

/**
 * Declares the Realm get and set pairs for one cost line of a lead: a description, the amount, and
 * creator and modifier audit fields.
 */
public interface com_jaldatec_repository_responsemodel_userlead_CostRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$leadId();
    public void realmSet$leadId(Integer value);
    public String realmGet$description();
    public void realmSet$description(String value);
    /**
     * cost is a String rather than a number, so any sum or comparison needs parsing first.
     */
    public String realmGet$cost();
    public void realmSet$cost(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public Integer realmGet$creatorId();
    public void realmSet$creatorId(Integer value);
    public String realmGet$creatorIp();
    public void realmSet$creatorIp(String value);
    public String realmGet$modifiedAt();
    public void realmSet$modifiedAt(String value);
    /**
     * modifierId is a String although creatorId is an Integer.
     */
    public String realmGet$modifierId();
    public void realmSet$modifierId(String value);
    public String realmGet$modifierIp();
    public void realmSet$modifierIp(String value);
}
