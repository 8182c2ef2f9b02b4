/*
 * Turns incoming Firebase data messages into system notifications and stores refreshed
 * registration tokens. onMessageReceived pulls the title, body and room id from the data payload,
 * falling back to the app name for a missing title and to empty strings otherwise. handleNow then
 * picks the screen to open: the chat window for that room when "action-loc-key" is "chat", or else
 * the dashboard. sendNotification wraps that intent in a PendingIntent and posts it on the default
 * channel, creating the channel first on Android O and later. Messages with only a notification
 * block and no data are logged and produce nothing here.
 */
package com.jaldatec.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.util.Log;

import com.firebase.jobdispatcher.FirebaseJobDispatcher;
import com.firebase.jobdispatcher.GooglePlayDriver;
import com.firebase.jobdispatcher.Job;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mukesh.tinydb.R;
import com.jaldatec.ui.activity.ChatWindowActivity;
import com.jaldatec.ui.activity.DashboardActivity;
import com.jaldatec.util.PreferenceHelper;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFireBaseMsgService";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Only a data payload builds a notification; an empty data map skips all of it.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            String message = "";
            String title = "";
            String room_id = "";
            // TextUtils.isEmpty covers both an absent key (null) and an empty value, so a title of
            // "" still gets the app name.
            if (!TextUtils.isEmpty(remoteMessage.getData().get("title"))) {
                title = remoteMessage.getData().get("title");
            } else {
                title = getResources().getString(R.string.app_name);
            }

            if (!TextUtils.isEmpty(remoteMessage.getData().get("body"))) {
                message = remoteMessage.getData().get("body");
            }
            if (!TextUtils.isEmpty(remoteMessage.getData().get("room_id"))) {
                room_id = remoteMessage.getData().get("room_id");
            }
            // room_id stays "" when the key is absent and is still put into the chat intent in
            // that case.
            handleNow(remoteMessage, title, message, room_id);
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String token) {
        // The new token is persisted under the key_fcmTokenID preference so it survives restarts.
        PreferenceHelper.setString(MyFireBaseMessagingService.this, getString(com.elmetia.jaldatec.R.string.key_fcmTokenID), token);
        sendRegistrationToServer(token);
    }

    private void scheduleJob() {
        FirebaseJobDispatcher dispatcher = new FirebaseJobDispatcher(new GooglePlayDriver(this));
        Job myJob = dispatcher.newJobBuilder().setService(MyJobService.class).setTag("my-job-tag").build();
        dispatcher.schedule(myJob);
    }

    private void handleNow(RemoteMessage remoteMessage, String title, String message, String room_id) {
        Intent notificationIntent;
        // The null check must come first because the key may be missing from the data map, and
        // calling equals on null would throw.
        if (remoteMessage.getData().get("action-loc-key") != null && remoteMessage.getData().get("action-loc-key").equals("chat")) {
            notificationIntent = new Intent(MyFireBaseMessagingService.this, ChatWindowActivity.class);
            notificationIntent.putExtra("room_id", room_id);
            // Marks the next chat as one-to-one; ChatUserListActivity reads this same preference
            // into isSingleUser.
            PreferenceHelper.setBoolean(MyFireBaseMessagingService.this, getString(com.elmetia.jaldatec.R.string.key_isSingleUser), true);
        } else {
            notificationIntent = new Intent(MyFireBaseMessagingService.this, DashboardActivity.class);
        }

        sendNotification(title, message, notificationIntent);
    }

    private void sendRegistrationToServer(String token) {
    }

    private void sendNotification(String title, String messageBody, Intent notificationIntent) {
        // CLEAR_TASK, which only takes effect together with NEW_TASK, clears any existing task of
        // the app so that tapping opens this screen on a fresh stack.
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // A request code per room gives each room its own PendingIntent; FLAG_UPDATE_CURRENT updates
        // its extras to those of the newest intent for that room.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyFireBaseMessagingService.this, String.valueOf(notificationIntent.getStringExtra("room_id")).hashCode(), notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        String channelId = getString(com.elmetia.jaldatec.R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // setAutoCancel removes the notification once tapped. Priority and defaults apply before
        // Android O; from O on, the channel's importance governs instead.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(com.elmetia.jaldatec.R.mipmap.icn_notification_trackstreet)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists makes no new channel and at most updates
            // its name, so this runs on every notification.
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }
        // The current time in milliseconds, cast to int, gives each notification its own id in
        // practice, so a new message adds an entry instead of replacing the previous one.
        notificationManager.notify((int) System.currentTimeMillis(), notificationBuilder.build());
    }
}
