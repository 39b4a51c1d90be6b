/*
 * Lets the user pick an onboarding office or store address on a map and submits it. The address
 * comes from an "Address" intent extra, the device location, or a Places autocomplete search, and
 * every path fills the shared address field. onCreate builds the views, the Play services client
 * and the location request, and the map callback starts the location flow once the map exists.
 * updateAddressText then shows the address and enables saving. Saving takes two presses, tracked
 * by confirmAddressMode: the first enlarges the form, the second stores the address in
 * preferences, sends it to the profile service by profession and checks service availability.
 * handleOfficeAddressResponse handles the server reply.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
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
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.restObjects.ErrorDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.UpdateOfficeAddressResponse;
import com.ralrenor.utecPartner.serviceObjects.updateStoreAddress.requestObject.UpdateStoreAddressNew;
import com.ralrenor.utecPartner.utils.CleverTapUtils;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.Keys;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A single activity acts as the click listener, map-ready callback and GoogleApiClient listener,
 * so every callback reads and writes the same fields declared below.
 */
public class OnboardingCurrentLocationActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    public static final String LOG_TAG = OnboardingCurrentLocationActivity.class.getSimpleName();
    /**
     * Stays null until onMapReady assigns it. setCameraMoveListenerEnabled, animateToAddress and
     * the first save press dereference it without a check, so they must only run after the map is
     * ready.
     */
    public GoogleMap googleMap = null;
    public boolean firstLocationPending = true;
    public RelativeLayout serviceAvailableLayout;
    public EditText searchBar, completeAddressValue;
    public ImageView cancelButton, collapseFormImage, backButton;
    public Button saveButton;
    public TextView addressValueView, editAddressView, titleAddressView, completeAddressText;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public GoogleApiClient googleApiClient;
    public Handler handler;
    /**
     * Written only in the second save press, where it becomes true exactly when the pin code's
     * decimal text is six characters long.
     */
    public Boolean pinCodeValid = false;
    /**
     * confirmAddressMode false means the next save press expands the form for confirmation, and
     * true means the next press submits. locationRequested starts false.
     */
    public boolean confirmAddressMode = false, locationRequested = false;
    /**
     * The address being edited. It is filled from the "Address" extra in initLocationFlow or
     * rebuilt from an autocomplete result in onActivityResult, and the location callback only
     * overwrites its coordinates when it already exists.
     */
    public Address address;
    public NestedScrollView nestedScrollView;
    public AppBarLayout appBarLayout;
    public MapView mapView;
    public RelativeLayout heightLayout;
    /**
     * Read once in onCreate. On save it decides which profile endpoint, if any, receives the
     * address.
     */
    public String profession;
    public FloatingActionButton gpsButton;
    public Dialog loaderDialog, settingsDialog;
    /**
     * Pixels taken away from the screen height to size the map and the height layout. For a 2000
     * px screen it is 700 at first (35%), giving both views 1300 px, and 1000 after the first save
     * press (50%), giving 1000 px.
     */
    public int mapHeightOffset = 0;
    public int screenHeight = 0;
    /**
     * Taken from the "SR" extra. Only the value "Onboarding_office" is acted on by
     * initLocationFlow and the save button.
     */
    public String sourceRole;
    /**
     * Reused buffer that handleOfficeAddressResponse clears and refills on each E422 error.
     */
    public final List<ErrorDetails> errorDetails = new ArrayList<>();

    /**
     * Kept in a field so that moveCameraToAddress can detach and reattach this same listener
     * instance.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new OnboardingCameraMoveListener(this);

    /**
     * Attaches or detaches cameraMoveListener on the map. Passing null to setOnCameraMoveListener
     * removes any listener.
     */
    public final void setCameraMoveListenerEnabled(boolean enabled) {
        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    /**
     * These three connection callbacks are empty, so connecting, suspending or failing the
     * GoogleApiClient has no effect here beyond the client's own state.
     */
    public void onConnected(@Nullable Bundle bundle) {
    }

    public void onConnectionSuspended(int i) {
    }

    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_location);
        profession = SharedPreferencesHelper.getInstance().getUserProfession();
        mapView = (MapView) findViewById(R.id.map_view);
        // MapView needs the activity's lifecycle forwarded by hand. onCreate and onResume are
        // passed on here, and getMapAsync later calls onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        final TextView title = (TextView) findViewById(R.id.title);
        heightLayout = (RelativeLayout) findViewById(R.id.rl_hight);
        screenHeight = getScreenHeight();
        // Integer arithmetic truncates, so for a 2001 px screen the offset is 700 (2001 * 35 =
        // 70035, divided by 100).
        mapHeightOffset = screenHeight * 35 / 100;
        resizeMapView(mapView, mapHeightOffset);
        resizeHeightLayout(heightLayout, mapHeightOffset);
        completeAddressValue = (EditText) findViewById(R.id.complete_address_value);
        titleAddressView = (TextView) findViewById(R.id.title_address);
        completeAddressText = (TextView) findViewById(R.id.complete_address_text);
        nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollview);
        appBarLayout = (AppBarLayout) findViewById(R.id.app_bar_layout);
        collapseFormImage = (ImageView) findViewById(R.id.collapse_form_view);
        serviceAvailableLayout = (RelativeLayout) findViewById(R.id.service_available);
        searchBar = (EditText) findViewById(R.id.search_bar);
        cancelButton = (ImageView) findViewById(R.id.cancel_button);
        saveButton = (Button) findViewById(R.id.save_button);
        editAddressView = (TextView) findViewById(R.id.edit_address);
        addressValueView = (TextView) findViewById(R.id.address_value);
        backButton = (ImageView) findViewById(R.id.back_button);
        gpsButton = (FloatingActionButton) findViewById(R.id.request_gps);
        nestedScrollView.setNestedScrollingEnabled(true);

        // Installs a fresh AppBarLayout.Behavior whose drag callback comes from
        // NonDraggableAppBarCallback, so that callback rather than the default decides whether the
        // app bar can be dragged.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new NonDraggableAppBarCallback(this));
        params.setBehavior(behavior);

        // The save button starts grey and disabled, and stays that way until updateAddressText
        // finds an address.
        saveButton.setEnabled(false);
        saveButton.setBackgroundResource(R.drawable.grey_button);
        saveButton.setClickable(false);

        searchBar.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        collapseFormImage.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        editAddressView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        gpsButton.setOnClickListener(this);

        handler = new Handler();
        // If Play services is unavailable, a resolvable error shows the system dialog with request
        // code 1000 and any other error shows a toast. In both cases googleApiClient stays null,
        // and the location-settings check in requestLocation receives that null client.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        boolean googleAvailable = false;
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, 1000).show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
            }


        } else {
            googleAvailable = true;
        }
        if (googleAvailable) {
            googleApiClient = (new GoogleApiClient.Builder(getApplicationContext())).addApi(LocationServices.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
            googleApiClient.connect();
        }
        // Places must be initialised before the search bar builds the autocomplete intent.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The location request asks for high accuracy, with a 30 s interval and a 5 s fastest
        // interval. It is used both for the settings check in requestLocation and for the updates
        // started after the settings result.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000L);
        locationRequest.setFastestInterval(5000L);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards resume to the MapView. onCreate has already called it once, so on first start
        // it is resumed twice.
        mapView.onResume();
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The client is disconnected only when it was built, which happens only when Play services
        // reported SUCCESS.
        mapView.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Sets up the map with only scroll, zoom and rotate gestures, then starts the location flow.
     * Reading the intent and requesting location therefore waits until the map object exists.
     */
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.googleMap = googleMap;
        UiSettings settings = googleMap.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        settings.setCompassEnabled(false);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        settings.setMapToolbarEnabled(false);
        settings.setZoomControlsEnabled(false);
        settings.setScrollGesturesEnabled(true);
        settings.setZoomGesturesEnabled(true);
        settings.setTiltGesturesEnabled(false);
        settings.setRotateGesturesEnabled(true);
        initLocationFlow();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fine location is checked again before continuing, and the
        // screen closes whenever it is missing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.ga_enable_location_permission), 2);
                this.finish();
            } else {
                initLocationFlow();
            }
        } else {
            AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.ga_enable_location_permission), 2);
            this.finish();
        }

    }

    /**
     * The lint suppression covers requestLocationUpdates below, which does not check the location
     * permission itself.
     */
    @SuppressLint("MissingPermission")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InputMethodManager imm;
        View view;
        // Request code 5 is the Places autocomplete started from the search bar, and 200 is the
        // location-settings resolution. A result code of 2 is Autocomplete's RESULT_ERROR.
        if (requestCode != Constants.AUTOCOMPLETE_REQUEST_CODE) {
            if (requestCode == 200) {
                if (resultCode != RESULT_OK) {
                    if (resultCode == RESULT_CANCELED) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                    }
                } else {
                    // The user accepted the settings change, so live updates start.
                    // locationCallback removes itself after its first result.
                    this.fusedLocationClient.requestLocationUpdates(this.locationRequest, this.locationCallback, null);
                }
            }

        } else if (resultCode != RESULT_OK) {
            if (resultCode != RESULT_CANCELED) {
                if (resultCode == 2) {
                    Status status = Autocomplete.getStatusFromIntent(data);
                    String statusMessage = status.getStatusMessage();
                    Toast.makeText(this, statusMessage != null ? statusMessage : status.toString(), Toast.LENGTH_LONG).show();
                }
            } else {
                // The user dismissed the search, so the soft keyboard is hidden. A new View stands
                // in when nothing has focus, so getWindowToken is never called on null.
                imm = (InputMethodManager) this.getApplicationContext().getSystemService("input_method");
                view = this.getCurrentFocus();
                if (view == null) {
                    view = new View(this);
                }

                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } else {
            // A successful search replaces the whole address with a new one built from the place's
            // name, coordinates and address text.
            Place place = Autocomplete.getPlaceFromIntent(data);
            (new StringBuilder()).append("").append(place).toString();
            this.address = new Address();
            LatLng latLng = place.getLatLng();
            this.address.setName(place.getName());
            if (latLng != null) {
                this.address.setLatitude(latLng.latitude);
                this.address.setLongitude(latLng.longitude);
            }

            String general_address = place.getAddress();
            if (general_address != null) {
                // The limit of -1 keeps empty trailing parts. For example, "a,b," gives three
                // parts, the last one empty.
                String[] temp_addressList = general_address.split(",", -1);
                String city = "";
                List<AddressComponent> addressComp;
                String street = "";
                int j;
                // The last three comma-separated parts (digits removed) form the city, the rest the street
                for (j = temp_addressList.length - 1; j > -1; --j) {
                    // The test picks the indices length-1 down to length-3. With three parts or
                    // fewer every part goes to the city and the street is empty until the place
                    // name is added.
                    if (j > temp_addressList.length - 4) {
                        String replae = temp_addressList[j].replaceAll("\\d", "");
                        city = replae + "," + city;
                    } else {
                        street = new StringBuilder().append(temp_addressList[j]).append(",").append(street).toString();
                    }
                }

                // Example: for "12 MG Road, Indiranagar, Bengaluru, Karnataka 560038, India" the
                // city becomes " Bengaluru, Karnataka , India" after digit removal, and the street
                // becomes "<name>,12 MG Road, Indiranagar" once the trailing commas are cut below.
                street = new StringBuilder().append(place.getName()).append(",").append(street).toString();
                // Each loop step appended a trailing comma, and these two substrings drop the
                // final one.
                if (city.length() > 0) {
                    city = city.substring(0, city.length() - 1);
                }

                if (street.length() > 0) {
                    street = street.substring(0, street.length() - 1);
                }

                AddressComponents addressComponents = place.getAddressComponents();
                // Stays 0 when no component has the postal_code type. On save, "0" has one
                // character, so it fails the six-digit check.
                long pincode = 0L;
                if (addressComponents != null) {
                    addressComp = addressComponents.asList();
                    j = 0;

                    // break only leaves the inner type loop, so the outer loop keeps scanning and
                    // a later postal_code component overwrites an earlier one.
                    for (int componentCount = addressComp.size(); j < componentCount; ++j) {
                        List<String> types = (addressComp.get(j)).getTypes();
                        int typeIndex = 0;

                        for (int typeCount = types.size(); typeIndex < typeCount; ++typeIndex) {
                            String type = types.get(typeIndex);
                            if ((types.get(typeIndex)).equals("postal_code")) {
                                pincode = Long.parseLong(addressComp.get(j).getName());
                                break;
                            }
                        }
                    }
                }

                this.address.setPinCode(pincode);
                this.address.setCity(city);
                this.address.setStreetAddress(street);
                System.out.println((new StringBuilder()).append("print address").append(this.address.getName()).append(" ").append(this.address.getStreetAddress()).append(" ").toString());
            }

            // Enables the save button and shows the new text, then animates the camera to the
            // place at zoom 20.
            this.updateAddressText();
            this.animateToAddress();
        }

    }

    /**
     * Back and edit-address both close the screen. The search bar is the last case, so it needs no
     * break.
     */
    public void onClick(@NonNull View view) {
        switch (view.getId()) {
            case R.id.back_button: {
                this.finish();
                break;
            }
            case R.id.cancel_button: {
                this.searchBar.getText().clear();
                break;
            }
            case R.id.collapse_form_view: {
                // A negative top means the app bar is at least partly scrolled away, so it is
                // expanded; otherwise it is collapsed.
                if (this.appBarLayout.getTop() < 0) {
                    this.appBarLayout.setExpanded(true);
                } else {
                    this.appBarLayout.setExpanded(false);
                }
                break;
            }
            case R.id.edit_address: {
                this.finish();
                break;
            }
            case R.id.request_gps: {
                requestLocation(true);
                break;
            }
            // Only a null pin code is rejected here. An autocomplete result always sets one, so 0
            // passes this check and is caught by the six-digit test later.
            case R.id.save_button:
                if (this.address.getPinCode() == null) {
                    Toast.makeText(this, "Pincode is not valid", Toast.LENGTH_SHORT).show();
                    break;
                } else {
                    // Roles other than "Onboarding_office" fall through to the break and do
                    // nothing on save.
                    if (this.sourceRole.equals("Onboarding_office")) {
                        if (confirmAddressMode) {
                            // Reset first, so a further press after this submit runs the expansion
                            // step again.
                            confirmAddressMode = false;
                            // The same address is written under both the cache keys and the
                            // office-address keys when the pin code has six digits. This happens
                            // before the network check, so it is stored even when offline.
                            if (String.valueOf(address.getPinCode()).length() == 6) {
                            SharedPreferencesHelper.getInstance().saveNewSelectedAddress(this.address.getName(), this.address.getStreetAddress(), this.address.getLatitude(), this.address.getLongitude(), String.valueOf(this.address.getPinCode()), this.address.getCity());
                            SharedPreferencesHelper.getInstance().setCacheAddressLatitude(address.getLatitude());
                            SharedPreferencesHelper.getInstance().setCacheAddressLongitude(address.getLongitude());
                            SharedPreferencesHelper.getInstance().setCacheAddressCity(address.getCity());
                            SharedPreferencesHelper.getInstance().setCacheAddressPincode(String.valueOf(address.getPinCode()));
                            if (!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                                SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).setCacheAddress(new StringBuilder().append(address.getPinCode()).append(", ").append(address.getStreetAddress()).append(", ").append(address.getCity()).toString());
                            } else if (!TextUtils.isEmpty(address.getCity())) {
                                SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).setCacheAddress(new StringBuilder().append(address.getPinCode()).append(", ").append(address.getCity()).toString());
                            }

                            SharedPreferencesHelper.getInstance().setOfficeAddressLatitude(address.getLatitude());
                            SharedPreferencesHelper.getInstance().setOfficeAddressLongitude(address.getLongitude());
                            SharedPreferencesHelper.getInstance().setOfficeAddressCity(address.getCity());
                            SharedPreferencesHelper.getInstance().setOfficeAddressPincode(address.getPinCode());
                            if (!TextUtils.isEmpty(address.getCity()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                                SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).setOfficeAddress(new StringBuilder().append(address.getPinCode()).append(", ").append(address.getStreetAddress()).append(", ").append(address.getCity()).toString());
                            } else if (!TextUtils.isEmpty(address.getCity())) {
                                SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).setOfficeAddress(new StringBuilder().append(address.getPinCode()).append(", ").append(address.getCity()).toString());
                            }
                            }

                            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(this.getApplicationContext());
                            // Submitting needs the network and a six-digit pin. A shorter or
                            // longer pin shows the validation toast and sends nothing.
                            if (networkHelper.isNetworkAvailable(true)) {
                                if (String.valueOf(address.getPinCode()).length() == 6) {
                                    this.pinCodeValid = true;
                                } else {
                                    this.pinCodeValid = false;
                                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.rd_pincode_validation), 2);
                                }
                                if (this.pinCodeValid) {
                                    try {
                                        // Architect, Engineer and Contractor send an
                                        // office-address update that includes the profession, and
                                        // dealerRetailer sends a store-address update. Any other
                                        // profession sends neither. Both replies go to
                                        // handleOfficeAddressResponse.
                                        if (!profession.equals("Architect") && !profession.equals("Engineer") && !profession.equals("Contractor")) {
                                            if (profession.equals("dealerRetailer")) {
                                                UpdateStoreAddressNew UpdateStoreAddressNewRequest = buildStoreAddressRequest();
                                                PartnerProfileServiceCommunicator.initialize(this.getApplicationContext()).updateStoreAddress(UpdateStoreAddressNewRequest, this::handleOfficeAddressResponse);
                                            }
                                        } else {
                                            UpdateResidentialAddressRequestNew UpdateOfficeAddressRequest = Converters.toUpdateResidentialAddressRequest(address);
                                            PartnerProfileServiceCommunicator communicator = PartnerProfileServiceCommunicator.initialize(this.getApplicationContext());
                                            communicator.updateOfficeAddress(UpdateOfficeAddressRequest, this::handleOfficeAddressResponse, profession);
                                        }
                                    } catch (RestError restError) {
                                        AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                                    }
                                }
                            } else {
                                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
                            }
                            // The availability check runs whenever the network is up, even if the
                            // pin failed validation or no update was sent. It passes the pin as
                            // the "pinCode" query parameter.
                            if (address.getPinCode() != null) {

                                String pinCode = String.valueOf(address.getPinCode());
                                networkHelper = NetworkHelper.getOrCreateInstance(this.getApplicationContext());
                                if (networkHelper.isNetworkAvailable(true)) {
                                    SimpleGetRequest request = new SimpleGetRequest();
                                    request.getQueryParams().put("pinCode", pinCode);

                                    try {
                                        PartnerDashboardServiceCommunicator communicator = PartnerDashboardServiceCommunicator.create(this.getApplicationContext());
                                        communicator.isAnyServiceAvailable(request, new ServiceAvailabilityResponseListener(this));
                                    } catch (RestError restError) {
                                        restError.getMessage();
                                        AndroidDesignHelper.showStatusToast(this.getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                                    }
                                }
                            }

                        } else {
                            // First press: scrolling and rotation are locked while zoom stays on,
                            // the map shrinks to half the screen, and the complete-address field
                            // appears. The button text changes to the confirm label.
                            UiSettings settings = googleMap.getUiSettings();
                            settings.setMyLocationButtonEnabled(false);
                            settings.setCompassEnabled(false);
                            this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                            settings.setMapToolbarEnabled(false);
                            settings.setZoomControlsEnabled(false);
                            settings.setScrollGesturesEnabled(false);
                            settings.setZoomGesturesEnabled(true);
                            settings.setTiltGesturesEnabled(false);
                            settings.setRotateGesturesEnabled(false);
                            // For a 2000 px screen the offset becomes 1000, so both resized views
                            // get 2000 - 1000 = 1000 px.
                            mapHeightOffset = (screenHeight * 50) / 100;
                            resizeMapView(mapView, mapHeightOffset);
                            resizeHeightLayout(heightLayout, mapHeightOffset);
                            confirmAddressMode = true;
                            completeAddressText.setVisibility(View.VISIBLE);
                            completeAddressValue.setVisibility(View.VISIBLE);
                            editAddressView.setVisibility(View.INVISIBLE);
                            gpsButton.setVisibility(View.INVISIBLE);
                            titleAddressView.setText(getResources().getString(R.string.this_location_will_be_added));
                            saveButton.setText(getResources().getString(R.string.confirm_location));
                        }
                    }
                    break;
                }
            case R.id.search_bar:
                // Asks for the ID, name, coordinates, address and address components.
                // getPlaceFromIntent in onActivityResult relies on these, and the search is
                // limited to India.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
                Intent intent = (new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)).setCountry("IN").build(this);
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
        }

    }

    /**
     * One-shot callback. Every delivered location overwrites the address coordinates, but only
     * when an address already exists, and updates are always removed after the first result, even
     * a null one. When no address exists yet, requestLocation runs again to set one from the last
     * known location.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        public void onLocationResult(@Nullable LocationResult locationResult) {
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(this);
            } else {

                Iterator<Location> iterator = locationResult.getLocations().iterator();

                while (iterator.hasNext()) {
                    Location location = iterator.next();
                    if (address != null) {
                        address.setLatitude(location.getLatitude());
                        address.setLongitude(location.getLongitude());
                    }
                    // Runs for each delivered location even when address is null. In that case
                    // moveCameraToAddress returns without moving.
                    moveCameraToAddress();
                }
                fusedLocationClient.removeLocationUpdates(this);
                if (address == null) {
                    requestLocation(true);
                }
            }
        }
    };

    /**
     * The Secure LOCATION_MODE setting decides the path. Any non-zero mode (networkAvailable here)
     * reads the last known location through OnboardingLocationSuccessListener with the given flag.
     * Mode 0, or a missing setting that leaves the default 0, runs a location-settings check
     * instead.
     */
    public final void requestLocation(boolean checkPermission) {
        int locationMode = 0;
        boolean networkAvailable = false;
        try {
            locationMode = Settings.Secure.getInt(getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.getMessage();
        }
        networkAvailable = locationMode != 0;
        if (networkAvailable) {
            if (this.fusedLocationClient == null) {
                // A missing fused client shows the permission toast and finishes the activity.
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.ga_enable_location_permission), 2);
                this.finish();
            }
            (new StringBuilder()).append("mFusedLocationClient: ").append(this.fusedLocationClient).append("").toString();
            Task<Location> lastLocationTask = this.fusedLocationClient.getLastLocation();
            lastLocationTask.addOnSuccessListener(this, new OnboardingLocationSuccessListener(this, checkPermission));
        } else {
            // setAlwaysShow(true) asks for the settings dialog to be shown. The outcome goes to
            // LocationSettingsCallback2.
            LocationSettingsRequest.Builder settingsBuilder = (new LocationSettingsRequest.Builder()).addLocationRequest(this.locationRequest);
            settingsBuilder.setAlwaysShow(true);
            LocationServices.SettingsApi.checkLocationSettings(this.googleApiClient, settingsBuilder.build())
                    .setResultCallback(new LocationSettingsCallback2(this));
        }

    }

    /**
     * Sets the rl_hight view's height to screen height minus mapOffset. findViewById also matches
     * the passed view itself when its ID is rl_hight. Any exception, such as a missing view or a
     * wrong cast, leaves the size unchanged.
     */
    public final void resizeHeightLayout(RelativeLayout mapLayout, int mapOffset) {
        try {
            RelativeLayout relativeLayout = (RelativeLayout) mapLayout.findViewById(R.id.rl_hight);
            ViewGroup.LayoutParams layoutParams = relativeLayout.getLayoutParams();
            int screenheight = getScreenHeight();

            if (layoutParams != null) {
                layoutParams.height = screenheight - mapOffset;
            }

            String.valueOf(screenheight);
            relativeLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }

    }

    /**
     * Same sizing as resizeHeightLayout, applied to the map_view view cast to FrameLayout, which
     * MapView extends. The screen height is read again rather than taken from the field.
     */
    public final void resizeMapView(MapView mapView, int mapOffset) {
        try {
            FrameLayout frameLayout = (FrameLayout) mapView.findViewById(R.id.map_view);
            ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
            int screenheight = getScreenHeight();
            if (layoutParams != null) {
                layoutParams.height = screenheight - mapOffset;
            }
            String.valueOf(screenheight);
            frameLayout.setLayoutParams(layoutParams);
        } catch (Exception e) {
        }

    }

    /**
     * Returns the default display's height in pixels as reported by DisplayMetrics. Both resize
     * methods and the offset percentages are based on it.
     */
    public final int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightPixels = displayMetrics.heightPixels;
        return heightPixels;
    }

    /**
     * Does nothing without extras or when "SR" is not "Onboarding_office". A serialized "Address"
     * extra with both coordinates is shown and the camera is centred on it. Without that extra,
     * location permission or the current location is requested. Either way the save button gets
     * the "complete address" text and confirmAddressMode is set to false.
     */
    public final void initLocationFlow() {
        Bundle extraValues = getIntent().getExtras();
        if (extraValues != null) {

            sourceRole = getIntent().getStringExtra("SR");

            if (sourceRole.equals("Onboarding_office")) {

                if (extraValues.getSerializable("Address") != null) {

                    address = (Address)
                            extraValues.getSerializable("Address");

                    if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
                        updateAddressText();
                        moveCameraToAddress();
                        completeAddressText.setVisibility(View.INVISIBLE);
                        completeAddressValue.setVisibility(View.INVISIBLE);
                        titleAddressView.setText(getResources().getString(R.string.this_location_will_be_added));
                        confirmAddressMode = false;
                        saveButton.setText(getResources().getString(R.string.Select_to_complete_Address));
                    }
                } else {

                    // requestLocation runs here only when permission is already held.
                    // onRequestPermissionsResult ignores the request code and runs
                    // this flow again when permission is granted.
                    if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                            // Both branches send the same request with code 337, so showing the
                            // rationale changes nothing here.
                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 337);
                        } else {
                            ActivityCompat.requestPermissions(this, new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 337);
                        }
                    } else {
                        requestLocation(true);
                    }
                    completeAddressText.setVisibility(View.INVISIBLE);
                    completeAddressValue.setVisibility(View.INVISIBLE);
                    titleAddressView.setText(getResources().getString(R.string.this_location_will_be_added));
                    confirmAddressMode = false;
                    saveButton.setText(getResources().getString(R.string.Select_to_complete_Address));
                }
            }
        }
    }

    /**
     * Animates to a camera position with zoom 20, tilt 0 and bearing 0. MapCameraCallback2
     * receives the finish or cancel. The address must be non-null, which holds on its only shown
     * caller, right after a search result.
     */
    public final void animateToAddress() {
        if (address.getLatitude() != null && address.getLongitude() != null) {
            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 20.0F, 0.0F, 0.0F));
            googleMap.animateCamera(cameraUpdate, new MapCameraCallback2(this));
        }
    }

    /**
     * Jumps to zoom 20 only when the address has both coordinates and the map exists. The move
     * listener is detached for the jump and reattached after it.
     */
    public final void moveCameraToAddress() {
        if (address != null && address.getLatitude() != null && address.getLongitude() != null) {

            LatLng latLng = new LatLng(address.getLatitude(), address.getLongitude());
            if (googleMap != null) {

                setCameraMoveListenerEnabled(false);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 20);
                googleMap.moveCamera(cameraUpdate);
                setCameraMoveListenerEnabled(true);
            }
        }
    }

    /**
     * Enables the save button, then builds the label from the fields that are present. City and
     * pin are always appended, so a plot "12" with an empty street, city "Pune" and pin 411001
     * gives "12, Pune, 411001".
     */
    public final void updateAddressText() {
        if (address != null) {
            saveButton.setEnabled(true);
            saveButton.setBackgroundResource(R.drawable.orange_button);
            saveButton.setClickable(true);
            String log_data1 = address.toString();

            if (!TextUtils.isEmpty(address.getPlotNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                addressValueView.setText(new StringBuilder().append(address.getPlotNumber()).append(", ").append(address.getStreetAddress()).append(", ").append(address.getCity()).append(", ").append(address.getPinCode()).toString());

            } else if (!TextUtils.isEmpty(address.getPlotNumber()) && TextUtils.isEmpty(address.getStreetAddress())) {
                addressValueView.setText(new StringBuilder().append(address.getPlotNumber()).append(", ").append(address.getCity()).append(", ").append(address.getPinCode()).toString());

            } else if (TextUtils.isEmpty(address.getPlotNumber()) && !TextUtils.isEmpty(address.getStreetAddress())) {
                addressValueView.setText(new StringBuilder().append(address.getStreetAddress()).append(", ").append(address.getCity()).append(", ").append(address.getPinCode()).toString());

            } else {
                addressValueView.setText(new StringBuilder().append(address.getCity()).append(", ").append(address.getPinCode()).toString());

            }

            if (serviceAvailableLayout.getVisibility() == View.VISIBLE) {
                TextUtils.isEmpty(String.valueOf(address.getPinCode()));
            }

        }
    }

    /**
     * On "success" with a non-null result, pushes the zone, region, depot, district and city to
     * the CleverTap profile, tracks an Adjust event with the stored mobile number and depot,
     * stores the depot and confirms with a toast. Any exception while doing this shows the generic
     * error.
     */
    public final void handleOfficeAddressResponse(RestResponse restResponse)
    {

        try {
            if (restResponse != null && "success".equals(restResponse.getStatus())) {
                // The cast applies to both office and store update replies, since both use this
                // handler.
                UpdateOfficeAddressResponse response = (UpdateOfficeAddressResponse) restResponse;
                if (response.getResult() != null) {
                    try {
                        HashMap<String, Object> parameters = new HashMap<>();
                        parameters.put("zone_name", response.getResult().getZoneName());
                        parameters.put("region_name", response.getResult().getRegionName());
                        parameters.put("depot_name", response.getResult().getDepotName());
                        parameters.put("district_name", response.getResult().getDistrictName());
                        parameters.put("city", response.getResult().getCityName());
                        parameters.put("role", Keys.PARTNER);
                        CleverTapUtils.updateProfileData(parameters);


                        AdjustEvent event = new AdjustEvent("YOUR_ADJUST_EVENT_TOKEN");
                        event.addPartnerParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                        event.addPartnerParameter("Location", response.getResult().getDepotName());
                        event.addCallbackParameter("Mobile_Number", SharedPreferencesHelper.getInstance().getMobileNumber());
                        event.addCallbackParameter("Location", response.getResult().getDepotName());
                        Adjust.trackEvent(event);

                        SharedPreferencesHelper.getInstance().setLocationDepot(response.getResult().getDepotName());
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.office_address_submitted_successfully), 1);
                    } catch (Exception e) {
                        AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
                    }
                }
            } else {

                // Any non-success reply is read as an error. A code containing "E422" shows one
                // toast per detail message, or the error's own message when there are no details;
                // other codes show the generic message. The outer catch keeps any exception from
                // leaving this handler.
                if (restResponse.getException().getError().getCode().contains("E422")) {
                    errorDetails.clear();
                    errorDetails.addAll(restResponse.getException().getError().getDetails());
                    if (!errorDetails.isEmpty()) {
                        for (int detailIndex = 0; detailIndex < errorDetails.size(); detailIndex++) {
                            AndroidDesignHelper.showStatusToast(getApplicationContext(), restResponse.getException().getError().getDetails().get(detailIndex).getMessage(), 3);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this.getApplicationContext(), this.getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } catch (Exception restError) {
            restError.getMessage();
        }
    }

    /**
     * Builds a store request from the current address with trimmed city, pin and street. City, pin
     * and street must be non-null. Taluka, district and state are sent empty, the area is marked
     * not rural, and the type is "store". Latitude and longitude are sent as decimal strings only
     * when present.
     */
    public final UpdateStoreAddressNew buildStoreAddressRequest() {
        UpdateStoreAddressNew request = new UpdateStoreAddressNew();
        request.setCity(address.getCity().toString().trim());
        request.setPin(address.getPinCode().toString().trim());
        request.setStreetAddress(address.getStreetAddress().toString().trim());
        request.setTaluka("");
        request.setDistrict("");
        request.setState("");
        request.setIsRuralArea(false);
        request.setType("store");
        if (address.getLatitude() != null) request.setLatitude(address.getLatitude().toString());
        if (address.getLongitude() != null) request.setLongitude(address.getLongitude().toString());

        return request;
    }
}
