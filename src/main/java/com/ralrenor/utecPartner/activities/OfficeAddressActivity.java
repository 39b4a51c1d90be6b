/*
 * Lets the user enter an office or residential address on a form backed by a map, filling it from
 * Places autocomplete, from a one-off GPS fix, or typed by hand. The single `address` object is
 * the shared state: autocomplete results and location callbacks write into it,
 * `populateFieldsFromAddress` copies it onto the form, the camera methods read its coordinates,
 * and the save button copies the form back into it. `onCreate` reads the mode from the
 * "flagResidentialAddress" extra, which sets the labels, decides whether the office address is
 * fetched from the server, and decides on save whether the address is sent to the server (mode 0)
 * or just stored in preferences and returned (modes 1, 3 and 4). Map, Play-services client, Places
 * and the fused location client are all set up in `onCreate` before any click can use them.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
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

import com.calteto.gramit.PermissionManager;
import com.calteto.gramit.helpers.PermissionHelper;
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

public class OfficeAddressActivity extends BaseActivity implements OnMapReadyCallback, View.OnClickListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final String CLASS_NAME = OfficeAddressActivity.class.getSimpleName();
    public AppBarLayout appBarLayout;
    public ImageView backButton;
    public ImageView collapseFormButton;
    public Button saveButton;
    public EditText residentialNumberField, streetAddressField, cityField, landmarkField, pincodeField;
    public TextView titleText,residentialText,residentialAddressText;
    public CircleImageView pincodeDescriptionButton;
    public FrameLayout pincodeDescriptor;
    public RelativeLayout searchView;
    public ImageView closePincodeDescriptorButton,gpsButton;
    public TextView selectedLocationText;
    public GoogleMap googleMap = null;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public Handler handler;
    /**
     * Mode read from the "flagResidentialAddress" extra, default 0; compared against 0 to 4 in
     * onCreate for labels and the server fetch, and in the save branch to choose between a server
     * update and a plain finish.
     */
    public int addressMode = 0;
    /**
     * The one address model every input path writes into and every output path reads from; it
     * starts as a fresh object, and the fetch listener, autocomplete, GPS and the save button each
     * overwrite parts of it.
     */
    public Address address = new Address();
    /**
     * Built only when Play services report SUCCESS in onCreate, so it stays null otherwise; the
     * location-settings check in the GPS click passes it to SettingsApi.
     */
    public GoogleApiClient googleApiClient;
    /**
     * Recomputed on every save: true for an empty pincode or one exactly 6 characters long, false
     * otherwise, and both save branches require it.
     */
    public Boolean pincodeValid=false;


    /**
     * One-shot location listener: it is registered only when the location-settings request (code
     * 199) returns RESULT_OK, and it unregisters itself after the first delivery.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location;
            // A null result still unregisters so the request does not keep running.
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            // Each location overwrites the coordinates and moves the camera, so with several
            // locations in one batch the last one is what remains in the address.
            for (Location location1 : locationResult.getLocations()) {
                location = location1;
                address.setLatitude(location.getLatitude());
                address.setLongitude(location.getLongitude());
                moveCameraToAddress();
            }
            // Removing updates here makes the high-accuracy request a single fix rather than a
            // stream every 30 seconds.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };


    /**
     * Installed on the app bar behaviour in onCreate; returning false stops the user dragging the
     * app bar, leaving the collapse button as the way to expand or collapse it.
     */
    public final AppBarLayout.Behavior.DragCallback dragCallback = new AppBarLayout.Behavior.DragCallback() {
        @Override
        public boolean canDrag(@NonNull  AppBarLayout appBarLayout) {
            return false;
        }
    };

    /**
     * Required by the listener interfaces passed to the GoogleApiClient builder; connection events
     * are not acted on.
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
     * Handles two results: the Places autocomplete screen, and request code 199, whose OK result
     * starts location updates; the lint suppression covers that requestLocationUpdates call.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == Constants.AUTOCOMPLETE_REQUEST_CODE) {
            switch (resultCode) {
                case RESULT_OK:
                    // The place carries only the fields requested in the search click: ID, name,
                    // lat/lng, address and address components.
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    LatLng latLng = place.getLatLng();
                    address.setName(place.getName());
                    // Coordinates are kept unchanged when the place has none, so the camera goes
                    // to the previous point.
                    if (latLng != null) {
                        address.setLatitude(latLng.latitude);
                        address.setLongitude(latLng.longitude);
                    }

                    String fullAddress = place.getAddress();

                    if (fullAddress != null) {
                        // The limit of -1 keeps trailing empty parts, so a trailing comma still
                        // counts as a part when picking the last three.
                        String[] units = fullAddress.split(",", -1);
                        String city = "";
                        String streetPart = "";

                        // the last three parts (digits removed) form the city, the rest the street address
                        for (int i = units.length - 1; i > -1; i--) {
                            if (i > units.length - 4) {
                                city = units[i].replaceAll("\\d", "") + "," + city;
                            } else {
                                streetPart = units[i] + "," + streetPart;
                            }
                        }

                        // The place name is put in front of the street part; with the example
                        // above and name N the street becomes "N,P, Q" once the trailing comma is
                        // cut.
                        String street = place.getName() + "," + streetPart;

                        // Each city part was appended with a trailing comma, so the last character
                        // is always a comma here.
                        if (city.length() > 0) {
                            //remove last comma
                            city = city.substring(0, city.length() - 1);
                        }

                        // Street always ends in a comma, either from the street part or from the
                        // one after the name, so this cut leaves at least the name.
                        if (street.length() > 0) {
                            street = street.substring(0, street.length() - 1);
                        }

                        // Stays 0 when no component has type "postal_code";
                        // populateFieldsFromAddress shows 0 as an empty pincode field.
                        // Long.parseLong throws NumberFormatException if the postal code has
                        // non-digits.
                        long pinCode = 0;
                        AddressComponents addressComponents = place.getAddressComponents();
                        if (addressComponents != null) {
                            List<AddressComponent> list = addressComponents.asList();
                            for (int x = 0; x < list.size(); x++) {
                                List<String> components = list.get(x).getTypes();
                                for (int y = 0; y < components.size(); y++) {
                                    String s = components.get(y);
                                    if (components.get(y).equals("postal_code")) {
                                        String pincode = list.get(x).getName();
                                        pinCode = Long.parseLong(pincode);
                                        // Only the inner loop over types is left, so a later
                                        // component that is also a postal code would overwrite the
                                        // value.
                                        break;
                                    }
                                }
                            }
                        }

                        // Pincode, city and street are replaced only when the place has a full
                        // address string; the name and coordinates above are set either way.
                        address.setPinCode(pinCode);
                        address.setCity(city);
                        address.setStreetAddress(street);
                    }

                    // The form is refreshed before the camera is animated to the chosen place.
                    populateFieldsFromAddress();
                    animateCameraToAddress();
                    break;
                case AutocompleteActivity.RESULT_ERROR:
                    Status statusError = Autocomplete.getStatusFromIntent(data);
                    String statusMessage = statusError.getStatusMessage();
                    // Falls back to the status's string form when it has no message.
                    Toast.makeText(this, statusMessage != null ? statusMessage : statusError.toString(), Toast.LENGTH_LONG).show();
                    break;
                case RESULT_CANCELED:
                    // The user canceled the operation.
                    break;
            }
        } else if (requestCode == 199) {
            switch (resultCode) {
                case Activity.RESULT_OK:
                    // The user turned location on through the settings dialog, so a fix is
                    // requested with the shared high-accuracy request; locationCallback then
                    // removes itself.
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                    break;
                case Activity.RESULT_CANCELED:
                    // Declining the settings dialog only shows a message; coordinates stay as they
                    // were.
                    AndroidDesignHelper.showLongToast(getApplicationContext(),getResources().getString(R.string.rd_GPS_validation));
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finishWithResult(false);
                break;
            case R.id.collapse_form_view:
                // A negative top means the app bar is at least partly collapsed, so the button
                // expands it; otherwise it collapses it.
                if (appBarLayout.getTop() < 0) {
                    appBarLayout.setExpanded(true);
                } else {
                    appBarLayout.setExpanded(false);
                }
                break;
            case R.id.pincode_description:
                if (pincodeDescriptor.getVisibility() == View.GONE) {
                    pincodeDescriptor.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.close_pincode_descriptor:
                if (pincodeDescriptor.getVisibility() == View.VISIBLE) {
                    pincodeDescriptor.setVisibility(View.GONE);
                }
                break;
            // Tapping the city field or the search bar both open full-screen Places autocomplete
            // limited to country "IN"; the result returns through onActivityResult with
            // AUTOCOMPLETE_REQUEST_CODE.
            case R.id.city:
            case R.id.search_view:
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IN").build(OfficeAddressActivity.this);
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;
            case R.id.gps_button:

                Boolean isLocationPermission = PermissionHelper.isPermissionGranted;
                // The value from PermissionHelper is overwritten by this runtime check of fine
                // location permission.
                isLocationPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                // Without permission the request dialog is shown and the click ends; the user has
                // to tap the GPS button again after granting.
                if (!isLocationPermission) {
                    ArrayList<Permission> permissions = new ArrayList<>();
                    permissions.add(PermissionFactory.createLocationPermission(Boolean.FALSE, PermissionFactory.getLocationPermission()));
                    PermissionManager permissionManager = new PermissionManager();
                    permissionManager.permissions = permissions;
                    permissionManager.theme = R.style.white_dialog_style;
                    permissionManager.requestPermissions(this);
                    break;
                }

                boolean enabled = false;
                try {
                    // Any location mode other than OFF counts as enabled; a missing setting is
                    // treated as off, which leads to the settings request below.
                    int locationMode = Settings.Secure.getInt(OfficeAddressActivity.this.getContentResolver(), Settings.Secure.LOCATION_MODE);
                    enabled = (locationMode != Settings.Secure.LOCATION_MODE_OFF);

                } catch (Settings.SettingNotFoundException e) {
                    enabled = false;
                }

                if (enabled) {
                    // With location on, the last known location goes to
                    // OfficeLocationSuccessListener instead of starting fresh updates.
                    fusedLocationClient.getLastLocation().addOnSuccessListener(OfficeAddressActivity.this, new OfficeLocationSuccessListener(this));
                } else {
                    // With location off, a settings check for the shared request is sent through
                    // the GoogleApiClient; setAlwaysShow asks for the dialog to be shown in all
                    // cases.
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                    builder.setAlwaysShow(true);
                    PendingResult<LocationSettingsResult> task = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                    task.setResultCallback(new LocationSettingsResultCallback6(this));

                }
                break;
            case R.id.save_button:
                // Street, city and pincode are mandatory, checked on trimmed text in that order;
                // the first empty one shows its message and ends the click before anything is
                // written to the address.
                if (TextUtils.isEmpty(streetAddressField.getText().toString().trim())){

                    AndroidDesignHelper.showMessage(getApplicationContext(), getString(R.string.street_address_is_mandatory), 2);
                    break;
                }else if (TextUtils.isEmpty(cityField.getText().toString().trim())){

                    AndroidDesignHelper.showMessage(getApplicationContext(), getString(R.string.city_is_mandatory), 2);
                    break;
                }else if (TextUtils.isEmpty(pincodeField.getText().toString().trim())){

                    AndroidDesignHelper.showMessage(getApplicationContext(), getString(R.string.pincode_is_mandatory), 2);
                    break;
                }

                // The form is copied into the address only when the network is available;
                // otherwise nothing is changed and a no-internet message is shown.
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    // An empty field is stored as null, not as an empty string, so the preference
                    // writer and flat-number check treat it as absent.
                    if (!TextUtils.isEmpty(String.valueOf(residentialNumberField.getText()))) {
                        address.setFlatNumber((String.valueOf(residentialNumberField.getText())));
                    } else {
                        address.setFlatNumber(null);
                    }
                    if (!TextUtils.isEmpty(streetAddressField.getText())) {
                        address.setStreetAddress(String.valueOf(streetAddressField.getText()));
                    } else {
                        address.setStreetAddress(null);
                    }
                    if (!TextUtils.isEmpty(cityField.getText())) {
                        address.setCity(String.valueOf(cityField.getText()));
                    } else {
                        address.setCity(null);
                    }

                    // The pincode text is not trimmed here; a 6-character value such as "411001"
                    // is valid, while "56000" sets pincodeValid false and shows a toast but is
                    // still stored in the address.
                    String pincode = String.valueOf(pincodeField.getText());
                    if (!TextUtils.isEmpty(pincode)) {
                        if (pincode.length() == 6)
                        {
                            pincodeValid = true;
                        }
                        else
                        {
                            pincodeValid= false;
                            AndroidDesignHelper.showLongToast(getApplicationContext(),getResources().getString(R.string.rd_pincode_validation));
                        }
                        address.setPinCode(Long.valueOf(pincode));
                    } else {
                        // This branch is reached only if the field is empty untrimmed, which the
                        // mandatory check above already rejects.
                        pincodeValid = true;
                        address.setPinCode(null);
                    }
                    if (!TextUtils.isEmpty(landmarkField.getText())) {
                        address.setLandMark(String.valueOf(landmarkField.getText()));
                    } else {
                        address.setLandMark(null);
                    }
                 // Mode 0 writes to preferences, converts the address to an update request and
                 // sends it to the server with the "profession" preference; UpdateAddressCallback
                 // handles the reply.
                 if(pincodeValid && addressMode==0 && isFlatNumberValid()) {
                        saveResidentialAddressToPrefs();
                        final UpdateResidentialAddressRequestNew updateResidentialAddressRequest = Converters.toUpdateResidentialAddressRequest(address);
                        try
                        {
                            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).updateOfficeAddress(updateResidentialAddressRequest, new UpdateAddressCallback(this),SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                        }
                        catch (RestError err)
                        {
                            // A RestError thrown while sending is shown as a message; the
                            // preferences were already written just before.
                            AndroidDesignHelper.showMessage(getApplicationContext(), String.valueOf(err.getMessage()), 2);
                        }
                    }
                   else if(pincodeValid && (addressMode==1 || addressMode==3 || addressMode==4) && isFlatNumberValid()){
                        saveResidentialAddressToPrefs();
                        finishWithResult(true);
                    }
                    // Both save branches above also require a valid flat number; this check runs
                    // after them only to tell the user why nothing happened.
                    if (!isFlatNumberValid()){
                        AndroidDesignHelper.showMessage(getApplicationContext(),
                                getResources().getString(R.string.address_office_number_check),
                                2);
                    }
                } else {
                    AndroidDesignHelper.showMessage(getApplicationContext(),
                            getResources().getString(R.string.common_no_internet_message),
                            3);
                }
                break;
        }
    }

    /**
     * Attached and detached by setCameraMoveListenerEnabled around camera animations.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new OfficeAddressCameraMoveListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_address);
        // The mode must be read before the labels and the server fetch further down use it.
        addressMode = getIntent().getIntExtra("flagResidentialAddress", 0);
        MapView mapView = findViewById(R.id.map_view);
        // The MapView needs its lifecycle forwarded. Here onCreate and onResume are passed on
        // before the map is requested; onResume, onPause and onDestroy pass on the rest.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapseFormButton = findViewById(R.id.collapse_form_view);
        backButton = findViewById(R.id.back_button);
        saveButton = findViewById(R.id.save_button);
        residentialAddressText = findViewById(R.id.residential_address);
        residentialNumberField = findViewById(R.id.residential_number);
        streetAddressField = findViewById(R.id.street_address);
        cityField = findViewById(R.id.city);
        // With long-click off, the city field acts as a button that opens autocomplete, set up a
        // few lines below.
        cityField.setLongClickable(false);
        titleText = findViewById(R.id.title);
        residentialText=findViewById(R.id.residential_text);
        pincodeField = findViewById(R.id.pincode);
        TextView pincodeTextTV = findViewById(R.id.pincode_text);
        landmarkField = findViewById(R.id.landmark);
        landmarkField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        searchView = findViewById(R.id.search_view);
        gpsButton = findViewById(R.id.gps_button);
        selectedLocationText = findViewById(R.id.selected_location);
        pincodeDescriptionButton = findViewById(R.id.pincode_description);
        pincodeDescriptor = findViewById(R.id.pincode_descriptor);
        closePincodeDescriptorButton = findViewById(R.id.close_pincode_descriptor);
        TextView pincodeHintsTV = findViewById(R.id.pincode_hint_text);
        // Hidden by default; only mode 3 makes the pincode description button visible again.
        pincodeDescriptionButton.setVisibility(View.GONE);

        collapseFormButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchView.setOnClickListener(this);
        gpsButton.setOnClickListener(this);

        cityField.setOnClickListener(this);
        pincodeDescriptionButton.setOnClickListener(this);
        closePincodeDescriptorButton.setOnClickListener(this);
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int result = apiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        // When Play services are missing or outdated, a resolvable problem opens the platform
        // error dialog (request code 1000), otherwise a not-supported message; `result` is then
        // reused as a flag, 0 meaning no client.
        if (result != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(result)) {
                Dialog dialog = apiAvailability.getErrorDialog(this, result, 1000);
                dialog.show();
            } else {
                AndroidDesignHelper.showMessage(getApplicationContext(),
                        getResources().getString(R.string.rd_device_not_support),
                        2);
            }
            result = 0;
        } else {
            result = 1;
        }
        if (result != 0) {
            // The client is built and connected only when Play services are usable; onDestroy
            // disconnects it only if it exists.
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

            googleApiClient.connect();
        }

        // Places must be initialised before any autocomplete intent is built in onClick.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        Places.createClient(this);
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy with a 30 s interval and 5 s fastest interval; the same request is used
        // for the settings check and for the one-shot update after code 199.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);



        // Mode 0 keeps the layout's default labels; modes 1 to 4 set title, number label and
        // section label.
        if (addressMode == 1) {
            titleText.setText(R.string.residential_address);
            residentialText.setText(R.string.plot_number);
            residentialAddressText.setText(R.string.rd_applicant_address);
            pincodeDescriptionButton.setVisibility(View.GONE);
        } else if (addressMode == 2) {
            titleText.setText(R.string.residential_address);
            residentialText.setText(R.string.plot_number);
            residentialAddressText.setText(R.string.rd_co_applicant_address);
            pincodeDescriptionButton.setVisibility(View.GONE);
        } else if (addressMode == 3) {
            pincodeDescriptionButton.setVisibility(View.VISIBLE);
            residentialText.setText(R.string.plot_number);
            residentialAddressText.setText(getResources().getString(R.string.fs_applicant_office));
        } else if (addressMode == 4) {
            residentialAddressText.setText(getResources().getString(R.string.fs_applicant_office));
        }
        handler = new Handler();
        // Replaces the app bar's behaviour with one carrying dragCallback, so the bar cannot be
        // dragged.
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout
                .getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(dragCallback);
        layoutParams.setBehavior(behavior);
        // Copies whatever the new address already holds onto the form before any server data
        // arrives.
        populateFieldsFromAddress();

        // Mode 1 skips the server fetch; all other modes ask for the stored office address,
        // answered through OfficeAddressResponseListener2, using the "profession" preference.
        if (addressMode != 1) {

            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                GetResidentialAddressRequestNew getResidentialAddressRequest = new GetResidentialAddressRequestNew();
                try
                {
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getOfficeAddress(getResidentialAddressRequest, new OfficeAddressResponseListener2(this),
                        SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                }
                catch (RestError err)
                {
                    AndroidDesignHelper.showMessage(getApplicationContext(), String.valueOf(err.getMessage()), 2);
                }

            } else {
                AndroidDesignHelper.showMessage(getApplicationContext(),
                        getResources().getString(R.string.common_no_internet_message),
                        2);
            }
        }
        Window window = this.getWindow();
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    /**
     * Forwards the resume to the map view, which needs its lifecycle passed on by hand.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MapView) findViewById(R.id.map_view)).onResume();
    }

    /**
     * The map view is paused before the activity itself.
     */
    @Override
    public void onPause() {
        ((MapView) findViewById(R.id.map_view)).onPause();
        super.onPause();
    }

    /**
     * The map view is destroyed and the Play-services client, when built, disconnected before the
     * activity goes.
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
     * Until this runs googleMap is null, which the camera methods check; zoom, scroll and rotate
     * gestures stay on while tilt, compass, toolbar, indoor picker and my-location button are
     * turned off.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setCompassEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setIndoorLevelPickerEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);

    }

    /**
     * Copies the address onto the form; empty or null values leave the matching field as it is.
     * The selected-location label shows the street, then the place name if there is one.
     */
    public final void populateFieldsFromAddress() {
        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            streetAddressField.setText(address.getStreetAddress());
            selectedLocationText.setText(address.getStreetAddress());
        }
        if (address.getName() != null) {
            selectedLocationText.setText(address.getName());
        }
        // String.valueOf(null) is "null", so for a null flat number both tests fail and the field
        // is left alone; only a non-null value is written.
        if (address.getFlatNumber() != null || !String.valueOf(address.getFlatNumber()).equals("null")) {
            residentialNumberField.setText(String.valueOf(address.getFlatNumber()));
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            cityField.setText(address.getCity());
        }
        // A null pincode leaves the field unchanged; 0, as set by autocomplete with no postal
        // code, clears it; a positive value such as 411001 is shown.
        if (address.getPinCode() != null) {
            long pincode = address.getPinCode();
            if (pincode > 0) {
                pincodeField.setText(String.valueOf(pincode));
            } else {
                pincodeField.setText("");
            }
        }
        if (!TextUtils.isEmpty(address.getLandMark())) {
            landmarkField.setText(address.getLandMark());
        }
    }

    /**
     * With true, the launching intent is returned as result data with RESULT_OK; with false no
     * result is set, so the caller gets the default RESULT_CANCELED.
     */
    public final void finishWithResult(boolean result) {
        Intent returnIntent = getIntent();
        if (result) {
            setResult(Activity.RESULT_OK, returnIntent);
        }
        finish();
    }

    /**
     * Needs googleMap to be non-null; both camera methods check that before calling this.
     */
    public final void setCameraMoveListenerEnabled(boolean enabled) {
        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    public final List<ErrorDetails> errors = new ArrayList<>();

    /**
     * Writes each present part of the address to preferences and joins them into one summary line.
     * For flat "12", street "Main St", city "Pune", pincode 411001 and landmark " park " the
     * summary is "12, Main St, Pune, 411001, park"; with no parts it falls back to a resource
     * string. Coordinates are stored as well.
     */
    public final void saveResidentialAddressToPrefs() {
        ArrayList<String> addressList = new ArrayList<>();
        if (address.getFlatNumber() != null) {
            addressList.add(address.getFlatNumber());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getFlatNumber()));
        }
        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            addressList.add(address.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            addressList.add(address.getCity());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
        }
        // The pincode is compared as text, so null and 0 are both skipped.
        if (!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && !String.valueOf(address.getPinCode()).equals("null")  && !String.valueOf(address.getPinCode()).equals("0")) {
            // Mode 4 stores the pincode but leaves it out of the summary line.
            if (addressMode != 4) {
                addressList.add(String.valueOf(address.getPinCode()));
            }
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialPincode(String.valueOf(address.getPinCode()));
        }
        // A landmark of only spaces is skipped; others are stored and shown trimmed.
        if (!TextUtils.isEmpty(address.getLandMark()) && !TextUtils.isEmpty(address.getLandMark().trim())) {
            String landMark = address.getLandMark();
            landMark = landMark.trim();
            addressList.add(landMark);
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(landMark);
        }
        String addressStr = TextUtils.join(", ", addressList);
        if (TextUtils.isEmpty(addressStr)) {
            addressStr = getResources().getString(R.string.fd_current_address);
        }
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialAddress(addressStr);
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setLatitudeLongitude(address.getLatitude(), address.getLongitude());
    }
    /**
     * An empty or null flat number is valid; otherwise only letters, digits, spaces, commas, dots,
     * slashes and hyphens are allowed, so "12/B-3" passes and "#12" fails.
     */
    public final boolean isFlatNumberValid() {
        if (TextUtils.isEmpty(address.getFlatNumber())) {
            return true;
        }
        return address.getFlatNumber().matches("[.a-zA-Z0-9 ,./-]*");
    }

    /**
     * Runs only when both coordinates are set and the map is ready; the move listener is turned
     * off first, and the end of the animation is handed to OfficeAddressCameraCallback.
     */
    public final void animateCameraToAddress() {
        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            if (googleMap != null) {
                setCameraMoveListenerEnabled(false);
                // Zoom 17.5 with no tilt and north up; moveCameraToAddress uses the same position.
                CameraPosition cp = new CameraPosition.Builder().target(latLng).zoom(17.5f).tilt(0f).bearing(0.0f).build();
                CameraUpdate cu = CameraUpdateFactory.newCameraPosition(cp);
                googleMap.animateCamera(cu, new OfficeAddressCameraCallback(this));
            }
        }
    }
    /**
     * Same target and position as animateCameraToAddress, used by locationCallback, but the move
     * listener is turned back on as soon as animateCamera returns instead of in an end callback.
     */
    public final void moveCameraToAddress() {
        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            if (googleMap != null) {
                setCameraMoveListenerEnabled(false);
                CameraPosition cp = new CameraPosition.Builder().target(latLng).zoom(17.5f).tilt(0f).bearing(0.0f).build();
                CameraUpdate cu = CameraUpdateFactory.newCameraPosition(cp);
                googleMap.animateCamera(cu);
                setCameraMoveListenerEnabled(true);
            }
        }
    }


}
