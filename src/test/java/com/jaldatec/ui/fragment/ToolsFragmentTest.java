/*
 * Robolectric test for the tools tab's attachment sheet: camera, gallery and document pickers, and
 * a gallery result forwarded through the dashboard. The package manager is given a camera and a
 * gallery handler before the dashboard is built, so the fragment can resolve its capture and
 * picker intents. The test opens the sheet, passes the permission request on the first photo, and
 * checks the request code, action and extras of each picker. It then returns two picked images and
 * expects their file names in a snackbar, with the sheet hidden again afterwards. The backend is
 * started and the file provider roots are cleared before the test, and the backend is stopped
 * after it.
 */
package com.jaldatec.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.view.View;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.jaldatec.TestSupport;
import com.jaldatec.ui.activity.DashboardActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowResolveInfo;

import java.time.Duration;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ToolsFragmentTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        // Cleared before each test, so the provider's roots from an earlier test are not reused.
        TestSupport.clearFileProviderRoots();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void opensThePickersAndTakesTheForwardedResult() {
        // a device with a camera and a gallery app
        Application app = RuntimeEnvironment.getApplication();
        // Without a resolvable handler for the capture intent the camera action would have nothing
        // to launch.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE),
                ShadowResolveInfo.newResolveInfo("Camera", "test.camera"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"),
                ShadowResolveInfo.newResolveInfo("Gallery", "test.gallery"));

        DashboardActivity activity = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        activity.binding.btmNaviInactTools.performClick();
        TestSupport.waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentById(R.id.frame_layout) instanceof ToolsFragment);
        View root = activity.getSupportFragmentManager().findFragmentById(R.id.frame_layout).getView();
        ShadowActivity shadow = shadowOf(activity);

        root.findViewById(R.id.iv_add).performClick();
        View sheet = root.findViewById(R.id.bottomsheet);
        // The sheet animates open; advancing the main looper clock by a second lets it settle in
        // its expanded state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());

        // the first photo asks for the permissions; the user grants them
        root.findViewById(R.id.tv_take_photo).performClick();
        Intent ask = shadow.getNextStartedActivityForResult().intent;
        // The first photo asks for permissions, which Robolectric records as a started activity
        // for result; the camera intent only follows once the result is delivered.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The result is delivered after the grant, so the fragment's permission check passes and
        // it goes on to start the camera.
        shadow.receiveResult(ask, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult camera = shadow.getNextStartedActivityForResult();
        // The three pickers are expected with request codes 1011, 1012 and 1013, the codes the
        // dashboard's results are matched against.
        assertEquals(1011, camera.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output file is shared through the app's own provider, so its authority is the
        // package name plus ".provider".
        assertEquals(app.getPackageName() + ".provider", output.getAuthority());

        root.findViewById(R.id.tv_gallery).performClick();
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        assertEquals(1012, gallery.requestCode);
        Intent picker = gallery.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", picker.getType());
        // The gallery must allow picking several images, which the two-item result below relies
        // on.
        assertTrue(picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));

        root.findViewById(R.id.tv_document).performClick();
        ShadowActivity.IntentForResult document = shadow.getNextStartedActivityForResult();
        assertEquals(1013, document.requestCode);
        picker = document.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("*/*", picker.getType());
        assertTrue(picker.hasCategory(Intent.CATEGORY_OPENABLE));

        // two images picked in the gallery come back through the dashboard
        Intent picked = new Intent();
        // The clip's label is left empty; only its URIs matter, and their last path segments
        // become the snackbar text.
        ClipData clip = ClipData.newRawUri("", Uri.parse("file:///sdcard/DCIM/house-front.jpg"));
        clip.addItem(new ClipData.Item(Uri.parse("file:///sdcard/DCIM/house-back.jpg")));
        picked.setClipData(clip);
        // The result is delivered to the activity for the gallery's request intent, so it reaches
        // the fragment through the dashboard.
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, picked);
        TestSupport.waitFor(() -> root.findViewById(R.id.snackbar_text) != null);
        // Names are expected in pick order, joined by a comma and a space.
        assertEquals("house-front.jpg, house-back.jpg",
                ((TextView) root.findViewById(R.id.snackbar_text)).getText().toString());
        // A second of idle time lets the sheet finish closing after the pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(sheet).getState());
    }
}
