/*
 * Robolectric tests for the dashboard's map tab, run against the test backend with a fresh local
 * database and a stored login. setUp opens Realm and empties it, builds the dashboard, waits for
 * the lead statuses to be cached, then opens the map tab. openMapTab waits for the map object, the
 * search field and seven markers. The tests then cover markers and the load message, drawing from
 * cache with the backend down, centring on a granted location, drawing an area in edit mode, the
 * lead list and map types, the status overlay, and the lead sheet's contact actions and status
 * change. Shared helpers from MapTestSupport find lead markers and click list rows.
 */
package com.jaldatec.ui.fragment;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.jaldatec.TestSupport;
import com.squareup.picasso.PicassoProvider;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.repository.retrofit.FetchServiceBase;
import com.jaldatec.ui.activity.DashboardActivity;
import com.jaldatec.ui.activity.StoredLogin;
import com.jaldatec.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import backend.BackendServer;

import static com.jaldatec.ui.MapTestSupport.await;
import static com.jaldatec.ui.MapTestSupport.clickRow;
import static com.jaldatec.ui.MapTestSupport.leadNames;
import static com.jaldatec.ui.MapTestSupport.tapLead;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    private BackendServer server;
    private DashboardActivity activity;
    private View root;
    private GoogleMap map;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // Robolectric does not create the manifest's providers; the list rows load icons through Picasso
        Robolectric.setupContentProvider(PicassoProvider.class);
        RealmManager.open();
        // Deleting the database stops cached users, leads or statuses from an earlier test
        // satisfying this test's waits.
        RealmManager.deleteDataBase();
        StoredLogin.store(RuntimeEnvironment.getApplication(), "ben", "ben123");
        activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        // the map reads the statuses once, when it is created
        await(() -> RealmManager.leadStatusDAO().getLeadStatusData().size() > 0);
        openMapTab();
    }

    /** Opens the map tab and waits until its users and leads are on the map. */
    private void openMapTab() {
        activity.binding.btmNaviInactUser.performClick();
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof MapFragment);
        root = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView();
        // getMapAsync delivers the map in a callback, so it is caught in a one-element array that
        // the lambda can write to.
        GoogleMap[] ready = new GoogleMap[1];
        ((MapView) root.findViewById(R.id.mapView)).getMapAsync(m -> ready[0] = m);
        TestSupport.waitFor(() -> ready[0] != null);
        map = ready[0];
        // loaded: the search field shows once every lead marker is placed
        await(() -> root.findViewById(R.id.et_search).getVisibility() == View.VISIBLE);
        // Seven markers are the three users plus the four leads checked in assertCompanyMarkers.
        await(() -> map.getMarkers().size() == 7);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void mapShowsTheCompanyUsersAndLeads() {
        assertCompanyMarkers();
        TestSupport.waitFor(() -> activity.findViewById(R.id.snackbar_text) != null);
        // The double space before the count is part of the expected message.
        assertEquals("Successfully Loaded  4 Leads",
                ((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void reopenedMapDrawsFromTheCacheWhileTheBackendIsDown() {
        // With the backend already stopped, the second openMapTab can only reach its seven markers
        // from what the first load cached in Realm.
        server.stop();
        activity.binding.btmNaviInactHome.performClick();
        TestSupport.waitFor(() -> activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof HomeFragment);
        openMapTab();
        assertCompanyMarkers();
    }

    @Test
    public void grantedLocationPermissionCentresTheMapOnTheDevice() {
        // The permission request is expected with request code 1001, and the same code is passed
        // back below so the activity treats it as its own reply.
        assertEquals(1001, shadowOf(activity).getLastRequestedPermission().requestCode);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(29.76);
        here.setLongitude(-95.37);
        here.setTime(System.currentTimeMillis());
        // The last known fix is set before the result is delivered, so the location the map reads
        // after the grant is this one.
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity.onRequestPermissionsResult(1001, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED});

        // The camera target must equal the device's coordinates exactly, with zoom 15 asserted
        // next.
        TestSupport.waitFor(() -> map.getCameraPosition().target.equals(new LatLng(29.76, -95.37)));
        assertEquals(15f, map.getCameraPosition().zoom, 0f);
        assertTrue(map.isMyLocationEnabled());
    }

    @Test
    public void aGestureInEditModeDrawsAYellowArea() {
        View frame = root.findViewById(R.id.frameLayoutMap);
        // ordinary taps first: the map's layout hands them to the frame above the map, then to the map
        ViewGroup mapLayout = (ViewGroup) frame.getParent();
        // Taps at y 150 and 200 go through the parent layout in normal mode, so the frame must
        // pass them on and not start a drawing.
        for (int y : new int[]{150, 200}) {
            mapLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y, 0));
            mapLayout.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 50, y, 0));
        }
        root.findViewById(R.id.iv_map_edit).performClick();
        // Down, two moves and up trace a right angle; the test expects a polygon of three points
        // from these events.
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 90, 10, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 2, MotionEvent.ACTION_MOVE, 90, 90, 0));
        frame.dispatchTouchEvent(MotionEvent.obtain(0, 3, MotionEvent.ACTION_UP, 90, 90, 0));

        Polygon area = map.getPolygons().get(0);
        assertEquals(3, area.getPoints().size());
        // Fill and stroke are compared as resolved colour ints, so a changed colour resource
        // changes the expected values too.
        assertEquals(ContextCompat.getColor(activity, R.color.yellow), area.getFillColor());
        assertEquals(ContextCompat.getColor(activity, R.color.light_gray), area.getStrokeColor());
    }

    private void assertCompanyMarkers() {
        Set<String> users = new HashSet<>();
        Set<LatLng> leads = new HashSet<>();
        for (Marker marker : map.getMarkers()) {
            // Only user markers carry a title, so the title splits users from leads; sets make the
            // check independent of marker order.
            if (marker.getTitle() != null) {
                users.add(marker.getTitle());
            } else {
                leads.add(marker.getPosition());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("Ann Carter", "Ben Ortiz", "Cara Mills")), users);
        assertEquals(new HashSet<>(Arrays.asList(new LatLng(29.7490, -95.3900), new LatLng(29.8020, -95.4100),
                new LatLng(29.6911, -95.2091), new LatLng(27.9659, -82.8001))), leads);
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void leadListSearchAndMapType() {
        root.findViewById(R.id.tv_leads).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.ly_lead_list).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.ly_mapView).getVisibility());
        assertEquals(Arrays.asList("Diana Lopez", "Marcus Hill", "Nora Diaz", "Owen Price"), listedNames());

        ((EditText) root.findViewById(R.id.et_search)).setText("MAR");
        assertEquals(Arrays.asList("Marcus Hill"), listedNames());

        // Switching back to the map view before opening its menu puts the map-type buttons on
        // screen.
        root.findViewById(R.id.tv_map).performClick();
        root.findViewById(R.id.iv_map_menu).performClick();
        root.findViewById(R.id.map_satellite).performClick();
        assertEquals(GoogleMap.MAP_TYPE_SATELLITE, map.getMapType());
        root.findViewById(R.id.map_hybrid).performClick();
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, map.getMapType());
        root.findViewById(R.id.map_normal).performClick();
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, map.getMapType());
    }

    private List<String> listedNames() {
        RecyclerView list = root.findViewById(R.id.rv_leads_list);
        // Rows are read only once as many child views exist as the adapter has items.
        TestSupport.waitFor(() -> list.getChildCount() == list.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_lead_user_name)).getText().toString());
        }
        return names;
    }

    /** Taps Diana Lopez's marker (lead 1: status New, a phone and an e-mail contact). */
    private void openDiana() {
        // tapLead is given that lead's marker latitude, one of the four lead positions asserted in
        // assertCompanyMarkers.
        tapLead(map, 29.749);
        assertEquals("Diana Lopez", ((TextView) activity.findViewById(R.id.tv_lead_user_name)).getText().toString());
    }

    @Test
    public void statusOverlayShowsOnlyThatStatusesLeads() {
        activity.findViewById(R.id.iv_map_menu).performClick();
        // Row index 1 is the second status in the overlay list; afterwards only one lead is
        // expected on the map.
        clickRow(activity.findViewById(R.id.rv_overlay_lead_type), 1);
        await(() -> leadNames(map).equals(Collections.singletonList("Marcus")));
    }

    private static void install(String app, String action, String scheme) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Each fake app gets its own package and activity, so several handlers can be registered
        // side by side.
        ComponentName component = new ComponentName("device." + app, "device." + app + ".Main");
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        // Implicit activity intents are only resolved to filters that include CATEGORY_DEFAULT, so
        // without it the registered app would not be found.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(component, filter);
    }

    /** Picks the first entry of the sheet's contact picker and returns the intent started. */
    private Intent pick(int button) {
        activity.findViewById(button).performClick();
        // The contact picker opens as a dialog; index 0 picks its first contact.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void leadSheetMailsCallsTextsAndRoutes() {
        install("mail", Intent.ACTION_SENDTO, "mailto");
        install("dialer", Intent.ACTION_DIAL, "tel");
        install("sms", Intent.ACTION_SENDTO, "sms");
        openDiana();

        // The mail intent arrives wrapped in a chooser, so the real SENDTO intent is taken from
        // EXTRA_INTENT; the call and text intents below start directly.
        Intent mail = pick(R.id.ib_mail).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto", mail.getData().getScheme());
        assertEquals("diana.lopez@mail.test", mail.getData().getSchemeSpecificPart());
        Intent call = pick(R.id.ib_call);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:7135550201", call.getDataString());
        Intent sms = pick(R.id.ib_chat);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("sms:7135550201", sms.getDataString());

        activity.findViewById(R.id.ib_direction).performClick();
        Intent route = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route is a view intent for a directions address that ends with the lead's
        // coordinates.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=29.749,-95.39", route.getDataString());
    }

    @Test
    public void changingTheStatusInTheSheetIsSavedOnServerAndInRealm() {
        openDiana();
        RecyclerView statuses = activity.findViewById(R.id.bottomSheetLead).findViewById(R.id.rv_lead_type);
        // Index 1 is the second status row; the wait then expects the local query for status id 2
        // to return two leads.
        clickRow(statuses, 1);
        await(() -> RealmManager.userLeadDAO().getSelectedLeadData(2).size() == 2);

        // Starting from 0, a lead missing from the reply fails the assertion instead of passing.
        int onServer = 0;
        // The server is asked directly with the stored token and role id, and blockingFirst waits
        // for the reply, so the check does not rely on the app's cache.
        for (LeadItem lead : FetchServiceBase.getFetcherService().callLeads("status", 1,
                PreferenceHelper.getAccessToken(activity), PreferenceHelper.getUserRoleID(activity)).blockingFirst().getItems()) {
            if (lead.getId() == 1) {
                onServer = lead.getLeadStatusId();
            }
        }
        assertEquals(2, onServer);
    }
}
