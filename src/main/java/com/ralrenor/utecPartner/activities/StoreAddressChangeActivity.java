/*
 * Lets a partner set or correct a store address on a map and send it to the server. The shared
 * `address` field is the single working copy: it is filled from the launching intent, from a
 * server fetch started in onMapReady, from a Places autocomplete pick, from the full-screen editor
 * (request 101) or from device location, and each path then calls showAddress and moves the map
 * camera. The save button merges the two text inputs into `address`, checks the pin and the street
 * input, copies the fields into an UpdateStoreAddressNew request and passes it to
 * PartnerProfileServiceCommunicator. Location settings are checked through a GoogleApiClient, and
 * fixes come from a fused location client.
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

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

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
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.ResidentialAddress;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.updateStoreAddress.requestObject.UpdateStoreAddressNew;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreAddressChangeActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Tag built from the class's simple name.
     */
    public static final String TAG = StoreAddressChangeActivity.class.getSimpleName();
    public ImageView backButton;
    public TextView addressText, changeAddressView;
    public AppBarLayout appBarLayout;
    public ImageView collapseFormView, cancelButton;
    public RelativeLayout serviceAvailableLayout;
    /**
     * Working address shared by every load path, showAddress, moveCameraToAddress, the location
     * callback and the save handler; it stays null until one of those paths assigns it, and save
     * creates an empty one if still null.
     */
    public ResidentialAddress address;
    public EditText searchBar, houseNumberInput, cityInput;
    public Button saveButton;
    /**
     * Null until onMapReady runs; setCameraMoveListenerEnabled dereferences it without a check,
     * and the autocomplete result path animates it directly.
     */
    public GoogleMap googleMap = null;
    public boolean firstLoad = true;
    /**
     * Set on each save attempt: true only when the pin is non-null and exactly six characters
     * long.
     */
    public Boolean pinValid = false;
    /**
     * Read from the "addressNew" extra in onMapReady; when false the stored address is fetched
     * from the server.
     */
    public boolean isNewAddress = false;
    public final List<ErrorDetails> errors = new ArrayList<>();
    public FusedLocationProviderClient fusedLocationClient;
    /**
     * Shared by the settings check in requestCurrentLocation and by the location updates started
     * when request 200 returns RESULT_OK.
     */
    public LocationRequest locationRequest;
    /**
     * Built only when Play services report SUCCESS, so it stays null otherwise; onDestroy checks
     * for that before disconnecting.
     */
    public GoogleApiClient googleApiClient;
    public android.os.Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The MapView needs its own onCreate with the saved state before getMapAsync, and onResume
        // is forwarded at once so the map starts rendering; onMapReady is called back once the map
        // is available.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_address_change);

        MapView mMapView = (MapView) findViewById(R.id.map_view);
        mMapView.onCreate(savedInstanceState);
        mMapView.onResume();
        mMapView.getMapAsync(this);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapseFormView = (ImageView) findViewById(R.id.collapse_form_view);
        serviceAvailableLayout = (RelativeLayout) findViewById(R.id.service_available);
        searchBar = (EditText) findViewById(R.id.search_bar);
        cancelButton = (ImageView) findViewById(R.id.cancel_button);
        saveButton = (Button) findViewById(R.id.save_button);
        houseNumberInput = (EditText) findViewById(R.id.house_plot_value);
        cityInput = (EditText) findViewById(R.id.city_district_value);
        changeAddressView = (TextView) findViewById(R.id.change_address);
        addressText = (TextView) findViewById(R.id.address_value);
        backButton = (ImageView) findViewById(R.id.back_button);
        NestedScrollView nestedScrollview = (NestedScrollView) findViewById(R.id.nestedScrollview);
        nestedScrollview.setNestedScrollingEnabled(true);

        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        // A fresh Behavior with a custom drag callback replaces the app bar's layout behavior, so
        // drag handling on the app bar goes through that callback.
        behavior.setDragCallback(new NonDraggableAppBarCallback2(this));
        params.setBehavior(behavior);

        searchBar.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        collapseFormView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        changeAddressView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        houseNumberInput.addTextChangedListener(new HouseNumberTextWatcher(this));
        cityInput.addTextChangedListener(new CityInputTextWatcher(this));

        handler = new Handler();

        // Starts true and flips to false when Play services are missing or outdated, which also
        // skips building the API client.
        Boolean checkService = true;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int playStoreStatus = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        if (playStoreStatus != ConnectionResult.SUCCESS) {
            checkService = false;
            if (googleApiAvailability.isUserResolvableError(playStoreStatus)) {
                // A fixable problem shows the Play services dialog with request code 1000; an
                // unfixable one only shows a toast.
                googleApiAvailability.getErrorDialog(this, playStoreStatus, 1000).show();
            } else
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
        }
        if (checkService) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

            googleApiClient.connect();
        }

        // Places must be initialized with the key resource before the autocomplete intent in
        // onClick is built.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // High-accuracy request with a 30-second interval and a fastest interval of 5 seconds (30
        // * 1000 and 5 * 1000 milliseconds).
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
    }

    @Override
    public void onResume() {
        // Forwards the resume to the MapView after the activity's own resume, keeping the map in
        // step with the activity lifecycle.
        super.onResume();
        ((MapView) findViewById(R.id.map_view)).onResume();
    }

    @Override
    public void onPause() {
        ((MapView) findViewById(R.id.map_view)).onPause();
        // The MapView is paused before the activity itself, the reverse of the order used in
        // onResume.
        super.onPause();
    }

    @Override
    public void onDestroy() {
        MapView mMapView = (MapView) findViewById(R.id.map_view);
        // Destroys the map view and releases the API client connection before the activity is torn
        // down.
        mMapView.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_bar:
                // Only these fields are filled in the returned Place; onActivityResult reads the
                // name, location, formatted address and address components.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);

                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.OVERLAY, fields)
                        .setCountry("IN")
                        .build(this);
                // The picked place comes back through onActivityResult under
                // AUTOCOMPLETE_REQUEST_CODE; the builder above limits suggestions to country code
                // "IN" and shows them as an overlay.
                StoreAddressChangeActivity.this.startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;
            case R.id.cancel_button:
                searchBar.getText().clear();
                break;
            case R.id.collapse_form_view:
                // A negative top means the app bar is scrolled up at least partly, so the click
                // expands it; otherwise it collapses it.
                if (appBarLayout.getTop() < 0) {
                    appBarLayout.setExpanded(true);
                } else {
                    appBarLayout.setExpanded(false);
                }
                break;
            case R.id.save_button:

                // The whole save runs only when the network helper reports a connection; otherwise
                // a no-internet toast is shown.
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    if (address == null) {
                        address = new ResidentialAddress();
                    }
                    // Non-empty inputs overwrite the address: the city input goes into the street
                    // address and the house input into the entity number, while empty inputs leave
                    // the existing values in place.
                    if (!TextUtils.isEmpty(cityInput.getText().toString())) {
                        address.setStreetAddress(cityInput.getText().toString());
                    }
                    if (!TextUtils.isEmpty(houseNumberInput.getText().toString())) {
                        address.setEntityNumber(houseNumberInput.getText().toString());
                    }
                    // A pin of "560001" passes; the "0" stored when an autocomplete pick had no
                    // postal code fails and shows the pincode toast.
                    if (address.getPin() != null && address.getPin().length() == 6) {
                        pinValid = true;
                    } else {
                        pinValid = false;
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_pincode_validation), 2);
                    }
                    // The request is sent only when both the pin and the city input pass. With a
                    // bad pin and an empty city input both toasts appear; with a good pin and an
                    // empty input only the street toast appears.
                    if (pinValid && !TextUtils.isEmpty(cityInput.getText().toString())) {
                        UpdateStoreAddressNew updateStoreAddressPartialRequest = new UpdateStoreAddressNew();

                        updateStoreAddressPartialRequest.setEntityNumber(address.getEntityNumber());
                        updateStoreAddressPartialRequest.setStreetAddress(address.getStreetAddress());
                        updateStoreAddressPartialRequest.setCity(address.getCity());
                        updateStoreAddressPartialRequest.setPin(address.getPin());
                        updateStoreAddressPartialRequest.setLatitude(address.getLatitude());
                        updateStoreAddressPartialRequest.setLongitude(address.getLongitude());
                        // Taluka, district and state are sent as empty strings rather than null
                        // when they are missing or empty.
                        if (!TextUtils.isEmpty(address.getTaluka())) {
                            updateStoreAddressPartialRequest.setTaluka(address.getTaluka());
                        } else {
                            updateStoreAddressPartialRequest.setTaluka("");
                        }
                        if (!TextUtils.isEmpty(address.getDistrict())) {
                            updateStoreAddressPartialRequest.setDistrict(address.getDistrict());
                        } else {
                            updateStoreAddressPartialRequest.setDistrict("");
                        }
                        if (!TextUtils.isEmpty(address.getState())) {
                            updateStoreAddressPartialRequest.setState(address.getState());
                        } else {
                            updateStoreAddressPartialRequest.setState("");
                        }
                        updateStoreAddressPartialRequest.setIsRuralArea(address.isRuralArea());
                        // Marks the update as a store address.
                        updateStoreAddressPartialRequest.setType("store");
                        try {
                            // The listener is given both the activity and the request that was
                            // sent; a RestError thrown while the call is being set up shows the
                            // generic error toast.
                            PartnerProfileServiceCommunicator.initialize(getApplicationContext()).updateStoreAddress(updateStoreAddressPartialRequest, new StoreAddressUpdateListener(StoreAddressChangeActivity.this, updateStoreAddressPartialRequest));
                        } catch (RestError restError) {
                            AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
                        }
                    } else if (TextUtils.isEmpty(cityInput.getText().toString())) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.street_address_is_mandatory), 2);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);

                }

                break;
            case R.id.change_address:
                // Opens the full-screen editor with the current address, which may be null, under
                // the "Address" key; its result is handled under request code 101.
                intent = new Intent(this, StoreAddressFullScreenActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("Address", address);
                intent.putExtras(mBundle);
                startActivityForResult(intent, 101);
                break;
            case R.id.back_button:
                // Closes the screen without saving.
                finish();
                break;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routes each result by its request code: autocomplete, the full-screen editor (101) and
        // the location-settings result (200).
        switch (requestCode) {
            case Constants.AUTOCOMPLETE_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    Place place = Autocomplete.getPlaceFromIntent(data);

                    String placeText = "" + place;
                    // A pick replaces the whole working address, so a previously typed entity
                    // number is not kept here; save reapplies the house input if it is non-empty.
                    address = new ResidentialAddress();
                    // Stays 0 when no postal_code component is found, which becomes the pin "0".
                    long pincode = 0L;
                    LatLng PickUpEntityLocation = place.getLatLng();
                    address.setName(place.getName());


                    if (PickUpEntityLocation != null) {
                        address.setLatitude(String.valueOf(PickUpEntityLocation.latitude));
                        address.setLongitude(String.valueOf(PickUpEntityLocation.longitude));
                    }

                    if (place.getAddress() != null) {

                        String completeAddress = place.getAddress();
                        // The limit of -1 keeps trailing empty strings, so a formatted address
                        // ending in a comma still yields an empty last part.
                        String[] longitudeValues = completeAddress.split(",", -1);
                        String city = "";
                        String streetAddress = "";
                        // The last three comma-separated parts make up the city, the rest the street address
                        for (int i = longitudeValues.length - 1; i > -1; i--) {

                            // Walks the parts backwards: the last three (index greater than length
                            // minus four) go to the city with all digits stripped, and the earlier
                            // ones go to the street. Both are prepended, so the original order is
                            // kept. For "A, B, C, D 560001, E" the city becomes " C, D , E" and
                            // the street "A, B,".
                            if (i > longitudeValues.length - 4) {
                                String cityPart = longitudeValues[i];
                                cityPart = cityPart.replaceAll("\\d", "");
                                city = cityPart + "," + city;
                            } else {
                                String streetPart = longitudeValues[i];
                                StringBuilder appender = new StringBuilder();
                                streetAddress = appender.append(streetPart).append(",").append(streetAddress).toString();
                            }
                        }

                        // The place name is prefixed to the street parts, so with three or fewer
                        // comma parts the street name is just the name followed by a comma, which
                        // is then trimmed.
                        String streetName = new StringBuilder().append(place.getName()).append(",").append(streetAddress).toString();
                        // Drop the trailing comma
                        if (city.length() > 0) {

                            city = city.substring(0, city.length() - 1);
                        }
                        if (streetName.length() > 0) {
                            streetName = streetName.substring(0, streetName.length() - 1);
                        }
                        AddressComponents components = place.getAddressComponents();
                        if (components != null) {
                            List<AddressComponent> asList = components.asList();
                            // Scans every component for the postal_code type. The inner break only
                            // ends the type loop, so a later postal_code component overwrites an
                            // earlier one, and a non-numeric name makes Long.parseLong throw
                            // NumberFormatException.
                            for (int i = 0; i < asList.size(); i++) {
                                AddressComponent component = asList.get(i);
                                List<String> typesArr = component.getTypes();
                                for (int j = 0; j < typesArr.size(); j++) {
                                    typesArr.get(j);
                                    if (typesArr.get(j).equals("postal_code")) {
                                        pincode = Long.parseLong(asList.get(i).getName());
                                        break;
                                    }
                                }
                            }
                        }

                        // The pin, city and street are written only when a formatted address was
                        // returned; otherwise only the name and coordinates are set.
                        address.setPin(String.valueOf(pincode));
                        address.setCity(city);

                        address.setStreetAddress(streetName);
                    }
                    showAddress();

                    // Animates to zoom level 20 with no tilt or bearing, instead of the instant
                    // move used by moveCameraToAddress.
                    if (address.getLatitude() != null && address.getLongitude() != null) {
                        LatLng mapPickupLocation = new LatLng(Double.parseDouble(address.getLatitude()), Double.parseDouble(address.getLongitude()));
                        CameraUpdate AddNewEntityCamera = CameraUpdateFactory.newCameraPosition(new CameraPosition(mapPickupLocation, 20f, 0, 0));
                        googleMap.animateCamera(AddNewEntityCamera, new CameraAnimationCallback(this));
                    }
                } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    // Shows the status message, or the status's string form when it has no
                    // message.
                    Status status = Autocomplete.getStatusFromIntent(data);
                    String statusValue = status.getStatusMessage();
                    Toast.makeText(this, statusValue != null ? statusValue : status.toString(), Toast.LENGTH_LONG).show();
                } else if (resultCode == RESULT_CANCELED) {
                    // When the overlay is cancelled the keyboard is hidden; a throwaway View
                    // stands in when nothing has focus so that a window token can still be
                    // requested.
                    InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                    View view = this.getCurrentFocus();
                    if (view == null) {
                        view = new View(this);
                    }
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    if (data.getSerializableExtra("Address") != null) {
                        // The editor's address replaces the working copy, and a non-empty house
                        // input is reapplied so that a typed entity number survives the round
                        // trip.
                        address = (ResidentialAddress) data.getSerializableExtra("Address");
                        if (!TextUtils.isEmpty(houseNumberInput.getText().toString())) {
                            address.setEntityNumber(houseNumberInput.getText().toString());
                        }

                        showAddress();

                        // The camera jumps there without animation.
                        moveCameraToAddress();
                    }

                }
                break;

            case 200:
                if (resultCode == RESULT_OK) {
                    // Starts updates with the shared request; each batch goes to locationCallback,
                    // which removes itself after the first delivery.
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                } else if (resultCode == RESULT_CANCELED) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                }
                break;

        }
    }

    /**
     * Behaves as a one-shot listener: it always unregisters after its first call. When several
     * fixes arrive together, each one overwrites the coordinates and moves the camera, so the last
     * fix wins. `address` must already be non-null here.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            for (Location location : locationResult.getLocations()) {
                address.setLatitude(String.valueOf(location.getLatitude()));
                address.setLongitude(String.valueOf(location.getLongitude()));
                moveCameraToAddress();

            }
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Stores the map for moveCameraToAddress, setCameraMoveListenerEnabled and the
        // autocomplete animation; all of the address loading below runs only after this point.
        this.googleMap = googleMap;

        UiSettings uiSettings = googleMap.getUiSettings();
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);

        // Both branches make the same request with code 337; a denial is handled in
        // onRequestPermissionsResult, which closes the screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);
            }
        }
        Bundle GetBundle = getIntent().getExtras();

        if (GetBundle != null) {

            // An address passed in the extras is shown and centred only when it carries both
            // coordinates.
            address = (ResidentialAddress) GetBundle.getSerializable("Address");
            if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
                showAddress();

                moveCameraToAddress();
            }
            isNewAddress = GetBundle.getBoolean("addressNew");
        }
        // Unless the caller marked the address as new, the saved store address is fetched from the
        // server; the fetch starts only after the map is ready, so googleMap is already set.
        if (!isNewAddress) {
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                GetResidentialAddressRequestNew partnerAddressRequest = new GetResidentialAddressRequestNew();
                try {
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getStoreAddress(partnerAddressRequest, new ResidentialAddressResponseListener6(this));
                } catch (RestError e) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores the request code and checks only the first result; a denial shows a toast and
        // finishes the activity.
        if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
            finish();
        }
    }

    /**
     * The connection callbacks are empty; the client is only passed to the settings check in
     * requestCurrentLocation.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Created while the activity is being constructed and shared by every enable call, so the same
     * listener instance is attached each time.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new StoreAddressCameraMoveListener2(this);

    /**
     * Requires googleMap to be non-null; passing false detaches the move listener entirely.
     */
    public final void setCameraMoveListenerEnabled(boolean isEnabled) {
        if (isEnabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    public final void moveCameraToAddress() {
        // Requires a non-null address; it returns without moving when either coordinate is missing
        // or the map is not ready yet. A coordinate string that is not a number makes parseDouble
        // throw.
        if (address.getLatitude() == null || address.getLongitude() == null) return;

        double latitude = Double.parseDouble(address.getLatitude());
        double longitude = Double.parseDouble(address.getLongitude());

        LatLng addressLocation = new LatLng(latitude, longitude);

        if (googleMap == null) return;

        // Detach the move listener so this programmatic move is not treated as a user drag
        setCameraMoveListenerEnabled(false);

        float zoomLevel = 20f;
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(addressLocation, zoomLevel);
        googleMap.moveCamera(cameraUpdate);


        // Reattaches the shared listener once the instant move has been issued.
        setCameraMoveListenerEnabled(true);

    }

    /**
     * Picks one of four text layouts by which of entity number and street address are non-empty,
     * always ending with the city and the pin; for "12", "X", "Y", "560001" it shows "12, X, Y,
     * 560001".
     */
    public final void showAddress() {
        if (address != null) {
            if (!TextUtils.isEmpty(address.getEntityNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                addressText.setText(address.getEntityNumber() + ", " + address.getStreetAddress() + ", " + address.getCity() + ", " + address.getPin());
            } else if (!TextUtils.isEmpty(address.getEntityNumber()) && TextUtils.isEmpty(address.getStreetAddress())) {
                addressText.setText(address.getEntityNumber() + ", " + address.getCity() + ", " + address.getPin());
            } else if (TextUtils.isEmpty(address.getEntityNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                addressText.setText(address.getStreetAddress() + ", " + address.getCity() + ", " + address.getPin());
            } else {
                addressText.setText(address.getCity() + ", " + address.getPin());
            }

            // The edit fields are filled only while the service-available layout is visible, and
            // only from non-empty values, so existing input is never cleared here.
            if (serviceAvailableLayout.getVisibility() == View.VISIBLE) {

                if (!TextUtils.isEmpty(address.getEntityNumber()))
                    houseNumberInput.setText(address.getEntityNumber());

                if (!TextUtils.isEmpty(address.getStreetAddress()))
                    cityInput.setText(address.getStreetAddress());


                if (!TextUtils.isEmpty(String.valueOf(address.getPin()))) {

                }
            }
        }
    }

    public final void requestCurrentLocation() {
        boolean isGpsEnabled = false;
        int locationMode = 0;

        try {
            // When the setting cannot be read, locationMode stays 0, the value of
            // LOCATION_MODE_OFF, so location is treated as off.
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);

        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }

        isGpsEnabled = locationMode != Settings.Secure.LOCATION_MODE_OFF;

        if (isGpsEnabled) {
            if (fusedLocationClient == null) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(
                        R.string.ga_enable_location_permission), 2);
                finish();
            }
            // With location on, the last known location is passed to the success listener.
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new StoreAddressLocationSuccessListener(this));
        } else {
            // With location off, the settings check is built from the shared request,
            // setAlwaysShow(true) is set on the builder, and the check runs through
            // googleApiClient; its result goes to LocationSettingsResultCallback.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
            builder.setAlwaysShow(true);
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
            result.setResultCallback(new LocationSettingsResultCallback(this));
        }
    }

}
