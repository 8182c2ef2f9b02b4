/*
 * Feeds a push message straight into the app's Firebase messaging service and inspects the
 * notifications collected by Robolectric's NotificationManager shadow. The receive helper builds
 * message extras shaped like a chat push and finds the service class from the manifest by its
 * MESSAGING_EVENT action. It returns every notification shown so far, and its one-argument form
 * also asserts that exactly one was shown. The tests check each notification's text and the intent
 * behind its content PendingIntent: chat pushes open ChatWindowActivity for their room, and other
 * pushes open DashboardActivity.
 */
package com.jaldatec.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.elmetia.jaldatec.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jaldatec.TestSupport;
import com.jaldatec.ui.activity.ChatWindowActivity;
import com.jaldatec.ui.activity.DashboardActivity;
import com.jaldatec.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFireBaseMessagingServiceTest {

    /** Hands the service a push as the fcm/send payload of ChatWindowActivity would arrive. */
    private static List<Notification> receive(String actionLocKey, String roomId) {
        Bundle extras = new Bundle();
        // Title and body are set twice: under the gcm.notification keys, which RemoteMessage reads
        // as its notification part, and as plain data entries.
        extras.putString("from", "1234567890");
        extras.putString("gcm.notification.title", "Ann Carter");
        extras.putString("gcm.notification.body", "Quote is ready");
        extras.putString("title", "Ann Carter");
        extras.putString("body", "Quote is ready");
        extras.putString("room_id", roomId);
        // Passing null leaves action-loc-key out entirely, which is how otherPushOpensTheDashboard
        // sends a push that is not a chat push.
        if (actionLocKey != null) {
            extras.putString("action-loc-key", actionLocKey);
        }
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // resolveService looks up the service registered for the messaging action in the merged
        // manifest; if none is registered it returns null, and reading serviceInfo throws a
        // NullPointerException.
        String service = context.getPackageManager().resolveService(event, 0).serviceInfo.name;
        try {
            Robolectric.setupService(Class.forName(service).asSubclass(FirebaseMessagingService.class))
                    .onMessageReceived(new RemoteMessage(extras));
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications pile up within one test, so a second call also returns those shown by the
        // first.
        return shadowOf(manager).getAllNotifications();
    }

    private static Notification receive(String actionLocKey) {
        List<Notification> shown = receive(actionLocKey, "1_2");
        // Exactly one is expected, because Robolectric starts each test with an empty notification
        // manager.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void chatPushShowsANotificationThatOpensTheRoom() {
        Notification notification = receive("chat");
        assertEquals("Ann Carter", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Quote is ready", notification.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(ChatWindowActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1_2", open.getStringExtra("room_id"));
        Context context = RuntimeEnvironment.getApplication();
        // Receiving the chat push also leaves the single-user flag set to true in the preferences.
        assertTrue(PreferenceHelper.getBoolean(context, context.getString(R.string.key_isSingleUser)));
    }

    @Test
    public void eachChatNotificationOpensItsOwnRoom() {
        receive("chat", "1_2");
        // The app numbers each notification by the current millisecond.
        long first = System.currentTimeMillis();
        // Without this wait, both pushes could get the same id and the second would replace the
        // first, leaving one notification where two are expected.
        TestSupport.waitFor(() -> System.currentTimeMillis() > first);
        List<Notification> shown = receive("chat", "2_3");
        assertEquals(2, shown.size());
        Set<String> rooms = new HashSet<>();
        for (Notification notification : shown) {
            rooms.add(shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("room_id"));
        }
        // The rooms are compared as a set, so the order of getAllNotifications does not matter.
        assertEquals(new HashSet<>(Arrays.asList("1_2", "2_3")), rooms);
    }

    @Test
    public void otherPushOpensTheDashboard() {
        Notification notification = receive(null);
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DashboardActivity.class.getName(), open.getComponent().getClassName());
    }
}
