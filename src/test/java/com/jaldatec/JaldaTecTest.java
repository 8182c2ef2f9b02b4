/*
 * Checks the application's presence tracking in Firebase. After ben logs in, a UI-hidden memory
 * trim marks both his device entry and his user entry offline, and a newly created screen marks
 * them online again. setUp starts the backend through TestSupport and signs out. It then wipes the
 * database root, so every test starts with an empty tree. read turns Firebase's callback lookup
 * into a synchronous value by idling the main looper.
 */
package com.jaldatec;

import android.content.ComponentCallbacks2;
import android.os.Looper;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jaldatec.ui.activity.ForgotPasswordActivity;
import com.jaldatec.ui.activity.LoginActivity;
import com.jaldatec.ui.activity.LoginActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JaldaTecTest {

    private BackendServer server;
    private JaldaTec app;

    @Before
    public void setUp() throws Exception {
        // Must run before the app makes requests, because startBackend sets the base-URL system
        // properties the app reads.
        server = TestSupport.startBackend();
        app = (JaldaTec) RuntimeEnvironment.getApplication();
        FirebaseAuth.getInstance().signOut();
        // Clearing the root stops nodes left by earlier tests from satisfying the waits below.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void afterLoginPresenceGoesOfflineInBackgroundAndOnlineWhenAScreenReturns() {
        // ben (id 2) logs in on the login screen, which registers this device under user_devices/2
        LoginActivity login = LoginActivityTest.logIn("ben", "ben123");
        // The next screen starting and the device registration both finish asynchronously, so the
        // test waits for both.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null && read("user_devices/2") != null);
        // The device key is generated at registration, so it is taken as the only key under the
        // user's node.
        String deviceKey = ((Map<String, Object>) read("user_devices/2")).keySet().iterator().next();

        // TRIM_MEMORY_UI_HIDDEN is the signal that the app has gone to the background.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, read("user_devices/2/" + deviceKey + "/is_online"));
        assertEquals(false, read("newusers/2/is_online"));
        // The username survives, so going offline changes is_online without removing the user's
        // entry.
        assertEquals("ben", read("newusers/2/username"));

        // Any new screen should restore presence; the forgot-password screen needs no login state.
        Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, read("user_devices/2/" + deviceKey + "/is_online"));
        assertEquals(true, read("newusers/2/is_online"));
    }

    private static Object read(String path) {
        // A one-element array, because the anonymous listener can only capture effectively final
        // locals.
        Object[] value = {null};
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling runs the listener's callback. If it has not fired, or the read was cancelled,
        // null is returned, the same as for a missing node.
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }
}
