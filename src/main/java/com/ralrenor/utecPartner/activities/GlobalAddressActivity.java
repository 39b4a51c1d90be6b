/*
 * Lets the user choose a site address on a map and hands it on together with the caller's other
 * extras. The address can come from the device's location, from a Places autocomplete search
 * limited to India, or from the launching intent. onCreate reads the intent and prepares the
 * MapView, the Play services client, Places and a fused location request. Once the map is ready,
 * onMapReady asks for fine location permission and then initLocation centres the map. The shared
 * address field is filled by the location callback, the autocomplete result or the incoming
 * bundle, and updateAddressUi turns it into search bar text and decides whether submit is enabled.
 * Submitting either returns the address to the caller or opens the address change screen and
 * routes onward when that screen succeeds.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utecPartner.values.Constants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * The activity is its own click listener, map-ready callback and GoogleApiClient callback target;
 * the three connection callbacks at the end have empty bodies, so the client only serves as the
 * handle passed to the location settings check in initLocation.
 */
public class GlobalAddressActivity extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    //  View
    public EditText searchBar;
    public ImageView searchIcon;
    public ImageView cancelButton;
    public ImageView backButton;
    public Button submitButton;
    public GoogleMap googleMap = null;
    /**
     * Starts with no coordinates, so initLocation falls back to the device location unless
     * onCreate replaces it with an Address from the launching intent.
     */
    public Address address = new Address();
    public Handler mainHandler;
    public static final String TAG = GlobalAddressActivity.class.getSimpleName();
    public boolean firstLoad = true;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public GoogleApiClient googleApiClient;
    /**
     * Request code matched in onActivityResult; RESULT_OK there starts location updates and
     * RESULT_CANCELED shows the GPS validation toast.
     */
    static final int REQUEST_GPS = 200;
    public SharedPreferencesHelper preferencesHelper;
    /**
     * Most fields from here through imagePass are read from the launching intent in onCreate and
     * written back under the same keys in onClick, so a new pass-through extra has to be added in
     * both places.
     */
    public SummaryPlanDetails summaryPlanDetails;
    public String planType;
    public String currentState;
    public String status;
    public long serviceRequestId;
    public ArrayList<String> siteImages = new ArrayList<>();
    public ArrayList<String> selectImages = new ArrayList<>();
    public ArrayList<String> drawingImages = new ArrayList<>();
    public String vrPlanStatus = null;
    public String resourcePath;
    public VRDesignLibraryDetailResult vrThreeDDetail;
    public QueryUBSVRData ubsStoreInfo;
    public String timeSlot;
    public String visitDate;
    public MyDesignDetailVr vrDetail;
    public String residentialAddress = "";
    public String stageOfConstruction;
    public String planRequestStatus = "";
    public VRDesignLibraryDetailResult vrPlotDetail;
    public String plotAreaDim;
    public String serviceName;
    public Integer customerId;
    /**
     * Read from the "fullScreen" extra with default 0; when it is 1, submit returns the address to
     * the caller with setResult instead of starting the address change screen.
     */
    public int fullScreen = 0;
    public String purposeText = "";
    public String timeSlotText = "";
    public String dateForScheduledCall;
    public Integer isFreshConstruction;
    public HashMap<String, ArrayList> stagePackages = new HashMap<>();
    public boolean updateProfileStage = false;
    public String onSiteStatus = null;
    public String nameOfPlan;
    public String plotArea;
    public String plotDimension;
    public String fileName = "";
    public ArrayList<String> imagePaths = new ArrayList<>();
    public ArrayList<String> imagePass = new ArrayList<>();


    /**
     * Looks up the address under the map centre after the camera stops moving. It is attached and
     * detached by setCameraMoveListenerEnabled around programmatic camera moves.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new CameraMoveListener3(this);

    // Handle location result
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            // Each reported location overwrites the address coordinates and moves the camera, so
            // with several locations in one result the last one wins.
            for (Location location : locationResult.getLocations()) {
                address.setLatitude(location.getLatitude());
                address.setLongitude(location.getLongitude());
                moveCameraToAddress();
            }
            // Updates are removed after the first delivered result, so despite the 30 s interval
            // set in onCreate this callback yields a single fix per requestLocationUpdates call.
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

 @SuppressLint("MissingPermission")
 @Override
public void onActivityResult(int requestCode, int resultCode, Intent intent) {
     super.onActivityResult(requestCode, resultCode, intent);

     // Three request codes arrive here: REQUEST_GPS, 127 from the submit button's address change
     // screen, and the autocomplete code from the search bar.
     switch (requestCode) {
         case REQUEST_GPS:
             switch (resultCode) {
                 case Activity.RESULT_OK:
                     // User enabled GPS — request location updates
                     fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                     break;

                 case Activity.RESULT_CANCELED:
                     AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                     break;
             }
             break;

         case 127: // after GlobalAddressChangeActivityNew
             if (resultCode == Activity.RESULT_OK) {
                 // The caller receives RESULT_OK with this activity's own launching intent, not
                 // the updated address; the branches below only choose what to open next.
                 setResult(Activity.RESULT_OK, getIntent());

                 // Routing depends on the service name stored in shared preferences; a value that
                 // matches none of the four strings, or an empty one, just finishes this screen.
                 if (!TextUtils.isEmpty(preferencesHelper.getCurrentServiceUsed()) &&
                         (preferencesHelper.getCurrentServiceUsed().equals("Permissions") ||
                                 preferencesHelper.getCurrentServiceUsed().equals("permissions"))) {

                     setResult(Activity.RESULT_OK, getIntent());
                     RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).setTabSelection(3);

                 } else if (!TextUtils.isEmpty(preferencesHelper.getCurrentServiceUsed()) &&
                         preferencesHelper.getCurrentServiceUsed().equals("Advisory")) {

                     startActivity(new Intent(this, ExpertsLandingActivity.class));

                 } else if (!TextUtils.isEmpty(preferencesHelper.getCurrentServiceUsed()) &&
                         preferencesHelper.getCurrentServiceUsed().equals("detailEstimate")) {

                     startActivity(new Intent(this, com.ralrenor.utecPartner.activities.BudgetingCarousalActivity.class));

                 } else if (!TextUtils.isEmpty(preferencesHelper.getCurrentServiceUsed()) &&
                         preferencesHelper.getCurrentServiceUsed().equals("plans")) {

                     startActivity(new Intent(this, ViewAllHousePlansActivityNew.class));
                 }

                 // The stored service name is cleared before finishing, so a later visit to this
                 // screen does not route to the same destination again.
                 preferencesHelper.setCurrentServiceUsed("");
                 finish();
             }
             break;

         case Constants.AUTOCOMPLETE_REQUEST_CODE:
             switch (resultCode) {
                 case AutocompleteActivity.RESULT_OK:
                     // Get the user's selected place from the Intent
                     Place place = Autocomplete.getPlaceFromIntent(intent);

                     // Only the fields requested in onClick (ID, NAME, LAT_LNG, ADDRESS,
                     // ADDRESS_COMPONENTS) are populated on the returned Place.
                     LatLng latLng = place.getLatLng();
                     address.setName(place.getName());
                     if (latLng != null) {
                         address.setLatitude(latLng.latitude);
                         address.setLongitude(latLng.longitude);
                     }

                     String formattedAddress = place.getAddress();
                     if (formattedAddress != null) {
                         // The limit of -1 keeps trailing empty pieces, so a formatted address
                         // ending in a comma still contributes an empty last part to the city.
                         String[] fullAddr = formattedAddress.split(",", -1);
                         String cityString = "";
                         String streetString = "";

                         // The last three parts form the city (digits removed), the rest the street
                         for (int i = fullAddr.length - 1; i > -1; i--) {
                             // Indexes above length - 4 are the last three parts. For "A, B, C, D
                             // 123, E" (five parts), indexes 4, 3 and 2 build city " C, D , E,"
                             // with the digits of "D 123" removed, and indexes 1 and 0 build
                             // street "A, B,". With three parts or fewer everything goes to the
                             // city and the street is left empty.
                             if (i > fullAddr.length - 4) {
                                 cityString = fullAddr[i].replaceAll("\\d", "") + "," + cityString;
                             } else {
                                 streetString = fullAddr[i] + "," + streetString;
                             }
                         }

                         // The place name is prepended, so the example street becomes "Name,A, B,"
                         // and after trimming "Name,A, B"; spaces after the commas are kept
                         // because the split is only on ",".
                         streetString = place.getName() + "," + streetString;

                         // Remove trailing comma
                         if (cityString.length() > 0) cityString = cityString.substring(0, cityString.length() - 1);
                         if (streetString.length() > 0) streetString = streetString.substring(0, streetString.length() - 1);

                         // Extract postal code
                         long pinCode = 0;
                         AddressComponents components = place.getAddressComponents();
                         if (components != null) {
                             List<AddressComponent> addressComponents = components.asList();
                             for (int x = 0; x < addressComponents.size(); x++) {
                                 List<String> types = addressComponents.get(x).getTypes();
                                 for (int i = 0; i < types.size(); i++) {
                                     if (types.get(i).equals("postal_code")) {
                                         // The component name must parse as a long or parseLong
                                         // throws. The break only leaves the inner loop over
                                         // types, so a later postal_code component would overwrite
                                         // the value.
                                         pinCode = Long.parseLong(addressComponents.get(x).getName());
                                         break;
                                     }
                                 }
                             }
                         }

                         // Pin, city and street are only updated when the place has a formatted
                         // address; otherwise the previous values stay next to the new name and
                         // coordinates.
                         address.setPinCode(pinCode);
                         address.setCity(cityString);
                         address.setStreetAddress(streetString);
                     }

                     // Move map camera if coordinates are available
                     if (googleMap != null && address.getLatitude() != null && address.getLongitude() != null) {
                         // Zoom 17.5 matches the level used by moveCameraTo; bearing and tilt are
                         // reset to 0.
                         CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                 new LatLng(address.getLatitude(), address.getLongitude()),
                                 17.5f, 0.0f, 0.0f));

                         googleMap.animateCamera(cameraUpdate, new GlobalAddressCameraCallback(this));
                     }

                     // Runs even when the place had no formatted address, so the search bar may
                     // show the previous street and city with the new coordinates.
                     updateAddressUi();
                     break;

                 case AutocompleteActivity.RESULT_CANCELED:
                     // User canceled, hide keyboard
                     InputMethodManager imm = (InputMethodManager) getApplicationContext()
                             .getSystemService(Context.INPUT_METHOD_SERVICE);
                     View view = getCurrentFocus();
                     // hideSoftInputFromWindow needs a window token, so a fresh View is used when
                     // nothing has focus.
                     if (view == null) view = new View(this);
                     imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                     break;

                 case AutocompleteActivity.RESULT_ERROR:
                     final Status status = Autocomplete.getStatusFromIntent(intent);
                     final String statusMessage = status.getStatusMessage();
                     // Falls back to the Status string when the status carries no message, so the
                     // toast is never empty.
                     Toast.makeText(this, statusMessage != null ? statusMessage : status.toString(), Toast.LENGTH_LONG).show();
                     break;
             }
             break;
     }
 }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.submit_button) {
            // The same extras are placed in both the bundle and the intent, and putExtras(bundle)
            // runs last, so any key present in both ends up with the bundle's value.
            Intent intent = new Intent(this, GlobalAddressChangeActivityNew.class);
            Bundle bundle = new Bundle();
            bundle.putString("serviceName", serviceName);
            bundle.putSerializable("Address", address);
            bundle.putBoolean("MaterialListNotThere", false);
            bundle.putParcelable("summary_plan_details", summaryPlanDetails);
            bundle.putString("type", planType);
            bundle.putString("vr_plan_status", vrPlanStatus);
            bundle.putStringArrayList("siteImage", siteImages);
            bundle.putStringArrayList("selectImage", selectImages);
            bundle.putStringArrayList("drawingImage", drawingImages);
            bundle.putString("currentState", currentState);
            bundle.putString("status", status);
            bundle.putLong("serviceRequestId", serviceRequestId);
            bundle.putSerializable("vr_threed_detail", vrThreeDDetail);
            bundle.putString("resourcePath", resourcePath);
            bundle.putParcelable("ubsStoreInfo", ubsStoreInfo);
            bundle.putString("timeSlot", timeSlot);
            bundle.putString("visitDate", visitDate);
            bundle.putParcelable("vr_detail", vrDetail);
            bundle.putString("RESIDENTIAL_ADDRESS", residentialAddress);
            bundle.putSerializable("VR_PLOT_DETAIL", vrPlotDetail);
            bundle.putString("plan_request_status", planRequestStatus);
            bundle.putString("PlotAreaDim", plotAreaDim);
            // customerId is read with a default of 0 in onCreate, so unboxing here gets a number
            // whenever the intent supplied extras.
            bundle.putInt("customerId", customerId);
            bundle.putStringArrayList("drawingImage", drawingImages);
            bundle.putString("purposeOfHomeBuilding", purposeText);
            bundle.putString("stageOfConstruction", stageOfConstruction);
            bundle.putString("dateForScheduledCall", dateForScheduledCall);
            bundle.putString("timeSlotForScheduledCall", timeSlotText);
            bundle.putInt("isFreshConstruction", isFreshConstruction);
            bundle.putSerializable("list_of_stage_package", stagePackages);
            bundle.putBoolean("update_profile_stage", updateProfileStage);
            bundle.putInt("design_id", 0);
            bundle.putString("name_of_plan", nameOfPlan);
            bundle.putString("PLOT_AREA", plotArea);
            // Concatenating with "" turns a null plot dimension into the string "null" rather than
            // a null extra.
            bundle.putString("plot_dimension", plotDimension + "");
            bundle.putString("filename", fileName);
            bundle.putStringArrayList("image_path", imagePaths);
            bundle.putStringArrayList("image_pass", imagePass);
            intent.putExtra("flag", 1);
            intent.putExtra("Address", address);
            intent.putExtra("onSiteStatus", onSiteStatus);
            intent.putExtras(bundle);
            // In full-screen mode the caller receives the address directly; otherwise the result
            // comes back through request code 127 in onActivityResult.
            if (fullScreen == 1) {
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                startActivityForResult(intent, 127);
            }
        } else if (view.getId() == R.id.search_bar) {
            // Set the fields to specify which types of place data to return.
            List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);

            // Start the autocomplete intent.
            Intent autoIntent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.OVERLAY, fields)
                    .setCountry("IN")
                    .build(this);
            // Tapping the search bar opens the autocomplete overlay instead of editing the text;
            // the typed search happens inside that screen.
            startActivityForResult(autoIntent, Constants.AUTOCOMPLETE_REQUEST_CODE);

        } else if (view.getId() == R.id.cancel_button) {
            // Only the text is cleared; the stored address and the submit button state are left as
            // they are.
            searchBar.getText()
                    .clear();

        } else if (view.getId() == R.id.back_button) {
            this.finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_address);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        MapView mapView = findViewById(R.id.map_view);
        // A MapView outside a fragment has to receive the lifecycle calls itself; onResume is
        // forwarded right away, and onResume, onPause and onDestroy below keep forwarding the
        // later lifecycle events.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        // onMapReady runs asynchronously after this, so googleMap is null for the rest of onCreate
        // and moveCameraTo does nothing until then.
        mapView.getMapAsync(this);

        submitButton = findViewById(R.id.submit_button);
        searchBar = findViewById(R.id.search_bar);
        searchIcon = findViewById(R.id.search_icon);
        cancelButton = findViewById(R.id.cancel_button);
        backButton = findViewById(R.id.back_button);

        mainHandler = new Handler();

        Boolean googleApiAvail = false;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int status = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        // When Play services are missing, a resolvable error shows the platform dialog with
        // request code 1000, and an unresolvable one shows a toast. In both cases googleApiClient
        // stays null, which onDestroy checks for.
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(this, status, 1000)
                        .show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
            }
        } else {
            googleApiAvail = true;
        }

        if (googleApiAvail) {
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext()).addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();
        }

        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        // High accuracy with a 30 s interval and a 5 s fastest interval; because locationCallback
        // removes itself, in practice only the first fix is used.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000);
        locationRequest.setFastestInterval(5000);
        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        searchBar.setOnClickListener(this);
        backButton.setOnClickListener(this);
        // Submit starts disabled and only updateAddressUi enables it, once a non-zero pin code and
        // a non-empty city are known.
        submitButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
        submitButton.setEnabled(false);

        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            // Throws a NullPointerException if the activity was started without any extras.
            Objects.requireNonNull(bundle);
            summaryPlanDetails = bundle.getParcelable("summary_plan_details");
            fullScreen = bundle.getInt("fullScreen", 0);
            planType = bundle.getString("type");
            currentState = bundle.getString("currentState");
            selectImages = bundle.getStringArrayList("selectImage");
            siteImages = bundle.getStringArrayList("siteImage");
            drawingImages = bundle.getStringArrayList("drawingImage");
            vrPlanStatus = bundle.getString("vr_plan_status");
            this.status = bundle.getString("status");
            serviceRequestId = bundle.getLong("serviceRequestId");
            resourcePath = bundle.getString("resourcePath");
            vrThreeDDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("vr_threed_detail");
            ubsStoreInfo = new QueryUBSVRData();
            // The QueryUBSVRData created on the line above is replaced at once by the parceled
            // value, which may be null.
            ubsStoreInfo = (QueryUBSVRData) bundle.getParcelable("ubsStoreInfo");
            timeSlot = bundle.getString("timeSlot");
            visitDate = bundle.getString("visitDate");
            vrDetail = bundle.getParcelable("vr_detail");
            residentialAddress = bundle.getString("RESIDENTIAL_ADDRESS");
            vrPlotDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("VR_PLOT_DETAIL");
            planRequestStatus = bundle.getString("plan_request_status");
            plotAreaDim = bundle.getString("PlotAreaDim");
            serviceName = bundle.getString("serviceName");
            customerId = bundle.getInt("customerId", 0);
            nameOfPlan = bundle.getString("name_of_plan");
            plotArea = bundle.getString("PLOT_AREA");
            plotDimension = bundle.getString("plot_dimension");
            imagePaths = bundle.getStringArrayList("image_path");
            imagePass = bundle.getStringArrayList("image_pass");
            fileName = bundle.getString("filename");
            purposeText = bundle.getString("purposeOfHomeBuilding");
            stageOfConstruction = bundle.getString("stageOfConstruction");
            dateForScheduledCall = bundle.getString("dateForScheduledCall");
            timeSlotText = bundle.getString("timeSlotForScheduledCall");
            isFreshConstruction = bundle.getInt("isFreshConstruction");
            // Unchecked cast of the serialized map; a missing extra leaves stagePackages null, and
            // onClick passes it on as it is.
            stagePackages = (HashMap) bundle.getSerializable("list_of_stage_package");
            updateProfileStage = bundle.getBoolean("update_profile_stage");
            onSiteStatus = bundle.getString("onSiteStatus");


            // When the caller passes an address with coordinates, the search bar is filled now.
            // The camera move here has no effect because the map is not ready yet, and
            // initLocation repeats it from onMapReady.
            if (bundle.getSerializable("Address") != null) {
                address = (Address) bundle.getSerializable("Address");
                if (address != null && address.getLatitude() != null && address.getLongitude() != null) {
                    updateAddressUi();
                    moveCameraToAddress();
                }
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        // Configure UI settings
        googleMap.setBuildingsEnabled(false);
        googleMap.setIndoorEnabled(false);
        UiSettings uiSettings = googleMap.getUiSettings();

        // Set map type and extra settings
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        uiSettings.setMapToolbarEnabled(false);
        uiSettings.setZoomControlsEnabled(false);

        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(true);

        // Request location permission if not granted
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 337);
            }

        } else {
            // With permission already granted, the map is positioned at once without a dialog.
            initLocation();
        }
    }
    // permission request result
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A denied or empty result (grantResults can be empty if the request is interrupted) shows
        // the permission toast and closes the screen, since the map cannot be positioned without
        // location.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // allow
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                initLocation();

            } else {
                // not allow
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                finish();

            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);

            finish();
        }
    }

    public final void initLocation() {
        // An address that already has coordinates takes priority over the device location, so an
        // address passed in by the caller is never replaced by the current position.
        if (address != null && address.getLongitude() != null && address.getLatitude() != null) {
            moveCameraTo(new LatLng(address.getLatitude(), address.getLongitude()));
            updateAddressUi();
            moveCameraToAddress();

        } else {
            boolean isLocationEnabled = false;
            try {
                // LOCATION_MODE is read from secure settings; if the setting is missing, the
                // exception leaves isLocationEnabled false and the settings check path runs.
                isLocationEnabled = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.getMessage();
            }

            if (isLocationEnabled) {
                if (fusedLocationClient == null) {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_enable_location_permission), 2);
                    finish();
                }
                //get last location
                fusedLocationClient.getLastLocation()
                        .addOnSuccessListener(this, new LocationSuccessListener5(this));

            } else {
                // setAlwaysShow asks for the location settings dialog to be shown without a
                // "never" option; the result goes to LocationSettingsResultCallback7, and
                // REQUEST_GPS in onActivityResult handles the user's answer.
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                builder.setAlwaysShow(true);
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
                        .setResultCallback(new LocationSettingsResultCallback7(this));
            }
        }
    }

    /**
     * Requires googleMap to be set; moveCameraTo checks for that before calling this.
     */
    public final void setCameraMoveListenerEnabled(boolean enabled) {
        if (enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    public final void moveCameraTo(LatLng latLng) {
        if (googleMap != null) {
            // The listener is detached before a programmatic move so that the move itself does not
            // trigger an address lookup, and it is attached again when the zoom animation finishes
            // or is cancelled.
            setCameraMoveListenerEnabled(false); // Disable the listener temporarily

            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(latLng);
            CameraUpdate zoomUpdate = CameraUpdateFactory.zoomTo(17.5f);
            // The centre jumps instantly and only the zoom to 17.5 is animated, so the lookup
            // listener comes back as soon as that animation ends.
            googleMap.moveCamera(cameraUpdate);
            googleMap.animateCamera(zoomUpdate, new GoogleMap.CancelableCallback() {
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

    public final void moveCameraToAddress() {
        // Silently does nothing without coordinates; moveCameraTo also does nothing when the map
        // is not ready.
        if (address.getLatitude() != null && address.getLongitude() != null) {
            moveCameraTo(new LatLng(address.getLatitude(), address.getLongitude()));
        }
    }

    // update ui
    public final void updateAddressUi() {
        // Nothing changes until a pin code exists, even 0. For example, an autocomplete result
        // without a postal_code component has pin 0, so the text is shown but submit is disabled
        // with the invalid address toast.
        if (address != null && address.getPinCode() != null) {
            StringBuilder builder = new StringBuilder();
            builder.append(address.getStreetAddress()).append(", ");
            builder.append(address.getCity()).append(", ");
            builder.append(address.getPinCode());
            searchBar.setText(builder.toString());
            // Both a non-zero pin and a non-empty city are required. Street is not checked, so a
            // null street is shown as "null" in the search bar text.
            if (address.getPinCode() != null && address.getPinCode() != 0 && !TextUtils.isEmpty(address.getCity())) {
                submitButton.setEnabled(true);
                submitButton.setBackground(getResources().getDrawable(R.drawable.button_background));
            } else {
                submitButton.setEnabled(false);
                submitButton.setBackground(getResources().getDrawable(R.drawable.button_background_disabled));
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.invalid_address), 2);
            }
            // The search icon and cancel button only become visible once an address has been
            // shown.
            searchIcon.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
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
        MapView mapView = findViewById(R.id.map_view);
        mapView.onDestroy();
        // googleApiClient is null when Play services were unavailable in onCreate, hence the check
        // before disconnecting.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Connection events are ignored; the client is only passed to the settings check in
     * initLocation.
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

}
