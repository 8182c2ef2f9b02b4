/*
 * Write-only body for the login request. Callers fill it through the setters, and Gson writes each
 * field under the snake_case key given by its SerializedName.
 */
package com.jaldatec.repository.requestmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call.
 */
public class LoginRequestModel {
    @SerializedName("username")
    @Expose
    private String userName;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * A field whose setter is never called stays null. Gson by default omits null fields, so that
     * key is then missing from the JSON body.
     */
    @SerializedName("device_token")
    @Expose
    private String device_token;
    @SerializedName("device_model")
    @Expose
    private String device_model;
    @SerializedName("device_os")
    @Expose
    private String device_os;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setDevice_token(String device_token) {
        this.device_token = device_token;
    }

    public void setDevice_model(String device_model) {
        this.device_model = device_model;
    }

    public void setDevice_os(String device_os) {
        this.device_os = device_os;
    }
}
