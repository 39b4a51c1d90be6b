/*
 * Lets a partner pick a business address on a map screen, refine it, and save it both to local
 * preferences and to a partner profile service. The address field is written by several paths: the
 * launching intent, the fullscreen editor result, the Places autocomplete screen and a one-shot
 * location callback. After each write, refreshAddressViews and moveCameraToAddress copy that field
 * into the text views and the camera. Saving checks the pin code, stores the address pieces
 * through SharedPreferencesHelper, sends an office or store update chosen by the stored
 * profession, and separately asks the dashboard service whether the pin code is served. onMapReady
 * must run before any camera call, because googleMap stays null until then and the address from
 * the launching intent is only read there.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateOfficeAddressResponse;
import com.ralrenor.utecPartner.serviceObjects.updateStoreAddress.requestObject.UpdateStoreAddressNew;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.Keys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Activity holding the map and the address form; it is its own click listener, map-ready callback
 * and Google API client callback receiver, so onCreate wires everything against this.
 */
public class RegistrationAddressActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final String TAG = RegistrationAddressActivity.class.getSimpleName();

    /**** UI Stuffs ****/
    // Containing form views
    public AppBarLayout appBarLayout;
    // Collapse form button will add functionality to the button. Onclick it will expand and collapse the layout
    public ImageView collapseFormButton;
    // Search bar that allows people to search for a location using Places
    public EditText searchBarInput;
    // Clear the search bar
    public ImageView cancelButton;
    /**
     * Runs validation, local storage, the server update and the service-availability check, in
     * that order, from onClick.
     */
    public Button saveButton;
    public EditText plotNumberInput;
    public EditText streetAddressInput;
    /**
     * Tapping it, like the back button, hands the current address to the fullscreen editor and
     * closes this screen.
     */
    public TextView changeAddressView;
    // Shows the selected address
    public TextView addressValueView;
    /**
     * Opens the fullscreen editor, the same as changeAddressView, instead of just closing the
     * screen.
     */
    public ImageView backButton;
    public EditText titleView;

    // GoogleMaps object
    public GoogleMap googleMap = null;

    // Do we automatically focus on the user current position
    public boolean shouldAutoFocus = true;

    // Set to keep the next reverse geocode from overwriting the address
    public boolean skipAddressUpdate = false;

    /**
     * Working address shared by every input path: intent extras, the fullscreen editor result,
     * autocomplete and the location callback; it stays null until one of them supplies it, and the
     * save button does nothing while it is null.
     */
    public Address address;
    /**
     * Reused buffer for validation details from a failed update; it is cleared before each fill so
     * messages from an earlier save are not shown again.
     */
    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();
    /**
     * Profession read from preferences in onCreate; it chooses the screen title and which update
     * request the save button sends.
     */
    public String userProfession;

    // Location provider
    public GoogleApiClient googleApiClient;
    /**
     * Settings for the location updates requested when request code 200 comes back with RESULT_OK.
     */
    public LocationRequest locationRequest;

    public Dialog loadingDialog;

    public Dialog alertDialog;

    /**
     * Used in the shown code for the single update request in case 200 of onActivityResult and for
     * removing locationCallback again.
     */
    public FusedLocationProviderClient fusedLocationClient;

    public Handler handler;
    /**
     * Binds views, sets the title and click handlers, locks app bar dragging, connects the
     * location API only when Play services are usable, and prepares Places and the location
     * request; the map itself arrives later through onMapReady.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_address);

        MapView mapView = findViewById(R.id.map_view);
        // The MapView needs its lifecycle calls forwarded by hand: it is created with the saved
        // state and resumed at once, then getMapAsync hands the ready map to onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        appBarLayout = findViewById(R.id.app_bar_layout);

        // Collapsed form views
        collapseFormButton = findViewById(R.id.collapse_form_view);
        RelativeLayout serviceAvailableRelativeLayout = findViewById(R.id.service_available);

        // Search bar views
        searchBarInput = findViewById(R.id.search_bar);
        cancelButton = findViewById(R.id.cancel_button);
        saveButton = findViewById(R.id.save_button);

        plotNumberInput = findViewById(R.id.house_plot_value);
        streetAddressInput = findViewById(R.id.street_address_value);
        changeAddressView = findViewById(R.id.change_address);
        addressValueView = findViewById(R.id.address_value);
        backButton = findViewById(R.id.back_button);
        titleView = findViewById(R.id.title);

        userProfession = SharedPreferencesHelper.getInstance().getUserProfession();
        final NestedScrollView nestedScrollView = findViewById(R.id.nestedScrollview);
        nestedScrollView.setNestedScrollingEnabled(true);
        // Dealers get the store address title and the three listed professions get the office
        // address title; any other value keeps the title set in the layout.
        switch (userProfession){
            case "dealerRetailer": titleView.setText(R.string.mp_sa_store_address);
                break;
            case "Architect": titleView.setText(R.string.office_address);
                break;
            case "Engineer": titleView.setText(R.string.office_address);
                break;
            case "Contractor": titleView.setText(R.string.office_address);
                break;
        }

        // Replacing the app bar behavior with one whose drag callback always refuses stops the
        // user from dragging the app bar itself, so collapseFormButton is the way to open or shut
        // the form.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return false;
            }
        });
        params.setBehavior(behavior);

        // Set search bar click listener
        searchBarInput.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        collapseFormButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        changeAddressView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        handler = new Handler();

        // Check whether GooglePlayService is available and working
        boolean shouldConnect = true;
        GoogleApiAvailability googleApiAvailability;
        googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        // A non-success code shows either the Play services resolution dialog, when the user can
        // resolve it, or a device-not-supported toast; in both cases googleApiClient stays null,
        // which is why onDestroy checks it.
        if (resultCode != ConnectionResult.SUCCESS) {
            if(googleApiAvailability.isUserResolvableError(resultCode)) {
                googleApiAvailability.getErrorDialog(this, resultCode, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(
                        getApplicationContext(),
                        getResources().getString(R.string.rd_device_not_support),
                        2
                );
            }
            shouldConnect = false;
        }

        // Connect only if GooglePlayService is available
        if(shouldConnect) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            // connect() returns at once; the outcome goes to onConnected, onConnectionSuspended or
            // onConnectionFailed, whose bodies are empty. Places is initialized just below, and
            // that must happen before the autocomplete intent in onClick can be built.
            googleApiClient.connect();
        }

        /**** Initiate google api service for places and location ****/
        // Initialize the SDK
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        // Create a new Places client instance
        PlacesClient placesClient = Places.createClient(this);
        // Google provided Location Services object
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Location settings object to store user location settings
        locationRequest = LocationRequest.create();
        // The required entity included in an update
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The preferred interval in milliseconds for location updates
        locationRequest.setInterval(30000);
        // The set interval in milliseconds at which the app can receive location updates. [Can receive updates faster if other apps are requesting for location]
        locationRequest.setFastestInterval(5000);
    }

    /**
     * Forwards resume to the MapView, looking the view up again since no field holds it.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MapView) findViewById(R.id.map_view)).onResume();
    }

    /**
     * Pauses the MapView before the activity itself pauses, the reverse of the order in onResume.
     */
    @Override
    public void onPause() {
        ((MapView) findViewById(R.id.map_view)).onPause();
        super.onPause();
    }

    /**
     * Destroys the MapView and disconnects the API client when one was built; it is null when the
     * Play services check in onCreate failed.
     */
    @Override
    public void onDestroy() {
        MapView mapView = findViewById(R.id.map_view);
        mapView.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }


    /**
     * Handles the fine location request made in onMapReady; the request code is not checked. A
     * denial, or an empty result such as an interrupted request, shows the enable-location toast
     * and closes the screen. A grant is checked once more against the actual permission state
     * before the screen stays open.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    // Handle permission result
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AndroidDesignHelper.showStatusToast(
                        getApplicationContext(),
                        getResources().getString(R.string.ga_enable_location_permission),
                        2
                );
                finish();
            }
        } else {
            AndroidDesignHelper.showStatusToast(
                    getApplicationContext(),
                    getResources().getString(R.string.ga_enable_location_permission),
                    2
            );
            finish();
        }
    }

    /**
     * Centres the map on the address coordinates, then animates the zoom to 17.5; it does nothing
     * when either coordinate is null or the map is not ready yet. Callers must pass a non-null
     * address, since it is read without a check.
     */
    public final void moveCameraToAddress() {
        Double latitude = address.getLatitude();
        Double longitude = address.getLongitude();

        if (latitude != null && longitude != null) {
            LatLng newLatLng = new LatLng(latitude, longitude);
            if (googleMap != null) {

                // The camera move listener is detached while the camera is repositioned from code
                // and attached again right after.
                setCameraMoveListenerEnabled(false);

                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(newLatLng);
                CameraUpdate zoomUpdate = CameraUpdateFactory.zoomTo(17.5f);
                googleMap.moveCamera(cameraUpdate);
                googleMap.animateCamera(zoomUpdate);

                setCameraMoveListenerEnabled(true);
            }
        }
    }

    /**
     * Assumes googleMap is set; moveCameraToAddress only calls it after its own null check.
     */
    public final void setCameraMoveListenerEnabled(boolean enable) {
        if (enable) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    /**
     * Listener built around this activity; it is added and removed only through
     * setCameraMoveListenerEnabled.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new CameraMoveListener2(this);

    /**
     * Handles every registered view: the search bar opens Places autocomplete, cancel clears the
     * search text, the collapse button toggles the form, save validates and submits the address,
     * and both change-address and back open the fullscreen editor.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The requested fields decide what the returned Place carries; ADDRESS and
            // ADDRESS_COMPONENTS are what onActivityResult parses into city and pin code.
            case R.id.search_bar:
                // Set the fields to specify which types of place data to return after the user has made a selection.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IN")
                        .build(this);
                // Handled in onActivityResult. Autocomplete results are limited
                // to India.
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;
            case R.id.cancel_button:
                // Clears the search bar on pressing cross icon
                searchBarInput.getText().clear();
                break;
            // getTop is negative whenever the bar is scrolled partly or fully off the top, so any
            // collapse, even a partial one, leads to a full expand.
            case R.id.collapse_form_view:
                // Check whether the top is visible or not
                if (appBarLayout.getTop() < 0) {
                    // Expand Layout
                    appBarLayout.setExpanded(true);
                } else {
                    // Collapse Layout
                    appBarLayout.setExpanded(false);
                }
                break;
            // Nothing happens without an address. The pin code must print as exactly six
            // characters: 123456 passes, while 0, which autocomplete leaves for a place with no
            // postal_code component, prints as 0 and gets the pin code toast.
            case R.id.save_button:
                if (address != null) {
                    if (address.getPinCode() != null) {
                        if (address.getPinCode().toString().length() == 6) {
                            // The addressSaved flag is written as soon as the pin code passes,
                            // before the network check or any server reply.
                            SharedPreferences sharedPreferencesAddress = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).preferences;
                            SharedPreferences.Editor editorAddress = sharedPreferencesAddress.edit();
                            editorAddress.putString("addressSaved", "yes");
                            editorAddress.commit();
                            editorAddress.apply();

                            // With no network, the local saves and the update request are skipped
                            // and a no-internet toast appears; the availability check further down
                            // tests the network again on its own.
                            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                                // Add street names to already existing address
                                if (!streetAddressInput.getText().toString().trim().isEmpty()) {

                                    String streetNamePrevious = streetAddressInput.getText().toString();

                                    String currentStreetName = null;
                                    if (address != null && address.getStreetAddress() != null) {
                                        currentStreetName = address.getStreetAddress();
                                        if (!TextUtils.isEmpty(currentStreetName)) {
                                            currentStreetName = address.getStreetAddress();
                                        }
                                    }

                                    if (address != null) {
                                        address.setStreetAddress(streetAddressInput.getText().toString());
                                    }
                                }
                                // The plot number is copied the same way, only when the input is
                                // non-blank.
                                if (!plotNumberInput.getText().toString().trim().isEmpty()) {
                                    address.setPlotNumber(plotNumberInput.getText().toString());
                                }

                                // House, city and pin code go to preferences one by one, and a
                                // combined office address string follows.
                                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddressHouse(address.getStreetAddress());
                                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddressCity(address.getCity());
                                if (address != null) {
                                    if (address.getPinCode() != null) {
                                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddressPincode(address.getPinCode());
                                    }
                                }

                                // Store the full office address built from the available parts
                                if (!TextUtils.isEmpty(address.getFlatNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                                    // Flat number and street both present: flat, street, city and
                                    // pin code are joined with comma and space.
                                    SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(address.getFlatNumber());
                                    builder.append(", ");
                                    builder.append(address.getStreetAddress());
                                    builder.append(", ");
                                    builder.append(address.getCity());
                                    builder.append(", ");
                                    builder.append(address.getPinCode());
                                    sharedPreferencesHelper.setOfficeAddress(builder.toString());
                                } else if (TextUtils.isEmpty(address.getFlatNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                                    // Flat number empty: street A Road, city B and pin 123456 give
                                    // A Road, B, 123456.
                                    SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(address.getStreetAddress());
                                    builder.append(", ");
                                    builder.append(address.getCity());
                                    builder.append(", ");
                                    builder.append(address.getPinCode());
                                    sharedPreferencesHelper.setOfficeAddress(builder.toString());
                                } else if (!TextUtils.isEmpty(address.getFlatNumber()) && TextUtils.isEmpty(address.getStreetAddress())) {
                                    // Street empty: only flat number, city and pin code.
                                    SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(address.getFlatNumber());
                                    builder.append(", ");
                                    builder.append(address.getCity());
                                    builder.append(", ");
                                    builder.append(address.getPinCode());
                                    sharedPreferencesHelper.setOfficeAddress(builder.toString());
                                } else if (TextUtils.isEmpty(address.getFlatNumber()) && TextUtils.isEmpty(address.getStreetAddress())) {
                                    // Neither present: city and pin code only; a null city appends
                                    // the text null.
                                    SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                                    StringBuilder builder = new StringBuilder();
                                    builder.append(address.getCity());
                                    builder.append(", ");
                                    builder.append(address.getPinCode());
                                    sharedPreferencesHelper.setOfficeAddress(builder.toString());
                                }

                                // Save user address information [Zone, Region, Depot]

                                if (!streetAddressInput.getText().toString().trim().isEmpty()) {
                                    // Partner Profile Service to save address details (zone, state, region, depot)
                                    try {
                                        // The three office professions send a request built by
                                        // Converters to updateOfficeAddress. Dealers send the
                                        // store request built below to updateStoreAddress, and any
                                        // other profession sends nothing. Both replies go to
                                        // handleAddressUpdateResponse.
                                        if(userProfession.equals("Architect") || userProfession.equals("Engineer") || userProfession.equals("Contractor")){
                                            UpdateResidentialAddressRequestNew updateResidentialAddressRequest = Converters.toUpdateResidentialAddressRequest(address);
                                        PartnerProfileServiceCommunicator.initialize(getApplicationContext()).updateOfficeAddress(updateResidentialAddressRequest, this::handleAddressUpdateResponse, userProfession);
                                        } else if(userProfession.equals("dealerRetailer")){
                                            UpdateStoreAddressNew updateStoreAddressNew = buildStoreAddressRequest();

                                            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).updateStoreAddress(updateStoreAddressNew, this::handleAddressUpdateResponse);


                                        }
                                    } catch (RestError e) {
                                        // A RestError thrown while the request is being set up is
                                        // shown as the generic error toast.
                                        AndroidDesignHelper.showStatusToast(
                                                getApplicationContext(),
                                                getResources().getString(R.string.common_default_error_message),
                                                3
                                        );
                                    }
                                } else if (streetAddressInput.getText().toString().trim().isEmpty()) {
                                    // A blank street blocks the server update, although the local
                                    // preference writes above have already happened.
                                    AndroidDesignHelper.showStatusToast(
                                            getApplicationContext(),
                                            getResources().getString(R.string.street_address_is_mandatory),
                                            2
                                    );
                                }

                            } else {
                                AndroidDesignHelper.showStatusToast(
                                        getApplicationContext(),
                                        getResources().getString(R.string.common_no_internet_message),
                                        3
                                );
                            }

                            // The availability check also needs a non-blank street and its own
                            // network check, and it runs without waiting for the update reply.
                            if (!streetAddressInput.getText().toString().trim().isEmpty()) {
                                // Check service availability for the pincode
                                String pincode = String.valueOf(address.getPinCode());

                                boolean shouldMoveFromAddressPage = true;
                                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(shouldMoveFromAddressPage)) {
                                    // Check service using a request object and a response listener [Functional Service that returns the availability]
                                    SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                                    // Check for Pincode only. Use registration listener
                                    simpleGetRequest.getQueryParams().put("pinCode", pincode);
                                    try {
                                        // The reply goes to
                                        // RegistrationServiceAvailabilityListener, which is given
                                        // this activity.
                                        PartnerDashboardServiceCommunicator.create(getApplicationContext()).isAnyServiceAvailable(simpleGetRequest, new RegistrationServiceAvailabilityListener(this));
                                    } catch (RestError e) {
                                        e.getMessage();
                                        AndroidDesignHelper.showStatusToast(
                                                getApplicationContext(),
                                                getResources().getString(R.string.common_default_error_message),
                                                3
                                        );
                                    }
                                }
                            }
                        } else {
                            // The pin code exists but does not print as six characters.
                            AndroidDesignHelper.showStatusToast(
                                    getApplicationContext(),
                                    getResources().getString(R.string.rd_pincode_validation),
                                    2
                            );
                        }
                    } else {
                        // The address has no pin code at all; the same toast is shown.
                        AndroidDesignHelper.showStatusToast(
                                getApplicationContext(),
                                getResources().getString(R.string.rd_pincode_validation),
                                2
                        );
                    }
                }
                break;
            // Both entries open the fullscreen editor, which also finishes this screen.
            case R.id.change_address:
                openFullscreenAddressEditor();
                break;

            case R.id.back_button:
                openFullscreenAddressEditor();
                break;
        }
    }

    /**
     * Passes the current address, possibly null, under the key Address, starts the editor with
     * request code 101 and finishes this activity right away, so it is removed from the back
     * stack.
     */
    public final void openFullscreenAddressEditor() {
        Intent intent = new Intent(this, RegistrationAddressFullscreenActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("Address", address);
        intent.putExtras(bundle);
        startActivityForResult(intent, 101);
        finish();
    }

    /**
     * Receives replies for both the office and the store update. A success status is cast to
     * UpdateOfficeAddressResponse in both cases; its zone, region, depot, district and city are
     * sent to CleverTap as profile data, and the address becomes the regulatory plot address. Any
     * exception in that step shows the generic toast.
     */
    public final void handleAddressUpdateResponse(RestResponse response) {
        try {

            if (response != null && "success".equals(response.getStatus())) {
                UpdateOfficeAddressResponse updateOfficeAddressResponse = (UpdateOfficeAddressResponse) response;
                try {
                    HashMap<String, Object> profileData = new HashMap<>();
                    profileData.put("zone_name", updateOfficeAddressResponse.getResult().getZoneName());
                    profileData.put("region_name", updateOfficeAddressResponse.getResult().getRegionName());
                    profileData.put("depot_name", updateOfficeAddressResponse.getResult().getDepotName());
                    profileData.put("district_name", updateOfficeAddressResponse.getResult().getDistrictName());
                    profileData.put("city", updateOfficeAddressResponse.getResult().getCityName());
                    profileData.put("role", Keys.PARTNER);

                    CleverTapUtils.updateProfileData(profileData);

                    RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).setPlotAddress(address);
                } catch (Exception e) {

                    AndroidDesignHelper.showStatusToast(
                            getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message),
                            3
                    );
                }
            } else {
                // A failed reply whose error code contains E422 shows one toast per detail
                // message, or the error's own message when there are no details; other codes show
                // the generic toast. A null response also reaches this branch, and the exception
                // it raises is caught by the outer handler without any toast.
                if (response.getException().getError().getCode().contains("E422")) {
                    errorDetailsList.clear();
                    errorDetailsList.addAll(response.getException().getError().getDetails());
                    if (!errorDetailsList.isEmpty()) {
                        for (int i = 0; i < errorDetailsList.size(); i++) {
                            AndroidDesignHelper.showStatusToast(
                                    getApplicationContext(),
                                    response.getException().getError().getDetails().get(i).getMessage(),
                                    3
                            );
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(
                                getApplicationContext(),
                                response.getException().getError().getMessage(),
                                3
                        );
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(
                            getApplicationContext(),
                            getResources().getString(R.string.common_default_error_message),
                            3
                    );
                }
            }
        } catch (Exception exception) {
            exception.getMessage();
        }
    }

    /**
     * Three request codes arrive here: 101 from the fullscreen editor, the autocomplete code for a
     * picked place, and 200 from a location settings prompt. Case 200 requests location updates
     * without its own permission check, which is what the MissingPermission suppression covers.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message = Integer.toString(resultCode);

        switch (requestCode) {
            // Address changed in the fullscreen editor
            case 101:
                if (resultCode == Activity.RESULT_OK) {


                    // A returned address replaces the current one and is shown and centred;
                    // moveCameraToAddress skips the camera when the map is not ready.
                    if (data.getSerializableExtra("Address") != null) {
                        address = (Address) data.getSerializableExtra("Address");
                        refreshAddressViews();
                        moveCameraToAddress();
                    }
                }
                break;
            // Place picked from autocomplete
            case Constants.AUTOCOMPLETE_REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    // Name and coordinates are always copied from the place; city and pin code
                    // only when the place has an address string.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    String placeObjectString = place + "";
                    LatLng latLng = place.getLatLng();

                    // A screen opened without an address (as the fullscreen editor's back button
                    // opens it) starts a new one from the picked place.
                    if (address == null) {
                        address = new Address();
                    }
                    address.setName(place.getName());
                    if (latLng != null) {
                        address.setLatitude(latLng.latitude);
                        address.setLongitude(latLng.longitude);
                    }

                    String placeAddressString = place.getAddress();
                    String streetAddress = "";
                    String cityString = "";
                    long pincode = 0L;
                    if (placeAddressString != null) {
                        // The -1 limit keeps empty trailing pieces, so every comma counts as a
                        // split.
                        String[] addressParts = placeAddressString.split(",", -1);
                        // The last three parts form the city string, the rest the street address
                        for (int i = addressParts.length - 1; i > -1; i--) {
                            // Walking backwards, indexes above length - 4 are the last three
                            // parts. For A Road, B Area, City, State 123456, Country (five parts),
                            // indexes 4, 3 and 2 go to the city with digits removed, giving City,
                            // State , Country with leading spaces kept once the trailing comma is
                            // trimmed, and indexes 1 and 0 form A Road, B Area.
                            if (i > (addressParts.length - 4)) {
                                cityString = addressParts[i].replaceAll("\\d", "") + "," + cityString;
                            } else {
                                streetAddress = addressParts[i] + "," + streetAddress;
                            }
                        }

                        // An address of three parts or fewer leaves the street empty, so the place
                        // name is used in its place.
                        if (TextUtils.isEmpty(streetAddress)) {
                            streetAddress = place.getName() + "," + streetAddress;
                        }

                        if (cityString.length() > 0) {
                            // Remove the comma at the end
                            cityString = cityString.substring(0, cityString.length() - 1);
                        }

                        if (streetAddress.length() > 0) {
                            // Remove the comma at the end
                            streetAddress = streetAddress.substring(0, streetAddress.length()-1);
                        }

                        AddressComponents addressComponents = place.getAddressComponents();
                        if (addressComponents != null) {
                            List<AddressComponent> addressComponentList = addressComponents.asList();
                            // Scans every component for the postal_code type and parses its name
                            // as the pin code. The break only leaves the inner type loop, so a
                            // later postal_code component would overwrite an earlier one. A
                            // non-numeric name makes Long.parseLong throw NumberFormatException,
                            // and with no such component the pin code stays 0.
                            for (int i = 0; i < addressComponentList.size(); i++) {
                                AddressComponent addressComponent = addressComponentList.get(i);
                                List<String> addressComponentTypes = addressComponent.getTypes();
                                for (int j = 0; j < addressComponentTypes.size(); j++) {
                                    String addressComponentType = addressComponentTypes.get(j);
                                    if (addressComponentTypes.get(j).equals("postal_code")) {
                                        AddressComponent pincodeAddressComponent = addressComponentList.get(i);
                                        pincode = Long.parseLong(pincodeAddressComponent.getName());
                                        break;
                                    }
                                }
                            }
                        }

                        // Pin code and city are written even when parsing found nothing, so an
                        // earlier pin code is replaced by 0.
                        address.setPinCode(pincode);
                        address.setCity(cityString);
                    }
                    refreshAddressViews();
                    // After the views are refreshed, the camera animates to the new point at zoom
                    // 17.5 with no bearing or tilt; RegistrationAddressMapCallback, given this
                    // activity, receives the finish or cancel of that animation.
                    if (address.getLatitude() != null && address.getLongitude() != null) {
                        LatLng targetLatLng = new LatLng(address.getLatitude(), address.getLongitude());
                        float bearing = 0;
                        float tilt = 0;
                        float zoom = 17.5f;
                        CameraPosition cameraPosition = new CameraPosition.Builder().target(targetLatLng).zoom(zoom).bearing(bearing).tilt(tilt).build();
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                        googleMap.animateCamera(cameraUpdate, new RegistrationAddressMapCallback(this));
                    }
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    // An autocomplete error shows the status message, or the whole status when it
                    // has no message.
                    Status status = Autocomplete.getStatusFromIntent(data);
                    String statusMessage = status.getStatusMessage();
                    Toast.makeText(this, statusMessage != null ? statusMessage : status.toString(), Toast.LENGTH_LONG).show();
                } else if (resultCode == RESULT_CANCELED) {
                    // Cancelling autocomplete hides the soft keyboard that the search bar may have
                    // left open.
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // Find the currently focused view, so we can grab the correct window token from it.
                    View view = getCurrentFocus();
                    // If no view currently has focus, create a new one, just so we can grab a window token from it
                    if (view == null) {
                        view = new View(this);
                    }
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;
            // Enabling Location
            case 200:
                switch (resultCode) {
                    // Settings accepted: location updates are requested, and locationCallback
                    // removes them again after its first result.
                    case Activity.RESULT_OK:
                        // All required changes were successfully made
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        break;
                    case Activity.RESULT_CANCELED:
                        // The user was asked to change settings, but chose not to
                        AndroidDesignHelper.showStatusToast(
                                getApplicationContext(),
                                getResources().getString(R.string.rd_GPS_validation),
                                2
                        );
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    /**
     * Writes street, city and pin code, joined with comma and space, into both the search bar and
     * the address view, and copies a non-empty street into the street input. Null parts print as
     * the text null, so an address with only coordinates shows null, null, null.
     */
    public final void refreshAddressViews() {
        if (address != null) {
            EditText searchBar = searchBarInput;
            StringBuilder builder = new StringBuilder();
            builder.append(address.getStreetAddress());
            builder.append(", ");
            builder.append(address.getCity());
            builder.append(", ");
            builder.append(address.getPinCode());
            searchBar.setText(builder.toString());

            TextView addressTextView = addressValueView;
            StringBuilder builderAddress = new StringBuilder();

            builderAddress.append(address.getStreetAddress());
            builderAddress.append(", ");
            builderAddress.append(address.getCity());
            builderAddress.append(", ");

            String addressString = builderAddress.append(address.getPinCode()).toString();
            addressTextView.setText(addressString);

            if (!TextUtils.isEmpty(address.getStreetAddress())){
                streetAddressInput.setText(address.getStreetAddress());
            }
        }
    }

    /**
     * Single-shot: the first result copies each location's coordinates into the address and
     * recentres the map, then updates are removed; a null result removes them without touching the
     * address. The address must already exist, since the coordinates are set on it without a
     * check.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@Nullable LocationResult locationResult) {

            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            for (Location location : locationResult.getLocations()) {
                address.setLatitude(location.getLatitude());
                address.setLongitude(location.getLongitude());

                moveCameraToAddress();
            }
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    /**
     * Required by the GoogleApiClient callback interfaces; this screen does nothing with
     * connection events.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    /**
     * Stores the map, turns off indoor maps, buildings, zoom buttons, compass and tilt while
     * keeping zoom, scroll and rotate gestures, asks for fine location if it is missing, and then
     * loads the address from the launching intent.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        /**** Google Map UI Settings ****/
        // Keep a reference to the ready map
        this.googleMap = googleMap;
        // Configure map UI settings
        googleMap.setIndoorEnabled(false);
        googleMap.setBuildingsEnabled(false);
        UiSettings uiSettings = googleMap.getUiSettings();
        // Configure map type and controls
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        // Configure map gestures
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);

        /**** Getting current location ****/
        if ((ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) != PackageManager.PERMISSION_GRANTED) {
            // Both branches make the same request with code 337; the answer arrives in
            // onRequestPermissionsResult.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);
            }
        }

        // Check whether address is passed from last activity
        Bundle bundle = getIntent().getExtras();
        // The address is taken from the Address extra whenever extras exist, but the views and
        // camera update only when it has both coordinates; otherwise the views keep their layout
        // contents until autocomplete or the editor supplies data.
        if (bundle != null) {
            address = (Address) bundle.getSerializable("Address");
            if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
                refreshAddressViews();
                moveCameraToAddress();
            }
        }
    }

    /**
     * Builds the dealer store update from city, pin code and street, each converted with toString
     * and trimmed, so all three must be non-null. Taluka, district and state are sent as empty
     * strings, rural as false and type as store. Coordinates are added as decimal strings only
     * when present, so a latitude of 12.97 becomes 12.97.
     */
    public final UpdateStoreAddressNew buildStoreAddressRequest() {
        UpdateStoreAddressNew storeAddressRequest = new UpdateStoreAddressNew();

        storeAddressRequest.setCity(address.getCity().toString().trim());
        storeAddressRequest.setPin(address.getPinCode().toString().trim());
        storeAddressRequest.setStreetAddress(address.getStreetAddress().toString().trim());
        storeAddressRequest.setTaluka("");
        storeAddressRequest.setDistrict("");
        storeAddressRequest.setState("");
        storeAddressRequest.setIsRuralArea(false);
        storeAddressRequest.setType("store");

        if (address.getLatitude() != null){
            storeAddressRequest.setLatitude(address.getLatitude().toString());
        }
        if (address.getLongitude() != null) {
            storeAddressRequest.setLongitude(address.getLongitude().toString());
        }
        return storeAddressRequest;
    }
}
