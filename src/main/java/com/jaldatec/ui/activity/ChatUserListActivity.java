/*
 * Lists other users to pick as chat partners and opens the chat window for the chosen ones. init
 * reads the single-user flag, then fetches users with their last location and devices from the
 * server, or reads the Realm cache when offline. In both paths checkForLoginuser drops the
 * signed-in user. chatSelectedUsers, the listener callback passed to each adapter, saves the
 * current picks to preferences, where ChatUserInfoActivity reads them back. onClickUserSubmit
 * proceeds only when at least one user is selected.
 */
package com.jaldatec.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;

import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaces.ChatSelectedUserListener;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.StatusModel;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.ui.adapter.ChatUserListAdapter;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityChatUserListBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChatUserListActivity extends BaseActivity implements ChatSelectedUserListener {

    private ActivityChatUserListBinding binding;
    private View view;
    private List<UserLastLocation> userArrayList = new ArrayList<>();
    private List<UserLastLocation> selectedUserList = new ArrayList<>();
    /**
     * Read from the key_isSingleUser preference in init; the push service sets that preference to
     * true for chat notifications.
     */
    public boolean isSingleUser = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_user_list);
        binding.setActivity(this);
        view = binding.getRoot();
        init();
    }

    private void init() {
        isSingleUser = PreferenceHelper.getBoolean(this, getResources().getString(R.string.key_isSingleUser));
        if (Utils.isNetworkConnected(this)) {
            callUserLastLocationAPI();
        } else {
            userArrayList = RealmManager.userLastLocationDAO().getUserLastLocationData();
            userArrayList = checkForLoginuser(userArrayList);
        }
        // When online, the adapter first gets the still-empty list, and the response handler later
        // installs a new adapter with the fetched users.
        setAdapter();
    }

    /**
     * Returns a new list, in the same order, of every user whose id differs from the stored login
     * user's id, leaving the input list unchanged. For example, ids 3, 7, 9 with login id 7 give
     * 3, 9.
     */
    private List<UserLastLocation> checkForLoginuser(List<UserLastLocation> userArrayList) {
        List<UserLastLocation> list = new ArrayList<>();
        for (int i = 0; i < userArrayList.size(); i++) {
            if (userArrayList.get(i).getId() != PreferenceHelper.getUserData(this).getId()) {
                list.add(userArrayList.get(i));
            }
        }
        return list;
    }

    private void setAdapter() {
        ChatUserListAdapter chatUserListAdapter = new ChatUserListAdapter(this, userArrayList, this);
        binding.rvUserList.setAdapter(chatUserListAdapter);
    }

    private void callUserLastLocationAPI() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // A fresh CompositeDisposable is assigned to the inherited field before the subscription
        // is added to it.
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(requestInterface.callUserLastLocation("lastLocation,devices", PreferenceHelper.getAccessToken(this), PreferenceHelper.getUserRoleID(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserLastLocationResponse, this::handleError));
    }

    private void handleUserLastLocationResponse(StatusModel<UserLastLocation> response) {
        binding.progressBar.setVisibility(View.GONE);
        // The cache is wiped and refilled with the full response, so a later offline launch shows
        // the last fetched set. The stored copy still includes the signed-in user, since filtering
        // happens only afterwards.
        RealmManager.userLastLocationDAO().deleteUserLocationData();
        RealmManager.userLastLocationDAO().insertUserLastLocationData(response.getItems());
        userArrayList = response.getItems();
        userArrayList = checkForLoginuser(userArrayList);
        ChatUserListAdapter chatUserListAdapter = new ChatUserListAdapter(this, userArrayList, this);
        binding.rvUserList.setAdapter(chatUserListAdapter);
    }

    private void handleError(Throwable throwable) {
        binding.progressBar.setVisibility(View.GONE);
        // An error only hides the spinner and shows a message, so the adapter keeps whatever list
        // it had, which is empty on a first online load.
        Utils.showSnackBar(view, Utils.handleErrorMessage(ChatUserListActivity.this, throwable));
        Log.e("error", String.valueOf(throwable.getMessage()));
    }

    public void onClickUserSubmit() {
        // Counts selections directly on userArrayList, the list the adapter was built from.
        int selectedUserCount = 0;
        for (int i = 0; i < userArrayList.size(); i++) {
            if (userArrayList.get(i).isUserSelect()) {
                selectedUserCount++;
            }
        }

        if (selectedUserCount == 0) {
            Utils.showSnackBar(view, getString(R.string.user_validation));
        } else {
            Intent mIntent = new Intent(ChatUserListActivity.this, ChatWindowActivity.class);
            // Unlike the notification path, which passes room_id, this launch passes only isFrom
            // set to "UserList"; the chosen users travel through preferences.
            mIntent.putExtra("isFrom", "UserList");
            startActivity(mIntent);
            overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void chatSelectedUsers() {
        // Clearing first keeps the saved list an exact copy of the current selections, with no
        // duplicates left from earlier callbacks.
        selectedUserList.clear();
        for (int i = 0; i < userArrayList.size(); i++) {
            if (userArrayList.get(i).isUserSelect()) {
                selectedUserList.add(userArrayList.get(i));
            }
        }
        PreferenceHelper.setSelectedChatUserList(this, selectedUserList);
    }
}
