package com.jaldatec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.jaldatec.TestSupport;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.util.PreferenceHelper;

import org.robolectric.Robolectric;

import java.util.concurrent.atomic.AtomicReference;

/** Shared setup of the chat tests: a clean Firebase tree and Realm, and reading and picking what the chat shows. */
public final class ChatTestSupport {

    private ChatTestSupport() {
    }

    public static void clearStores() {
        FirebaseDatabase.getInstance().getReference().setValue(null);
        RealmManager.open();
        RealmManager.deleteDataBase();
    }

    /** Opens a room the way a chat-list row or a chat push does, once it shows the partner. */
    public static ChatWindowActivity openRoom(Context context, String roomId) {
        PreferenceHelper.setBoolean(context, context.getString(R.string.key_isSingleUser), true);
        Intent intent = new Intent(context, ChatWindowActivity.class).putExtra("room_id", roomId);
        ChatWindowActivity window = Robolectric.buildActivity(ChatWindowActivity.class, intent).setup().get();
        TextView partner = window.findViewById(R.id.tv_userName);
        TestSupport.waitFor(() -> partner.getText().length() > 0);
        return window;
    }

    /** Stores value at path, as another device of the chat would. */
    public static void write(String path, Object value) {
        FirebaseDatabase.getInstance().getReference().child(path).setValue(value);
    }

    /** The value stored at path once the app's pending writes have run (null when absent). */
    public static Object read(String path) {
        AtomicReference<Object> value = new AtomicReference<>();
        boolean[] done = {false};
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                value.set(dataSnapshot.getValue());
                done[0] = true;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        TestSupport.waitFor(() -> done[0]);
        return value.get();
    }

    /** Lays the list out on a phone-sized screen and returns the first row view with that id. */
    public static View rowView(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** Taps the row of the chat user picker that shows the given name. */
    public static void pickUser(ChatUserListActivity picker, String name) {
        RecyclerView list = picker.findViewById(R.id.rv_user_list);
        TestSupport.waitFor(() -> rowView(list, R.id.tv_user_name) != null);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tv_user_name)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row for " + name);
    }
}
