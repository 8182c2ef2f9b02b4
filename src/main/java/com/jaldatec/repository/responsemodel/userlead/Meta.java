/*
 * Holds the paging numbers of a list response: current page, page count, page size and total
 * count. Gson reads them under camel-case keys and Realm stores them. pageCount and totalCount
 * have public getters that read through their Realm accessors, while currentPage and perPage are
 * reached only through realmGet$/realmSet$.
 */
package com.jaldatec.repository.responsemodel.userlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_jaldatec_repository_responsemodel_userlead_MetaRealmProxyInterface;

/**
 * The "_meta" block of a paged list; its keys are camel case.
 */
public class Meta extends RealmObject implements
        com_jaldatec_repository_responsemodel_userlead_MetaRealmProxyInterface {

    @SerializedName("currentPage")
    @Expose
    private Integer currentPage;
    @SerializedName("pageCount")
    @Expose
    private Integer pageCount;
    @SerializedName("perPage")
    @Expose
    private Integer perPage;
    @SerializedName("totalCount")
    @Expose
    private Integer totalCount;

    /**
     * Boxed, so a missing "pageCount" key gives null, and unboxing it for a loop bound throws
     * NullPointerException.
     */
    public Integer getPageCount() {
        return this.realmGet$pageCount();
    }

    /**
     * Null when the JSON omitted totalCount; unboxing it then throws NullPointerException.
     */
    public Integer getTotalCount() {
        return this.realmGet$totalCount();
    }

    @Override
    public Integer realmGet$currentPage() {
        return this.currentPage;
    }

    @Override
    public void realmSet$currentPage(Integer value) {
        this.currentPage = value;
    }

    @Override
    public Integer realmGet$pageCount() {
        return this.pageCount;
    }

    @Override
    public void realmSet$pageCount(Integer value) {
        this.pageCount = value;
    }

    @Override
    public Integer realmGet$perPage() {
        return this.perPage;
    }

    @Override
    public void realmSet$perPage(Integer value) {
        this.perPage = value;
    }

    @Override
    public Integer realmGet$totalCount() {
        return this.totalCount;
    }

    @Override
    public void realmSet$totalCount(Integer value) {
        this.totalCount = value;
    }
}
