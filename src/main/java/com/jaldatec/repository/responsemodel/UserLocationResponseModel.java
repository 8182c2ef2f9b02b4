/*
 * Decodes one page of a user's recorded positions. The items list carries the points and the
 * shared Meta type carries the page data.
 */
package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldatec.repository.responsemodel.userlead.Meta;

import java.util.List;

/**
 * One page of the positions recorded for a user.
 */
public class UserLocationResponseModel {
    @SerializedName("items")
    @Expose
    private List<UserLocation> items;
    @SerializedName("_meta")
    @Expose
    private Meta meta;

    public List<UserLocation> getItems() {
        return items;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * One recorded position.
     */
    public static class UserLocation {
        /**
         * Boxed Doubles, so a point missing lat or lng decodes with null there, and unboxing it
         * into a double throws NullPointerException.
         */
        @SerializedName("lat")
        @Expose
        private Double lat;
        @SerializedName("lng")
        @Expose
        private Double lng;

        public Double getLat() {
            return lat;
        }

        public Double getLng() {
            return lng;
        }
    }
}
