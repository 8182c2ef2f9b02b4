/*
 * Gson model for one entry in a send response's results list, holding only its message id.
 */
package com.jaldatec.repository.responsemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NotificationResult implements Serializable{

    @SerializedName("message_id")
    @Expose
    public String messageId;

}
