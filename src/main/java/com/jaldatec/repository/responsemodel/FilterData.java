/*
 * Search filter criteria stored by Realm: keyword, location and date-range fields plus an owner,
 * all kept as plain strings with no parsing or checks here.
 */
package com.jaldatec.repository.responsemodel;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FilterData extends RealmObject {
    private String keywords;
    private String state;
    private String city;
    private String zipCode;
    /**
     * Both date bounds are held as text, so their format is whatever the caller puts in.
     */
    private String fromDate;
    private String toDate;
    private String owner;
    @PrimaryKey
    private int id;

    /**
     * The primary key starts at 0 and the class has no setter for it, so every instance made here
     * carries the same key.
     */
    public FilterData() {
        id = 0;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
