/*
 * Stand-in for com.google.firebase.auth.AuthResult (firebase-auth, not served): the result of a
 * sign-up or sign-in task of FirebaseAuth.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
