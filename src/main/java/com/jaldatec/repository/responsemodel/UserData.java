/*
 * Read-only holder of the signed-in user. Gson fills the private fields from the response JSON by
 * their SerializedName keys, and the getters hand the values back unchanged. There are no setters,
 * so a changed user can only come from decoding a new response or stored JSON.
 */
package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user as the login and profile calls return it; kept as JSON in the preferences.
 */
public class UserData {
    /**
     * Boxed Integer, like status, so an absent or null id stays null rather than 0, and unboxing
     * it into an int throws NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("access_token")
    @Expose
    private String accessToken;

    public Integer getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public Integer getStatus() {
        return status;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoto() {
        return photo;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
