/*
 * Gson model of a push-send response: per-message results, counts of failed and successful sends
 * and a multicast id, all as public fields.
 */
package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Notification implements Serializable {


    @SerializedName("results")
    @Expose
    public List<NotificationResult> results = null;
    @SerializedName("failure")
    @Expose
    public int failure;
    @SerializedName("success")
    @Expose
    public int success;
    @SerializedName("multicast_id")
    @Expose
    public String multicastId;

}
