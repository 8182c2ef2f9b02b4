/*
 * Runs the lead filter screen between a dashboard map and the backend started by begin(). Most
 * tests open the map with openMap(4) and click iv_filter, then build LeadFilterActivity from the
 * Intent the dashboard started while the dashboard is paused and stopped. Restarting and resuming
 * the dashboard afterwards makes it redraw from what the filter stored. Results are read back
 * through PreferenceHelper: the key_isFilter integer, the stored lead list, and the names and
 * markers on the map.
 */
package com.jaldatec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.elmetia.jaldatec.R;
import com.google.android.gms.maps.model.Marker;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import backend.BackendServer;

import static com.jaldatec.ui.MapTestSupport.await;
import static com.jaldatec.ui.MapTestSupport.begin;
import static com.jaldatec.ui.MapTestSupport.clickRow;
import static com.jaldatec.ui.MapTestSupport.findText;
import static com.jaldatec.ui.MapTestSupport.leadMarkers;
import static com.jaldatec.ui.MapTestSupport.leadNames;
import static com.jaldatec.ui.MapTestSupport.map;
import static com.jaldatec.ui.MapTestSupport.openMap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LeadFilterActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = begin("ben", "ben123");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void appliedFilterIsStoredAndTheMapShowsOnlyItsLeads() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<DashboardActivity> dashboard = openMap(4);
        dashboard.get().findViewById(R.id.iv_filter).performClick();
        Intent next = shadowOf(dashboard.get()).getNextStartedActivity();
        // Pausing and stopping here lets restart().resume() later run the dashboard's resume path,
        // as returning from the filter screen would.
        dashboard.pause().stop();

        LeadFilterActivity filter = Robolectric.buildActivity(LeadFilterActivity.class, next).setup().get();
        // State: Texas from the list the screen fetched.
        filter.findViewById(R.id.et_filter_state).performClick();
        RecyclerView states = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list_view);
        // The picker list fills asynchronously. Waiting for more than one row keeps the click on
        // row 1 from landing before the fetched states are in.
        await(() -> states.getAdapter().getItemCount() > 1);
        clickRow(states, 1);
        // Row 1 of the fetched list is expected to put the code TX into the field.
        assertEquals("TX", ((EditText) filter.findViewById(R.id.et_filter_state)).getText().toString());
        // Statuses New, Contacted and Negotiation; dates 15 to 18 December 2026.
        RecyclerView statuses = filter.findViewById(R.id.rv_lead_type);
        for (int i = 0; i < 3; i++) {
            clickRow(statuses, i);
        }
        ((EditText) filter.findViewById(R.id.et_filter_from_date)).setText("15/12/2026");
        ((EditText) filter.findViewById(R.id.et_filter_to_date)).setText("18/12/2026");
        findText(filter.getWindow().getDecorView(), context.getString(R.string.lab_apply)).performClick();

        // The stored flag after apply is expected to be 10; the reset test expects 11.
        assertEquals(10, PreferenceHelper.getInt(context, context.getString(R.string.key_isFilter)));
        // The stored list keeps only the leads that pass the filter, in this order.
        assertEquals(Arrays.asList("Diana", "Marcus"), storedNames(context));

        dashboard.restart().resume();
        // The map redraws after resume, so the wait lets the marker list settle at two before its
        // names are compared.
        await(() -> leadNames(map(dashboard.get())).size() == 2);
        assertEquals(Arrays.asList("Diana", "Marcus"), leadNames(map(dashboard.get())));
    }

    @Test
    public void aReopenedFilterAppliesItsStateOwnerAndStatusAgain() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<DashboardActivity> dashboard = openMap(4);
        for (int open = 1; open <= 2; open++) {
            dashboard.get().findViewById(R.id.iv_filter).performClick();
            Intent next = shadowOf(dashboard.get()).getNextStartedActivity();
            dashboard.pause().stop();
            LeadFilterActivity filter = Robolectric.buildActivity(LeadFilterActivity.class, next).setup().get();
            // Only the first pass picks anything. The second pass shows whether the reopened
            // screen brings back the earlier choices: applying it unchanged must still store the
            // same single lead.
            if (open == 1) {
                // TX, Ann Carter and New, from 1 November; the second time nothing is picked again.
                filter.findViewById(R.id.et_filter_state).performClick();
                RecyclerView states = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list_view);
                await(() -> states.getAdapter().getItemCount() > 1);
                clickRow(states, 1);
                filter.findViewById(R.id.et_filter_owner).performClick();
                clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list_view), 1);
                assertEquals("Ann Carter", ((EditText) filter.findViewById(R.id.et_filter_owner)).getText().toString());
                clickRow(filter.findViewById(R.id.rv_lead_type), 0);
                ((EditText) filter.findViewById(R.id.et_filter_from_date)).setText("01/11/2026");
                ((EditText) filter.findViewById(R.id.et_filter_to_date)).setText("18/12/2026");
            }
            findText(filter.getWindow().getDecorView(), context.getString(R.string.lab_apply)).performClick();
            // This is checked after each pass, so a filter that dropped its state, owner or status
            // on reopening would leave more names stored.
            assertEquals(Collections.singletonList("Diana"), storedNames(context));
            dashboard.restart().resume();
        }
    }

    @Test
    public void aFailedStateRequestStopsTheProgressBar() {
        // Stopping the server before the screen is built makes its state request fail during
        // setup.
        server.stop();
        LeadFilterActivity filter = Robolectric.buildActivity(LeadFilterActivity.class).setup().get();
        await(() -> filter.findViewById(R.id.snackbar_text) != null);
        assertEquals(View.GONE, filter.findViewById(R.id.progressBar).getVisibility());
        // A masked value of zero means FLAG_NOT_TOUCHABLE is cleared, so the window accepts
        // touches again after the failure.
        assertEquals(0, filter.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * Collects the first names of the lead list PreferenceHelper holds, in stored order, for the
     * filter tests to compare.
     */
    private static List<String> storedNames(Context context) {
        List<String> stored = new ArrayList<>();
        for (LeadItem lead : PreferenceHelper.getLeadItemList(context)) {
            stored.add(lead.getFirstName());
        }
        return stored;
    }

    @Test
    public void resetRedrawsEveryLeadOnce() {
        Context context = RuntimeEnvironment.getApplication();
        ActivityController<DashboardActivity> dashboard = openMap(4);
        // Keeps the Marker objects from the first drawing, so redrawn markers can be told apart
        // from the old ones.
        List<Marker> before = leadMarkers(map(dashboard.get()));
        dashboard.get().findViewById(R.id.iv_filter).performClick();
        Intent next = shadowOf(dashboard.get()).getNextStartedActivity();
        dashboard.pause().stop();

        LeadFilterActivity filter = Robolectric.buildActivity(LeadFilterActivity.class, next).setup().get();
        findText(filter.getWindow().getDecorView(), context.getString(R.string.lab_reset)).performClick();
        assertEquals(11, PreferenceHelper.getInt(context, context.getString(R.string.key_isFilter)));

        dashboard.restart().resume();
        // disjoint holds only once none of the old Marker objects is on the map, so the count
        // below is taken after a full redraw.
        await(() -> Collections.disjoint(before, leadMarkers(map(dashboard.get()))));
        // Four markers after the redraw means every lead is drawn once, with no copy left over
        // from before the reset.
        assertEquals(4, leadMarkers(map(dashboard.get())).size());
    }

    @Test
    public void theNextFilterListsAllOnce() {
        ActivityController<DashboardActivity> dashboard = openMap(4);
        for (int open = 1; open <= 2; open++) {
            dashboard.get().findViewById(R.id.iv_filter).performClick();
            ActivityController<LeadFilterActivity> filter = Robolectric.buildActivity(LeadFilterActivity.class,
                    shadowOf(dashboard.get()).getNextStartedActivity()).setup();
            filter.get().findViewById(R.id.et_filter_state).performClick();
            RecyclerView states = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list_view);
            await(() -> states.getAdapter().getItemCount() > 1);
            assertEquals(5, states.getAdapter().getItemCount());
            // Each filter screen is destroyed before the next one opens. The exact count of 5 on
            // the second screen, not just more than one row, shows the state list is not appended
            // to twice.
            filter.pause().stop().destroy();
        }
    }
}
