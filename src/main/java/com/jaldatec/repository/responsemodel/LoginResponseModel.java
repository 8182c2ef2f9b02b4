package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the login call; the user is under "data".
 */
public class LoginResponseModel {
    @SerializedName("data")
    @Expose
    private UserData userData;

    public UserData getUserData() {
        return userData;
    }
}
