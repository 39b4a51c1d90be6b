/*
 * Lets the user pick and save an office address with a map, Places autocomplete, the device
 * location and two text inputs. The address lives in the shared `address` field. Autocomplete
 * results, the full-screen editor, intent extras, location fixes and (through helper listeners)
 * the server all write to it. `updateAddressText` and `moveCameraToAddress` then redraw the
 * summary and recenter the map from it. Saving reads the flat and street inputs back into
 * `address`, checks the pin code and street, and sends an update request.
 * `saveAddressToPreferences` stores the result locally and closes the screen with `RESULT_OK`.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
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
import com.google.android.gms.location.LocationSettingsRequest;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own click, map-ready and Play services connection listener. The map is only usable
 * after `onMapReady` has stored `googleMap`, so code that touches the map either runs from there
 * or checks for null first.
 */
public class OfficeAddressNewActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final String TAG = OfficeAddressNewActivity.class.getSimpleName();

    public AppBarLayout appBarLayout;
    public ImageView collapseFormButton;
    public RelativeLayout serviceAvailableLayout;
    public EditText searchBar;
    public ImageView cancelButton;
    public Button saveButton;
    public EditText flatNumberInput;
    public EditText streetAddressInput;
    public TextView changeAddressButton;
    public TextView addressValue;
    public ImageView backButton;
    /**
     * Stays null until `onMapReady` runs, because `getMapAsync` delivers the map asynchronously
     * after `onCreate`.
     */
    public GoogleMap googleMap = null;
    /**
     * The single address being edited, shared by every path that reads or writes it. It may be
     * replaced wholesale by autocomplete or the full-screen editor, or filled in by the location
     * callback.
     */
    public Address address;

    public boolean initialLocationPending = true;

    /**
     * Recomputed on every save press from the pin code length, so a value left over from an
     * earlier press never carries over.
     */
    public Boolean pinCodeValid = false;

    /**
     * Read from the "addressNew" extra. When false, the stored office address is fetched from the
     * server in `onMapReady`.
     */
    public boolean isNewAddress = false;


    public final List<ErrorDetails> errors = new ArrayList<>();

    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public GoogleApiClient googleApiClient;

    public Handler handler;

    /**
     * Detached and reattached around programmatic camera moves in `moveCameraToAddress`, so it
     * only sees camera movement from other sources.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new OfficeCameraMoveListener(this);

    /**
     * Acts as a one-shot location callback: it handles a single delivered batch and then
     * unregisters itself, so updates requested with `locationRequest` do not keep arriving every
     * 30 seconds.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // With no result there is nothing to apply, but the registration is still removed so
            // the callback does not stay active.
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            // Each location in the batch overwrites the latitude and longitude, so the last one
            // wins; `address` must already be non-null here.
            for (Location location : locationResult.getLocations()) {
                address.setLatitude(location.getLatitude());
                address.setLongitude(location.getLongitude());
                // Move camera to current location
                moveCameraToAddress();
            }
            // Removing updates after the batch turns the repeating request into a single fix.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_bar:
                // These fields are what `onActivityResult` reads back: name, coordinates,
                // formatted address and components for the postal code.
                List<Place.Field> fields = Arrays.asList(
                        Place.Field.ID,
                        Place.Field.NAME,
                        Place.Field.LAT_LNG,
                        Place.Field.ADDRESS,
                        Place.Field.ADDRESS_COMPONENTS);

                // The overlay is restricted to India via the "IN" country code, and its result
                // comes back under `AUTOCOMPLETE_REQUEST_CODE`.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .setCountry("IN")
                        .build(this);
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;
            case R.id.cancel_button:
                searchBar.getText().clear();
                break;
            case R.id.collapse_form_view:
                // A negative top means the app bar is at least partly scrolled off screen, so the
                // button expands it; otherwise it collapses it, acting as a toggle.
                if (appBarLayout.getTop() < 0) {
                    appBarLayout.setExpanded(true);
                } else {
                    appBarLayout.setExpanded(false);
                }
                break;
            case R.id.save_button:
                // No address data is touched when the network check fails; only the no-internet
                // toast is shown.
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    if (address == null) {
                        address = new Address();
                    }
                    // Only non-empty input overwrites the stored street, so a blank field keeps a
                    // street that came from autocomplete or the server.
                    if (!TextUtils.isEmpty(streetAddressInput.getText().toString())) {
                        address.setStreetAddress(streetAddressInput.getText().toString());
                    }

                    if (!TextUtils.isEmpty(flatNumberInput.getText().toString())) {
                        address.setFlatNumber(flatNumberInput.getText().toString());
                    }
                    // Validity is judged by digit count of the pin code's string form. For
                    // example, 560001 gives "560001", length 6, which is valid, while 0 (no postal
                    // code found during autocomplete) gives "0", length 1, which is rejected with
                    // a toast.
                    if ((String.valueOf(address.getPinCode())).length() == 6) {
                        pinCodeValid = true;

                    } else {
                        pinCodeValid = false;
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_pincode_validation), 2);
                    }
                    // Both a valid pin and a non-empty street input are required before any
                    // request is built.
                    if ((pinCodeValid && !TextUtils.isEmpty(streetAddressInput.getText().toString())) == true) {
                        if (address != null) {
                            // At this point both inputs are copied unconditionally, including an
                            // empty flat number, so the request reflects exactly what is on
                            // screen.
                            address.setFlatNumber(flatNumberInput.getText().toString());
                            address.setStreetAddress(streetAddressInput.getText().toString());
                        }
                        // The request object is built from the whole `address`, so coordinates,
                        // city and pin code from earlier steps are sent along with the typed
                        // fields.
                        UpdateResidentialAddressRequestNew urarn = Converters.toUpdateResidentialAddressRequest(address);
                        try {
                            // The stored "profession" preference is passed with the request. The
                            // response goes to `OfficeAddressUpdateListener2`, which receives this
                            // activity.
                            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).updateOfficeAddress(urarn,
                                    new OfficeAddressUpdateListener2(this), SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), String.valueOf(restError.getMessage()), 2);
                        }


                    } else if (TextUtils.isEmpty(streetAddressInput.getText().toString())) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.street_address_is_mandatory), 2);
                    }

                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                }
                break;
            case R.id.change_address:
                // Hands the current `address` to the full-screen editor under the "Address" key;
                // its edited copy comes back in `onActivityResult` under request code 101.
                Intent i = new Intent(this, OfficeAddressFullScreenActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("Address", address);
                i.putExtras(bundle);
                startActivityForResult(i, 101);
                break;
            case R.id.back_button:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_address_new);
        // The MapView is driven by hand: it is created and resumed here, and `getMapAsync` later
        // calls `onMapReady` on this activity.
        MapView mapFragment = findViewById(R.id.map_view);
        mapFragment.onCreate(savedInstanceState);
        mapFragment.onResume();
        mapFragment.getMapAsync(this);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapseFormButton = findViewById(R.id.collapse_form_view);
        serviceAvailableLayout = findViewById(R.id.service_available);
        searchBar = findViewById(R.id.search_bar);
        cancelButton = findViewById(R.id.cancel_button);
        saveButton = findViewById(R.id.save_button);
        flatNumberInput = findViewById(R.id.house_plot_value);
        streetAddressInput = findViewById(R.id.city_district_value);
        changeAddressButton = findViewById(R.id.change_address);
        addressValue = findViewById(R.id.address_value);
        backButton = findViewById(R.id.back_button);
        NestedScrollView nestedScrollview = findViewById(R.id.nestedScrollview);
        nestedScrollview.setNestedScrollingEnabled(true);
        // A custom `AppBarLayout.Behavior` is installed so that `AppBarDragCallback` decides
        // whether the app bar may be dragged.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout
                .getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarDragCallback(this));
        layoutParams.setBehavior(behavior);

        searchBar.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        collapseFormButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        changeAddressButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // The watchers receive this activity so they can react to edits of the flat and street
        // inputs.
        flatNumberInput.addTextChangedListener(new FlatNumberTextWatcher(this));
        streetAddressInput.addTextChangedListener(new StreetAddressTextWatcher(this));

        handler = new Handler();
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        boolean mIsGooglePlayServiceAvailable = true;
        // When Play services are missing or outdated, the user gets a resolution dialog (request
        // code 1000) if one exists, or a toast otherwise. In both cases `googleApiClient` stays
        // null.
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);

            }
            mIsGooglePlayServiceAvailable = false;
        }

        if (mIsGooglePlayServiceAvailable) {
            // This client is used only for the location settings check in `requestLocation`. It is
            // disconnected in `onDestroy`.
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();
        }

        // Places must be initialised before the search bar launches the autocomplete overlay.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));

        // Location requests
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy, with a 30 second interval and 5 second fastest interval. Because
        // `locationCallback` unregisters after its first batch, in practice only one update is
        // used.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);


    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.googleMap = googleMap;
        // Zoom and rotate gestures stay on while tilt, compass and toolbars are off, so the user
        // positions the map only by panning, pinching and rotating.
        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setCompassEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);

        //Request location permissions
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Fine location is requested under code 337. The answer arrives in
                // `onRequestPermissionsResult`.
                ActivityCompat.requestPermissions(OfficeAddressNewActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);

            } else {
                ActivityCompat.requestPermissions(OfficeAddressNewActivity.this,
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);
            }
        }

        // Get extras from intent
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The extras are read here rather than in `onCreate` because `moveCameraToAddress`
            // needs `googleMap`, which is only set at this point.
            address = (Address) b.getSerializable("Address");
            if (address != null) {
                // Without both coordinates, neither the summary nor the map is updated from the
                // passed address.
                if (address.getLatitude() != null && address.getLongitude() != null) {
                    updateAddressText();
                    moveCameraToAddress();
                }

            }
            // A missing "addressNew" extra reads as false, which triggers the server fetch below.
            isNewAddress = b.getBoolean("addressNew");
        }

        if (!isNewAddress) {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                GetResidentialAddressRequestNew grarn = new GetResidentialAddressRequestNew();
                try {
                    // The server's office address is delivered to `OfficeAddressResponseListener`,
                    // which gets this activity to apply it.
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getOfficeAddress(grarn,
                            new OfficeAddressResponseListener(this), SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                } catch (RestError restError) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), String.valueOf(restError.getMessage()), 2);
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            }


        }

    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onDestroy() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
            finish();
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Constants.AUTOCOMPLETE_REQUEST_CODE:
                // A place has been received from the autocomplete overlay
                if (resultCode == RESULT_OK) {
                    // The fields present in `place` are those requested in `onClick`; each
                    // autocomplete pick replaces the address entirely.
                    Place place = Autocomplete.getPlaceFromIntent(data);

                    String text = "" + place;
                    address = new Address();
                    LatLng latLng = place.getLatLng();
                    address.setName(place.getName());
                    if (latLng != null) {
                        address.setLatitude(latLng.latitude);
                        address.setLongitude(latLng.longitude);
                    }
                    String addressNew;
                    if ((addressNew = place.getAddress()) != null) {
                        String[] addrArr;
                        String streetString = "";
                        String cityString = "";
                        long pin = 0;
                        // A limit of -1 keeps trailing empty parts, so the part count, and with it
                        // the city/street boundary below, follows the raw comma count.
                        addrArr = addressNew.split(",", -1);
                        // The last three parts form the city (digits removed), the rest the street
                        for (int i = (addrArr.length - 1); i > -1; i--) {
                            if (i > (addrArr.length - 4)) {
                                cityString = addrArr[i].replaceAll("\\d", "") + "," + cityString;
                            } else {
                                streetString = addrArr[i] + "," + streetString;
                            }
                        }
                        // The place name is always prefixed, so even with no street parts the
                        // street holds at least the name.
                        streetString = place.getName() + "," + streetString;
                        // Each part was appended with a trailing comma, so the last character is
                        // dropped from each non-empty string.
                        if (cityString.length() > 0) {
                            cityString = cityString.substring(0, cityString.length() - 1);
                        }
                        if (streetString.length() > 0) {
                            streetString = streetString.substring(0, streetString.length() - 1);
                        }

                        AddressComponents components = place.getAddressComponents();
                        if (components != null) {
                            List<AddressComponent> addressComponents = components.asList();
                            // The `break` leaves only the inner type loop. Scanning continues over
                            // the remaining components, so a later component typed "postal_code"
                            // would overwrite `pin`.
                            for (int i = 0; i < addressComponents.size(); i++) {
                                List<String> postalcodeType = addressComponents.get(i).getTypes();
                                for (int j = 0; j < postalcodeType.size(); j++) {
                                    String types = postalcodeType.get(j);
                                    if ((postalcodeType.get(j)).equals("postal_code")) {
                                        pin = Long.parseLong(addressComponents.get(i).getName());
                                        break;
                                    }
                                }
                            }
                        }
                        // `pin` stays 0 when no postal code component exists, which the save
                        // button's six-digit check later rejects.
                        address.setPinCode(pin);
                        address.setCity(cityString);
                        address.setStreetAddress(streetString);
                    }
                    updateAddressText();
                    // The camera animates to zoom 20 with no bearing or tilt. `CameraMoveCallback`
                    // receives this activity and is told when the animation finishes or is
                    // cancelled.
                    if ((address.getLatitude() != null) && (address.getLongitude() != null)) {
                        LatLng addressLatLng = new LatLng(address.getLatitude(), address.getLongitude());
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(addressLatLng, 20f, 0, 0));
                        googleMap.animateCamera(cameraUpdate, new CameraMoveCallback(this));
                    }
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    String statusMessage = status.getStatusMessage();
                    Toast.makeText(this, statusMessage != null ? statusMessage : status.toString(), Toast.LENGTH_LONG).show();
                } else if (resultCode == RESULT_CANCELED) {
                    // When the overlay is cancelled, the keyboard is hidden. A throwaway View
                    // supplies a window token when nothing has focus.
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = this.getCurrentFocus();
                    if (view == null) {
                        view = new View(this);
                    }
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;

            case 200:
                switch (resultCode) {
                    // Results of the location settings resolution (request code 200).
                    case RESULT_OK:
                        // Once the location settings have been turned on, updates are requested on
                        // the main looper (null looper). `locationCallback` consumes one batch and
                        // unregisters.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        break;
                    case RESULT_CANCELED:
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                        break;
                }
                break;
            case 101:
                // The full-screen editor's address replaces the current one. A flat number already
                // typed here is kept over the returned value before the summary and map are
                // refreshed.
                if (resultCode == RESULT_OK && data.getSerializableExtra("Address") != null) {
                    address = (Address) data.getSerializableExtra("Address");
                    if (!TextUtils.isEmpty(flatNumberInput.getText().toString())) {
                        address.setFlatNumber(flatNumberInput.getText().toString());
                    }
                    updateAddressText();
                    moveCameraToAddress();

                }
                break;
        }

    }

    /**
     * Fetches the device position in one of two ways. When location mode is off, it asks Play
     * services to show the settings resolution; `OfficeAddressLocationSettingsCallback` receives
     * the outcome. When location mode is on, it reads the last known location through
     * `OfficeAddressLocationSuccessListener`.
     */
    public final void requestLocation() {
        boolean enabled = false;
        try {
            // Location counts as enabled when the secure setting is anything other than off. If
            // the setting is missing, `enabled` stays false and the settings dialog path is taken.
            enabled = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }
        if (!enabled) {
            LocationSettingsRequest.Builder builder = new
                    LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            // `setAlwaysShow(true)` makes the settings dialog appear without a "never" option.
            builder.setAlwaysShow(true);
            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                    .setResultCallback(new OfficeAddressLocationSettingsCallback(this));
        } else {
            if (fusedLocationClient == null) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();
            }
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new OfficeAddressLocationSuccessListener(this));
        }

    }

    /**
     * Needs `googleMap` to be non-null; callers such as `moveCameraToAddress` check that first.
     */
    public final void setCameraMoveListenerEnabled(boolean enabled) {
        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    /**
     * Centres the map on the address at zoom 20 without animation. It does nothing if either
     * coordinate is missing or the map is not ready yet. `address` itself must be non-null.
     */
    public final void moveCameraToAddress() {
        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            if (googleMap != null) {
                // The move listener is removed before the jump and restored right after, so the
                // programmatic move is not seen by `cameraMoveListener`.
                setCameraMoveListenerEnabled(false);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 20f);
                googleMap.moveCamera(cameraUpdate);
                setCameraMoveListenerEnabled(true);
            }
        }
    }

    /**
     * Builds the summary line by leaving out an empty flat number or street, while city and pin
     * code always appear. For example, flat "4B", street "Main Road", city "Sample City" and pin
     * 400001 give "4B, Main Road, Sample City, 400001"; with no street, the result is "4B, Sample
     * City, 400001".
     */
    public final void updateAddressText() {

        if (address != null) {
            if (!TextUtils.isEmpty(address.getFlatNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                StringBuilder builder = new StringBuilder();
                builder.append(address.getFlatNumber());
                builder.append(", ");
                builder.append(address.getStreetAddress());
                builder.append(", ");
                builder.append(address.getCity());
                builder.append(", ");
                addressValue.setText(builder.append(address.getPinCode()).toString());
            } else if (!TextUtils.isEmpty(address.getFlatNumber()) && TextUtils.isEmpty(address.getStreetAddress())) {
                StringBuilder builder = new StringBuilder();
                builder.append(address.getFlatNumber());
                builder.append(", ");
                builder.append(address.getCity());
                builder.append(", ");
                addressValue.setText(builder.append(address.getPinCode()).toString());
            } else if (TextUtils.isEmpty(address.getFlatNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                StringBuilder builder = new StringBuilder();
                builder.append(address.getStreetAddress());
                builder.append(", ");
                builder.append(address.getCity());
                builder.append(", ");
                addressValue.setText(builder.append(address.getPinCode()).toString());
            } else {
                StringBuilder builder = new StringBuilder();
                builder.append(address.getCity());
                builder.append(", ");
                addressValue.setText(builder.append(address.getPinCode()).toString());
            }
            // The form inputs are only refilled while the service-available layout is visible.
            // Empty address values never clear text the user already typed.
            if (serviceAvailableLayout.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(address.getFlatNumber())) {
                    flatNumberInput.setText(address.getFlatNumber());
                }
                if (!TextUtils.isEmpty(address.getStreetAddress())) {
                    streetAddressInput.setText(address.getStreetAddress());
                }
                TextUtils.isEmpty(String.valueOf(address.getPinCode()));
            }
        }
    }

    /**
     * Persists the office address in preferences: street, city and pin code separately, plus one
     * combined string formatted like `updateAddressText`. It then returns `RESULT_OK` with the
     * launching intent and closes the screen. It reads `address` from its first line, so it must
     * only run once `address` has been set.
     */
    public final void saveAddressToPreferences() {
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddressHouse(address.getStreetAddress());
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddressCity(address.getCity());
        // The pin code is stored only when present, so an earlier stored pin is kept otherwise.
        if (address != null && address.getPinCode() != null) {
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddressPincode(address.getPinCode());
        }

        // The four branches cover every combination of empty and non-empty flat number and street,
        // so exactly one combined string is written.
        if (!TextUtils.isEmpty(address.getFlatNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
            SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            StringBuilder builder = new StringBuilder();
            builder.append(address.getFlatNumber());
            builder.append(", ");
            builder.append(address.getStreetAddress());
            builder.append(", ");
            builder.append(address.getCity());
            builder.append(", ");
            helper.setOfficeAddress(builder.append(address.getPinCode()).toString());

        } else if (TextUtils.isEmpty(address.getFlatNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
            SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            StringBuilder builder = new StringBuilder();
            builder.append(address.getStreetAddress());
            builder.append(", ");
            builder.append(address.getCity());
            builder.append(", ");
            helper.setOfficeAddress(builder.append(address.getPinCode()).toString());

        } else if (!TextUtils.isEmpty(address.getFlatNumber()) && TextUtils.isEmpty(address.getStreetAddress())) {
            SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            StringBuilder builder = new StringBuilder();
            builder.append(address.getFlatNumber());
            builder.append(", ");
            builder.append(address.getCity());
            builder.append(", ");
            helper.setOfficeAddress(builder.append(address.getPinCode()).toString());

        } else if (TextUtils.isEmpty(address.getFlatNumber()) && TextUtils.isEmpty(address.getStreetAddress())) {
            SharedPreferencesHelper helper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
            StringBuilder builder = new StringBuilder();
            builder.append(address.getCity());
            builder.append(", ");
            helper.setOfficeAddress(builder.append(address.getPinCode()).toString());

        }
        // The original intent is returned as the result data, so the caller gets back the extras
        // it sent, not the saved address.
        setResult(RESULT_OK, getIntent());
        finish();
    }


}
