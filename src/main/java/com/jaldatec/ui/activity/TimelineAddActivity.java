/*
 * Lets the user create or edit one timeline activity for a lead and sends it to the server. The
 * screen reads all its context from PreferenceHelper: the activity type, whether this is an edit,
 * the item being edited, the user and the lead. init fills the form and sets the toolbar title.
 * The two picker methods write straight into the due date and time fields. onClickSubmit collects
 * the fields into the shared subject, dueDate and dueTime fields, then calls the insert or edit
 * API. A successful response, like the back button, replaces this screen with TimelineActivity.
 */
package com.jaldatec.ui.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.jaldatec.base.BaseActivity;
import com.jaldatec.repository.responsemodel.ActivityResponseModel;
import com.jaldatec.repository.responsemodel.UserData;
import com.jaldatec.repository.responsemodel.activity.LeadActivityResponseModel;
import com.jaldatec.util.Constants;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityAddTimelineBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;

public class TimelineAddActivity extends BaseActivity {

    private ActivityAddTimelineBinding binding;
    /**
     * Type code read from preferences in init. It picks the toolbar title in the switch, and it is
     * sent unchanged as the type parameter of both the insert and the edit request.
     */
    private int activityType;
    private Calendar myCalender;
    /**
     * Only dueTime starts as an empty string. dueDate and subject stay null until onClickSubmit
     * reads them from the form.
     */
    private String dueDate, subject, dueTime = "";
    private UserData userData;
    private boolean isEditActivity;
    /**
     * Loaded only when the edit flag is true in init. callEditActivityAPI dereferences it for the
     * item id, so the edit path depends on this having been set.
     */
    private LeadActivityResponseModel.LeadActivity activityItem;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_timeline, null);
        binding.setActivity(this);
        init();
    }

    private void init() {
        myCalender = Calendar.getInstance();
        userData = PreferenceHelper.getUserData(TimelineAddActivity.this);
        isEditActivity = PreferenceHelper.getBoolean(TimelineAddActivity.this, getString(R.string.key_isEditActivity));
        if (isEditActivity) {

            activityItem = PreferenceHelper.getActivityItem(TimelineAddActivity.this);
            binding.etDetails.setText(activityItem.getSubject());
            // The stored due date and due time may be null, so each field is filled only when a
            // value exists. Otherwise the field keeps its layout default.
            if (activityItem.getDueDate() != null) {
                binding.etDueDate.setText(Utils.getFormattedDate(activityItem.getDueDate(), "dd/MM/yyyy"));
            }
            if (activityItem.getDueTime() != null) {
                binding.etDueTime.setText(activityItem.getDueTime());
            }
        }
        activityType = PreferenceHelper.getInt(TimelineAddActivity.this, getString(R.string.key_activity_type));
        // Only type 1 shows the due date and time rows and their icons. Types 2 to 5 change only
        // the title, and any other value leaves the title and rows as the layout defines them.
        switch (activityType) {
            case Constants.activityNewTask:
                binding.txtToolbarTitle.setText(getString(R.string.lab_new_task));
                binding.lyDueDate.setVisibility(View.VISIBLE);
                binding.lyDueTime.setVisibility(View.VISIBLE);
                binding.ivDate.setVisibility(View.VISIBLE);
                binding.ivTime.setVisibility(View.VISIBLE);
                break;

            case Constants.activityNewNote:
                binding.txtToolbarTitle.setText(getString(R.string.lab_new_note));
                break;

            case Constants.activityNewAppointment:
                binding.txtToolbarTitle.setText(getString(R.string.lab_new_appointment));
                break;

            case Constants.activityLogCall:
                binding.txtToolbarTitle.setText(getString(R.string.lab_log_call));
                break;

            case Constants.activityLogMeeting:
                binding.txtToolbarTitle.setText(getString(R.string.lab_log_meeting));
                break;
        }
    }

    // when user click on date  :-
    public void onClickDueDate() {

        int day = myCalender.get(Calendar.DATE);
        int month = myCalender.get(Calendar.MONTH);
        int year = myCalender.get(Calendar.YEAR);

        // The picker result is written as day/month/year without padding. monthOfYear is
        // zero-based, so dayOfMonth 5 and monthOfYear 2 become "5/3/" followed by the year.
        DatePickerDialog dpDialog = new DatePickerDialog(TimelineAddActivity.this, (view, year1, monthOfYear, dayOfMonth) -> binding.etDueDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year1), year, month, day);
        dpDialog.show();
    }

    // when user click on time  :-
    public void onClickDueTime() {
        int hour = myCalender.get(Calendar.HOUR_OF_DAY);
        int minute = myCalender.get(Calendar.MINUTE);

        TimePickerDialog mTimePicker;
        // The last argument opens the picker in 12-hour mode, but the callback receives a 24-hour
        // hour. Choosing 2:30 PM writes "14:30".
        mTimePicker = new TimePickerDialog(TimelineAddActivity.this, (timePicker, selectedHour, selectedMinute) -> binding.etDueTime.setText(selectedHour + ":" + selectedMinute), hour, minute, false);
        mTimePicker.show();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen, and timelineActivity then opens a new
        // TimelineActivity in its place.
        timelineActivity();
    }

    // when user click on save changes button :-
    public void onClickSubmit() {
        subject = binding.etDetails.getText().toString();
        dueDate = binding.etDueDate.getText().toString();
        dueTime = binding.etDueTime.getText().toString();
        // The edit flag is read again from preferences here rather than taken from isEditActivity.
        // Both reads use the same key.
        if (PreferenceHelper.getBoolean(TimelineAddActivity.this, getString(R.string.key_isEditActivity))) {
            callEditActivityAPI();
        } else {
            callInsertActivityAPI();
        }
    }

    private void callInsertActivityAPI() {
        binding.progressBar.setVisibility(View.VISIBLE);
        subject = binding.etDetails.getText().toString();
        // The request carries the user id, the type, the lead id from preferences, the literal 1,
        // the three form values, the access token and the role id. It runs on the io scheduler and
        // delivers to the main thread. The subscription goes into the mCompositeDisposable
        // inherited from BaseActivity.
        mCompositeDisposable.add(requestInterface.callInsertActivity(userData.getId(), activityType,
                PreferenceHelper.getLeadItem(TimelineAddActivity.this).getId(), 1, subject, dueDate, dueTime, PreferenceHelper.getAccessToken(TimelineAddActivity.this),
                PreferenceHelper.getUserRoleID(TimelineAddActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleActivityResponse, this::handleError));
    }

    private void callEditActivityAPI() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // This is the same request as the insert, with the edited item's id placed first. subject,
        // dueDate and dueTime are the values onClickSubmit set just before this call.
        mCompositeDisposable.add(requestInterface.callEditActivity(activityItem.getId(),userData.getId(), activityType,
                PreferenceHelper.getLeadItem(TimelineAddActivity.this).getId(), 1, subject, dueDate, dueTime, PreferenceHelper.getAccessToken(TimelineAddActivity.this),
                PreferenceHelper.getUserRoleID(TimelineAddActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleActivityResponse, this::handleError));
    }

    // handles response of activity insert or edit :-
    private void handleActivityResponse(ActivityResponseModel responseModel) {
        binding.progressBar.setVisibility(View.GONE);
        // When the response reports an error, only the progress bar is hidden and the user stays
        // on the form. No message is shown.
        if (!responseModel.isError()) {
            Utils.showSnackBar(binding.getRoot(), "Activity Updated Successfully");
            timelineActivity();
        }
    }

    private void timelineActivity() {
        Intent intent = new Intent(TimelineAddActivity.this, TimelineActivity.class);
        startActivity(intent);
        finish();
    }


    // handles response if any error occurred while calling api :-
    private void handleError(Throwable throwable) {
        // Hides the progress bar so the form is usable again, then shows the message Utils derives
        // from the throwable.
        binding.progressBar.setVisibility(View.GONE);
        Utils.showSnackBar(binding.getRoot(), Utils.handleErrorMessage(TimelineAddActivity.this, throwable));
        Log.e("error", String.valueOf(throwable.getMessage()));
    }
}
