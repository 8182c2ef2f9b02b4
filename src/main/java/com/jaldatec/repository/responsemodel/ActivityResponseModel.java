package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the activity insert, edit and remove calls.
 */
public class ActivityResponseModel {
    @SerializedName("error")
    @Expose
    private boolean error;

    public boolean isError() {
        return error;
    }
}
