package com.jaldatec;

import android.content.ComponentCallbacks2;
import android.os.Looper;

import com.elmetia.jaldatec.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jaldatec.ui.activity.ForgotPasswordActivity;
import com.jaldatec.util.PreferenceHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JaldaTecTest {

    private JaldaTec app;
    private String deviceKey;

    /** A stored login for ben (id 2) and his device entry, as LoginActivity leaves them. */
    @Before
    public void setUp() {
        app = (JaldaTec) RuntimeEnvironment.getApplication();
        DatabaseReference root = FirebaseDatabase.getInstance().getReference();
        root.setValue(null);
        PreferenceHelper.saveUserData(app, "{\"id\":2,\"username\":\"ben\",\"email\":\"ben@harborfield.test\"}");
        PreferenceHelper.setString(app, app.getString(R.string.key_fcmTokenID), "token-ben");
        deviceKey = root.child("user_devices/2").push().getKey();
        Map<String, Object> device = new HashMap<>();
        device.put("fcm_token", "token-ben");
        device.put("is_online", true);
        device.put("user_id", 2);
        device.put("userPushKey", deviceKey);
        root.child("user_devices/2/" + deviceKey).setValue(device);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void presenceGoesOfflineInBackgroundAndOnlineWhenAScreenReturns() {
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(false, read("user_devices/2/" + deviceKey + "/is_online"));
        assertEquals(false, read("newusers/2/is_online"));
        assertEquals("ben", read("newusers/2/username"));

        Robolectric.buildActivity(ForgotPasswordActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(true, read("user_devices/2/" + deviceKey + "/is_online"));
        assertEquals(true, read("newusers/2/is_online"));
    }

    private static Object read(String path) {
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
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }
}
