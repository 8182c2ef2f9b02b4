package com.jaldatec.ui.activity;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import com.elmetia.jaldatec.R;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.jaldatec.TestSupport;
import com.jaldatec.repository.requestmodel.LoginRequestModel;
import com.jaldatec.repository.responsemodel.UserData;
import com.jaldatec.repository.retrofit.FetchServiceBase;
import com.jaldatec.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;
import io.reactivex.plugins.RxJavaPlugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        FirebaseAuth.getInstance().signOut();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        server.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsSplashThenContinueOpensLogin() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Android creates the manifest's content providers (Picasso's among them) at process start; Robolectric does not
        for (ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

        View cont = splash.findViewById(R.id.ss_tv_continue);
        assertEquals(View.INVISIBLE, cont.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, cont.getVisibility());

        cont.performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void storedLoginSignsInFetchesRolesAndOpensDashboardOnce() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String email = storeLogin(context);
        // counts the app's Rx work (requests and their answers) until it has run
        AtomicInteger pending = new AtomicInteger();
        RxJavaPlugins.setScheduleHandler(task -> {
            pending.incrementAndGet();
            return () -> {
                task.run();
                pending.decrementAndGet();
            };
        });

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        assertEquals(DashboardActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        TestSupport.waitFor(() -> pending.get() == 0);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(email, FirebaseAuth.getInstance().getCurrentUser().getEmail());
        assertEquals(FirebaseAuth.getInstance().getCurrentUser().getUid(),
                PreferenceHelper.getUID(context));
        assertEquals(2, (int) PreferenceHelper.getUserRoleResponseData(context).getItems().get(0).getId());
    }

    @Test
    public void chatNotificationWithStoredLoginOpensTheChatRoom() throws Exception {
        storeLogin(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("action-loc-key", "chat").putExtra("room_id", "room-7");

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ChatWindowActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("room-7", next.getStringExtra("room_id"));
    }

    /** Stores ben's login as LoginActivity does, and makes sure his Firebase account exists. */
    private static String storeLogin(Context context) {
        LoginRequestModel request = new LoginRequestModel();
        request.setUserName("ben");
        request.setPassword("ben123");
        UserData user = FetchServiceBase.getFetcherService().callAuthentication(request)
                .blockingFirst().getUserData();
        PreferenceHelper.saveAccessToken(context, user.getAccessToken());
        PreferenceHelper.saveUserData(context, new Gson().toJson(user));
        PreferenceHelper.saveUserRoleID(context, 2);
        PreferenceHelper.saveLoginStatus(context, "login");
        Task<?> created = FirebaseAuth.getInstance()
                .createUserWithEmailAndPassword(user.getEmail(), user.getEmail());
        TestSupport.waitFor(created::isComplete);
        FirebaseAuth.getInstance().signOut();
        return user.getEmail();
    }
}
