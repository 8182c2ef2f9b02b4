package com.jaldatec.ui.activity;

import android.content.Context;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.gson.Gson;
import com.jaldatec.TestSupport;
import com.jaldatec.repository.responsemodel.activity.LeadActivityResponseModel;
import com.jaldatec.repository.retrofit.RequestInterface;
import com.jaldatec.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.Instant;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimelineActivityTest {

    private BackendServer server;
    private RequestInterface api;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        context = RuntimeEnvironment.getApplication();
        api = StoredLogin.store(context, "ann", "ann123");
        // the lead the map's sheet stores before opening the timeline: Diana Lopez, id 1
        PreferenceHelper.saveLeadItem(context, new Gson().toJson(api.callLeads("contacts,photos,status,costs", 1,
                PreferenceHelper.getAccessToken(context), PreferenceHelper.getUserRoleID(context)).blockingFirst().getItems().get(0)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheLeadsActivitiesOneSectionPerDay() {
        LinearLayout days = open().findViewById(R.id.ly_parent_add_activities);

        assertEquals(2, days.getChildCount());
        assertDay(days.getChildAt(0), "2026-12-18T09:00:00Z", "Owner wants a second valuation");
        assertDay(days.getChildAt(1), "2026-12-17T15:00:00Z", "Send the repair estimate");
    }

    @Test
    public void swipingARowLeftDeletesItsActivity() {
        swipeFirstDayLeft(false);
    }

    @Test
    public void aTouchOnAnotherRowDuringASwipeDoesNotChangeWhatIsDeleted() {
        swipeFirstDayLeft(true);
    }

    /** Swipes the first day's row left (with a second finger tapping the next day's row halfway). */
    private void swipeFirstDayLeft(boolean tapOther) {
        TimelineActivity timeline = open();
        LinearLayout days = timeline.findViewById(R.id.ly_parent_add_activities);
        RecyclerView rows = days.getChildAt(0).findViewById(R.id.rv_timeline_activities);
        RecyclerView other = days.getChildAt(1).findViewById(R.id.rv_timeline_activities);

        View row = rows.getChildAt(0);
        float y = row.getTop() + row.getHeight() / 2f;
        float x = rows.getWidth() * 0.9f;
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 8; step++) {
            x -= rows.getWidth() * 0.1f;
            rows.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
            if (tapOther && step == 4) {
                other.dispatchTouchEvent(MotionEvent.obtain(down + 40, down + 40, MotionEvent.ACTION_DOWN, 10, y, 0));
                other.dispatchTouchEvent(MotionEvent.obtain(down + 40, down + 45, MotionEvent.ACTION_UP, 10, y, 0));
            }
        }
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down + 90, MotionEvent.ACTION_UP, x, y, 0));
        TestSupport.waitFor(() -> {
            shadowOf(timeline.getMainLooper()).idleFor(Duration.ofMillis(50));
            return timeline.isFinishing();
        });

        assertEquals(TimelineActivity.class.getName(),
                shadowOf(timeline).getNextStartedActivity().getComponent().getClassName());
        List<LeadActivityResponseModel.LeadActivity> left = api.callLeadActivities(1, 1,
                PreferenceHelper.getAccessToken(context), PreferenceHelper.getUserRoleID(context)).blockingFirst().getItems();
        assertEquals(1, left.size());
        assertEquals("Send the repair estimate", left.get(0).getSubject());
    }

    private TimelineActivity open() {
        TimelineActivity timeline = Robolectric.buildActivity(TimelineActivity.class).setup().get();
        LinearLayout days = timeline.findViewById(R.id.ly_parent_add_activities);
        TestSupport.waitFor(() -> days.getChildCount() > 0);
        shadowOf(timeline.getMainLooper()).idleFor(Duration.ofMillis(100));
        return timeline;
    }

    private static void assertDay(View day, String createdAt, String subject) {
        String date = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date.from(Instant.parse(createdAt)));
        assertEquals(date, ((TextView) day.findViewById(R.id.tv_date)).getText().toString());
        RecyclerView rows = day.findViewById(R.id.rv_timeline_activities);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(subject, ((TextView) rows.getChildAt(0).findViewById(R.id.tv_task_description)).getText().toString());
    }
}
