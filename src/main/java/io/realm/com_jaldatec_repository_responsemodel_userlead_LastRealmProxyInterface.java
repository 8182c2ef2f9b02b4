/*
 * Declares the single Realm get and set pair for the href String of the last link.
 */
package io.realm;

public interface com_jaldatec_repository_responsemodel_userlead_LastRealmProxyInterface {
    public String realmGet$href();
    public void realmSet$href(String value);
}
