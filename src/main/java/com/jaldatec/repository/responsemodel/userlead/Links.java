/*
 * Holds the "_links" block of a paged list as three nested link objects, self, next and last; Gson
 * reads each one and Realm stores each as a linked row. There are no public getters, so the links
 * are read and written only through the realmGet$/realmSet$ accessors.
 */
package com.jaldatec.repository.responsemodel.userlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldatec_repository_responsemodel_userlead_LinksRealmProxyInterface;

/**
 * The "_links" block of a paged list.
 */
public class Links extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlead_LinksRealmProxyInterface {

    @SerializedName("self")
    @Expose
    private Self self;
    /**
     * next is null when the JSON has no "next" key.
     */
    @SerializedName("next")
    @Expose
    private Next next;
    @SerializedName("last")
    @Expose
    private Last last;

    @Override
    public Self realmGet$self() {
        return this.self;
    }

    @Override
    public void realmSet$self(Self value) {
        this.self = value;
    }

    @Override
    public Next realmGet$next() {
        return this.next;
    }

    @Override
    public void realmSet$next(Next value) {
        this.next = value;
    }

    @Override
    public Last realmGet$last() {
        return this.last;
    }

    @Override
    public void realmSet$last(Last value) {
        this.last = value;
    }
}
