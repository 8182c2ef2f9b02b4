/*
 * Declares the Realm get and set pairs for a user profile that also links to that user's devices
 * and latest location. The plain fields match the companylist User fields. userDevices is a
 * to-many RealmList of UserDevice, and lastLocation is a single link to a LastLocation object.
 */
package io.realm;

import com.jaldatec.repository.chat.UserDevice;
import com.jaldatec.repository.responsemodel.userlastlocation.LastLocation;

public interface com_jaldatec_repository_responsemodel_userlastlocation_UserLastLocationRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public String realmGet$username();
    public void realmSet$username(String value);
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
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    /**
     * realmSet$userDevices takes the whole list, so the set of devices is changed by passing a
     * RealmList rather than item by item.
     */
    public RealmList<UserDevice> realmGet$userDevices();
    public void realmSet$userDevices(RealmList<UserDevice> value);
    /**
     * lastLocation is a single object reference, so it can be null when no location is linked.
     */
    public LastLocation realmGet$lastLocation();
    public void realmSet$lastLocation(LastLocation value);
}
