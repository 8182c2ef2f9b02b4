/*
 * Declares the single Realm get and set pair for the href String of the self link.
 */
package io.realm;

public interface com_jaldatec_repository_responsemodel_userlead_SelfRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
}
