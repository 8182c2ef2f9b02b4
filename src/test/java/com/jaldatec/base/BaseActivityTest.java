/*
 * Tests BaseActivity's connectivity receiver. A CONNECTIVITY_ACTION broadcast while the network is
 * connected shows nothing. The same broadcast after the active network is switched to disconnected
 * shows the no-internet snackbar.
 */
package com.jaldatec.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.jaldatec.ui.activity.ForgotPasswordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void lostConnectionShowsSnackbar() {
        BaseActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        screen.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        // The emulated device's default active network is connected, so no snackbar view exists
        // yet.
        assertNull(screen.findViewById(R.id.snackbar_text));

        ConnectivityManager connectivity = (ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is reported available but disconnected; only isConnected becomes false,
        // which is the check Utils.isNetworkConnected makes.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.DISCONNECTED));
        screen.sendBroadcast(change);
        shadowOf(Looper.getMainLooper()).idle();
        // snackbar_text is the message view inside the design library's Snackbar layout.
        assertEquals(screen.getString(R.string.lab_no_internet_connection),
                ((TextView) screen.findViewById(R.id.snackbar_text)).getText().toString());
    }
}
