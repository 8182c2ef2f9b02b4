/*
 * Runs the screen that creates a new lead or edits an existing one, chosen once at start from the
 * edit flag in PreferenceHelper. Startup fetches states and then companies from the server, caches
 * both in Realm, and only then fills the form from the stored LeadItem in edit mode, so the
 * pickers already hold fresh data. The user fills four panels: info, contacts, photos and repairs.
 * Text watchers keep actual and market value in step with property value, valuation percent and
 * repair costs. On submit, the form is validated and flattened into a multipart field map, sent to
 * the insert or edit endpoint, and the returned lead is written to Realm before the screen closes.
 */
package com.jaldatec.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.Places;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.jaldatec.base.BaseActivity;
import com.jaldatec.interfaces.CompanyListAdapterListener;
import com.jaldatec.interfaces.LeadStatusListAdapterListener;
import com.jaldatec.interfaces.OwnerDetailAdapterListener;
import com.jaldatec.interfaces.RemoveImageListListener;
import com.jaldatec.interfaces.StateListAdapterListener;
import com.jaldatec.repository.database.RealmManager;
import com.jaldatec.repository.responsemodel.EditLeadResponseModel;
import com.jaldatec.repository.responsemodel.StatusModel;
import com.jaldatec.repository.responsemodel.companylist.Company;
import com.jaldatec.repository.responsemodel.leadstatus.LeadStatus;
import com.jaldatec.repository.responsemodel.state.State;
import com.jaldatec.repository.responsemodel.userlastlocation.UserLastLocation;
import com.jaldatec.repository.responsemodel.userlead.LeadItem;
import com.jaldatec.ui.adapter.CompanyListAdapter;
import com.jaldatec.ui.adapter.LeadStatusListAdapter;
import com.jaldatec.ui.adapter.NewLeadPhotoAdapter;
import com.jaldatec.ui.adapter.OwnerDetailListAdapter;
import com.jaldatec.ui.adapter.StateListAdapter;
import com.jaldatec.ui.fragment.NewLeadImagesSelectFragment;
import com.jaldatec.util.Constants;
import com.jaldatec.util.PreferenceHelper;
import com.jaldatec.util.SpacesItemDecoration;
import com.jaldatec.util.Utils;
import com.elmetia.jaldatec.R;
import com.elmetia.jaldatec.databinding.ActivityNewLeadBinding;

import id.zelory.compressor.Compressor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Also serves as the callback target for the four bottom-sheet picker adapters, the photo
 * adapter's removal event and Google API connection failures, so all picked ids land in this
 * activity's fields.
 */
public class NewLeadActivity extends BaseActivity implements StateListAdapterListener, GoogleApiClient.OnConnectionFailedListener, LeadStatusListAdapterListener,
        CompanyListAdapterListener, OwnerDetailAdapterListener, RemoveImageListListener {

    //private variable
    private List<State> stateList = new ArrayList<>();
    /**
     * Lead statuses, companies and owners are read from Realm in setDataToUI; only states and
     * companies are also refreshed from the network.
     */
    private List<LeadStatus> leadStatusList = new ArrayList<>();
    private List<Company> companyList = new ArrayList<>();
    /**
     * Owner entries are UserLastLocation rows from Realm and supply the ownerId sent with the
     * lead.
     */
    private List<UserLastLocation> ownerDetails = new ArrayList<>();

    //private instance of adapter
    private StateListAdapter stateListAdapter;
    private OwnerDetailListAdapter ownerDetailListAdapter;
    private LeadStatusListAdapter leadStatusListAdapter;
    private CompanyListAdapter companyListAdapter;

    //data binding instance
    private ActivityNewLeadBinding binding;
    private View view;

    private BottomSheetDialog bottomSheetDialog;
    /**
     * Each flag records whether its floating menu is expanded, so one FAB toggles between the show
     * and close animations.
     */
    private boolean isContactsFABOpen, isRepairsFABOpen = false;
    private NewLeadPhotoAdapter adapter;

    //private model instance
    private LeadItem leadItem;

    /**
     * Public so the data-bound layout can read them after setPhotosLayout rebinds the activity; at
     * most one is true once set.
     */
    public boolean isNoImageFound;
    public boolean isShowImages;
    /**
     * Nature of the fixed first contact row: 1 shows the work icon and 2 the home icon, matching
     * the nature values decoded from dynamic rows on submit.
     */
    public int contactNature = 0;

    /**
     * Contact type codes sent as LeadContact[n][type]; the same numbers pick which row inflater
     * runs when an edited lead is loaded.
     */
    private static final int TYPE_MOBILE = 1;
    private static final int TYPE_PHONE = 2;
    private static final int TYPE_FAX = 3;
    private static final int TYPE_EMAIL = 4;

    /**
     * Scratch values for the valuation watchers; each recalculation overwrites them from the
     * current field texts.
     */
    private Double marketValue, actualValue, propertyValue;
    /**
     * Read once in onCreate and fixed for the activity's life; it selects the endpoint on submit
     * and whether inflated rows are prefilled.
     */
    private boolean isEditLead;

    public String value = "";
    //for lead adding
    private String firstName, lastName, address, city, zip;
    /**
     * Ids sent with the lead; they are set by the picker callbacks or from the edited LeadItem,
     * not parsed from the displayed names.
     */
    private int stateId, leadStatusId, ownerId, companyID;
    /**
     * Zero until a place is picked in onActivityResult or an edited lead is loaded.
     */
    private double latitude, longitude;

    private GoogleApiClient mGoogleApiClient;

    /**
     * Same list instance the photo adapter is built with, so clearing or appending here changes
     * what the grid shows after a notify.
     */
    private List<Uri> fileUris = new ArrayList<>();
    /**
     * Compressed copies uploaded as file[i] parts; photos loaded from an edited lead add a URI
     * here in fileUris but no compressed file.
     */
    private ArrayList<File> compressedImageFileList = new ArrayList<>();
    /**
     * The fileUris entry each compressed file was made from, at the same index, so a removed photo
     * loses its upload too.
     */
    private ArrayList<Uri> compressedImageUris = new ArrayList<>();
    /**
     * Index within the dynamic contacts container of the row whose nature icon was last tapped.
     */
    private int contactViewPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is bound as the layout variable so XML click handlers and the photo flags
        // resolve against this instance.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_lead);
        binding.setActivity(this);
        view = binding.getRoot();
        // Must be read before init, because setEditLeadDataToUI and the row inflaters branch on
        // it.
        isEditLead = PreferenceHelper.getIsEditLead(this);
        init();
    }

    /**
     * Order matters: the photo adapter must exist before the edit data adds photos, the text
     * watchers from repairsCalculation are attached before any edit values are set, and the first
     * network call is started before the cached lists are read so both run while the form draws.
     */
    private void init() {
        // Paired with RealmManager.close in onDestroy; every DAO call in this screen assumes the
        // Realm is open.
        RealmManager.open();
        setStaggeredPhotosView();
        // Starts the chain state request, then company request, then setEditLeadDataToUI; edit
        // data is loaded only if both requests succeed.
        callStateAPI();
        setAdapter();
        setDataToUI();
        onClickInfo();
        // enableAutoManage ties the client to this activity's lifecycle and routes connection
        // failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Places.GEO_DATA_API)
                .addApi(Places.PLACE_DETECTION_API)
                .enableAutoManage(this, this)
                .build();
        PreferenceHelper.setInt(this, getString(R.string.key_isFilter), 0);
        // Attaches the watchers once; after this, any text set into the value or cost fields, by
        // the user or by code, triggers recalculation.
        repairsCalculation();
        // Defaults the fixed contact row to home, the same icon-to-nature mapping used by
        // onClickCallNature.
        contactNature = 2;
    }

    /**
     * These adapters wrap the list instances present now; setDataToUI later assigns new lists, so
     * the bottom-sheet openers build fresh adapters each time to show the current ones.
     */
    private void setAdapter() {
        stateListAdapter = new StateListAdapter(this, stateList, this);
        leadStatusListAdapter = new LeadStatusListAdapter(this, leadStatusList, this);
        ownerDetailListAdapter = new OwnerDetailListAdapter(this, ownerDetails, this);
        companyListAdapter = new CompanyListAdapter(this, companyList, this);
    }

    /**
     * Fills every picker list from the Realm cache so the sheets work before the network refreshes
     * states and companies.
     */
    private void setDataToUI() {
        stateList = RealmManager.userStateDAO().getStateData();
        leadStatusList = RealmManager.leadStatusDAO().getLeadStatusData();
        companyList = RealmManager.companyDAO().getCompanyData();
        ownerDetails = RealmManager.userLastLocationDAO().getUserLastLocationData();
        // Preselects the first cached company, so a new lead has a company id even if the user
        // never opens the company picker.
        if (companyList.size() != 0) {
            binding.etAddLeadCompany.setText(companyList.get(0).getName());
            companyID = companyList.get(0).getId();
        }

    }

    /**
     * This method is used for the setting Edit lead data to UI
     */
    private void setEditLeadDataToUI() {
        // Clears photo URIs so the edited lead's photos are not appended to earlier entries when
        // the company response arrives again.
        fileUris.clear();
        if (isEditLead) {
            binding.txtToolbarTitle.setText(getString(R.string.lab_editlead));
            // The lead to edit is passed through preferences; its id is used later as the target
            // of the edit request and the Realm update.
            leadItem = PreferenceHelper.getLeadItem(this);
            binding.etAddLeadFirstName.setText(leadItem.getFirstName());
            binding.etAddLeadLastName.setText(leadItem.getLastName());
            binding.etAddLeadAddress.setText(leadItem.getAddress());
            // States, owners and companies are stored as ids on the lead, so their display names
            // are looked up from the Realm caches filled earlier.
            binding.etAddLeadState.setText(RealmManager.userStateDAO().stateName(leadItem.getStateId()));
            binding.etAddLeadCity.setText(leadItem.getCity());
            binding.etAddLeadZip.setText(leadItem.getZip());
            binding.etAddLeadStatus.setText(leadItem.getLeadStatus().getTitle());
            binding.etAddLeadOwnerDetails.setText(RealmManager.userLastLocationDAO().ownerName(leadItem.getOwnerId()));
            binding.etAddLeadCompany.setText(RealmManager.companyDAO().companyName(leadItem.getCompanyId()));

            //setData
            stateId = leadItem.getStateId();
            // Copies the ids and coordinates into the fields that onClickSubmitLead sends, so an
            // unchanged edit resubmits the same values.
            leadStatusId = leadItem.getLeadStatusId();
            ownerId = leadItem.getOwnerId();
            companyID = leadItem.getCompanyId();
            latitude = leadItem.getLat();
            longitude = leadItem.getLng();

            // Contacts are split between the fixed field and dynamic rows the same way submit
            // reads them back.
            if (leadItem.getContacts() != null && leadItem.getContacts().size() != 0) {
                for (int i = 0; i < leadItem.getContacts().size(); i++) {
                    // The first contact always goes into the fixed mobile field whatever its type;
                    // its nature (1 = work, otherwise home) sets the icon and contactNature.
                    if (i == 0) {
                        binding.etAddLeadMobile.setText(Objects.requireNonNull(leadItem.getContacts().get(0)).getContact());
                        if (Objects.requireNonNull(leadItem.getContacts().get(0)).getNature() == 1) {
                            binding.ivContactLocation.setImageResource(R.drawable.ic_add_lead_work);
                            contactNature = 1;
                        } else {
                            binding.ivContactLocation.setImageResource(R.drawable.ic_add_lead_home);
                        }
                    } else {
                        // Later contacts inflate a row by type code, for example type 3 calls
                        // onClickInflateFaxView; unknown codes add no row.
                        switch (Objects.requireNonNull(leadItem.getContacts().get(i)).getType()) {
                            case TYPE_MOBILE:
                                onClickInflateMobileRow(Objects.requireNonNull(leadItem.getContacts().get(i)).getContact(), Objects.requireNonNull(leadItem.getContacts().get(i)).getNature());
                                break;
                            case TYPE_PHONE:
                                onClickInflatePhoneRow(Objects.requireNonNull(leadItem.getContacts().get(i)).getContact(), Objects.requireNonNull(leadItem.getContacts().get(i)).getNature());
                                break;
                            case TYPE_FAX:
                                onClickInflateFaxView(Objects.requireNonNull(leadItem.getContacts().get(i)).getContact(), Objects.requireNonNull(leadItem.getContacts().get(i)).getNature());
                                break;
                            case TYPE_EMAIL:
                                onClickInflateEmailRow(Objects.requireNonNull(leadItem.getContacts().get(i)).getContact(), Objects.requireNonNull(leadItem.getContacts().get(i)).getNature());
                                break;
                            default:
                        }
                    }
                }
            }

            // Stored photos are kept only as parsed URIs for display; no compressed files are made
            // for them.
            if (leadItem.getPhotos() != null && leadItem.getPhotos().size() != 0) {
                for (int i = 0; i < leadItem.getPhotos().size(); i++) {
                    fileUris.add(Uri.parse(Objects.requireNonNull(leadItem.getPhotos().get(i)).getPhotoFile()));
                }

                // The adapter shares fileUris, so a notify is enough to show the added entries.
                adapter.notifyDataSetChanged();
                setPhotosLayout(false, true);
            }

            // Entries whose cost is null are skipped; entry 0 fills the fixed description and cost
            // fields and later ones get dynamic repair rows.
            if (leadItem.getCosts() != null && leadItem.getCosts().size() != 0) {
                for (int i = 0; i < leadItem.getCosts().size(); i++) {
                    if (Objects.requireNonNull(leadItem.getCosts().get(i)).getCost() != null) {
                        // Setting the fixed cost fires its watcher, which recalculates market
                        // value if actual value already has text.
                        if (i == 0) {
                            binding.etAddLeadDescription.setText(Objects.requireNonNull(leadItem.getCosts().get(i)).getDescription());
                            binding.etAddLeadCost.setText(Objects.requireNonNull(leadItem.getCosts().get(i)).getCost());
                        } else {
                            addRepairView(Objects.requireNonNull(leadItem.getCosts().get(i)).getDescription(), Objects.requireNonNull(leadItem.getCosts().get(i)).getCost());
                        }
                    }
                }
            }
            // Property value is set first, which fires its watcher; actual and market value are
            // then set from the lead so the stored values replace the ones just computed.
            if (leadItem.getPropertyValue() != null) {
                binding.etAddLeadPropertyValue.setText(leadItem.getPropertyValue());
                binding.etAddLeadActualValue.setText(leadItem.getActualValue());
                binding.etAddLeadMarketValue.setText(leadItem.getMarketValue());
            }
            // Setting the percent fires its watcher, which recomputes actual and market value from
            // the texts present at that moment.
            if (leadItem.getValuationPercent() != null) {
                binding.etAddLeadValuationPercent.setText(leadItem.getValuationPercent());
            }
        }
    }

    /**
     * Starts with the empty-photos layout and binds the shared fileUris list to the grid adapter.
     */
    private void setStaggeredPhotosView() {
        fileUris.clear();
        setPhotosLayout(true, false);

        // Spacing is an sdp dimension converted to pixels for the item decoration.
        int spacingInPixels = getResources().getDimensionPixelSize(com.intuit.sdp.R.dimen._10sdp);
        binding.rvPhotosView.addItemDecoration(new SpacesItemDecoration(spacingInPixels));
        adapter = new NewLeadPhotoAdapter(this, fileUris, this);
        binding.rvPhotosView.setAdapter(adapter);
    }


    /**
     * Shows the progress bar for the whole state-then-company chain; it is stopped in
     * handleCompanyDataResponse or handleError.
     */
    private void callStateAPI() {
        Utils.startProgressBar(this, binding.progressBar);
        mCompositeDisposable.add(requestInterface.callState(231, PreferenceHelper.getAccessToken(this), PreferenceHelper.getUserRoleID(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleStateDataResponse,
                        this::handleError));
    }

    /**
     * Replaces the cached states with the server list so later pickers and name lookups use it.
     */
    private void handleStateDataResponse(StatusModel<State> stateStatusModel) {
        stateList = stateStatusModel.getItems();
        RealmManager.userStateDAO().deleteStateData();
        RealmManager.userStateDAO().insertStateData(stateList);
        stateListAdapter.notifyDataSetChanged();
        // The company request starts only after states are saved, keeping the two calls in
        // sequence.
        callCompanyAPI();
    }

    /**
     * Both requests send the access token and role id from PreferenceHelper; results are delivered
     * on the main thread so the handlers can touch views.
     */
    private void callCompanyAPI() {
        mCompositeDisposable.add(requestInterface.callCompany("users", PreferenceHelper.getAccessToken(this), PreferenceHelper.getUserRoleID(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleCompanyDataResponse,
                        this::handleError));
    }

    /**
     * Last step of the startup chain: stops the progress bar, refreshes the company cache,
     * preselects the first company if there is one, then loads edit data.
     */
    private void handleCompanyDataResponse(StatusModel<Company> companyStatusModel) {
        Utils.stopProgressBar(this, binding.progressBar);
        companyList = companyStatusModel.getItems();
        RealmManager.companyDAO().deleteCompanyData();
        RealmManager.companyDAO().insertCompanyData(companyList);
        companyListAdapter.notifyDataSetChanged();
        binding.etAddLeadCompany.setText("");
        if (companyList.size() != 0) {
            binding.etAddLeadCompany.setText(companyList.get(0).getName());
            companyID = companyList.get(0).getId();
        }
        // Runs after the caches are refreshed so the state and company names looked up for the
        // edited lead come from current data.
        setEditLeadDataToUI();
    }

    /**
     * Each open builds a new dialog and adapter; the picker callback later dismisses whatever
     * dialog bottomSheetDialog holds, which is the most recent one.
     */
    public void onClickState() {
        bottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_dialog_list_view, null);
        RecyclerView rvStateList = view.findViewById(R.id.rv_list_view);
        stateListAdapter = new StateListAdapter(this, stateList, this);
        rvStateList.setAdapter(stateListAdapter);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();

    }

    public void onClickLeadStatus() {
        bottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_dialog_list_view, null);
        RecyclerView rvStateList = view.findViewById(R.id.rv_list_view);
        leadStatusListAdapter = new LeadStatusListAdapter(this, leadStatusList, this);
        rvStateList.setAdapter(leadStatusListAdapter);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    public void onClickCompany() {
        bottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_dialog_list_view, null);
        RecyclerView rvStateList = view.findViewById(R.id.rv_list_view);
        companyListAdapter = new CompanyListAdapter(this, companyList, this);
        rvStateList.setAdapter(companyListAdapter);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    public void onClickOwnerDetails() {
        bottomSheetDialog = new BottomSheetDialog(this);
        @SuppressLint("InflateParams")
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_dialog_list_view, null);
        RecyclerView rvStateList = view.findViewById(R.id.rv_list_view);
        ownerDetailListAdapter = new OwnerDetailListAdapter(this, ownerDetails, this);
        rvStateList.setAdapter(ownerDetailListAdapter);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    /**
     * Hides the soft keyboard from the focused view first so it does not cover the picker.
     */
    public void onClickLocationPickerActivity() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            // The result comes back to onActivityResult with request code 1111; if Play services
            // is missing or needs repair, the exception is only printed and nothing opens.
            startActivityForResult(builder.build(this), Constants.placePickerRequest);
        } catch (GooglePlayServicesRepairableException | GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when validation passes; validation also copies the name and address texts into the
     * fields used below.
     */
    public void onClickSubmitLead() {
        if (validation()) {
            // Stays null when no compressed images exist; only the insert call receives it.
            MultipartBody.Part[] multiFile = null;
            // Maps form keys to text/plain bodies; keys such as LeadContact[n][type] build indexed
            // arrays in the multipart form.
            Map<String, RequestBody> data = new HashMap<>();
            data.put(getString(R.string.param_first_name), RequestBody.create(MediaType.parse("text/plain"), firstName));
            data.put(getString(R.string.param_last_name), RequestBody.create(MediaType.parse("text/plain"), lastName));
            data.put(getString(R.string.para_address), RequestBody.create(MediaType.parse("text/plain"), address));
            data.put(getString(R.string.para_stateId), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(stateId)));
            data.put(getString(R.string.para_city), RequestBody.create(MediaType.parse("text/plain"), city));
            data.put(getString(R.string.para_zip), RequestBody.create(MediaType.parse("text/plain"), zip));
            data.put(getString(R.string.param_lead_status_id), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(leadStatusId)));
            data.put(getString(R.string.para_ownerId), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(ownerId)));
            data.put(getString(R.string.para_companyId), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(companyID)));
            data.put(getString(R.string.para_latitude), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(latitude)));
            data.put(getString(R.string.para_longitude), RequestBody.create(MediaType.parse("text/plain"), String.valueOf(longitude)));

            // Contacts are sent only when the fixed mobile field has text; that row is always
            // index 0 with type 1 and the nature chosen in contactNature.
            if (!binding.etAddLeadMobile.getText().toString().isEmpty()) {
                data.put("LeadContact[0][contact]", RequestBody.create(MediaType.parse("text/plain"), binding.etAddLeadMobile.getText().toString()));
                data.put("LeadContact[0][type]", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(TYPE_MOBILE)));
                data.put("LeadContact[0][nature]", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(contactNature)));

                // Each dynamic row is sent at index i + 1, and its type comes from the root view
                // id of the layout it was inflated from.
                for (int i = 0; i < binding.contactsContainerView.getChildCount(); i++) {
                    View mView = binding.contactsContainerView.getChildAt(i);
                    int type = 0;
                    switch (mView.getId()) {
                        case R.id.dynamic_mobile_view:
                            type = TYPE_MOBILE;
                            break;
                        case R.id.dynamic_phone_view:
                            type = TYPE_PHONE;
                            break;
                        case R.id.dynamic_fax_view:
                            type = TYPE_FAX;
                            break;
                        case R.id.dynamic_email_view:
                            type = TYPE_EMAIL;
                            break;
                        default:
                    }

                    EditText etContact = mView.findViewById(R.id.et_add_lead_contact);
                    ImageView ivContactLocation = mView.findViewById(R.id.iv_contact_location);

                    int nature;
                    // The nature is decoded from the icon: a drawable whose constant state equals
                    // the home icon's means 2 (home), anything else means 1 (work).
                    Drawable.ConstantState constantStateHome = getResources().getDrawable(R.drawable.ic_add_lead_home).getConstantState();
                    if (ivContactLocation.getDrawable().getConstantState() == constantStateHome) {
                        nature = 2;
                    } else {
                        nature = 1;
                    }
                    // Empty rows are skipped but still use up their number, so indexes can have
                    // gaps, for example rows 1 and 3 sent when row 2 is blank.
                    int number = i + 1;
                    if (!etContact.getText().toString().isEmpty()) {
                        data.put("LeadContact[" + number + "][contact]", RequestBody.create(MediaType.parse("text/plain"), etContact.getText().toString()));
                        data.put("LeadContact[" + number + "][type]", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(type)));
                        data.put("LeadContact[" + number + "][nature]", RequestBody.create(MediaType.parse("text/plain"), String.valueOf(nature)));
                    }
                }
            }
            // Each compressed file becomes a part named file[i] with the file's own name.
            if (compressedImageFileList.size() != 0) {
                multiFile = new MultipartBody.Part[compressedImageFileList.size()];
                for (int i = 0; i < compressedImageFileList.size(); i++) {
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), compressedImageFileList.get(i));
                    multiFile[i] = MultipartBody.Part.createFormData("file[" + i + "]", compressedImageFileList.get(i).getName(), requestFile);
                }
            }

            // All four value fields are sent together, and only when property value has text.
            if (!binding.etAddLeadPropertyValue.getText().toString().isEmpty()) {
                data.put(getString(R.string.para_propertyValue), RequestBody.create(MediaType.parse("text/plain"), binding.etAddLeadPropertyValue.getText().toString()));
                data.put(getString(R.string.para_valuationPercent), RequestBody.create(MediaType.parse("text/plain"), binding.etAddLeadValuationPercent.getText().toString()));
                data.put(getString(R.string.para_actualValue), RequestBody.create(MediaType.parse("text/plain"), binding.etAddLeadActualValue.getText().toString()));
                data.put(getString(R.string.para_marketValue), RequestBody.create(MediaType.parse("text/plain"), binding.etAddLeadMarketValue.getText().toString()));
            }

            // Repairs follow the same numbering as contacts: the fixed row is LeadCost[0] and
            // dynamic rows use i + 1, with rows that have no cost left out.
            if (!binding.etAddLeadCost.getText().toString().isEmpty()) {
                data.put("LeadCost[0][description]", RequestBody.create(MediaType.parse("text/plain"), binding.etAddLeadDescription.getText().toString()));
                data.put("LeadCost[0][cost]", RequestBody.create(MediaType.parse("text/plain"), binding.etAddLeadCost.getText().toString()));
                for (int i = 0; i < binding.dynamicParentLinearLYRepairsView.getChildCount(); i++) {
                    View mView = binding.dynamicParentLinearLYRepairsView.getChildAt(i);
                    EditText etDescription = mView.findViewById(R.id.et_add_lead_description);
                    EditText etCost = mView.findViewById(R.id.et_add_lead_cost);
                    int number = i + 1;
                    if (!etCost.getText().toString().isEmpty()) {
                        data.put("LeadCost[" + number + "][description]", RequestBody.create(MediaType.parse("text/plain"), etDescription.getText().toString()));
                        data.put("LeadCost[" + number + "][cost]", RequestBody.create(MediaType.parse("text/plain"), etCost.getText().toString()));
                    }
                }
            }

            // The edit request sends only the text fields; image parts go only with the insert
            // request.
            if (isEditLead) {
                mCompositeDisposable.add(requestInterface.callEditLead(leadItem.getId(), PreferenceHelper.getAccessToken(this), PreferenceHelper.getUserRoleID(this), data)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleEditLeadResponse,
                                this::handleError));
            } else {
                mCompositeDisposable.add(requestInterface.callInsertLead(PreferenceHelper.getAccessToken(this), PreferenceHelper.getUserRoleID(this), data, multiFile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::handleInsertLeadResponse,
                                this::handleError));
            }
        }

    }

    /**
     * On success the Realm copy of the lead, keyed by the original id, is replaced with the
     * server's version and the screen closes; a response flagged as an error changes nothing.
     */
    private void handleEditLeadResponse(EditLeadResponseModel responseModel) {
        if (!responseModel.getError()) {
            Utils.showSnackBar(view, getString(R.string.lab_update_lead_success));
            LeadItem leadItem = responseModel.getLeadItem();
            // this.leadItem is the lead loaded for editing, while the local leadItem is the
            // server's updated copy.
            RealmManager.userLeadDAO().updateLeadItem(this.leadItem.getId(), leadItem);
            onBackPressed();
        }
    }

    /**
     * On success the new lead from the server is added to the Realm cache and the screen closes.
     */
    private void handleInsertLeadResponse(EditLeadResponseModel responseModel) {
        if (!responseModel.getError()) {
            Utils.showSnackBar(view, getString(R.string.lab_add_lead_success));
            LeadItem leadItem = responseModel.getLeadItem();
            RealmManager.userLeadDAO().insertLeadItem(leadItem);
            onBackPressed();
        }
    }

    /**
     * This method is used to set image from gallery to view
     *
     * @param fileUri path of image
     */
    public void setGalleryImage(ArrayList<Uri> fileUri) {
        // The URIs are shown at once; compression below runs on the calling thread, one image at a
        // time.
        if (fileUri != null) {
            fileUris.addAll(fileUri);
            adapter.notifyDataSetChanged();
            setPhotosLayout(false, true);
        }

        // Each content URI is resolved to a file path through the MediaStore DATA column, because
        // the compressor works on a File.
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        for (int i = 0; i < fileUri.size(); i++) {
            Cursor cursor = getContentResolver().query(fileUri.get(i), filePathColumn, null, null, null);
            cursor.moveToFirst();

            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            String mediaPath = cursor.getString(columnIndex);
            try {
                // An image that has no file path (a cloud item) or fails to compress is shown but
                // not uploaded, because only compressedImageFileList becomes file parts.
                if (mediaPath != null) {
                    File compressedImageFile = new Compressor(this).compressToFile(new File(mediaPath));
                    compressedImageFileList.add(compressedImageFile);
                    compressedImageUris.add(fileUri.get(i));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            cursor.close();
        }
    }

    /**
     * This method is used to set  click image from camera to view
     *
     * @param fileUri path of image
     */
    public void setCameraImage(Uri fileUri, File compressedImageFile) {
        // Camera capture supplies the URI and its already compressed file together, so both lists
        // gain one entry.
        if (fileUri != null) {
            fileUris.add(fileUri);
            compressedImageFileList.add(compressedImageFile);
            compressedImageUris.add(fileUri);
            adapter.notifyDataSetChanged();
            setPhotosLayout(false, true);
        }
    }

    /**
     * The same FAB opens and closes the contacts menu depending on isContactsFABOpen.
     */
    public void onClickContactsFabMenu() {
        if (!isContactsFABOpen) {
            //this block used for the show fab contacts menu
            showContactsFABMenu();
        } else {
            //this block used for the close fab contacts menu
            closeContactsFABMenu();
        }
    }

    /**
     * The fragment is shown with its simple class name as the tag, which is the same tag
     * onActivityResult uses to find it.
     */
    public void onClickPhotosFabMenu() {
        NewLeadImagesSelectFragment imageSelectFragment = NewLeadImagesSelectFragment.newInstance();
        imageSelectFragment.show(getSupportFragmentManager(), "NewLeadImagesSelectFragment");
    }

    public void onClickRepairsFabMenu() {
        if (!isRepairsFABOpen) {
            //this block used for the show fab repairs menu
            showRepairsFABMenu();
        } else {
            //this block used for the close fab repairs menu
            closeRepairsFABMenu();
        }
    }

    /**
     * This method is used to show FAB repairs Menu
     */
    private void showRepairsFABMenu() {
        // Slides the add-item FAB up by 50sdp and turns the menu button into a close icon;
        // closeRepairsFABMenu reverses both.
        isRepairsFABOpen = true;
        binding.fabAddItem.animate().translationY(-getResources().getDimension(com.intuit.sdp.R.dimen._50sdp));
        binding.fabRepairsMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close));
    }

    /**
     * This method is used to close FAB repairs Menu
     */
    private void closeRepairsFABMenu() {
        isRepairsFABOpen = false;
        binding.fabAddItem.animate().translationY(0);
        binding.fabRepairsMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add));
    }


    /**
     * This method is used to show Contacts FAB Menu
     */
    private void showContactsFABMenu() {
        isContactsFABOpen = true;
        // The four buttons move to 50, 90, 130 and 170sdp above the menu button so they stack
        // without overlap.
        binding.fabAddFax.animate().translationY(-getResources().getDimension(com.intuit.sdp.R.dimen._50sdp));
        binding.fabAddPhone.animate().translationY(-getResources().getDimension(com.intuit.sdp.R.dimen._90sdp));
        binding.fabAddEmail.animate().translationY(-getResources().getDimension(com.intuit.sdp.R.dimen._130sdp));
        binding.fabAddMobile.animate().translationY(-getResources().getDimension(com.intuit.sdp.R.dimen._170sdp));
        binding.fabContactsMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_close));
    }

    /**
     * This method is used to close Contacts FAB Menu
     */
    private void closeContactsFABMenu() {
        isContactsFABOpen = false;
        binding.fabAddFax.animate().translationY(0);
        binding.fabAddPhone.animate().translationY(0);
        binding.fabAddEmail.animate().translationY(0);
        binding.fabAddMobile.animate().translationY(0);
        binding.fabContactsMenu.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add));
    }

    /**
     * This method is used to Inflate Mobile Number Row
     */
    public void onClickInflateMobileRow(String value, int nature) {
        // Inflated without a parent and then added to the contacts container; its root id marks it
        // as a mobile row when submit reads the type.
        LayoutInflater inflater = ((LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE));
        @SuppressLint("InflateParams")
        @SuppressWarnings("ConstantConditions")
        View addView = inflater.inflate(R.layout.add_dynamic_mobile_view, null);
        binding.contactsContainerView.addView(addView);
        TextView tvMobile = addView.findViewById(R.id.et_add_lead_contact);
        ImageView ivMobile = addView.findViewById(R.id.iv_contact_location);

        if (isEditLead) {
            tvMobile.setText(value);
            if (nature == 1) {
                ivMobile.setImageResource(R.drawable.ic_add_lead_work);
            } else {
                ivMobile.setImageResource(R.drawable.ic_add_lead_home);
            }
        }

        // The remove button detaches the row, which shifts the indexes of later rows, so no row
        // position is stored ahead of time.
        addView.findViewById(R.id.iv_removeView).setOnClickListener(v -> ((LinearLayout) addView.getParent()).removeView(addView));
        ivMobile.setOnClickListener(v -> {
            // The row index is computed when the icon is tapped, so earlier removals are already
            // reflected.
            contactViewPosition = ((LinearLayout) (addView.getParent())).indexOfChild(addView);
            onClickCallNature(contactViewPosition);

        });
    }


    /**
     * This method is used to Inflate Email Row
     */
    public void onClickInflateEmailRow(String value, int nature) {
        // Email row: inflated and prefilled the same way as the mobile row; its layout id makes
        // submit send it as type 4.
        LayoutInflater inflater = ((LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE));
        @SuppressLint("InflateParams") View addView = inflater.inflate(R.layout.add_dynamic_email_view, null);
        binding.contactsContainerView.addView(addView);
        TextView tvEmail = addView.findViewById(R.id.et_add_lead_contact);
        ImageView ivEmail = addView.findViewById(R.id.iv_contact_location);
        if (isEditLead) {
            tvEmail.setText(value);
            if (nature == 1) {
                ivEmail.setImageResource(R.drawable.ic_add_lead_work);
            } else {
                ivEmail.setImageResource(R.drawable.ic_add_lead_home);
            }
        }
        addView.findViewById(R.id.iv_removeView).setOnClickListener(v -> ((LinearLayout) addView.getParent()).removeView(addView));
        ivEmail.setOnClickListener(v -> {
            contactViewPosition = ((LinearLayout) (addView.getParent())).indexOfChild(addView);
            onClickCallNature(contactViewPosition);
        });
    }


    /**
     * This method is used to Inflate Phone Number Row
     */
    public void onClickInflatePhoneRow(String value, int nature) {
        // Phone row, sent as type 2; in edit mode the value and icon come from the stored contact.
        LayoutInflater inflater = ((LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE));
        @SuppressLint("InflateParams") View addView = inflater.inflate(R.layout.add_dynamic_phone_view, null);
        binding.contactsContainerView.addView(addView);
        TextView tvPhone = addView.findViewById(R.id.et_add_lead_contact);
        ImageView ivPhone = addView.findViewById(R.id.iv_contact_location);
        if (isEditLead) {
            tvPhone.setText(value);
            if (nature == 1) {
                ivPhone.setImageResource(R.drawable.ic_add_lead_work);
            } else {
                ivPhone.setImageResource(R.drawable.ic_add_lead_home);
            }
        }
        addView.findViewById(R.id.iv_removeView).setOnClickListener(v -> ((LinearLayout) addView.getParent()).removeView(addView));
        ivPhone.setOnClickListener(v -> {
            contactViewPosition = ((LinearLayout) (addView.getParent())).indexOfChild(addView);
            onClickCallNature(contactViewPosition);
        });
    }

    /**
     * This method is used to Inflate Fax Row
     */
    public void onClickInflateFaxView(String value, int nature) {
        // Fax row, sent as type 3; outside edit mode the row starts empty.
        LayoutInflater inflater = ((LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE));
        @SuppressLint("InflateParams") View addView = inflater.inflate(R.layout.add_dynamic_fax_view, null);
        binding.contactsContainerView.addView(addView);
        TextView tvFax = addView.findViewById(R.id.et_add_lead_contact);
        ImageView ivFax = addView.findViewById(R.id.iv_contact_location);

        if (isEditLead) {
            tvFax.setText(value);
            if (nature == 1) {
                ivFax.setImageResource(R.drawable.ic_add_lead_work);
            } else {
                ivFax.setImageResource(R.drawable.ic_add_lead_home);
            }
        }
        addView.findViewById(R.id.iv_removeView).setOnClickListener(v -> ((LinearLayout) addView.getParent()).removeView(addView));
        ivFax.setOnClickListener(v -> {
            contactViewPosition = ((LinearLayout) (addView.getParent())).indexOfChild(addView);
            onClickCallNature(contactViewPosition);
        });

    }

    /**
     * This method is used to Inflate Repairs item Row
     */
    public void onClickInflateRepairsItemRow() {
        // A new repair row is added only after the fixed cost and description both have text;
        // otherwise a snackbar asks for them.
        if (!binding.etAddLeadCost.getText().toString().isEmpty() && !binding.etAddLeadDescription.getText().toString().isEmpty()) {
            addRepairView("", "");
        } else {
            Utils.showSnackBar(view, getString(R.string.validate_cost_and_description));
        }

    }

    /**
     * Position 1000 means the fixed first contact row and updates contactNature as well; any other
     * value is an index into the dynamic contacts container.
     */
    @SuppressLint("InflateParams")
    public void onClickCallNature(int contactViewPosition) {
        bottomSheetDialog = new BottomSheetDialog(this);
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_dialog_contact_loaction, null);
        TextView tvHome = view.findViewById(R.id.tv_home);
        TextView tvWork = view.findViewById(R.id.tv_work);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        tvHome.setOnClickListener(v -> {

            // Dynamic rows keep their nature only in the icon, which submit later compares against
            // the home drawable.
            if (contactViewPosition == 1000) {
                binding.ivContactLocation.setImageResource(R.drawable.ic_add_lead_home);
                contactNature = 2;
            } else {
                // Walks the container and changes only the icon at the chosen index; an index past
                // the last row changes nothing.
                for (int i = 0; i < binding.contactsContainerView.getChildCount(); i++) {
                    ImageView ivContactLocation = binding.contactsContainerView.getChildAt(i).findViewById(R.id.iv_contact_location);
                    if (i == contactViewPosition) {
                        ivContactLocation.setImageResource(R.drawable.ic_add_lead_home);
                    }
                }
            }
            bottomSheetDialog.dismiss();
        });
        tvWork.setOnClickListener(v -> {

            if (contactViewPosition == 1000) {
                binding.ivContactLocation.setImageResource(R.drawable.ic_add_lead_work);
                contactNature = 1;
            } else {
                for (int i = 0; i < binding.contactsContainerView.getChildCount(); i++) {
                    ImageView ivContactLocation = binding.contactsContainerView.getChildAt(i).findViewById(R.id.iv_contact_location);
                    if (i == contactViewPosition) {
                        ivContactLocation.setImageResource(R.drawable.ic_add_lead_work);
                    }
                }
            }
            bottomSheetDialog.dismiss();
        });
        tvCancel.setOnClickListener(v -> bottomSheetDialog.dismiss());
    }

    /**
     * This method is used to add Repairs item row
     */
    private void addRepairView(String desc, String cost) {
        // Adds a repair row; removing it recalculates market value, when actual value has text, so
        // the removed cost no longer counts.
        LayoutInflater inflater = ((LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE));
        @SuppressLint("InflateParams")
        View addView = inflater.inflate(R.layout.add_dynamic_repairs_item_view, null);
        binding.dynamicParentLinearLYRepairsView.addView(addView);
        addView.findViewById(R.id.iv_removeView).setOnClickListener(v -> {
            ((LinearLayout) addView.getParent()).removeView(addView);
            if (!binding.etAddLeadActualValue.getText().toString().isEmpty()) {
                setMarketValue();
            }
        });
        EditText etDescription = addView.findViewById(R.id.et_add_lead_description);
        EditText etCost = addView.findViewById(R.id.et_add_lead_cost);

        // Rows added by the user start blank; only edit loading fills them.
        if (isEditLead) {
            etDescription.setText(desc);
            etCost.setText(cost);
        }

        // Each row's cost watcher re-totals all costs whenever this row changes.
        etCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recalculates only after market value has text; an empty fixed cost counts as 0,
                // and actual value must parse as a number or Double.parseDouble throws.
                if (!binding.etAddLeadMarketValue.getText().toString().isEmpty()) {
                    Double costValue = 0.0;
                    if (!binding.etAddLeadCost.getText().toString().isEmpty()) {
                        costValue = costValue + Double.parseDouble(binding.etAddLeadCost.getText().toString());
                    }
                    for (int i = 0; i < binding.dynamicParentLinearLYRepairsView.getChildCount(); i++) {
                        EditText etCost = binding.dynamicParentLinearLYRepairsView.getChildAt(i).findViewById(R.id.et_add_lead_cost);
                        if (!etCost.getText().toString().isEmpty()) {
                            costValue = costValue + Double.parseDouble(etCost.getText().toString());
                        }
                    }
                    // Market value is actual minus all costs, for example actual 1000.0 with costs
                    // 200 and 50 gives 750.0.
                    marketValue = Double.parseDouble(binding.etAddLeadActualValue.getText().toString());
                    marketValue = marketValue - costValue;
                    binding.etAddLeadMarketValue.setText(String.valueOf(marketValue));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * This method is used for the set photos view which layout we want to see
     *
     * @param isNoImageFound if null view selected oterwise photos view
     */
    private void setPhotosLayout(boolean isNoImageFound, boolean isShowImages) {
        // Calling with both flags false leaves the previous state unchanged.
        if (isNoImageFound) {
            this.isNoImageFound = true;
            this.isShowImages = false;
        } else if (isShowImages) {
            this.isShowImages = true;
            this.isNoImageFound = false;
        }
        // Rebinding pushes the changed public flags into the layout expressions.
        binding.setActivity(this);
    }

    @Override
    public void removeImagePosition() {
        // Fired by the photo adapter after a removal; the compressed copy of a photo no longer in
        // the grid is dropped, and when no URIs remain the empty-photos layout returns.
        for (int i = compressedImageUris.size() - 1; i >= 0; i--) {
            Uri uri = compressedImageUris.get(i);
            if (Collections.frequency(fileUris, uri) < Collections.frequency(compressedImageUris, uri)) {
                compressedImageUris.remove(i);
                compressedImageFileList.remove(i);
            }
        }
        if (fileUris.size() == 0) {
            setPhotosLayout(true, false);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Realm opened in init, after which no DAO call from this screen may run.
        RealmManager.close();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The client connects while the activity is visible and disconnects in onStop.
        mGoogleApiClient.connect();
    }

    @Override
    protected void onStop() {
        mGoogleApiClient.disconnect();
        super.onStop();
    }

    /**
     * Tab handlers: each highlights its tab, shows one panel and hides the other three, and closes
     * the menus that belong to other panels.
     */
    public void onClickInfo() {
        binding.addNewLeadInfo.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadContacts.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadPhotos.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadRepairs.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadInfo.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_select_info));
        binding.addNewLeadContacts.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadPhotos.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadRepairs.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.lyViewNewLeadInfo.setVisibility(View.VISIBLE);
        binding.lyViewNewLeadContacts.setVisibility(View.INVISIBLE);
        binding.lyViewNewLeadPhotos.setVisibility(View.INVISIBLE);
        binding.lyViewNewLeadRepairs.setVisibility(View.INVISIBLE);
        closeContactsFABMenu();
        closeRepairsFABMenu();
    }


    /**
     * Leaves the contacts menu as it was, since its FAB belongs to this panel.
     */
    public void onClickContacts() {
        binding.addNewLeadInfo.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadContacts.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadPhotos.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadRepairs.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadInfo.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadContacts.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadPhotos.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadRepairs.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.lyViewNewLeadInfo.setVisibility(View.INVISIBLE);
        binding.lyViewNewLeadContacts.setVisibility(View.VISIBLE);
        binding.lyViewNewLeadPhotos.setVisibility(View.INVISIBLE);
        binding.lyViewNewLeadRepairs.setVisibility(View.INVISIBLE);
        closeRepairsFABMenu();
    }

    /**
     * Closes both menus, because neither belongs to the photos panel.
     */
    public void onClickPhotos() {
        binding.addNewLeadInfo.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadContacts.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadPhotos.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadRepairs.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadInfo.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadContacts.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadPhotos.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadRepairs.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.lyViewNewLeadInfo.setVisibility(View.INVISIBLE);
        binding.lyViewNewLeadContacts.setVisibility(View.INVISIBLE);
        binding.lyViewNewLeadPhotos.setVisibility(View.VISIBLE);
        binding.lyViewNewLeadRepairs.setVisibility(View.INVISIBLE);
        closeRepairsFABMenu();
        closeContactsFABMenu();
    }

    /**
     * Leaves the repairs menu as it was and closes the contacts menu.
     */
    public void onClickRepairs() {
        binding.addNewLeadInfo.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadContacts.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadPhotos.setTextColor(ContextCompat.getColor(this, R.color.dark_gray));
        binding.addNewLeadRepairs.setTextColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadInfo.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadContacts.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadPhotos.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        binding.addNewLeadRepairs.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_select_repairs));
        binding.lyViewNewLeadInfo.setVisibility(View.INVISIBLE);
        binding.lyViewNewLeadContacts.setVisibility(View.INVISIBLE);
        binding.lyViewNewLeadPhotos.setVisibility(View.INVISIBLE);
        binding.lyViewNewLeadRepairs.setVisibility(View.VISIBLE);
        closeContactsFABMenu();
    }

    /**
     * Links the valuation fields: property value and valuation percent give actual value, and
     * actual value minus all repair costs gives market value.
     */
    private void repairsCalculation() {
        binding.etAddLeadPropertyValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing property value clears actual and market value; any other text must
                // parse as a number.
                if (s.length() != 0) {
                    propertyValue = Double.parseDouble(s.toString());
                    // With no percent, actual value defaults to property / 100, for example 200000
                    // gives 2000.0, and market value starts equal to it.
                    actualValue = propertyValue / 100;
                    binding.etAddLeadActualValue.setText(String.valueOf(actualValue));
                    binding.etAddLeadMarketValue.setText(String.valueOf(actualValue));
                    // With a percent, actual value is property times percent as typed, for example
                    // 200000 and 0.8 give 160000.0.
                    if (!binding.etAddLeadValuationPercent.getText().toString().isEmpty()) {
                        propertyValue = Double.parseDouble(s.toString());
                        actualValue = propertyValue / 100;
                        actualValue = (propertyValue * Double.parseDouble(binding.etAddLeadValuationPercent.getText().toString()));
                        binding.etAddLeadActualValue.setText(String.valueOf(actualValue));
                        marketValue = actualValue;
                        binding.etAddLeadMarketValue.setText(String.valueOf(marketValue));
                    }
                    // Costs are subtracted only when the fixed cost field has text.
                    if (!binding.etAddLeadCost.getText().toString().isEmpty()) {
                        setMarketValue();
                    }
                } else {
                    binding.etAddLeadActualValue.setText("");
                    binding.etAddLeadMarketValue.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAddLeadValuationPercent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Does nothing until property value has text.
                if (!binding.etAddLeadPropertyValue.getText().toString().isEmpty()) {
                    if (s.length() != 0) {
                        propertyValue = Double.parseDouble(binding.etAddLeadPropertyValue.getText().toString());
                        actualValue = (propertyValue * Double.parseDouble(binding.etAddLeadValuationPercent.getText().toString()));
                        binding.etAddLeadActualValue.setText(String.valueOf(actualValue));
                        setMarketValue();
                    } else {
                        // Clearing the percent returns actual value to property / 100 and
                        // recomputes market value.
                        propertyValue = Double.parseDouble(binding.etAddLeadPropertyValue.getText().toString());
                        actualValue = propertyValue / 100;
                        binding.etAddLeadActualValue.setText(String.valueOf(actualValue));
                        setMarketValue();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etAddLeadCost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A cost change recalculates market value only when actual value already exists to
                // subtract from.
                if (!binding.etAddLeadActualValue.getText().toString().isEmpty()) {
                    setMarketValue();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Checks required texts in form order and shows one snackbar for the first empty field; the
     * copied name, address, city and zip strings are the values sent on submit.
     */
    private boolean validation() {
        boolean isValid = false;
        firstName = binding.etAddLeadFirstName.getText().toString();
        lastName = binding.etAddLeadLastName.getText().toString();
        address = binding.etAddLeadAddress.getText().toString();
        city = binding.etAddLeadCity.getText().toString();
        zip = binding.etAddLeadZip.getText().toString();
        // These locals shadow the int id fields and check only that each picker's display text is
        // non-empty.
        String stateId = binding.etAddLeadState.getText().toString();
        String leadStatusId = binding.etAddLeadStatus.getText().toString();
        String ownerId = binding.etAddLeadOwnerDetails.getText().toString();
        String companyID = binding.etAddLeadCompany.getText().toString();
        if (firstName.isEmpty()) {
            Utils.showSnackBar(view, getString(R.string.validate_first_name));
        } else if (lastName.isEmpty()) {
            Utils.showSnackBar(view, getString(R.string.validate_last_name));
        } else if (address.isEmpty()) {
            Utils.showSnackBar(view, getString(R.string.validate_address));
        } else if (stateId.isEmpty()) {
            Utils.showSnackBar(view, getString(R.string.validate_state));
        } else if (city.isEmpty()) {
            Utils.showSnackBar(view, getString(R.string.validate_city));
        } else if (zip.isEmpty()) {
            Utils.showSnackBar(view, getString(R.string.validate_zip));
        } else if (leadStatusId.isEmpty()) {
            Utils.showSnackBar(view, getString(R.string.validate_lead_status));
        } else if (ownerId.isEmpty()) {
            Utils.showSnackBar(view, getString(R.string.validate_owner_detail));
        } else if (companyID.isEmpty()) {
            Utils.showSnackBar(view, getString(R.string.validate_company));
        } else {
            isValid = true;
        }
        return isValid;
    }

    /**
     * Market value = actual value minus the fixed cost and every non-empty dynamic cost; actual
     * value must parse as a number.
     */
    private void setMarketValue() {
        Double costValue = 0.0;
        // An empty fixed cost counts as 0.
        if (!binding.etAddLeadCost.getText().toString().isEmpty()) {
            costValue = costValue + Double.parseDouble(binding.etAddLeadCost.getText().toString());
        } else {
            // With no fixed cost, market value briefly mirrors actual value; the line after the
            // loop then overwrites it with actual minus the dynamic costs.
            actualValue = Double.parseDouble(binding.etAddLeadActualValue.getText().toString());
            binding.etAddLeadMarketValue.setText(String.valueOf(actualValue));
        }
        // Blank dynamic rows are skipped, so a row with only a description adds nothing.
        for (int i = 0; i < binding.dynamicParentLinearLYRepairsView.getChildCount(); i++) {
            EditText etCost = binding.dynamicParentLinearLYRepairsView.getChildAt(i).findViewById(R.id.et_add_lead_cost);
            if (!etCost.getText().toString().isEmpty()) {
                costValue = costValue + Double.parseDouble(etCost.getText().toString());
            }
        }
        // Example: actual 160000.0, fixed cost 5000 and one row of 2500 give market 152500.0.
        marketValue = Double.parseDouble(binding.etAddLeadActualValue.getText().toString());
        marketValue = marketValue - costValue;
        binding.etAddLeadMarketValue.setText(String.valueOf(marketValue));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Codes 1011 to 1013 are image results; they are passed to the image-select
                // fragment so it can handle them.
                case Constants.requestCodeForOpenCamera:
                case Constants.requestCodeForOpenGallery:
                case Constants.requestCodeForOpenCrop:
                    // The tag is the class's simple name, the same string onClickPhotosFabMenu
                    // gives to show(); if the fragment is gone the result is dropped.
                    Fragment fragment = getSupportFragmentManager().findFragmentByTag(NewLeadImagesSelectFragment.class.getSimpleName());
                    if (fragment instanceof NewLeadImagesSelectFragment) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                    break;

                // Place picker result from onClickLocationPickerActivity: the coordinates are
                // stored before the reverse lookup, so they update even if the lookup fails.
                case Constants.placePickerRequest:
                    Place place = PlacePicker.getPlace(this, data);
                    LatLng coordinates = place.getLatLng();
                    latitude = coordinates.latitude;
                    longitude = coordinates.longitude;

                    Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                    List<Address> addresses = null;
                    try {
                        // Asks for at most one address near the point; an IOException leaves the
                        // list null and the text fields unchanged.
                        addresses = geocoder.getFromLocation(coordinates.latitude, coordinates.longitude, 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Only the first address line, locality and postal code fill the form; state
                    // is left to its own picker.
                    if (addresses != null && !addresses.isEmpty()) {
                        Address address = addresses.get(0);
                        binding.etAddLeadAddress.setText(address.getAddressLine(0));
                        binding.etAddLeadCity.setText(address.getLocality());
                        binding.etAddLeadZip.setText(address.getPostalCode());
                    }

                default:
                    break;
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Ensures the activity ends after a successful save or a back press.
        finish();
    }

    /**
     * Picker callbacks store the picked id, show its name and dismiss the sheet that was last
     * opened.
     */
    @Override
    public void setStateName(String name, int stateId) {
        this.stateId = stateId;
        binding.etAddLeadState.setText(name);
        bottomSheetDialog.dismiss();
    }


    @Override
    public void setLeadStatusName(String name, int leadStatusId) {
        this.leadStatusId = leadStatusId;
        binding.etAddLeadStatus.setText(name);
        bottomSheetDialog.dismiss();
    }


    @Override
    public void setCompanyName(String name, int companyId) {
        this.companyID = companyId;
        binding.etAddLeadCompany.setText(name);
        bottomSheetDialog.dismiss();
    }

    @Override
    public void setOwnerDetailName(String name, int ownerDetailId) {
        this.ownerId = ownerDetailId;
        binding.etAddLeadOwnerDetails.setText(name);
        bottomSheetDialog.dismiss();
    }

    /**
     * Reports a Google API connection failure as a snackbar with the library's error message.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        Utils.showSnackBar(view, connectionResult.getErrorMessage());
    }

    /**
     * Shared error handler for every request in this screen; it stops the startup progress bar and
     * shows the throwable's message in a snackbar.
     */
    private void handleError(Throwable throwable) {
        Utils.stopProgressBar(this, binding.progressBar);
        Utils.showSnackBar(view, throwable.getMessage());
    }

}
