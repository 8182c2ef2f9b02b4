/*
 * Decodes one page of a lead's activities into LeadActivity items plus the shared Meta page data.
 * No field has a setter, so each value stays as Gson decoded it.
 */
package com.jaldatec.repository.responsemodel.activity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldatec.repository.responsemodel.userlead.Meta;

import java.util.Date;
import java.util.List;

/**
 * One page of the activities linked to a lead.
 */
public class LeadActivityResponseModel {
    @SerializedName("items")
    @Expose
    private List<LeadActivity> items;
    @SerializedName("_meta")
    @Expose
    private Meta meta;

    public List<LeadActivity> getItems() {
        return items;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * One activity of a lead; type is 1 to 5. Kept as JSON in the preferences while it is
     * edited.
     */
    public static class LeadActivity {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("type")
        @Expose
        private Integer type;
        @SerializedName("subject")
        @Expose
        private String subject;
        /**
         * Gson turns due_date and created_at into Date using the date format of the Gson instance
         * that decodes the page. A string that format cannot parse makes the whole page fail to
         * decode.
         */
        @SerializedName("due_date")
        @Expose
        private Date dueDate;
        /**
         * The due time is kept as the raw string, apart from dueDate, and its format is not
         * checked here.
         */
        @SerializedName("due_time")
        @Expose
        private String dueTime;
        @SerializedName("created_at")
        @Expose
        private Date createdAt;

        public Integer getId() {
            return id;
        }

        public Integer getType() {
            return type;
        }

        public String getSubject() {
            return subject;
        }

        public Date getDueDate() {
            return dueDate;
        }

        public String getDueTime() {
            return dueTime;
        }

        public Date getCreatedAt() {
            return createdAt;
        }
    }
}
