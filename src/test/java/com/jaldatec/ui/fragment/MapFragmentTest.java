package com.jaldatec.ui.fragment;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.android.gms.maps.GoogleMap;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.repository.retrofit.FetchServiceBase;
import com.jaldatec.ui.activity.DashboardActivity;
import com.jaldatec.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Collections;

import backend.BackendServer;

import static com.jaldatec.ui.MapTestSupport.await;
import static com.jaldatec.ui.MapTestSupport.begin;
import static com.jaldatec.ui.MapTestSupport.clickRow;
import static com.jaldatec.ui.MapTestSupport.leadNames;
import static com.jaldatec.ui.MapTestSupport.map;
import static com.jaldatec.ui.MapTestSupport.openMap;
import static com.jaldatec.ui.MapTestSupport.tapLead;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapFragmentTest {

    private BackendServer server;
    private DashboardActivity activity;
    private GoogleMap map;

    @Before
    public void setUp() throws Exception {
        server = begin("ben", "ben123");
        activity = openMap(4).get();
        map = map(activity);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Taps Diana Lopez's marker (lead 1: status New, a phone and an e-mail contact). */
    private void openDiana() {
        tapLead(map, 29.749);
        assertEquals("Diana Lopez", ((TextView) activity.findViewById(R.id.tv_lead_user_name)).getText().toString());
    }

    @Test
    public void statusOverlayShowsOnlyThatStatusesLeads() {
        activity.findViewById(R.id.iv_map_menu).performClick();
        clickRow(activity.findViewById(R.id.rv_overlay_lead_type), 1);
        await(() -> leadNames(map).equals(Collections.singletonList("Marcus")));
    }

    private static void install(String app, String action, String scheme) {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName component = new ComponentName("device." + app, "device." + app + ".Main");
        packages.addActivityIfNotPresent(component);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        packages.addIntentFilterForActivity(component, filter);
    }

    /** Picks the first entry of the sheet's contact picker and returns the intent started. */
    private Intent pick(int button) {
        activity.findViewById(button).performClick();
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list), 0);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void leadSheetMailsCallsTextsAndRoutes() {
        install("mail", Intent.ACTION_SENDTO, "mailto");
        install("dialer", Intent.ACTION_DIAL, "tel");
        install("sms", Intent.ACTION_SENDTO, "sms");
        openDiana();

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
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=29.749,-95.39", route.getDataString());
    }

    @Test
    public void changingTheStatusInTheSheetIsSavedOnServerAndInRealm() {
        openDiana();
        RecyclerView statuses = activity.findViewById(R.id.bottomSheetLead).findViewById(R.id.rv_lead_type);
        clickRow(statuses, 1);
        await(() -> RealmManager.userLeadDAO().getSelectedLeadData(2).size() == 2);

        int onServer = 0;
        for (LeadItem lead : FetchServiceBase.getFetcherService().callLeads("status", 1,
                PreferenceHelper.getAccessToken(activity), PreferenceHelper.getUserRoleID(activity)).blockingFirst().getItems()) {
            if (lead.getId() == 1) {
                onServer = lead.getLeadStatusId();
            }
        }
        assertEquals(2, onServer);
    }
}
