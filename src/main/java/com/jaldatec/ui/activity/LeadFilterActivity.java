/*
 * Lets the user build a lead filter from keywords, state, city, zip code, owner, a date range and
 * lead statuses, runs it against the local Realm store, and hands the matching leads back through
 * preferences before closing. init opens Realm, fills both dates with today, builds the adapters
 * and the state and owner lists, and restores a previously applied filter. The pickers and the
 * status list report back through the listener callbacks, which keep the shared fields stateID,
 * ownerID and statusIDs current. Apply and reset both read the fields through getFilterTypes and
 * save them, and every DAO call must happen between RealmManager.open in init and
 * RealmManager.close in onDestroy.
 */
package com.jaldatec.ui.activity;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaces.OverlayLeadSelectionListener;
import com.jaldatec.interfaces.OwnerDetailAdapterListener;
import com.jaldatec.interfaces.StateListAdapterListener;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.FilterData;
import com.jaldatec.repository.responsemodel.StatusModel;
import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;
import com.jaldatec.repository.responsemodel.state.State;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.ui.adapter.LeadFilterAdapter;
import com.jaldatec.ui.adapter.OwnerDetailListAdapter;
import com.jaldatec.ui.adapter.StateListAdapter;
import com.jaldatec.util.Constants;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.SpacesItemDecoration;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityLeadFilterBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements the three adapter listener interfaces so that the state sheet, the owner sheet and
 * the status list can all write their choices back into this activity's fields.
 */
public class LeadFilterActivity extends BaseActivity implements StateListAdapterListener, OwnerDetailAdapterListener,
        OverlayLeadSelectionListener {

    private ActivityLeadFilterBinding binding;
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Index 0 is always a synthetic "All" entry with id 0, added in setStateData; API or cached
     * states follow it.
     */
    private List<State> stateList = new ArrayList<>();
    private StateListAdapter stateListAdapter;
    /**
     * Like stateList, starts with an "All" entry whose id is 0, so choosing it clears the owner
     * condition.
     */
    private List<UserLastLocation> ownerDetails = new ArrayList<>();
    private List<LeadStatus> leadStatusList = new ArrayList<>();
    private LeadFilterAdapter leadFilterAdapter;
    private DatePickerDialog dpDialog;
    /**
     * An id of 0 matches the "All" entries, so both ids start out as "no restriction" until the
     * user picks something.
     */
    private int stateID = 0;
    private int ownerID = 0;
    private String keywords;
    private String city;
    private String zipCode;
    private String fDate;
    private String eDate;
    /**
     * Ids of the selected lead statuses, rebuilt from scratch by overlayLeadSelection each time
     * the selection changes.
     */
    private ArrayList<Integer> statusIDs = new ArrayList<>();
    private View view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lead_filter);
        binding.setActivity(this);
        view = binding.getRoot();
        init();
    }

    private void init() {
        // Opened before any DAO call below; the matching close is in onDestroy.
        RealmManager.open();
        setDate();
        // Must run before setStateData, which calls notifyDataSetChanged on the stateListAdapter
        // created here.
        setAdapter();
        setStateData();
        setOwnerData();

        // A filter flagged as applied is shown again with its saved values; any other flag value
        // is overwritten with 0.
        if (PreferenceHelper.getInt(LeadFilterActivity.this, getString(R.string.key_isFilter)) == Constants.appliedFilter) {
            FilterData filterData = RealmManager.userLeadDAO().getFilterData();
            binding.etFilterKeywords.setText(filterData.getKeywords());
            binding.etFilterState.setText(filterData.getState());
            binding.etFilterCity.setText(filterData.getCity());
            binding.etAddLeadZip.setText(filterData.getZipCode());
            binding.etFilterOwner.setText(filterData.getOwner());
            binding.etFilterFromDate.setText(filterData.getFromDate());
            binding.etFilterToDate.setText(filterData.getToDate());
            // The saved filter keeps names only; the ids behind them are found again.
            for (int i = 0; i < stateList.size(); i++) {
                // Compares against the ISO2 code, the same text the state field shows; the "All"
                // entry's code is the lab_all string, so a saved "All" maps back to id 0. With no
                // break, the last matching entry wins.
                if (filterData.getState().equals(stateList.get(i).getIso2Code())) {
                    stateID = stateList.get(i).getId();
                }
            }
            for (int i = 0; i < ownerDetails.size(); i++) {
                // The owner field holds first and last name joined by one space, so the id is
                // recovered by rebuilding that same string for every candidate.
                if (filterData.getOwner().equals(ownerDetails.get(i).getFirstName() + " " + ownerDetails.get(i).getLastName())) {
                    ownerID = ownerDetails.get(i).getId();
                }
            }
            // Recomputes statusIDs from the selection flags loaded from Realm, which unSelectAll
            // and the adapter persist there.
            overlayLeadSelection(leadStatusList);
        } else
            PreferenceHelper.setInt(LeadFilterActivity.this, getString(R.string.key_isFilter), 0);
    }

    private void setDate() {
        Calendar myCalender = Calendar.getInstance();
        // The apply and to-date code parse the fields back with this same dd/MM/yyyy pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        binding.etFilterFromDate.setText(sdf.format(myCalender.getTime()));
        binding.etFilterToDate.setText(sdf.format(myCalender.getTime()));
    }

    private void setAdapter() {
        // Assigned before the adapter is built so the adapter and this activity share one list and
        // see the same selection flags.
        leadStatusList = RealmManager.leadStatusDAO().getLeadStatusData();
        binding.rvLeadType.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(com.intuit.sdp.R
                .dimen._3sdp)));
        // This activity is passed as the OverlayLeadSelectionListener, so toggling a status calls
        // overlayLeadSelection.
        leadFilterAdapter = new LeadFilterAdapter(this, leadStatusList, this);
        binding.rvLeadType.setAdapter(leadFilterAdapter);
        // Holds a reference to stateList, so later additions only need notifyDataSetChanged, not a
        // new adapter.
        stateListAdapter = new StateListAdapter(this, stateList, this);
    }

    private void setStateData() {
        State state = new State();
        state.setIso2Code(getString(R.string.lab_all));
        state.setId(0);
        stateList.add(state);
        stateList.addAll(RealmManager.userStateDAO().getStateData());
        stateListAdapter.notifyDataSetChanged();
        // An empty local cache triggers a network fetch; its response is appended after the "All"
        // entry already in the list.
        if (RealmManager.userStateDAO().getStateData().size() == 0) {
            callStateAPI();
        }
    }

    private void setOwnerData() {
        UserLastLocation userLastLocation = new UserLastLocation();
        userLastLocation.setFirstName(getString(R.string.lab_all));
        userLastLocation.setLastName("");
        userLastLocation.setId(0);
        ownerDetails.add(userLastLocation);
        ownerDetails.addAll(RealmManager.userLastLocationDAO().getUserLastLocationData());
    }

    public void onClickState() {
        bottomSheetDialog = new BottomSheetDialog(this);
        // Each tap inflates a new sheet and replaces bottomSheetDialog, so setStateName dismisses
        // the one most recently shown.
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.bottomsheet_dialog_list_view, null);
        RecyclerView rvStateList = view.findViewById(R.id.rv_list_view);
        rvStateList.setAdapter(stateListAdapter);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    public void onClickOwnerDetails() {
        bottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams") View view = getLayoutInflater().inflate(R.layout.bottomsheet_dialog_list_view, null);
        RecyclerView rvStateList = view.findViewById(R.id.rv_list_view);
        // A new owner adapter is built per tap over the shared ownerDetails list; picks arrive
        // through setOwnerDetailName.
        OwnerDetailListAdapter ownerDetailListAdapter = new OwnerDetailListAdapter(this, ownerDetails, this);
        rvStateList.setAdapter(ownerDetailListAdapter);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    public void onClickFromDate() {
        Calendar myCalender = Calendar.getInstance();
        dpDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) ->
                binding.etFilterFromDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year), myCalender.get(Calendar.YEAR),
                myCalender.get(Calendar.MONTH), myCalender.get(Calendar.DAY_OF_MONTH));
        // Limits the choice to today or earlier.
        dpDialog.getDatePicker().setMaxDate(myCalender.getTimeInMillis());
        dpDialog.show();
    }

    public void onClickToDate() {
        Calendar myCalender = Calendar.getInstance();
        // The current from-date becomes the picker's lower bound, so the end date cannot be set
        // before the start date.
        long minDate = Utils.getDateFromString(binding.etFilterFromDate.getText().toString(), "dd/MM/yyyy").getTime();
        dpDialog = new DatePickerDialog(this, (view, year, monthOfYear, dayOfMonth) ->
                binding.etFilterToDate.setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year), myCalender.get(Calendar.YEAR),
                myCalender.get(Calendar.MONTH), myCalender.get(Calendar.DAY_OF_MONTH));
        dpDialog.getDatePicker().setMaxDate(myCalender.getTimeInMillis());
        dpDialog.getDatePicker().setMinDate(minDate);
        dpDialog.show();
    }

    /**
     * Clears every status both in memory and in Realm, then empties statusIDs so the next query
     * applies no status condition.
     */
    public void unSelectAll() {
        for (int i = 0; i < leadStatusList.size(); i++) {
            leadStatusList.get(i).setSelected(false);
            RealmManager.leadStatusDAO().updateLeadStatus(leadStatusList.get(i).getId(), false);
        }
        leadFilterAdapter.notifyDataSetChanged();
        statusIDs.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RealmManager.close();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void setStateName(String name, int stateId) {
        stateID = stateId;
        binding.etFilterState.setText(name);
        bottomSheetDialog.dismiss();
    }

    @Override
    public void setOwnerDetailName(String name, int ownerDetailId) {
        ownerID = ownerDetailId;
        binding.etFilterOwner.setText(name);
        bottomSheetDialog.dismiss();
    }

    @Override
    public void overlayLeadSelection(List<LeadStatus> leadStatusList) {
        statusIDs.clear();
        for (int i = 0; i < leadStatusList.size(); i++) {
            if (leadStatusList.get(i).isSelected()) {
                statusIDs.add(leadStatusList.get(i).getId());
            }
        }
    }

    public void onClickApplyFilter() {
        // Must run first, because it fills the keywords, city, zipCode, fDate and eDate fields
        // read below.
        getFilterTypes();
        Date fromDate = Utils.getDateFromString(fDate, "dd/MM/yyyy");
        Date toDate = Utils.getDateFromString(eDate, "dd/MM/yyyy");
        List<LeadItem> leadItems =
                RealmManager.userLeadDAO().applyFilterData(keywords, stateID, city, zipCode, fromDate, toDate, ownerID, statusIDs);
        // The matching leads go into preferences, and the flag below tells the next launch to
        // restore this filter.
        PreferenceHelper.setLeadItemList(LeadFilterActivity.this, leadItems);
        PreferenceHelper.setInt(LeadFilterActivity.this, getString(R.string.key_isFilter), Constants.appliedFilter);
        finish();
    }

    /**
     * Puts the form back to its defaults, clears all status selections, resets both ids to 0,
     * marks the filter as reset and closes.
     */
    public void onClickResetFilter() {
        binding.etFilterKeywords.setText("");
        binding.etFilterState.setHint(getString(R.string.lab_state));
        binding.etFilterCity.setText("");
        binding.etAddLeadZip.setText("");
        binding.etFilterOwner.setHint(getString(R.string.lab_owner));
        setDate();
        unSelectAll();
        ownerID = 0;
        stateID = 0;
        PreferenceHelper.setInt(LeadFilterActivity.this, getString(R.string.key_isFilter), Constants.resetFilter);
        // Saves the defaults as the stored FilterData, so a later restore starts from these
        // values.
        getFilterTypes();
        finish();
    }

    /**
     * Copies the form into fields and a FilterData record; state and owner are kept only as
     * display text, which is why init has to look their ids up again.
     */
    private void getFilterTypes() {
        keywords = binding.etFilterKeywords.getText().toString();
        String state = binding.etFilterState.getText().toString();
        String owner = binding.etFilterOwner.getText().toString();
        city = binding.etFilterCity.getText().toString();
        zipCode = binding.etAddLeadZip.getText().toString();
        fDate = binding.etFilterFromDate.getText().toString();
        eDate = binding.etFilterToDate.getText().toString();
        FilterData filterData = new FilterData();
        filterData.setKeywords(keywords);
        filterData.setState(state);
        filterData.setCity(city);
        filterData.setZipCode(zipCode);
        filterData.setFromDate(fDate);
        filterData.setToDate(eDate);
        filterData.setOwner(owner);
        RealmManager.userLeadDAO().updateFilterData(filterData);
    }

    private void callStateAPI() {
        Utils.startProgressBar(this, binding.progressBar);
        // The progress bar started here is stopped by whichever handler below receives the result.
        mCompositeDisposable.add(requestInterface.callState(231, PreferenceHelper.getAccessToken(this),
                PreferenceHelper.getUserRoleID(this)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleStateDataResponse, this::handleError));
    }

    private void handleStateDataResponse(StatusModel<State> stateStatusModel) {
        Utils.stopProgressBar(this, binding.progressBar);
        stateList.addAll(stateStatusModel.getItems());
        stateListAdapter.notifyDataSetChanged();
        // Deletes the cached states before inserting the new ones, so the cache holds only the
        // latest response.
        RealmManager.userStateDAO().deleteStateData();
        RealmManager.userStateDAO().insertStateData(stateStatusModel.getItems());
    }

    /**
     * Shared failure path for the state request: stops the progress bar and shows the error
     * message in a snackbar.
     */
    private void handleError(Throwable throwable) {
        Utils.stopProgressBar(this, binding.progressBar);
        Utils.showSnackBar(view, throwable.getMessage());
    }

}
