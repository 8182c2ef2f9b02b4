package com.jaldatec.ui.activity;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.gson.Gson;
import com.jaldatec.TestSupport;
import com.jaldatec.repository.responsemodel.activity.LeadActivityResponseModel.LeadActivity;
import com.jaldatec.repository.retrofit.RequestInterface;
import com.jaldatec.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimelineAddActivityTest {

    private BackendServer server;
    private RequestInterface api;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        context = RuntimeEnvironment.getApplication();
        api = StoredLogin.store(context, "ann", "ann123");
        PreferenceHelper.saveLeadItem(context, new Gson().toJson(api.callLeads("contacts,photos,status,costs", 1,
                PreferenceHelper.getAccessToken(context), PreferenceHelper.getUserRoleID(context)).blockingFirst().getItems().get(0)));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void submittingANewTaskAddsItToTheLead() {
        // as the timeline's "new task" row leaves them
        PreferenceHelper.setInt(context, context.getString(R.string.key_activity_type), 1);
        PreferenceHelper.setBoolean(context, context.getString(R.string.key_isEditActivity), false);
        TimelineAddActivity form = Robolectric.buildActivity(TimelineAddActivity.class).setup().get();
        assertEquals(context.getString(R.string.lab_new_task), ((TextView) form.findViewById(R.id.txt_toolbar_title)).getText().toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.ly_due_date).getVisibility());

        ((EditText) form.findViewById(R.id.et_details)).setText("Call back about the roof");
        // a due date in the coming year, allowed and picked in the due-date dialog
        Calendar due = Calendar.getInstance();
        due.set(due.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 23);
        EditText dueDate = form.findViewById(R.id.et_due_date);
        dueDate.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertTrue(picker.getDatePicker().getMaxDate() >= due.getTimeInMillis());
        picker.getDatePicker().updateDate(due.get(Calendar.YEAR), Calendar.DECEMBER, 23);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor(() -> dueDate.length() > 0);
        assertEquals("23/12/" + due.get(Calendar.YEAR), dueDate.getText().toString());
        ((EditText) form.findViewById(R.id.et_due_time)).setText("9:15");
        submit(form);

        List<LeadActivity> all = activities();
        assertEquals(3, all.size());
        LeadActivity added = all.get(0);
        assertEquals("Call back about the roof", added.getSubject());
        assertEquals(1, added.getType().intValue());
        assertEquals("9:15", added.getDueTime());
    }

    @Test
    public void editingTheTouchedActivitySavesItsNewSubject() {
        // as TimelineActivity leaves them when a row is touched and swiped right
        LeadActivity task = activities().get(1);
        PreferenceHelper.setInt(context, context.getString(R.string.key_activity_type), task.getType());
        PreferenceHelper.saveActivityItem(context, task);
        PreferenceHelper.setBoolean(context, context.getString(R.string.key_isEditActivity), true);
        TimelineAddActivity form = Robolectric.buildActivity(TimelineAddActivity.class).setup().get();
        EditText details = form.findViewById(R.id.et_details);
        assertEquals("Send the repair estimate", details.getText().toString());
        assertEquals("10:30", ((EditText) form.findViewById(R.id.et_due_time)).getText().toString());

        details.setText("Send the revised estimate");
        submit(form);

        List<LeadActivity> all = activities();
        assertEquals(2, all.size());
        assertEquals(task.getId(), all.get(1).getId());
        assertEquals("Send the revised estimate", all.get(1).getSubject());
    }

    private void submit(TimelineAddActivity form) {
        form.findViewById(R.id.iv_add).performClick();
        TestSupport.waitFor(form::isFinishing);
        assertEquals(TimelineActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    private List<LeadActivity> activities() {
        return api.callLeadActivities(1, 1, PreferenceHelper.getAccessToken(context),
                PreferenceHelper.getUserRoleID(context)).blockingFirst().getItems();
    }
}
