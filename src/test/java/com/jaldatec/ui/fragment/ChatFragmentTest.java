/*
 * Robolectric tests for the chat tab's conversation list, fed by messages sent from a real chat
 * window in the same process. caraSends stores one login, opens room "1_3" and sends texts,
 * waiting after each for the stored unread count to rise by one. annChatList then stores the other
 * login and opens the dashboard's chat tab. The tests check the last message and unread badge, the
 * offline path that reads cached users, an empty searched room, and that the list's listener
 * neither accumulates nor outlives the tab. The local stores are cleared before each test and the
 * backend is stopped after it.
 */
package com.jaldatec.ui.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.jaldatec.TestSupport;
import com.jaldatec.ui.activity.ChatTestSupport;
import com.jaldatec.ui.activity.ChatWindowActivity;
import com.jaldatec.ui.activity.DashboardActivity;
import com.jaldatec.ui.activity.StoredLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import backend.BackendServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatFragmentTest {

    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        context = RuntimeEnvironment.getApplication();
        // Clearing the stores keeps one test's rooms and unread counts out of the next.
        ChatTestSupport.clearStores();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The unread count stored on the given user's chat_room_users entry (-1 when absent). */
    private static long countOf(int userId) {
        // The store read is a map of entries keyed by id, each itself a map of fields; null means
        // no room membership has been written yet.
        Object entries = ChatTestSupport.read("chat_room_users");
        if (entries == null) {
            return -1;
        }
        for (Object entry : ((Map<?, ?>) entries).values()) {
            Map<?, ?> member = (Map<?, ?>) entry;
            // Values are read as Number and converted, so integer and long storage both compare
            // correctly.
            if (((Number) member.get("user_id")).intValue() == userId) {
                return ((Number) member.get("msg_undread_count")).longValue();
            }
        }
        return -1;
    }

    private static String rowText(View list, int id) {
        View view = ChatTestSupport.rowView((RecyclerView) list, id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** Cara sends the texts to Ann from her chat window, waiting for each unread count. */
    private void caraSends(String... texts) {
        StoredLogin.store(context, "cara", "cara123");
        ChatWindowActivity window = ChatTestSupport.openRoom(context, "1_3");
        EditText input = window.findViewById(R.id.et_send_msg);
        // An absent entry gives -1, clamped to 0 so the first expected count is 1.
        long start = Math.max(0, countOf(3));
        for (int i = 0; i < texts.length; i++) {
            input.setText(texts[i]);
            ((ViewGroup) input.getParent()).getChildAt(1).performClick();
            // Each send is expected to raise the count by exactly one: starting from 0, two texts
            // wait for 1 and then 2. The value is copied into a local so the lambda can capture
            // it.
            long count = start + i + 1;
            TestSupport.waitFor(() -> countOf(3) == count);
        }
    }

    /** Ann's chat tab, once it shows the conversation with Cara. */
    private RecyclerView annChatList() {
        StoredLogin.store(context, "ann", "ann123");
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        dashboard.findViewById(R.id.btm_navi_inact_chat).performClick();
        // The list view is only present once the chat fragment is attached, so it is null-checked
        // before its rows are read.
        TestSupport.waitFor(() -> dashboard.findViewById(R.id.rv_chat_list) != null
                && "Cara Mills".equals(rowText(dashboard.findViewById(R.id.rv_chat_list), R.id.tv_user_name)));
        return dashboard.findViewById(R.id.rv_chat_list);
    }

    @Test
    public void conversationListShowsPartnerLastMessageAndUnreadCount() {
        caraSends("Samples are packed", "They arrive Monday");
        RecyclerView list = annChatList();
        // The badge is awaited because the unread count can arrive after the partner's name; two
        // sends give "2".
        TestSupport.waitFor(() -> "2".equals(rowText(list, R.id.m_text_view_un_read_count)));
        assertEquals("They arrive Monday", rowText(list, R.id.tv_last_msg));
        assertEquals(View.VISIBLE, ChatTestSupport.rowView(list, R.id.m_text_view_un_read_count).getVisibility());
    }

    /** Offline the names come from the users cached in Realm. */
    @Test
    public void offlineConversationListUsesCachedUsers() {
        caraSends("Samples are packed");
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the app sees itself offline, so names must come from the
        // local cache rather than the backend.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RecyclerView list = annChatList();
        assertEquals("Samples are packed", rowText(list, R.id.tv_last_msg));
    }

    /** A room without messages, found by search, shows no other room's last message. */
    @Test
    public void searchedRoomWithoutMessagesShowsNoLastMessage() {
        caraSends("Samples are packed");
        StoredLogin.store(context, "ann", "ann123");
        // Opening room "1_2" as the receiving login creates a second room that has no messages.
        ChatTestSupport.openRoom(context, "1_2");
        RecyclerView list = annChatList();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        ((EditText) list.getRootView().findViewById(R.id.et_search)).setText("ben");
        assertEquals("Ben Ortiz", rowText(list, R.id.tv_user_name));
        // An empty string, not the other room's text, is expected; a stale value would show a row
        // reusing the first room's data.
        assertEquals("", rowText(list, R.id.tv_last_msg));
        assertEquals("", rowText(list, R.id.tv_last_msg_time));
    }

    /**
     * Each new message redraws Ann's list as often as the one before it, and a list she has left
     * no longer follows the room.
     */
    @Test
    public void listListensOncePerRoomAndStopsWhenLeft() {
        caraSends("Samples are packed");
        RecyclerView list = annChatList();
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        caraSends("They arrive Monday");
        // The changes caused by one new message are measured first; the next message must cause
        // the same number again, so listeners are not being added per update.
        int first = changes[0];
        caraSends("Bring the catalogue");
        assertEquals(first, changes[0] - first);

        ((DashboardActivity) list.getContext()).findViewById(R.id.btm_navi_inact_home).performClick();
        // Idling the main looper lets the tab switch finish, so the list's fragment has stopped
        // before the next message is sent.
        shadowOf(getMainLooper()).idle();
        int left = changes[0];
        caraSends("See you there");
        assertEquals(left, changes[0]);
    }
}
