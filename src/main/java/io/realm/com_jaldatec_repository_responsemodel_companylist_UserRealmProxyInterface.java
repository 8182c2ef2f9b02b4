package io.realm;

/**
 * Declares the Realm get and set pair for each stored field of a company user: boxed Integer id
 * and status, String name and contact fields, a photo and an accessToken.
 */
public interface com_jaldatec_repository_responsemodel_companylist_UserRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$mobile();
    public void realmSet$mobile(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$photo();
    public void realmSet$photo(String value);
    /**
     * accessToken is held as a plain String field beside the profile data.
     */
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
}
