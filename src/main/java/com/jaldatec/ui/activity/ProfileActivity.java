/*
 * Shows the signed-in user's photo, name and email and a list of their company roles, all read
 * from PreferenceHelper, and routes to profile editing, logout or a role switch. The role list
 * adapter calls back into changeUserRoleID when a role is picked; that method stores the new role
 * ID, raises the key_isChangeUserRoleID flag and opens the dashboard. RealmManager is opened in
 * init and closed in onDestroy, so the two calls must stay paired. Profile fields are filled in
 * onResume rather than onCreate, so returning from UpdateProfileActivity shows the edited values.
 */
package com.jaldatec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaces.ChangeUserRoleIDListener;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.UserData;
import com.jaldatec.repository.responsemodel.UserRoleResponseModel;
import com.jaldatec.ui.adapter.UserCompanyListAdapter;
import com.jaldatec.util.PreferenceHelper;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityUserProfileBinding;

import java.util.List;

public class ProfileActivity extends BaseActivity implements ChangeUserRoleIDListener {

    private ActivityUserProfileBinding binding;
    private Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        binding.setActivity(this);
        init();
    }

    private void init() {
        RealmManager.open();
        context = ProfileActivity.this;
        setAdapter();
    }

    /**
     * Glide shows the placeholder while the photo loads and the same drawable if loading fails.
     * The name joins first and last name with one space, so "Ana" and "Ruiz" give "Ana Ruiz".
     */
    private void setValue() {
        final UserData userData = PreferenceHelper.getUserData(context);
        Glide.with(ProfileActivity.this)
                .load(userData.getPhoto())
                .apply(new RequestOptions().placeholder(getDrawable(R.drawable.ic_usename_placeholder)).error(R.drawable.ic_usename_placeholder))
                .into(binding.ivUserPhoto);
        binding.tvUserName.setText(String.format("%s %s", userData.getFirstName(),
                userData.getLastName()));
        binding.tvUserEmail.setText(userData.getEmail());
    }

    private void setAdapter() {
        // The role list is the one SplashActivity saved as JSON after its user-role request;
        // passing this activity as the listener lets a row tap reach changeUserRoleID.
        final List<UserRoleResponseModel.Item> companyList = PreferenceHelper.getUserRoleResponseData(context).getItems();
        UserCompanyListAdapter adapter = new UserCompanyListAdapter(context, companyList, ProfileActivity.this);
        binding.rvCompanyList.setAdapter(adapter);
    }

    /**
     * Highlights the notification tab and dims the settings tab, then leaves through
     * onBackPressed; onClickSettings does the mirror image.
     */
    public void onClickNotification() {
        binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_noti_enable));
        binding.tvNotification.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
        binding.ivSettings.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_setting_disable));
        binding.tvSettings.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
        onBackPressed();
    }

    public void onClickSettings() {
        binding.ivSettings.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_setting_enable));
        binding.tvSettings.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
        binding.ivNotification.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_noti_disable));
        binding.tvNotification.setTextColor(ContextCompat.getColor(context, R.color.light_gray));
        onBackPressed();
    }

    public void onClickEditProfile() {
        Intent intent = new Intent(ProfileActivity.this, UpdateProfileActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    public void onClickUserLogout() {
        // Preferences are wiped first and the "logout" status written afterwards, so the status
        // survives the wipe and SplashActivity, which only acts on "login", shows its Continue
        // button on the next launch.
        PreferenceHelper.clearSharedPreference(context);
        PreferenceHelper.saveLoginStatus(context, "logout");
        FirebaseAuth.getInstance().signOut();
        clearFCMToken();
        Intent intent = new Intent(ProfileActivity.this, LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK starts LoginActivity as the root of a fresh task, so
        // back cannot return to this or any earlier screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    private void clearFCMToken() {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setValue();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RealmManager.close();
    }

    @Override
    public void changeUserRoleID(int userRoleID) {
        // Only a role different from the stored one acts; picking the current role does nothing.
        // SplashActivity sets this same flag back to false on its normal route to the dashboard.
        if(PreferenceHelper.getUserRoleID(context)!=userRoleID){
            PreferenceHelper.saveUserRoleID(context, userRoleID);

            PreferenceHelper.setBoolean(context, context.getString(R.string.key_isChangeUserRoleID), true);

            Intent intent = new Intent(ProfileActivity.this, DashboardActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }
}
