/*
 * Tests how Message is stored in Firebase and read back from a map. A sent message is written
 * under chat_messages/<id>, and the same map is written as the room's last_message. setRead
 * changes stored state only when called with the receiver's id. The map constructor fills defaults
 * for missing keys and leaves the object empty when message_id is absent. setUp clears the stores,
 * so each test reads only what it wrote.
 */
package com.jaldatec.repository.chat;

import com.jaldatec.ui.activity.ChatTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() {
        ChatTestSupport.clearStores();
    }

    /**
     * send assigns the id and creation time that the tests read back.
     */
    private static Message sent(int senderId, int receiverId, String text) {
        Message message = new Message();
        message.setSenderId(senderId);
        message.setReceiverId(receiverId);
        message.setMessage(text);
        message.send();
        return message;
    }

    @Test
    public void sentMessageReadsBackFromItsFirebaseMap() {
        Message message = sent(7, 3, "Price list attached");
        HashMap<?, ?> stored = (HashMap<?, ?>) ChatTestSupport.read("chat_messages/" + message.getId());
        // A message from 7 to 3 lands in room 3_7, and that room's last_message equals the stored
        // message map.
        assertEquals(stored, ChatTestSupport.read("chat_rooms/3_7/last_message"));
        // A freshly sent message has no status_at key.
        assertFalse(stored.containsKey("status_at"));

        Message back = new Message(stored);
        assertEquals(message.getId(), back.getId());
        assertEquals("3_7", back.getRoomId());
        assertEquals(7, back.getSenderId());
        assertEquals(3, back.getReceiverId());
        // The creator is the sender.
        assertEquals(7, back.getCreatorId());
        assertEquals("Price list attached", back.getMessage());
        assertEquals(message.getCreatedAt(), back.getCreatedAt());
        // Status 1 means sent, but neither delivered nor read.
        assertEquals(1, back.getStatus());
        assertFalse(back.isRead());
        assertFalse(back.isDelivered());
        assertNull(back.getReadAt());
    }

    @Test
    public void onlyTheReceiverMarksAMessageRead() {
        Message message = sent(7, 3, "Call me");
        Message senderCopy = new Message((HashMap<?, ?>) ChatTestSupport.read("chat_messages/" + message.getId()));
        // The sender's id is 7, not the receiver's, so the stored is_read stays false.
        senderCopy.setRead(true, 7);
        Map<?, ?> stored = (Map<?, ?>) ChatTestSupport.read("chat_messages/" + message.getId());
        assertEquals(false, stored.get("is_read"));

        new Message((HashMap<?, ?>) stored).setRead(true, 3);
        Message back = new Message((HashMap<?, ?>) ChatTestSupport.read("chat_messages/" + message.getId()));
        // Read by receiver 3 gives status 3 with read, delivered and sent all true. readAt equals
        // statusAt, and the room's last message gets the same status.
        assertEquals(3, back.getStatus());
        assertTrue(back.isRead());
        assertTrue(back.isDelivered());
        assertTrue(back.isSent());
        assertEquals(back.getReadAt(), back.getStatusAt());
        Message last = new Message((HashMap<?, ?>) ChatTestSupport.read("chat_rooms/3_7/last_message"));
        assertEquals(3, last.getStatus());
    }

    @Test
    public void mapWithoutStatusCountsAsReadAndOneWithoutIdStaysEmpty() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("message_id", "m1");
        map.put("room_id", "3_7");
        map.put("sender_id", 7L);
        map.put("receiver_id", 3L);
        map.put("creator_id", 7L);
        map.put("message", "Hi");
        map.put("is_sent", true);
        map.put("is_delivered", false);
        map.put("is_read", false);
        map.put("created_at", 1_700_000_000_000L);
        map.put("read_at", 0L);
        // With no status key, status comes out as 3 even though is_read and is_delivered are
        // false. A read_at of 0 gives a null readAt.
        assertEquals(3, new Message(map).getStatus());
        assertNull(new Message(map).getReadAt());
        // A missing type gives 0; Firebase numbers arrive as Long, so 2L gives 2.
        assertEquals(0, new Message(map).getType());
        map.put("type", 2L);
        assertEquals(2, new Message(map).getType());

        // Without message_id the constructor leaves the object empty, with null id and text and
        // status 0, even though the other keys are present.
        map.remove("message_id");
        Message empty = new Message(map);
        assertNull(empty.getId());
        assertNull(empty.getMessage());
        assertEquals(0, empty.getStatus());
    }
}
