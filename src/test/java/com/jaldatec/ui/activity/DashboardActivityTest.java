/*
 * Drives the dashboard screen under Robolectric against a locally started backend, with a stored
 * login and an emptied Realm. The test first checks which fragment frame_layout shows at start. It
 * then waits for the lead statuses to be cached in Realm. Last, it clicks each bottom tab in turn
 * and checks which fragment replaced the last one and that the clicked view is hidden.
 */
package com.jaldatec.ui.activity;

import android.support.v4.app.Fragment;
import android.view.View;

import com.elmetia.jaldatec.R;
import com.jaldatec.TestSupport;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;
import com.jaldatec.ui.fragment.CalculatorFragment;
import com.jaldatec.ui.fragment.ChatFragment;
import com.jaldatec.ui.fragment.HomeFragment;
import com.jaldatec.ui.fragment.MapFragment;
import com.jaldatec.ui.fragment.ToolsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DashboardActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        RealmManager.open();
        // Emptying the database here means the later count of exactly four statuses can only come
        // from this run's fetch, not from rows left by an earlier test.
        RealmManager.deleteDataBase();
        StoredLogin.store(RuntimeEnvironment.getApplication(), "ben", "ben123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensOnHomeEachTabLoadsItsFragmentAndLeadStatusesAreCached() {
        // setup() runs the activity through create, start and resume, so the fragment transaction
        // and the status request are already under way when the waits begin.
        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();

        // J6: the home tab is the first one shown
        TestSupport.waitFor(() -> shown(activity) instanceof HomeFragment);
        assertEquals(View.VISIBLE, activity.binding.btmNaviActHome.getVisibility());
        assertTrue(shown(activity).getView().isShown());

        // J5: the lead statuses of ben's company are fetched into Realm
        TestSupport.waitFor(() -> RealmManager.leadStatusDAO().getLeadStatusData().size() == 4);
        List<String> titles = new ArrayList<>();
        for (LeadStatus status : RealmManager.leadStatusDAO().getLeadStatusData()) {
            titles.add(status.getTitle());
        }
        assertTrue(titles.containsAll(Arrays.asList("New", "Contacted", "Negotiation", "Closed")));

        // J5: each bottom tab loads its fragment into frame_layout
        View[] tabs = {activity.binding.btmNaviInactChat, activity.binding.btmNaviInactUser,
                activity.binding.btmNaviInactTools, activity.binding.btmNaviInactCalculator,
                activity.binding.btmNaviInactHome};
        // Paired with tabs by index. Home comes last because it is already showing at start, so
        // clicking it first would prove no switch.
        Class<?>[] fragments = {ChatFragment.class, MapFragment.class, ToolsFragment.class,
                CalculatorFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].performClick();
            // A fresh local on each pass, because the lambda below cannot capture the changing
            // loop index.
            Class<?> expected = fragments[i];
            TestSupport.waitFor(() -> expected.isInstance(shown(activity)));
            assertEquals(View.GONE, tabs[i].getVisibility());
            // The fragment is expected to be added with its class's simple name as its tag.
            assertEquals(expected.getSimpleName(), shown(activity).getTag());
        }
    }

    private static Fragment shown(DashboardActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
    }
}
