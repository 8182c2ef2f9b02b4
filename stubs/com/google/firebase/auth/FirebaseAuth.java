/*
 * Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth, not served) and for its host,
 * the Firebase sign-in service: email/password accounts kept in memory for the process, and the
 * signed-in user. Like the SDK, it answers asynchronously: each call's work runs on the main
 * looper and completes a Task, and auth state listeners are called on the main looper once right
 * after they are added and again on each sign-in and sign-out.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirebaseAuth {

    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final String UID_CHARS =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static FirebaseAuth instance;

    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final List<AuthStateListener> listeners = new ArrayList<>();
    private final List<String> resetMails = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public synchronized void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        tell(listener);
    }

    public synchronized void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    /** Makes the account and signs it in; fails if the email has an account or the password is short. */
    public Task<AuthResult> createUserWithEmailAndPassword(String email, String password) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        post(() -> {
            synchronized (this) {
                if (users.containsKey(email)) {
                    source.setException(new FirebaseAuthException("The email address " + email + " already has an account."));
                } else if (password.length() < MIN_PASSWORD_LENGTH) {
                    source.setException(new FirebaseAuthException("The password must have at least " + MIN_PASSWORD_LENGTH + " characters."));
                } else {
                    FirebaseUser user = new FirebaseUser(newUid(), email);
                    users.put(email, user);
                    passwords.put(email, password);
                    signIn(user, source);
                }
            }
        });
        return source.getTask();
    }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        post(() -> {
            synchronized (this) {
                if (!users.containsKey(email)) {
                    source.setException(new FirebaseAuthException("There is no account for " + email + "."));
                } else if (!passwords.get(email).equals(password)) {
                    source.setException(new FirebaseAuthException("The password is wrong for " + email + "."));
                } else {
                    signIn(users.get(email), source);
                }
            }
        });
        return source.getTask();
    }

    public synchronized void signOut() {
        currentUser = null;
        notifyListeners();
    }

    /** The reset mail goes to the outbox below; only an unknown address makes the task fail. */
    public Task<Void> sendPasswordResetEmail(String email) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        post(() -> {
            synchronized (this) {
                if (users.containsKey(email)) {
                    resetMails.add(email);
                    source.setResult(null);
                } else {
                    source.setException(new FirebaseAuthException("There is no account for " + email + "."));
                }
            }
        });
        return source.getTask();
    }

    /** Test-facing: the addresses a password reset mail was sent to so far. */
    public synchronized List<String> getPasswordResetMails() {
        return new ArrayList<>(resetMails);
    }

    private void signIn(FirebaseUser user, TaskCompletionSource<AuthResult> source) {
        currentUser = user;
        notifyListeners();
        source.setResult(new AuthResult() {
        });
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            tell(listener);
        }
    }

    /** Calls the listener later on the main looper, if it is still added by then. */
    private void tell(AuthStateListener listener) {
        post(() -> {
            if (isAdded(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    private synchronized boolean isAdded(AuthStateListener listener) {
        return listeners.contains(listener);
    }

    /** 28 letters and digits, like the service's user ids. */
    private String newUid() {
        StringBuilder uid = new StringBuilder();
        for (int i = 0; i < 28; i++) {
            uid.append(UID_CHARS.charAt(random.nextInt(UID_CHARS.length())));
        }
        return uid.toString();
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
