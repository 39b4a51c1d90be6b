/*
 * Runs a screen where the user picks and saves an office or residential address on a map, with the
 * shared Address model in the address field as the single source for the form. The integer extra
 * read into addressType picks the labels, whether a saved office address is fetched on start, and
 * how the save ends. Place autocomplete results and GPS fixes write coordinates and text into
 * address; populateFields then copies it into the inputs, and the camera methods move the map to
 * it. On save, the inputs are validated and copied back into address. Type 0 then sends it to the
 * server; other types store it in shared preferences and finish with RESULT_OK.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.calteto.gramit.models.Permission;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.maps.CameraUpdate;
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
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.factories.PermissionFactory;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequestNew;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.Constants;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own click listener, map-ready callback and GoogleApiClient callback holder, so every
 * view listener and async result routes back into this one instance and its address field.
 */
public class ProfileOfficeAddressActivity extends BaseActivity implements View.OnClickListener,
        OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String tag = ProfileOfficeAddressActivity.class.getSimpleName();
    /**
     * Written only by saveAddress: true when the pincode input is empty or exactly six characters
     * long, false otherwise.
     */
    public Boolean pincodeValid = false;
    /**
     * Null until onMapReady runs, so both camera methods check it before touching the map.
     */
    public GoogleMap map = null;
    public TextView titleText;
    public TextView residentialAddressText;
    public TextView selectedLocationText;
    public TextView residentialText;
    public Button saveButton;
    public ImageView backButton;
    public ImageView gpsButton;
    public ImageView collapseFormButton;
    public ImageView closePincodeButton;
    public EditText residentialNumberInput;
    public EditText streetAddressInput;
    public EditText cityInput;
    public EditText landmarkInput;
    public EditText pincodeInput;
    public RelativeLayout searchLayout;
    public CircleImageView pincodeDescription;
    public FrameLayout pincodeDescriptorLayout;
    public Handler handler;
    public AppBarLayout appBarLayout;
    public GoogleApiClient googleApiClient;
    /**
     * Read from the intent extra with default 0. Type 0 saves to the server; 1 and 2 set
     * residential labels; 3 shows the pincode description icon; 4 drops the pincode from the
     * joined address text.
     */
    public int addressType = 0;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    /**
     * Shared by the autocomplete result, the location callback, populateFields and saveAddress;
     * each overwrites only the fields it sets.
     */
    public Address address = new Address();
    public final List<ErrorDetails> errors = new ArrayList<>();

    /**
     * Attached and detached only through setCameraListenerEnabled, so camera animations started
     * here can run without it.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener =
            new ProfileOfficeCameraMoveListener(this);

    public ProfileOfficeAddressActivity() {
        new AddressResultReceiver();
    }

    /**
     * Receives the updates started when the location-settings request returns RESULT_OK. Each
     * location in the batch overwrites latitude and longitude, so the last one wins. The callback
     * removes itself after the first delivery, even a null one, which makes it a one-shot fix.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            for (Location location : locationResult.getLocations()) {
                address.setLatitude(location.getLatitude());
                address.setLongitude(location.getLongitude());

                animateToLocation();
            }
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    /**
     * Returning false stops the app bar from being dragged by touch, so only the collapse button
     * expands or collapses the form.
     */
    public final AppBarLayout.Behavior.DragCallback dragCallback = new AppBarLayout.Behavior.DragCallback() {
        @Override
        public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
            return false;
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_address);
        // A missing extra gives 0, which takes the server-save path.
        addressType = getIntent().getIntExtra("flagResidentialAddress", 0);
        // Gets the MapView from the XML layout and creates it
        MapView mapView = findViewById(R.id.map_view);
        // The map's lifecycle is forwarded here and in onResume, onPause and onDestroy, and
        // onResume is called straight away so the map draws at once.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapseFormButton = findViewById(R.id.collapse_form_view);
        backButton = findViewById(R.id.back_button);
        saveButton = findViewById(R.id.save_button);
        residentialAddressText = findViewById(R.id.residential_address);
        residentialNumberInput = findViewById(R.id.residential_number);
        streetAddressInput = findViewById(R.id.street_address);
        cityInput = findViewById(R.id.city);
        cityInput.setOnClickListener(this);
        cityInput.setLongClickable(false);
        titleText = findViewById(R.id.title);
        residentialText = findViewById(R.id.residential_text);
        pincodeInput = findViewById(R.id.pincode);
        TextView pincodeText = findViewById(R.id.pincode_text);
        landmarkInput = findViewById(R.id.landmark);
        landmarkInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        searchLayout = findViewById(R.id.search_view);
        gpsButton = findViewById(R.id.gps_button);
        selectedLocationText = findViewById(R.id.selected_location);
        pincodeDescription = findViewById(R.id.pincode_description);
        pincodeDescriptorLayout = findViewById(R.id.pincode_descriptor);
        closePincodeButton = findViewById(R.id.close_pincode_descriptor);
        TextView pincodeHintText = findViewById(R.id.pincode_hint_text);
        // Hidden by default; only type 3 shows it again below.
        pincodeDescription.setVisibility(View.GONE);
        collapseFormButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        gpsButton.setOnClickListener(this);
        pincodeDescription.setOnClickListener(this);
        closePincodeButton.setOnClickListener(this);

        // Check Google Play services availability
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // Any code other than SUCCESS disables the Play-services client below.
        int result = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());

        boolean isGooglePlayServicesAvailable;

        if (ConnectionResult.SUCCESS != result) {
            isGooglePlayServicesAvailable = false;
            if (googleApiAvailability.isUserResolvableError(result)) {
                // A resolvable problem gets the platform's own dialog, with 1000 as its request
                // code.
                googleApiAvailability.getErrorDialog(this, result, 1000).show();
            } else {
                // An unresolvable problem only shows a message; the screen stays open without a
                // GoogleApiClient.
                com.android.tools.r8.AppHelpers.showProfileOfficeMessage(this, R.string.rd_device_not_support,
                        getApplicationContext(), 2);
            }
        } else {
            isGooglePlayServicesAvailable = true;
        }

        // When Play services are missing, googleApiClient stays null, which is why onDestroy
        // checks it before disconnecting.
        if (isGooglePlayServicesAvailable) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this).build();
            googleApiClient.connect();
        }

        // Places must be initialized before onClick builds an autocomplete intent, so this runs
        // during creation.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        Places.createClient(this);

        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy with a 30 s interval and a 5 s fastest interval. The same request feeds
        // both the settings check and the later location updates.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);

        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Only types 1 to 4 change the labels; type 0 keeps those from the layout.
        if (addressType == 1) {
            titleText.setText(R.string.residential_address);
            residentialText.setText(R.string.plot_number);
            residentialAddressText.setText(R.string.rd_applicant_address);
            pincodeDescription.setVisibility(View.GONE);

        } else if (addressType == 2) {
            titleText.setText(R.string.residential_address);
            residentialText.setText(R.string.plot_number);
            residentialAddressText.setText(R.string.rd_co_applicant_address);
            pincodeDescription.setVisibility(View.GONE);

        } else if (addressType == 3) {
            pincodeDescription.setVisibility(View.VISIBLE);
            residentialText.setText(R.string.plot_number);
            residentialAddressText.setText(getResources().getString(R.string.fs_applicant_office));
        } else if (addressType == 4) {
            residentialAddressText.setText(getResources().getString(R.string.fs_applicant_office));
        }

        handler = new Handler();
        // The app bar gets a fresh Behavior so that dragCallback can be attached to it through the
        // coordinator layout params.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(dragCallback);
        layoutParams.setBehavior(behavior);
        // Writes only the non-empty parts of address into the inputs, so at this point it fills
        // whatever the new model already holds.
        populateFields();

        // Every type except 1 asks the server for the saved office address and hands the response
        // to ResidentialAddressResponseListener5 with this activity. A RestError here leaves the
        // form as it is, with no message.
        if (addressType != 1) {
            final NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
            boolean isConnected = networkHelper.isNetworkAvailable(true);

            if (isConnected) {
                GetResidentialAddressRequestNew getResidentialAddressRequest = new GetResidentialAddressRequestNew();

                try {
                    // The stored "profession" preference is passed along as is, and is null when
                    // it was never set.
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getOfficeAddress(getResidentialAddressRequest, new ResidentialAddressResponseListener5(this), SharedPreferencesHelper.getInstance().preferences.getString("profession", null));

                } catch (RestError ex) {

                }
            } else {
                com.android.tools.r8.AppHelpers.showProfileOfficeMessage(this, R.string.common_no_internet_message,
                        getApplicationContext(), 2);
            }
        }

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));

    }

    @Override
    public void onResume() {
        // Resumes the map after the activity, matching the map lifecycle forwarding started in
        // onCreate.
        super.onResume();
        ((MapView) findViewById(R.id.map_view)).onResume();
    }

    @Override
    public void onPause() {
        ((MapView) findViewById(R.id.map_view)).onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Destroys the map and, when it was built, disconnects the Play-services client before the
        // activity goes.
        MapView mapView = findViewById(R.id.map_view);
        mapView.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Writes only non-empty values, so text the user already typed in other inputs is left alone.
     * The place name, when set, replaces the street in the selected-location label. A pincode of 0
     * or less clears its input: an autocomplete result with no postal_code stores 0 and so empties
     * the field.
     */
    public final void populateFields() {
        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            streetAddressInput.setText(address.getStreetAddress());
            selectedLocationText.setText(address.getStreetAddress());
        }

        if (address.getName() != null) {
            selectedLocationText.setText(address.getName());
        }

        if (address.getFlatNumber() != null) {
            // Guards against a flat number stored as the literal text "null".
            if (!String.valueOf(address.getFlatNumber()).equals("null"))
                residentialNumberInput.setText(String.valueOf(address.getFlatNumber()));
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            cityInput.setText(address.getCity());
        }

        if (address.getPinCode() != null) {
            long pinCode = address.getPinCode();
            if (pinCode > 0) {
                pincodeInput.setText(String.valueOf(pinCode));
            } else {
                pincodeInput.setText("");
            }
        }
        if (!TextUtils.isEmpty(address.getLandMark())) {
            landmarkInput.setText(address.getLandMark());
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stored for the camera methods; until this runs they do nothing.
        map = googleMap;
        UiSettings mapUiSettings = com.android.tools.r8.AppHelpers.configureCompassAndToolbar(
                map, false, false);
        com.android.tools.r8.AppHelpers.configureMapTypeAndControls(
                map, GoogleMap.MAP_TYPE_NORMAL, mapUiSettings,
                false, false);
        com.android.tools.r8.AppHelpers.configureGestures(
                mapUiSettings, true, true,
                false, true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.gps_button: {
                // Only ACCESS_FINE_LOCATION is checked; coarse permission alone takes the request
                // branch.
                boolean locationAllowed = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                // Without permission, the request is shown and this tap ends there; the user taps
                // again once permission is granted.
                if (!locationAllowed) {
                    ArrayList<Permission> permissionList = new ArrayList<>();
                    permissionList.add(PermissionFactory.createLocationPermission(false, PermissionFactory.getLocationPermission()));

                    com.calteto.gramit.PermissionManager pm = new com.calteto.gramit.PermissionManager();
                    pm.permissions = permissionList;
                    pm.theme = R.style.white_dialog_style;
                    pm.requestPermissions(this);
                    break;
                }

                int locationMode = 0;

                try {
                    // Reads the system location mode directly rather than asking the
                    // LocationManager.
                    locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);

                } catch (Settings.SettingNotFoundException e) {
                    // Unknown location mode is treated as location turned off
                }

                // Any mode other than off counts as enabled, so a device-only or battery-saving
                // mode still goes straight to the last known location.
                boolean isGpsEnabled = (locationMode != Settings.Secure.LOCATION_MODE_OFF);

                if (isGpsEnabled) {
                    // LocationSuccessListener4 receives the last known fix, which this activity's
                    // listener-holding classes act on; no new update is requested on this path.
                    fusedLocationClient.getLastLocation()
                            .addOnSuccessListener(this, new LocationSuccessListener4(this));

                } else {

                    LocationSettingsRequest.Builder builder =
                            new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);

                    // Always-show asks Play services to show the enable-location dialog even when
                    // it would normally skip it.
                    builder.setAlwaysShow(true);

                    PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.
                            checkLocationSettings(googleApiClient, builder.build());

                    // LocationSettingsResultCallback9 gets the settings outcome. The branch for
                    // request code 199 in onActivityResult is the one that starts location updates
                    // on RESULT_OK.
                    result.setResultCallback(new LocationSettingsResultCallback9(this));
                }
            }
            break;

            case R.id.search_view:
            // Tapping the city input opens the same search as the search bar; long-click is
            // disabled on it in onCreate, so the field is filled through autocomplete.
            case R.id.city: {
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG,
                        Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);

                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IN").build(this);
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
            }
            break;

            case R.id.collapse_form_view: {
                // A negative top means the bar is at least partly collapsed, so it is expanded;
                // otherwise it is collapsed.
                if (appBarLayout.getTop() < 0) {
                    appBarLayout.setExpanded(true);
                } else {
                    appBarLayout.setExpanded(false);
                }
            }
            break;

            case R.id.save_button: {
                if (address == null)
                    break;
                // Checks run in order and the first failure shows its toast and stops, so at most
                // one message appears per tap.
                if (com.android.tools.r8.AppHelpers.isEditTextEmpty(streetAddressInput)) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getString(R.string.street_address_is_mandatory), 2);
                    break;
                }
                if (com.android.tools.r8.AppHelpers.isEditTextEmpty(cityInput)) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getString(R.string.city_is_mandatory), 2);
                    break;
                }
                if (com.android.tools.r8.AppHelpers.isEditTextEmpty(pincodeInput)) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(),
                            getString(R.string.pincode_is_mandatory), 2);
                    break;
                }
                // Both coordinates must be positive. Null or zero values, which mean no place or
                // GPS fix was picked, fail this check.
                if (address.getLatitude() == null || address.getLatitude() <= 0
                        || address.getLongitude() == null || address.getLongitude() <= 0) {
                    com.android.tools.r8.AppHelpers.showProfileOfficeMessage(this, R.string.cs_select_location_again,
                            getApplicationContext(), 2);
                    break;
                }

                // By this point street, city and pincode are non-empty, so saveAddress always sees
                // a pincode and judges only its length.
                saveAddress();
            }
            break;

            case R.id.pincode_description: {
                if (pincodeDescriptorLayout.getVisibility() == View.GONE) {
                    pincodeDescriptorLayout.setVisibility(View.VISIBLE);
                }
            }
            break;

            case R.id.close_pincode_descriptor: {
                if (pincodeDescriptorLayout.getVisibility() == View.VISIBLE) {
                    pincodeDescriptorLayout.setVisibility(View.GONE);
                }
            }
            break;

            case R.id.back_button: {
                // Passing false finishes without calling setResult.
                finishWithResult(false);
            }
            break;
        }
    }

    /**
     * The launching intent is returned unchanged as the result data, and only when dateUpdated is
     * true. Otherwise the caller gets the default canceled result.
     */
    public final void finishWithResult(boolean dateUpdated) {
        Intent answerIntent = getIntent();
        if (dateUpdated) {
            setResult(RESULT_OK, answerIntent);
        }
        finish();
    }

    /**
     * Dereferences map without a null check; both callers check map first.
     */
    public final void setCameraListenerEnabled(boolean isEnable) {
        if (isEnable) {
            map.setOnCameraMoveListener(cameraMoveListener);

        } else {
            map.setOnCameraMoveListener(null);
        }
    }

    /**
     * Nothing runs on connect; the client exists only to be passed to the settings check in
     * onClick.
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
     * An empty or null flat number counts as valid. Otherwise every character must be a letter,
     * digit, space, comma, period, slash or hyphen, so "12/B-4" passes and "#12" fails.
     */
    public final boolean isFlatNumberValid() {
        if (TextUtils.isEmpty(address.getFlatNumber()))
            return true;
        else {
            return address.getFlatNumber().matches("[.a-zA-Z0-9 ,./-]*");
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String resultString = Integer.toString(resultCode);
        switch (requestCode) {
            case Constants.AUTOCOMPLETE_REQUEST_CODE:

                if (resultCode == Activity.RESULT_OK) {
                    // The name and coordinates are stored for every successful place, even when
                    // the address text below is null.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    LatLng placeLatLng = place.getLatLng();

                    address.setName(place.getName());

                    if (placeLatLng != null) {
                        address.setLatitude(placeLatLng.latitude);
                        address.setLongitude(placeLatLng.longitude);
                    }
                    long pinCode = 0;
                    String city = "";
                    String street = "";
                    String placeName = place.getAddress();

                    if (placeName != null) {
                        // A limit of -1 keeps trailing empty parts, so the part count matches the
                        // commas in the text.
                        String[] placeParts = placeName.split(",", -1);
                        // Walks the parts from last to first. The last three parts (i greater than
                        // length minus 4) have digits stripped and go to city; earlier parts go to
                        // street. For "A, B, C, D, E 560001, F" (6 parts), indices 5, 4 and 3
                        // build city, with "E 560001" becoming "E "; indices 2, 1 and 0 build
                        // street. With three or fewer parts, everything goes to city and street
                        // starts empty.
                        for (int i = placeParts.length - 1; i > -1; i--) {
                            if (i > placeParts.length - 4) {
                                city = com.android.tools.r8.AppHelpers.concatThreeStrings(
                                        placeParts[i].replaceAll("\\d", ""), ",", city);
                            } else {
                                street = com.android.tools.r8.AppHelpers.appendThreeFromValues(
                                        new StringBuilder(), placeParts[i], ",", street);
                            }
                        }

                        street = com.android.tools.r8.AppHelpers.appendPlaceNameAndSuffixes(place, new StringBuilder(), ",", street);
                        // Each helper call is guarded by a length check, so an empty city or
                        // street is left empty.
                        city = (city.length() > 0) ? com.android.tools.r8.AppHelpers.substringFromEndOffset(city, -1, 0) : city;
                        street = (street.length() > 0) ? com.android.tools.r8.AppHelpers.substringFromEndOffset(street, -1, 0) : street;

                        AddressComponents components = place.getAddressComponents();
                        if (components != null) {
                            List<AddressComponent> addressComponents = components.asList();
                            // The inner break leaves only the type loop; the outer loop goes on. A
                            // later postal_code component therefore overwrites an earlier one, and
                            // with none found pinCode stays 0.
                            for (int i = 0; i < addressComponents.size(); i++) {
                                List<String> types = addressComponents.get(i).getTypes();
                                for (int j = 0; j < types.size(); j++) {
                                    String type = types.get(j);
                                    if (types.get(j).equals("postal_code")) {
                                        pinCode = Long.parseLong(addressComponents.get(i).getName());
                                        break;
                                    }
                                }
                            }
                        }
                        // Pincode, city and street are replaced only when the place had address
                        // text, so a place without it keeps the previous values for these three.
                        address.setPinCode(pinCode);
                        address.setCity(city);
                        address.setStreetAddress(street);
                    }

                    // The form is refreshed before the camera moves, so the inputs show the new
                    // address even while the map is still null.
                    populateFields();
                    moveCameraToAddress();

                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    final Status status = Autocomplete.getStatusFromIntent(data);
                    final String statusMessage = status.getStatusMessage();
                    // Falls back to the status's own text when it carries no message.
                    Toast.makeText(this, statusMessage != null ? statusMessage : status.toString(), Toast.LENGTH_LONG).show();
                }
                break;

            case 199:

                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        // Starts the one-shot updates that locationCallback consumes. A null
                        // looper delivers them on the calling thread's looper, here the main
                        // thread.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    }
                    break;

                    case Activity.RESULT_CANCELED: {
                        // Declining the location dialog only shows a message; no location is
                        // fetched.
                        com.android.tools.r8.AppHelpers.showProfileOfficeMessage(this,
                                R.string.rd_GPS_validation, getApplicationContext(), 2);
                    }
                    break;
                }
                break;
        }
    }

    public final void saveAddressToPreferences() {

        // The parts are collected in a fixed order: flat, street, city, pincode, landmark. Each is
        // also stored on its own in preferences.
        ArrayList<String> addressInfo = new ArrayList<>();

        if (address.getFlatNumber() != null) {
            addressInfo.add(address.getFlatNumber());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext())
                    .setResidentialFlatNumber(String.valueOf(address.getFlatNumber()));
        }

        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            addressInfo.add(address.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext())
                    .setResidentialStreetAddress(address.getStreetAddress());
        }

        if (!TextUtils.isEmpty(address.getCity())) {
            addressInfo.add(address.getCity());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext())
                    .setResidentialCity(address.getCity());
        }

        // String.valueOf turns a null pincode into "null", so together with "0" this skips both an
        // unset and a zero pincode.
        if (!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !String.valueOf(address.getPinCode()).equals("null")
                && !String.valueOf(address.getPinCode()).equals("0")) {
            // Type 4 still stores the pincode in preferences but leaves it out of the joined text.
            if (addressType != 4)
                addressInfo.add(String.valueOf(address.getPinCode()));

            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext())
                    .setResidentialPincode(String.valueOf(address.getPinCode()));
        }

        // A landmark made only of spaces is skipped; otherwise it is stored trimmed.
        if (!TextUtils.isEmpty(address.getLandMark()) && !TextUtils.isEmpty(address.getLandMark().trim())) {
            String landmark = address.getLandMark().trim();
            addressInfo.add(landmark);

            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext())
                    .setResidentialLandmark(landmark);
        }
        // For example, flat "12", street "MG Road", city "Pune", pincode 411001 and landmark "
        // Near park " join into "12, MG Road, Pune, 411001, Near park".
        String residentialAddress = TextUtils.join(", ", addressInfo);
        if (TextUtils.isEmpty(residentialAddress)) {
            // With nothing to join, the stored text becomes the fd_current_address resource string
            // instead of an empty string.
            residentialAddress = getResources().getString(R.string.fd_current_address);
        }
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialAddress(residentialAddress);
        // Coordinates are stored unchecked here; the save button has already required both to be
        // positive.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext())
                .setLatitudeLongitude(address.getLatitude(), address.getLongitude());
    }

    public final void saveAddress() {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        // Without a network, nothing is copied from the inputs and nothing is stored, for every
        // address type.
        boolean isConnected = networkHelper.isNetworkAvailable(true);

        if (isConnected) {
            // Each input is copied into address, with an empty input stored as null.
            // isFlatNumberValid below reads this copy, so this step must come first.
            String flatNumber = String.valueOf(residentialNumberInput.getText());

            if (!TextUtils.isEmpty(flatNumber)) {
                address.setFlatNumber(flatNumber);
            } else {
                address.setFlatNumber(null);
            }

            if (!TextUtils.isEmpty(streetAddressInput.getText())) {
                address.setStreetAddress(String.valueOf(streetAddressInput.getText()));
            } else {
                address.setStreetAddress(null);
            }

            if (!TextUtils.isEmpty(cityInput.getText())) {
                address.setCity(String.valueOf(cityInput.getText()));
            } else {
                address.setCity(null);
            }

            String pinCode = String.valueOf(pincodeInput.getText());
            if (!TextUtils.isEmpty(pinCode)) {
                // Only the length is checked; the text is then parsed with Long.valueOf. For
                // example, "56001" has five characters, shows the pincode message, and leaves
                // pincodeValid false, so nothing is saved.
                if (pinCode.length() == 6) {
                    pincodeValid = true;
                } else {
                    pincodeValid = false;
                    com.android.tools.r8.AppHelpers.showProfileOfficeMessage(this, R.string.rd_pincode_validation,
                            getApplicationContext(), 2);
                }
                address.setPinCode(Long.valueOf(pinCode));
            } else {
                pincodeValid = true;
                address.setPinCode(null);
            }

            if (!TextUtils.isEmpty(landmarkInput.getText())) {
                address.setLandMark(String.valueOf(landmarkInput.getText()));
            } else {
                address.setLandMark(null);
            }

            // Only type 0 sends the address to the server, and stores it once the request is
            // issued. Types 1 to 4 store it in preferences and finish with RESULT_OK.
            if (pincodeValid && addressType == 0 && isFlatNumberValid()) {

                // OfficeAddressUpdateListener receives the server's answer with this activity. Any
                // finishing on this path is left to it.
                UpdateResidentialAddressRequestNew residentialAddressRequest = Converters.toUpdateResidentialAddressRequest(address);

                try {
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).updateOfficeAddress(residentialAddressRequest, new OfficeAddressUpdateListener(this), SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                    saveAddressToPreferences();

                } catch (RestError ex) {
                    // When the request throws, the preferences are not written, because
                    // saveAddressToPreferences follows the call inside the try.
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                }

            } else if (pincodeValid && (addressType == 1 || addressType == 2 || addressType == 3 || addressType == 4) &&
                    isFlatNumberValid()) {
                saveAddressToPreferences();
                finishWithResult(true);
            }

            // Runs after either save branch, so an invalid flat number shows its message however
            // the pincode turned out.
            if (!isFlatNumberValid()) {
                com.android.tools.r8.AppHelpers.showProfileOfficeMessage(this, R.string.address_office_number_check,
                        getApplicationContext(), 2);
            }

        } else {
            com.android.tools.r8.AppHelpers.showProfileOfficeMessage(this, R.string.common_no_internet_message,
                    getApplicationContext(), 3);
        }
    }

    /**
     * Used after autocomplete. The move listener is detached and ProfileOfficeAddressMapCallback,
     * given this activity, is passed as the animation callback. Zoom is 17.5 with no tilt, and 0
     * is passed as the bearing value. Without coordinates or a map, nothing happens.
     */
    public final void moveCameraToAddress() {
        if (address.getLatitude() != null && address.getLongitude() != null) {

            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            if (map != null) {
                setCameraListenerEnabled(false);
                CameraUpdate cameraUpdate = com.android.tools.r8.AppHelpers.buildBearingCameraUpdate(
                        new CameraPosition
                                .Builder()
                                .target(latLng)
                                .zoom(17.5f)
                                .tilt(0f),
                        0f
                );
                map.animateCamera(cameraUpdate, new ProfileOfficeAddressMapCallback(this));
            }
        }
    }

    /**
     * Used for GPS fixes. It uses the same camera target as moveCameraToAddress but no completion
     * callback, and it reattaches the move listener right after the animation starts, so move
     * events during the animation reach it.
     */
    public final void animateToLocation() {
        if (address.getLatitude() != null && address.getLongitude() != null) {

            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            if (map != null) {
                setCameraListenerEnabled(false);
                CameraUpdate cameraUpdate = com.android.tools.r8.AppHelpers.buildBearingCameraUpdate(
                        new CameraPosition
                                .Builder()
                                .target(latLng)
                                .zoom(17.5f)
                                .tilt(0f),
                        0f
                );
                map.animateCamera(cameraUpdate);
                setCameraListenerEnabled(true);
            }
        }
    }

    /**
     * Built with a null handler, so onReceiveResult runs on whatever thread sends the result. For
     * that reason both branches hand their work to runOnUiThread.
     */
    public class AddressResultReceiver extends ResultReceiver {
        public final ProfileOfficeAddressActivity activity = ProfileOfficeAddressActivity.this;

        public AddressResultReceiver() {
            super(null);
        }

        @Override
        public void onReceiveResult(int resultCode, final Bundle resultData) {
            // Result code 0 carries an android.location.Address under the given key, which
            // OfficeAddressResolveRunnable receives along with the bundle. Any other code runs
            // ErrorResultRunnable.
            if (resultCode == 0) {
                final android.location.Address location = resultData.getParcelable(
                        "com.google.android.gms.location.sample.locationaddress.RESULT_ADDRESS");
                runOnUiThread(new OfficeAddressResolveRunnable(this, location, resultData));
            } else {
                runOnUiThread(new ErrorResultRunnable(this));
            }
        }
    }
}
