/*
 * Realm-storable holder for the href string of the next-page link; Gson fills href from the JSON
 * key "href", and the realmGet$/realmSet$ pair gives Realm's proxy interface its read and write
 * access to that field.
 */
package com.jaldatec.repository.responsemodel.userlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldatec_repository_responsemodel_userlead_NextRealmProxyInterface;

/**
 * Link to the next page of a paged list.
 */
public class Next extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlead_NextRealmProxyInterface {

    @SerializedName("href")
    @Expose
    private String href;

    @Override
    public String realmGet$href() {
        return this.href;
    }

    @Override
    public void realmSet$href(String value) {
        this.href = value;
    }
}
