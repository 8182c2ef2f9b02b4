/*
 * Shows on a map the recorded locations of one user for a single day. The user's name and id come
 * from intent extras. The date range defaults to today in yyyy-MM-dd form. callUserLocationAPI
 * fetches the locations page by page into userLocationList, and only after the last page arrives
 * does handleUserLocationResponse draw a marker per point and a polyline joining them in list
 * order. A bottom sheet lets the user pick another day, and applying or resetting the filter
 * clears the list, the map, the page counter and any fetch still loading before fetching again.
 */
package com.jaldatec.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.repository.responsemodel.UserLocationResponseModel;
import com.jaldatec.util.Constants;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityUserMarkerBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class UserMarkerActivity extends BaseActivity implements OnMapReadyCallback {

    private ActivityUserMarkerBinding binding;
    private GoogleMap googleMap;
    /**
     * Accumulates every page of the current fetch. It is cleared only by onClickApply and
     * onClickReset.
     */
    private List<UserLocationResponseModel.UserLocation> userLocationList;
    /**
     * Number of the last page requested. It must be reset to 0 before a new fetch, because
     * callUserLocationAPI increments it before sending.
     */
    private int userID, pageNoCount = 0;
    /**
     * Both dates are always set to the same day, so each fetch covers a single day.
     */
    private String userName, fromDate, toDate;
    private FusedLocationProviderClient mFusedLocationClient;
    private DatePickerDialog dpDialog;
    private SimpleDateFormat simpleDateFormat;
    private Calendar calendar;
    /**
     * Created only in onClickFilterDate. onClickApply and onClickReset call setState on it, so the
     * sheet must have been opened at least once before they run.
     */
    private BottomSheetBehavior dateBehaviour;
    private View view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_marker);
        binding.setActivity(this);
        binding.bottomsheet.setActivity(this);
        view = binding.getRoot();
        init();
    }

    private void init() {
        // The sheet stays hidden until the filter icon is tapped.
        binding.bottomsheet.date.setVisibility(View.INVISIBLE);
        userLocationList = new ArrayList<>();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userName = extras.getString(getString(R.string.lab_username));
            // The id arrives as a string extra and is parsed here. If there are no extras, userID
            // stays 0 and userName stays null.
            userID = Integer.parseInt(extras.getString(getString(R.string.key_userID)));
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map loads asynchronously. googleMap is assigned only in onMapReady, and the drawing
        // code in handleUserLocationResponse uses it, so the first fetch starts there.
        mapFragment.getMapAsync(this);
        setDate();
    }

    public void setDate() {
        calendar = Calendar.getInstance();
        // Both dates take today's date in yyyy-MM-dd form. The toolbar subtitle then shows that
        // date.
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        fromDate = simpleDateFormat.format(calendar.getTime());
        toDate = simpleDateFormat.format(calendar.getTime());
        setToolBar();
    }

    private void setToolBar() {
        binding.txtToolbarTitle.setText(userName);
        binding.txtToolbarSubTitle.setText(fromDate);
    }

    @Override
    public void onMapReady(GoogleMap gMap) {
        googleMap = gMap;
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // Moving to the device location is attempted as soon as the map is ready, which also
        // covers the permission request.
        onClickCurrentLocation();
        callUserLocationAPI();
    }

    // loads the next page of locations; further pages are requested until all are loaded
    private void callUserLocationAPI() {
        binding.progressBar.setVisibility(View.VISIBLE);
        pageNoCount++;

        // Each request asks for 50 items of the current page with "created_at" as the first
        // argument, filtered by user id and date range.
        mCompositeDisposable.add(requestInterface.callUserLocation("created_at", pageNoCount, 50, userID, fromDate, toDate,
                PreferenceHelper.getAccessToken(UserMarkerActivity.this), PreferenceHelper.getUserRoleID(UserMarkerActivity.this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleUserLocationResponse, this::handleError));
    }

    private void handleUserLocationResponse(UserLocationResponseModel responseModel) {
        binding.progressBar.setVisibility(View.GONE);
        userLocationList.addAll(responseModel.getItems());

        // Pages are chained until the page count is reached. With a page count of 3, pages 1 and 2
        // each trigger another call, and after page 3 the check 3 > 3 fails and everything
        // gathered is drawn at once.
        if (responseModel.getMeta().getPageCount() > pageNoCount) {
            callUserLocationAPI();
        } else {
            PolylineOptions rectOptions = new PolylineOptions();
            for (int i = 0; i < userLocationList.size(); i++) {
                LatLng latLng = new LatLng(userLocationList.get(i).getLat(), userLocationList.get(i).getLng());
                googleMap.addMarker(new MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_point)));
                rectOptions.add(latLng);
                // The camera follows the track and so stays on its last point, at zoom 19.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 19));
            }

            Polyline polyline = googleMap.addPolyline(rectOptions);
            polyline.setColor(ContextCompat.getColor(this, R.color.orange));
            polyline.setWidth(3);
        }
    }

    // when user click a current location button:-
    public void onClickCurrentLocation() {

        // Without the fine location permission, the permission is requested with code 1001 and the
        // camera is not moved.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.googleMap.setMyLocationEnabled(true);
            mFusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, location -> {
                        // getLastLocation may deliver null when no fix is cached. In that case the
                        // camera stays where it is.
                        if (location != null) {
                            CameraUpdate yourLocation = CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                                    location.getLongitude()), 18);
                            googleMap.animateCamera(yourLocation);
                        }
                    });
        } else {
            ActivityCompat.requestPermissions(UserMarkerActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    Constants.permissionRequestAccessFineLocation);
        }
    }

    // when user click on the filter icon then open the date filter bottom sheet :-
    public void onClickFilterDate() {
        binding.bottomsheet.date.setVisibility(View.VISIBLE);
        dateBehaviour = BottomSheetBehavior.from(binding.bottomsheet.date);
        dateBehaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    // when user click on apply button :-
    public void onClickApply() {
        // Clearing the list, the map and the page counter before re-fetching keeps the points of
        // the old day from being drawn again.
        userLocationList.clear();
        googleMap.clear();
        pageNoCount = 0;
        // Pages of an earlier fetch still loading would append to the new list.
        mCompositeDisposable.clear();
        dateBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.ivFilter.setImageResource(R.drawable.ic_apply_filter);
        // Both ends of the range are set to the picked day, and the toolbar subtitle shows it. The
        // date comes from the picker as year-month-day without padding.
        binding.txtToolbarSubTitle.setText(fromDate = toDate = binding.bottomsheet.etFilterFromDate.getText().toString());
        callUserLocationAPI();
    }

    // when user click on reset button :-
    public void onClickReset() {
        userLocationList.clear();
        googleMap.clear();
        pageNoCount = 0;
        mCompositeDisposable.clear();
        binding.bottomsheet.etFilterFromDate.setText("");
        binding.ivFilter.setImageResource(R.drawable.ic_filter);
        dateBehaviour.setState(BottomSheetBehavior.STATE_HIDDEN);
        // setDate restores today's date and also recreates calendar, which bounds the next date
        // picker.
        setDate();
        callUserLocationAPI();
    }

    // when user click on From date picker:-
    public void onClickFromDate() {
        dpDialog = new DatePickerDialog(UserMarkerActivity.this,
                (view, year1, monthOfYear, dayOfMonth) -> binding.bottomsheet.etFilterFromDate.setText(year1 + "-" + (monthOfYear + 1) + "-" + dayOfMonth),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        // The latest selectable day is the time calendar was last created by setDate.
        dpDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dpDialog.show();
    }

    // handles response if any error occurred while calling api :-
    private void handleError(Throwable throwable) {
        binding.progressBar.setVisibility(View.GONE);
        Utils.showSnackBar(view, Utils.handleErrorMessage(UserMarkerActivity.this, throwable));
        Log.e("error", String.valueOf(throwable.getMessage()));
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
