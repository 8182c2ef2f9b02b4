/*
 * Drives ChatUserListActivity, where the logged-in user ann picks a chat partner. The first test
 * picks a user, submits with the tick and follows the started intent into ChatWindowActivity. It
 * then reads the Firebase tree to check the room record and the membership record written for each
 * user. The second test submits with nothing picked and expects a snackbar and no new screen.
 */
package com.jaldatec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatUserListActivityTest {

    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        context = RuntimeEnvironment.getApplication();
        // Clearing Firebase matters here, because the first test reads chat_room_users as a whole
        // and expects only this room's two members.
        ChatTestSupport.clearStores();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickingAUserOpensAChatWindowWithANewRoom() {
        StoredLogin.store(context, "ann", "ann123");
        PreferenceHelper.setBoolean(context, context.getString(R.string.key_isSingleUser), true);
        ChatUserListActivity picker = Robolectric.buildActivity(ChatUserListActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_user_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);
        // The list fills asynchronously, so the count is taken only after the first item shows;
        // two is the number of users the backend offers ann.
        assertEquals(2, list.getAdapter().getItemCount());

        ChatTestSupport.pickUser(picker, "Cara Mills");
        picker.findViewById(R.id.iv_right_tick).performClick();
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(ChatWindowActivity.class.getName(), next.getComponent().getClassName());
        ChatWindowActivity window = Robolectric.buildActivity(ChatWindowActivity.class, next).setup().get();
        assertEquals("Cara Mills", ((TextView) window.findViewById(R.id.tv_userName)).getText().toString());

        // The window's Firebase writes arrive asynchronously, so the test waits for the membership
        // node to exist before reading it and the room.
        TestSupport.waitFor(() -> ChatTestSupport.read("chat_room_users") != null);
        // The room id joins the two user ids: ann is 1 and Cara Mills is 3, which matches the
        // creator_id and member user_id values checked below.
        Map<?, ?> room = (Map<?, ?>) ChatTestSupport.read("chat_rooms/1_3");
        assertEquals("1_3", room.get("room_id"));
        assertEquals(false, room.get("is_group"));
        // Firebase returns whole numbers as Long, which is why the expected values are 1L and 0L
        // and not int literals.
        assertEquals(1L, room.get("creator_id"));
        Set<Object> members = new HashSet<>();
        for (Object entry : ((Map<?, ?>) ChatTestSupport.read("chat_room_users")).values()) {
            Map<?, ?> member = (Map<?, ?>) entry;
            assertEquals("1_3", member.get("room_id"));
            // Every membership record starts at zero unread messages.
            assertEquals(0L, member.get("msg_undread_count"));
            members.add(member.get("user_id"));
        }
        assertEquals(new HashSet<Object>(java.util.Arrays.asList(1L, 3L)), members);
    }

    @Test
    public void submitWithoutAPickShowsASnackbarAndStaysOnTheList() {
        StoredLogin.store(context, "ann", "ann123");
        PreferenceHelper.setBoolean(context, context.getString(R.string.key_isSingleUser), true);
        ChatUserListActivity picker = Robolectric.buildActivity(ChatUserListActivity.class).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_user_list);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0);

        // The tick is pressed after the list has loaded but with no row chosen.
        picker.findViewById(R.id.iv_right_tick).performClick();
        TestSupport.waitFor(() -> picker.findViewById(R.id.snackbar_text) != null);
        assertEquals(context.getString(R.string.user_validation),
                ((TextView) picker.findViewById(R.id.snackbar_text)).getText().toString());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }
}
