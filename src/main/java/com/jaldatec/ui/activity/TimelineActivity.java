/*
 * Loads every page of a lead's activities, groups them by calendar day and shows one section per
 * day, each with its own list that can be swiped to delete or edit an entry. The lead comes from
 * preferences, and each request passes the access token and the current user role ID. A bottom
 * sheet offers new-activity types; picking one stores the type in preferences and hands over to
 * TimelineAddActivity, finishing this screen. The public isShowActivity and isNoActivityFound
 * flags are read by the layout binding and switch between the empty state and the loaded list.
 */
package com.jaldatec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaces.OnClickActivityIdListener;
import com.jaldatec.repository.responsemodel.ActivityResponseModel;
import com.jaldatec.repository.responsemodel.activity.LeadActivityResponseModel;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.ui.adapter.TimelineActivitiesAdapter;
import com.jaldatec.util.Constants;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.RecyclerViewItemTouch;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityTimelineBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class TimelineActivity extends BaseActivity implements RecyclerViewItemTouch.RecyclerItemTouchHelperListener,
              OnClickActivityIdListener {

    private ActivityTimelineBinding binding;
    private View view;
    /**
     * Maps a dd/MM/yyyy day string to that day's activities; insertion order follows each day's
     * first appearance in the loaded list, which sets the order of sections on screen.
     */
    private LinkedHashMap<String, ArrayList<LeadActivityResponseModel.LeadActivity>> hashMap;
    private List<LeadActivityResponseModel.LeadActivity> leadActivityList;
    public boolean isShowActivity;
    public boolean isNoActivityFound;
    private LeadActivityResponseModel.LeadActivity activityItem;
    private LeadItem leadItem;
    private BottomSheetBehavior timelineBehaviour;
    /**
     * Last page requested; it starts at 0 and is incremented before each request, so the first
     * call asks for page 1.
     */
    private int pageNoCount = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_timeline);
        binding.setActivity(this);
        view = binding.getRoot();
        init();
    }

    private void init() {
        binding.bottomsheet.setActivity(this);
        binding.bottomsheet.timeline.setVisibility(View.INVISIBLE);
        leadActivityList = new ArrayList<>();
        hashMap = new LinkedHashMap<>();
        setLayout(true, false);
        leadItem = PreferenceHelper.getLeadItem(TimelineActivity.this);
        callLeadActivitiesAPI();
    }

    private void callLeadActivitiesAPI() {
        binding.progressBar.setVisibility(View.VISIBLE);
        pageNoCount++;
        mCompositeDisposable.add(requestInterface.callLeadActivities(leadItem.getId(),
                pageNoCount, PreferenceHelper.getAccessToken(TimelineActivity.this), PreferenceHelper.getUserRoleID(TimelineActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLeadActivitiesResponse,
                        this::handleError));
    }

    private void handleLeadActivitiesResponse(LeadActivityResponseModel responseModel) {
        binding.progressBar.setVisibility(View.GONE);
        leadActivityList.addAll(responseModel.getItems());
        // Items pile up in leadActivityList across pages, and another page is requested while
        // pages remain. With a page count of 3, pages 1, 2 and 3 are fetched, then 3 > 3 fails and
        // grouping starts.
        if (responseModel.getMeta().getPageCount() > pageNoCount) {
            callLeadActivitiesAPI();
        } else if (leadActivityList.size() > 0 && leadActivityList != null) {
            // For each activity the inner loop collects every activity from the same day, and only
            // the first occurrence of a day is stored. Days A, B, A give A with items 0 and 2 and
            // B with item 1. With no activities at all, the empty-state layout set in init stays.
            for (int i = 0; i < leadActivityList.size(); i++) {
                String date = Utils.getFormattedDate(leadActivityList.get(i).getCreatedAt(), "dd/MM/yyyy");
                ArrayList<LeadActivityResponseModel.LeadActivity> activities = new ArrayList<>();
                for (int j = 0; j < leadActivityList.size(); j++) {
                    if (date.equals(Utils.getFormattedDate(leadActivityList.get(j).getCreatedAt(), "dd/MM/yyyy"))) {
                        activities.add(leadActivityList.get(j));
                    }
                }
                if (!hashMap.containsKey(date)) {
                    hashMap.put(date, activities);
                }
            }

            setLayout(false, true);
            inflateDynamicView(hashMap);
        }
    }

    private void inflateDynamicView(LinkedHashMap<String, ArrayList<LeadActivityResponseModel.LeadActivity>> hashMap) {
        // Keys are copied into a list so the i-th section's date and activities can be looked up
        // by index.
        final ArrayList<String> keySet = new ArrayList<>(hashMap.keySet());

        for (int i = 0; i < hashMap.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Each day gets its own inflated section, appended to lyParentAddActivities in key
            // order, with a date label, its own adapter and its own swipe helper.
            View addView = inflater.inflate(R.layout.add_dynamic_lead_activities, null);
            binding.lyParentAddActivities.addView(addView);

            TextView textDate = addView.findViewById(R.id.tv_date);
            textDate.setText(keySet.get(i));

            RecyclerView rvTimeline = addView.findViewById(R.id.rv_timeline_activities);

            ArrayList<LeadActivityResponseModel.LeadActivity> arrayList = hashMap.get(keySet.get(i));

            rvTimeline.setAdapter(new TimelineActivitiesAdapter(TimelineActivity.this, arrayList, TimelineActivity.this));

            // The swiped row's own activity is the one deleted or edited.
            ItemTouchHelper.SimpleCallback itemTouchHelperCallback = new RecyclerViewItemTouch(0,
                    ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, (viewHolder, direction, position) -> {
                        // setActivityItem must run before onSwiped, because the delete request
                        // reads activityItem; position indexes into this day's list, not the whole
                        // timeline.
                        setActivityItem(arrayList.get(position));
                        onSwiped(viewHolder, direction, position);
                    });
            new ItemTouchHelper(itemTouchHelperCallback).attachToRecyclerView(rvTimeline);
        }
    }

    public void onClickAddTimeline() {
        binding.bottomsheet.timeline.setVisibility(View.VISIBLE);
        // timelineBehaviour is assigned only here, so onClickCancel relies on the sheet having
        // been opened first.
        timelineBehaviour = BottomSheetBehavior.from(binding.bottomsheet.timeline);
        timelineBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Each option stores its activity type constant under key_activity_type, then opens the add
     * screen.
     */
    public void onClickNewTask() {
        PreferenceHelper.setInt(TimelineActivity.this, getString(R.string.key_activity_type), Constants.activityNewTask);
        timelineAddActivity();
    }

    public void onClickNewNote() {
        PreferenceHelper.setInt(TimelineActivity.this, getString(R.string.key_activity_type), Constants.activityNewNote);
        timelineAddActivity();
    }

    public void onClickNewAppointment() {
        PreferenceHelper.setInt(TimelineActivity.this, getString(R.string.key_activity_type), Constants.activityNewAppointment);
        timelineAddActivity();
    }

    public void onClickLogCall() {
        PreferenceHelper.setInt(TimelineActivity.this, getString(R.string.key_activity_type), Constants.activityLogCall);
        timelineAddActivity();
    }

    public void onClickLogMeeting() {
        PreferenceHelper.setInt(TimelineActivity.this, getString(R.string.key_activity_type), Constants.activityLogMeeting);
        timelineAddActivity();
    }

    public void onClickCancel() {
        timelineBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void timelineAddActivity() {
        binding.bottomsheet.timeline.setVisibility(View.INVISIBLE);
        // Clearing key_isEditActivity marks the add screen as creating rather than editing;
        // onSwiped sets it true for the edit path.
        PreferenceHelper.setBoolean(TimelineActivity.this, getString(R.string.key_isEditActivity), false);
        Intent intent = new Intent(TimelineActivity.this, TimelineAddActivity.class);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void setLayout(boolean isNoActivityFound, boolean isShowActivity) {
        // A true first argument wins; with both arguments false the fields keep their values and
        // only the rebind happens. Rebinding the activity makes the layout reread the flags.
        if (isNoActivityFound) {
            this.isNoActivityFound = true;
            this.isShowActivity = false;
        } else if (isShowActivity) {
            this.isShowActivity = true;
            this.isNoActivityFound = false;
        }
        binding.setActivity(this);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        // A left swipe deletes; any other direction, which the helper limits to right, opens the
        // edit screen with the swiped item already stored by setActivityItem.
        if (direction == ItemTouchHelper.LEFT) {
            callTimelineActivityDeleteAPI();
        } else {
            PreferenceHelper.setBoolean(TimelineActivity.this, getString(R.string.key_isEditActivity), true);
            Intent intent = new Intent(TimelineActivity.this, TimelineAddActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
        }
    }

    private void callTimelineActivityDeleteAPI() {
        mCompositeDisposable.add(requestInterface.callDeleteActivity(activityItem.getId(),
                PreferenceHelper.getAccessToken(TimelineActivity.this), PreferenceHelper.getUserRoleID(TimelineActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleActivityResponse,
                        this::handleError));
    }

    private void handleActivityResponse(ActivityResponseModel responseModel) {
        // On success the activity restarts with its own intent, which reloads every page from page
        // 1; a response flagged as an error does nothing.
        if (!responseModel.isError()) {
            Utils.showSnackBar(view, "Activity Deleted Successfully");
            finish();
            startActivity(getIntent());
        }
    }

    private void handleError(Throwable throwable) {
        // Hides the progress bar left visible by a failed page or delete request before showing
        // the error text.
        binding.progressBar.setVisibility(View.GONE);
        Utils.showSnackBar(view, Utils.handleErrorMessage(this, throwable));
        Log.e("error", String.valueOf(throwable.getMessage()));
    }

    @Override
    public void setActivityItem(final LeadActivityResponseModel.LeadActivity activity) {
        activityItem = activity;
        PreferenceHelper.setInt(TimelineActivity.this, getString(R.string.key_activity_type), activity.getType());
        PreferenceHelper.saveActivityItem(TimelineActivity.this, activity);
    }
}
