/*
 * Keeps one Address object in step with both the map and the form. The map camera follows its
 * coordinates, and saving writes the form back into it before sending. The user's camera drags are
 * debounced through a Handler into PlotAddressLocationRunnable with the new map centre. Camera
 * moves made by the code detach the move listener, so they do not queue that runnable. The GPS
 * button takes the last known fix when location is on, or otherwise asks the settings API to turn
 * it on. A granted settings dialog (request 199) starts one-shot updates through locationCallback.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdatePlotAddressRequestNew;

import java.util.ArrayList;
import java.util.List;

/**
 * The plot address screen: a map whose centre picks the plot's location, and a form with the
 * plot number, street, city, pincode, landmark and plot area. The saved plot address is loaded
 * first; saving stores the joined address in the preferences and sends it to the server, and
 * UpdatePlotAddressCallback then closes the screen with RESULT_OK. Extras: "yourLocation" (0, the
 * default, also keeps the address for the regulatory info screens), "RegulatoryInfoNewAddress" and
 * "Document" (read by UpdatePlotAddressCallback).
 */
public class PlotAddressActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback {
    public static final String TAG = PlotAddressActivity.class.getSimpleName();
    /**
     * Null until onMapReady; every camera helper below checks it first.
     */
    public GoogleMap googleMap;
    public EditText plotNumberInput, streetAddressInput, cityInput, pincodeInput, landmarkInput, plotAreaInput;
    public TextView selectedLocationView;
    /**
     * Shared state for the form, the map and the location callbacks; it starts empty, so its
     * coordinates are null until a fix or the map sets them.
     */
    public Address address = new Address();
    public int yourLocationFlag = 0;
    public final List<ErrorDetails> errorDetails = new ArrayList<>();
    public GoogleApiClient googleApiClient;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    /**
     * Built during construction on the main thread, so delayed lookups run there; it also serves
     * as the debounce queue cleared on each camera move.
     */
    public final Handler handler = new Handler();

    /** One-shot: the first fix moves the camera, then the updates stop. */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null) {
                // With several locations in one batch, each moves the camera in turn and the last
                // one stays in the address.
                for (Location location : locationResult.getLocations()) {
                    address.setLatitude(location.getLatitude());
                    address.setLongitude(location.getLongitude());
                    animateCameraToAddress();
                }
            }
            // Removed after the first delivery even when the result is null, so one settings grant
            // moves the camera at most once.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    /** Looks up the address under the map centre once the camera rests for 500 ms. */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = () -> {
        LatLng target = googleMap.getCameraPosition().target;
        // Each move cancels the lookup queued by the previous one, so a drag of many frames ends
        // in a single lookup 500 ms after the last move.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new PlotAddressLocationRunnable(this, target.latitude, target.longitude), 500L);
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plot_address);
        yourLocationFlag = getIntent().getIntExtra("yourLocation", 0);

        MapView mapView = findViewById(R.id.map_view);
        // MapView needs the activity lifecycle forwarded by hand; onResume, onPause and onDestroy
        // below continue that.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        ImageView backButton = findViewById(R.id.back_button);
        Button saveButton = findViewById(R.id.save_button);
        ImageView gpsButton = findViewById(R.id.gps_button);
        selectedLocationView = findViewById(R.id.selected_location);
        plotNumberInput = findViewById(R.id.plot_number);
        streetAddressInput = findViewById(R.id.street_address);
        cityInput = findViewById(R.id.city);
        pincodeInput = findViewById(R.id.pincode);
        landmarkInput = findViewById(R.id.landmark);
        plotAreaInput = findViewById(R.id.plot_area);
        backButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        gpsButton.setOnClickListener(this);

        // The API client is built only when Play services are available; otherwise it stays null
        // and the GPS button cannot open the settings dialog.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext()) == ConnectionResult.SUCCESS) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext()).addApi(LocationServices.API).build();
            googleApiClient.connect();
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy, every 30 s and no faster than every 5 s; used both for the settings check
        // and for the updates after request 199.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        // Without a network the saved plot address is not requested, and the form starts empty.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                UserProfileServiceCommunicator.initInstance(getApplicationContext()).getPlotDetails(new GetPlotAddressRequest(), new PlotAddressResponseListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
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
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        map.getUiSettings().setZoomControlsEnabled(false);
        map.getUiSettings().setTiltGesturesEnabled(false);
        // Applies any coordinates already known; when there are none, it still attaches the move
        // listener so drags start lookups.
        moveCameraToAddress();
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            finish();
        } else if (id == R.id.save_button) {
            saveAddress();
        } else if (id == R.id.gps_button) {
            // Without the permission this click only requests it (code 100) and ends there.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
                return;
            }
            boolean gpsEnabled = false;
            try {
                // Any location mode other than off counts as enabled; a missing setting leaves
                // gpsEnabled false and takes the settings dialog path.
                gpsEnabled = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException ignored) {
            }
            if (gpsEnabled) {
                fusedLocationClient.getLastLocation().addOnSuccessListener(this, new PlotAddressLocationSuccessListener(this));
            } else if (googleApiClient != null) {
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true);
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(new LocationSettingsResultCallback2(this));
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 199 is the location settings dialog that LocationSettingsResultCallback2 opens.
        if (requestCode == 199 && resultCode == RESULT_OK) {
            // Updates are used here instead of the last location, since a provider that has just
            // been turned on may have no last fix yet.
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    /** Copies the address into the form; absent parts leave their fields as they are. */
    public final void fillFormFromAddress() {
        if (address == null) {
            return;
        }
        // Empty strings count as absent, so a blank stored value never clears what is already in a
        // field.
        if (!TextUtils.isEmpty(address.getPlotNumber())) {
            plotNumberInput.setText(address.getPlotNumber());
        }
        if (!TextUtils.isEmpty(address.getStreetAddress())) {
            streetAddressInput.setText(address.getStreetAddress());
            selectedLocationView.setText(address.getStreetAddress());
        }
        if (!TextUtils.isEmpty(address.getCity())) {
            cityInput.setText(address.getCity());
        }
        // A pincode of 0 or below counts as unset, e.g. 0 leaves the field blank rather than
        // showing "0".
        if (address.getPinCode() != null && address.getPinCode() > 0L) {
            pincodeInput.setText(String.valueOf(address.getPinCode()));
        }
        if (!TextUtils.isEmpty(address.getLandMark())) {
            landmarkInput.setText(address.getLandMark());
        }
        if (address.getPlotArea() != null) {
            plotAreaInput.setText(String.valueOf(address.getPlotArea()));
        }
    }

    /** Reads the form into the address, keeps the joined text and sends it to the server. */
    public final void saveAddress() {
        String pincode = pincodeInput.getText().toString().trim();
        // An empty pincode is allowed and saved as null; otherwise exactly 6 characters are
        // needed, e.g. "56001" stops the save here.
        if (!TextUtils.isEmpty(pincode) && pincode.length() != 6) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_pincode_validation), 2);
            return;
        }
        // The text fields are copied before the plot area is parsed, so a bad area returns with
        // them already written into address.
        address.setPlotNumber(plotNumberInput.getText().toString().trim());
        address.setStreetAddress(streetAddressInput.getText().toString().trim());
        address.setCity(cityInput.getText().toString().trim());
        address.setPinCode(TextUtils.isEmpty(pincode) ? null : Long.valueOf(pincode));
        address.setLandMark(landmarkInput.getText().toString().trim());
        String plotArea = plotAreaInput.getText().toString().trim();
        Double plotAreaValue;
        try {
            // An empty area becomes null; text such as "12a" fails to parse and stops the save
            // with the generic error.
            plotAreaValue = TextUtils.isEmpty(plotArea) ? null : Double.valueOf(plotArea);
        } catch (NumberFormatException e) {
            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            return;
        }
        address.setPlotArea(plotAreaValue);

        // Only non-empty parts are joined, e.g. plot "12", an empty street, city "Pune" and
        // pincode "411001" give "12, Pune, 411001".
        List<String> parts = new ArrayList<>();
        for (String part : new String[]{address.getPlotNumber(), address.getStreetAddress(), address.getCity(), pincode, address.getLandMark()}) {
            if (!TextUtils.isEmpty(part)) {
                parts.add(part);
            }
        }
        // Stored before the network check, so the joined text is kept locally even when offline
        // and nothing is sent.
        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setPlotAddress(TextUtils.join(", ", parts));

        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // Numbers are sent as strings, with null kept for an unset plot area, coordinates and
        // pincode; the name comes from the address object, as no field here edits it.
        UpdatePlotAddressRequestNew request = new UpdatePlotAddressRequestNew(address.getName(),
                address.getPlotArea() == null ? null : String.valueOf(address.getPlotArea()), address.getPlotNumber(),
                address.getLatitude() == null ? null : String.valueOf(address.getLatitude()),
                address.getLongitude() == null ? null : String.valueOf(address.getLongitude()),
                address.getStreetAddress(), address.getCity(), TextUtils.isEmpty(pincode) ? null : pincode, address.getLandMark());
        try {
            // A RestError thrown while sending shows the generic error and leaves the screen open.
            UserProfileServiceCommunicator.initInstance(getApplicationContext()).updatePlotDetails(request, new UpdatePlotAddressCallback(this));
        } catch (RestError e) {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /** Animates to the address; camera moves are not reported until the animation ends. */
    public final void animateCameraToAddress() {
        if (googleMap != null && address != null && address.getLatitude() != null && address.getLongitude() != null) {
            setCameraMoveListenerEnabled(false);
            // Zoom 17.5 with tilt and bearing reset to 0 gives a flat, north-up view of the
            // street.
            CameraPosition position = new CameraPosition.Builder().target(new LatLng(address.getLatitude(), address.getLongitude())).zoom(17.5f).tilt(0).bearing(0).build();
            googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(position), new PlotMapCameraCallback(this));
        }
    }

    public final void moveCameraToAddress() {
        if (googleMap != null && address != null && address.getLatitude() != null && address.getLongitude() != null) {
            // The listener is detached only around this instant jump, then attached again for the
            // user's drags.
            setCameraMoveListenerEnabled(false);
            CameraPosition position = new CameraPosition.Builder().target(new LatLng(address.getLatitude(), address.getLongitude())).zoom(17.5f).tilt(0).bearing(0).build();
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(position));
            setCameraMoveListenerEnabled(true);
        } else if (googleMap != null) {
            // No coordinates yet: the camera stays where it is, but drags still start lookups.
            setCameraMoveListenerEnabled(true);
        }
    }

    public final void setCameraMoveListenerEnabled(boolean enabled) {
        // Passing null detaches the listener; with no map yet nothing happens, and onMapReady
        // attaches it later through moveCameraToAddress.
        if (googleMap != null) {
            googleMap.setOnCameraMoveListener(enabled ? cameraMoveListener : null);
        }
    }
}
