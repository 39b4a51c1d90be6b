/*
 * Full-screen map picker that lets a registering user choose an address, either from a Places
 * autocomplete search or from the device's current location, and hands the result to
 * RegistrationAddressActivity. onCreate wires the views, checks Play services and builds a
 * GoogleApiClient for the location-settings check. It then sets up Places and a high-accuracy
 * LocationRequest and loads any Address passed in the intent. The map arrives later in onMapReady,
 * which asks for fine-location permission and then either detects the location or centres on the
 * given address. Search results are split into street, city and pincode in onActivityResult and
 * written to the search bar by renderAddressView; submit only proceeds with a city and a non-zero
 * pincode.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.Arrays;
import java.util.List;

public class RegistrationAddressFullscreenActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = RegistrationAddressFullscreenActivity.class.getSimpleName();
    /**
     * Stays null until onMapReady delivers the map; moveCameraTo skips camera moves while it is
     * null.
     */
    public GoogleMap googleMap = null;
    public EditText searchBar;
    public ImageView cancelButton, searchIcon, backButton, locationMarker, imageTextDescription, gpsIcon;
    public Button submitButton;
    public GoogleApiClient googleApiClient;
    public Address address = new Address();
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public Handler handler;
    /**
     * Filled from the "locationFlag" extra at the end of onCreate; onMapReady uses it to choose
     * between detecting the current location and showing the passed address.
     */
    public Boolean locationFlag;
    public TextView descriptionText;
    public EditText titleEditText;
    public UtecLoaderView utecLoaderView;
    public boolean autoCenterEnabled = true;

    /**
     * Detached by moveCameraTo during programmatic jumps and reattached afterwards, so it only
     * reacts to camera moves that the code did not make itself.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new RegistrationAddressCameraMoveListener(this);
    /**
     * Copied from the intent in loadAddressFromIntent and returned unchanged on submit.
     */
    public boolean addressNew = false;
    public boolean addressSelected = false;
    /**
     * Used as the autocomplete's initial query; it starts empty.
     */
    public String searchQuery = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration_address_fullscreen);

        MapView mapView = findViewById(R.id.map_view);
        // MapView needs its lifecycle forwarded by hand. getMapAsync delivers onMapReady later, so
        // googleMap is still null for the rest of onCreate.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        submitButton = (Button) findViewById(R.id.submit_button);
        searchBar = (EditText) findViewById(R.id.search_bar);
        searchIcon = (ImageView) findViewById(R.id.search_icon);
        cancelButton = (ImageView) findViewById(R.id.cancel_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        titleEditText = (EditText) findViewById(R.id.title);
        descriptionText = (TextView) findViewById(R.id.description_text);
        imageTextDescription = (ImageView) findViewById(R.id.image_text_description);
        locationMarker = (ImageView) findViewById(R.id.location_marker);
        gpsIcon = (ImageView) findViewById(R.id.gps_icon);
        utecLoaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        // Contractor, Engineer and Architect get the office-address title, and dealerRetailer gets
        // the store-address title; any other profession keeps the layout's default text.
        switch (SharedPreferencesHelper.getInstance().getUserProfession()) {
            case "Contractor": {
                titleEditText.setText(R.string.type_office_address_textview);
                break;
            }
            case "dealerRetailer": {
                titleEditText.setText(R.string.type_store_address_textview);
                break;
            }
            case "Engineer": {
                titleEditText.setText(R.string.type_office_address_textview);
                break;
            }
            case "Architect": {
                titleEditText.setText(R.string.type_office_address_textview);
                break;
            }
        }

        handler = new Handler();

        // When Play services are missing, a resolvable error shows the system dialog and any other
        // error shows a toast. init then stays false, so no GoogleApiClient is built and the
        // settings path of detectCurrentLocation later reports an unsupported device.
        int resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext());
        boolean init = true;
        if (ConnectionResult.SUCCESS != resultCode) {
            if (GoogleApiAvailability.getInstance().isUserResolvableError(resultCode)) {
                GoogleApiAvailability.getInstance().getErrorDialog(this, resultCode, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
            }
            init = false;
        }

        if (init) {
            // Build GoogleApiClient with the Location Services API.
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();
        }

        // Finally, initialize the Places SDK
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The same request serves two purposes: it is the settings check sent in
        // detectCurrentLocation, and it drives the updates started in case 200 of
        // onActivityResult. Updates come every 30 s, or every 5 s at the fastest; the callback
        // removes itself after its first result.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
            if (locationFlag) {
                detectCurrentLocation();
            } else {
                if (address != null && address.getLongitude() != null && address.getLatitude() != null) {
                    moveCameraTo(new LatLng(address.getLatitude(), address.getLongitude()));
                    renderAddressView();
                }
            }
        }

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchBar.setOnClickListener(this);
        backButton.setOnClickListener(this);
        submitButton.setVisibility(View.GONE);
        gpsIcon.setOnClickListener(this);
        // The address is reset, then replaced by an "AddressReceived" extra if one is present.
        address = new Address();
        Bundle bundle = getIntent().getExtras();
        if (bundle.getSerializable("AddressReceived") != null) {
            address = (Address) bundle.getSerializable("AddressReceived");
            if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
                new LatLng(address.getLatitude(), address.getLongitude());
            }
        }
        // loadAddressFromIntent can then overwrite it again with an "Address" extra, so "Address"
        // wins when both extras are set.
        loadAddressFromIntent();
        // Read here so that onMapReady can pick between the GPS path and the passed-address path.
        locationFlag = getIntent().getBooleanExtra("locationFlag", false);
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
        MapView mapView = findViewById(R.id.map_view);
        mapView.onDestroy();
        // The client exists only when Play services were available in onCreate.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        // Sets up a flat map: no indoor or building layers and no tilt, with zoom, scroll and
        // rotate gestures on but no on-screen controls.
        googleMap.setIndoorEnabled(false);
        googleMap.setBuildingsEnabled(false);
        UiSettings settings = googleMap.getUiSettings();
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        settings.setZoomControlsEnabled(false);
        settings.setCompassEnabled(false);
        settings.setZoomGesturesEnabled(true);
        settings.setScrollGesturesEnabled(true);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(true);

        // Without fine-location permission, both branches make the same request with code 337,
        // whose answer arrives in onRequestPermissionsResult. With permission, the flag decides
        // between detecting the location and centring on a passed address that has coordinates.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);

            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);
            }
        } else {
            if (locationFlag) {
                detectCurrentLocation();
            } else {
                if (address != null && address.getLongitude() != null && address.getLatitude() != null) {
                    moveCameraTo(new LatLng(address.getLatitude(), address.getLongitude()));
                    renderAddressView();
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not checked here. An empty result, as when the dialog is dismissed,
        // or any denial shows the permission toast and closes the screen; a grant goes straight to
        // detectCurrentLocation.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                detectCurrentLocation();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
            finish();
        }
    }

    /**
     * Takes one of two paths. With location mode on, it asks the fused client for the last known
     * location and lets LocationSuccessListener3 handle it. With location mode off, it sends a
     * settings check built from locationRequest through googleApiClient, handled by
     * RegistrationLocationResultCallback. Case 200 in onActivityResult starts fresh updates when
     * it gets RESULT_OK.
     */
    public final void detectCurrentLocation() {
        // Get the current location of the device and move the map to it.
        boolean gpsEnable = false;
        try {
            // If the setting is missing, gpsEnable stays
            // false and the settings path is taken.
            gpsEnable = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }

        if (gpsEnable) {
            // Get the last Known Location.
            if (fusedLocationClient == null) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();
            }

            String locationClientLog = "mFusedLocationClient: " + fusedLocationClient + "";
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new LocationSuccessListener3(this));
        } else {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            // setAlwaysShow asks Play services to always present the enable-location dialog for
            // this check.
            builder.setAlwaysShow(true);

            // googleApiClient is null only when Play services were unavailable in onCreate, so the
            // settings check cannot run.
            if (googleApiClient == null) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
                return;
            }
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new RegistrationLocationResultCallback(this));
        }
    }

    /**
     * One-shot listener: each location in a batch overwrites the coordinates and recentres the
     * map, so the last location wins. It then unregisters itself, and does the same on a null
     * result. Street, city and pincode are left as they were.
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

                displayDetectedLocation();
            }

            fusedLocationClient.removeLocationUpdates(locationCallback);

        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_bar: {
                // ADDRESS_COMPONENTS is needed for the postal_code lookup and ADDRESS for the city
                // and street split in onActivityResult.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).setCountry("IN")
                        .setInitialQuery(searchQuery)
                        .build(this);
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;
            }
            case R.id.cancel_button: {
                searchBar.getText().clear();
                break;
            }
            case R.id.submit_button: {
                Intent intent = new Intent(RegistrationAddressFullscreenActivity.this, RegistrationAddressActivity.class);
                Bundle bundle = new Bundle();
                // Submit does nothing unless the city is non-empty and the pincode is non-zero,
                // the same condition under which renderAddressView shows the button.
                if (TextUtils.isEmpty(address.getCity()) || address.getPinCode() == null || address.getPinCode() == 0) {
                    break;
                }
                bundle.putSerializable("Address", address);
                bundle.putBoolean("addressNew", addressNew);
                intent.putExtras(bundle);
                // RegistrationAddressActivity is started with the Address and addressNew. The same
                // intent is also set as the result, so a caller waiting on this screen receives
                // the data too.
                startActivity(intent);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.back_button: {
                // Back opens a fresh RegistrationAddressActivity with no extras instead of
                // returning a result.
                Intent intent = new Intent(getApplicationContext(), RegistrationAddressActivity.class);
                startActivity(intent);
                finish();
                break;
            }
            case R.id.gps_icon: {
                detectCurrentLocation();
                break;
            }
        }
    }

    /**
     * Handle the results of the activities started from this screen.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case Constants.AUTOCOMPLETE_REQUEST_CODE: {
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    String placeLog = place + "";
                    // A new Address replaces the previous choice entirely; fields that the place
                    // does not supply keep the Address defaults.
                    address = new Address();
                    LatLng latLng = place.getLatLng();
                    address.setName(place.getName());
                    if (latLng != null) {
                        address.setLatitude(latLng.latitude);
                        address.setLongitude(latLng.longitude);
                    }

                    String leadName = place.getName();
                    String leadAddress = place.getAddress();

                    if (leadAddress != null) {
                        // The last three comma separated parts form the city, the rest the street address.
                        String cityText = "";
                        String streetText = "";
                        // The -1 limit keeps empty trailing parts. For example, name "N" and
                        // address "A, B, C, D 560001, E" give five parts. Indices 4, 3 and 2 are
                        // above 5-4, so they form the city " C, D , E", with digits stripped from
                        // those parts only. Indices 1 and 0 form the street "N,A, B". With three
                        // parts or fewer, every part goes to the city and the street is just the
                        // name.
                        String[] exploaded = leadAddress.split(",", -1);
                        for (int i = exploaded.length - 1; i > -1; i--) {
                            if (i > exploaded.length - 4) {
                                exploaded[i] = exploaded[i].replaceAll("\\d", "");
                                cityText = exploaded[i] + "," + cityText;
                            } else {
                                streetText = exploaded[i] + "," + streetText;
                            }
                        }
                        // The street always starts with the place name, even if the address
                        // repeats it.
                        streetText = leadName + "," + streetText;

                        if (cityText.length() > 0) {
                            // Each part was appended with a trailing comma, and this removes the
                            // last one; the street is trimmed the same way below.
                            cityText = cityText.substring(0, cityText.length() - 1);
                        }

                        if (streetText.length() > 0) {
                            streetText = streetText.substring(0, streetText.length() - 1);
                        }
                        // The pincode stays 0 when no postal_code component exists, which keeps
                        // submit hidden and schedules the hint instead.
                        long pincode = 0;
                        AddressComponents addressComponents = place.getAddressComponents();
                        if (addressComponents != null) {
                            List<?> components = addressComponents.asList();
                            for (int j = 0; j < components.size(); j++) {
                                List<?> type = ((AddressComponent) components.get(j)).getTypes();
                                for (int i = 0; i < type.size(); i++) {
                                    String componentType = (String) type.get(i);
                                    if (((String) type.get(i)).equals("postal_code")) {
                                        // The component's name is parsed as a long. The break only
                                        // leaves the type loop, so a later postal_code component
                                        // would overwrite this value.
                                        pincode = Long.parseLong(((AddressComponent) components.get(j)).getName());
                                        break;
                                    }
                                }
                            }
                        }

                        address.setPinCode(pincode);

                        address.setCity(cityText);
                        address.setStreetAddress(streetText);
                    }

                    // The text is rendered first, then the camera animates to zoom 20 with no
                    // bearing or tilt, and RegistrationMapCallback runs when the animation ends.
                    renderAddressView();
                    if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
                        CameraPosition cameraPosition = new CameraPosition.Builder()
                                .target(new LatLng(address.getLatitude(), address.getLongitude()))
                                .zoom(20.0F)
                                .bearing(0.0F)
                                .tilt(0.0F)
                                .build();
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                        googleMap.animateCamera(cameraUpdate, new RegistrationMapCallback(this));
                    }
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    String statusMessage = status.getStatusMessage();
                    // Shows the Places status message, or the whole status when it has no message.
                    Toast.makeText(this, statusMessage != null ? statusMessage : status.toString(), Toast.LENGTH_LONG).show();
                } else if (resultCode == RESULT_CANCELED) {
                    // The user canceled the operation.
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // When nothing has focus, a throwaway View stands in so the keyboard-hide call
                    // still has a view to ask for a window token.
                    View view = getCurrentFocus();
                    view = view == null ? new View(this) : view;
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                break;

            }
            // On RESULT_OK it shows a detecting message and the loader and hides the marker and
            // descriptions until displayDetectedLocation restores them. It then requests updates;
            // the null Looper delivers them on this thread's looper. On RESULT_CANCELED it shows
            // the GPS toast.
            case 200: {
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        searchBar.setText(getResources().getString(R.string.detecting_current_location));
                        searchIcon.setVisibility(View.INVISIBLE);
                        gpsIcon.setVisibility(View.VISIBLE);
                        utecLoaderView.showUtecLoader(this);
                        locationMarker.setVisibility(View.INVISIBLE);
                        descriptionText.setVisibility(View.INVISIBLE);
                        imageTextDescription.setVisibility(View.INVISIBLE);
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null /* Looper */);
                        break;

                    case Activity.RESULT_CANCELED:
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                        break;
                    default:
                        break;
                }
                break;
            }
            case 127: {
                // An OK result for request code 127 closes this screen as well.
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Connection events are ignored; the client is only used as the channel for the
     * location-settings check.
     */
    @Override
    public void onConnected(Bundle connectionHint) {

    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }

    /**
     * Dereferences googleMap directly, so call it only once the map is ready, as moveCameraTo
     * does.
     */
    public final void setCameraMoveListenerEnabled(boolean enabled) {
        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    /**
     * Reads the "Address" extra and, when it has coordinates, fills the search bar and recentres.
     * moveCameraTo does nothing before the map is ready, so on a first load onMapReady centres the
     * map again.
     */
    public final void loadAddressFromIntent() {
        addressNew = getIntent().getBooleanExtra("addressNew", false);
        Bundle bundle = getIntent().getExtras();
        if (bundle.getSerializable("Address") != null) {
            address = (Address) bundle.getSerializable("Address");
            if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
                renderAddressView();
                displayDetectedLocation();
            }
        }
    }

    public final void moveCameraTo(LatLng latLng) {
        if (googleMap != null) {
            // The move listener is off during the jump to zoom 20 and switched back on afterwards.
            setCameraMoveListenerEnabled(false);
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 20.0F);
            googleMap.moveCamera(cameraUpdate);
            setCameraMoveListenerEnabled(true);
        }
    }

    /**
     * Undoes the loading state set in case 200: it shows the marker, icon and descriptions again,
     * dismisses the loader, clears the search text and recentres on the address.
     */
    public final void displayDetectedLocation() {
        locationMarker.setVisibility(View.VISIBLE);
        searchIcon.setVisibility(View.VISIBLE);
        descriptionText.setVisibility(View.VISIBLE);
        imageTextDescription.setVisibility(View.VISIBLE);
        utecLoaderView.dismissUtecLoader(this);
        searchBar.setText("");
        if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
            moveCameraTo(new LatLng(address.getLatitude(), address.getLongitude()));
        }
    }

    public final void renderAddressView() {
        if (address != null) {
            // Any non-null pincode, even 0, writes "street, city, pincode". For example, street
            // "N,A, B", city " C, D , E" and pincode 560001 give "N,A, B,  C, D , E, 560001".
            if (address.getPinCode() != null) {

                // Pincode and other details set
                StringBuilder stringBuilder = new StringBuilder();
                EditText toSetEditText = searchBar;
                stringBuilder.append(address.getStreetAddress());
                stringBuilder.append(", ");
                stringBuilder.append(address.getCity());
                stringBuilder.append(", ");
                stringBuilder.append(address.getPinCode());
                toSetEditText.setText(stringBuilder.toString());
            }
            String renderLog = "renderViewFromModel: " + address.getPinCode();

            // Only a non-zero pincode shows the search, cancel and submit controls. Otherwise
            // RegistrationAddressHintRunnable runs 1500 ms later on a new Handler; this method
            // never hides the submit button again.
            if (address.getPinCode() != null && address.getPinCode() != 0) {
                searchIcon.setVisibility(View.VISIBLE);
                cancelButton.setVisibility(View.VISIBLE);
                submitButton.setVisibility(View.VISIBLE);
            } else {
                Handler handler = new Handler();
                Runnable myRunnable = new RegistrationAddressHintRunnable(this);
                handler.postDelayed(myRunnable, 1500);
            }
        }
    }
}
