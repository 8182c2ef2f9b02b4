/*
 * Generic Gson wrapper for a response whose "items" array is read into a RealmList of T; items
 * stays null when absent.
 */
package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class StatusModel<T> {
    @SerializedName("items")
    @Expose
    private RealmList<T> items = null;

    public RealmList<T> getItems() {
        return items;
    }
    public void setItems(RealmList<T> items) {
        this.items = items;
    }
}
