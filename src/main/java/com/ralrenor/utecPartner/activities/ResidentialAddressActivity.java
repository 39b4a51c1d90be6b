/*
 * Lets the user set a residential address by searching with Places autocomplete, locating the
 * device, or typing into a form beside a map. On save it does one of three things, chosen by
 * intent extras: it forwards the address to ScheduleVRVisitActivity, sends it to the profile
 * service, or stores it and returns RESULT_OK. The single address field is the shared state:
 * autocomplete results and location fixes write into it, setFieldsFromAddress copies it into the
 * inputs, the save button copies the inputs back, and the camera methods read its coordinates.
 * onCreate must run before any click, since it finds the views and creates the fused location
 * client, the location request and, when Play services are present, the API client. The map
 * arrives later through onMapReady, and both camera-moving methods skip their work until googleMap
 * is set.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.calteto.gramit.PermissionManager;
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
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.factories.PermissionFactory;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequest;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the click listener for all seven clickable views, as the map-ready callback, and as
 * the API client's connection listener.
 */
public class ResidentialAddressActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {


    public static final String TAG = ResidentialAddressActivity.class.getSimpleName();
    public ImageView collapseFormButton, backButton;
    public AppBarLayout appBarLayout;
    /**
     * Set on each non-VR save that runs with a network: true for exactly six characters or an
     * empty field. It gates both the server update and the local save-and-finish path.
     */
    public Boolean pincodeValid = Boolean.FALSE;
    public TextView residentialAddressView, selectedLocationView;
    public GoogleMap googleMap = null;
    public EditText flatNumberInput, streetAddressInput, cityInput, pincodeInput, landmarkInput;
    public RelativeLayout searchView, cityRelativeLayout;
    public ImageView gpsButton;
    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    public FusedLocationProviderClient fusedLocationClient;
    public Handler handler;
    /**
     * Taken from the flagResidentialAddress extra, default 0. With 0, a valid save is sent to the
     * profile service. With 1 or 2, it is only stored in preferences, the activity finishes with
     * RESULT_OK, and the header switches to the applicant or co-applicant title. Any other value
     * makes a valid save do neither.
     */
    public int addressFlag = 0;
    /**
     * Working copy of the address for the whole screen; it starts as a new Address and is
     * overwritten field by field by autocomplete results, location fixes and the save handler.
     */
    public Address address = new Address();
    public Button saveButton;
    /**
     * resourcePath, serviceRequestId, vrDetail and the customer and design-library strings are
     * filled from intent extras in onCreate and are only passed on to ScheduleVRVisitActivity.
     */
    public String resourcePath = "";
    public long serviceRequestId;
    /**
     * When this extra equals experienceVr, saving forwards the address to the VR visit scheduler
     * instead of storing it or calling the service.
     */
    public String checkVrVisit = "";
    public MyDesignDetailVr vrDetail;
    public String customerName = "";
    public String customerNumber = "";
    public String designLibraryStatus = "";

    public final List<ErrorDetails> errors = new ArrayList<>();

    /**
     * One-shot listener for the fused location updates started after the GPS settings result.
     * Every location in the batch overwrites the coordinates and recentres the map, so the last
     * one wins; the text fields are not touched. Updates are then removed, so no further fixes
     * arrive until the next request, and a null result only unsubscribes.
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
                moveCameraToLocation();
            }
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    /**
     * Refuses every drag, so the app bar can't be pulled open or shut by touch and the collapse
     * button is the only toggle; installed on the bar's behaviour in onCreate.
     */
    public final AppBarLayout.Behavior.DragCallback dragCallback = new AppBarLayout.Behavior.DragCallback() {
        @Override
        public boolean canDrag(AppBarLayout appBarLayout) {
            return false;
        }
    };

    /**
     * Attached and detached through setCameraMoveListenerEnabled around programmatic camera moves.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new CameraMoveListener(this);

    /**
     * MissingPermission is suppressed because requestLocationUpdates is called here without
     * checking the permission again. Only the autocomplete code and 199 are handled; any other
     * request code is ignored.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Integer.toString(resultCode);
        switch (requestCode) {
            // Result of the Places autocomplete screen started from onClick.
            case Constants.AUTOCOMPLETE_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        // Only the fields requested in onClick are filled on this Place: id, name,
                        // lat/lng, address and address components.
                        Place place = Autocomplete.getPlaceFromIntent(data);
                        LatLng latLng = place.getLatLng();
                        address.setName(place.getName());
                        // Without a LatLng the previous coordinates are kept.
                        if (latLng != null) {
                            address.setLatitude(latLng.latitude);
                            address.setLongitude(latLng.longitude);
                        }
                        String fullAddress = place.getAddress();
                        if (fullAddress != null) {
                            // The limit of -1 keeps trailing empty pieces, so a trailing comma
                            // still counts as a part. Example: A, B, C, D 123456, E gives five
                            // parts. Indices 2 to 4 become the city with digits stripped, " C, D ,
                            // E" with spaces kept. Indices 0 and 1 become the street, "A, B",
                            // which then gets the place name in front.
                            String[] addressFromFunction = fullAddress.split(",", -1);
                            String streetAddress = "";
                            String cityAddress = "";

                            // The last three comma-separated parts make up the city, the rest the street
                            for (int i = addressFromFunction.length - 1; i > -1; i--) {
                                // With fewer than four parts every part goes to the city, and the
                                // street ends up as just the place name.
                                if (i > addressFromFunction.length - 4)
                                    cityAddress = addressFromFunction[i].replaceAll("\\d", "") + "," + cityAddress;
                                else
                                    streetAddress = addressFromFunction[i] + "," + streetAddress;
                            }
                            streetAddress = place.getName() + "," + streetAddress;

                            // Each loop step appends a comma, so one trailing comma is cut from
                            // each string.
                            if (cityAddress.length() > 0)
                                cityAddress = cityAddress.substring(0, cityAddress.length() - 1);
                            if (streetAddress.length() > 0)
                                streetAddress = streetAddress.substring(0, streetAddress.length() - 1);

                            // Stays 0 when no component carries the postal_code type;
                            // setFieldsFromAddress then clears the pincode input rather than
                            // showing 0.
                            long mPin = 0;

                            AddressComponents components = place.getAddressComponents();

                            if (components != null) {
                                List<AddressComponent> list = components.asList();
                                for (int i = 0; i < list.size(); i++) {
                                    List<String> types = list.get(i).getTypes();
                                    for (int j = 0; j < types.size(); j++) {
                                        String typeStr = types.get(j);
                                        if (types.get(j).equals("postal_code")) {
                                            // parseLong expects the component name to be digits
                                            // only.
                                            mPin = Long.parseLong(list.get(i).getName());
                                            // This break leaves only the inner loop over types, so
                                            // the scan goes on and a later postal_code component
                                            // would replace the value.
                                            break;
                                        }
                                    }
                                }
                            }
                            // City, street and pincode are only replaced when the place has a
                            // formatted address.
                            address.setPinCode(mPin);
                            address.setCity(cityAddress);
                            address.setStreetAddress(streetAddress);
                        }
                        // The form is filled first, then the camera moves; the move is skipped if
                        // the map isn't ready yet.
                        setFieldsFromAddress();
                        animateCameraToLocation();
                        break;
                    }
                    case AutocompleteActivity.RESULT_ERROR: {
                        Status status = Autocomplete.getStatusFromIntent(data);
                        String statusMessage = status.getStatusMessage();
                        // Falls back to the Status's string form when it carries no message.
                        Toast.makeText(this, statusMessage != null ? statusMessage : status.toString(), Toast.LENGTH_LONG).show();
                        break;
                    }
                    default:
                        break;
                }
                break;
            case 199: // GPS
                if (resultCode == Activity.RESULT_OK) {
                    // A null looper delivers the callbacks on the calling thread's looper, here
                    // the main thread.
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // Declining leaves the address unchanged and only shows a toast.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // All seven views registered in onCreate route here by id.
        int id = view.getId();
        switch (id) {
            case R.id.search_view:
            case R.id.city_relative:
            case R.id.city: {
                // These fields must match what onActivityResult reads from the Place; setCountry
                // limits suggestions to India.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setCountry("IN").build(this);
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;
            }
            case R.id.back_button:
                // Finishes without setting a result.
                finishWithResult(false);
                break;
            case R.id.collapse_form_view:
                // A negative top means the bar is at least partly scrolled off, so it expands;
                // otherwise it collapses.
                if (appBarLayout.getTop() < 0) {
                    appBarLayout.setExpanded(true);
                } else {
                    appBarLayout.setExpanded(false);
                }
                break;
            case R.id.save_button:

                // Street, city and pincode are checked in that order on trimmed text; the first
                // empty one shows its toast and nothing else happens.
                if (TextUtils.isEmpty(streetAddressInput.getText().toString().trim())) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.street_address_is_mandatory), 2);
                } else if (TextUtils.isEmpty(cityInput.getText().toString().trim())) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.city_is_mandatory), 2);
                } else if (TextUtils.isEmpty(pincodeInput.getText().toString().trim())) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.pincode_is_mandatory), 2);
                } else if(checkVrVisit!=null && checkVrVisit.equals("experienceVr")){
                    address.setFlatNumber(TextUtils.isEmpty(flatNumberInput.getText()) ? null : String.valueOf(flatNumberInput.getText()));
                    address.setStreetAddress(String.valueOf(streetAddressInput.getText()));
                    address.setCity(String.valueOf(cityInput.getText()));
                    // The trimmed pincode must parse as a long here.
                    address.setPinCode(Long.valueOf(pincodeInput.getText().toString().trim()));
                    address.setLandMark(TextUtils.isEmpty(landmarkInput.getText()) ? null : String.valueOf(landmarkInput.getText()));
                    Intent locationIntent = new Intent(getApplicationContext(), ScheduleVRVisitActivity.class);
                    Bundle bundle = new Bundle();

                    bundle.putString("resourcePath", resourcePath);
                    bundle.putLong("serviceRequestId", serviceRequestId);
                    bundle.putSerializable("address_vr_visit", address);
                    bundle.putParcelable("vr_detail", vrDetail);
                    bundle.putString("CUSTOMER_NAME",customerName);
                    bundle.putString("CUSTOMER_NUMBER",customerNumber);
                    bundle.putString("CURRENT_DESIGN_LIBRARY_STATUS",designLibraryStatus);
                    locationIntent.putExtras(bundle);
                    startActivity(locationIntent);
                } else {
                    // The whole save runs only while NetworkHelper reports a network; otherwise
                    // the click ends here.
                    if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

                        // Empty inputs are stored as null rather than empty strings, so
                        // saveAddressToPreferences and the request builder skip them.
                        String flatNumber = String.valueOf(flatNumberInput.getText());
                        if (!TextUtils.isEmpty(flatNumber))
                            address.setFlatNumber(flatNumber);
                        else
                            address.setFlatNumber(null);

                        if (!TextUtils.isEmpty(streetAddressInput.getText()))
                            address.setStreetAddress(String.valueOf(streetAddressInput.getText()));
                        else
                            address.setStreetAddress(null);
                        if (!TextUtils.isEmpty(cityInput.getText()))
                            address.setCity(String.valueOf(cityInput.getText()));
                        else
                            address.setCity(null);
                        // Unlike the earlier check, this text is not trimmed. Length must be
                        // exactly 6: 12345 sets pincodeValid false and shows a toast, yet the
                        // value is still stored in address.
                        String pincode = String.valueOf(pincodeInput.getText());
                        if (!TextUtils.isEmpty(pincode)) {
                            if (pincode.length() == 6)
                                pincodeValid = Boolean.TRUE;
                            else {
                                pincodeValid = Boolean.FALSE;
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_pincode_validation), 2);
                            }

                            address.setPinCode(Long.valueOf(pincode));
                        } else {
                            pincodeValid = Boolean.TRUE;
                            address.setPinCode(null);
                        }

                        if (!TextUtils.isEmpty(landmarkInput.getText()))
                            address.setLandMark(String.valueOf(landmarkInput.getText()));
                        else
                            address.setLandMark(null);

                        // Three outcomes. With flag 0 and a valid pincode and flat number, the
                        // address is saved locally and sent to the service. With flag 1 or 2, it
                        // is saved locally and the activity finishes with RESULT_OK. Otherwise
                        // nothing is saved.
                        if (pincodeValid && addressFlag == 0 && isFlatNumberValid()) {

                            // Preferences are written before the request, so they hold the new
                            // address whatever the service replies.
                            saveAddressToPreferences();
                            Address tempAddressObject = address;
                            UpdateResidentialAddressRequest request = null;
                            if (tempAddressObject != null) {
                                request = new UpdateResidentialAddressRequest();
                                // Null fields are left unset on the request; a blank landmark is
                                // left out and a present one is sent trimmed.
                                if (tempAddressObject.getFlatNumber() != null)
                                    request.setEntityNumber(tempAddressObject.getFlatNumber());
                                if (tempAddressObject.getStreetAddress() != null)
                                    request.setStreetAddress(tempAddressObject.getStreetAddress());
                                if (tempAddressObject.getCity() != null)
                                    request.setCity(tempAddressObject.getCity());
                                if (tempAddressObject.getPinCode() != null)
                                    request.setPin(String.valueOf(tempAddressObject.getPinCode()));
                                if (tempAddressObject.getLandMark() != null && !TextUtils.isEmpty(tempAddressObject.getLandMark().trim()))
                                    request.setLandmark(tempAddressObject.getLandMark().trim());
                                // Coordinates are always set; a null coordinate becomes the text
                                // null through String.valueOf.
                                request.setLatitude(String.valueOf(tempAddressObject.getLatitude()));
                                request.setLongitude(String.valueOf(tempAddressObject.getLongitude()));
                            }

                            try {
                                // The reply goes to UpdateResidentialAddressResponseListener; a
                                // RestError thrown while sending only shows the generic error
                                // toast.
                                UserProfileServiceCommunicator.initInstance(getApplicationContext()).updateUserAddress(request, new UpdateResidentialAddressResponseListener(this));
                            } catch (RestError e) {
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                            }
                        } else if (pincodeValid) {
                            // Flags 1 and 2 never call the service; the caller gets the stored
                            // address back only through preferences and RESULT_OK.
                            if ((addressFlag == 1 || addressFlag == 2) && isFlatNumberValid()) {

                                saveAddressToPreferences();
                                finishWithResult(true);
                            }
                        }

                        // Checked apart from the branches above, so an invalid flat number gets
                        // its toast even when the pincode toast was also shown.
                        if (!isFlatNumberValid()) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.address_flat_number_check), 2);
                        }
                    }
                }
                break;
            case R.id.gps_button: {
                // Fine location permission is needed first. Without it the permission dialog is
                // requested and this tap ends, so the user taps again after granting.
                boolean isManifestLocationPermissionGiven = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

                if (!isManifestLocationPermissionGiven) {
                    ArrayList<Permission> permissions = new ArrayList<>();

                    // Location Permission Object
                    Permission locationPermission = PermissionFactory.createLocationPermission(Boolean.FALSE, PermissionFactory.getLocationPermission());
                    permissions.add(locationPermission);

                    // The permission dialogs use the white dialog style.
                    PermissionManager permissionManager = new PermissionManager();
                    permissionManager.permissions = permissions;
                    permissionManager.theme = R.style.white_dialog_style;
                    permissionManager.requestPermissions(this);
                    break;
                }

                boolean gpsEnabled = false;
                try {
                    // Any mode other than off counts as enabled; a missing setting leaves
                    // gpsEnabled false and goes to the settings check.
                    gpsEnabled = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
                } catch (Settings.SettingNotFoundException ignored) {

                }

                if (gpsEnabled) {
                    // The last known fix goes to ResidentialLocationSuccessListener, registered
                    // against this activity so it is dropped when the activity stops.
                    fusedLocationClient.getLastLocation().addOnSuccessListener(this, new ResidentialLocationSuccessListener(this));
                } else {
                    final LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                    // setAlwaysShow(true) marks location as required for the settings prompt. The
                    // check runs through googleApiClient, and its result goes to
                    // LocationSettingsResultCallback4.
                    builder.setAlwaysShow(true);
                    PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                    result.setResultCallback(new LocationSettingsResultCallback4(this));
                }
                break;
            }
        }
    }

    /**
     * Setup order matters. Views and listeners must exist before setFieldsFromAddress and the
     * service fetch, and the fused client and locationRequest must exist before any gps tap.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_residential_address);


        // The keyboard stays hidden on entry, even though the form has text inputs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        /* Fetching view address from intent depending on the Flag. */
        Intent intent = getIntent();
        addressFlag = intent.getIntExtra("flagResidentialAddress", 0);


        MapView mapView = findViewById(R.id.map_view);
        // MapView needs the activity lifecycle forwarded by hand: onResume is called once here and
        // again from this activity's onResume, with onPause and onDestroy forwarded too.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        // The map arrives asynchronously in onMapReady.
        mapView.getMapAsync(this);

        /* Finding Views from layout */


        appBarLayout = findViewById(R.id.app_bar_layout);
        collapseFormButton = findViewById(R.id.collapse_form_view);
        backButton = findViewById(R.id.back_button);
        saveButton = findViewById(R.id.save_button);
        residentialAddressView = findViewById(R.id.residential_address);
        flatNumberInput = findViewById(R.id.residential_number);
        streetAddressInput = findViewById(R.id.street_address);
        cityInput = findViewById(R.id.city);
        cityRelativeLayout = findViewById(R.id.city_relative);
        pincodeInput = findViewById(R.id.pincode);
        landmarkInput = findViewById(R.id.landmark);
        searchView = findViewById(R.id.search_view);
        gpsButton = findViewById(R.id.gps_button);
        selectedLocationView = findViewById(R.id.selected_location);

        collapseFormButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchView.setOnClickListener(this);
        gpsButton.setOnClickListener(this);
        cityRelativeLayout.setOnClickListener(this);
        cityInput.setOnClickListener(this);

        /* Determining the Google Play Services availability, and creating Google Api Client. */
        GoogleApiAvailability googleAvailability = GoogleApiAvailability.getInstance();
        // Only a SUCCESS status builds and connects googleApiClient. A user-fixable problem shows
        // the Play services error dialog with request code 1000, anything else a toast, and in
        // both cases the client stays null.
        int status = googleAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        boolean flag = false;

        if (status == ConnectionResult.SUCCESS) {
            flag = true;
        } else {
            if (googleAvailability.isUserResolvableError(status)) {
                googleAvailability.getErrorDialog(this, status, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
            }

        }

        if (flag) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();
        }

        // Places must be initialized before the autocomplete intent in onClick is built.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        Places.createClient(this);

        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // High accuracy, 30 s interval, 5 s fastest; used both for the location settings check and
        // for the one-shot updates after the GPS result.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);

        // Flag 0 keeps the title from the layout.
        if (addressFlag == 1) {
            residentialAddressView.setText(R.string.ra_applicant_address);
        } else if (addressFlag == 2) {
            residentialAddressView.setText(R.string.ra_co_applicant_address);
        }


        handler = new Handler();


        // Replaces the app bar's behaviour so dragCallback can block touch drags.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behaviour = new AppBarLayout.Behavior();
        behaviour.setDragCallback(dragCallback);
        layoutParams.setBehavior(behaviour);


        // Fills the form from the still-new address; the reply to the service fetch that follows
        // is handled by ResidentialAddressResponseListener.
        setFieldsFromAddress();
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            GetResidentialAddressRequest residentialAddressRequest = new GetResidentialAddressRequest();

            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getUserAddress(residentialAddressRequest, new ResidentialAddressResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 2);
            }
        }

        // These extras are read after the fetch starts and only matter on save, for the VR path.
        if (getIntent() != null) {

            Bundle extras = getIntent().getExtras();
            resourcePath = extras.getString("resourcePath");
            serviceRequestId = extras.getLong("serviceRequestId");
            checkVrVisit = extras.getString("check_vr_visit");
            vrDetail = (MyDesignDetailVr) extras.getSerializable("vr_detail");
            designLibraryStatus = extras.getString("CURRENT_DESIGN_LIBRARY_STATUS");
            customerName = extras.getString("CUSTOMER_NAME");
            customerNumber = extras.getString("CUSTOMER_NUMBER");
        }

        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
    }

    /**
     * Stores the map so the camera methods can run and hides the built-in controls. Scroll, zoom
     * and rotate gestures stay on, tilt is off.
     */
    @Override
    public void onMapReady(GoogleMap map) {

        googleMap = map;

        UiSettings settings = map.getUiSettings();
        settings.setZoomControlsEnabled(false);
        settings.setCompassEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        settings.setMyLocationButtonEnabled(false);
        settings.setMapToolbarEnabled(false);
        settings.setScrollGesturesEnabled(true);
        settings.setZoomGesturesEnabled(true);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(true);

    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onResume() {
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
        ((MapView) findViewById(R.id.map_view)).onDestroy();
        // Detaches this activity's listeners from the API client before disconnecting it, after
        // the map view is torn down.
        if (googleApiClient != null) {
            googleApiClient.unregisterConnectionCallbacks(this);
            googleApiClient.unregisterConnectionFailedListener(this);
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Sets RESULT_OK with the starting intent as data only when saveFlag is true; otherwise no
     * result is set and the caller sees the default cancelled result.
     */
    public final void finishWithResult(boolean saveFlag) {
        Intent intent = getIntent();
        if (saveFlag) {
            setResult(RESULT_OK, intent);
        }
        finish();
    }


    /**
     * Copies non-empty address fields into the inputs. Empty ones leave the current text alone,
     * except a zero or negative pincode, which clears its input. The selected-location label shows
     * the street, then is overwritten by the place name if there is one.
     */
    public final void setFieldsFromAddress() {
        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            streetAddressInput.setText(address.getStreetAddress());

            selectedLocationView.setText(address.getStreetAddress());

        }
        if (address.getName() != null) {
            selectedLocationView.setText(address.getName());
        }
        // True exactly when the flat number is non-null, since String.valueOf of a null gives the
        // text null.
        if (address.getFlatNumber() != null || !String.valueOf(address.getFlatNumber()).equals("null")) {
            flatNumberInput.setText(String.valueOf(address.getFlatNumber()));
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            cityInput.setText(address.getCity());
        }
        if (address.getPinCode() != null) {
            long pinCode = address.getPinCode();
            if (pinCode > 0L) {
                pincodeInput.setText(String.valueOf(pinCode));
            } else {
                pincodeInput.setText("");
            }
        }
        if (!TextUtils.isEmpty(address.getLandMark())) {
            landmarkInput.setText(address.getLandMark());
        }
    }

    /**
     * Writes each present field to preferences and joins them, in the order flat, street, city,
     * pincode, landmark, with commas into a summary. Absent fields are not written, so an older
     * stored value for them stays. Example: flat 4B, street X, city Y, pin 123456 and no landmark
     * give 4B, X, Y, 123456. With nothing set, the summary is the ra_residential_address string.
     */
    public final void saveAddressToPreferences() {

        ArrayList<Object> addressFields = new ArrayList<>();
        if (address.getFlatNumber() != null) {
            addressFields.add(address.getFlatNumber());

            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialFlatNumber(String.valueOf(address.getFlatNumber()));
        }
        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            addressFields.add(address.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialStreetAddress(address.getStreetAddress());
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            addressFields.add(address.getCity());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialCity(address.getCity());
        }
        // Skips a null pincode and the 0 that autocomplete leaves when no postal code was found.
        if (!TextUtils.isEmpty(String.valueOf(address.getPinCode()))
                && !String.valueOf(address.getPinCode()).equals("null") && !String.valueOf(address.getPinCode()).equals("0")) {
            addressFields.add(String.valueOf(address.getPinCode()));
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialPincode(String.valueOf(address.getPinCode()));
        }
        // A blank landmark is skipped; a present one is stored trimmed.
        if (!TextUtils.isEmpty(address.getLandMark()) && !TextUtils.isEmpty(address.getLandMark().trim())) {
            addressFields.add(address.getLandMark().trim());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialLandmark(address.getLandMark().trim());
        }

        String fullAddress = TextUtils.join(", ", addressFields);

        if (TextUtils.isEmpty(fullAddress)) {
            fullAddress = getResources().getString(R.string.ra_residential_address);
        }

        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setResidentialAddress(fullAddress);
        // The coordinates are written on every call, whether or not they were ever set.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setLatitudeLongitude(address.getLatitude(), address.getLongitude());
    }


    /**
     * Animates to zoom 17.5 with no tilt or bearing. The move listener is detached first and this
     * method does not reattach it; the animation's finish or cancel goes to MapCameraCallback.
     */
    public final void animateCameraToLocation() {

        if (address.getLatitude() != null && address.getLongitude() != null) {

            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

            if (googleMap != null) {
                setCameraMoveListenerEnabled(false);
                CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(17.5f).tilt(0).bearing(0).build();

                CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);

                googleMap.animateCamera(update, new MapCameraCallback(this));
            }
        }
    }

    /**
     * Same target and zoom as animateCameraToLocation, used by location fixes. animateCamera
     * returns before the animation ends, so the move listener is back on while the camera is still
     * moving.
     */
    public final void moveCameraToLocation() {
        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());

            if (googleMap != null) {

                setCameraMoveListenerEnabled(false);
                CameraPosition position = new CameraPosition.Builder().target(latLng).zoom(17.5f).tilt(0).bearing(0).build();
                CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
                googleMap.animateCamera(update);
                setCameraMoveListenerEnabled(true);


            }
        }

    }

    /**
     * Dereferences googleMap without a check, so callers must first make sure the map is ready, as
     * both camera methods do.
     */
    public final void setCameraMoveListenerEnabled(boolean enabled) {

        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }

    }

    /**
     * Null or empty counts as valid; otherwise only letters, digits, space, slash and hyphen are
     * allowed, so 12-B/3 passes and 12#B fails.
     */
    public final boolean isFlatNumberValid() {
        if (TextUtils.isEmpty(address.getFlatNumber()))
            return true;
        else
            return address.getFlatNumber().matches("[a-zA-Z0-9 /-]*");
    }


}
