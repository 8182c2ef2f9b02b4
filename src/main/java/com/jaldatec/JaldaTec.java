/*
 * Sets up the app's Realm database at startup and keeps a signed-in user's presence up to date in
 * Firebase Realtime Database. The lifecycle and memory callbacks each check that saved user data
 * exists, its id is positive and the network is connected, then call setOnlineStatus with true or
 * false. setOnlineStatus finds this device's entry under user_devices/<id> by its FCM token and
 * rewrites it with the flag and a timestamp. It then has updateNewUserDeviceTable mirror the flag
 * under newusers/<id>. The static instance and context are filled in by onCreate.
 */
package com.jaldatec;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.jaldatec.util.ApplicationLifecycleHandler;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.HashMap;
import java.util.Iterator;

public class JaldaTec extends Application implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Holds the running application once onCreate has assigned it.
     */
    private static JaldaTec instance;
    /**
     * Application context captured in onCreate; getAppContext returns null until then.
     */
    private static Context context;

    //Use when using service from non activity classes.
    public static JaldaTec getInstance() {
        // Before onCreate has assigned instance, a new object is built and cached here; onCreate
        // later overwrites it with the framework's instance.
        if (instance == null) {
            instance = new JaldaTec();
            return instance;
        } else {
            return instance;
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        JaldaTec.context = getApplicationContext();
        // Realm.init and the default configuration come first so later code can open the default
        // Realm during startup.
        initRealm();

        // Track app online / offline state
        ApplicationLifecycleHandler handler = new ApplicationLifecycleHandler();

        registerActivityLifecycleCallbacks(handler);
        registerComponentCallbacks(handler);

        // setOnlineStatus reads the user data without a null check, so every caller runs this same
        // guard first: user data present, id above zero, network connected.
        if(PreferenceHelper.getUserData(this) != null){

            int uID = PreferenceHelper.getUserData(this).getId();
            if (uID > 0) {
                if (Utils.isNetworkConnected(this)) {
                    setOnlineStatus(true);
                }
            }
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        switch (level) {
            // TRIM_MEMORY_UI_HIDDEN is delivered when the app's UI is no longer visible, so the
            // user is marked offline here; all other trim levels are ignored.
            case ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN: {
                if(PreferenceHelper.getUserData(this) != null){

                    int uID = PreferenceHelper.getUserData(this).getId();
                    if (uID > 0) {
                        if (Utils.isNetworkConnected(this)) {
                            setOnlineStatus(false);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void onTerminate() {
        // Mark the user offline before the app terminates
        if(PreferenceHelper.getUserData(this) != null){

            int uID = PreferenceHelper.getUserData(this).getId();
            if (uID > 0) {
                if (Utils.isNetworkConnected(this)) {
                    setOnlineStatus(false);
                }
            }
        }
        // The Firebase write is asynchronous, so only the query has been started by the time
        // super.onTerminate runs.
        super.onTerminate();
    }

    public static Context getAppContext() {
        return JaldaTec.context;
    }


    /**
     * Uses the file name JaldaTec.db at schema version 0 as the default Realm; changing Realm
     * models without raising this version and supplying a migration makes opening it fail.
     */
    private void initRealm() {
        Realm.init(this);
        RealmConfiguration realmConfiguration = new RealmConfiguration.Builder()
                .name("JaldaTec.db")
                .schemaVersion(0)
                .build();
        Realm.setDefaultConfiguration(realmConfiguration);
    }

    /**
     * Runs a one-shot query, so nothing is written if no entry matches the token or the read is
     * cancelled. For example, user 42 with token T updates user_devices/42/<pushKey of the entry
     * whose fcm_token is T>.
     */
    public void setOnlineStatus(boolean isOnline) {

        /* Get userID from local preferences */
        final int senderID = PreferenceHelper.getUserData(this).getId();
        final String fcmToken = PreferenceHelper.fcmTokenID(this);

        Query userDeviceQuery = FirebaseDatabase.getInstance().getReference().child("user_devices/" + senderID).orderByChild("fcm_token").equalTo(fcmToken);
        userDeviceQuery.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                    // With no matching device entry, neither user_devices nor newusers is touched.
                    if (dataSnapshot.exists()) {

                        DatabaseReference fireBaseDb = FirebaseDatabase.getInstance().getReference();

                        HashMap<String, Object> childUpdate;
                        // The query runs over the children of user_devices/<id>, so the value is a
                        // map from each matching child's push key to its record.
                        HashMap messageMap = (HashMap) dataSnapshot.getValue();


                        // This top-level lookup is replaced by the first child key whenever the
                        // map has one.
                        String pushKey = (String) messageMap.get("userPushKey");

                        // The first child key is the device's push key
                        for (Object key : messageMap.keySet()) {
                            pushKey = (String) key;
                            break;
                        }

                        HashMap<String, Object> updateChildValue = new HashMap<>();

                        updateChildValue.put("fcm_token", fcmToken);
                        updateChildValue.put("is_online", isOnline);
                        updateChildValue.put("last_active_at", System.currentTimeMillis());
                        updateChildValue.put("user_id", senderID);
                        updateChildValue.put("userPushKey", pushKey);

                        childUpdate = new HashMap<>();
                        // A full path in updateChildren replaces the whole device node with these
                        // five fields.
                        childUpdate.put("user_devices/" + senderID + "/" + pushKey, updateChildValue);

                        fireBaseDb.updateChildren(childUpdate);
                        // Called right after the update is queued, without waiting for it to
                        // complete.
                        updateNewUserDeviceTable(isOnline , fcmToken , senderID );
                    }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    /**
     * Replaces newusers/<senderID> with token, id, username and online flag, with no timestamp; it
     * re-reads the username from preferences, so user data must be present.
     */
    public void updateNewUserDeviceTable(boolean isOnline ,  String fcmToken , int senderID ){

        DatabaseReference fireBaseDb = FirebaseDatabase.getInstance().getReference();
        HashMap<String, Object> user_device_new_child = new HashMap<>();

        user_device_new_child.put("fcm_token", fcmToken);
        user_device_new_child.put("user_id", senderID);
        user_device_new_child.put("username", PreferenceHelper.getUserData(JaldaTec.this).getUsername());
        user_device_new_child.put("is_online", isOnline);

        HashMap<String, Object> updateNewUserDeviceChild = new HashMap<>();
        updateNewUserDeviceChild.put("newusers/" + senderID, user_device_new_child);


        fireBaseDb.updateChildren(updateNewUserDeviceChild);

    }

    /**
     * Creating, starting or resuming an activity marks the user online, pausing and stopping only
     * log, and destroying marks them offline.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        if(PreferenceHelper.getUserData(this) != null){

            int uID = PreferenceHelper.getUserData(this).getId();
            if (uID > 0) {
                if (Utils.isNetworkConnected(this)) {
                    setOnlineStatus(true);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("","Pause");
        if(PreferenceHelper.getUserData(this) != null){

            int uID = PreferenceHelper.getUserData(this).getId();
            if (uID > 0) {
                if (Utils.isNetworkConnected(this)) {
                    setOnlineStatus(true);
                }
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.e("","onActivityStarted");
        if(PreferenceHelper.getUserData(this) != null){

            int uID = PreferenceHelper.getUserData(this).getId();
            if (uID > 0) {
                if (Utils.isNetworkConnected(this)) {
                    setOnlineStatus(true);
                }
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e("","onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e("","onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Log.e("","onActivitySaveInstanceState");
    }

    /**
     * Runs for every destroyed activity, so the user goes offline whenever any activity is
     * destroyed until a later start or resume marks them online again.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if(PreferenceHelper.getUserData(this) != null){

            int uID = PreferenceHelper.getUserData(this).getId();
            if (uID > 0) {
                if (Utils.isNetworkConnected(this)) {
                    setOnlineStatus(false);
                }
            }
        }
    }

}
