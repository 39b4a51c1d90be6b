/*
 * Lets a partner set a store address in one of three ways: search for a place, use the device
 * location, or type it in. It then validates the form and sends it to the profile service.
 * onCreate sets up the views, the map and the Google Play services location clients. It also locks
 * the region fields for submitted or approved profiles and requests the saved store address.
 * Picked places and GPS fixes are written into the shared residentialAddress object;
 * populateAddressFields copies it into the form and moveCameraToLocation turns it into a map
 * position. The save tap reads the form back, adds the stored coordinates and passes an
 * UpdateStoreAddressNew to the communicator with a response listener.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.calteto.gramit.PermissionManager;
import com.calteto.gramit.models.Permission;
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
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.appbar.AppBarLayout;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.factories.PermissionFactory;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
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

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the click listener for every tappable view, the map-ready callback and the
 * GoogleApiClient connection callbacks; the three connection callbacks have empty bodies.
 */
public class StoreAddressActivity extends BaseActivity implements OnMapReadyCallback,View.OnClickListener,GoogleApiClient.ConnectionCallbacks,GoogleApiClient.OnConnectionFailedListener{

    public TextView selectedLocationText,thalukaText,districtText,stateText,urbanRuralText,mandatoryFieldText;
    public AppBarLayout appBarLayout;
    public TextView urbanView,ruralView;
    public Button saveButton;
    public ImageView backButton,collapseButton,gpsButton;
    public EditText streetAddress,residentialNumber,landmarkEdit,cityEdit,pincodeEdit,districtEdit,stateEdit,thalukaEdit;
    public RelativeLayout searchView;
    /**
     * Starts as urban. setRuralUrbanSelection keeps it in step with the two toggle views, and it
     * is read only when the save request is built.
     */
    public boolean ruralSelected=false;
    public Handler handler;
    /**
     * Working address shared by the place picker, the GPS callback, the form filler and the save
     * handler. It is never replaced in this class, so each source overwrites only the fields it
     * sets and older values stay otherwise.
     */
    public ResidentialAddress residentialAddress=new ResidentialAddress();
    public final List<ErrorDetails> errorDetails=new ArrayList<>();
    public GoogleApiClient googleApiClient;
    public LocationRequest locationRequest;
    public FusedLocationProviderClient fusedLocationClient;
    public static final String TAG = StoreAddressActivity.class.getSimpleName();
    /**
     * Rebuilt on every save tap that passes the field and network checks, even when the later
     * location or store-number check stops the send.
     */
    public UpdateStoreAddressNew updateRequest;



    /**
     * Returning false stops the user from dragging the app bar, so the form panel opens and closes
     * only through the collapse button in onClick.
     */
    public final AppBarLayout.Behavior.DragCallback dragCallback=new AppBarLayout.Behavior.DragCallback(){

        @Override
        public boolean canDrag(AppBarLayout appBarLayout) {
            return false;
        }
    };

    @Override
    @SuppressLint("MissingPermission")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String resultCodeDisplay = Integer.toString(resultCode);
        String intentDisplay = String.valueOf(data);
        switch (requestCode){
            case Constants.AUTOCOMPLETE_REQUEST_CODE:
                switch (resultCode) {
                    case RESULT_OK:
                        // The place carries only the fields listed in the search_view branch of
                        // onClick, so only those are read here.
                        Place place = Autocomplete.getPlaceFromIntent(data);
                        place.toString();
                        LatLng latLng = place.getLatLng();
                        residentialAddress.setName(place.getName());
                        // Coordinates are stored as strings. Without a LatLng the previous
                        // coordinates remain, and the save check, which only tests that they are
                        // non-blank, still accepts them.
                        if (latLng != null) {
                            residentialAddress.setLatitude(String.valueOf(latLng.latitude));
                            residentialAddress.setLongitude(String.valueOf(latLng.longitude));
                        }
                        String address = place.getAddress();
                        if (address!=null) {
                            // The last three comma-separated parts (digits removed) form the city, the rest the street address.
                            String[] splitAdress = address.split(",", -1);
                            // Walks the parts from last to first. With five parts A,B,C,D,E the
                            // test i > 1 puts E, D and C in the primary (city) text and B and A in
                            // the secondary text. With only two parts every index exceeds -2, so
                            // both go to the city and the secondary text stays empty.
                            int i = (splitAdress.length - 1);
                            String addressResultPrimary = "";
                            String addressResultSecondary = "";
                            while (i > -1) {
                                // Computed for every part but used only in the primary branch, so
                                // the street parts keep their digits.
                                String finalResult = splitAdress[i].replaceAll("\\d", "");
                                if (i > (splitAdress.length - 4)) {
                                    addressResultPrimary = com.android.tools.r8.AppHelpers.concatThreeStrings(finalResult, ",", addressResultPrimary);
                                } else {
                                    addressResultSecondary = com.android.tools.r8.AppHelpers.appendThreeFromValues(new StringBuilder(), splitAdress[i], ",", addressResultSecondary);
                                }
                                i--;
                            }
                            String placeName = com.android.tools.r8.AppHelpers.appendPlaceNameAndSuffixes(place, new StringBuilder(), ",", addressResultSecondary);
                            // Each string is passed to the helper only when non-empty, so an empty
                            // city text stays empty.
                            if (addressResultPrimary.length() > 0)
                                addressResultPrimary = com.android.tools.r8.AppHelpers.substringFromEndOffset(addressResultPrimary, -1, 0);
                            if (placeName.length() > 0)
                                placeName = com.android.tools.r8.AppHelpers.substringFromEndOffset(placeName, -1, 0);
                            AddressComponents placeQuery = place.getAddressComponents();
                            // Stays 0 when no component has the postal_code type. The pin is then
                            // stored as "0", and populateAddressFields clears the pincode field
                            // because it shows only pins above zero.
                            long placeQueryPin = 0;
                            if (placeQuery != null) {
                                List<AddressComponent> components = placeQuery.asList();
                                int componentAmount = components.size();
                                String componentsText = components.toString();
                                for (int j = 0; j < components.size(); j++) {
                                    AddressComponent component = components.get(j);
                                    List<String> types = component.getTypes();
                                    for (int k = 0; k < types.size(); k++) {
                                        String type = types.get(k);
                                        if (types.get(k).equals("postal_code")) {
                                            AddressComponent placeQueryResultPin = components.get(j);
                                            placeQueryPin = Long.parseLong(placeQueryResultPin.getName());

                                            // This break leaves only the types loop while the
                                            // component loop keeps going, so if several components
                                            // carry postal_code the last one decides the pin.
                                            break;
                                        }
                                    }
                                }
                            }
                            residentialAddress.setPin(String.valueOf(placeQueryPin));
                            residentialAddress.setCity(addressResultPrimary);
                            residentialAddress.setStreetAddress(placeName);
                        }
                        // Runs even when the place had no address, so the form and map then
                        // reflect only the new name and, when present, the new coordinates.
                        populateAddressFields();
                        moveCameraToLocation();
                        break;
                    case AutocompleteActivity.RESULT_ERROR:
                        // Shows the status message, or the status text when the message is null.
                        Status status = Autocomplete.getStatusFromIntent(data);
                        String result=status.getStatusMessage();
                        Toast.makeText(this, result != null ? result : status.toString(), Toast.LENGTH_LONG).show();
                        break;

                    default:
                }
                break;
            case 199:
                switch (resultCode){
                    case RESULT_OK:
                        // Starts fresh fixes with locationCallback, which stores the first
                        // delivered batch and then removes itself, so this gives one location
                        // update rather than continuous tracking.
                        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
                        break;
                    case Activity.RESULT_CANCELED:
                        // A cancelled prompt only shows the GPS message and requests no location.
                        com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this, R.string.rd_GPS_validation,getApplicationContext(), 2);
                        break;
                    default:
                        break;
                }
        }

    }

    /**
     * Styles the two views as one toggle, giving the chosen view the orange active background and
     * white text and the other the plain background and purple text. The flag records which view
     * was chosen.
     */
    public final void setRuralUrbanSelection(boolean isRuralSelected) {
        if (isRuralSelected) {
            ruralSelected = true;
            ruralView.setBackground(ContextCompat.getDrawable(this, R.drawable.radio_group_active_orange));
            urbanView.setBackground(ContextCompat.getDrawable(this, R.drawable.radio_group_background));
            ruralView.setTextColor(ContextCompat.getColor(this, R.color.white));
            urbanView.setTextColor(ContextCompat.getColor(this, R.color.illustrationsPurple));
        } else {
            ruralSelected = false;
            urbanView.setBackground(ContextCompat.getDrawable(this, R.drawable.radio_group_active_orange));
            ruralView.setBackground(ContextCompat.getDrawable(this, R.drawable.radio_group_background));
            urbanView.setTextColor(ContextCompat.getColor(this, R.color.white));
            ruralView.setTextColor(ContextCompat.getColor(this, R.color.illustrationsPurple));

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.save_button:
                String district=districtEdit.getText().toString();
                if (com.android.tools.r8.AppHelpers.isEditTextEmptyCheck(thalukaEdit)) {
                    com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this, R.string.mp_sa_enter_thaluka,getApplicationContext(), 2);
                    break;
                }
                if (com.android.tools.r8.AppHelpers.isEditTextEmptyCheck(districtEdit)) {
                    com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this, R.string.mp_sa_enter_district,getApplicationContext(), 2);
                    break;
                }
                if (com.android.tools.r8.AppHelpers.isEditTextEmptyCheck(stateEdit)) {
                    com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this, R.string.mp_sa_enter_state,getApplicationContext(), 2);
                    break;
                }
                // The pincode must not be empty and must have a trimmed length of exactly 6, so a
                // five-digit entry such as 56003 stops here.
                if (com.android.tools.r8.AppHelpers.isEditTextEmpty(pincodeEdit)||(com.android.tools.r8.AppHelpers.trimmedTextLength(pincodeEdit)!=6)){
                    com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this,R.string.pincode_is_mandatory,getApplicationContext(),2);
                   break;
                } if (com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(streetAddress)){
                    com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this,R.string.street_address_is_mandatory,getApplicationContext(),2);
                    break;
                }
                if (com.android.tools.r8.AppHelpers.isTrimmedEditTextEmpty(cityEdit)){
                    com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this,R.string.city_is_mandatory,getApplicationContext(),2);
                    break;
                }
                // Checked before the request is built, so an offline tap leaves updateRequest as
                // it was.
                if (!NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
                    com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this, R.string.common_no_internet_message, getApplicationContext(), 3);
                    break;
                }
                // Text values are trimmed, country and type are fixed strings, and the rural flag
                // comes from the toggle.
                updateRequest=new UpdateStoreAddressNew();
                updateRequest.setCity(cityEdit.getText().toString().trim());
                updateRequest.setEntityNumber(residentialNumber.getText().toString().trim());
                updateRequest.setLandmark(landmarkEdit.getText().toString().trim());
                updateRequest.setPin(pincodeEdit.getText().toString().trim());
                updateRequest.setCity(cityEdit.getText().toString().trim());
                updateRequest.setState(stateEdit.getText().toString().trim());
                updateRequest.setStreetAddress(streetAddress.getText().toString().trim());
                updateRequest.setTaluka(thalukaEdit.getText().toString().trim());
                updateRequest.setDistrict(districtEdit.getText().toString().trim());
                updateRequest.setCountry("India");
                updateRequest.setType("store");
                updateRequest.setIsRuralArea(ruralSelected);
                // Coordinates come from residentialAddress, not from the form, so typed text alone
                // never supplies them. In this class they are set by the place picker and the
                // location callback.
                if (null != residentialAddress.getLatitude()) {
                    updateRequest.setLatitude(residentialAddress.getLatitude());
                }
                if (null != residentialAddress.getLongitude()) {
                    updateRequest.setLongitude(residentialAddress.getLongitude());
                }
                // Both coordinates must be non-null and non-blank after trimming; otherwise the
                // user is asked to choose the location again.
                if (!(null != residentialAddress.getLatitude() && residentialAddress.getLatitude().trim().length() > 0
                        && null != residentialAddress.getLongitude() && residentialAddress.getLongitude().trim().length() > 0)) {
                    com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this, R.string.cs_select_location_again, getApplicationContext(), 2);
                    break;
                }
                // An empty store number passes. A filled one may use only letters, digits, spaces,
                // commas, periods, slashes and hyphens, so "12/B-3" passes and "#12" does not.
                if (!(TextUtils.isEmpty(updateRequest.getEntityNumber())) && (!updateRequest.getEntityNumber().matches("[a-zA-Z0-9 ,./-]*"))){
                    com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this, R.string.address_store_number_check, getApplicationContext(), 2);
                    break;
                }
                // The reply is handled by StoreAddressResponseListener; a RestError raised while
                // starting the call shows the default error message instead.
                try{
                    PartnerProfileServiceCommunicator communicator=PartnerProfileServiceCommunicator.initialize(this.getApplicationContext());
                    communicator.updateStoreAddress(updateRequest,new StoreAddressResponseListener(this));

                }catch (RestError restError){
                    com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this,R.string.common_default_error_message,getApplicationContext(),3);
                    break;
                }
                break;
            case R.id.back_button:
                finish();
                break;
            case R.id.search_view:
                List<Place.Field> placeFields= Arrays.asList(Place.Field.ID, Place.Field.NAME,
                        Place.Field.LAT_LNG,Place.Field.ADDRESS,Place.Field.ADDRESS_COMPONENTS);
                // The country filter limits search results to India.
                Intent autocompleteIntent= new Autocomplete.IntentBuilder(
                        AutocompleteActivityMode.FULLSCREEN,placeFields).setCountry("IN").build
                        (this);
                // The result arrives in onActivityResult. The field list
                // fixes which place data that handler can read.
                startActivityForResult(autocompleteIntent, Constants.AUTOCOMPLETE_REQUEST_CODE);
                break;
            case R.id.collapse_form_view:
                // A negative top means the app bar is at least partly collapsed, so the tap
                // expands it; otherwise the tap collapses it.
                if (appBarLayout.getTop()<0)appBarLayout.setExpanded(true);
                else appBarLayout.setExpanded(false);
                break;
            case R.id.gps_button:
                ArrayList<Permission> permissions = new ArrayList<>();
                // Only the fine location permission is tested, so holding coarse permission alone
                // leads to a permission request.
                boolean gpsAllowed= ContextCompat.checkSelfPermission(StoreAddressActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                // The permission request ends this handler, so the location-mode check below
                // runs only once permission has been granted.
                if (!(gpsAllowed)){
                    permissions.add(PermissionFactory.createLocationPermission(Boolean.FALSE,PermissionFactory.getLocationPermission()));
                    PermissionManager manager=new PermissionManager();
                    manager.permissions=permissions;
                    manager.theme=R.style.white_dialog_style;
                    manager.requestPermissions(StoreAddressActivity.this);
                    break;
                }
                // Starts as off, so if the setting is missing location counts as disabled and the
                // tap goes to the settings-check branch.
                int mode = Settings.Secure.LOCATION_MODE_OFF;
                try {
                    mode = Settings.Secure.getInt(this.getContentResolver(), Settings.Secure.LOCATION_MODE);
                } catch (Settings.SettingNotFoundException e) {

                }
                boolean gps_enabled = (mode != Settings.Secure.LOCATION_MODE_OFF);
                if (gps_enabled) {
                    // With location on, the last known fix is handed to
                    // StoreLocationSuccessListener; fresh updates start only after the settings
                    // prompt returns OK.
                    Task<Location> locationResult = fusedLocationClient.getLastLocation();
                    OnSuccessListener successListener = new StoreLocationSuccessListener(this);
                    locationResult.addOnSuccessListener(this, successListener);
                } else if (googleApiClient != null) {
                    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                            .addLocationRequest(locationRequest);
                    builder.setAlwaysShow(true);
                    PendingResult<LocationSettingsResult> result =
                            LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
                    result.setResultCallback(new LocationSettingsResultCallback5(this));
                }
                break;
            case R.id.tvUrban:
                // The two toggle views call the same method with opposite values.
                setRuralUrbanSelection(false);
                break;
            case R.id.tvRural:
                setRuralUrbanSelection(true);
                break;
        }
    }

    /**
     * Copies residentialAddress into the form. Most fields are skipped when their source is empty,
     * so earlier text stays. The street fills both the street field and the label, and a non-null
     * name then replaces the label text.
     */
    public final void populateAddressFields(){
        if (!TextUtils.isEmpty(residentialAddress.getStreetAddress())) {
            streetAddress.setText(residentialAddress.getStreetAddress());
            selectedLocationText.setText(residentialAddress.getStreetAddress());
        }
        if (residentialAddress.getName()!=null) selectedLocationText.setText(residentialAddress.getName());
        // Sets the number whenever getFlatNumber is non-null; a null value becomes "null" through
        // String.valueOf and fails the second test.
        if (residentialAddress.getFlatNumber()!=null ||!String.valueOf(residentialAddress.getFlatNumber()).equals("null")) residentialNumber.setText(String.valueOf(residentialAddress.getFlatNumber()));
        if (!TextUtils.isEmpty(residentialAddress.getCity())) cityEdit.setText(residentialAddress.getCity());
        // A pin that is not a number is ignored and the field keeps its text. Zero or below clears
        // the field, which is how the "0" stored for places without a postal code shows up.
        try {
            if(residentialAddress.getPin()!=null){
                long pinCode=Long.parseLong(residentialAddress.getPin());
                if(pinCode>0){
                    pincodeEdit.setText(String.valueOf(pinCode));
                } else pincodeEdit.setText("");}
        }catch (Exception e){
        }
        if (!TextUtils.isEmpty(residentialAddress.getLandmark())) landmarkEdit.setText(residentialAddress.getLandmark());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap=googleMap;
        UiSettings settings=com.android.tools.r8.AppHelpers.configureCompassAndToolbar(googleMap,false,false);
        com.android.tools.r8.AppHelpers.configureMapTypeAndControls(this.googleMap,GoogleMap.MAP_TYPE_NORMAL,settings,false,false);
        com.android.tools.r8.AppHelpers.configureGestures(settings,true,true,false,true);
    }

    /**
     * Null until onMapReady.
     */
    public GoogleMap googleMap=null;


    /**
     * Attached and detached only through setCameraMoveListenerEnabled; its handling lives in
     * StoreMapMoveListener.
     */
    public final GoogleMap.OnCameraMoveListener cameraMoveListener=new StoreMapMoveListener(this);

    /**
     * Requires googleMap to be set; moveCameraToLocation checks that before calling.
     */
    public final void setCameraMoveListenerEnabled(boolean enable) {
        if (enable) googleMap.setOnCameraMoveListener(cameraMoveListener);
        else googleMap.setOnCameraMoveListener(null);
    }


    /**
     * Removes itself after the first result, or at once on a null result, so each request started
     * with it delivers at most one batch. Each location in the batch overwrites the coordinates
     * and moves the camera, so the last one stays.
     */
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult == null) {
                fusedLocationClient.removeLocationUpdates(locationCallback);
                return;
            }
            for (Location location : locationResult.getLocations()) {
                residentialAddress.setLatitude(String.valueOf(location.getLatitude()));
                residentialAddress.setLongitude(String.valueOf(location.getLongitude()));
                moveCameraToLocation();
            }
            fusedLocationClient.removeLocationUpdates(locationCallback);
        }
    };

    /**
     * Needs both coordinates as numeric strings and returns early if either is null. The move
     * listener is detached while the update is issued and reattached right after. The camera
     * targets the point at zoom 17.5 with no tilt, and the helper is given a bearing of 0.
     */
    public final void moveCameraToLocation() {
        if (residentialAddress.getLatitude() == null || residentialAddress.getLongitude() == null) return;
        LatLng markerLocation = new LatLng(Double.parseDouble(residentialAddress.getLatitude()), Double.parseDouble(residentialAddress.getLongitude()));
        if(googleMap!=null){
            setCameraMoveListenerEnabled(false);
            CameraPosition.Builder cameraBuilder=new CameraPosition.Builder().target(markerLocation).zoom((float) 17.5).tilt(0);
            CameraUpdate cameraUpdate = com.android.tools.r8.AppHelpers.buildBearingCameraUpdate(cameraBuilder,0.0F);
            googleMap.animateCamera(cameraUpdate);
            setCameraMoveListenerEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_address);
        MapView mapView = findViewById(R.id.map_view);
        // The map view gets onCreate and onResume here and its other lifecycle calls in the
        // matching activity methods below; getMapAsync later delivers onMapReady.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();
        mapView.getMapAsync(this);
        appBarLayout=findViewById(R.id.app_bar_layout);
        collapseButton=findViewById(R.id.collapse_form_view);
        backButton=findViewById(R.id.back_button);
        saveButton=findViewById(R.id.save_button);
        TextView residentialAddressText=findViewById(R.id.residential_address);
        residentialNumber=findViewById(R.id.residential_number);
        streetAddress=findViewById(R.id.street_address);
        cityEdit=findViewById(R.id.city);
        pincodeEdit=findViewById(R.id.pincode);
        landmarkEdit=findViewById(R.id.landmark);
        searchView=findViewById(R.id.search_view);
        gpsButton=findViewById(R.id.gps_button);
        selectedLocationText=findViewById(R.id.selected_location);
        mandatoryFieldText=findViewById(R.id.tvMandatoryFieldText);
        districtText = findViewById(R.id.district_text);
        thalukaText = findViewById(R.id.thaluka_text);
        stateText = findViewById(R.id.state_text);
        urbanRuralText = findViewById(R.id.tvUrbanRuralText);
        thalukaEdit = findViewById(R.id.thaluka);
        districtEdit = findViewById(R.id.district);
        stateEdit = findViewById(R.id.state);
        urbanView = findViewById(R.id.tvUrban);
        ruralView = findViewById(R.id.tvRural);
        handler=new Handler();
        // Assumes the app bar sits in a CoordinatorLayout. Replacing its behavior with one that
        // carries dragCallback is what disables dragging.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(dragCallback);
        layoutParams.setBehavior(behavior);
        SpannableString mandatoryFieldSpannable = new SpannableString(getString(R.string.mandatory_fields_required_for_approval));
        SpannableString thalukaFieldSpannable = new SpannableString(getString(R.string.mp_sa_thaluka));
        SpannableString districtFieldSpannable = new SpannableString(getString(R.string.mp_sa_district));
        SpannableString stateFieldSpannable = new SpannableString(getString(R.string.mp_sa_state));
        SpannableString urbanRuralFieldSpannable = new SpannableString(getString(R.string.mp_sa_urban_rural));
        // The first character of the mandatory note and the
        // last character of each label are colored orange, and the labels assume non-empty
        // strings.
        mandatoryFieldSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_partner)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        thalukaFieldSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_partner)), thalukaFieldSpannable.length() - 1, thalukaFieldSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        districtFieldSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_partner)), districtFieldSpannable.length() - 1, districtFieldSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        stateFieldSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_partner)), stateFieldSpannable.length() - 1, stateFieldSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        urbanRuralFieldSpannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.orange_partner)), urbanRuralFieldSpannable.length() - 1, urbanRuralFieldSpannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mandatoryFieldText.setText(mandatoryFieldSpannable);
        thalukaText.setText(thalukaFieldSpannable);
        districtText.setText(districtFieldSpannable);
        stateText.setText(stateFieldSpannable);
        urbanRuralText.setText(urbanRuralFieldSpannable);
        collapseButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        searchView.setOnClickListener(this);
        gpsButton.setOnClickListener(this);
        urbanView.setOnClickListener(this);
        ruralView.setOnClickListener(this);
        boolean googlePlayServicesAvailable=false;
        GoogleApiAvailability api = GoogleApiAvailability.getInstance();

        int result = api.isGooglePlayServicesAvailable(this.getApplicationContext());

        // There are three outcomes. Success enables the API client. A user-resolvable error shows
        // the Play services dialog with request code 1000. Any other error shows the
        // unsupported-device message. Only success builds googleApiClient, which the gps button
        // needs for the settings prompt.
        if (result != ConnectionResult.SUCCESS)
        {
            if (!api.isUserResolvableError(result))
            {
                com.android.tools.r8.AppHelpers.showStoreAddressMessage(this, R.string.rd_device_not_support,getApplicationContext(), 2);

            }
            else
            {

                Dialog dialog = api.getErrorDialog(this, result, 1000);
                dialog.show();
            }
        }
        else
        {
            googlePlayServicesAvailable=true;
        }
        if (googlePlayServicesAvailable) {
            googleApiClient = new GoogleApiClient.Builder(this.getApplicationContext())
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .build();
            googleApiClient.connect();
        }
        // Places must be initialized before the search view opens the autocomplete screen.
        Places.initialize(this.getApplicationContext(), getResources().getString(R.string.API_KEY));
        PlacesClient placesClient=Places.createClient(this);
        LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // Uses high accuracy, a 30 s interval and a 5 s fastest interval, though locationCallback
        // removes itself after the first batch.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30000L);
        locationRequest.setFastestInterval(5000L);
        LocationManager lm = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        // A missing or malformed user JSON, or a missing result, profile or status key, is caught
        // and leaves the region fields editable.
        String data= SharedPreferencesHelper.getInstance().preferences.getString("User Json", null);
        if (!(TextUtils.isEmpty(data))){
            try {
                JSONObject json_users = new JSONObject(data);
                JSONObject json_result=json_users.getJSONObject("result");
                JSONObject profileObj=json_result.getJSONObject("profile");
                String status=String.valueOf(profileObj.get("status"));
                // A submitted or approved status, matched case-insensitively, locks taluka, state
                // and district so they cannot be edited.
                if (status.equalsIgnoreCase("submitted")||status.equalsIgnoreCase("approved")) {
                    thalukaEdit.setEnabled(false);
                    stateEdit.setEnabled(false);
                    districtEdit.setEnabled(false);
                }

            } catch (JSONException e) {

            }
        }
        // Requests the saved store address, whose reply goes to
        // ResidentialAddressResponseListener4; without network only a message is shown and nothing
        // is loaded.
        if (NetworkHelper.getOrCreateInstance(this.getApplicationContext()).isNetworkAvailable(true)) {
            GetResidentialAddressRequestNew request = new GetResidentialAddressRequestNew();
            try {
                PartnerProfileServiceCommunicator communicator = PartnerProfileServiceCommunicator.initialize(this.getApplicationContext());
                communicator.getStoreAddress(request, new ResidentialAddressResponseListener4(this));
            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        } else {
            com.android.tools.r8.AppHelpers.showStoreAddressMessage(StoreAddressActivity.this, R.string.common_no_internet_message, getApplicationContext(), 3);
        }

    }

    @Override
    public void onDestroy() {
        // Teardown forwards to the map view before calling super, while onStart and onResume call
        // super first.
        MapView mapView = findViewById(R.id.map_view);
        mapView.onDestroy();
        // The client is null when Play services were unavailable, hence the check.
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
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
    public void onStart() {
        // Forwards the start to the map view after the activity starts.
        super.onStart();
        MapView mapView = findViewById(R.id.map_view);
        mapView.onStart();
    }

    @Override
    public void onResume() {
        // Forwards resume to the map view, which also got onResume once in onCreate.
        super.onResume();
        MapView mapView = findViewById(R.id.map_view);
        mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map view is paused before the activity.
        MapView mapView = findViewById(R.id.map_view);
        mapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        // The map view is stopped before the activity.
        MapView mapView = findViewById(R.id.map_view);
        mapView.onStop();
        super.onStop();
    }
}
