/*
 * Tests the Realm-backed selected flag on lead statuses. setUp opens Realm, wipes it and stores
 * three statuses parsed with Gson, with ids 1 to 3. selected() reads the selected ids back in
 * stored order after each updateLeadStatus call.
 */
package com.jaldatec.repository.database.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class LeadStatusDAOTest {

    private LeadStatusDAO dao;

    @Before
    public void setUp() {
        // Open, then delete, so each test starts from only these three rows.
        RealmManager.open();
        RealmManager.deleteDataBase();
        dao = RealmManager.leadStatusDAO();
        List<LeadStatus> statuses = new Gson().fromJson("[{\"id\":1,\"title\":\"New\"},{\"id\":2,\"title\":\"Contacted\"},"
                + "{\"id\":3,\"title\":\"Closed\"}]", new TypeToken<List<LeadStatus>>() {
        }.getType());
        dao.insertLeadStatusData(statuses);
    }

    /**
     * Reads fresh copies each time, so the result reflects only what the DAO stored.
     */
    private List<Integer> selected() {
        List<Integer> ids = new ArrayList<>();
        for (LeadStatus status : dao.getLeadStatusData()) {
            if (status.isSelected()) {
                ids.add(status.getId());
            }
        }
        return ids;
    }

    @Test
    public void selectionIsStoredPerStatusAndCanBeReset() {
        dao.updateLeadStatus(2, true);
        dao.updateLeadStatus(3, true);
        // List equality also checks order, so ids 2 and 3 come back in id order.
        assertEquals(List.of(2, 3), selected());

        dao.updateLeadStatus(3, false);
        assertEquals(List.of(2), selected());

        // The copies handed out are detached: changing one stores nothing.
        dao.getLeadStatusData().get(0).setSelected(true);
        assertEquals(List.of(2), selected());

        // A status no longer stored changes nothing, and later writes still go through.
        dao.updateLeadStatus(9, true);
        // After the no-op call for id 9, selecting id 1 still applies, giving [1, 2].
        dao.updateLeadStatus(1, true);
        assertEquals(List.of(1, 2), selected());
    }
}
