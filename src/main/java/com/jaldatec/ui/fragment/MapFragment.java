/*
 * Shows leads and other users' last positions on a Google map, with a list tab, search, a status
 * overlay filter, a map-type switch, freehand polygon drawing and contact actions for a selected
 * lead. Loading runs as a chain: onMapReady calls setUserData, user markers come from Realm or the
 * API, then setLeadData loads leads from Realm or pages through the API, and marker bitmaps are
 * built off the main thread before they go to the cluster manager. When leads were already cached,
 * the map draws them at once while a background chain refreshes users and all lead pages into
 * Realm. leadAllItems is the shared current lead set that the list adapter, marker conversion,
 * filters, search and status edits read or replace, and the selected lead passes between methods
 * as JSON in preferences.
 */
package com.jaldatec.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocomplete;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.gson.Gson;
import com.google.maps.android.MarkerManager;
import com.google.maps.android.clustering.ClusterManager;
import com.mukesh.tinydb.TinyDB;
import com.squareup.picasso.Picasso;
import com.jaldatec.base.BaseFragment;
import com.jaldatec.interfaces.LeadStatusListAdapterListener;
import com.jaldatec.interfaces.ListSelectionListener;
import com.jaldatec.interfaces.OnClickLeadListItemListener;
import com.jaldatec.interfaces.OverlayLeadSelectionListener;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.EditLeadResponseModel;
import com.jaldatec.repository.responsemodel.MarkerItem;
import com.jaldatec.repository.responsemodel.StatusModel;
import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.repository.responsemodel.userlead.UserLeadResponseModel;
import com.jaldatec.ui.activity.DashboardActivity;
import com.jaldatec.ui.activity.LeadFilterActivity;
import com.jaldatec.ui.activity.NewLeadActivity;
import com.jaldatec.ui.activity.ProfileActivity;
import com.jaldatec.ui.activity.TimelineActivity;
import com.jaldatec.ui.activity.UserMarkerActivity;
import com.jaldatec.ui.adapter.LeadListAdapter;
import com.jaldatec.ui.adapter.LeadSelectionAdapter;
import com.jaldatec.ui.adapter.ListSelectionAdapter;
import com.jaldatec.ui.adapter.OverlayLeadStatusAdapter;
import com.jaldatec.util.Constants;
import com.jaldatec.util.ImagesCache;
import com.jaldatec.util.LeadMarkerItemRender;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.SpacesItemDecoration;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.FragmentMapBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as its own listener for map readiness, cluster and plain marker taps, view clicks, touches
 * on the map frame, search text, and the selection callbacks of the list, overlay and status
 * adapters, so most entry points below are callbacks rather than direct calls.
 */
public class MapFragment extends BaseFragment implements OnMapReadyCallback,
        ClusterManager.OnClusterItemClickListener<MarkerItem>, OnClickLeadListItemListener,
        View.OnClickListener, GoogleMap.OnMapClickListener, View.OnTouchListener, ListSelectionListener,
        OverlayLeadSelectionListener, TextWatcher, LeadStatusListAdapterListener, GoogleMap.OnMarkerClickListener
{

    /**
     * Inflated in onCreateView; all view access goes through it, so methods that touch views
     * assume onCreateView has already run.
     */
    private FragmentMapBinding binding;
    /**
     * Set in onAttach, which runs before onCreateView, so init can already read preferences and
     * resources through it.
     */
    private Context context;
    private DashboardActivity dashboardActivity;
    /**
     * isMapFullScreen flips in onClickMapFullScreen and isMapMenuVisible flips on each map tap in
     * onMapClick; both start false.
     */
    private boolean isMapFullScreen, isMapMenuVisible;
    /**
     * Created on the first onClickMapMenu call; the overlay's close button handled in onClick is
     * reachable only after that call made the sheet visible.
     */
    private BottomSheetBehavior overlaySheetBehaviour;
    /**
     * Holds the last dialog opened by onClickMail, onClickChat or onClickCall, so selectedItem can
     * dismiss it after a row is picked.
     */
    private BottomSheetDialog bottomSheetDialog;
    private GoogleMap googleMap;
    private ClusterManager<MarkerItem> clusterManager;
    /**
     * False from init, so the first move to the user's position jumps; onClickCurrentLocation sets
     * it true so later location requests animate.
     */
    private boolean isAnimateCamera;
    private FusedLocationProviderClient mFusedLocationClient;
    private TinyDB tinyDB;
    /**
     * Page counter shared by the foreground page loop in callUserLeadAPI and the background loop
     * in performLeadBackendTask; each increments before its request, so the first request asks for
     * page 1. performUserBackendTask resets it to 0.
     */
    private int pageNoCount = 0;
    /**
     * The current lead set behind the cluster markers and the list adapter; filters, search and
     * overlay selection replace it, and handleBitmapObservable indexes into it by position.
     */
    private List<LeadItem> leadAllItems = new ArrayList<>();
    /**
     * Collects every page of the background refresh so the Realm lead table is replaced in one
     * step at the end.
     */
    private List<LeadItem> backedAddLeadAllItems = new ArrayList<>();
    private ImagesCache cache;
    /**
     * Users whose resized photo was missing from the image cache; handleUserBitmapObservable pairs
     * the downloaded bitmaps with this list by index.
     */
    private List<UserLastLocation> itemListUserPhoto = new ArrayList<>();
    private List<UserLastLocation> userLastLocationArrayList = new ArrayList<>();
    /**
     * Offscreen views used as icon templates: each marker sets images on the shared child views
     * and then snapshots the whole layout with Utils.createDrawableFromView, so the images must be
     * set right before each snapshot.
     */
    private View leadMarkerLayout, userMarkerLayout;
    private CircleImageView userProfileIV;
    private ImageView ivCategoryBg, ivCategoryLogo;
    /**
     * Plain marker collection for user positions, kept apart from the clustered lead items so its
     * taps reach onMarkerClick rather than onClusterItemClick.
     */
    private MarkerManager.Collection normalMarkersCollection;
    /**
     * Running total of leads received in the foreground page loop, shown in the progress text.
     */
    private int loadedLeadCount = 0;
    private List<LeadStatus> leadStatusList = new ArrayList<>();
    /**
     * Toggled by onClickMapEdit; while true, onTouch turns finger movement on the map frame into
     * polygon points.
     */
    private boolean isMapEditMode = false;
    /**
     * The lead marker last tapped; handleEditLeadResponse removes it from the cluster manager and
     * stores its replacement here.
     */
    private MarkerItem markerItem;
    /**
     * Points of the gesture in progress; drawMap turns them into a polygon and empties the list.
     */
    private ArrayList<LatLng> polygonPoints = new ArrayList<>();
    /**
     * Filled by openLeadBottomSheet from the selected lead's contacts: entries matching the e-mail
     * pattern go to mailList, all other non-empty entries to phoneList.
     */
    private ArrayList<String> mailList = new ArrayList<>();
    private ArrayList<String> phoneList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_map, container, false);

        // Gives the layout a reference to this fragment, which its bindings can use to call the
        // public onClick methods.
        binding.setFragment(this);

        // MapView needs its lifecycle forwarded by hand; onCreate has to come before getMapAsync,
        // and the onResume, onPause, onDestroy and onLowMemory overrides below keep forwarding.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();

        init();

        try
        {
            // If initialization throws, the exception is only printed and getMapAsync is skipped,
            // so onMapReady and the whole loading chain that starts there do not run.
            MapsInitializer.initialize(getActivity().getApplicationContext());

            binding.mapView.getMapAsync(this);
        }

        catch (Exception e)
        {
            e.printStackTrace();
        }

        return binding.getRoot();
    }

    /**
     * Prepares everything that does not need the map: opens Realm, which onDestroy closes, empties
     * the local database when the role-change flag is set so the next load fetches from the API,
     * resets the filter flag and all status selections, and builds the offscreen marker templates.
     * Realm has to be open before any DAO call below.
     */
    private void init()
    {
        //Open realm connection
        RealmManager.open();

        if (PreferenceHelper.getBoolean(context, context.getString(R.string.key_isChangeUserRoleID))) {
            RealmManager.deleteDataBase();
            PreferenceHelper.setBoolean(context, context.getString(R.string.key_isChangeUserRoleID), false);
        }

        setAdapter();

        // Reset filter preference
        PreferenceHelper.setInt(context, context.getString(R.string.key_isFilter), 0);

        // Initialize fused location
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        // Initialize tinyDB
        tinyDB = new TinyDB(context);

        // Get All Lead Status
        leadStatusList = RealmManager.leadStatusDAO().getLeadStatusData();

        //Reset All Select Lead Item
        for (int i = 0; i < leadStatusList.size(); i++)
            RealmManager.leadStatusDAO().updateLeadStatus(leadStatusList.get(i).getId(), false);

        // The templates are inflated with no parent; they are never shown on screen, only rendered
        // to bitmaps.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Marker Icon Layout
        userMarkerLayout = inflater.inflate(R.layout.icon_user_location_marker, null);
        userProfileIV = userMarkerLayout.findViewById(R.id.iv_user_last_location_profile);

        leadMarkerLayout = inflater.inflate(R.layout.icon_lead_marker, null);
        ivCategoryLogo = leadMarkerLayout.findViewById(R.id.iv_lead_marker_type);
        ivCategoryBg = leadMarkerLayout.findViewById(R.id.iv_lead_marker_bg);

        // Bottom Sheet Setup
        binding.bottomSheetLead.lead.setVisibility(View.GONE);
        binding.bottomSheetOverlay.overlay.setVisibility(View.GONE);
        isAnimateCamera = false;

        // Set Cache
        cache = ImagesCache.getInstance();

        cache.initializeCache();

        setClickListener();
    }

    private void setAdapter()
    {
        // Adds spacing between overlay status items, sized from the _5sdp dimension.
        binding.bottomSheetOverlay.rvOverlayLeadType.addItemDecoration(new SpacesItemDecoration(getResources()
                .getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)));
    }

    private void setClickListener()
    {
        binding.bottomSheetOverlay.mapHybrid.setOnClickListener(this);
        binding.bottomSheetOverlay.mapNormal.setOnClickListener(this);
        binding.bottomSheetOverlay.mapSatellite.setOnClickListener(this);
        binding.bottomSheetOverlay.closeOverlayDialog.setOnClickListener(this);
        // The touch listener on the frame around the map enables freehand drawing; onTouch returns
        // false outside edit mode so the map still receives pans and zooms.
        binding.frameLayoutMap.setOnTouchListener(this);

        binding.bottomSheetLead.setFragment(this);

        // Every keystroke in the search field reaches onTextChanged, which queries Realm again.
        binding.etSearch.addTextChangedListener(this);
    }

    /**
     * Opens the full-screen place search; the chosen place comes back through onActivityResult
     * under Constants.placeAutoCompleteRequest. If Play services are missing or need repair, the
     * exception is only printed and nothing opens.
     */
    public void searchPlaces()
    {
        try {
            Intent intent = new PlaceAutocomplete.IntentBuilder(PlaceAutocomplete.MODE_FULLSCREEN).build(getActivity());
            startActivityForResult(intent, Constants.placeAutoCompleteRequest);


        } catch (GooglePlayServicesRepairableException
                | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Only the place-search result is handled; any other request code is ignored.
        if (requestCode == Constants.placeAutoCompleteRequest)
        {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    Place place = PlaceAutocomplete.getPlace(context, data);

                    // Jumps to the chosen place at zoom 12, a wider view than the zoom 15 used for
                    // the user's own position.
                    CameraUpdate yourLocation = CameraUpdateFactory.newLatLngZoom(place.getLatLng(), 12);
                    googleMap.moveCamera(yourLocation);

                    break;
                case Activity.RESULT_CANCELED:
                    // The user canceled the operation.
                    break;
                case PlaceAutocomplete.RESULT_ERROR:
                    Status status = PlaceAutocomplete.getStatus(context, data);
                    // On an error result the status message is only logged and the camera stays
                    // where it was.
                    Log.e("Error:placeAutocomplete", status.getStatusMessage());

                    break;
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.context = context;

        // The cast throws ClassCastException if the fragment is attached to any activity other
        // than DashboardActivity, whose navigation views and snackbar anchor are used below.
        dashboardActivity = (DashboardActivity) context;
    }

    /**
     * Wires the ready map: a cluster manager with the custom renderer for leads, a separate plain
     * collection for user markers and the listeners, then the first camera move and the whole
     * loading chain through setUserData. Everything that touches googleMap or clusterManager
     * depends on this having run.
     */
    @Override
    public void onMapReady(GoogleMap mMap)
    {
        googleMap = mMap;
        clusterManager = new ClusterManager<>(context, googleMap);
        clusterManager.setRenderer(new LeadMarkerItemRender(context, googleMap, clusterManager));
        normalMarkersCollection = clusterManager.getMarkerManager().newCollection();

        currentLocationTask();

        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMapToolbarEnabled(false);

        // The cluster manager has to receive camera-idle events to re-cluster after each zoom or
        // pan.
        googleMap.setOnCameraIdleListener(clusterManager);

        // The map has a single marker-click slot; giving it to the MarkerManager lets it pass each
        // tap to the collection that owns the marker, lead items to the cluster manager and user
        // markers to normalMarkersCollection.
        googleMap.setOnMarkerClickListener(clusterManager.getMarkerManager());

        normalMarkersCollection.setOnMarkerClickListener(this);

        googleMap.getUiSettings().setMyLocationButtonEnabled(false);

        googleMap.setOnMapClickListener(this);

        clusterManager.setOnClusterItemClickListener(this);

        setUserData();
    }

    /**
     * Needs the fine-location permission: with it, the my-location layer is turned on and the last
     * known fix is saved to TinyDB and centered at zoom 15; without it, the permission is
     * requested and onRequestPermissionsResult calls this method again on a grant.
     */
    @SuppressLint("MissingPermission")
    private void currentLocationTask()
    {
        if (ContextCompat.checkSelfPermission(Objects.requireNonNull(getActivity()).getApplicationContext(),
                Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED)
        {

            googleMap.setMyLocationEnabled(true);


            // The listener is bound to the activity, so it is removed if the activity stops before
            // the fix arrives.
            mFusedLocationClient.getLastLocation().addOnSuccessListener((Activity) context, location ->
                    {
                        try
                        {
                            // Got last known location. In some rare situations this can be null.

                            // Logic to handle location object

                            LatLng coordinate = new LatLng(location.getLatitude(), location.getLongitude());

                            // A null location throws on the line above, before these writes, and
                            // the catch below only logs it, so nothing is stored and the camera
                            // stays put.
                            tinyDB.putDouble("latitude", location.getLatitude());

                            tinyDB.putDouble("longitude", location.getLongitude());

                            CameraUpdate yourLocation = CameraUpdateFactory.newLatLngZoom(coordinate, 15);

                            // Example: at startup isAnimateCamera is false, so moveCamera jumps;
                            // after the location button was pressed, animateCamera glides to the
                            // fix.
                            if (isAnimateCamera)
                            {
                                googleMap.animateCamera(yourLocation);
                            }

                            else
                            {
                                googleMap.moveCamera(yourLocation);
                            }
                        }

                        catch (Exception e)
                        {
                            Log.d("location Exception ", String.valueOf(e.getMessage()));
                        }
                    }
            );
        }

        else
        {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, Constants.permissionRequestAccessFineLocation);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        if (requestCode == Constants.permissionRequestAccessFineLocation)
        {
            // An empty result array means the request was interrupted, so it is treated like a
            // denial and only the toast appears.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
            {
                currentLocationTask();
            } else
            {
                Toast.makeText(context, context.getString(R.string.lab_location_permission_not_granted), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows the progress text and picks the source of user markers: non-empty Realm rows are drawn
     * directly, while an empty table triggers the API call, whose handler stores the rows and then
     * draws them. Both paths continue into loadUserMarkerToMap.
     */
    private void setUserData()
    {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.progressIndicatorText.setVisibility(View.VISIBLE);
        binding.progressIndicatorText.setText(context.getString(R.string.loading_please_wait));

        userLastLocationArrayList = RealmManager.userLastLocationDAO().getUserLastLocationData();

        if (userLastLocationArrayList.size() != 0) {

            loadUserMarkerToMap();

        } else {
            callUserLastLocationAPI();
        }

    }

    // Fetch users' last locations from the API
    private void callUserLastLocationAPI()
    {

        // First Delete Previous Data
        userLastLocationArrayList.clear();

        // Now Call User Last Location API
        mCompositeDisposable = new CompositeDisposable();

        // Token and role id come from preferences. A failure goes to handleError, which shows a
        // message; setLeadData is not reached on that path.
        mCompositeDisposable.add(requestInterface.callUserLastLocation("lastLocation,devices",
                PreferenceHelper.getAccessToken(context), PreferenceHelper.getUserRoleID(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserLastLocationResponse, this::handleError)
        );
    }

    // Handle user last location API response
    private void handleUserLastLocationResponse(StatusModel<UserLastLocation> response)
    {
        // Old rows are deleted before the insert, so the table mirrors this response exactly.
        RealmManager.userLastLocationDAO().deleteUserLocationData();
        RealmManager.userLastLocationDAO().insertUserLastLocationData(response.getItems());

        userLastLocationArrayList = response.getItems();

        loadUserMarkerToMap();
    }

    /**
     * Places one marker per user with a known position. Users without a photo get the placeholder
     * at once, users whose resized photo is already cached get it at once, and the rest are queued
     * in itemListUserPhoto for download; the download handler adds their markers and then starts
     * lead loading. Users with a null last location get no marker.
     */
    private void loadUserMarkerToMap()
    {
        for (int i = 0; i < userLastLocationArrayList.size(); i++)
        {
            // Stop at a null entry
            if (userLastLocationArrayList.get(i) == null)
            {
                return;
            }

            else {
                if (userLastLocationArrayList.get(i).getLastLocation() != null)
                {
                    // An empty photo string selects the placeholder; the template's image is set
                    // before the snapshot so this marker carries it.
                    if (userLastLocationArrayList.get(i).getPhoto().equals(""))
                    {
                        // Add icon to location
                        userProfileIV.setImageResource(R.drawable.ic_usename_placeholder);

                        normalMarkersCollection.addMarker(new MarkerOptions()
                                .position(new LatLng(userLastLocationArrayList.get(i).getLastLocation().getLat(), userLastLocationArrayList.get(i).getLastLocation().getLng()))
                                .title(userLastLocationArrayList.get(i).getFirstName() + " " + userLastLocationArrayList.get(i).getLastName())
                                .snippet(String.valueOf(userLastLocationArrayList.get(i).getId()))
                                .icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(context, userMarkerLayout))));
                    } else {
                        // Replace 0/0 to 50/50
                        String path = userLastLocationArrayList.get(i).getPhoto().replace("/0/0/", "/50/50/");

                        // Check image is exists In WareHose
                        Bitmap markerBitmap = cache.getImageFromWarehouse(path);

                        // The cache key is the rewritten path: the /0/0/ segment becomes /50/50/,
                        // matching the 50x50 size used for downloads, so a path ending in
                        // /0/0/p.jpg is looked up as /50/50/p.jpg.
                        if (markerBitmap != null)
                        {

                            userProfileIV.setImageBitmap(markerBitmap);

                            normalMarkersCollection.addMarker(new MarkerOptions()
                                    .position(new LatLng(userLastLocationArrayList.get(i).getLastLocation().getLat(), userLastLocationArrayList.get(i).getLastLocation().getLng()))
                                    .title(userLastLocationArrayList.get(i).getFirstName() + " " + userLastLocationArrayList.get(i).getLastName())
                                    .snippet(String.valueOf(userLastLocationArrayList.get(i).getId()))
                                    .icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(context, userMarkerLayout))));

                        } else
                        {
                            // Add item to the url list
                            itemListUserPhoto.add(userLastLocationArrayList.get(i));
                        }
                    }
                }
            }
        }

        // Download Image of User from Url and Convert To Bitmap
        callConvertUserMarkerFromUrl(itemListUserPhoto, cache);
    }

    /**
     * Downloads and scales the queued photos off the main thread through Utils.userMarkerImage at
     * 50x50 and delivers the bitmap list on the main thread. A fresh CompositeDisposable replaces
     * the inherited mCompositeDisposable field, so later subscriptions are added to this one.
     */
    @SuppressLint("CheckResult")
    private void callConvertUserMarkerFromUrl(List<UserLastLocation> items, ImagesCache cache)
    {
        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(Utils.userMarkerImage(items, cache, 50, 50)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleUserBitmapObservable, this::handleError)
        );
    }

    /**
     * Bitmap i is drawn for itemListUserPhoto entry i, so the result list has to follow the
     * queue's order and length. Each bitmap is scaled again to 50x50 before it goes into the
     * shared template, and after the loop lead loading starts.
     */
    @SuppressLint("CheckResult")
    private void handleUserBitmapObservable(ArrayList<Bitmap> bitmaps)
    {
        for (int i = 0; i < bitmaps.size(); i++)
        {
            userProfileIV.setImageBitmap(Bitmap.createScaledBitmap(bitmaps.get(i), 50, 50, false));

            normalMarkersCollection.addMarker(new MarkerOptions()
                    .position(new LatLng(itemListUserPhoto.get(i).getLastLocation().getLat(), itemListUserPhoto.get(i).getLastLocation().getLng()))
                    .title(itemListUserPhoto.get(i).getFirstName() + " " + itemListUserPhoto.get(i).getLastName())
                    .snippet(String.valueOf(itemListUserPhoto.get(i).getId()))
                    .icon(BitmapDescriptorFactory.fromBitmap(Utils.createDrawableFromView(context, userMarkerLayout))));
        }

        // Finally, load lead data
        setLeadData();
    }

    /**
     * Blocks touches on the whole window while cached leads are turned into markers;
     * handleBitmapObservable or handleError lifts the block. With an empty Realm table the block
     * is lifted right away, before the paged API load starts.
     */
    private void setLeadData()
    {
        Objects.requireNonNull(getActivity()).getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        leadAllItems = RealmManager.userLeadDAO().getUserLeadData();

        if (leadAllItems.size() == 0)
        {
            Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

            callUserLeadAPI();
        }

        else
        {
            // Cleared so the background refresh collects its pages from scratch.
            backedAddLeadAllItems.clear();

            // The map is drawn from the cached rows now; performUserBackendTask then refreshes
            // Realm without touching the markers, so fresh data shows up on the next load, filter
            // or overlay selection.
            callConvertLeadMarkerFromUrl(leadAllItems, cache);

            // Call User And Lead API for backend operation
            performUserBackendTask();
        }
    }

    /**
     * pageNoCount starts at 0, so the first call requests page 1, and each response handler calls
     * this again for the next page. A new CompositeDisposable replaces the field before each
     * request.
     */
    private void callUserLeadAPI()
    {
        // Count Page numbers
        pageNoCount++;

        mCompositeDisposable = new CompositeDisposable();
        mCompositeDisposable.add(requestInterface.callLeads("contacts,photos,status,costs",
                pageNoCount, PreferenceHelper.getAccessToken(context), PreferenceHelper.getUserRoleID(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserLeadResponse, this::handleError)
        );
    }

    /**
     * Example: with 50 leads per page and a total of 120 over 3 pages, the text reads 50, 100 and
     * then 120 of 120; pages 1 and 2 trigger the next request because 3 is greater than
     * pageNoCount, and after page 3 the collected list is saved to Realm and converted to markers.
     * The list adapter is rebuilt after every page, so the list tab fills while loading.
     */
    private void handleUserLeadResponse(UserLeadResponseModel responseModel)
    {
        loadedLeadCount = loadedLeadCount + responseModel.getItems().size();

        binding.progressIndicatorText.setText(
                "Loaded  " + loadedLeadCount + "  of  " + responseModel.getMeta().getTotalCount() + "  leads ...  Please wait ..."
        );

        // Collect All Page Just in List
        leadAllItems.addAll(responseModel.getItems());

        binding.rvLeadsList.setAdapter(new LeadListAdapter(context, leadAllItems, this));

        if (responseModel.getMeta().getPageCount() > pageNoCount)
        {
            // API call for next page
            callUserLeadAPI();
        }

        else
        {
            // Save in database
            RealmManager.userLeadDAO().insertLeadData(leadAllItems);

            callConvertLeadMarkerFromUrl(leadAllItems, cache);
        }
    }

    /**
     * Converts leads to marker bitmaps off the main thread through Utils.markerImage and delivers
     * a position-keyed map on the main thread. Unlike the other network helpers it adds to
     * mCompositeDisposable without creating one, so it relies on a CompositeDisposable already
     * held in that field.
     */
    @SuppressLint("CheckResult")
    private void callConvertLeadMarkerFromUrl(List<LeadItem> items, ImagesCache cache)
    {
        mCompositeDisposable.add(Utils.markerImage(items, cache)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::handleBitmapObservable, this::handleError)
        );
    }

    /**
     * Each key i is a position in leadAllItems, so every caller converts leadAllItems itself. Each
     * entry holds a background bitmap at index 0 and a logo bitmap at index 1.
     */
    private void handleBitmapObservable(HashMap<Integer, ArrayList<Bitmap>> integerArrayListHashMap)
    {
        // The loop runs over the map's size and reads leadAllItems at the same index, so
        // leadAllItems must not be replaced or reordered between the request and this callback.
        for (int i = 0; i < integerArrayListHashMap.size(); i++)
        {
            // Leads with no status get no marker, since the tint and both images come from the
            // status; they still count in the total shown in the final snackbar.
            if (leadAllItems.get(i).getLeadStatus() != null)
            {

                ArrayList<Bitmap> bitmaps = integerArrayListHashMap.get(i);

                // Now set logo image in the marker
                ivCategoryBg.setColorFilter(Color.parseColor("#" + leadAllItems.get(i).getLeadStatus().getColor()));
                // The status color gets a leading '#', so FF8800 becomes #FF8800; the background
                // is scaled to 70x90 and the logo below to 30x30 before the layout is snapshotted
                // into the MarkerItem.
                ivCategoryBg.setImageBitmap(Bitmap.createScaledBitmap(bitmaps.get(0), 70, 90, false));

                // Now second resize marker logo
                ivCategoryLogo.setImageBitmap(Bitmap.createScaledBitmap(bitmaps.get(1), 30, 30, false));

                clusterManager.addItem(new MarkerItem(leadAllItems.get(i), Utils.createDrawableFromView(context, leadMarkerLayout)));
            }

        }

        // Items added above become visible only after cluster() re-renders them.
        clusterManager.cluster();
        binding.progressBar.setVisibility(View.GONE);
        binding.progressIndicatorText.setVisibility(View.INVISIBLE);
        binding.mapTopYellowView.setVisibility(View.VISIBLE);
        binding.listTopYellowView.setVisibility(View.VISIBLE);
        binding.etSearchPlaces.setVisibility(View.VISIBLE);
        binding.etSearch.setVisibility(View.VISIBLE);
        binding.bottomSheetOverlay.progressBar.setVisibility(View.INVISIBLE);

        // Lifts the touch block from setLeadData; this also runs after conversions started by
        // filters and status edits, where the flag was never set and clearing it changes nothing.
        Objects.requireNonNull(getActivity()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        // Show Successfully Load Lead Count
        Utils.showSnackBar(dashboardActivity.view, "Successfully Loaded  " + integerArrayListHashMap.size() + " Leads");
    }

    /**
     * Forces an animated move, then reuses the same permission-checked location flow as startup.
     */
    public void onClickCurrentLocation()
    {
        isAnimateCamera = true;

        currentLocationTask();
    }

    /**
     * Toggles full screen by hiding the host's bottom navigation and this fragment's toolbar,
     * yellow strip and place search, and restoring them on the next call.
     */
    public void onClickMapFullScreen()
    {
        if (isMapFullScreen)
        {
            dashboardActivity.binding.btmNaviView.setVisibility(View.VISIBLE);
            dashboardActivity.binding.lyNaviView.setVisibility(View.VISIBLE);
            binding.toolbar.setVisibility(View.VISIBLE);
            binding.mapTopYellowView.setVisibility(View.VISIBLE);
            binding.etSearchPlaces.setVisibility(View.VISIBLE);
            isMapFullScreen = false;
        }

        else
        {
            dashboardActivity.binding.btmNaviView.setVisibility(View.GONE);
            dashboardActivity.binding.lyNaviView.setVisibility(View.GONE);
            binding.toolbar.setVisibility(View.GONE);
            binding.mapTopYellowView.setVisibility(View.GONE);
            binding.etSearchPlaces.setVisibility(View.GONE);
            isMapFullScreen = true;
        }
    }

    /**
     * Shows the status overlay expanded and rebuilds its adapter from fresh Realm status rows, so
     * saved selections are reflected. The loop scrolls to the first selected status whose index is
     * above 6: with the status at index 9 selected the list scrolls to position 9, while a
     * selection at index 4 causes no scroll.
     */
    public void onClickMapMenu()
    {
        binding.bottomSheetOverlay.overlay.setVisibility(View.VISIBLE);

        overlaySheetBehaviour = BottomSheetBehavior.from(binding.bottomSheetOverlay.overlay);

        overlaySheetBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);

        // Set Overlay LeadStatus adapter
        // Get All Lead Status
        leadStatusList = RealmManager.leadStatusDAO().getLeadStatusData();

        binding.bottomSheetOverlay.rvOverlayLeadType.setAdapter(new OverlayLeadStatusAdapter(context, leadStatusList, this));

        for (int i = 0; i < leadStatusList.size(); i++)
        {
            if (leadStatusList.get(i).isSelected() && i > 6)
            {
                binding.bottomSheetOverlay.rvOverlayLeadType.scrollToPosition(i);
                break;
            }
        }
    }

    /**
     * Only flips the flag; points already collected stay in polygonPoints until the next ACTION_UP
     * draws them.
     */
    public void onClickMapEdit()
    {
        isMapEditMode = !isMapEditMode;
    }

    /**
     * Remembers the tapped item for a later status edit and hands its lead to the bottom sheet as
     * JSON in preferences, which openLeadBottomSheet, onClickLDirection and setLeadStatusName read
     * back. Returning false lets the default marker handling run after this.
     */
    @Override
    public boolean onClusterItemClick(MarkerItem markerItem)
    {
        this.markerItem = markerItem;

        PreferenceHelper.saveLeadItem(context, new Gson().toJson(markerItem.getLeadItem()));

        openLeadBottomSheet();

        return false;
    }

    private void openLeadBottomSheet()
    {
        // Rebuilt on each open, so the dialogs never list contacts of a previously opened lead.
        mailList.clear();
        phoneList.clear();

        binding.bottomSheetLead.lead.setVisibility(View.VISIBLE);

        LeadItem leadItem = PreferenceHelper.getLeadItem(context);

        if (leadItem != null)
        {
            // Set lead name
            binding.bottomSheetLead.tvLeadUserName.setText(leadItem.getFirstName() + " " + leadItem.getLastName());

            binding.bottomSheetLead.tvLeadAddress.setText(leadItem.getAddress());

            // Set lead status icon
            Picasso.get().load(leadItem.getLeadStatus().getIconFile()).into(binding.bottomSheetLead.ivLeadType);

            // Set Button Enable Disable
            binding.bottomSheetLead.ibCall.setClickable(false);
            binding.bottomSheetLead.ibChat.setClickable(false);
            binding.bottomSheetLead.ibMail.setClickable(false);
            binding.bottomSheetLead.ibCall.setColorFilter(ContextCompat.getColor(context, R.color.light_gray));
            binding.bottomSheetLead.ibChat.setColorFilter(ContextCompat.getColor(context, R.color.light_gray));
            binding.bottomSheetLead.ibMail.setColorFilter(ContextCompat.getColor(context, R.color.light_gray));

            // Call and chat share phoneList, so any non-email contact enables both together.
            if (leadItem.getContacts() != null && leadItem.getContacts().size() != 0)
            {
                for (int i = 0; i < leadItem.getContacts().size(); i++)
                {
                        String contact = leadItem.getContacts().get(i).getContact();
                        if (!contact.isEmpty())
                        {
                            //Validation for Email.
                            if(Patterns.EMAIL_ADDRESS.matcher(contact).matches())
                            {
                                mailList.add(contact);
                                binding.bottomSheetLead.ibMail.setClickable(true);
                                binding.bottomSheetLead.ibMail.setColorFilter(ContextCompat.getColor(context, R.color.dark_gray));
                            }

                            else
                            {
                                phoneList.add(contact);
                                binding.bottomSheetLead.ibCall.setColorFilter(ContextCompat.getColor(context, R.color.dark_gray));
                                binding.bottomSheetLead.ibChat.setColorFilter(ContextCompat.getColor(context, R.color.dark_gray));
                                binding.bottomSheetLead.ibChat.setClickable(true);
                                binding.bottomSheetLead.ibCall.setClickable(true);
                            }
                        }
                }
            }
        }

        BottomSheetBehavior.from(binding.bottomSheetLead.lead).setState(BottomSheetBehavior.STATE_EXPANDED);

        // Set lead status adapter
        binding.bottomSheetLead.rvLeadType.setAdapter(new LeadSelectionAdapter(context, leadStatusList, leadItem.getLeadStatusId(), this));

        // Scrolls the status row to the lead's current status; the loop has no break, so with
        // duplicate ids the last match wins.
        for (int i = 0; i < leadStatusList.size(); i++)
        {
            if (leadStatusList.get(i).getId() == leadItem.getLeadStatusId())
            {
                binding.bottomSheetLead.rvLeadType.scrollToPosition(i);
            }
        }
    }

    /**
     * Errors from the background refresh are only logged, so a failed refresh leaves the map and
     * the progress views as they were.
     */
    private void handleBackedError(Throwable throwable)
    {
        Log.e("error", String.valueOf(throwable.getMessage()));
    }

    /**
     * Background refresh after cached leads were drawn: users first, then every lead page, chained
     * through the success handlers. pageNoCount is reset so the page loop starts at page 1 again.
     */
    private void performUserBackendTask()
    {
        pageNoCount = 0;

        mCompositeDisposable.add(requestInterface.callUserLastLocation("lastLocation,devices",
                PreferenceHelper.getAccessToken(context), PreferenceHelper.getUserRoleID(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::saveUserDataToDB, this::handleBackedError)
        );
    }

    /**
     * Replaces the user table, then starts the lead pages; a failed user request ends the chain
     * before any lead request is made.
     */
    private void saveUserDataToDB(StatusModel<UserLastLocation> userLastLocationResponseModel)
    {
        RealmManager.userLastLocationDAO().deleteUserLocationData();

        RealmManager.userLastLocationDAO().insertUserLastLocationData(userLastLocationResponseModel.getItems());

        // Perform Realm operation for lead items
        performLeadBackendTask();
    }

    private void performLeadBackendTask()
    {
        pageNoCount++;

        mCompositeDisposable.add(requestInterface.callLeads("contacts,photos,status,costs",
                pageNoCount, PreferenceHelper.getAccessToken(context), PreferenceHelper.getUserRoleID(context))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::saveLeadDataToDb, this::handleBackedError)
        );
    }

    /**
     * Example: with a page count of 2, page 1 is appended and triggers page 2; after page 2 the
     * check 2 > 2 is false, so the lead table is emptied and refilled with all collected pages at
     * once. A failed page ends the chain in handleBackedError with the lead table untouched.
     */
    private void saveLeadDataToDb(UserLeadResponseModel userLeadResponseModel)
    {
        backedAddLeadAllItems.addAll(userLeadResponseModel.getItems());

        if (userLeadResponseModel.getMeta().getPageCount() > pageNoCount)
        {
            // Repeat the process for continues page number
            performLeadBackendTask();
        }

        else
        {
            //Update the All lead data
            RealmManager.userLeadDAO().deleteLeadData();
            RealmManager.userLeadDAO().insertLeadData(backedAddLeadAllItems);
        }
    }

    /**
     * Selects the map tab: yellow bold label on the selected background, plain list label, and the
     * list layout hidden.
     */
    public void onClickMap()
    {
        binding.tvMap.setTextColor(ContextCompat.getColor(context, R.color.yellow));
        binding.tvLeads.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));

        binding.tvMap.setBackground(getResources().getDrawable(R.drawable.bg_btn_selected, null));
        binding.tvLeads.setBackground(null);

        binding.tvMap.setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold));
        binding.tvLeads.setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));

        binding.lyMapView.setVisibility(View.VISIBLE);
        binding.lyLeadList.setVisibility(View.GONE);
    }

    /**
     * Selects the list tab, hides both bottom sheets and rebuilds the list from leadAllItems, so
     * it matches whatever filter, overlay selection or search last replaced that list.
     */
    public void onClickList()
    {
        binding.bottomSheetLead.lead.setVisibility(View.INVISIBLE);

        binding.bottomSheetOverlay.overlay.setVisibility(View.INVISIBLE);

        binding.tvLeads.setBackground(getResources().getDrawable(R.drawable.bg_btn_selected, null));

        binding.tvMap.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
        binding.tvLeads.setTextColor(ContextCompat.getColor(context, R.color.yellow));

        binding.tvMap.setBackground(null);

        binding.tvMap.setTypeface(ResourcesCompat.getFont(context, R.font.lato_regular));
        binding.tvLeads.setTypeface(ResourcesCompat.getFont(context, R.font.lato_bold));

        binding.lyLeadList.setVisibility(View.VISIBLE);
        binding.lyMapView.setVisibility(View.GONE);

        binding.rvLeadsList.setAdapter(new LeadListAdapter(context, leadAllItems, this));

    }

    /**
     * Sets the edit flag false before opening NewLeadActivity; onClickLeadEdit opens the same
     * screen with the flag true, while the tapped lead is already stored in preferences.
     */
    public void onClickAddNewLead()
    {
        PreferenceHelper.setIsEditLead(context, false);

        startActivity(new Intent(getActivity(), NewLeadActivity.class));

        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    public void onClickLeadEdit()
    {
        binding.bottomSheetLead.lead.setVisibility(View.GONE);
        PreferenceHelper.setIsEditLead(context, true);

        startActivity(new Intent(getActivity(), NewLeadActivity.class));

        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

    }

    public void onClickFilterLead()
    {
        startActivity(new Intent(getActivity(), LeadFilterActivity.class));

        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

    }

    public void onClickUserProfile()
    {
        startActivity(new Intent(getActivity(), ProfileActivity.class));

        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
    }

    /**
     * Switching to the map tab first makes the map visible, then the camera flies to the lead at
     * the close zoom of 20.
     */
    @Override
    public void onClickLeadItem(LeadItem leadItem)
    {
        // Go to map
        onClickMap();

        googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom
                (new LatLng(leadItem.getLat(), leadItem.getLng()), 20));

    }

    /**
     * Only the overlay's close button and its three map-type buttons are registered here. Each
     * map-type branch gives the chosen button white text on the selected background, resets the
     * other two to gray on white and switches the map type.
     */
    @Override
    public void onClick(View v)
    {
        if (v == binding.bottomSheetOverlay.closeOverlayDialog)
        {
            overlaySheetBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        else if (v == binding.bottomSheetOverlay.mapNormal)
        {
            binding.bottomSheetOverlay.mapNormal.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.bottomSheetOverlay.mapHybrid.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            binding.bottomSheetOverlay.mapSatellite.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));

            binding.bottomSheetOverlay.mapNormal.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_select_info));
            binding.bottomSheetOverlay.mapHybrid.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.bottomSheetOverlay.mapSatellite.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        }

        else if (v == binding.bottomSheetOverlay.mapHybrid)
        {
            binding.bottomSheetOverlay.mapNormal.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            binding.bottomSheetOverlay.mapHybrid.setTextColor(ContextCompat.getColor(context, R.color.white));
            binding.bottomSheetOverlay.mapSatellite.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));

            binding.bottomSheetOverlay.mapNormal.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.bottomSheetOverlay.mapHybrid.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_select_info));
            binding.bottomSheetOverlay.mapSatellite.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

            googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        }

        else if (v == binding.bottomSheetOverlay.mapSatellite)
        {
            binding.bottomSheetOverlay.mapNormal.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            binding.bottomSheetOverlay.mapHybrid.setTextColor(ContextCompat.getColor(context, R.color.dark_gray));
            binding.bottomSheetOverlay.mapSatellite.setTextColor(ContextCompat.getColor(context, R.color.white));

            binding.bottomSheetOverlay.mapNormal.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.bottomSheetOverlay.mapHybrid.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            binding.bottomSheetOverlay.mapSatellite.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_select_info));

            googleMap.setMapType(GoogleMap.MAP_TYPE_SATELLITE);
        }
    }

    /**
     * The three contact dialogs share one layout; the chosen channel is stored under
     * key_leadCallType, and selectedItem reads it back when a row is tapped to choose between
     * mail, SMS and the dialer.
     */
    public void onClickMail()
    {
        PreferenceHelper.setString(context, context.getString(R.string.key_leadCallType), context.getString(R.string.lab_mail));

        bottomSheetDialog = new BottomSheetDialog(context);

        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheet, null);

        TextView label = bottomSheetView.findViewById(R.id.tv_select_header);
        label.setText(context.getString(R.string.lab_select_mail));

        RecyclerView rvMailList = bottomSheetView.findViewById(R.id.rv_list);

        rvMailList.setAdapter(new ListSelectionAdapter(context, mailList, this));

        bottomSheetDialog.setContentView(bottomSheetView);

        bottomSheetDialog.show();

        bottomSheetView.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomSheetDialog.dismiss());
    }

    /**
     * Same dialog as onClickMail but listing phoneList; the stored type lab_chat makes
     * selectedItem open an SMS.
     */
    public void onClickChat()
    {
        PreferenceHelper.setString(context, context.getString(R.string.key_leadCallType), context.getString(R.string.lab_chat));

        bottomSheetDialog = new BottomSheetDialog(context);

        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheet, null);

        TextView label = bottomSheetView.findViewById(R.id.tv_select_header);
        label.setText(context.getString(R.string.lab_select_mobile_number));

        RecyclerView rvMailList = bottomSheetView.findViewById(R.id.rv_list);

        rvMailList.setAdapter(new ListSelectionAdapter(context, phoneList, this));

        bottomSheetDialog.setContentView(bottomSheetView);

        bottomSheetDialog.show();

        bottomSheetView.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomSheetDialog.dismiss());

    }

    /**
     * Also lists phoneList; the stored type lab_phone falls through to the dialer branch in
     * selectedItem.
     */
    public void onClickCall()
    {
        PreferenceHelper.setString(context, context.getString(R.string.key_leadCallType), context.getString(R.string.lab_phone));

        bottomSheetDialog = new BottomSheetDialog(context);

        View bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheet, null);

        TextView label = bottomSheetView.findViewById(R.id.tv_select_header);
        label.setText(context.getString(R.string.lab_select_mobile_number));

        RecyclerView rvMailList = bottomSheetView.findViewById(R.id.rv_list);

        rvMailList.setAdapter(new ListSelectionAdapter(context, phoneList, this));

        bottomSheetDialog.setContentView(bottomSheetView);

        bottomSheetDialog.show();

        bottomSheetView.findViewById(R.id.tv_cancel).setOnClickListener(v -> bottomSheetDialog.dismiss());
    }

    /**
     * Builds a directions request with the stored lead's latitude and longitude as the
     * destination, such as 12.5,77.6, and lets the system pick the app that opens it.
     */
    public void onClickLDirection()
    {
        // Get Lead Item
        LeadItem leadItem = PreferenceHelper.getLeadItem(context);

        Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                Uri.parse("https://www.google.com/maps/dir/?api=1&destination=" + leadItem.getLat() + "," + leadItem.getLng()));
        startActivity(intent);
    }

    public void onClickTimeline()
    {
        startActivity(new Intent(context, TimelineActivity.class));

        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_in_up, R.anim.stay);
    }

    /**
     * With the flag false, as it starts, a tap hides the integration panel and sets the flag; the
     * next tap shows it again and clears the flag.
     */
    @Override
    public void onMapClick(LatLng latLng)
    {
        if (isMapMenuVisible)
        {
            binding.lyMapIntegrationView.setVisibility(View.VISIBLE);
            isMapMenuVisible = false;
        }

        else
        {
            binding.lyMapIntegrationView.setVisibility(View.INVISIBLE);
            isMapMenuVisible = true;
        }
    }

    /**
     * Points are collected and the touch is consumed only in edit mode; otherwise the map
     * receives the gestures. ACTION_UP closes the collected points into a polygon.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        if (!isMapEditMode)
        {
            return false;
        }

        // Touch coordinates are floats relative to the frame, rounded to whole pixels and turned
        // into map coordinates through the current projection, so the same screen point maps to
        // another place after a pan.
        Point xyPoints = new Point(Math.round(event.getX()), Math.round(event.getY()));

        LatLng latLng = googleMap.getProjection().fromScreenLocation(xyPoints);
        double latitude = latLng.latitude;
        double longitude = latLng.longitude;

        int eventAction = event.getAction();

        switch (eventAction) {
            // Both the first contact and every move add a point, so a drag yields one vertex per
            // move event.
            case MotionEvent.ACTION_DOWN:
                // finger touches the screen
                polygonPoints.add(new LatLng(latitude, longitude));
                break;

            case MotionEvent.ACTION_MOVE:
                // finger moves on the screen
                polygonPoints.add(new LatLng(latitude, longitude));
                break;

            case MotionEvent.ACTION_UP:
                // finger leaves the screen

                drawMap();
                break;
        }

        // Consume the touch only when the map is in edit mode
        return isMapEditMode;

    }

    /**
     * The polygon is built from the points of one touch gesture; clearing polygonPoints
     * afterwards makes the next gesture start a new shape.
     */
    public void drawMap()
    {
        PolygonOptions rectOptions = new PolygonOptions();
        rectOptions.addAll(polygonPoints);

        // Get back the mutable Polygon
        Polygon polygon = googleMap.addPolygon(rectOptions);
        // Styling goes on the returned Polygon: a light gray 5-pixel outline and a yellow fill.
        // Earlier polygons stay on the map, since nothing removes them.
        polygon.setStrokeColor(ContextCompat.getColor(context, R.color.light_gray));
        polygon.setStrokeWidth(5);
        polygon.setFillColor(ContextCompat.getColor(context, R.color.yellow));

        polygonPoints.clear();
    }

    /**
     * Callback from the contact list dialogs; dismisses the dialog, then routes by the stored
     * channel. Each branch checks that some app can handle the intent, but only the mail branch
     * tells the user when none can, and any stored value other than mail or chat reaches the
     * dialer.
     */
    @Override
    public void selectedItem(String value)
    {
        bottomSheetDialog.dismiss();

        String callType = PreferenceHelper.getString(context, context.getString(R.string.key_leadCallType));

        if (callType.equals(context.getString(R.string.lab_mail)))
        {

            // Uri.fromParts encodes the address into a mailto URI, and the chooser lets the user
            // pick among mail apps.
            Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", value, null));

            if (mailIntent.resolveActivity(context.getPackageManager()) != null)
            {

                startActivity(Intent.createChooser(mailIntent, "Send via..."));

            }

            else
            {
                Utils.showSnackBar(dashboardActivity.view, context.getString(R.string.lab_no_app_found_for_send_mail));
            }
        }

        else if (callType.equals(context.getString(R.string.lab_chat)))
        {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("sms:" + value));

            if (intent.resolveActivity(context.getPackageManager()) != null)
            {
                startActivity(intent);
            }

        }

        else
        {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + value));

            if (intent.resolveActivity(context.getPackageManager()) != null)
            {
                startActivity(intent);
            }
        }
    }

    /**
     * Runs on every return to this screen, so a filter applied or reset on the filter screen shows
     * up on the map.
     */
    @Override
    public void onStart()
    {
        super.onStart();

        // Get the filter lead data and set it to marker
        setFilterData();
    }

    /**
     * Reads key_isFilter: an applied filter loads the lead list stored in preferences and a reset
     * reloads all leads from Realm, while any other value changes nothing. Both branches clear the
     * cluster before converting again, and the new markers appear in handleBitmapObservable.
     */
    private void setFilterData()
    {
        if (PreferenceHelper.getInt(context, context.getString(R.string.key_isFilter)) == Constants.appliedFilter)
        {
            binding.ivFilter.setImageResource(R.drawable.ic_apply_filter);

            leadAllItems = PreferenceHelper.getLeadItemList(context);

            clusterManager.clearItems();

            callConvertLeadMarkerFromUrl(leadAllItems, cache);
        }

        else if (PreferenceHelper.getInt(context, context.getString(R.string.key_isFilter)) == Constants.resetFilter)
        {
            binding.ivFilter.setImageResource(R.drawable.ic_filter);

            leadAllItems = RealmManager.userLeadDAO().getUserLeadData();

            clusterManager.clearItems();
            callConvertLeadMarkerFromUrl(leadAllItems, cache);
        }
    }

    /**
     * These overrides forward lifecycle events to the MapView, which does not follow the
     * fragment's lifecycle by itself; onDestroy also closes the Realm opened in init.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
        RealmManager.close();
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    /**
     * Shared failure path of the foreground loads, marker conversions and status edits: hides the
     * spinner, shows a message from Utils.handleErrorMessage and logs the cause.
     */
    private void handleError(Throwable throwable)
    {
        binding.progressBar.setVisibility(View.GONE);

        // A failed marker conversion ends here instead of in handleBitmapObservable, so the touch
        // block set in setLeadData is lifted here too.
        dashboardActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

        Utils.showSnackBar(dashboardActivity.view, Utils.handleErrorMessage(context, throwable));

        // Handle Error
        Log.e("error", String.valueOf(throwable.getMessage()));
    }

    /**
     * Rebuilds leadAllItems from the statuses marked selected in the overlay, with three outcomes:
     * a selection with matches converts those leads, a selection with no matches shows a snackbar
     * and zooms out one level over an empty map, and no selection reloads all leads. The list
     * adapter is rebuilt from the same list.
     */
    @Override
    public void overlayLeadSelection(List<LeadStatus> leadStatusList)
    {
        this.leadStatusList = leadStatusList;

        boolean isSelected = false;

        binding.bottomSheetOverlay.progressBar.setVisibility(View.VISIBLE);

        clusterManager.clearItems();
        leadAllItems.clear();

        for (int i = 0; i < leadStatusList.size(); i++)
        {
            if (leadStatusList.get(i).isSelected())
            {
                isSelected = true;

                leadAllItems.addAll(RealmManager.userLeadDAO().getSelectedLeadData(leadStatusList.get(i).getId()));
            }
        }

        if (isSelected && leadAllItems.size() == 0)
        {
            Utils.showSnackBar(dashboardActivity.view, "No Lead Found");

            googleMap.moveCamera(CameraUpdateFactory.zoomOut());
        }

        else if (isSelected)
        {
            callConvertLeadMarkerFromUrl(leadAllItems, cache);
        }

        else
        {
            leadAllItems = RealmManager.userLeadDAO().getUserLeadData();
            callConvertLeadMarkerFromUrl(leadAllItems, cache);
        }

        binding.bottomSheetOverlay.progressBar.setVisibility(View.INVISIBLE);

        binding.rvLeadsList.setAdapter(new LeadListAdapter(context, leadAllItems, this));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    /**
     * Runs a Realm search on every change and replaces leadAllItems with the result, so a later
     * marker conversion or switch to the list tab also uses the searched set.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        leadAllItems = RealmManager.userLeadDAO().loadLeadSearchToAdapter(s.toString());
        binding.rvLeadsList.setAdapter(new LeadListAdapter(context, leadAllItems, this));
    }

    @Override
    public void afterTextChanged(Editable s) {}

    /**
     * Sends the new status id for the lead stored in preferences as a text/plain part under
     * param_lead_status_id; for id 4 the part holds the text 4. The reply goes to
     * handleEditLeadResponse, failures to handleError.
     */
    @Override
    public void setLeadStatusName(String name, int leadStatusId)
    {
        Map<String, RequestBody> data = new HashMap<>();
        RequestBody leadStatusID = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(leadStatusId));
        data.put(context.getString(R.string.param_lead_status_id), leadStatusID);

        mCompositeDisposable.add(requestInterface.callEditLead(PreferenceHelper.getLeadItem(context).getId(), PreferenceHelper.getAccessToken(context),
                PreferenceHelper.getUserRoleID(context), data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleEditLeadResponse, this::handleError));
    }

    /**
     * Only a reply whose message equals the expected resource string is applied; any other reply
     * changes nothing. On success the old marker is swapped for one built from the updated lead,
     * the sheet reopens with it, Realm is updated, and leadAllItems is refilled from the selected
     * statuses or, if that yields nothing, from all leads.
     */
    private void handleEditLeadResponse(EditLeadResponseModel responseModel)
    {
        if (responseModel.getMessage().equals(context.getString(R.string.message)))
        {
            // Get the updated lead item
            LeadItem leadItem = responseModel.getLeadItem();

            // Remove old marker
            clusterManager.removeItem(markerItem);
            // Re-clustering right after the removal takes the old icon off the map before the new
            // item is added.
            clusterManager.cluster();

            // Save the edited lead item in preferences
            PreferenceHelper.saveLeadItem(context, new Gson().toJson(leadItem));

            // Set Marker Image
            ivCategoryBg.setColorFilter(Color.parseColor("#" + leadItem.getLeadStatus().getColor()));
            // The tint and the status marker and icon images go into the shared template that the
            // new MarkerItem snapshots below; the lead was saved to preferences first because
            // openLeadBottomSheet reads the sheet contents from there.
            Picasso.get().load(leadItem.getLeadStatus().getMarkerFile()).into(ivCategoryBg);
            Picasso.get().load(leadItem.getLeadStatus().getIconFile()).into(ivCategoryLogo);

            // Open bottom sheet
            openLeadBottomSheet();

            // Set new Marker
            markerItem = new MarkerItem(leadItem, Utils.createDrawableFromView(context, leadMarkerLayout));

            clusterManager.addItem(markerItem);
            clusterManager.cluster();

            // Update the lead data in the database
            RealmManager.userLeadDAO().updateLeadItem(leadItem.getId(), leadItem);

            // With no status selected the loop adds nothing and the size check falls back to all
            // leads; a selection without any matching lead falls back the same way.
            leadAllItems.clear();

            for (int i = 0; i < leadStatusList.size(); i++)
            {
                if (leadStatusList.get(i).isSelected())
                {
                    leadAllItems.addAll(RealmManager.userLeadDAO().getSelectedLeadData(leadStatusList.get(i).getId()));
                }
            }

            if (leadAllItems.size() == 0)
            {
                leadAllItems = RealmManager.userLeadDAO().getUserLeadData();
            }
        }

    }

    /**
     * Fires only for user markers in normalMarkersCollection. The title holds the full name and
     * the snippet the user id as text, both set when the markers were added, and both go to
     * UserMarkerActivity as extras. Returning false keeps the default tap handling.
     */
    @Override
    public boolean onMarkerClick(Marker marker)
    {
        Intent intent = new Intent(context, UserMarkerActivity.class);

        intent.putExtra(context.getString(R.string.lab_username), marker.getTitle());
        intent.putExtra(context.getString(R.string.key_userID), marker.getSnippet());

        startActivity(intent);

        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.slide_in_up, R.anim.stay);

        return false;
    }
}
