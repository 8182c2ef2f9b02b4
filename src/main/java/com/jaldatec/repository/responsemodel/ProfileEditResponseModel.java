package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the profile edit call; the updated user is under "data".
 */
public class ProfileEditResponseModel {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private UserData userData;

    public String getMessage() {
        return message;
    }

    public UserData getUserData() {
        return userData;
    }
}
