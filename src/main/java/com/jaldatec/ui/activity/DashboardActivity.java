/*
 * Hosts the main dashboard, binds it to DashboardActivityVM, and routes permission and activity
 * results to the fragments that asked for them. On creation it opens the Realm database, marks the
 * user as logged in, and refreshes the cached lead statuses from the server. onDestroy closes
 * Realm, so the open and close calls pair up over the activity's life. A failed lead status call
 * is only logged, which leaves the previous cache in place.
 */
package com.jaldatec.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;

import com.jaldatec.base.BaseActivity;
import com.jaldatec.binding.viewmodel.DashboardActivityVM;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.StatusModel;
import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;
import com.jaldatec.ui.fragment.MapFragment;
import com.jaldatec.ui.fragment.ToolsFragment;
import com.jaldatec.util.Constants;
import com.jaldatec.util.PreferenceHelper;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityDashboardBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DashboardActivity extends BaseActivity {

    public ActivityDashboardBinding binding;
    public View view;
    private String fcmToken;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard);
        view = binding.getRoot();
        init();
    }

    private void init() {
        // Realm must be open before handleLeadStatusDataResponse writes through the DAO; the
        // matching close is in onDestroy.
        RealmManager.open();
        DashboardActivityVM dashboardActivityVM = new DashboardActivityVM(DashboardActivity.this, binding);
        binding.setViewModel(dashboardActivityVM);
        PreferenceHelper.saveLoginStatus(DashboardActivity.this, "login");
        callLeadStatusAPI();
        fcmToken = PreferenceHelper.fcmTokenID(DashboardActivity.this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int grantResults[]) {
        // Results for request code 1001 go only to a MapFragment currently in frame_layout; other
        // codes, or another fragment in that container, are ignored.
        switch (requestCode) {
            case Constants.permissionRequestAccessFineLocation:
                Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout);
                if (fragment instanceof MapFragment) {
                    fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
                break;
        }
    }

    private void callLeadStatusAPI() {
        // Uses the inherited CompositeDisposable and requestInterface, and the response is handled
        // on the main thread.
        mCompositeDisposable.add(requestInterface.callLeadStatus(PreferenceHelper.getAccessToken(this), PreferenceHelper.getUserRoleID(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleLeadStatusDataResponse, this::handleError));
    }


    private void handleLeadStatusDataResponse(StatusModel<LeadStatus> leadStatusStatusModel) {
        // Delete then insert replaces the whole cached set, so statuses removed on the server also
        // disappear locally.
        RealmManager.leadStatusDAO().deleteLeadStatusData();
        RealmManager.leadStatusDAO().insertLeadStatusData(leadStatusStatusModel.getItems());
    }

    private void handleError(Throwable throwable) {
        Log.e("error", String.valueOf(throwable.getMessage()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RealmManager.close();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are forwarded; cancelled ones stop here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1011:
                case 1012:
                case 1013:
                    // ToolsFragment is looked up with its simple class name as the tag, so it must
                    // have been added under that tag for codes 1011 to 1013 to reach it.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(ToolsFragment.class.getSimpleName());
                    if (fragment instanceof ToolsFragment) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;
            }
        }
    }
}
