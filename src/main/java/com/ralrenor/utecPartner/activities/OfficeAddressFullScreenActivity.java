/*
 * Lets the user pick an office address on a full-screen map, either from the device's location or
 * from a Places autocomplete search limited to India. It then hands the address back to the caller
 * or on to OfficeAddressNewActivity. onCreate sets up the map view, the Play services clients and
 * a high-accuracy location request. Once the map is ready, onMapReady checks fine location
 * permission and calls requestDeviceLocation, which reads the last known location or asks the user
 * to turn location on. A tap on the search bar starts the autocomplete overlay, and
 * onActivityResult splits the chosen place into city, flat number and pin code on the shared
 * address field. updateAddressView then refreshes the bar text and the submit button.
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
import android.widget.Toast;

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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.values.Constants;

import java.util.Arrays;
import java.util.List;

public class OfficeAddressFullScreenActivity extends BaseActivity implements
        View.OnClickListener,
        OnMapReadyCallback,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    public static final String TAG = OfficeAddressFullScreenActivity.class
            .getSimpleName();
    public Handler handler;
    /**
     * Null until onMapReady assigns it; moveCameraToAddress checks for that, while
     * setCameraListenerEnabled and animateCameraToAddress use it directly.
     */
    public GoogleMap map = null;
    public EditText searchBar;
    /**
     * The address being built: location results overwrite its coordinates in place, an
     * autocomplete result replaces the whole object, and submit sends whichever object is current.
     */
    public Address address = new Address();
    public Button submitButton;
    public ImageView cancelButton;
    public ImageView searchIcon;
    public ImageView backButton;
    public boolean placeSelected = true;
    /**
     * Chooses the submit path: true forwards to OfficeAddressNewActivity, false (the value set
     * here) returns the address to the caller.
     */
    public boolean isNewAddress = false;
    /**
     * Built only when Play services are available; requestDeviceLocation needs it for the
     * location-settings check and shows an unsupported-device message when it is null.
     */
    public GoogleApiClient googleApiClient;
    public FloatingActionButton mGPS;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public boolean locationRequested = false;

    /**
     * One listener instance is kept so setCameraListenerEnabled can detach and reattach the same
     * object around programmatic camera moves.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener =
            new MapCameraMoveListener(this);

    /**
     * One-shot callback for the updates started after the user enables location (request code
     * 200): it applies the fix to the address, moves the camera, then removes itself so updates
     * stop after the first result.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result still stops the updates so the request does not keep running.
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            } else {
                // When one batch holds several locations each is applied in turn, so the last one
                // decides the final coordinates and camera position.
                for (Location location : locationResult.getLocations()) {
                    address.setLatitude(location.getLatitude());
                    address.setLongitude(location.getLongitude());
                    moveCameraToAddress();
                }
            }
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    /**
     * The MapView gets its lifecycle calls forwarded by hand here and in onResume, onPause and
     * onDestroy; getMapAsync later triggers onMapReady, which is where location work normally
     * starts.
     */
    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        setContentView(R.layout.activity_office_address_full_screen);

        MapView mapView = findViewById(R.id.map_view);
        mapView.onCreate(bundle);
        mapView.onResume();
        mapView.getMapAsync(this);

        submitButton = findViewById(R.id.submit_button);
        searchBar = findViewById(R.id.search_bar);
        searchIcon = findViewById(R.id.search_icon);
        cancelButton = findViewById(R.id.cancel_button);
        backButton = findViewById(R.id.back_button);
        mGPS = findViewById(R.id.request_gps);

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchBar.setOnClickListener(this);
        backButton.setOnClickListener(this);
        mGPS.setOnClickListener(this);
        // The submit button starts enabled with the normal background; updateAddressView later
        // switches it by the address's city and pin code.
        submitButton.setEnabled(true);
        submitButton.setBackground(getResources().getDrawable(R.drawable.button_background));

        handler = new Handler();

        // Play services status decides whether a GoogleApiClient is built: a user-fixable problem
        // shows the platform's error dialog (request code 1000), any other failure shows a
        // not-supported message, and in both cases googleApiClient stays null.
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        boolean googleAPisAvailable = true;

        if (resultCode == ConnectionResult.SUCCESS) {
            googleAPisAvailable = true;
        } else if (apiAvailability.isUserResolvableError(resultCode)) {
            //Show dialog box for enable play services
            apiAvailability.getErrorDialog(this, resultCode, 1000).show();
            googleAPisAvailable = false;
        } else {
            AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
            googleAPisAvailable = false;
        }

        // Places is initialized with the key before any autocomplete intent can be built in
        // onClick, and the fused client is created whatever the Play services check above
        // returned.
        if (googleAPisAvailable) {
            // Create an instance of GoogleAPIClient.
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

            // Connect the client.
            googleApiClient.connect();
        }

        //Initializing Places SDK
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));

        // Create the client
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        //Location Request
        locationRequest = LocationRequest.create();
        // High accuracy with a 30 s interval and 5 s fastest interval (30 * 1000 and 5 * 1000
        // milliseconds); the same request feeds both the settings check and the updates started on
        // request code 200.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        // Runs only if the address already has both coordinates; otherwise location is first
        // requested from onMapReady after the permission check.
        if (address != null &&
                (address.getLatitude() != null && address.getLongitude() != null)) {
            requestDeviceLocation(false);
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
        ((MapView) findViewById(R.id.map_view)).onDestroy();
        // The null check covers the case where Play services were unavailable and no client was
        // built.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Handles three request codes: 200 for the location-settings dialog, 127, and the autocomplete
     * code; any other code is ignored.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 200:
                switch (resultCode) {
                    case RESULT_OK:
                        // The user turned location on, so fresh updates are requested and
                        // locationCallback removes them after the first result; a null Looper
                        // delivers callbacks on the calling thread's looper.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null /* Looper */);
                        break;
                    case RESULT_CANCELED:
                        // Declining the settings dialog only shows a message; the screen stays
                        // open with the current address.
                        AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                        break;
                    default:
                        break;
                }
                break;

            // Any RESULT_OK under request code 127 closes this screen; other results leave it
            // open.
            case 127:
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;

            case Constants.AUTOCOMPLETE_REQUEST_CODE:
                InputMethodManager imm;
                switch (resultCode) {
                    case RESULT_OK:
                        Place place = Autocomplete.getPlaceFromIntent(data);
                        String addressTmpStr = place + "";
                        // A fresh Address replaces the old one so no field from an earlier pick or
                        // GPS fix carries over; coordinates are set only when the place has a
                        // LatLng.
                        address = new Address();
                        LatLng latLng = place.getLatLng();

                        address.setName(place.getName());
                        if (latLng != null) {
                            address.setLatitude(latLng.latitude);
                            address.setLongitude(latLng.longitude);
                        }
                        String addressStr = place.getAddress();
                        String city = "";
                        String flatNumber = "";
                        String streetArea = "";
                        long pinCode = 0L;
                        if (addressStr != null) {
                            /* Retrieving City, Flat Number, and Street Address from the Address String returned from Autocomplete SDK. */
                            String[] addressArr = addressStr.split(",", -1);
                            // The address string is walked from its last comma part to its first:
                            // the last three parts form the city and everything before them the
                            // street area. For "A, B, C, D 12, E" (five parts) indices 4, 3 and 2
                            // give city " C, D , E" after digits are stripped and the trailing
                            // comma trimmed, and indices 1 and 0 give street area "A, B,".
                            for (int i = addressArr.length - 1; i > -1; i--) {
                                // Parts keep the space after each comma because the split is on
                                // the comma alone; with three or fewer parts everything goes to
                                // the city and the street area stays empty.
                                if (i > (addressArr.length - 4)) {
                                    // Digits (the pin code) are stripped from the city part
                                    city = addressArr[i].replaceAll("\\d", "") + "," + city;
                                } else {
                                    streetArea = addressArr[i] + "," +
                                            streetArea;
                                }
                            }

                            // Flat number is the place name joined to the street area; continuing
                            // the example with name N it is "N,A, B,", trimmed below to "N,A, B".
                            // With an empty street area it becomes "N," and then just N.
                            flatNumber = place.getName() + "," + streetArea;

                            // Both strings are built with a trailing comma, so one character is
                            // cut from each when it is non-empty.
                            if (city.length() > 0)
                                city = city.substring(0, city.length() - 1);

                            if (flatNumber.length() > 0)
                                flatNumber = flatNumber.substring(0, flatNumber.length() - 1);

                            AddressComponents addressComponents = place.getAddressComponents();

                            if (addressComponents != null) {
                                List<AddressComponent> asList = addressComponents.asList();
                                // Every component is scanned and the inner break only ends the
                                // type loop, so if several components carry postal_code the last
                                // one sets the pin code; its name is parsed as a number, and 0
                                // remains when none is found.
                                for (int i = 0; i < asList.size(); i++) {
                                    AddressComponent ac = asList.get(i);
                                    List<String> typesList = ac.getTypes();
                                    for (int j = 0; j < typesList.size(); j++) {
                                        String type = typesList.get(j);
                                        if (typesList.get(j).equals("postal_code")) {
                                            pinCode = Long.parseLong(asList.get(i).getName());
                                            break;
                                        }
                                    }
                                }
                            }

                            // Pin code, city and flat number (the place's name with its street
                            // area) are stored on the address. When the place has no address
                            // string, none is set, and updateAddressView then disables submit.
                            address.setPinCode(pinCode);
                            address.setCity(city);
                            address.setFlatNumber(flatNumber);
                        }

                        // The view refresh, which also gates the submit button, runs even when the
                        // place had no address string, and the camera then animates to the new
                        // coordinates if any were set.
                        updateAddressView();
                        placeSelected = true;
                        animateCameraToAddress();
                        break;

                    case AutocompleteActivity.RESULT_ERROR:
                        // The search bar keeps its previous text.
                        Status status = Autocomplete.getStatusFromIntent(data);
                        // The status message may be null, in which case the status object's own
                        // text is shown.
                        String statusMsg = status.getStatusMessage();
                        Toast.makeText(this, statusMsg != null ? statusMsg : status.toString(), Toast.LENGTH_LONG).show();
                        break;

                    // Cancelling the overlay hides the soft keyboard; when nothing has focus a
                    // throwaway View supplies the window token argument.
                    case RESULT_CANCELED:
                        imm = (InputMethodManager) getApplicationContext()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        // Check if no view has focus:
                        View view = this.getCurrentFocus();
                        if (view == null) {
                            view = new View(this);
                        }
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id: back closes without a result, the search bar opens autocomplete,
        // cancel clears only the text and keeps the address, submit validates and leaves, and the
        // GPS button asks for the device location with showonGps set.
        switch (view.getId()) {

            case R.id.back_button:
                OfficeAddressFullScreenActivity.this.finish();
                break;

            case R.id.search_bar:
                // The field list decides what the returned Place carries; NAME, LAT_LNG, ADDRESS
                // and ADDRESS_COMPONENTS are all read back in onActivityResult, so dropping one
                // removes data that parsing step relies on.
                List<Place.Field> fieldList = Arrays.asList(
                        Place.Field.ID,
                        Place.Field.NAME,
                        Place.Field.LAT_LNG,
                        Place.Field.ADDRESS,
                        Place.Field.ADDRESS_COMPONENTS
                );
                // Overlay mode with country code IN restricts suggestions to India; the result
                // returns through onActivityResult under AUTOCOMPLETE_REQUEST_CODE.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY,
                        fieldList)
                        .setCountry("IN")
                        .build(this);
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;

            case R.id.cancel_button:
                searchBar.getText().clear();
                break;

            // Both branches require a non-empty city and a non-null, non-zero pin code, the same
            // rule updateAddressView uses to enable the button; if the check fails the click does
            // nothing.
            case R.id.submit_button:
                Intent addressIntent;
                if (isNewAddress) {
                    addressIntent = new Intent(OfficeAddressFullScreenActivity.this,
                            OfficeAddressNewActivity.class);
                    Bundle bundle = new Bundle();
                    // A missing or zero pin code holds back submission, as an empty city does.
                    if (!TextUtils.isEmpty(address.getCity()) &&
                            address.getPinCode() != null && address.getPinCode() != 0) {
                        bundle.putSerializable("Address", address);
                        bundle.putBoolean("addressNew", isNewAddress);
                        addressIntent.putExtras(bundle);

                        // The new-address screen is started with the address and flag, and the
                        // same intent is also set as this screen's result before it finishes.
                        startActivity(addressIntent);
                        setResult(RESULT_OK, addressIntent);
                        finish();
                    }
                } else {
                    // The caller receives the address in the extras under the "Address" key.
                    addressIntent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Address", address);
                    if (!TextUtils.isEmpty(address.getCity()) &&
                            address.getPinCode() != null && address.getPinCode() != 0) {
                        addressIntent.putExtras(bundle);
                        setResult(RESULT_OK, addressIntent);
                        finish();
                    }
                }
                break;
            case R.id.request_gps:
                requestDeviceLocation(true);
                break;
        }
    }

    /**
     * These connection callbacks are required by the GoogleApiClient interfaces but do nothing;
     * the client is only handed to the settings check in requestDeviceLocation.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
    }

    @Override
    public void onConnectionSuspended(int cause) {

    }

    /**
     * Manipulates the map when it's available.
     * The API invokes this callback when the map is ready to be used.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {

        map = googleMap;

        // Scroll, zoom and rotate gestures stay on while tilt is off, and zoom controls, toolbar,
        // compass and the my-location button are hidden.
        UiSettings mapSettings = map.getUiSettings();
        mapSettings.setZoomControlsEnabled(false);
        mapSettings.setMapToolbarEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mapSettings.setMyLocationButtonEnabled(false);
        mapSettings.setCompassEnabled(false);
        mapSettings.setScrollGesturesEnabled(true);
        mapSettings.setZoomGesturesEnabled(true);
        mapSettings.setTiltGesturesEnabled(false);
        mapSettings.setRotateGesturesEnabled(true);


        // Without fine location permission both branches make the same request with code 337,
        // whose answer arrives in onRequestPermissionsResult; with permission granted the device
        // location is fetched at once.
        if (ContextCompat.checkSelfPermission(OfficeAddressFullScreenActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {

            // Permission is not granted
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(
                        this
                        , new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);

            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        337);
            }
        } else {
            requestDeviceLocation(false);
        }

    }


    @SuppressLint("MissingSuperCall")
    @Override
    public void onRequestPermissionsResult(final int requestCode,
                                           final String[] permissions, final int[] grantResults) {
        // The request code is not checked, so any permission result is judged by its first grant:
        // granted leads to requestDeviceLocation, while denied or empty results show a message and
        // close the screen.
        if (grantResults.length > 0 &&
                grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // permission was granted
            if (ContextCompat.checkSelfPermission(OfficeAddressFullScreenActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED) {
                requestDeviceLocation(false);
            } else {
                AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();
            }
        } else {
            AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
            finish();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    /**
     * Enables/disables the listener for Camera Move.
     */
    public final void setCameraListenerEnabled(boolean enable) {
        // Passing null detaches the listener; the map field must already be set by onMapReady.
        if (enable) {
            map.setOnCameraMoveListener(cameraMoveListener);
        } else {
            map.setOnCameraMoveListener(null);
        }
    }

    /**
     * Animates the map from the current position to the position of the {@link #address}
     */
    public final void animateCameraToAddress() {
        // Zoom 20 with tilt and bearing 0; unlike moveCameraToAddress this keeps the move listener
        // attached, reports completion to OfficeAddressMapCallback, and needs map to be non-null.
        if (address != null &&
                (address.getLatitude() != null && address.getLongitude() != null)) {
            LatLng locationLatLng = new LatLng(address.getLatitude(),
                    address.getLongitude());

            CameraUpdate cU = CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(locationLatLng, 20F, 0F, 0F));

            map.animateCamera(cU, new OfficeAddressMapCallback(this));
        }
    }

    /**
     * Moves the map from the current position to the position of the {@link #address}.<br>
     *     The camera listener is disabled while the map is moving based on {@link #address}.
     */
    public final void moveCameraToAddress() {
        // Used by the location callback; it does nothing when coordinates are missing or the map
        // is not yet ready.
        if (address != null &&
                (address.getLatitude() != null && address.getLongitude() != null)) {
            LatLng locationLatLng = new LatLng(address.getLatitude(),
                    address.getLongitude());
            if (map != null) {
                // The listener is detached so the programmatic jump is not handled as a user move,
                // then reattached right after moveCamera.
                setCameraListenerEnabled(false);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                        locationLatLng, 20F);
                map.moveCamera(cameraUpdate);
                setCameraListenerEnabled(true);
            }
        }
    }

    /**
     * Updates the Text in the {@link #searchBar} when the user's chosen address is being processed.
     */
    public final void updateAddressView() {

        // The bar text depends on which of flat number and street address are non-empty: with
        // both, all four parts; with one, that part plus city and pin; with neither, city and pin
        // alone. For flat number "N,A", no street address, city "C" and pin 12 it reads "N,A, C,
        // 12".
        if (address != null) {
            if (!TextUtils.isEmpty(address.getFlatNumber()) &&
                    !TextUtils.isEmpty(address.getStreetAddress())) {
                searchBar.setText(address.getFlatNumber() + ", "
                        + address.getStreetAddress() + ", "
                        + address.getCity() + ", "
                        + address.getPinCode());
            } else if (!TextUtils.isEmpty(address.getFlatNumber()) &&
                    TextUtils.isEmpty(address.getStreetAddress())) {
                searchBar.setText(address.getFlatNumber() + ", "
                        + address.getCity() + ", "
                        + address.getPinCode());
            } else if (TextUtils.isEmpty(address.getFlatNumber()) &&
                    !TextUtils.isEmpty(address.getStreetAddress())) {
                searchBar.setText(address.getStreetAddress() + ", "
                        + address.getCity() + ", "
                        + address.getPinCode());
            } else {
                searchBar.setText(address.getCity() + ", "
                        + address.getPinCode());
            }

            // Submit is enabled only for a non-zero pin code and a non-empty city, matching the
            // check in onClick; otherwise it is greyed out and an invalid-address message appears.
            if (address.getPinCode() != null && 0 != address.getPinCode() &&
                    !TextUtils.isEmpty(address.getCity())) {
                submitButton.setEnabled(true);
                submitButton.setBackground(getResources().getDrawable(R.drawable.button_background));
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
                AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.invalid_address), 2);

            }

            // The search and clear icons are shown once an address has been written into the bar.
            searchIcon.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This method checks if the devices' location is enabled or not. If it is not then
     * it checks the location settings so the user can enable it.
     */
    public final void requestDeviceLocation(boolean showonGps) {
        // Location mode is read from system settings; if the setting cannot be found isGPS stays
        // false and the settings-request path is taken.
        boolean isGPS = false;
        try {
            isGPS = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE)
                    != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }
        // With location on, the last known location goes to OfficeAddressLocationListener along
        // with showonGps; onClick passes true, while onCreate, onMapReady and
        // onRequestPermissionsResult pass false.
        if (isGPS) {
            if (fusedLocationClient == null) {
                AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();
            }
            String clientInfo = "mFusedLocationClient: " + fusedLocationClient + "";
            // GPS enabled Now get the Address
            fusedLocationClient.getLastLocation().addOnSuccessListener(this, new OfficeAddressLocationListener(this, showonGps));
        } else {
            //Request Location
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);
            // With location off, a settings check is built from the shared locationRequest and
            // marked as required with setAlwaysShow, and its outcome goes to
            // LocationSettingsResultCallback8.
            builder.setAlwaysShow(true);
            if (googleApiClient == null) {
                AndroidDesignHelper.showMessage(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
                return;
            }
            PendingResult<LocationSettingsResult> result =
                    LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new LocationSettingsResultCallback8(OfficeAddressFullScreenActivity.this));
        }
    }
}
