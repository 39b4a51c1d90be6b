/*
 * Lets the user pick a delivery or site address on a Google map, through Places autocomplete, the
 * device location or an address passed in, and then check and save it for a chosen service.
 * onCreate sets up the MapView, Play services, Places and a location request. onMapReady then
 * reads the serviceName and Address extras, adapts the unavailable-service texts, starts the
 * pincode availability check and centres the camera. An autocomplete result replaces the shared
 * address field, splits it into street, city and pincode, and refreshes the views and camera. The
 * save button caches the address in SharedPreferencesHelper and RegulatoryInfoHelper and returns
 * RESULT_OK.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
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

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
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
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects.ServiceAvailabilityRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GlobalAddressChangeActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final String CLASS_NAME = GlobalAddressChangeActivity.class.getSimpleName();
    public AppBarLayout appBarLayout;
    public ImageView collapseFormView, cancelButton, backButton;
    public UtecLoaderView loaderView;
    public TextView tryDiffLocation, addressValue;
    public TextView changeAddress;
    public RelativeLayout serviceAvailableLayout, serviceUnavailableLayout;
    public TextView serviceUnavailableDesc;
    public EditText searchBar;
    public EditText pincodeValue;
    public Button saveButton;
    public String serviceName = "";
    /**
     * Stays null until onMapReady runs, so each camera move below checks it first.
     */
    public GoogleMap googleMap = null;
    public boolean autoCenter = true;
    public Address address;
    public SharedPreferencesHelper preferencesHelper;
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public Handler handler;
    public GoogleApiClient googleApiClient;

    /**
     * One-shot location listener: updates are removed after the first result or a null one. It
     * writes into address, so address must already be set when it fires.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                locationClient.removeLocationUpdates(this);
                return;
            }
            // Each reported location overwrites the coordinates and re-centres the map, so the
            // last location in the batch wins.
            for (Location location : locationResult.getLocations()) {
                address.setLatitude(location.getLatitude());
                address.setLongitude(location.getLongitude());
                moveCameraToAddress();
            }
            locationClient.removeLocationUpdates(this);
        }
    };

    @SuppressLint("MissingPermission")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Two results are handled here: the autocomplete picker started by openPlaceAutocomplete,
        // and request code 200, which starts location updates.
        switch (requestCode) {
            case Constants.AUTOCOMPLETE_REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK:
                        Place currentPlace = Autocomplete.getPlaceFromIntent(data);

                        String placeText = currentPlace + "";
                        // A pick always replaces the previous address, so a flat number or
                        // landmark from the passed-in Address is dropped here.
                        address = new Address();
                        LatLng location = currentPlace.getLatLng();

                        address.setName(currentPlace.getName());
                        if (location != null) {
                            address.setLatitude(location.latitude);
                            address.setLongitude(location.longitude);
                        }

                        String fullAddress = currentPlace.getAddress();
                        String addressNotInCity = "", addressInCity = "";

                        if (fullAddress != null) {
                            // With limit -1, split keeps trailing empty parts. The last three
                            // comma parts go to the city with their digits removed, and earlier
                            // parts go to the street. For "a, b, c, d 12, e" (5 parts), indices 4,
                            // 3 and 2 give city " c, d , e". Indices 1 and 0 give street "a, b",
                            // which the next steps turn into "name,a, b".
                            String[] addressList = fullAddress.split(",", -1);
                            int addressComponentIndex = addressList.length - 1;
                            for (; addressComponentIndex > -1; addressComponentIndex--) {
                                // When there are fewer than four parts, addressList.length - 4 is
                                // negative, so every part lands in the city and the street becomes
                                // only the place name.
                                if (addressComponentIndex > (addressList.length - 4)) {
                                    addressInCity = addressList[addressComponentIndex].replaceAll("\\d", "") + "," + addressInCity;
                                } else {
                                    addressNotInCity = addressList[addressComponentIndex] + "," + addressNotInCity;
                                }
                            }

                            // Because the name is prepended, addressNotInCity is never empty. The
                            // trim below therefore always removes exactly the last comma.
                            addressNotInCity = currentPlace.getName() + "," + addressNotInCity;

                            // Drop the trailing comma
                            if (addressInCity.length() > 0) {
                                addressInCity = addressInCity.substring(0, addressInCity.length() - 1);
                            }

                            if (addressNotInCity.length() > 0) {
                                addressNotInCity = addressNotInCity.substring(0, addressNotInCity.length() - 1);
                            }

                            // Stays 0 when no component has the postal_code type. The save button
                            // treats 0 as no pincode.
                            long pincode = 0;

                            AddressComponents addressComponents = currentPlace.getAddressComponents();
                            if (addressComponents != null) {
                                List<AddressComponent> addressComponentsList = addressComponents.asList();

                                for (int i = 0; i < addressComponentsList.size(); i++) {
                                    List<String> addressTypes = addressComponentsList.get(i).getTypes();
                                    for (int j = 0; j < addressTypes.size(); j++) {
                                        String type = addressTypes.get(j);
                                        // The break leaves only the inner type loop. A later
                                        // component that is also a postal_code overwrites the
                                        // earlier value. Long.parseLong needs the component name
                                        // to be plain decimal digits.
                                        if (addressTypes.get(j).equals("postal_code")) {
                                            pincode = Long.parseLong(addressComponentsList.get(i).getName());
                                            break;
                                        }
                                    }
                                }
                            }

                            address.setPinCode(pincode);
                            address.setCity(addressInCity);
                            address.setStreetAddress(addressNotInCity);
                        }

                        // Runs even when the place has no address string, so the name and
                        // coordinates still reach the views.
                        updateAddressViews();

                        if (googleMap != null && address.getLatitude() != null && address.getLongitude() != null) {
                            // Zoom 17.5 with zero tilt and bearing, the same zoom that
                            // moveCameraToAddress uses.
                            CameraUpdate neighbourHood = CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(address.getLatitude(), address.getLongitude()), 17.5f, 0.0f, 0.0f));
                            googleMap.animateCamera(neighbourHood, new CameraMoveFinishCallback(GlobalAddressChangeActivity.this));
                        }


                        break;
                    case AutocompleteActivity.RESULT_ERROR:
                        Status status = Autocomplete.getStatusFromIntent(data);
                        String statusMessage = status.getStatusMessage();
                        // Falls back to the Status text when it has no message, so the toast is
                        // never empty-handed.
                        Toast.makeText(this, statusMessage != null ? statusMessage : status.toString(), Toast.LENGTH_LONG).show();

                        break;
                    case RESULT_CANCELED:
                        // Closing the picker can leave the keyboard up. A fresh View stands in
                        // when nothing has focus, so getWindowToken has a receiver.
                        InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                        View view = GlobalAddressChangeActivity.this.getCurrentFocus();
                        if (view == null) {
                            view = new View(GlobalAddressChangeActivity.this);
                        }
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        break;
                }
                break;
            case 200:
                switch (resultCode) {
                    case RESULT_OK:
                        // On OK the one-shot locationCallback above fills the address and moves
                        // the camera.
                        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        break;
                    case RESULT_CANCELED:
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                        break;
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.collapse_form_view:
                // A negative top means the app bar is at least partly scrolled off, so it is
                // expanded; otherwise it is collapsed.
                if (appBarLayout.getTop() < 0) {
                    appBarLayout.setExpanded(true);
                } else {
                    appBarLayout.setExpanded(false);
                }
                break;
            case R.id.cancel_button:
                searchBar.getText().clear();
                break;
            case R.id.change_address:
                finish();
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.try_diff_location:
                // The service name is stored before leaving. For material, expert and VR_VISIT no
                // result is set, so the caller receives the default RESULT_CANCELED; other
                // services return RESULT_OK with the launching intent.
                preferencesHelper.setCurrentServiceUsed(serviceName);
                if (serviceName.equals("material") || serviceName.equals("expert") || serviceName.equals("VR_VISIT")) {
                    finish();
                } else {
                    setResult(RESULT_OK, getIntent());
                    finish();
                }
                break;
            // The search bar and pincode field are not typed into. A tap on either opens the
            // autocomplete overlay instead.
            case R.id.search_bar:
                openPlaceAutocomplete();
                break;
            case R.id.pincode_value:
                openPlaceAutocomplete();
                break;
            case R.id.save_button:
                // Builds the display line from the non-empty parts, joined with ", ". For flat
                // "4", street "x", city "y", pincode 0 and an empty landmark, the cached line is
                // "4, x, y". This needs address to be set, either by the intent extra or an
                // autocomplete pick.
                final List<String> addressDetails = new ArrayList<>();
                if (!TextUtils.isEmpty(address.getFlatNumber())) {
                    addressDetails.add(address.getFlatNumber());
                }
                if (!TextUtils.isEmpty(address.getStreetAddress())) {
                    addressDetails.add(address.getStreetAddress().trim());
                }

                if (!TextUtils.isEmpty(address.getCity())){
                    addressDetails.add(address.getCity());
                }

                // String.valueOf never yields an empty string, so in effect this only skips a
                // pincode of 0.
                if (!TextUtils.isEmpty(String.valueOf(address.getPinCode()))&& 0L!=address.getPinCode()){
                    addressDetails.add(String.valueOf(address.getPinCode()));
                }


                if (!TextUtils.isEmpty(address.getLandMark())) {
                    addressDetails.add(address.getLandMark().trim());
                }
                preferencesHelper.setCacheAddressNumber(address.getStreetAddress());
                preferencesHelper.setCacheAddressCity(address.getCity());
                // Unlike the joined line, the cached pincode is stored even when it is 0, as the
                // string "0".
                preferencesHelper.setCacheAddressPincode(String.valueOf(address.getPinCode()));
                preferencesHelper.setCacheAddressLatitude(address.getLatitude());
                preferencesHelper.setCacheAddressLongitude(address.getLongitude());
                preferencesHelper.setCacheAddress(TextUtils.join(", ", addressDetails));
                RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).setPlotAddress(address);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_saved_address), 1);
                setResult(RESULT_OK, getIntent());
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_address_change);

        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        MapView mapView = findViewById(R.id.map_view);
        // A MapView has no lifecycle of its own, so the activity forwards onCreate, onResume,
        // onPause and onDestroy to it. getMapAsync later delivers onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);
        appBarLayout = findViewById(R.id.app_bar_layout);
        collapseFormView = findViewById(R.id.collapse_form_view);
        serviceAvailableLayout = findViewById(R.id.service_available);
        serviceUnavailableLayout = findViewById(R.id.service_unavailable);
        serviceUnavailableDesc = findViewById(R.id.service_unavailable_desc);
        searchBar = findViewById(R.id.search_bar);
        cancelButton = findViewById(R.id.cancel_button);
        saveButton = findViewById(R.id.save_button);
        pincodeValue = findViewById(R.id.pincode_value);
        tryDiffLocation = findViewById(R.id.try_diff_location);
        changeAddress = findViewById(R.id.change_address);
        addressValue = findViewById(R.id.address_value);
        backButton = findViewById(R.id.back_button);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        // Replaces the app bar's default behaviour so that NonDraggableCallback decides whether
        // the bar may be dragged.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new NonDraggableCallback(this));
        params.setBehavior(behavior);

        searchBar.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        collapseFormView.setOnClickListener(this);
        tryDiffLocation.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        changeAddress.setOnClickListener(this);
        backButton.setOnClickListener(this);
        pincodeValue.setOnClickListener(this);

        handler = new Handler();

        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int result = googleApi.isGooglePlayServicesAvailable(getApplicationContext());
        boolean googleVersion = true;

        // Without a usable Play services install, the user sees either the library's resolution
        // dialog or a toast, and no GoogleApiClient is built. That is why onDestroy checks it for
        // null.
        if (result != ConnectionResult.SUCCESS) {
            if (googleApi.isUserResolvableError(result)) {
                googleApi.getErrorDialog(GlobalAddressChangeActivity.this, result, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
            }
            googleVersion = false;
        }
        if (googleVersion) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext()).
                    addApi(LocationServices.API).
                    addConnectionCallbacks(this).
                    addOnConnectionFailedListener(this).
                    build();
            googleApiClient.connect();
        }

        // Places must be initialised before openPlaceAutocomplete builds its intent.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        locationClient = LocationServices.getFusedLocationProviderClient(GlobalAddressChangeActivity.this);
        locationRequest = LocationRequest.create();
        // High-accuracy fixes with a 30 s interval and 5 s fastest interval. The callback removes
        // itself after the first result anyway.
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000L);
        locationRequest.setFastestInterval(5000L);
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
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * The client connection events are not acted on; location comes from locationClient.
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

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Toolbar, zoom buttons, compass, my-location button and tilt are off, while zoom, scroll
        // and rotate gestures stay on.
        UiSettings mapUiSettings = googleMap.getUiSettings();
        mapUiSettings.setMapToolbarEnabled(false);
        mapUiSettings.setZoomControlsEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mapUiSettings.setCompassEnabled(false);
        mapUiSettings.setMyLocationButtonEnabled(false);
        mapUiSettings.setZoomGesturesEnabled(true);
        mapUiSettings.setScrollGesturesEnabled(true);
        mapUiSettings.setTiltGesturesEnabled(false);
        mapUiSettings.setRotateGesturesEnabled(true);
        Bundle bundle = getIntent().getExtras();

        // serviceName stays "" when the extra is missing or empty. No branch below then matches,
        // and the layout's default texts stay.
        if (bundle != null && !TextUtils.isEmpty(bundle.getString("serviceName"))) {
            serviceName = bundle.getString("serviceName");
        }

        if (serviceName.equals("Advisory")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_look_experts));
            tryDiffLocation.setText(getResources().getString(R.string.ga_look_for_experts));
        } else if (serviceName.equals("material")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_widen_search));
        } else if (serviceName.equals("expert")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_widen_search));
        } else if (serviceName.equals("detailEstimate")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_try_budgeting_tool));
            tryDiffLocation.setText(getResources().getString(R.string.ga_create_a_budget));
        } else if (serviceName.equals("permissions") || serviceName.equals("Permissions")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_useful_info));
            tryDiffLocation.setText(getResources().getString(R.string.ga_read_articles));
        } else if (serviceName.equals("plans")) {
            serviceUnavailableDesc.setText(getResources().getString(R.string.ga_plan_address));
            tryDiffLocation.setText(getResources().getString(R.string.ga_view_design_gallery));
        }

        if (bundle != null) {
            // The Address extra is read only once the map exists, so the availability check and
            // camera move below always have a map to work with.
            address = (Address) bundle.getSerializable("Address");
        }

        // The check needs a non-null pincode and a non-empty service name. A pincode of 0 is still
        // sent, as "0".
        if (address != null && address.getPinCode() != null && !TextUtils.isEmpty(serviceName)) {
            checkServiceAvailability(String.valueOf(address.getPinCode()));
        }

        if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
            updateAddressViews();
            moveCameraToAddress();
        }
    }

    /**
     * Does nothing without a network. The loader is shown before branching. For "event" the
     * service counts as available locally with no request, and the loader is dismissed at once.
     * Any other service is checked remotely, and the result goes to
     * AddressAvailabilityResponseListener. A RestError thrown while starting the request dismisses
     * the loader and shows a generic error toast.
     */
    public final void checkServiceAvailability(String pinCode) {
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            ServiceAvailabilityRequest serviceAvailabilityRequest = new ServiceAvailabilityRequest(pinCode, serviceName, preferencesHelper.getUserProfession());
            loaderView.showUtecLoader(GlobalAddressChangeActivity.this);
            try {
                if (serviceName.equals("event")) {
                    serviceAvailableLayout.setVisibility(View.VISIBLE);
                    serviceUnavailableLayout.setVisibility(View.GONE);
                    saveButton.setVisibility(View.VISIBLE);
                    loaderView.dismissUtecLoader(GlobalAddressChangeActivity.this);
                } else {
                    PartnerDashboardServiceCommunicator.create(getApplicationContext()).isServiceAvailable(serviceAvailabilityRequest, new AddressAvailabilityResponseListener(this));
                }
            } catch (RestError restError) {
                restError.getMessage();
                loaderView.dismissUtecLoader(GlobalAddressChangeActivity.this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Detaching the listener keeps camera motion made by code from reaching cameraMoveListener.
     * The callers here only invoke it after checking googleMap.
     */
    public final void setCameraMoveListenerEnabled(boolean enabled) {

        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    /**
     * Created once per activity and attached or detached by setCameraMoveListenerEnabled, never
     * replaced.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new GlobalAddressCameraMoveListener2(this);


    /**
     * Needs a non-null address. It centres instantly with moveCamera and then animates the zoom to
     * 17.5. The move listener is re-attached on both finish and cancel, so an interrupted
     * animation never leaves it detached.
     */
    public final void moveCameraToAddress() {
        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng addressLatLng = new LatLng(address.getLatitude(), address.getLongitude());

            if (googleMap != null) {
                setCameraMoveListenerEnabled(false);
                /* Focus the map on the address and zoom in. */
                com.google.android.gms.maps.CameraUpdate cameraFocus = CameraUpdateFactory.newLatLng(addressLatLng);
                com.google.android.gms.maps.CameraUpdate cameraZoom = CameraUpdateFactory.zoomTo(17.5f);
                googleMap.moveCamera(cameraFocus);
                googleMap.animateCamera(cameraZoom, new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        setCameraMoveListenerEnabled(true);
                    }

                    @Override
                    public void onCancel() {
                        setCameraMoveListenerEnabled(true);
                    }
                });
            }
        }
    }

    public final void openPlaceAutocomplete() {
        // These are the fields onActivityResult reads: name, coordinates, formatted address and
        // address components. Results are limited to India and shown as an overlay.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
        Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).setCountry("IN").build(this);
        startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
    }

    /**
     * Fills three views from the same address. The search bar shows "street, city, pincode", with
     * an empty pincode when it is null. addressValue appends the Long directly, so a null pincode
     * shows as "null". For street "s", city "c" and pincode 0 both show "s, c, 0".
     */
    public final void updateAddressViews() {
        if (address != null) {
            EditText searchBar = this.searchBar;
            EditText pincodeValue = this.pincodeValue;

            StringBuilder builder = new StringBuilder();
            builder.append(address.getStreetAddress()).append(", ");
            builder.append(address.getCity()).append(", ");
            searchBar.setText(builder.append(address.getPinCode() != null ? String.valueOf(address.getPinCode()) : "").toString());


            TextView addressValue = this.addressValue;

            StringBuilder addressBuilder = new StringBuilder();
            addressBuilder.append(address.getStreetAddress()).append(", ");
            addressBuilder.append(address.getCity()).append(", ");
            addressBuilder.append(address.getPinCode());
            addressValue.setText(addressBuilder.toString());

            if (address.getPinCode() != null) {
                pincodeValue.setText(String.valueOf(address.getPinCode()));
            }

            // Non-focusable, so a tap reaches onClick and opens the autocomplete overlay instead
            // of the keyboard.
            this.searchBar.setFocusable(false);
        }
    }
}
