/*
 * Drives the dashboard's bottom navigation. Each onClick method shows the active icon of its own
 * tab and the inactive icons of the other four, then loads that tab's fragment into the activity's
 * frame layout. The constructor picks the first tab from a stored preference: the map tab when the
 * role-change flag is set, the home tab otherwise. Every handler stores a new fragment in the
 * shared field before calling addFragment, which reads that field, so the two steps must stay in
 * that order.
 */
package com.jaldatec.binding.viewmodel;

import android.databinding.BaseObservable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.jaldatec.ui.activity.DashboardActivity;
import com.jaldatec.ui.fragment.CalculatorFragment;
import com.jaldatec.ui.fragment.ChatFragment;
import com.jaldatec.ui.fragment.HomeFragment;
import com.jaldatec.ui.fragment.MapFragment;
import com.jaldatec.ui.fragment.ToolsFragment;
import com.jaldatec.util.PreferenceHelper;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityDashboardBinding;

public class DashboardActivityVM extends BaseObservable {

    private ActivityDashboardBinding binding;
    private DashboardActivity activity;
    /**
     * Set by each click handler just before addFragment, which reads it; it holds the pending
     * fragment, not necessarily the one on screen, because addFragment may skip it.
     */
    private Fragment fragment;


    public DashboardActivityVM(final DashboardActivity dashboardActivity,
                               ActivityDashboardBinding pBinding) {

        this.activity = dashboardActivity;
        this.binding = pBinding;

        // The constructor calls a click handler, so binding and activity must already be assigned,
        // as they are above.
        if (PreferenceHelper.getBoolean(activity, activity.getString(R.string.key_isChangeUserRoleID)))
            onClickUser();
        else
            onClickHome();
    }

    /**
     * Each tab has an active view and an inactive view, and exactly one of each pair is visible.
     * All ten visibilities are set so no state is left over from the previous tab.
     */
    public void onClickChat() {
        binding.btmNaviActChat.setVisibility(View.VISIBLE);
        binding.btmNaviInactChat.setVisibility(View.GONE);
        binding.btmNaviInactHome.setVisibility(View.VISIBLE);
        binding.btmNaviInactUser.setVisibility(View.VISIBLE);
        binding.btmNaviInactCalculator.setVisibility(View.VISIBLE);
        binding.btmNaviInactTools.setVisibility(View.VISIBLE);
        binding.btmNaviActHome.setVisibility(View.GONE);
        binding.btmNaviActUser.setVisibility(View.GONE);
        binding.btmNaviActCalculator.setVisibility(View.GONE);
        binding.btmNaviActTools.setVisibility(View.GONE);
        fragment = new ChatFragment();
        addFragment(ChatFragment.class.getSimpleName());
    }

    /**
     * Loads MapFragment. The constructor also opens this tab when the role-change preference is
     * true.
     */
    public void onClickUser() {
        binding.btmNaviInactUser.setVisibility(View.GONE);
        binding.btmNaviActUser.setVisibility(View.VISIBLE);
        binding.btmNaviActHome.setVisibility(View.GONE);
        binding.btmNaviInactHome.setVisibility(View.VISIBLE);
        binding.btmNaviActChat.setVisibility(View.GONE);
        binding.btmNaviInactChat.setVisibility(View.VISIBLE);
        binding.btmNaviInactTools.setVisibility(View.VISIBLE);
        binding.btmNaviActTools.setVisibility(View.GONE);
        binding.btmNaviInactCalculator.setVisibility(View.VISIBLE);
        binding.btmNaviActCalculator.setVisibility(View.GONE);

        fragment = new MapFragment();
        addFragment(MapFragment.class.getSimpleName());
    }

    public void onClickTools() {
        binding.btmNaviInactTools.setVisibility(View.GONE);
        binding.btmNaviActTools.setVisibility(View.VISIBLE);
        binding.btmNaviActHome.setVisibility(View.GONE);
        binding.btmNaviInactHome.setVisibility(View.VISIBLE);
        binding.btmNaviActChat.setVisibility(View.GONE);
        binding.btmNaviInactChat.setVisibility(View.VISIBLE);
        binding.btmNaviInactUser.setVisibility(View.VISIBLE);
        binding.btmNaviActUser.setVisibility(View.GONE);
        binding.btmNaviInactCalculator.setVisibility(View.VISIBLE);
        binding.btmNaviActCalculator.setVisibility(View.GONE);

        fragment = new ToolsFragment();
        addFragment(ToolsFragment.class.getSimpleName());
    }

    public void onClickCalculator() {
        binding.btmNaviInactCalculator.setVisibility(View.GONE);
        binding.btmNaviActCalculator.setVisibility(View.VISIBLE);
        binding.btmNaviActHome.setVisibility(View.GONE);
        binding.btmNaviInactHome.setVisibility(View.VISIBLE);
        binding.btmNaviActChat.setVisibility(View.GONE);
        binding.btmNaviInactChat.setVisibility(View.VISIBLE);
        binding.btmNaviInactUser.setVisibility(View.VISIBLE);
        binding.btmNaviActUser.setVisibility(View.GONE);
        binding.btmNaviInactTools.setVisibility(View.VISIBLE);
        binding.btmNaviActTools.setVisibility(View.GONE);

        fragment = new CalculatorFragment();
        addFragment(CalculatorFragment.class.getSimpleName());
    }

    public void onClickHome() {
        binding.btmNaviActHome.setVisibility(View.VISIBLE);
        binding.btmNaviInactHome.setVisibility(View.GONE);
        binding.btmNaviActChat.setVisibility(View.GONE);
        binding.btmNaviInactChat.setVisibility(View.VISIBLE);
        binding.btmNaviInactUser.setVisibility(View.VISIBLE);
        binding.btmNaviActUser.setVisibility(View.GONE);
        binding.btmNaviInactCalculator.setVisibility(View.VISIBLE);
        binding.btmNaviActCalculator.setVisibility(View.GONE);
        binding.btmNaviInactTools.setVisibility(View.VISIBLE);
        binding.btmNaviActTools.setVisibility(View.GONE);

        fragment = new HomeFragment();
        addFragment(HomeFragment.class.getSimpleName());
    }

    /**
     * Uses the fragment's simple class name as its tag. If a fragment with that tag is already in
     * the manager, nothing happens and the freshly built instance is dropped, so tapping the
     * current tab again keeps the existing fragment and its state. Otherwise replace removes
     * whatever is in frame_layout and adds the new fragment. The commit runs asynchronously, so a
     * second tap before it executes can still find no tagged fragment.
     */
    private void addFragment(String fragmentName) {
        Fragment currentFragmentLoaded = activity.getSupportFragmentManager().findFragmentByTag(fragmentName);
        if (currentFragmentLoaded == null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.frame_layout, fragment, fragmentName)
                    .commit();
        }
    }
}
