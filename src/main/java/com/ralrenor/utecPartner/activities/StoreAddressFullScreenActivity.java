/*
 * Lets the user pick a store address on a full-screen map, either from a Places autocomplete
 * overlay or from the device's location, and hands the chosen ResidentialAddress onward. onCreate
 * wires the views, starts the map, checks Play services and builds the location request.
 * onMapReady asks for fine-location permission and then calls requestLocation, which either reads
 * the last known location or asks the user to turn location on. Coordinates are kept in the shared
 * address field as strings, and the camera methods parse them back to move the map. Submit either
 * returns the address as this activity's result or forwards it to StoreAddressChangeActivity,
 * depending on newAddress.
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
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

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
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ResidentialAddress;
import com.ralrenor.utecPartner.values.Constants;

import java.util.Arrays;
import java.util.List;

public class StoreAddressFullScreenActivity extends BaseActivity
        implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public Handler handler;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public boolean locationRequested = false;
    public GoogleApiClient googleApiClient;
    public EditText searchBar;
    public GoogleMap googleMap = null;
    /**
     * The single address being edited; autocomplete picks replace the whole object, while location
     * results overwrite only its latitude and longitude.
     */
    public ResidentialAddress address = new ResidentialAddress();
    public boolean addressSet = true;
    public ImageView searchIcon;
    public ImageView cancelButton;
    public Button submitButton;
    public ImageView backButton;
    public FloatingActionButton requestGpsButton;
    public static final String TAG = StoreAddressFullScreenActivity.class.getSimpleName();

    /**
     * Chooses the submit path: false returns the address to the caller, true opens
     * StoreAddressChangeActivity with it.
     */
    public boolean newAddress = false;


    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new StoreAddressCameraMoveListener(this);

    /**
     * One-shot location listener: every location in a batch overwrites the address coordinates and
     * recenters the map, so the last one wins, and updates are then removed.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                // A null result still unregisters the callback, so no further updates arrive.
                fusedLocationClient.removeLocationUpdates(this);
                return;
            }
            for (Location location : locationResult.getLocations()) {
                address.setLatitude(String.valueOf(location.getLatitude()));
                address.setLongitude(String.valueOf(location.getLongitude()));
                // Needs googleMap to be set; moveCameraToLatLng skips the move while the map is
                // still null.
                moveCameraToLatLng(); // Move the camera to the current location
            }
            // Stop receiving location updates
            fusedLocationClient.removeLocationUpdates(this);
        }
    };

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result of the autocomplete overlay started from the search bar click.
            case Constants.AUTOCOMPLETE_REQUEST_CODE:
                switch (resultCode) {
                    case Activity.RESULT_OK: {
                        Place place = null;
                        place = Autocomplete.getPlaceFromIntent(data);
                        String appendedString = "";
                        appendedString = appendedString + place;
                        // A fresh object is used so that fields from an earlier pick or location
                        // do not carry over.
                        address = new ResidentialAddress();
                        LatLng placeLatLng = place.getLatLng();
                        address.setName(place.getName());
                        if (placeLatLng != null) {
                            address.setLatitude(String.valueOf(placeLatLng.latitude));
                            address.setLongitude(String.valueOf(placeLatLng.longitude));
                        }
                        String placeAddress = place.getAddress();
                        if (placeAddress != null) {
                            // The limit of -1 keeps trailing empty parts, so the index arithmetic
                            // below sees every comma-separated part.
                            String[] element = placeAddress.split(",", -1);
                            int i = element.length - 1;
                            String addressString = "";
                            String fullAddressString = "";
                            String name = "";
                            // Walks the parts from last to first: the last three (index above
                            // length - 4) have their digits removed and build the city text, and
                            // the earlier ones build the street text. For "12 MG Road,
                            // Indiranagar, Bengaluru, Karnataka 560038, India" (5 parts, so length
                            // - 4 = 1), indexes 4, 3 and 2 go to the city text and indexes 1 and 0
                            // go to the street text.
                            while (i > -1) {
                                if (i > element.length - 4) {
                                    addressString = com.android.tools.r8.AppHelpers.concatThreeStrings(element[i].replaceAll("\\d", ""), ",", addressString);
                                } else {
                                    fullAddressString = com.android.tools.r8.AppHelpers.appendThreeFromValues(new StringBuilder(), element[i], ",", fullAddressString);
                                }
                                i--;
                            }
                            name = com.android.tools.r8.AppHelpers.appendPlaceNameAndSuffixes(place, new StringBuilder(), ",", fullAddressString);
                            // Only non-empty strings are trimmed at the end, so an address with no
                            // parts in a group is left empty.
                            if (addressString.length() > 0) {
                                addressString = com.android.tools.r8.AppHelpers.substringBeforeEndOffset(addressString, 1, 0);
                            }

                            if (name.length() > 0) {
                                name = com.android.tools.r8.AppHelpers.substringBeforeEndOffset(name, 1, 0);
                            }
                            AddressComponents addressComponents = place.getAddressComponents();
                            // Stays 0 when no component has the postal_code type;
                            // updateAddressText treats a pin of "0" as invalid and disables
                            // submit.
                            long pincode = 0L;
                            if (addressComponents != null) {
                                List<AddressComponent> fields = addressComponents.asList();
                                for (int a = 0; a < fields.size(); a++) {
                                    List<String> types = fields.get(a).getTypes();
                                    for (int t = 0; t < types.size(); t++) {
                                        String type = types.get(t);
                                        if (types.get(t).equals("postal_code")) {
                                            pincode = Long.parseLong(fields.get(a).getName());
                                            // Leaves only the type loop; a later component that
                                            // also has postal_code would overwrite the value.
                                            break;
                                        }
                                    }
                                }
                            }
                            address.setPin(String.valueOf(pincode));
                            address.setCity(addressString);
                            address.setStreetAddress(name);
                        }
                        updateAddressText();
                        addressSet = true;
                        // googleMap must already be set, as moveCameraToAddress uses it without a
                        // null check.
                        moveCameraToAddress();

                    }
                    break;
                    case AutocompleteActivity.RESULT_ERROR:
                        Status status = Autocomplete.getStatusFromIntent(data);
                        String s = status.getStatusMessage();
                        Toast.makeText(this, s != null ? s : status.toString(), Toast.LENGTH_LONG).show();

                        break;
                    case Activity.RESULT_CANCELED:
                        // On cancel, the keyboard is hidden; a throwaway View stands in when
                        // nothing has focus so that a window token call can still be made.
                        InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = getCurrentFocus();
                        if (view == null) {
                            view = new View(this);
                        }
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        break;
                }

                break;
            // Request code 127: a successful result closes this screen too.
            case 127:
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                }
                break;
            // Request code 200: when the user accepts, one round of location updates starts and is
            // delivered to locationCallback; declining only shows the GPS validation message.
            case 200:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        break;
                    case Activity.RESULT_CANCELED:
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                        break;
                }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            // Opens the overlay autocomplete limited to India; ADDRESS_COMPONENTS is requested
            // because the pincode is read from it.
            case R.id.search_bar:
                // Set the fields to specify which types of place data to
                // return after the user has made a selection.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
                Intent autocompleteIntent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields).setCountry("IN").build(this);
                startActivityForResult(autocompleteIntent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;

            case R.id.cancel_button:
                searchBar.getText().clear();
                break;
            case R.id.request_gps:
                requestLocation(true);
                break;
            case R.id.submit_button:
                // Both branches act only when city and pin are non-empty; otherwise the tap does
                // nothing. A pin of "0" passes this check, but updateAddressText has already
                // disabled the button in that case.
                if (!newAddress) {

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(address.getPin())) {
                        bundle.putSerializable("Address", address);
                        intent.putExtras(bundle);

                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {

                    Intent intent = new Intent(StoreAddressFullScreenActivity.this, StoreAddressChangeActivity.class);
                    Bundle bundle = new Bundle();
                    if (!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(address.getPin())) {
                        bundle.putSerializable("Address", address);
                        bundle.putBoolean("addressNew", newAddress);
                        intent.putExtras(bundle);

                        startActivity(intent);
                        // The address is also set as this activity's result before finishing, so
                        // the caller gets the same data as StoreAddressChangeActivity.
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
            case R.id.back_button:
                finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The request code is not checked, so any permission answer is handled here; every path
        // other than a confirmed fine-location grant ends the activity.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission is granted
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                requestLocation(false);
            } else {
                // Handle the case where permission is still not granted
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();
            }
        } else {
            // Handle the case where permission is denied
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
            finish();
        }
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
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        // The map is kept first, so that camera moves and listener changes made later have a
        // target.
        UiSettings uiSettings = com.android.tools.r8.AppHelpers.configureCompassAndToolbar(googleMap, false, false);

        // Configure the map
        com.android.tools.r8.AppHelpers.configureMapTypeAndControls(this.googleMap, GoogleMap.MAP_TYPE_NORMAL, uiSettings, false, false);
        com.android.tools.r8.AppHelpers.configureGestures(uiSettings, true, true, false, true);
        // Both branches ask for ACCESS_FINE_LOCATION with request code 337; once it is granted,
        // onRequestPermissionsResult calls requestLocation.
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 337);
            } else {
                // request the permission directly
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 337);
            }
        } else {
            requestLocation(false);
        }


    }

    //SET CAMERA MOVE LISTENER ENABLED
    public final void setCameraMoveListenerEnabled(boolean enabled) {
        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }


    /**
     * Animates to the stored coordinates at zoom 20 with no tilt or bearing;
     * StoreAddressCameraCallback is told when the animation ends.
     */
    public final void moveCameraToAddress() {
        if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
            LatLng latlng = new LatLng(Double.parseDouble(address.getLatitude()), Double.parseDouble(address.getLongitude()));

            // Create a camera update with the desired parameters
            CameraUpdate cameraUpdate = com.android.tools.r8.AppHelpers.buildCameraUpdate(latlng, 20.0f, 0.0f, 0.0f);

            // Set the zoom level and center point of the map
            googleMap.animateCamera(cameraUpdate, new StoreAddressCameraCallback(this));
        }
    }

    /**
     * Also rejects the literal text "null" as a coordinate, and swallows parse errors, so a bad
     * coordinate leaves the camera where it is.
     */
    public final void moveCameraToLatLng() {
        if (address != null && address.getLatitude() != null && address.getLongitude() != null && !address.getLatitude().equals("null") && !address.getLongitude().equals("null")) {
            try {
                double latitude = Double.parseDouble(address.getLatitude());
                double longitude = Double.parseDouble(address.getLongitude());

                LatLng latLng = new LatLng(latitude, longitude);

                if (googleMap != null) {
                    // The move listener is detached during the programmatic jump and reattached
                    // after it.
                    setCameraMoveListenerEnabled(false);

                    // Move the camera to the new location
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 20.0f);
                    googleMap.moveCamera(cameraUpdate);

                    setCameraMoveListenerEnabled(true);
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Picks one of four formats, depending on which of entity number and street address are
     * present; with entity "12", no street, city "Pune" and pin "411001", the text becomes "12,
     * Pune, 411001".
     */
    public final void updateAddressText() {
        if (address != null) {
            if (!TextUtils.isEmpty(address.getEntityNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                searchBar.setText(address.getEntityNumber() + ", " + address.getStreetAddress() + ", " + address.getCity() + ", " + address.getPin());
            } else if (!TextUtils.isEmpty(address.getEntityNumber()) && TextUtils.isEmpty(address.getStreetAddress())) {
                searchBar.setText(address.getEntityNumber() + ", " + address.getCity() + ", " + address.getPin());
            } else if (TextUtils.isEmpty(address.getEntityNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                searchBar.setText(address.getStreetAddress() + ", " + address.getCity() + ", " + address.getPin());
            } else {
                searchBar.setText(address.getCity() + ", " + address.getPin());
            }

            // Submit is enabled only when the pin is set and not "0" and the city is non-empty;
            // otherwise it is greyed out and an invalid-address toast is shown.
            if ((address.getPin() != null && !address.getPin().equals("0")) && !TextUtils.isEmpty(address.getCity())) {
                submitButton.setEnabled(true);
                submitButton.setBackground(getResources().getDrawable(R.drawable.button_background));
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.invalid_address), 2);
            }

            searchIcon.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_address_full_screen);
        MapView mapView = (MapView) findViewById(R.id.map_view);
        // The MapView must receive the lifecycle calls itself; onResume is also called here
        // because the map is loaded right away.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);
        submitButton = (Button) findViewById(R.id.submit_button);
        searchBar = (EditText) findViewById(R.id.search_bar);
        searchIcon = (ImageView) findViewById(R.id.search_icon);
        cancelButton = (ImageView) findViewById(R.id.cancel_button);
        backButton = (ImageView) findViewById(R.id.back_button);
        requestGpsButton = (FloatingActionButton) findViewById(R.id.request_gps);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchBar.setOnClickListener(this);
        backButton.setOnClickListener(this);
        requestGpsButton.setOnClickListener(this);
        // Submit starts enabled until updateAddressText first validates an address.
        submitButton.setEnabled(true);
        submitButton.setBackground(getResources().getDrawable(R.drawable.button_background));
        handler = new Handler();

        // Check Google Play services availability
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());

        boolean canConnectGoogleApi = true;
        // When Play services are unavailable, googleApiClient stays null, and requestLocation then
        // skips the settings check.
        if (status != ConnectionResult.SUCCESS) {
            // Check if user has the ability to resolve Google Play Services issues
            int PLAY_SERVICES_RESOLUTION_REQUEST = 1000;
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog

                        (this, status,
                                PLAY_SERVICES_RESOLUTION_REQUEST).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
            }
            canConnectGoogleApi = false;
        }
        if (canConnectGoogleApi) {
            googleApiClient =
                    new GoogleApiClient.Builder(getApplicationContext())
                            .addApi(LocationServices.API)
                            .addConnectionCallbacks(this)
                            .addOnConnectionFailedListener(this)
                            .build();
            // connect runs asynchronously; the connection callbacks below are empty, and the
            // client is used only for the location settings check in requestLocation.
            googleApiClient.connect();
        }
        // The Places SDK must be initialized before the autocomplete intent is built in onClick.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        locationRequest = LocationRequest.create();
        // High accuracy, with a 30 s update interval and a 5 s fastest interval; these settings
        // are used both for the settings check and for the updates started on request code 200.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
        // Requests a location at creation only when the address already holds coordinates.
        if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
            requestLocation(false);
        }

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
        MapView mapView = (MapView) findViewById(R.id.map_view);
        mapView.onDestroy();
        // Null when Play services were unavailable in onCreate, so the client is disconnected only
        // if it was built.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Treats any location mode other than off as enabled; if the setting cannot be read, it counts
     * as disabled. When location is enabled, the last known location goes to
     * LocationSuccessListener with forceGps; otherwise the Play services settings check is run,
     * and LocationSettingsResultCallback3 handles its outcome.
     */
    public final void requestLocation(boolean forceGps) {
        boolean isGpsEnabled = false;
        try {
            isGpsEnabled = (Settings.Secure.getInt(this
                    .getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF);
        } catch (Settings.SettingNotFoundException e) {
            String s = e.getMessage();
        }
        if (isGpsEnabled) {
            if (fusedLocationClient == null) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();

            }
            String append = "";
            append = "mFusedLocationClient: " + fusedLocationClient + "";
            //Current Location
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new LocationSuccessListener(this, forceGps));
        } else {
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            // setAlwaysShow(true) asks the settings check to always offer its location dialog to
            // the user.
            builder.setAlwaysShow(true);
            if (googleApiClient == null) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
                return;
            }
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient,
                            builder.build());
            result.setResultCallback(new LocationSettingsResultCallback3(this));
        }
    }
}
