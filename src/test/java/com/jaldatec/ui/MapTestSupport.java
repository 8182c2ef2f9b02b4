package com.jaldatec.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elmetia.jaldatec.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.jaldatec.TestSupport;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.ui.activity.DashboardActivity;
import com.jaldatec.ui.activity.StoredLogin;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Lead-screen test setup: a stored login, and the map tab with its leads. */
public final class MapTestSupport {

    private MapTestSupport() {
    }

    /**
     * The backend stand-in, an empty Realm, Picasso's provider (Robolectric installs none of the
     * manifest's providers) and the stored login of this user.
     */
    public static BackendServer begin(String username, String password) throws Exception {
        BackendServer server = TestSupport.startBackend();
        RealmManager.open();
        RealmManager.deleteDataBase();
        Robolectric.setupContentProvider(PicassoProvider.class);
        StoredLogin.store(RuntimeEnvironment.getApplication(), username, password);
        return server;
    }

    /** The dashboard, switched to the map tab once the statuses are stored, with all leads drawn. */
    public static ActivityController<DashboardActivity> openMap(int leadCount) {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        await(() -> RealmManager.leadStatusDAO().getLeadStatusData().size() > 0);
        controller.get().findViewById(R.id.btm_navi_inact_user).performClick();
        await(() -> map(controller.get()) != null && leadMarkers(map(controller.get())).size() == leadCount);
        return controller;
    }

    /** TestSupport.waitFor with room for a loaded machine: up to three of its ten-second rounds. */
    public static void await(BooleanSupplier condition) {
        for (int round = 1; ; round++) {
            try {
                TestSupport.waitFor(condition);
                return;
            } catch (AssertionError e) {
                if (round == 3) {
                    throw e;
                }
            }
        }
    }

    public static GoogleMap map(DashboardActivity activity) {
        MapView mapView = activity.findViewById(R.id.mapView);
        if (mapView == null) {
            return null;
        }
        GoogleMap[] map = new GoogleMap[1];
        mapView.getMapAsync(ready -> map[0] = ready);
        TestSupport.waitFor(() -> map[0] != null);
        return map[0];
    }

    /** Lead markers carry no title (user markers carry the user's name). */
    public static List<Marker> leadMarkers(GoogleMap map) {
        List<Marker> leads = new ArrayList<>();
        for (Marker marker : map.getMarkers()) {
            if (marker.getTitle() == null) {
                leads.add(marker);
            }
        }
        return leads;
    }

    /** Taps the lead marker at this latitude. */
    public static void tapLead(GoogleMap map, double latitude) {
        for (Marker marker : leadMarkers(map)) {
            if (marker.getPosition().latitude == latitude) {
                map.clickMarker(marker);
            }
        }
    }

    /** The first names of the stored leads at the lead markers' positions, in marker order. */
    public static List<String> leadNames(GoogleMap map) {
        List<String> names = new ArrayList<>();
        for (Marker marker : leadMarkers(map)) {
            for (LeadItem lead : RealmManager.userLeadDAO().getUserLeadData()) {
                if (lead.getLat() == marker.getPosition().latitude && lead.getLng() == marker.getPosition().longitude) {
                    names.add(lead.getFirstName());
                }
            }
        }
        return names;
    }

    /** Lays the list out and clicks the row at the position. */
    public static void clickRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The first view under root showing exactly this text (or described by it). */
    public static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())
                || text.equals(root.getContentDescription())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
