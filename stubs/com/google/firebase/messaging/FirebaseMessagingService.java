/*
 * Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, whose
 * delivery needs Google Play services and the FCM servers): a plain Service whose two callbacks
 * the app overrides. Nothing delivers messages here; whoever has a message builds a RemoteMessage
 * and hands it to onMessageReceived.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
