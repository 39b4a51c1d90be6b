/*
 * Lets the user pick an address on a map, checks whether a service is offered at its pin code, and
 * saves it to the preferences cache before sending the user on to a screen chosen by the launch
 * extras. onCreate sets up the views, the map, Play services, Places and a location request. Most
 * launch extras are read only in onMapReady, which also takes the address from the intent or from
 * the cache. The shared address field is then filled by Places autocomplete, the
 * GlobalAddressActivity result or one location fix, and each of these ends in updateAddressViews
 * and a camera move. googleMap stays null until onMapReady runs, so map calls check it or run
 * after it.
 */
package com.ralrenor.utecPartner.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerDashboardServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.models.Address;
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.requestObjects.ServiceAvailabilityRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

public class GlobalAddressChangeActivityNew extends BaseActivity implements View.OnClickListener, OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Simple class name, public so other code can use it as a log tag; nothing in this class reads
     * it.
     */
    public static final String TAG = GlobalAddressChangeActivityNew.class.getSimpleName();

    public SharedPreferencesHelper preferencesHelper;
    /**
     * The address being edited, shared by every callback here: replaced by autocomplete, by the
     * 101 result and by loadCachedAddress, changed in place by the location callback, and read on
     * save.
     */
    public Address address;
    public ImageView collapseFormView, cancel_button, backButton;
    public EditText searchBar;
    public Button saveButton;
    public TextView unavailableDescView, tryDiffLocationView, changeAddressView, addressValueView;
    public RelativeLayout serviceContainer, serviceAvailableLayout, serviceUnavailableLayout;
    /**
     * Starts as an empty string rather than null, so the equals checks in onMapReady,
     * checkServiceAvailability and the try-different-location click work before any extra is read.
     */
    public String serviceName = "";
    public GoogleMap googleMap = null;

    public boolean firstRun = true;
    public EditText house_plot_val, street_value;
    /**
     * status picks the screen that save forwards to, and serviceNotAvailable equal to
     * "serviceNotAvailable" hides the save button; both are set only in onMapReady, so they keep
     * their defaults until the map is ready.
     */
    public String status, type, currentState, vrPlanStatus, serviceNotAvailable;
    public ArrayList<String> siteImages = new ArrayList<String>();
    public ArrayList<String> selectImages = new ArrayList<String>();
    public ArrayList<String> drawingImages = new ArrayList<String>();
    public UtecLoaderView loaderView;

    public SummaryPlanDetails summaryPlanDetails;
    public long serviceRequestId;
    public VRDesignLibraryDetailResult vrThreeDDetail;
    public String resourcePath;
    public QueryUBSVRData ubsStoreInfo;
    public String timeSlot, visitDate;
    public MyDesignDetailVr vrDetail;
    public VRDesignLibraryDetailResult vrPlotDetail;
    public Integer customerId;
    public String planName, plotArea, plotDimension;
    public String fileName = "";
    public ArrayList<String> imagePaths = new ArrayList<String>();
    public ArrayList<String> imagePass = new ArrayList<String>();
    /**
     * When this is non-empty, both onMapReady and the 101 result skip the pin code availability
     * check.
     */
    public String onSiteStatus = null;
    /**
     * Set true by loadCachedAddress or by the MaterialListNotThere extra, and reset to false on
     * the try-different-location path; while true, updateAddressViews shows the available layout
     * and the save button.
     */
    public Boolean materialListNotThere = false;
    /**
     * Read from the "flag" extra with a default of 0; a value of 1 makes the change-address tap
     * just finish instead of opening GlobalAddressActivity.
     */
    public int flag;
    public String plotAreaDim;
    public String purposeOfHomeBuilding = "", stageOfConstruction;
    public String dateForScheduledCall, timeSlotForRequestVisit = "";
    public Integer isFreshConstruction;
    public HashMap<String, ArrayList> listOfStagePackage = new HashMap<>();
    public boolean updateProfileStage = false;

    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public Handler handler;
    public GoogleApiClient googleApiClient;

    public String residentialAddress = "";
    public String planRequestStatus = "";

    @Override
    @SuppressLint("MissingPermission")
    public void onActivityResult(int requestCode, int resultCode, final Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Three request codes are answered here: the Places autocomplete code, 200 and 101, which
        // is the code used in onClick to start GlobalAddressActivity.
        switch (requestCode) {
            case Constants.AUTOCOMPLETE_REQUEST_CODE :
                switch (resultCode) {
                    case Activity.RESULT_OK :
                        // The fields on this Place are the ones requested in onClick: id, name,
                        // lat/lng, address and address components.
                        Place place = Autocomplete.getPlaceFromIntent(data);
                        String o = "" + place;
                        address = new Address();

                        // getLatLng may be null, so latitude and longitude stay unset in that case
                        // and the camera is not moved below.
                        LatLng latLng = place.getLatLng();
                        address.setName(place.getName());

                        if (latLng != null) {
                            address.setLatitude(latLng.latitude);
                            address.setLongitude(latLng.longitude);
                        }

                        if (place.getAddress() != null) {
                            // The limit of -1 keeps empty trailing parts, so the part count, and
                            // so which parts land in city, is the same even when the address ends
                            // with a comma.
                            String[] addrSplitList = place.getAddress().split(",", -1);
                            long pincode = 0;
                            String streetAddress = "";
                            String city = "";
                            // the last three comma-separated parts form the city, the rest the street address
                            for(int addrLoc = addrSplitList.length - 1; addrLoc > -1; addrLoc--) {
                                // A part goes to the city group when its index is one of the last
                                // three. With five parts, indices 4, 3 and 2 pass (each is above
                                // 1) and digits are removed from them; indices 1 and 0 go to the
                                // street address. With three or fewer parts every part goes to the
                                // city group and the street address gets only the place name
                                // below.
                                if (addrLoc > addrSplitList.length - 4) {
                                    city = com.android.tools.r8.AppHelpers.concatThreeStrings(addrSplitList[addrLoc].replaceAll("\\d", ""), ",", city);
                                } else {
                                    streetAddress = com.android.tools.r8.AppHelpers.appendThreeFromValues(new StringBuilder(), addrSplitList[addrLoc], ",", streetAddress);
                                }
                            }

                            streetAddress = com.android.tools.r8.AppHelpers.appendPlaceNameAndSuffixes(place, new StringBuilder(), ",", streetAddress);

                            // The length checks keep the trimming helper from being called on an
                            // empty string when a group got no parts.
                            if(city.length() > 0)
                                city = com.android.tools.r8.AppHelpers.substringFromEndOffset(city, -1, 0);
                            if(streetAddress.length() > 0)
                                streetAddress = com.android.tools.r8.AppHelpers.substringFromEndOffset(streetAddress, -1, 0);
                            if(place.getAddressComponents() != null)
                            {
                                List<AddressComponent> list = place.getAddressComponents().asList();
                                for(int m = 0; m < list.size(); m++) {
                                    List<String> list_of_type = list.get(m).getTypes();
                                    // Each component can list several types; the break leaves only
                                    // this type loop, so if a later component is also a
                                    // postal_code its name replaces the earlier value.
                                    for(int n = 0; n < list_of_type.size(); n++) {
                                        String ty = list_of_type.get(n);
                                        if(list_of_type.get(n).equals("postal_code"))
                                        {
                                            // Long.parseLong throws NumberFormatException if the
                                            // component name is not purely digits. When no
                                            // component has the postal_code type, pincode stays 0.
                                            pincode = Long.parseLong(list.get(m).getName());
                                            break;
                                        }
                                    }
                                }
                            }
                            address.setPinCode(pincode);
                            address.setCity(city);
                            address.setStreetAddress(streetAddress);
                        }

                        updateAddressViews();
                        // Without a map or coordinates the views are still updated above, but the
                        // camera stays where it is.
                        if(googleMap != null && address.getLatitude() != null && address.getLongitude() != null)
                        {
                            LatLng target = new LatLng(address.getLatitude(), address.getLongitude());
                            // Zoom 17.5 matches the zoom used in moveCameraToAddress; the callback
                            // object is built with this activity.
                            CameraUpdate cameraUpdate = com.android.tools.r8.AppHelpers.buildCameraUpdate(target, 17.5F, 0f, 0f);
                            GoogleMap.CancelableCallback cancelableCallback = new MapAnimationCallback(this);
                            googleMap.animateCamera(cameraUpdate, cancelableCallback);
                        }
                        break;
                    case AutocompleteActivity.RESULT_ERROR :
                        Status statusError = Autocomplete.getStatusFromIntent(data);
                        String statusMessage = statusError.getStatusMessage();
                        // getStatusMessage can be null, so the Status object's own toString is
                        // shown in its place.
                        Toast.makeText(this, statusMessage != null ? statusMessage : statusError.toString(), Toast.LENGTH_LONG).show();

                        break;
                    case RESULT_CANCELED :
                        // A cancelled autocomplete closes the soft keyboard. When nothing has
                        // focus, a new View is used; its window token is normally null, which
                        // hideSoftInputFromWindow accepts.
                        InputMethodManager inputMan = (InputMethodManager) getApplicationContext().getSystemService(INPUT_METHOD_SERVICE);
                        View currentView = getCurrentFocus();
                        if (currentView == null) {
                            currentView = new View(this);
                        }
                        inputMan.hideSoftInputFromWindow(currentView.getWindowToken(), 0);
                        break;
                    default :
                        break;

                }
                break;

            case 200:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // Location updates start only once this request returns OK. They are given
                        // a null Looper, so results arrive on the calling thread's Looper, and
                        // locationCallback removes itself after its first delivery.
                        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        break;
                    case Activity.RESULT_CANCELED:
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_GPS_validation), 2);
                        break;
                    default:
                        break;
                }
                break;

            case 101:
                // data is dereferenced here without a null check, so this relies on
                // GlobalAddressActivity returning an intent with RESULT_OK.
                if (resultCode == RESULT_OK && data.getSerializableExtra("Address") != null) {
                    address = (Address) data.getSerializableExtra("Address");
                    if(TextUtils.isEmpty(onSiteStatus)) {
                        if (address != null && address.getPinCode() != null) {
                            // The returned address is checked for service only when no onSite
                            // status came with the launch, the same rule onMapReady uses.
                            checkServiceAvailability(String.valueOf(address.getPinCode()));
                        }
                    }
                    updateAddressViews();
                    moveCameraToAddress();
                }
                break;
            default :
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.pincode_value:
            case R.id.search_bar:
                // The overlay is limited to India, and the field list fixes which Place getters
                // are filled in onActivityResult; a field left off the list comes back null there.
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.ADDRESS, Place.Field.ADDRESS_COMPONENTS);
                Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                        .setCountry("IN").build(this);
                // Places.initialize in onCreate has to run before this intent is built, so the
                // autocomplete overlay needs onCreate to have finished.
                startActivityForResult(intent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;

            case R.id.change_address:
                if (flag == 1) {
                    finish();
                } else {

                    Intent in;
                    in = new Intent(this, GlobalAddressActivity.class);
                    Bundle b = new Bundle();
                    // fullScreen 1 and the current address are sent along, and the chosen address
                    // comes back through request code 101 in onActivityResult.
                    b.putInt("fullScreen", 1);
                    b.putSerializable("Address", address);
                    in.putExtras(b);
                    startActivityForResult(in, 101);
                }
                break;

            case R.id.back_button:
                finish();
                break;

            case R.id.cancel_button:
                // Clears only the search text; the address field and the map stay as they are.
                searchBar.getText().clear();
                break;
            case R.id.save_button:

                String streetAddress = "";
                ArrayList<String> addressList = new ArrayList<String>();
                // The flat number is added before the street check, but nothing is saved unless
                // the street address is non-empty (see the else branch).
                if (!TextUtils.isEmpty(address.getFlatNumber())) {
                    addressList.add(address.getFlatNumber());
                }

                if (!TextUtils.isEmpty(address.getStreetAddress())) {
                    addressList.add(address.getStreetAddress().trim());
                    if (!TextUtils.isEmpty(address.getCity())) {
                        addressList.add(address.getCity());
                    }

                    // A pin code of 0, which is what autocomplete leaves when no postal code was
                    // found, is left out of the joined text. The cached pin code below is still
                    // written as "0". Example: flat 12, street MG Road, city Pune, pin 411001, no
                    // landmark gives the text "12, MG Road, Pune, 411001".
                    if (!TextUtils.isEmpty(String.valueOf(address.getPinCode())) && (0 != address.getPinCode())) {
                        streetAddress = String.valueOf(address.getPinCode());
                        addressList.add(streetAddress);
                    }

                    if (!TextUtils.isEmpty(address.getLandMark())) {
                        addressList.add(address.getLandMark().trim());
                    }

                    // The separate parts and the joined text go to different cache keys.
                    // loadCachedAddress later reads the joined text back as the street address.
                    preferencesHelper.setCacheAddressNumber(address.getStreetAddress());
                    preferencesHelper.setCacheAddressCity(address.getCity());
                    preferencesHelper.setCacheAddressPincode(String.valueOf(address.getPinCode()));
                    preferencesHelper.setCacheAddressLatitude(address.getLatitude());
                    preferencesHelper.setCacheAddressLongitude(address.getLongitude());
                    preferencesHelper.setCacheAddress(TextUtils.join(", ", addressList));
                    // SET THE PLOT ADDRESS TO BE THE SAME

                    RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).setPlotAddress(address);

                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.ga_saved_address), 1);

                    // The status extra chooses the next screen. Each branch starts that screen
                    // with CLEAR_TOP and NEW_TASK and copies on the extras that screen reads,
                    // taken from fields set in onMapReady.
                    if(!TextUtils.isEmpty(status) && status.equals("SummaryPlanDetailActivity")){
                        Intent in = new Intent(this, SummaryPlanDetailActivityNew.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("status",status);
                        bundle.putParcelable("summary_plan_details",summaryPlanDetails);
                        bundle.putString("type",type);
                        bundle.putString("vr_plan_status",vrPlanStatus);
                        bundle.putStringArrayList("siteImage",siteImages);
                        bundle.putStringArrayList("drawingImage",drawingImages);
                        bundle.putStringArrayList("selectImage",selectImages);
                        bundle.putString("currentState", currentState);
                        bundle.putString("plan_request_status", planRequestStatus);
                        bundle.putString("PlotAreaDim", plotAreaDim);
                        bundle.putString("serviceName", currentState);
                        bundle.putString("plan_request_status", planRequestStatus);
                        bundle.putString("PlotAreaDim", plotAreaDim);
                        bundle.putString("purposeOfHomeBuilding", purposeOfHomeBuilding);
                        bundle.putString("stageOfConstruction", stageOfConstruction);
                        bundle.putString("dateForScheduledCall", dateForScheduledCall);
                        bundle.putString("timeSlotForScheduledCall", timeSlotForRequestVisit);
                        // isFreshConstruction is an Integer and is unboxed here. onMapReady sets
                        // it from getInt, which returns 0 for a missing key, so it is non-null
                        // once the extras have been read.
                        bundle.putInt("isFreshConstruction", isFreshConstruction);
                        bundle.putSerializable("list_of_stage_package",listOfStagePackage);
                        bundle.putBoolean("update_profile_stage", updateProfileStage);

                        in.putExtras(bundle);
                        startActivity(in);
                    } else if(!TextUtils.isEmpty(status) && status.equals("ExperienceThreeDPlanDetailActivity")){
                        Intent in = new Intent(this, ExperienceThreeDPlanActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("status",status);
                        bundle.putString("type",type);
                        bundle.putLong("serviceRequestId", serviceRequestId);
                        bundle.putInt("customerId", customerId);
                        bundle.putString("currentState", currentState);
                        bundle.putString("serviceName", currentState);
                        in.putExtras(bundle);
                        startActivity(in);
                    } else if(!TextUtils.isEmpty(status) && status.equals("DESIGNThreeDPlanDetailActivity")){
                        Intent in = new Intent(this, DesignThreeDVrPlanActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("status",status);
                        bundle.putString("type",type);
                        bundle.putLong("serviceRequestId", serviceRequestId);
                        bundle.putSerializable("vr_threed_detail", vrThreeDDetail);
                        bundle.putString("resourcePath", resourcePath);

                        in.putExtras(bundle);
                        startActivity(in);
                    } else if(!TextUtils.isEmpty(status) && status.equals("VRVisitSummaryActivity")){

                        // Both VRVisitSummaryActivity and RequestServicePromoCodeActivity lead to
                        // InitialPaymentActivity, but each sends its own set of extras.
                        Intent in = new Intent(this, InitialPaymentActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("status",status);
                        bundle.putLong("serviceRequestId", serviceRequestId);
                        bundle.putString("resourcePath", resourcePath);
                        bundle.putParcelable("ubsStoreInfo", ubsStoreInfo);
                        bundle.putString("timeSlot", timeSlot);
                        bundle.putString("visitDate", visitDate);
                        bundle.putParcelable("vr_detail",vrDetail);
                        bundle.putString("RESIDENTIAL_ADDRESS",residentialAddress);
                        bundle.putSerializable("VR_PLOT_DETAIL",vrPlotDetail);

                        in.putExtras(bundle);
                        startActivity(in);
                    } else if(!TextUtils.isEmpty(status) && status.equals("RequestServicePromoCodeActivity")){

                        Intent in = new Intent(this, InitialPaymentActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Bundle bundle = new Bundle();
                        bundle.putString("status",status);
                        bundle.putString("currentState", currentState);
                        bundle.putString("serviceName", currentState);
                        bundle.putInt("design_id", 0);
                        bundle.putString("name_of_plan", planName);
                        bundle.putString("PLOT_AREA", plotArea);
                        bundle.putString("plot_dimension", ""+plotDimension);
                        bundle.putString("filename", fileName);
                        bundle.putStringArrayList("image_path", imagePaths);
                        bundle.putStringArrayList("image_pass", imagePass);
                        // customerId and the fixed type "detailedEstimate" go on the intent
                        // directly, and putExtras then merges the bundle into the same extras.
                        in.putExtra("customerId", customerId);
                        in.putExtra("type", "detailedEstimate");

                        in.putExtras(bundle);
                        startActivity(in);
                    } else {
                        // When no status matches, the caller gets RESULT_OK with this activity's
                        // own launch intent, so it gets its own extras back, not the saved
                        // address; the address goes through the preferences cache.
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.street_address_is_mandatory), 2);
                }

                break;

            case R.id.try_diff_location:
                preferencesHelper.setCurrentServiceUsed(serviceName);

                // The inner branch runs unless the service is "material", or "expert" with
                // materialListNotThere false. For example, "expert" after the cached address was
                // loaded (flag true) takes the inner branch, while "material" always finishes.
                if(!serviceName.equals("material") && !(serviceName.equals("expert") &&  materialListNotThere == false))
                {
                    if(!TextUtils.isEmpty(status) && status.equals("SummaryPlanDetailActivity")){
                        Intent in = new Intent(this, GlobalAddressActivity.class);
                        Bundle b = new Bundle();
                        b.putInt("fullScreen", 1);
                        b.putSerializable("Address", address);
                        in.putExtras(b);
                        startActivityForResult(in, 101);
                    } else {
                        // The flag is reset before finishing so the available layout is not forced
                        // on if this instance is reused.
                        materialListNotThere = false;
                        setResult(RESULT_OK, getIntent());
                        finish();
                    }
                } else {
                    materialListNotThere = false;
                    finish();
                }
                break;

            default :
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_address_change_new);
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        MapView mapView = findViewById(R.id.map_view);
        // MapView needs its lifecycle events passed on by hand; onCreate and onResume are both
        // called here so the map starts drawing at once, and onResume, onPause and onDestroy below
        // keep passing events on.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);

        collapseFormView = findViewById(R.id.collapse_form_view);
        serviceContainer = findViewById(R.id.rl_service_container);
        serviceAvailableLayout = findViewById(R.id.service_available);
        serviceUnavailableLayout = findViewById(R.id.service_unavailable);
        unavailableDescView = findViewById(R.id.service_unavailable_desc);

        searchBar = findViewById(R.id.search_bar);
        cancel_button = findViewById(R.id.cancel_button);
        saveButton = findViewById(R.id.save_button);
        house_plot_val = findViewById(R.id.house_plot_val);
        street_value = findViewById(R.id.street_value);
        tryDiffLocationView = findViewById(R.id.try_diff_location);
        changeAddressView = findViewById(R.id.change_address);
        addressValueView = findViewById(R.id.address_value);
        backButton = findViewById(R.id.back_button);

        loaderView = findViewById(R.id.utec_loader_view);

        searchBar.setOnClickListener(this);
        cancel_button.setOnClickListener(this);
        collapseFormView.setOnClickListener(this);
        tryDiffLocationView.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        changeAddressView.setOnClickListener(this);
        backButton.setOnClickListener(this);

        // Both fields get text watchers built with this activity, which is where typed flat and
        // street text are expected to reach the address.
        house_plot_val.addTextChangedListener(new HousePlotTextWatcher(this));
        street_value.addTextChangedListener(new StreetTextWatcher(this));

        handler = new Handler();

        boolean isGoogleAvailable;
        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        // A user-fixable Play services problem shows the standard dialog with request code 1000,
        // which onActivityResult does not handle. Any other problem only shows a toast, and setup
        // goes on either way.
        int status = googleApiAvailability.isGooglePlayServicesAvailable(getApplicationContext());
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                Dialog dialog = googleApiAvailability.getErrorDialog(this, status, 1000);
                dialog.show();
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.rd_device_not_support), 2);
            }
            isGoogleAvailable = false;
        } else {
            isGoogleAvailable = true;
        }

        if (isGoogleAvailable) {

            // The client is connected only when Play services is available. Its callbacks in this
            // class do nothing. It is disconnected in onDestroy.
            googleApiClient = new GoogleApiClient.Builder(getApplicationContext()).addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();
        }
        // Places is set up here, even when Play services is unavailable, so that the autocomplete
        // intent in onClick can be built.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.API_KEY));

        locationClient = LocationServices.getFusedLocationProviderClient(this);
        // High accuracy, with a 30 second interval and a 5 second fastest interval; in practice
        // only the first result is used, because locationCallback removes itself.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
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
        // The map is destroyed and the API client disconnected before the activity's own
        // onDestroy.
        mapView.onDestroy();
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        // Storing the map first lets the camera moves later in this method and in the other
        // callbacks use it.
        this.googleMap = googleMap;

        UiSettings uiSettings = com.android.tools.r8.AppHelpers.configureCompassAndToolbar(googleMap, false, false);
        com.android.tools.r8.AppHelpers.configureMapTypeAndControls(this.googleMap, 1, uiSettings, false, false);
        com.android.tools.r8.AppHelpers.configureGestures(uiSettings, true, true, false, true);

        Bundle bundle = getIntent().getExtras();

        if(bundle != null) {
            // Empty extras are skipped, so serviceName stays "" and onSiteStatus stays null rather
            // than taking an empty string.
            if (!TextUtils.isEmpty(bundle.getString("serviceName"))) {
                serviceName = bundle.getString("serviceName");
            }
            if (!TextUtils.isEmpty(bundle.getString("onSiteStatus"))) {
                onSiteStatus = bundle.getString("onSiteStatus");
            }
        }

        // Each known service name sets its own texts on the unavailable description and on the
        // try-different-location link; any other name leaves the layout defaults. "permissions" is
        // matched in both capitalisations.
        if (serviceName.equals("Advisory")) {
            com.android.tools.r8.AppHelpers.showGlobalAddressNewMessage(this, R.string.ga_look_experts, unavailableDescView);
            com.android.tools.r8.AppHelpers.showGlobalAddressNewMessage(this, R.string.ga_look_for_experts, tryDiffLocationView);
        } else if (serviceName.equals("material")) {
            com.android.tools.r8.AppHelpers.showGlobalAddressNewMessage(this, R.string.ga_widen_search, unavailableDescView);
        } else if (serviceName.equals("expert")) {
            com.android.tools.r8.AppHelpers.showGlobalAddressNewMessage(this, R.string.ga_widen_search, unavailableDescView);
        } else if (serviceName.equals("detailEstimate")) {
            com.android.tools.r8.AppHelpers.showGlobalAddressNewMessage(this, R.string.ga_try_budgeting_tool, unavailableDescView);
            com.android.tools.r8.AppHelpers.showGlobalAddressNewMessage(this, R.string.ga_create_a_budget, tryDiffLocationView);
        } else if (serviceName.equals("permissions") || serviceName.equals("Permissions")) {
            com.android.tools.r8.AppHelpers.showGlobalAddressNewMessage(this, R.string.ga_useful_info, unavailableDescView);
            com.android.tools.r8.AppHelpers.showGlobalAddressNewMessage(this, R.string.ga_read_articles, tryDiffLocationView);
        } else if (serviceName.equals("plans")) {
            com.android.tools.r8.AppHelpers.showGlobalAddressNewMessage(this, R.string.ga_plan_address, unavailableDescView);
            com.android.tools.r8.AppHelpers.showGlobalAddressNewMessage(this, R.string.ga_view_design_gallery, tryDiffLocationView);
        }

        if (bundle != null) {
            // An Address in the extras wins; with no extras, or with none under this key, the
            // cached address is loaded, which also sets materialListNotThere.
            address = (Address) bundle.getSerializable("Address");
            if(address == null)
                loadCachedAddress();
        } else {
            loadCachedAddress();
        }

        if (TextUtils.isEmpty(onSiteStatus)) {
            // The availability check also needs a service name here, unlike the 101 path in
            // onActivityResult.
            if (address != null && address.getPinCode() != null && !TextUtils.isEmpty(serviceName)) {
                checkServiceAvailability(String.valueOf(address.getPinCode()));
            }
        }

        if (bundle != null) {
            // The value is copied only when it is true, so a false extra leaves whatever
            // loadCachedAddress set.
            if (bundle.getBoolean("MaterialListNotThere")) {
                materialListNotThere = bundle.getBoolean("MaterialListNotThere");
                serviceUnavailableLayout.setVisibility(VISIBLE);
                saveButton.setVisibility(GONE);
            }
        }

        // The views and camera follow the address only when it has coordinates; an address without
        // them leaves the summary text and the fields empty.
        if(address != null && address.getLatitude() != null && address.getLongitude() != null) {
            updateAddressViews();
            moveCameraToAddress();
        }

        if(getIntent() != null && getIntent().getExtras() != null) {
            Bundle extras = getIntent().getExtras();
            // Launched without extras, this block is skipped and the cached address is kept.
            Objects.requireNonNull(extras);
            // These extras are copied into fields only so that the save handler can pass them on;
            // none of them change what this screen shows except flag, status and
            // serviceNotAvailable.
            summaryPlanDetails = extras.getParcelable("summary_plan_details");
            flag = extras.getInt("flag", 0);
            type = extras.getString("type");
            currentState = extras.getString("currentState");
            selectImages = extras.getStringArrayList("selectImage");
            siteImages = extras.getStringArrayList("siteImage");
            drawingImages = bundle.getStringArrayList("drawingImage");
            vrPlanStatus = extras.getString("vr_plan_status");
            status = extras.getString("status");
            serviceNotAvailable = extras.getString("serviceNotAvailable");
            serviceRequestId = extras.getLong("serviceRequestId");
            resourcePath = extras.getString("resourcePath");
            vrThreeDDetail = (VRDesignLibraryDetailResult) extras.getSerializable("vr_threed_detail");
            purposeOfHomeBuilding = bundle.getString("purposeOfHomeBuilding");
            stageOfConstruction = bundle.getString("stageOfConstruction");
            dateForScheduledCall = bundle.getString("dateForScheduledCall");
            timeSlotForRequestVisit = bundle.getString("timeSlotForScheduledCall");
            isFreshConstruction = bundle.getInt("isFreshConstruction");
            listOfStagePackage = (HashMap<String, ArrayList>) bundle.getSerializable("list_of_stage_package");
            updateProfileStage = bundle.getBoolean("update_profile_stage");

            ubsStoreInfo = new QueryUBSVRData();
            // The new object made just above is replaced at once by the parcelable, which is null
            // when the extra is missing.
            ubsStoreInfo = (QueryUBSVRData) extras.getParcelable("ubsStoreInfo");
            timeSlot =  extras.getString("timeSlot");
            visitDate = extras.getString("visitDate");
            vrDetail = extras.getParcelable("vr_detail");
            residentialAddress = extras.getString("RESIDENTIAL_ADDRESS");
            vrPlotDetail = (VRDesignLibraryDetailResult) extras.getSerializable("VR_PLOT_DETAIL");
            planRequestStatus = extras.getString("plan_request_status");
            plotAreaDim = extras.getString("PlotAreaDim");

            // customerId defaults to 0 here, so the putInt unboxing in the save handler has a
            // value even without the extra.
            customerId = extras.getInt("customerId", 0);
            planName = extras.getString("name_of_plan");
            plotArea = extras.getString("PLOT_AREA");
            plotDimension = extras.getString("plot_dimension");
            imagePaths = extras.getStringArrayList("image_path");
            imagePass = extras.getStringArrayList("image_pass");
            fileName = extras.getString("filename");
        }

        // This runs last in onMapReady, so its choice overrides the save-button visibility set for
        // MaterialListNotThere above. A later reply from the availability listener can change it
        // again.
        if (!TextUtils.isEmpty(serviceNotAvailable) &&
                serviceNotAvailable.equals("serviceNotAvailable")) {
            serviceAvailableLayout.setVisibility(GONE);
            serviceUnavailableLayout.setVisibility(VISIBLE);
            saveButton.setVisibility(GONE);
        } else {
            serviceAvailableLayout.setVisibility(VISIBLE);
            serviceUnavailableLayout.setVisibility(GONE);
            saveButton.setVisibility(VISIBLE);
        }
    }

    public final void checkServiceAvailability(String pinCode) {

        // These two services skip the network check and always show the available layout and the
        // save button.
        if (this.serviceName.equals("valueAddedService") || this.serviceName.equals("event")) {
            serviceContainer.setVisibility(VISIBLE);
            serviceAvailableLayout.setVisibility(VISIBLE);
            serviceUnavailableLayout.setVisibility(GONE);
            saveButton.setVisibility(VISIBLE);
            updateAddressViews();
        } else {
            NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
            // With no network, nothing is requested and the layouts keep their current state.
            if (networkHelper.isNetworkAvailable(true)) {
                ServiceAvailabilityRequest serviceAvailabilityRequest = new ServiceAvailabilityRequest(pinCode, this.serviceName, preferencesHelper.getUserProfession());

                if (!isFinishing()) {
                    // The loader may be shown while the window is not yet attached;
                    // BadTokenException is caught so that does not end the check.
                    try {
                        loaderView.showUtecLoader(this);
                    } catch (WindowManager.BadTokenException e) {
                        // ignored
                    }
                }
                try {
                    // For "budget" the loader is shown and closed again at once, and the method
                    // returns before any request is sent.
                    if (this.serviceName.equals("event") || this.serviceName.equals("budget")) {
                        serviceContainer.setVisibility(VISIBLE);
                        serviceAvailableLayout.setVisibility(VISIBLE);
                        serviceUnavailableLayout.setVisibility(GONE);
                        saveButton.setVisibility(VISIBLE);
                        loaderView.dismissUtecLoader(this);
                        return;
                    }
                    // The reply is handled by a listener built with this activity. The loader
                    // shown above is expected to be closed there, since only the RestError path
                    // closes it here.
                    PartnerDashboardServiceCommunicator.create(this.getApplicationContext()).isServiceAvailable(serviceAvailabilityRequest, new GlobalAddressServiceAvailabilityListener(this));
                } catch (RestError restError) {
                    restError.getMessage();
                    loaderView.dismissUtecLoader(this);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);

                }
            }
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

    /**
     * googleMap must already be set, because this calls it without a null check.
     * moveCameraToAddress checks for the map before calling.
     */
    public final void setCameraMoveListenerEnabled(boolean enabled) {
        if(enabled) {
            googleMap.setOnCameraMoveListener(cameraMoveListener);
        } else {
            googleMap.setOnCameraMoveListener(null);
        }
    }

    /**
     * Always replaces the address with a new object built from the cache, then sets
     * materialListNotThere so updateAddressViews will show the available layout.
     */
    public final void loadCachedAddress()
    {
        address = new Address();
        address.setCity(preferencesHelper.getCacheAddressCity());
        // The street address is filled from the joined full-address text that save caches, not
        // from the separately cached street value.
        address.setStreetAddress(preferencesHelper.getCacheAddress());
        if(preferencesHelper.getCacheAddressPincode() != null)
            address.setPinCode(Long.valueOf(preferencesHelper.getCacheAddressPincode()));
        address.setLatitude(preferencesHelper.getCacheAddressLatitude());
        address.setLongitude(preferencesHelper.getCacheAddressLongitude());
        materialListNotThere = true;
    }

    /**
     * Instance field initializers run before onCreate, so the listener object exists before any
     * camera move can attach it.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener = new GlobalAddressCameraMoveListener(this);

    public final void moveCameraToAddress()
    {
        if(address.getLatitude() != null && address.getLongitude() != null) {
            LatLng newLatLng = new LatLng(address.getLatitude(), address.getLongitude());
            if (googleMap != null) {
                // The move listener is detached so that the jump to the address does not look like
                // a user drag. It is attached again once the zoom animation ends.
                setCameraMoveListenerEnabled(false);
                // The centre is set at once with moveCamera, and only the zoom to 17.5 is
                // animated.
                CameraUpdate CENTER = CameraUpdateFactory.newLatLng(newLatLng);
                CameraUpdate ZOOM = CameraUpdateFactory.zoomTo(17.5F);
                googleMap.moveCamera(CENTER);
                googleMap.animateCamera(ZOOM, new GoogleMap.CancelableCallback() {
                    @Override
                    public void onFinish() {
                        setCameraMoveListenerEnabled(true);
                    }

                    @Override
                    public void onCancel() {
                        // The listener is re-attached on cancel as well, so an interrupted zoom
                        // does not leave camera moves unheard.
                        setCameraMoveListenerEnabled(true);
                    }
                });
            }
        }
    }

    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // A null result also removes the updates, so the request started for code 200 never
            // keeps running.
            if (locationResult == null) {
                locationClient.removeLocationUpdates(this);
                return;
            }
            // Every location in the batch updates the address and moves the camera, so the last
            // one in the list is what stays.
            for (Location location : locationResult.getLocations()) {
                com.android.tools.r8.AppHelpers.setAddressLatitudeFromLocation(location, address);
                address.setLongitude(location.getLongitude());
                moveCameraToAddress();
            }
            // Updates are removed after the first delivery, so each OK for request 200 gives one
            // position fix.
            locationClient.removeLocationUpdates(this);
        }
    };

    public final void updateAddressViews() {
        if(address != null) {

            // Four branches cover the flat number and street address being present or empty. The
            // pin code is always added last, so a pin of 0 shows as "0".
            if(!android.text.TextUtils.isEmpty(address.getFlatNumber()) && !android.text.TextUtils.isEmpty(address.getStreetAddress())) {
                StringBuilder sb = new StringBuilder();
                sb.append(address.getFlatNumber());
                sb.append(", ");
                com.android.tools.r8.AppHelpers.appendStreetAddressAndSuffix(address, sb, ", ");
                com.android.tools.r8.AppHelpers.setPaddingDefault(address, sb, ", ");
                sb.append(address.getPinCode());
                addressValueView.setText(sb.toString());
            } else if(!android.text.TextUtils.isEmpty(address.getFlatNumber()) && android.text.TextUtils.isEmpty(address.getStreetAddress())) {
                StringBuilder sb = new StringBuilder();
                sb.append(address.getFlatNumber());
                sb.append(", ");
                com.android.tools.r8.AppHelpers.setPaddingDefault(address, sb, ", ");
                sb.append(address.getPinCode());
                addressValueView.setText(sb.toString());
            } else if(android.text.TextUtils.isEmpty(address.getFlatNumber()) && !android.text.TextUtils.isEmpty(address.getStreetAddress())) {
                StringBuilder sb = new StringBuilder();
                com.android.tools.r8.AppHelpers.appendStreetAddressAndSuffix(address, sb, ", ");
                com.android.tools.r8.AppHelpers.setPaddingDefault(address, sb, ", ");
                sb.append(address.getPinCode());
                addressValueView.setText(sb.toString());
            } else {
                StringBuilder sb = new StringBuilder();
                com.android.tools.r8.AppHelpers.setPaddingDefault(address, sb, ", ");
                sb.append(address.getPinCode());
                addressValueView.setText(sb.toString());
            }

            if (!android.text.TextUtils.isEmpty(address.getFlatNumber())) {
                house_plot_val.setText(address.getFlatNumber());
            }

            if (!android.text.TextUtils.isEmpty(address.getStreetAddress())) {
                street_value.setText(address.getStreetAddress());
            }

            // With focus turned off, tapping the search bar does not open the keyboard; the tap
            // goes to onClick, which opens the autocomplete overlay.
            searchBar.setFocusable(false);
        }

        // This also runs for addresses from autocomplete or location, so once the cached address
        // has set the flag, every update shows the available layout and the save button.
        if(this.address != null && materialListNotThere){
            serviceContainer.setVisibility(VISIBLE);
            serviceAvailableLayout.setVisibility(VISIBLE);
            serviceUnavailableLayout.setVisibility(GONE);
            saveButton.setVisibility(VISIBLE);
        }
    }
}
