/*
 * Stand-in for com.google.firebase.auth.FirebaseAuthException (firebase-auth, not served): why a
 * task of the in-memory sign-in service in FirebaseAuth failed.
 */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

public class FirebaseAuthException extends FirebaseException {

    public FirebaseAuthException(String detailMessage) {
        super(detailMessage);
    }
}
