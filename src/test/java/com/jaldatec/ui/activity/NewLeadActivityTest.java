/*
 * Tests the lead form, opened either from the map's add button or from a tapped lead's edit
 * button, against the backend started by begin(). Helpers fill the form the way a user would:
 * type() sets a field, pick() takes the first row of a field's list dialog, and takePhoto() and
 * pickFromCloud() answer the camera and gallery requests the form starts. After submit, the tests
 * read the leads back straight from the backend through serverLeads() and from Realm. CloudImages
 * serves one picture whose path column is empty.
 */
package com.jaldatec.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import com.elmetia.jaldatec.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jaldatec.TestSupport;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.repository.retrofit.FetchServiceBase;
import com.jaldatec.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import backend.BackendServer;

import static com.jaldatec.ui.MapTestSupport.await;
import static com.jaldatec.ui.MapTestSupport.begin;
import static com.jaldatec.ui.MapTestSupport.clickRow;
import static com.jaldatec.ui.MapTestSupport.findText;
import static com.jaldatec.ui.MapTestSupport.map;
import static com.jaldatec.ui.MapTestSupport.openMap;
import static com.jaldatec.ui.MapTestSupport.tapLead;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NewLeadActivityTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = begin("ben", "ben123");
        TestSupport.clearFileProviderRoots();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The form the map's button (or the sheet's edit button) opened, once states and companies are in. */
    private static NewLeadActivity open(Activity from, int button) {
        from.findViewById(button).performClick();
        // getNextStartedActivity takes the Intent the click queued, so the form gets whatever
        // extras the map or the sheet put in it.
        NewLeadActivity form = Robolectric.buildActivity(NewLeadActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // The bar is expected to be hidden once the form's lists have loaded, and fields are typed
        // only after that.
        await(() -> form.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        return form;
    }

    private static void type(Activity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    private static void pick(Activity activity, int field) {
        activity.findViewById(field).performClick();
        // Always clicks the first row of the latest dialog's list.
        clickRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_list_view), 0);
    }

    /** The leads the backend holds for the stored login. */
    private static List<LeadItem> serverLeads() {
        // A direct blocking call to the backend with the stored token and role. blockingFirst
        // waits for the first response, and only page 1 is requested.
        return FetchServiceBase.getFetcherService().callLeads("contacts,photos,status,costs", 1,
                PreferenceHelper.getAccessToken(RuntimeEnvironment.getApplication()),
                PreferenceHelper.getUserRoleID(RuntimeEnvironment.getApplication())).blockingFirst().getItems();
    }

    /**
     * Linear search by first name: returns the first lead that matches, or null when none does.
     */
    private static LeadItem byName(List<LeadItem> leads, String firstName) {
        for (LeadItem lead : leads) {
            if (firstName.equals(lead.getFirstName())) {
                return lead;
            }
        }
        return null;
    }

    /** A camera app that writes a picture into the file the form asked for. */
    private static void takePhoto(NewLeadActivity form) throws Exception {
        // Registers a camera app so the form's capture Intent has somewhere to go.
        TestSupport.installCamera(form);

        findText(form.getWindow().getDecorView(), form.getString(R.string.lab_add_photos)).performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_take_photo) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_take_photo).performClick();
        // The form is expected to have started the capture with request code 1011 and an
        // EXTRA_OUTPUT Uri.
        ShadowActivity.IntentForResult shot = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(1011, shot.requestCode);
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The picture is written into the app's external pictures directory under the Uri's last
        // path segment, where the form is expected to read it.
        File file = new File(form.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result carries no data Intent: with EXTRA_OUTPUT the picture is in the file, not in
        // the result.
        shadowOf(form).receiveResult(shot.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void newLeadWithContactsCostAndPhotoIsSaved() throws Exception {
        NewLeadActivity form = open(openMap(4).get(), R.id.iv_add);
        type(form, R.id.et_add_lead_first_name, "Rita");
        type(form, R.id.et_add_lead_last_name, "Stone");
        type(form, R.id.et_add_lead_address, "5 Bay Rd");
        type(form, R.id.et_add_lead_city, "Houston");
        type(form, R.id.et_add_lead_zip, "77001");
        pick(form, R.id.et_add_lead_state);
        pick(form, R.id.et_add_lead_status);
        pick(form, R.id.et_add_lead_owner_details);
        // the company is left as the form shows it
        assertEquals("Harbor Field Realty", ((EditText) form.findViewById(R.id.et_add_lead_company)).getText().toString());
        type(form, R.id.et_add_lead_mobile, "7135550999");
        form.findViewById(R.id.add_new_lead_contacts).performClick();
        // The email field stays hidden until fab_add_email is clicked. The email is then typed
        // into the contact row that click adds to contacts_ContainerView.
        assertFalse(form.findViewById(R.id.et_add_lead_email).isShown());
        form.findViewById(R.id.fab_add_email).performClick();
        ((EditText) form.findViewById(R.id.contacts_ContainerView).findViewById(R.id.et_add_lead_contact))
                .setText("rita@mail.test");
        type(form, R.id.et_add_lead_description, "Fence");
        type(form, R.id.et_add_lead_cost, "1200");
        takePhoto(form);
        takePhoto(form);
        // the first photo is taken off again, with a quick second tap on its remove button
        form.findViewById(R.id.add_new_lead_photos).performClick();
        RecyclerView photos = form.findViewById(R.id.rv_photos_view);
        // Measure and layout give the RecyclerView real view holders; without them
        // findViewHolderForAdapterPosition would return null.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 1920);
        View remove = photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_remove_image);
        // The second click on the same button must not take off the other photo, so one of the two
        // photos taken stays in the list.
        remove.performClick();
        remove.performClick();
        assertEquals(1, photos.getAdapter().getItemCount());

        form.findViewById(R.id.iv_submit_new_lead).performClick();
        // Reading the backend only after the form finishes keeps the check from racing the save
        // request.
        await(form::isFinishing);

        LeadItem saved = byName(serverLeads(), "Rita");
        assertEquals("Stone", saved.getLastName());
        assertEquals(1, (int) saved.getStateId());
        assertEquals(1, (int) saved.getCompanyId());
        // Two contacts are expected, with the added email at index 1.
        assertEquals(2, saved.getContacts().size());
        assertEquals("rita@mail.test", saved.getContacts().get(1).getContact());
        assertEquals("1200", saved.getCosts().get(0).getCost());
        // One photo on the server matches the one left after the removal above.
        assertEquals(1, saved.getPhotos().size());
        assertNotNull(byName(RealmManager.userLeadDAO().getUserLeadData(), "Rita"));
    }

    @Test
    public void emptyRequiredFieldShowsSnackbarAndSendsNothing() {
        NewLeadActivity form = Robolectric.buildActivity(NewLeadActivity.class).setup().get();
        await(() -> form.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        type(form, R.id.et_add_lead_first_name, "Rita");
        type(form, R.id.et_add_lead_last_name, "Stone");
        type(form, R.id.et_add_lead_address, "5 Bay Rd");
        pick(form, R.id.et_add_lead_state);
        type(form, R.id.et_add_lead_city, "Houston");

        form.findViewById(R.id.iv_submit_new_lead).performClick();
        // Zip is left empty after city is typed, and its validation message is the one awaited.
        await(() -> findText(form.getWindow().getDecorView(), form.getString(R.string.validate_zip)) != null);
        // The backend still holds four leads, so the failed validation sent nothing.
        assertEquals(4, serverLeads().size());
        assertFalse(form.isFinishing());
    }

    @Test
    public void editedLeadIsSavedOnServerAndInRealm() {
        DashboardActivity dashboard = openMap(4).get();
        // The number passed to tapLead selects the lead whose first name the form then shows.
        tapLead(map(dashboard), 29.749);
        NewLeadActivity form = open(dashboard, R.id.lead_edit);
        assertEquals("Diana", ((EditText) form.findViewById(R.id.et_add_lead_first_name)).getText().toString());
        type(form, R.id.et_add_lead_last_name, "Grant");
        type(form, R.id.et_add_lead_city, "Bellaire");

        form.findViewById(R.id.iv_submit_new_lead).performClick();
        await(form::isFinishing);

        LeadItem onServer = byName(serverLeads(), "Diana");
        assertEquals("Grant", onServer.getLastName());
        assertEquals("Bellaire", onServer.getCity());
        // Realm's copy must carry the same edit as the server's.
        assertEquals("Grant", byName(RealmManager.userLeadDAO().getUserLeadData(), "Diana").getLastName());
    }

    @Test
    public void untouchedEditKeepsTheContactNatureAndTheValues() {
        // The values are read from the backend before the form opens, to compare with them after a
        // save with nothing changed.
        LeadItem before = byName(serverLeads(), "Nora");
        DashboardActivity dashboard = openMap(4).get();
        tapLead(map(dashboard), 29.6911);
        NewLeadActivity form = open(dashboard, R.id.lead_edit);

        form.findViewById(R.id.iv_submit_new_lead).performClick();
        await(form::isFinishing);

        LeadItem after = byName(serverLeads(), "Nora");
        // Nature 1 on the first contact must survive a save with no edits.
        assertEquals(1, (int) after.getContacts().get(0).getNature());
        assertEquals(before.getValuationPercent(), after.getValuationPercent());
        assertEquals(before.getActualValue(), after.getActualValue());
        assertEquals(before.getMarketValue(), after.getMarketValue());
    }

    @Test
    public void repairRowsCountWithoutValuesOrFixedCost() {
        NewLeadActivity form = Robolectric.buildActivity(NewLeadActivity.class).setup().get();
        await(() -> form.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        form.findViewById(R.id.add_new_lead_repairs).performClick();
        // Repair rows are added as children of this group; each row has its own cost field and
        // remove button.
        ViewGroup rows = form.findViewById(R.id.dynamic_parent_linearLY_repairsView);
        type(form, R.id.et_add_lead_description, "Roof");
        type(form, R.id.et_add_lead_cost, "200");
        // a row added and removed before any property value
        form.findViewById(R.id.fab_add_item).performClick();
        rows.getChildAt(0).findViewById(R.id.iv_removeView).performClick();
        assertEquals(0, rows.getChildCount());

        type(form, R.id.et_add_lead_property_value, "100000");
        form.findViewById(R.id.fab_add_item).performClick();
        // Clearing the main cost field leaves the row's 50 as the only cost. With a property value
        // of 100000, the form is expected to show 950.0 as the market value.
        type(form, R.id.et_add_lead_cost, "");
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_add_lead_cost)).setText("50");
        assertEquals("950.0", ((EditText) form.findViewById(R.id.et_add_lead_market_value)).getText().toString());
    }

    @Test
    public void formOpenedOfflineStopsTheProgressBar() {
        // With the server down, the form's first requests fail during setup.
        server.stop();
        NewLeadActivity form = Robolectric.buildActivity(NewLeadActivity.class).setup().get();
        await(() -> form.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        // A masked value of zero means the window takes touches again once the bar is gone.
        assertEquals(0, form.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Test
    public void leadWithoutContactsPhotosOrCostsOpensForEditing() {
        DashboardActivity dashboard = openMap(4).get();
        tapLead(map(dashboard), 29.749);
        // the tapped lead as stored without its lists
        JsonObject lead = new Gson().toJsonTree(PreferenceHelper.getLeadItem(dashboard)).getAsJsonObject();
        lead.remove("contacts");
        lead.remove("photos");
        lead.remove("costs");
        PreferenceHelper.saveLeadItem(dashboard, lead.toString());

        NewLeadActivity form = open(dashboard, R.id.lead_edit);
        // The property value must still load when the lists are absent from the stored lead.
        assertEquals("250000", ((EditText) form.findViewById(R.id.et_add_lead_property_value)).getText().toString());
    }

    /** A cloud app's images: the path column is empty, the bytes come through the provider. */
    public static class CloudImages extends ContentProvider {
        /**
         * The Uri the gallery result hands back; its authority matches the one pickFromCloud
         * registers the provider under.
         */
        static final Uri PICTURE = Uri.parse("content://cloud.images/1");
        /**
         * Static, so the test can reach the cursor the form queried after the query has returned.
         */
        static Cursor last;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // One row with every requested column null: the path column is empty, so the form has
            // to read the bytes through openFile.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[projection.length]);
            last = cursor;
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Each open rewrites the same cache file with a 40 by 30 JPEG and returns it
            // read-only.
            File file = new File(getContext().getCacheDir(), "cloud.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                // A failed write becomes an AssertionError, because openFile may only throw
                // FileNotFoundException.
                throw new AssertionError(e);
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Write operations throw; the form is only expected to read from this provider.
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }
    }

    /** Opens the sheet's gallery and returns a picture of the cloud app from the picker. */
    static void pickFromCloud(Activity screen, View openSheet) {
        // Registers CloudImages under cloud.images so that PICTURE resolves to it.
        Robolectric.setupContentProvider(CloudImages.class, "cloud.images");
        TestSupport.installCamera(screen);
        ComponentName gallery = new ComponentName("device.gallery", "device.gallery.Pick");
        shadowOf(screen.getPackageManager()).addActivityIfNotPresent(gallery);
        IntentFilter filter = new IntentFilter(Intent.ACTION_GET_CONTENT);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        try {
            filter.addDataType("image/*");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        shadowOf(screen.getPackageManager()).addIntentFilterForActivity(gallery, filter);

        openSheet.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.txt_gallery) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_gallery).performClick();
        // The gallery request must carry request code 1012; the result hands back PICTURE as its
        // data.
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1012, pick.requestCode);
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(CloudImages.PICTURE));
        // Idling the main looper runs the work the result posted before the cursor is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The form must close the cursor it got from the provider.
        assertTrue(CloudImages.last.isClosed());
    }

    @Test
    public void cloudPictureWithoutPathIsShownInTheForm() {
        NewLeadActivity form = Robolectric.buildActivity(NewLeadActivity.class).setup().get();
        await(() -> form.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        pickFromCloud(form, findText(form.getWindow().getDecorView(), form.getString(R.string.lab_add_photos)));
        // One photo in the list shows the picture was loaded through openFile despite the empty
        // path.
        assertEquals(1, ((RecyclerView) form.findViewById(R.id.rv_photos_view)).getAdapter().getItemCount());
        assertFalse(form.isFinishing());
    }
}
