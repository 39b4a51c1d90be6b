/*
 * Lets the user choose a UBS store near a cached address before going on to schedule a VR visit.
 * onCreate binds the views, reads the plan extras, shows a disclaimer dialog and attaches the
 * store list with a scroll listener. checkServiceAndLoadStores sends a service availability
 * request for the cached pincode, and onServiceAvailable either shows the store list and calls
 * fetchUbsStores or shows the service-check view. Choosing another address in the location sheet
 * caches it in preferences through onSavedAddressSelected and then runs the same check again. The
 * shared stores list feeds the adapter and sets the paging offset. The next button passes the
 * selected store and the incoming extras on to ScheduleVRVisitNewActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VRUBSStoresListAdapter;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.ThreeDModePlanDetails;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresVRResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Takes view clicks, saved-address callbacks from the location sheet and service availability
 * answers, all through this one instance.
 */
public class ScheduleUbsStoreVrActivity extends BaseActivity implements View.OnClickListener,
        SetSelectedLocationListener, ServiceCommunicator.CheckServiceAvailable {
    public static final String TAG = ScheduleUbsStoreVrActivity.class.getSimpleName();
    public RelativeLayout addLocationView;
    public Button nextButton;
    public TextView changeAddressText;
    public TextView plotAddressView;
    public LinearLayout storesListLayout;
    public RecyclerView storesRecyclerView;
    public RelativeLayout emptyView;
    public RelativeLayout serviceCheckView;
    public SharedPreferencesHelper preferences;
    /**
     * Replaced by the value from the extras in onCreate, which is null when the key is missing,
     * and forwarded unchanged on next.
     */
    public String resourcePath = "";
    public long serviceRequestId;
    public MyDesignDetailVr vrDetail;
    public VRDesignLibraryDetailResult vrPlotDetail;
    public Integer customerId;
    public String bundleType;
    public UtecLoaderView loaderView;
    public ImageView callIcon;
    public ThreeDModePlanDetails planDetails;
    public String reschedulePlan;

    public VRUBSStoresListAdapter storesAdapter;
    /**
     * The same list instance is given to the adapter in onCreate. Its size is used as the offset
     * of the next page request, so clearing it restarts paging from zero.
     */
    public List<QueryUBSVRData> stores = new ArrayList<>();
    /**
     * Index into stores that is forwarded on next. It is reset to 0 whenever the availability
     * check passes, because the list is cleared at that point.
     */
    public int selectedStoreIndex;
    public int visibleItemCount;
    public int totalItemCount;
    public int pastVisibleItems;
    /**
     * While true, fetchUbsStores returns without sending anything. It is set just before a request
     * is built, and in the code here it is cleared only when building the request throws.
     */
    public boolean isFetchingStores = false;
    public boolean hasStores = false;
    public Integer storeOffset = 0;

    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

    /**
     * The next button refuses to continue until this is true. It is reset on each successful
     * availability check, so a store picked for an earlier address does not carry over.
     */
    public boolean isStoreSelected = false;
    /**
     * Handed to each new location sheet as its current address.
     */
    public String currentAddress = "";
    /**
     * Keeps its previous value when none of the three address rules in onSavedAddressSelected
     * applies, and that previous value is then cached again.
     */
    public String fullAddress = "";
    /**
     * Forwarded as type_of_plan only when it is non-empty.
     */
    public String planType = "";
    public String childRequestId;
    /**
     * Null until the first address click, which is why onActivityResult checks it before saving.
     */
    public BottomLocationChanged bottomLocation;

    /**
     * Given to the adapter, with this activity, so that taps on store rows reach the activity.
     */
    public final RecyclerViewClickListener storeClickListener = new UbsStoreVrClickListener(this);

    @Override
    public void onSavedAddressSelected(long pincode, SaveAddressDetails saveAddressDetails) {
        saveAddressDetails.getPincode();
        String houseno = saveAddressDetails.getStreetAddress();
        String city = saveAddressDetails.getCity();

        // First rule: when street and city are present, all address fields are joined with commas.
        if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.getPincode())) && !TextUtils.isEmpty(houseno) &&
                !TextUtils.isEmpty(city)) {
            fullAddress = com.android.tools.r8.AppHelpers.appendFullAddress(saveAddressDetails, new StringBuilder(), ",", ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) &&
                !TextUtils.isEmpty(saveAddressDetails.getCity())) {
            fullAddress = com.android.tools.r8.AppHelpers.appendPincodeAndCity(saveAddressDetails, new StringBuilder(), ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) &&
                !TextUtils.isEmpty(saveAddressDetails.getStreetAddress())) {
            fullAddress = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(saveAddressDetails, new StringBuilder(), ",");
        }

        // The values must be cached before reloadStoresIfOnline runs, because
        // checkServiceAndLoadStores and fetchUbsStores read the pincode, city and address only
        // from preferences.
        preferences.setCacheAddressLatitude(saveAddressDetails.getLatitude());
        preferences.setCacheAddressLongitude(saveAddressDetails.getLongitude());
        preferences.setCacheAddressCity(saveAddressDetails.getCity());
        preferences.setCacheAddressPincode(String.valueOf(saveAddressDetails.getPincode()));
        preferences.setCacheAddress(fullAddress);

        reloadStoresIfOnline();
    }

    @Override
    public void onServiceAvailable(ServiceResponse serviceResponse) {
        if (serviceResponse.getPayload().size() > 0) {
            if (serviceResponse.getPayload().get(0).isAvailable() == 1) {
                addLocationView.setVisibility(View.GONE);
                serviceCheckView.setVisibility(View.GONE);
                storesListLayout.setVisibility(View.VISIBLE);

                // Emptying the list makes stores.size() zero, so the next search starts at offset
                // 0 for the new address instead of appending to the stores of the old one.
                if (stores.size() > 0) {
                    stores.clear();
                }
                isStoreSelected = false;
                selectedStoreIndex = 0;

                // The loader from the availability request is dismissed first, because
                // fetchUbsStores shows its own loader.
                loaderView.dismissUtecLoader(this);
                fetchUbsStores();
            } else {
                serviceCheckView.setVisibility(View.VISIBLE);
                addLocationView.setVisibility(View.GONE);
                storesListLayout.setVisibility(View.GONE);
                loaderView.dismissUtecLoader(this);
            }
        } else {
            // Handle empty payload
            serviceCheckView.setVisibility(View.VISIBLE);
            addLocationView.setVisibility(View.GONE);
            storesListLayout.setVisibility(View.GONE);
            loaderView.dismissUtecLoader(this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With request code 1001 the address picked in the location sheet is saved only on
        // RESULT_OK, through bottomLocation if an earlier click created it. Request code
        // 103 reloads whatever the result code is.
        if (resultCode == RESULT_OK && 1001 == requestCode) {
            if (bottomLocation != null) {
                bottomLocation.saveSelectedAddress();
            }
            reloadStoresIfOnline();
        }

        if (requestCode == 103) {
            reloadStoresIfOnline();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        // The update button, the update text, the plot address and the change text all open the
        // same location sheet.
        switch (v.getId()) {
            case R.id.update_address_button:
            case R.id.update_location_text:
            case R.id.plot_address:
            case R.id.change_text:
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                    // A new sheet is created on each click and kept in the field, so that a 1001
                    // result can save through it. The picked address comes back through
                    // onSavedAddressSelected.
                    bottomLocation = new BottomLocationChanged(
                            getApplicationContext(),
                            this,
                            this::onSavedAddressSelected,
                            null,
                            false,
                            currentAddress
                    );
                    bottomLocation.showLocationDialog();
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
                }
                break;

            case R.id.back_button:
                finish();
                break;

            case R.id.next_button:
                if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
                    // The displayed address is checked before the store selection, so with neither
                    // set the user is asked for the location first.
                    if (plotAddressView.getText().toString().trim().isEmpty()) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please update location.", 2);
                    } else if (!isStoreSelected) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please select store.", 2);
                    } else {
                        Intent scheduleVRActivityIntent = new Intent(this, ScheduleVRVisitNewActivity.class);
                        Bundle scheduleVRBundle = new Bundle();
                        scheduleVRBundle.putString("resourcePath", resourcePath);
                        // isStoreSelected guards this lookup. selectedStoreIndex has to point
                        // inside stores, which is cleared and refilled on every availability
                        // check.
                        scheduleVRBundle.putParcelable("ubsStoreInfo", stores.get(selectedStoreIndex));
                        scheduleVRBundle.putLong("serviceRequestId", serviceRequestId);
                        scheduleVRBundle.putParcelable("vr_detail", vrDetail);
                        String plotAddress = plotAddressView.getText().toString().trim();
                        scheduleVRBundle.putString("RESIDENTIAL_ADDRESS", plotAddress);
                        scheduleVRBundle.putSerializable("VR_PLOT_DETAIL", vrPlotDetail);
                        // customerId is unboxed here, and onCreate sets it to 0 when the extras
                        // omit it.
                        scheduleVRBundle.putInt("customerId", customerId);
                        scheduleVRBundle.putString("bundleType", bundleType);
                        scheduleVRBundle.putParcelable("serviceinfo", planDetails);
                        // When planType is empty, the key is left out entirely instead of being
                        // sent as an empty value.
                        if (!TextUtils.isEmpty(planType)) {
                            scheduleVRBundle.putString("type_of_plan", planType);
                        }
                        scheduleVRBundle.putString("childRequestId", childRequestId);
                        scheduleVRBundle.putString("reschedulePlan", reschedulePlan);
                        scheduleVRActivityIntent.putExtras(scheduleVRBundle);
                        startActivityForResult(scheduleVRActivityIntent, 900);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
                }
                break;

            case R.id.call_icon:
                // From Android M on, CALL_PHONE is a runtime permission. Without it this click
                // only asks for it with request code 3 and does not dial.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        dialSupport();
                    }
                } else {
                    dialSupport();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_ubs_vr);

        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());

        changeAddressText = this.findViewById(R.id.change_text);
        changeAddressText.setOnClickListener(this);

        ImageView backButton = this.findViewById(R.id.back_button);
        plotAddressView = this.findViewById(R.id.plot_address);
        backButton.setOnClickListener(this);
        plotAddressView.setOnClickListener(this);

        emptyView = this.findViewById(R.id.empty_view);
        emptyView.setVisibility(View.GONE);

        addLocationView = this.findViewById(R.id.add_location_view);
        addLocationView.setVisibility(View.GONE);

        TextView updateLocationButton = this.findViewById(R.id.update_address_button);
        TextView updateLocationText = this.findViewById(R.id.update_location_text);
        nextButton = findViewById(R.id.next_button);
        storesListLayout = this.findViewById(R.id.ubs_list_linear);
        storesRecyclerView = this.findViewById(R.id.ubs_list_recycleview);
        serviceCheckView = this.findViewById(R.id.service_check_relative);
        loaderView = this.findViewById(R.id.utec_loader_view);
        callIcon = this.findViewById(R.id.call_icon);

        updateLocationButton.setOnClickListener(this);
        updateLocationText.setOnClickListener(this);
        backButton.setOnClickListener(this);
        plotAddressView.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        emptyView.setOnClickListener(this);
        storesListLayout.setOnClickListener(this);
        callIcon.setOnClickListener(this);

        // Runs after every view it touches is bound but before the extras are read, so it relies
        // only on preferences. Its answer arrives asynchronously in onServiceAvailable.
        checkServiceAndLoadStores();
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                resourcePath = bundle.getString("resourcePath");
                serviceRequestId = bundle.getLong("serviceRequestId");
                vrDetail = bundle.getParcelable("vr_detail");
                vrPlotDetail = (VRDesignLibraryDetailResult) bundle.getSerializable("VR_PLOT_DETAIL");
                customerId = bundle.getInt("customerId", 0);
                bundleType = bundle.getString("bundleType");
                planDetails = bundle.getParcelable("serviceinfo");
                planType = bundle.getString("type_of_plan");
                childRequestId = bundle.getString("childRequestId");
                reschedulePlan = bundle.getString("reschedulePlan");
                // planDetails is null when the extra is missing, and the call on it then throws.
                // The exception is swallowed, so the cached address stays on screen. Otherwise the
                // plot address from the plan replaces both the shown text and the cached address.
                try {
                    plotAddressView.setText(planDetails.getPlotAddress());
                    preferences.setCacheAddress(planDetails.getPlotAddress());
                } catch (Exception e) {
                    // Do nothing
                }
            }
        }

        // The disclaimer is shown on every creation of the activity, and both the proceed button
        // and the close symbol get listeners built with this dialog.
        final Dialog vrCovidDialog = new Dialog(ScheduleUbsStoreVrActivity.this);
        vrCovidDialog.setContentView(R.layout.vr_covid_disclaimer_01);
        Window window = com.android.tools.r8.AppHelpers.configureDialogWindowNullCheck(vrCovidDialog, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        TextView proceedButton = (TextView) com.android.tools.r8.AppHelpers.showDialogWithCancelable(Color.TRANSPARENT, window, vrCovidDialog, true, R.id.proceed_btn);
        final ImageView closeSymbol = vrCovidDialog.findViewById(R.id.close_symbol);

        proceedButton.setOnClickListener(new DismissDialogClickListener16(vrCovidDialog));
        closeSymbol.setOnClickListener(new DialogDismissClickListener36(vrCovidDialog));
        vrCovidDialog.show();

        //Infinite Scrolling
        storesRecyclerView.setHasFixedSize(true);
        LinearLayoutManager storesLayoutManager = new LinearLayoutManager(this);
        storesRecyclerView.setLayoutManager(storesLayoutManager);
        storesAdapter = new VRUBSStoresListAdapter(stores, storeClickListener, this);
        storesRecyclerView.setAdapter(storesAdapter);
        storesRecyclerView.addOnScrollListener(new ScheduleUbsStoreVrScrollListener(this, (LinearLayoutManager) storesRecyclerView.getLayoutManager()));

        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.violet));

        // Check for location permission
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 336);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 336);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        String address = preferences.getCacheAddress();
        if (!TextUtils.isEmpty(address)) {
            plotAddressView.setText(address);
        }
    }

    /**
     * Has three outcomes. With no cached address, the add-location prompt is shown. With an
     * address but no pincode, or while offline, only the address text is updated. Otherwise an
     * availability request for the cached pincode is sent, and its answer comes back in
     * onServiceAvailable.
     */
    public final void checkServiceAndLoadStores() {
        if (!TextUtils.isEmpty(preferences.getCacheAddress())) {
            plotAddressView.setText(preferences.getCacheAddress());
            if (!TextUtils.isEmpty(preferences.getCacheAddressPincode())) {
                String pinCode = preferences.getCacheAddressPincode();
                if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                    ServiceRequest serviceRequest = com.android.tools.r8.AppHelpers.createServiceRequestWithAppId(null);
                    com.android.tools.r8.AppHelpers.setRequestPersonaAndPincode(preferences, serviceRequest, pinCode);
                    if (!TextUtils.isEmpty(planType)) {
                        ArrayList<Long> lstServiceType = new ArrayList<>(Collections.singletonList(3L));
                        serviceRequest.setServiceId(lstServiceType);
                    } else {
                        ArrayList<Long> lstServiceType = new ArrayList<>(Collections.singletonList(3L));
                        serviceRequest.setServiceId(lstServiceType);
                    }
                    // The loader view is passed along so the availability request can show it.
                    // onServiceAvailable dismisses it on every path.
                    ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);
                }
            }
        } else {
            serviceCheckView.setVisibility(View.GONE);
            addLocationView.setVisibility(View.VISIBLE);
            storesListLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the UBS stores of the cached city, paged by the number of stores already loaded.
     */
    public final void fetchUbsStores() {
        // Skips the call while a page is already loading, so scroll events cannot start
        // overlapping requests.
        if (!isFetchingStores && NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            loaderView.showUtecLoader(this);
            try {
                isFetchingStores = true;

                ArrayList<String> categories = new ArrayList<>();
                ArrayList<String> cities = new ArrayList<>();
                ArrayList<String> pincodes = new ArrayList<>();

                categories.add("ubsStore");
                // Only the part before the first comma is used as the city
                final String city = SharedPreferencesHelper.getOrCreateInstance(this).getCacheAddressCity();
                // For example, a cached city of "Springfield, North" is sent as "Springfield". A
                // city without a comma, or an empty or null one, is sent unchanged.
                String selectedCity = (!TextUtils.isEmpty(city) && city.contains(","))
                        ? city.substring(0, city.indexOf(','))
                        : city;
                cities.add(selectedCity);
                pincodes.add(SharedPreferencesHelper.getOrCreateInstance(this).getCacheAddressPincode());

                ArrayList<QueryObject> query = new ArrayList<>();
                query.add(new QueryObject(categories, "category"));
                query.add(new QueryObject(cities, "city"));

                // Asks for pages of 20 starting at the number of stores already loaded. With 40
                // stores in the list, the next request asks for 20 starting at offset 40.
                GetSearchRequest searchRequest = new GetSearchRequest(query,
                        20L, (long) stores.size());
                SearchServiceCommunicator searchService = SearchServiceCommunicator.create(this);
                UbsStoresResponseListener responseListener = new UbsStoresResponseListener(this);
                NetworkManager networkManager = NetworkManager.getOrCreateInstance(searchService.context);
                // Posts the query through the shared NetworkManager, which uses the search
                // communicator's context. The reply goes to UbsStoresResponseListener, which is
                // built with this activity.
                networkManager.executeRequest(Request.Method.POST, "https://api.example/searchService/search", searchRequest,
                        GetUBSStoresVRResponse.class, Boolean.FALSE, Boolean.TRUE,
                        GetUBSStoresVRResponse.class.getSimpleName(), Boolean.TRUE, responseListener);
            } catch (com.ralrenor.utecPartner.restObjects.exceptions.MarshallingInternalError restError) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message),
                        3);
                isFetchingStores = false;
                loaderView.dismissUtecLoader(this);
            }
        }
    }

    /**
     * Uses ACTION_CALL, which places the call directly instead of opening the dialer, so it
     * depends on the CALL_PHONE check made in onClick. The new-task flag is set on the intent.
     */
    public final void dialSupport() {
        Intent intent = com.android.tools.r8.AppHelpers.createIntentWithFlags(Intent.ACTION_CALL, Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.parse("tel:18005550199"));
        startActivity(intent);
    }

    /**
     * Does nothing while offline. checkServiceAndLoadStores checks the network again before it
     * sends its request.
     */
    public final void reloadStoresIfOnline() {
        boolean isOnline = NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true);
        if (isOnline) {
            checkServiceAndLoadStores();
        }
    }
}
