/*
 * Stand-in for com.google.firebase.iid.InstanceIdResult (firebase-iid, which needs Google Play
 * services): the result of FirebaseInstanceId.getInstanceId().
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
