/*
 * Gson target for one page of the user-lead list: items, _links and _meta are filled from the
 * response JSON, and callers read the items and meta through the two getters.
 */
package com.jaldatec.repository.responsemodel.userlead;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of the leads of the company.
 */
public class UserLeadResponseModel {
    @SerializedName("items")
    @Expose
    private List<LeadItem> items;
    @SerializedName("_links")
    @Expose
    private Links links;
    @SerializedName("_meta")
    @Expose
    private Meta meta;

    public List<LeadItem> getItems() {
        return items;
    }

    public Meta getMeta() {
        return meta;
    }
}
