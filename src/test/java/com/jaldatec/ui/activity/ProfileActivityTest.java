package com.jaldatec.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.firebase.auth.FirebaseAuth;
import com.jaldatec.TestSupport;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.ui.MapTestSupport;
import com.jaldatec.util.PreferenceHelper;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    private BackendServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        context = RuntimeEnvironment.getApplication();
        // Every test starts with no current Firebase user; the logout test signs one in itself.
        FirebaseAuth.getInstance().signOut();
        StoredLogin.store(context, "ann", "ann123");
        // The logout test expects this status to become "logout".
        PreferenceHelper.saveLoginStatus(context, "login");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheUserAndARoleRowSwitchesTheDashboardToThatRole() {
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Ann Carter", ((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals("ann@harborfield.test", ((TextView) profile.findViewById(R.id.tv_user_email)).getText().toString());

        RecyclerView roles = profile.findViewById(R.id.rv_company_list);
        // The roles load asynchronously, so the test waits until both rows are laid out; index 1
        // is the second role.
        TestSupport.waitFor(() -> roles.getChildCount() == 2);
        View lakeside = roles.getChildAt(1);
        assertEquals("Lakeside Homes", ((TextView) lakeside.findViewById(R.id.tv_company_name)).getText().toString());
        lakeside.performClick();

        // Tapping the row stores the role id and sets the change flag before the dashboard is
        // started, so both can be checked straight away.
        assertEquals(4, PreferenceHelper.getUserRoleID(context));
        assertTrue(PreferenceHelper.getBoolean(context, context.getString(R.string.key_isChangeUserRoleID)));
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());

        // the new dashboard opens on the map, which drops the old role's data; the new role's
        // statuses load; a later visit to the map still offers them in the map menu
        Robolectric.setupContentProvider(PicassoProvider.class);
        // Building the dashboard from the started intent gives it the same extras and flags the
        // profile set.
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class, next).setup().get();
        // MapTestSupport.await allows up to three ten-second rounds for the new role's statuses to
        // be stored.
        MapTestSupport.await(() -> RealmManager.leadStatusDAO().getLeadStatusData().size() == 3);
        // Leaving the map for the home tab and coming back, with the looper idled after each tap,
        // checks that the statuses are still offered on a later visit.
        dashboard.findViewById(R.id.btm_navi_inact_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.btm_navi_inact_user).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.iv_map_menu).performClick();
        assertEquals(3, ((RecyclerView) dashboard.findViewById(R.id.rv_overlay_lead_type)).getAdapter().getItemCount());
    }

    @Test
    public void logoutSignsOutAndOpensLoginAsANewTask() {
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.createUserWithEmailAndPassword("ann@harborfield.test", "ann@harborfield.test");
        auth.signInWithEmailAndPassword("ann@harborfield.test", "ann@harborfield.test");
        // Sign-in completes asynchronously, so the profile opens only once a current user exists.
        TestSupport.waitFor(() -> auth.getCurrentUser() != null);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();

        withText(profile.getWindow().getDecorView(), context.getString(R.string.lab_logout)).performClick();

        assertEquals("logout", PreferenceHelper.getLoginStatus(context));
        assertEquals("", PreferenceHelper.getAccessToken(context));
        assertNull(auth.getCurrentUser());
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Both flags must be set: together they start login in a fresh task with the old back
        // stack cleared.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    /**
     * contentEquals also matches styled text. Unlike MapTestSupport.findText, content descriptions
     * are ignored. The search is depth-first, returns the first match, and gives null when nothing
     * matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
