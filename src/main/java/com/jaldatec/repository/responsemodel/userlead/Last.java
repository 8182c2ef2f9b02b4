/*
 * Holds the "last" entry of a paged list's "_links" block: one href, which Gson reads and Realm
 * stores. It has no public getter, so the href is reached only through realmGet$/realmSet$.
 */
package com.jaldatec.repository.responsemodel.userlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldatec_repository_responsemodel_userlead_LastRealmProxyInterface;

/**
 * Link to the last page of a paged list.
 */
public class Last extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlead_LastRealmProxyInterface {

    /**
     * The URL text as sent; nothing here resolves or checks it.
     */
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
