package com.jaldatec.util;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import com.jaldatec.JaldaTec;

/**
 * Keeps the user's online state in step with the app's visibility: when every screen leaves the
 * foreground (TRIM_MEMORY_UI_HIDDEN) the user is marked offline, and when a screen resumes after
 * that the user is marked online again. The start itself is covered by JaldaTec.onCreate. Writes
 * happen only for a stored user with a positive id while the network is up.
 */
public class ApplicationLifecycleHandler implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    private boolean isInBackground = false;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (isInBackground) {
            isInBackground = false;
            updateOnlineState(true);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onTrimMemory(int level) {
        if (level == ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            isInBackground = true;
            updateOnlineState(false);
        }
    }

    private void updateOnlineState(boolean isOnline) {
        JaldaTec jaldaTec = JaldaTec.getInstance();
        if (PreferenceHelper.getUserData(jaldaTec) != null) {
            int uID = PreferenceHelper.getUserData(jaldaTec).getId();
            if (uID > 0) {
                if (Utils.isNetworkConnected(jaldaTec)) {
                    jaldaTec.setOnlineStatus(isOnline);
                }
            }
        }
    }
}
