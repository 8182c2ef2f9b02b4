/*
 * Robolectric test that opens the per-user map screen with the extras a map marker tap would send,
 * then picks a day in the filter and checks the redrawn track. It starts the test backend and
 * stores a login before each test, so the screen's requests are answered and authenticated, and it
 * stops the backend afterwards. The map is captured through getMapAsync into a one-element array,
 * since a lambda cannot assign a local. The test then reads the markers, the polyline and the
 * camera target.
 */
package com.jaldatec.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.jaldatec.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserMarkerActivityTest {

    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // The backend is started before the login is stored and the activity is built, so the
        // screen's first requests find it listening.
        server = TestSupport.startBackend();
        context = RuntimeEnvironment.getApplication();
        StoredLogin.store(context, "ann", "ann123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aPickedDayShowsTheUsersTrack() {
        // the extras MapFragment.onMarkerClick sends for Ann's marker
        Intent intent = new Intent(context, UserMarkerActivity.class)
                .putExtra(context.getString(R.string.lab_username), "Ann Carter")
                .putExtra(context.getString(R.string.key_userID), "1");
        // setup() drives the activity through create, start and resume, so the fragment and its
        // map request exist before getMapAsync is called.
        UserMarkerActivity screen = Robolectric.buildActivity(UserMarkerActivity.class, intent).setup().get();
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        // A non-empty polyline list means the first track has been fetched and drawn, so the
        // filter below starts from a loaded screen.
        TestSupport.waitFor(() -> map[0] != null && !map[0].getPolylines().isEmpty());
        assertEquals("Ann Carter", ((TextView) screen.findViewById(R.id.txt_toolbar_title)).getText().toString());

        screen.findViewById(R.id.iv_filter).performClick();
        screen.findViewById(R.id.et_filter_from_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The listener is invoked directly instead of turning the picker's wheels. DatePicker
        // months are zero-based, so month 11 comes back as 12 in the subtitle asserted below.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2026, 11, 17);
        screen.findViewById(R.id.tv_apply).performClick();
        TestSupport.waitFor(() -> !map[0].getPolylines().isEmpty());

        // The subtitle is expected zero-padded, year-month-day, with the month already shifted up
        // by one from the picker's value.
        assertEquals("2026-12-17", ((TextView) screen.findViewById(R.id.txt_toolbar_sub_title)).getText().toString());
        List<LatLng> track = Arrays.asList(new LatLng(29.7550, -95.3650), new LatLng(29.7610, -95.3800));
        List<LatLng> markers = new ArrayList<>();
        for (Marker marker : map[0].getMarkers()) {
            markers.add(marker.getPosition());
        }
        // List equality checks order as well as positions, so the markers must be added in track
        // order.
        assertEquals(track, markers);
        assertEquals(1, map[0].getPolylines().size());
        assertEquals(track, map[0].getPolylines().get(0).getPoints());
        // The camera is expected on the last point of the track, not on the first.
        assertEquals(track.get(1), map[0].getCameraPosition().target);
    }
}
