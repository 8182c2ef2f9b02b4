/*
 * Checks that ChatUserInfoActivity names the chat partner for two ways of reaching it: after a
 * user is chosen in ChatUserListActivity, and after a room is opened straight from its id, as the
 * chat list or a push does. Each test starts the backend and clears the Firebase tree and Realm.
 * It then goes through the screens in order: the picker or the room, then the user-info link in
 * ChatWindowActivity, then the info screen built from the intent the window started.
 */
package com.jaldatec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.jaldatec.TestSupport;
import com.jaldatec.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatUserInfoActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // Clearing both stores keeps rooms and cached users from one test out of the next.
        ChatTestSupport.clearStores();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The partner shown is the user saved by the picker (the screen reads the saved selection). */
    @Test
    public void userInfoShowsTheUserPickedForTheChat() {
        Context context = RuntimeEnvironment.getApplication();
        StoredLogin.store(context, "ann", "ann123");
        PreferenceHelper.setBoolean(context, context.getString(R.string.key_isSingleUser), true);
        ChatUserListActivity picker = Robolectric.buildActivity(ChatUserListActivity.class).setup().get();
        ChatTestSupport.pickUser(picker, "Ben Ortiz");
        // The tick submits the pick, and the picker starts ChatWindowActivity; Robolectric only
        // records that intent, so the test builds the window from it by hand.
        picker.findViewById(R.id.iv_right_tick).performClick();
        ChatWindowActivity window = Robolectric.buildActivity(ChatWindowActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();

        window.findViewById(R.id.tv_user_info).performClick();
        Intent next = shadowOf(window).getNextStartedActivity();
        assertEquals(ChatUserInfoActivity.class.getName(), next.getComponent().getClassName());
        // The info screen is built from the exact intent the window started, so it sees only the
        // extras the window put in.
        ChatUserInfoActivity info = Robolectric.buildActivity(ChatUserInfoActivity.class, next).setup().get();
        assertEquals("Ben Ortiz", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        // The photo loads asynchronously, so the test keeps polling the drawable instead of
        // checking it once.
        ImageView photo = info.findViewById(R.id.iv_user_info_image);
        // the placeholder is a bitmap too: wait for one that is not it
        TestSupport.waitFor(() -> photo.getDrawable() instanceof BitmapDrawable
                && shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.ic_usename_placeholder);
    }

    /** A room opened from the chat list or a notification, with nothing picked since login. */
    @Test
    public void userInfoShowsThePartnerOfARoomOpenedFromTheChatList() {
        Context context = RuntimeEnvironment.getApplication();
        StoredLogin.store(context, "ann", "ann123");
        // No picker has run since login, so no saved choice exists and the partner shown must be
        // worked out from room 1_3 alone.
        ChatWindowActivity window = ChatTestSupport.openRoom(context, "1_3");

        window.findViewById(R.id.tv_user_info).performClick();
        Intent next = shadowOf(window).getNextStartedActivity();
        ChatUserInfoActivity info = Robolectric.buildActivity(ChatUserInfoActivity.class, next).setup().get();
        assertEquals("Cara Mills", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
    }
}
