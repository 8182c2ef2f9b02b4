package io.realm;

/**
 * Declares the Realm get and set pairs for a state record: a name, two code fields, a country id,
 * and creator and modifier audit fields.
 */
public interface com_jaldatec_repository_responsemodel_state_StateRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$iso3Code();
    public void realmSet$iso3Code(String value);
    public String realmGet$iso2Code();
    public void realmSet$iso2Code(String value);
    public Integer realmGet$countryId();
    public void realmSet$countryId(Integer value);
    /**
     * createdAt and modifiedAt are kept as Strings rather than Date.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public Integer realmGet$creatorId();
    public void realmSet$creatorId(Integer value);
    public String realmGet$creatorIp();
    public void realmSet$creatorIp(String value);
    public String realmGet$modifiedAt();
    public void realmSet$modifiedAt(String value);
    /**
     * modifierId is a String while creatorId is an Integer, so code that compares creator with
     * modifier must convert one side.
     */
    public String realmGet$modifierId();
    public void realmSet$modifierId(String value);
    public String realmGet$modifierIp();
    public void realmSet$modifierIp(String value);
}
