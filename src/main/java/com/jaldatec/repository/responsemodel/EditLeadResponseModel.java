package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;

/**
 * Response of the lead insert and edit calls; the saved lead is under "data".
 */
public class EditLeadResponseModel {
    @SerializedName("error")
    @Expose
    private Boolean error;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private LeadItem leadItem;

    public Boolean getError() {
        return error;
    }

    public String getMessage() {
        return message;
    }

    public LeadItem getLeadItem() {
        return leadItem;
    }
}
