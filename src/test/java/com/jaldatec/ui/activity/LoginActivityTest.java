/*
 * Covers the login screen against a locally started backend and FirebaseAuth, which is signed out
 * before each test. logIn() builds the screen, types the credentials and clicks the button found
 * by clickable(). Each test then waits for either a started Activity or a snackbar. Success is
 * checked through PreferenceHelper and the signed-in Firebase user; failure is checked by nothing
 * being stored or started.
 */
package com.jaldatec.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.jaldatec.TestSupport;
import com.jaldatec.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // Signing out first means a user left signed in by another test cannot make
        // getCurrentUser() non-null here.
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void goodCredentialsStoreTheLoginAndOpenDashboard() {
        LoginActivity login = logIn("ben", "ben123");
        // peekNextStartedActivity only looks, so the Intent is still there for
        // getNextStartedActivity below.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        assertEquals(DashboardActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertEquals("ben", PreferenceHelper.getUserData(login).getUsername());
        assertTrue(PreferenceHelper.getAccessToken(login).length() > 20);
        assertEquals(2, PreferenceHelper.getUserRoleID(login));
        assertEquals("ben@harborfield.test", FirebaseAuth.getInstance().getCurrentUser().getEmail());
        // The preferences file named by the tinydb library's app_name string must not hold the
        // typed password as any value.
        assertFalse(login.getSharedPreferences(login.getString(com.mukesh.tinydb.R.string.app_name), 0)
                .getAll().containsValue("ben123"));
    }

    @Test
    public void failedChatSignInKeepsTheLoginScreenAndSaysWhy() {
        // An existing account for this address with a different password is meant to make the chat
        // sign-in fail after the credentials are sent.
        Task<?> taken = FirebaseAuth.getInstance().createUserWithEmailAndPassword("dan@lakeside.test", "other1");
        TestSupport.waitFor(taken::isComplete);
        FirebaseAuth.getInstance().signOut();

        LoginActivity login = logIn("dan", "dan123");
        TestSupport.waitFor(() -> login.findViewById(R.id.snackbar_text) != null);

        assertNull(FirebaseAuth.getInstance().getCurrentUser());
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStoresNothing() {
        LoginActivity login = logIn("ben", "wrong1");
        TestSupport.waitFor(() -> login.findViewById(R.id.snackbar_text) != null);

        assertEquals("Incorrect username or password.",
                ((TextView) login.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(PreferenceHelper.getUserData(login));
        // With nothing stored, the token getter returns an empty string, not null.
        assertEquals("", PreferenceHelper.getAccessToken(login));
        assertNull(shadowOf(login).peekNextStartedActivity());
    }

    /** Types the credentials and clicks the login button, as the user does. */
    public static LoginActivity logIn(String username, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Credentials are typed only once the activity has stored a non-empty FCM token, so the
        // click never comes before it.
        TestSupport.waitFor(() -> !PreferenceHelper.fcmTokenID(login).isEmpty());
        ((TextView) login.findViewById(R.id.et_username)).setText(username);
        ((TextView) login.findViewById(R.id.et_password)).setText(password);
        clickable(login.findViewById(android.R.id.content), login.getString(R.string.lab_login)).performClick();
        return login;
    }

    /**
     * Searches depth-first: the view itself is tested before its children, children in index
     * order, and the first match wins. Returns null when no TextView with a click listener has
     * exactly this text. The instanceof check in the loop condition ends the loop at once for
     * views that are not groups.
     */
    static View clickable(View view, String text) {
        if (view instanceof TextView && view.hasOnClickListeners() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = clickable(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
