/*
 * Tests ChatWindowActivity end to end against the backend and the Firebase database. The tests
 * switch the logged-in user with StoredLogin.store, so one process plays both sides of a chat. The
 * helpers open a room by intent, type and send a message, and read the text of the first matching
 * row in the conversation list. The tests cover four cases: delivery, the push sent through the
 * backend and the read tick; a room whose partner is outside the cached company; a room replaced
 * through a new intent, with listening stopping once the window is destroyed; and a paused window
 * that neither marks messages read nor tracks presence until it is resumed.
 */
package com.jaldatec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.gson.JsonObject;
import com.jaldatec.TestSupport;
import com.jaldatec.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatWindowActivityTest {

    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        context = RuntimeEnvironment.getApplication();
        ChatTestSupport.clearStores();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Lays out the conversation list and returns the text of the first row that holds a view with
     * this id, or null while no such row is shown; the tests use tv_send_msg for the user's own
     * messages and tv_receive_msg for the partner's.
     */
    private static String text(ChatWindowActivity window, int id) {
        TextView view = (TextView) ChatTestSupport.rowView(window.findViewById(R.id.rv_chat_conversations_list), id);
        return view == null ? null : view.getText().toString();
    }

    private Intent room(String roomId) {
        return new Intent(context, ChatWindowActivity.class).putExtra("room_id", roomId);
    }

    /** Opens a room as a chat push does, keeping the controller to pause the screen or hand it a new intent. */
    private ActivityController<ChatWindowActivity> open(String roomId) {
        // Sets the single-user flag as openRoom does, but returns the controller without waiting
        // for the partner name, so the tests can drive lifecycle steps themselves.
        PreferenceHelper.setBoolean(context, context.getString(R.string.key_isSingleUser), true);
        return Robolectric.buildActivity(ChatWindowActivity.class, room(roomId)).setup();
    }

    private static void send(ChatWindowActivity window, String message) {
        EditText input = window.findViewById(R.id.et_send_msg);
        // The send button is found as the second child of the input's parent, so this helper
        // depends on that layout order.
        input.setText(message);
        ((ViewGroup) input.getParent()).getChildAt(1).performClick();
    }

    @Test
    public void sentMessageReachesTheOtherUserAndShowsAsRead() {
        StoredLogin.store(context, "ann", "ann123");
        // Opening room 1_2 as ann makes Ben Ortiz the partner.
        ChatWindowActivity annWindow = ChatTestSupport.openRoom(context, "1_2");
        assertEquals("Ben Ortiz", ((TextView) annWindow.findViewById(R.id.tv_userName)).getText().toString());

        EditText input = annWindow.findViewById(R.id.et_send_msg);
        input.setText("Quote is ready");
        ((ViewGroup) input.getParent()).getChildAt(1).performClick();
        // The outgoing row must show before the push is checked.
        TestSupport.waitFor(() -> "Quote is ready".equals(text(annWindow, R.id.tv_send_msg)));
        // The backend records each push request it receives, and one message should cause exactly
        // one.
        TestSupport.waitFor(() -> server.getPushes().size() == 1);
        JsonObject push = server.getPushes().get(0);
        // The push goes to ben's device token with ann's name as the title; its data carries the
        // action-loc-key and room_id that the messaging service uses to open the room.
        assertEquals("[\"device-token-ben-1\"]", push.get("registration_ids").toString());
        assertEquals("Ann Carter", push.getAsJsonObject("notification").get("title").getAsString());
        assertEquals("Quote is ready", push.getAsJsonObject("notification").get("body").getAsString());
        assertEquals("chat", push.getAsJsonObject("data").get("action-loc-key").getAsString());
        assertEquals("1_2", push.getAsJsonObject("data").get("room_id").getAsString());

        // Ben logs in within the same process and opens the same room; once his window shows the
        // message as received, ann's row is expected to turn read.
        StoredLogin.store(context, "ben", "ben123");
        ChatWindowActivity benWindow = ChatTestSupport.openRoom(context, "1_2");
        assertEquals("Ann Carter", ((TextView) benWindow.findViewById(R.id.tv_userName)).getText().toString());
        TestSupport.waitFor(() -> "Quote is ready".equals(text(benWindow, R.id.tv_receive_msg)));

        // The test logs back in as ann before polling her window, which is still open; the tick is
        // looked up again through rowView on each poll, because the row can be rebound.
        StoredLogin.store(context, "ann", "ann123");
        RecyclerView annList = annWindow.findViewById(R.id.rv_chat_conversations_list);
        // Read: the read tick in the read colour (delivered has the same tick in grey).
        ColorFilter readColour = new PorterDuffColorFilter(Color.parseColor("#f8c13b"), PorterDuff.Mode.SRC_ATOP);
        TestSupport.waitFor(() -> {
            ImageView tick = (ImageView) ChatTestSupport.rowView(annList, R.id.iv_status);
            return tick != null && tick.getDrawable() != null && readColour.equals(tick.getColorFilter())
                    && shadowOf(tick.getDrawable()).getCreatedFromResId() == R.drawable.ic_chat_read_tick;
        });
    }

    @Test
    public void roomWithAColleagueOfAnotherCompanyOpens() {
        // ann works for company 1 (ann, ben, cara) and company 2 (ann, dan); her user cache holds company 1.
        StoredLogin.store(context, "ann", "ann123");
        // Opening this first room as ann is what fills her user cache with company 1.
        ChatTestSupport.openRoom(context, "1_2");
        StoredLogin.store(context, "dan", "dan123");
        // dan writes into room 1_4, so ann's window has a message to receive.
        send(ChatTestSupport.openRoom(context, "1_4"), "Hello from the lake");

        StoredLogin.store(context, "ann", "ann123");
        ChatWindowActivity annWindow = open("1_4").get();
        TestSupport.waitFor(() -> "Hello from the lake".equals(text(annWindow, R.id.tv_receive_msg)));
        // The partner name stays empty because dan is outside the cached company, yet the room
        // still opens and shows his message.
        assertEquals("", ((TextView) annWindow.findViewById(R.id.tv_userName)).getText().toString());
    }

    @Test
    public void aNewPushLoadsItsRoomOnceAndAClosedWindowStopsListening() {
        StoredLogin.store(context, "ann", "ann123");
        ActivityController<ChatWindowActivity> controller = open("1_2");
        ChatWindowActivity window = controller.get();
        TextView partner = window.findViewById(R.id.tv_userName);
        RecyclerView list = window.findViewById(R.id.rv_chat_conversations_list);
        TestSupport.waitFor(() -> "Ben Ortiz".equals(partner.getText().toString()));
        send(window, "Quote is ready");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2); // the day's header and the message

        // The same room's push tapped again shows its message once.
        controller.newIntent(room("1_2"));
        // Running the main looper until it is idle lets the new intent be handled before counting;
        // a count that stays at two shows the same room was not loaded a second time.
        shadowOf(getMainLooper()).idle();
        assertEquals(2, list.getAdapter().getItemCount());

        // Another room's push shows that room alone.
        controller.newIntent(room("1_3"));
        // The partner name shows that the new room has loaded; the empty count after idling shows
        // that the old room's rows were dropped.
        TestSupport.waitFor(() -> "Cara Mills".equals(partner.getText().toString()));
        shadowOf(getMainLooper()).idle();
        assertEquals(0, list.getAdapter().getItemCount());

        // Once closed, the window no longer takes the room's messages.
        controller.pause().stop().destroy();
        // A fresh window for 1_3 sends into the room the destroyed window last showed.
        ChatWindowActivity again = ChatTestSupport.openRoom(context, "1_3");
        send(again, "Call me");
        TestSupport.waitFor(() -> "Call me".equals(text(again, R.id.tv_send_msg)));
        // The destroyed window's adapter gains no row, so it stopped listening to the room.
        assertEquals(0, list.getAdapter().getItemCount());
    }

    @Test
    public void aWindowInTheBackgroundNeitherReadsNorWatchesUntilItReturns() {
        StoredLogin.store(context, "ben", "ben123");
        // Ben's window is opened and sent to the background before ann does anything.
        ActivityController<ChatWindowActivity> ben = open("1_2");
        ChatWindowActivity benWindow = ben.get();
        TextView presence = benWindow.findViewById(R.id.tv_user_info);
        TestSupport.waitFor(() -> "Ann Carter".equals(((TextView) benWindow.findViewById(R.id.tv_userName)).getText().toString()));
        ben.pause().stop();

        // While ben's window is in the background, ann comes online and writes to him.
        Map<String, Object> annOnline = new HashMap<>();
        annOnline.put("username", "ann");
        annOnline.put("is_online", true);
        // Presence is written straight under newusers with ann's id 1, as her own device would
        // write it.
        ChatTestSupport.write("newusers/1", annOnline);
        StoredLogin.store(context, "ann", "ann123");
        send(ChatTestSupport.openRoom(context, "1_2"), "Quote is ready");
        RecyclerView benList = benWindow.findViewById(R.id.rv_chat_conversations_list);
        // The stopped window still receives the message into its list; only marking it read and
        // showing presence wait.
        TestSupport.waitFor(() -> benList.getAdapter().getItemCount() == 2); // the day's header and the message
        // The tree holds only the message just sent, so the first key under chat_messages is its
        // id.
        String id = ((Map<?, ?>) ChatTestSupport.read("chat_messages")).keySet().iterator().next().toString();
        assertEquals(false, ChatTestSupport.read("chat_messages/" + id + "/is_read"));
        // While stopped, the presence line keeps its default user-info text instead of switching
        // to online.
        assertEquals(context.getString(R.string.lab_user_info), presence.getText().toString());

        // Restarting and resuming must both mark the message read and start showing ann's
        // presence.
        ben.restart().resume();
        TestSupport.waitFor(() -> Boolean.TRUE.equals(ChatTestSupport.read("chat_messages/" + id + "/is_read")));
        TestSupport.waitFor(() -> context.getString(R.string.label_online).equals(presence.getText().toString()));
    }
}
