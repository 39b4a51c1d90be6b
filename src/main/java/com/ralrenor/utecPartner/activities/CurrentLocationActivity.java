/*
 * Lets the user pick a location on a map and saves it as an address. The location comes either
 * from the device position or from a Places autocomplete search. onCreate sizes the map, wires
 * click handlers, connects a GoogleApiClient when Play services are present and builds a fused
 * location request. onMapReady then asks for fine location permission, configures the map and
 * calls initFromExtras, which chooses the flow from the "SR" extra. The shared address field is
 * filled by the autocomplete result, the location callback and listener classes, and is drawn by
 * updateAddressView. Saving branches on sourceType: "SR" stores the address and finishes, while
 * "office" needs two taps, the second of which stores it and sends it to the profile service.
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
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequestNew;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CurrentLocationActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    public static final String LOG_TAG = CurrentLocationActivity.class.getSimpleName();
    public MapView mapView;
    public GoogleMap map = null;
    /**
     * The address being picked. It is null until an autocomplete result, the "Address" extra or a
     * location listener sets it, and updateAddressView and the save button both read it.
     */
    public Address address;
    public boolean locationRequested = true;
    /**
     * Written only on the second office save tap, where it is true exactly when the pin code
     * prints as six characters.
     */
    public Boolean pincodeValid = false;
    public boolean editing = false;
    /**
     * Office flow state: false means the next save tap switches to the detail-entry layout, and
     * true means the next tap saves. initFromExtras sets it for both flows.
     */
    public boolean editMode = false;

    /**
     * Pixels subtracted from the screen height to size the map and the height layout. It is 30% of
     * the screen at start and 50% once office edit mode begins.
     */
    public int heightOffset = 0;
    public int screenHeight = 0;
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    /**
     * Stays null when Play services are unavailable. requestLocation passes it to the location
     * settings check.
     */
    public GoogleApiClient apiClient;
    /**
     * The value of the extra keyed "SR"; "SR" or "office" picks the save flow. It stays null when
     * the activity was started without extras.
     */
    public String sourceType;

    public Handler handler;
    public TextView titleAddressText, titleText, completeAddressText, addressValueText, editAddressText;
    public Button saveButton;
    public EditText completeAddressValue;
    public ImageView collapseButton, cancelButton, backButton;
    public NestedScrollView scrollView;
    public AppBarLayout appBarLayout;
    public EditText searchBar;
    public RelativeLayout serviceAvailableLayout, heightLayout;
    public FloatingActionButton gpsButton;

    public final List<ErrorDetails> errorDetailsList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_location);


        mapView = findViewById(R.id.map_view);
        // MapView needs the activity lifecycle forwarded by hand. getMapAsync later calls
        // onMapReady on this activity, which is where the map field is set.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        titleText = findViewById(R.id.title);

        heightLayout = findViewById(R.id.rl_hight);
        screenHeight = getScreenHeight();
        // Example: a 2000 px tall screen gives an offset of 600, so both the map and the height
        // layout become 1400 px tall.
        heightOffset = (screenHeight * 30) / 100;
        resizeMapView(mapView, heightOffset);
        resizeHeightLayout(heightLayout, heightOffset);


        completeAddressValue = findViewById(R.id.complete_address_value);
        titleAddressText = findViewById(R.id.title_address);
        completeAddressText = findViewById(R.id.complete_address_text);
        scrollView = findViewById(R.id.nestedScrollview);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapseButton = findViewById(R.id.collapse_form_view);
        serviceAvailableLayout = findViewById(R.id.service_available);
        searchBar = findViewById(R.id.search_bar);
        cancelButton = findViewById(R.id.cancel_button);
        saveButton = findViewById(R.id.save_button);
        editAddressText = findViewById(R.id.edit_address);
        addressValueText = findViewById(R.id.address_value);
        backButton = findViewById(R.id.back_button);
        gpsButton = findViewById(R.id.request_gps);

        scrollView.setNestedScrollingEnabled(true);

        // The cast relies on the app bar being a direct child of a CoordinatorLayout in the layout
        // file; otherwise it throws ClassCastException.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();

        // A behavior whose drag callback always allows dragging, so the app bar can be pulled by
        // touch as well as by scrolling the nested scroll view.
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
        params.setBehavior(behavior);

        // The save button starts disabled and grey; updateAddressView turns it orange and
        // clickable once an address exists.
        saveButton.setEnabled(false);
        saveButton.setBackgroundResource(R.drawable.grey_button);
        saveButton.setClickable(false);


        // All of these listeners route into the single onClick switch on view id.
        searchBar.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        collapseButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        editAddressText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        gpsButton.setOnClickListener(this);

        handler = new Handler();

        boolean servicesAvailable = true;
        GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        // Any status other than SUCCESS leaves apiClient null. A user-resolvable error shows the
        // Play services dialog with request code 1000; any other error only shows a toast.
        int statusCode = availability.isGooglePlayServicesAvailable(getApplicationContext());
        if (statusCode != ConnectionResult.SUCCESS) {
            if (availability.isUserResolvableError(statusCode)) {
                availability.getErrorDialog(this, statusCode, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
            }

            servicesAvailable = false;
        }

        if (servicesAvailable) {
            apiClient = new GoogleApiClient.Builder(getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();

            // connect is asynchronous, and onConnected and onConnectionFailed are empty, so
            // nothing here waits for the connection before requestLocation uses the client.
            apiClient.connect();
        }

        // Places must be initialized before the autocomplete intent is built in onClick.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy with a 30 s interval and a 5 s fastest interval. The same request feeds
        // the settings check in requestLocation and the updates started in onActivityResult.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the activity's own pause, and in onDestroy it is destroyed
        // before super, mirroring the order used in onCreate.
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Both branches request the permission with code 337. Map setup continues without waiting
        // for the answer, and onRequestPermissionsResult calls initFromExtras again after a grant,
        // so initFromExtras can run twice.
        if (ContextCompat.checkSelfPermission(CurrentLocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(CurrentLocationActivity.this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(CurrentLocationActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);
            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(CurrentLocationActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);

            }
        }
        // Stored so the camera methods can reach the map. Before this assignment map is null, and
        // moveCameraToAddress skips its camera work in that case.
        this.map = googleMap;

        googleMap.setBuildingsEnabled(false);
        UiSettings uiSettings = googleMap.getUiSettings();
        // The built-in my-location button is hidden; the gps floating button calls requestLocation
        // instead.
        uiSettings.setMyLocationButtonEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setCompassEnabled(false);
        uiSettings.setMapToolbarEnabled(false);
        // Scroll, zoom and rotate gestures are on and tilt is off. The office edit step later
        // turns scrolling off.
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);

        // Runs after map is assigned because initFromExtras may move the camera to a passed
        // address.
        initFromExtras();

    }

    @Override
    public void onConnected(Bundle connectionHint) {
    }


    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two request codes: 200 for the location settings answer and
        // Constants.AUTOCOMPLETE_REQUEST_CODE for the Places search started in onClick.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 200:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Once the user accepts the settings change, updates start with
                        // locationCallback. That callback unregisters itself after its first
                        // batch, so only one fix is used. A null looper delivers the callbacks on
                        // the calling thread.
                        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        break;
                    case Activity.RESULT_CANCELED:
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                        break;
                }
                break;
            case Constants.AUTOCOMPLETE_REQUEST_CODE:
                // An autocomplete failure shows the status message, or the status text when the
                // status carries no message.
                if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    Toast.makeText(CurrentLocationActivity.this, status.getStatusMessage() != null ? status.getStatusMessage() : status.toString(), Toast.LENGTH_SHORT).show();
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    // When the search is cancelled, the keyboard is hidden. A fresh View stands in
                    // when nothing has focus, so getWindowToken is never called on null.
                    InputMethodManager inputManager = (InputMethodManager) getApplicationContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = getCurrentFocus();
                    if (view == null) {
                        view = new View(this);
                    }
                    inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else if (resultCode == Activity.RESULT_OK) {
                    // The Place carries only the five fields requested in onClick.
                    Place place = Autocomplete.getPlaceFromIntent(data);

                    String string = "" + place;

                    // A new Address replaces any earlier one entirely, so values from a previous
                    // pick are not carried over.
                    this.address = new Address();
                    LatLng latLng = place.getLatLng();

                    address.setName(place.getName());
                    // Without a LatLng the coordinates stay unset, and animateCameraToAddress then
                    // skips the camera move.
                    if (latLng != null) {
                        address.setLatitude(latLng.latitude);
                        address.setLongitude(latLng.longitude);
                    }
                    // This local String shadows the address field, which is why the field is
                    // written through this.address below.
                    String address = place.getAddress();
                    if (address != null) {
                        // A limit of -1 keeps trailing empty tokens, so the token count matches
                        // the number of commas plus one.
                        String[] addressTokens = address.split(",", -1);
                        String fullAddress = "";

                        String streetAddress = "";
                        // The last three comma-separated parts form the city, the rest the street address
                        for (int i = addressTokens.length - 1; i > -1; i--) {
                            // Example: "A, B, C, D 123456, E" gives five tokens, so i = 4, 3 and 2
                            // build the city " C, D , E," with the digits stripped. i = 1 and 0
                            // build the street "A, B,".
                            if (i > addressTokens.length - 4) {
                                fullAddress = addressTokens[i].replaceAll("\\d", "") + "," + fullAddress;
                            } else {
                                streetAddress = new StringBuilder().append(addressTokens[i]).append(",").append(streetAddress).toString();
                            }
                        }

                        // The place name is prepended. With name "N" the street from the example
                        // becomes "N,A, B," before the trailing comma is cut.
                        streetAddress = new StringBuilder().append(place.getName()).append(",").append(streetAddress).toString();

                        // The loops leave a trailing comma on each string, and these length checks
                        // cut it. An empty address string yields one empty token, a city of ","
                        // and finally an empty city.
                        if (fullAddress.length() > 0) {
                            fullAddress = fullAddress.substring(0, fullAddress.length() - 1);
                        }
                        if (streetAddress.length() > 0) {
                            streetAddress = streetAddress.substring(0, streetAddress.length() - 1);
                        }

                        AddressComponents addressComponents = place.getAddressComponents();
                        // Stays 0 when no component is typed postal_code. The office save later
                        // rejects that because "0" is one character long.
                        long PINCODE = 0;
                        if (addressComponents != null) {
                            List<AddressComponent> address_components = addressComponents.asList();
                            for (int i = 0; i < address_components.size(); i++) {
                                List<String> list = address_components.get(i).getTypes();
                                for (int j = 0; j < list.size(); j++) {
                                    String message = list.get(j);
                                    // The break leaves only the inner type loop, so a later
                                    // component that is also typed postal_code overwrites the
                                    // value.
                                    if (list.get(j).equals("postal_code")) {
                                        PINCODE = Long.parseLong(address_components.get(i).getName());
                                        break;
                                    }
                                }
                            }
                        }

                        // Pin code, city and street are set only when the Place had an address
                        // string; otherwise the address holds just the name and coordinates.
                        this.address.setPinCode(PINCODE);
                        this.address.setCity(fullAddress);
                        this.address.setStreetAddress(streetAddress);

                        System.out.println(new StringBuilder("print address").append(this.address.getName()).append(" ").append(this.address.getStreetAddress()).append(" ").toString());
                    }
                    // The view is refreshed now and again when the camera animation finishes.
                    updateAddressView();
                    animateCameraToAddress();
                }
                break;
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_bar:
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME,
                        Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);

                // Start the autocomplete intent.
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .setCountry("IN")
                        .build(this);

                // The picked Place goes to onActivityResult. Only the fields
                // listed above are returned, and results are limited to country code IN.
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;
            case R.id.cancel_button:
                // Clears only the search text; the picked address is kept.
                searchBar.getText().clear();
                break;
            case R.id.collapse_form_view:
                // A negative top means the app bar is scrolled up at least partly, so the tap
                // expands it; otherwise the tap collapses it.
                if (appBarLayout.getTop() < 0) {
                    appBarLayout.setExpanded(true);
                } else {
                    appBarLayout.setExpanded(false);
                }
                break;
            case R.id.save_button:
                // The name is replaced by the locality stored in preferences before any check, so
                // the autocomplete name is not what gets saved.
                address.setName(SharedPreferencesHelper.getInstance().getEventAddressLocality());

                // getPinCode is boxed and checked only for null, so a pin code of 0 passes this
                // check.
                if (address == null || address.getPinCode() == null) {
                    Toast.makeText(CurrentLocationActivity.this, "Pincode is not valid", Toast.LENGTH_SHORT).show();
                } else if (sourceType.equals("SR")) {

                    // In the "SR" flow one tap stores the selection and the cache fields. It then
                    // finishes with RESULT_OK, returning the launching intent as the result data.
                    SharedPreferencesHelper.getInstance().saveNewSelectedAddress(address.getName(), address.getStreetAddress(), address.getLatitude(), address.getLongitude(), String.valueOf(address.getPinCode()), address.getCity());
                    SharedPreferencesHelper.getInstance().setCacheAddressLatitude(address.getLatitude());
                    SharedPreferencesHelper.getInstance().setCacheAddressLongitude(address.getLongitude());

                    SharedPreferencesHelper.getInstance().setCacheAddressCity(address.getCity());
                    SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(address.getPinCode()));

                    // Cache string format: pin 123456, street "N,A" and city "C" give "123456,
                    // N,A, C". Without a street it is "123456, C", and with an empty city no cache
                    // string is written.
                    if (!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setCacheAddress(address.getPinCode() + ", " + address.getStreetAddress() + ", " + address.getCity());
                    } else if (!TextUtils.isEmpty(address.getCity())) {
                        SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setCacheAddress(address.getPinCode() + ", " + address.getCity());
                    }
                    setResult(RESULT_OK, getIntent());
                    finish();
                } else if (sourceType.equals("office")) {
                    // First office tap: map scrolling is locked so the picked point stays put, the
                    // edit and gps controls are hidden, and the detail fields are shown for entry.
                    if (!editMode) {
                        map.setBuildingsEnabled(false);
                        UiSettings uiSettings = map.getUiSettings();
                        uiSettings.setMyLocationButtonEnabled(false);
                        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                        uiSettings.setCompassEnabled(false);
                        uiSettings.setMapToolbarEnabled(false);
                        uiSettings.setScrollGesturesEnabled(false);
                        uiSettings.setZoomGesturesEnabled(true);
                        uiSettings.setTiltGesturesEnabled(false);
                        editAddressText.setVisibility(View.INVISIBLE);
                        gpsButton.setVisibility(View.INVISIBLE);
                        // Example: on a 2000 px screen the offset becomes 1000, shrinking the map
                        // from 1400 px to 1000 px.
                        heightOffset = (screenHeight * 50) / 100;
                        resizeMapView(mapView, heightOffset);
                        resizeHeightLayout(heightLayout, heightOffset);
                        editMode = true;
                        completeAddressText.setVisibility(View.VISIBLE);
                        completeAddressValue.setVisibility(View.VISIBLE);
                        titleAddressText.setText(getResources().getString(R.string.enter_address_details));
                        saveButton.setText(getResources().getString(R.string.ra_save_address));
                    } else {
                        // Second office tap: it writes the same selection and cache fields as the
                        // "SR" flow plus the office fields, then sends the address to the server.
                        // The activity stays open here.
                        editMode = false;
                        SharedPreferencesHelper.getInstance().saveNewSelectedAddress(address.getName(), address.getStreetAddress(), address.getLatitude(), address.getLongitude(), String.valueOf(address.getPinCode()), address.getCity());

                        SharedPreferencesHelper.getInstance().setCacheAddressLatitude(address.getLatitude());
                        SharedPreferencesHelper.getInstance().setCacheAddressLongitude(address.getLongitude());

                        SharedPreferencesHelper.getInstance().setCacheAddressCity(address.getCity());
                        SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(address.getPinCode()));

                        if (!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setCacheAddress(address.getPinCode() + ", " + address.getStreetAddress() + ", " + address.getCity());
                        } else if (!TextUtils.isEmpty(address.getCity())) {
                            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setCacheAddress(address.getPinCode() + ", " + address.getCity());
                        }


                        SharedPreferencesHelper.getInstance().setOfficeAddressLatitude(address.getLatitude());
                        SharedPreferencesHelper.getInstance().setOfficeAddressLongitude(address.getLongitude());
                        SharedPreferencesHelper.getInstance().setOfficeAddressCity(address.getCity());
                        SharedPreferencesHelper.getInstance().setOfficeAddressPincode(address.getPinCode());

                        if (address != null && address.getPinCode() != null) {
                            SharedPreferencesHelper.getInstance().setOfficeAddressPincode(address.getPinCode());
                        }

                        // Office address string uses the same "pin, street, city" or "pin, city"
                        // format as the cache string above.
                        if (!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddress(address.getPinCode() + ", " + address.getStreetAddress() + ", " + address.getCity());
                        } else if (!TextUtils.isEmpty(address.getCity())) {
                            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddress(address.getPinCode() + ", " + address.getCity());
                        }


                        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                            // Checks the printed length only: 123456 gives "123456" and passes,
                            // while the default 0 gives "0" and shows the pin code toast.
                            if (String.valueOf(address.getPinCode()).length() == 6) {
                                pincodeValid = true;
                            } else {
                                pincodeValid = false;
                                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_pincode_validation), 2);

                            }

                            if (pincodeValid) {

                                // The request is built from the address, and the profession comes
                                // from preferences, or null when none is stored. A RestError
                                // thrown while sending is shown as a toast.
                                UpdateResidentialAddressRequestNew updateResidentialAddressRequest = Converters.toUpdateResidentialAddressRequest(address);
                                try {
                                    // The reply is handled asynchronously by
                                    // OfficeAddressListener, which receives this activity.
                                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).updateOfficeAddress(updateResidentialAddressRequest, new OfficeAddressListener(CurrentLocationActivity.this), SharedPreferencesHelper.getInstance().preferences.getString("profession", null));
                                } catch (RestError restError) {
                                    Toast.makeText(CurrentLocationActivity.this, restError.getMessage() != null ? restError.getMessage() : getString(R.string.common_default_error_message), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                        }
                    }
                }
                break;
            case R.id.edit_address:
                // Both the edit link and the back button finish without calling setResult, so the
                // caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.request_gps:
                // Reruns the location lookup, which either reads the last known location or
                // triggers the settings check.
                requestLocation(true);
                break;
        }
    }

    @Override
    public void onConnectionSuspended(int flag) {
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {

    }


    /**
     * Animates to the address at zoom 20 with no tilt or bearing, and redraws the address text
     * when the animation ends. A cancelled animation leaves the view untouched. The method
     * requires address to be non-null.
     */
    public final void animateCameraToAddress() {
        if (address.getLatitude() != null && address.getLongitude() != null) {

            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(address.getLatitude(), address.getLongitude()), 20.0f, 0.0f, 0.0f));
            map.animateCamera(cameraUpdate, new GoogleMap.CancelableCallback() {
                @Override
                public void onFinish() {
                    updateAddressView();
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }


    /**
     * Reads the flow from the "SR" extra. In the office flow a serialized "Address" extra is shown
     * and centered only when it has both coordinates; without it the device location is requested.
     * Any other source type requests the location and sets editMode to true. With no extras at all
     * nothing is set up.
     */
    public final void initFromExtras() {
        Bundle bundle = getIntent().getExtras();
        String returnTypeKey = "SR";
        if (bundle != null) {
            sourceType = getIntent().getStringExtra(returnTypeKey);
            if (sourceType.equals("office")) {
                if (bundle.getSerializable("Address") != null) {
                    System.out.println("ads ADDRESS y1");
                    address = (Address) bundle.getSerializable("Address");
                    if (address != null) {
                        if (address.getLatitude() != null && address.getLongitude() != null) {
                            System.out.println("ads ADDRESS y2");
                            updateAddressView();
                            moveCameraToAddress();
                        }
                    }
                } else {
                    System.out.println("ads ADDRESS No");
                    // address is usually still null here, so updateAddressView does nothing until
                    // a location listener fills it.
                    requestLocation(true);
                    updateAddressView();
                }
                completeAddressText.setVisibility(View.INVISIBLE);
                completeAddressValue.setVisibility(View.INVISIBLE);
                titleAddressText.setText(getResources().getString(R.string.this_location_will_be_added));
                titleText.setText(getResources().getString(R.string.set_office_address));
                editMode = false;
                saveButton.setText(getResources().getString(R.string.click_to_confirm_address));
            } else {
                requestLocation(true);
                updateAddressView();
                completeAddressText.setVisibility(View.INVISIBLE);
                completeAddressValue.setVisibility(View.INVISIBLE);
                // Set to true, but only the office branch of the save handler reads editMode.
                editMode = true;
                completeAddressText.setVisibility(View.INVISIBLE);
                completeAddressValue.setVisibility(View.INVISIBLE);
                saveButton.setText(getResources().getString(R.string.confirm_location));
            }
        }
    }

    /**
     * Height in pixels of the default display, read fresh on each call; both resize methods and
     * the offsets use it.
     */
    public final int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.heightPixels;
    }

    /**
     * Writes the office house, city and pin code plus an office string with a trailing separator,
     * for example "123456, N, C, ". It then finishes with RESULT_OK. Any exception is swallowed,
     * so a failure before finish leaves the activity open.
     */
    public final void saveOfficeAddressToPrefs() {
        try {
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddressHouse(address.getStreetAddress());
            SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddressCity(address.getCity());
            if (address != null && address.getPinCode() != null) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddressPincode(address.getPinCode());
            }
            if (!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddress(address.getPinCode() + ", " + address.getStreetAddress() + ", " + address.getCity() + ", ");

            } else if (!TextUtils.isEmpty(address.getCity())) {
                SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).setOfficeAddress(address.getPinCode() + ", " + address.getCity() + ", ");
            }
            setResult(RESULT_OK, getIntent());
            finish();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The lookup finds mapView itself, because a view's findViewById matches its own id, and the
     * cast holds because MapView is a FrameLayout. The height becomes the screen height minus the
     * offset. Errors are swallowed, leaving the old size.
     */
    public final void resizeMapView(MapView mapView, int heightOffset) {
        try {
            FrameLayout frame_layout = (FrameLayout) mapView.findViewById(R.id.map_view);
            ViewGroup.LayoutParams frameLayoutParams = frame_layout.getLayoutParams();
            int currentScreenHeight = getScreenHeight();
            if (frameLayoutParams != null) {
                frameLayoutParams.height = currentScreenHeight - heightOffset;
                String.valueOf(frameLayoutParams.height);
            }
            String.valueOf(currentScreenHeight);
            frame_layout.setLayoutParams(frameLayoutParams);
        } catch (Exception e) {
        }
    }

    /**
     * Same sizing as resizeMapView, applied to the height layout, which also finds itself by its
     * own id.
     */
    public final void resizeHeightLayout(RelativeLayout heightLayout, int heightOffset) {
        try {
            RelativeLayout frame_layout = (RelativeLayout) heightLayout.findViewById(R.id.rl_hight);
            ViewGroup.LayoutParams frameLayoutParams = frame_layout.getLayoutParams();
            int currentScreenHeight = getScreenHeight();
            if (frameLayoutParams != null) {
                frameLayoutParams.height = currentScreenHeight - heightOffset;
                String.valueOf(frameLayoutParams.height);
            }
            String.valueOf(currentScreenHeight);
            frame_layout.setLayoutParams(frameLayoutParams);
        } catch (Exception e) {
        }
    }

    /**
     * Attaches or detaches the CurrentLocationCameraListener. map must already be set, because
     * this method does not check for null.
     */
    public final void toggleCameraMoveListener(boolean enable) {
        if (enable) {
            this.map.setOnCameraMoveListener(cameraMoveListener);
        } else {
            this.map.setOnCameraMoveListener(null);
        }

    }

    /**
     * LOCATION_MODE_OFF means location is off, and a missing setting also counts as off. When
     * off, a location settings check with setAlwaysShow(true) runs instead of reading the last
     * location, and LocationSettingsCallback receives its answer.
     */
    public final void requestLocation(boolean flag) {
        boolean gpsEnabled;
        try {
            // Any mode other than LOCATION_MODE_OFF counts as enabled.
            gpsEnabled = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            gpsEnabled = false;
            e.getMessage();
        }

        if (gpsEnabled) {
            if (this.locationClient == null) {
                // Without a fused client the user is told to enable location and the activity is
                // finished.
                AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();
            }

            new StringBuilder("mFusedLocationClient: ").append(this.locationClient).append("").toString();
            // The last known location goes to LocationSuccessListener2 along with the flag.
            // Because the listener is registered with this activity, the task drops it when the
            // activity stops.
            Task<Location> task = this.locationClient.getLastLocation();
            task.addOnSuccessListener(this, new LocationSuccessListener2(this, flag));

        } else {
            LocationSettingsRequest.Builder loactionSettingsBuilder = new LocationSettingsRequest.Builder();
            loactionSettingsBuilder.addLocationRequest(this.locationRequest);
            loactionSettingsBuilder.setAlwaysShow(true);
            // The settings check goes through the GoogleApiClient built in onCreate, and
            // LocationSettingsCallback receives its outcome.
            PendingResult pendingResult = LocationServices.SettingsApi.checkLocationSettings(this.apiClient, loactionSettingsBuilder.build());

            pendingResult.setResultCallback(new LocationSettingsCallback(this));
        }

    }

    /**
     * Jumps to the address at zoom 20 without animation. The camera move listener is detached for
     * the jump and reattached afterwards. Nothing happens while map is null or a coordinate is
     * missing.
     */
    public final void moveCameraToAddress() {
        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng addressLatLng = new LatLng(address.getLatitude(), address.getLongitude());
            if (map != null) {
                toggleCameraMoveListener(false);
                CameraUpdate update = CameraUpdateFactory.newLatLngZoom(addressLatLng, 20.0f);
                map.moveCamera(update);
                toggleCameraMoveListener(true);
            }
        }
    }


    /**
     * Enables the save button and picks the text format from which of plot number and street are
     * empty. Example: plot "7", street "N,A", city "C", pin 123456 gives "7, N,A, C, 123456"; with
     * neither plot nor street it gives "C, 123456".
     */
    public final void updateAddressView() {
        if (address != null) {
            saveButton.setEnabled(true);
            saveButton.setBackgroundResource(R.drawable.orange_button);
            saveButton.setClickable(true);

            address.toString();

            if (!TextUtils.isEmpty(address.getPlotNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                addressValueText.setText(new StringBuilder().append(address.getPlotNumber()).append(", ").append(address.getStreetAddress()).append(", ").append(address.getCity()).append(", ").append(address.getPinCode()).toString());
            } else if (!TextUtils.isEmpty(address.getPlotNumber()) && TextUtils.isEmpty(address.getStreetAddress())) {
                addressValueText.setText(new StringBuilder().append(address.getPlotNumber()).append(", ").append(address.getCity()).append(", ").append(address.getPinCode()).toString());
            } else if (TextUtils.isEmpty(address.getPlotNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                addressValueText.setText(new StringBuilder().append(address.getStreetAddress()).append(", ").append(address.getCity()).append(", ").append(address.getPinCode()).toString());
            } else {
                addressValueText.setText(new StringBuilder().append(address.getCity()).append(", ").append(address.getPinCode()).toString());
            }

            if (serviceAvailableLayout.getVisibility() == View.VISIBLE) {
                if (!TextUtils.isEmpty(String.valueOf(address.getPinCode()))) {

                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();
            } else {
                this.initFromExtras();
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), this.getResources().getString(R.string.ga_enable_location_permission), 2);
            finish();
        }

    }


    /**
     * Built when the activity is constructed and handed this activity; it reaches the map only
     * through toggleCameraMoveListener.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new CurrentLocationCameraListener(this);
    /**
     * One-shot callback: after the first batch, or a null result, it unregisters itself. Each
     * location in the batch overwrites the address coordinates, so the last one wins. When no
     * address exists yet, requestLocation runs again to set one from the last known location.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            // A null result unregisters the callback at once, leaving the address unchanged.
            if (result == null) {
                locationClient.removeLocationUpdates(locationCallback);
                return;
            }
            List<Location> locations = result.getLocations();
            for (Location location : locations) {
                // Locations are ignored while no address exists; the camera jumps once for each
                // location applied.
                if (address != null) {
                    address.setLatitude(location.getLatitude());
                    address.setLongitude(location.getLongitude());
                    moveCameraToAddress();
                }
            }
            locationClient.removeLocationUpdates(locationCallback);
            if (address == null) {
                requestLocation(true);
            }
        }
    };

}
