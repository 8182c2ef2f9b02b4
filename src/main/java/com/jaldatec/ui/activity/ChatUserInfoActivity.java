/*
 * Shows the photo and full name of the first user in the chat selection that ChatUserListActivity,
 * or ChatWindowActivity for a room opened from the chat list or a notification, saved to
 * preferences. init loads that list and setData fills the bound views, and back
 * navigation closes the screen with a slide-right animation.
 */
package com.jaldatec.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.util.PreferenceHelper;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityChatUserInfoBinding;

import java.util.List;

public class ChatUserInfoActivity extends BaseActivity {

    private ActivityChatUserInfoBinding binding;
    private List<UserLastLocation> selectedUserList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_user_info);
        binding.setActivity(this);
        init();
    }

    private void init() {
        selectedUserList = PreferenceHelper.getSelectedChatUserList(this);
        setData();
    }

    private void setData() {
        // Requires at least one saved selected user; an empty list throws here.
        UserLastLocation userInfo = selectedUserList.get(0);

        // With an empty photo URL no load starts and the image view keeps its layout default.
        // During a load, the placeholder shows until the image arrives, and again if loading
        // fails.
        if (!userInfo.getPhoto().isEmpty()) {
            Glide
                    .with(this)
                    .load(userInfo.getPhoto())
                    .apply(new RequestOptions().placeholder(getDrawable(R.drawable.ic_usename_placeholder))
                            .error(R.drawable.ic_usename_placeholder))
                    .into(binding.ivUserInfoImage);
        }

        // First and last name are joined with a single space between them.
        binding.tvName.setText(String.format("%s %s", userInfo.getFirstName(), userInfo.getLastName()));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }
}
