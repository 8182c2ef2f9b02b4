/*
 * Tests applyFilterData and loadLeadSearchToAdapter on four leads parsed from JSON. For
 * applyFilterData, an empty string, a 0 id, a null date or an empty status list each leave that
 * field unconstrained. Set fields combine with AND, while several statuses combine with OR. The
 * date range is widened to whole days. The leads' times sit close to midnight, so the day
 * boundaries are what gets tested.
 */
package com.jaldatec.repository.database.dao;

import com.google.gson.Gson;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UserLeadDAOTest {

    private UserLeadDAO dao;

    @Before
    public void setUp() {
        RealmManager.open();
        RealmManager.deleteDataBase();
        dao = RealmManager.userLeadDAO();
        // Leads 1 and 2 are in Houston and lead 3 in Pasadena, all in state 1; lead 4 is in state
        // 2. Leads 1 and 4 share status 1 and owner 1. The creation times fall within minutes of
        // midnight on 15, 16, 18 and 19 December.
        dao.insertLeadData(Arrays.asList(
                lead(1, "Diana", "Lopez", 1, "Houston", "77006", 1, 1, "2026-12-18 23:30"),
                lead(2, "Marcus", "Diaz", 1, "Houston", "77008", 2, 2, "2026-12-16 00:10"),
                lead(3, "Nora", "Kent", 1, "Pasadena", "77502", 3, 3, "2026-12-15 23:50"),
                lead(4, "Owen", "Dianez", 2, "Clearwater", "33767", 1, 1, "2026-12-19 00:05")));
    }

    /** created is local time; the lead is built from JSON as the app's Gson converter reads it. */
    private static LeadItem lead(int id, String first, String last, int state, String city, String zip,
                                 int status, int owner, String created) {
        // The local time is parsed and then reformatted with its UTC offset, so the instant
        // survives the trip through Gson; a bad string fails the test.
        String iso;
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(created);
            iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(date);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return new Gson().fromJson("{\"id\":" + id + ",\"first_name\":\"" + first + "\",\"last_name\":\"" + last
                + "\",\"state_id\":" + state + ",\"city\":\"" + city + "\",\"zip\":\"" + zip + "\",\"lead_status_id\":"
                + status + ",\"owner_id\":" + owner + ",\"created_at\":\"" + iso + "\"}", LeadItem.class);
    }

    private static List<Integer> ids(List<LeadItem> leads) {
        List<Integer> ids = new ArrayList<>();
        for (LeadItem lead : leads) {
            ids.add(lead.getId());
        }
        return ids;
    }

    /**
     * The start and end dates are null, and the status varargs become a mutable list; no statuses
     * means an empty list.
     */
    private List<Integer> filter(String keywords, int state, String city, String zip, int owner, Integer... statuses) {
        return ids(dao.applyFilterData(keywords, state, city, zip, null, null, owner,
                new ArrayList<>(Arrays.asList(statuses))));
    }

    @Test
    public void eachFieldNarrowsAndTheyCombine() {
        // With every field blank or zero, all four leads match, in id order.
        assertEquals(Arrays.asList(1, 2, 3, 4), filter("", 0, "", "", 0));
        // The keyword is matched without regard to case.
        assertEquals(Arrays.asList(1), filter("diana", 0, "", "", 0));
        assertEquals(Arrays.asList(4), filter("", 2, "", "", 0));
        // City matching also ignores case, so HOUSTON matches both Houston leads.
        assertEquals(Arrays.asList(1, 2), filter("", 0, "HOUSTON", "", 0));
        assertEquals(Arrays.asList(3), filter("", 0, "", "77502", 0));
        // Owner 1 picks lead 1 and lead 4, across two states.
        assertEquals(Arrays.asList(1, 4), filter("", 0, "", "", 1));
        // State 1, Houston and owner 2 together leave only lead 2.
        assertEquals(Arrays.asList(2), filter("", 1, "Houston", "", 2));
    }

    @Test
    public void severalStatusesAreEitherOrWithinTheOtherFields() {
        assertEquals(Arrays.asList(2, 3), filter("", 0, "", "", 0, 2, 3));
        // Lead 4 has status 1 but is in state 2, so the state filter excludes it.
        assertEquals(Arrays.asList(1, 2), filter("", 1, "", "", 0, 1, 2));
    }

    @Test
    public void dateRangeTakesWholeDaysAtBothEnds() throws Exception {
        // The bounds are at noon, yet lead 1 (18th, 23:30) and lead 2 (16th, 00:10) match. Lead 3
        // (15th, 23:50) and lead 4 (19th, 00:05) do not, so the range runs from the start of the
        // first day to the end of the last.
        SimpleDateFormat noon = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        List<LeadItem> leads = dao.applyFilterData("", 0, "", "", noon.parse("2026-12-16 12:00"),
                noon.parse("2026-12-18 12:00"), 0, new ArrayList<>());
        assertEquals(Arrays.asList(1, 2), ids(leads));
    }

    @Test
    public void searchMatchesPartOfTheFirstNameOnly() {
        // IAN matches Diana but not Owen Dianez, whose last name also contains "ian".
        assertEquals(Arrays.asList(1), ids(dao.loadLeadSearchToAdapter("IAN")));
        assertEquals(Arrays.asList(2, 3), ids(dao.loadLeadSearchToAdapter("r")));
    }
}
