/*
 * Lets the user pick the on-site consultancy services offered at the cached address and send a
 * request for them. onCreate and every address change call refreshAddressAndServices, which shows
 * the cached address and asks for plot details and the service catalogue. onServiceAvailable then
 * keeps the homeServiceItems that the availability reply marks available, and setupServiceList
 * draws them. The continue button sends the ticked service ids and the pincode to
 * listPinCodeWiseAdvisories. showAlreadyRaisedDialog lists requests already raised and unticks
 * their services, and openConsultancyForm passes the ticked services on to
 * OnSiteConsultancyNewActivity. availableServices, continueButton and serviceListAdapter are
 * static, so every instance of the activity and the static updateContinueButton share them.
 */
package com.ralrenor.utecPartner.activities.construction_advisory.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.BaseActivity;
import com.ralrenor.utecPartner.activities.construction_advisory.adapter.AlreadyRaisedServiceAdapter;
import com.ralrenor.utecPartner.activities.construction_advisory.model.request.PinCodeWiseCARequest;
import com.ralrenor.utecPartner.activities.construction_advisory.model.response.PinCodeWiseCAPayloadResponse;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.OnSiteServiceListAdapter;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.Payload;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.bundling.communicator.model.home.request.HomeBundleRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomeServiceItem;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.databinding.AlreadyCreatedSrDialogBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.OnSiteListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetPlotAddressRequest;
import com.ralrenor.utecPartner.serviceObjects.constructionAdviosry.data.ConstructionAdvisoryServiceAvailableInfo;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.BottomLocationChanged;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OnSiteConsultancyTestingActivity extends BaseActivity implements View.OnClickListener, OnSiteListener, SetSelectedLocationListener, ServiceCommunicator.CheckServiceAvailable {
    public static final String TAG = OnSiteConsultancyTestingActivity.class.getSimpleName();
    public TextView changeLocationText;
    public TextView updateLocationText, updateLocationLabel;
    public RelativeLayout serviceCheckLayout;
    public LinearLayout infoLayout, updateLocationLayout;
    public TextView plotAddressLabel;
    public TextView plotAddressText;
    public ImageView backButton;
    public String planRequestStatus = "";
    /**
     * Static so that the static updateContinueButton can reach it. It is assigned in onCreate and
     * used there without a null check, so updateContinueButton must not run before the first
     * onCreate.
     */
    public static Button continueButton;
    public TextView titleText;
    public UtecLoaderView loaderView;
    public RecyclerView recyclerView;
    public static OnSiteServiceListAdapter serviceListAdapter;
    public BottomLocationChanged locationChanger;
    public SharedPreferencesHelper preferences;
    /**
     * Services offered at the current pincode, each carrying a ticked flag. It is replaced with a
     * new empty list before every refresh, because onServiceAvailable only appends to it.
     */
    public static List<ConstructionAdvisoryServiceAvailableInfo> availableServices = new ArrayList<>();
    public AlreadyRaisedServiceAdapter alreadyRaisedAdapter;
    protected Handler handler = new Handler();
    public String customerName = "";
    public String addressText = "";
    /**
     * Set when a CUSTOMER_NAME extra is present. It decides whether the continue request takes the
     * customer id from the intent or the user id from preferences, and it is also passed to the
     * location dialog.
     */
    public boolean hasCustomerName = false;
    public List<ConstructionAdvisoryServiceAvailableInfo> selectedServices;
    public String imageBaseUrl = "";
    /**
     * Catalogue entries that onServiceAvailable matches by id against the availability reply. It
     * starts empty, so a reply that arrives before it is filled adds no services.
     */
    public List<HomeServiceItem> homeServiceItems = new ArrayList<>();
    public List<String> selectedServiceIds = new ArrayList<>();
    public String customerIdValue = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onsite_consultancy_testing);
        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        changeLocationText = findViewById(R.id.change_text);
        changeLocationText.setOnClickListener(this);
        updateLocationText = findViewById(R.id.update_location_text);
        updateLocationLabel = findViewById(R.id.update_location_text_);
        serviceCheckLayout = findViewById(R.id.service_check_relative);
        infoLayout = findViewById(R.id.info_layout);
        updateLocationLayout = findViewById(R.id.update_location_view);
        plotAddressLabel = findViewById(R.id.plot_address_label);
        plotAddressLabel.setText(getString(R.string.ex_location));
        plotAddressText = findViewById(R.id.plot_address);
        plotAddressText.setText(getString(R.string.ex_add_location));
        backButton = findViewById(R.id.back_button);
        continueButton = findViewById(R.id.continue_button);
        loaderView = findViewById(R.id.utec_loader_view);
        titleText = findViewById(R.id.title);
        recyclerView = findViewById(R.id.recycler_view);
        titleText.setText(getResources().getString(R.string.str_on_site_consultancy_testing));
        plotAddressText.setOnClickListener(this);
        updateLocationText.setOnClickListener(this);
        updateLocationLabel.setOnClickListener(this);
        backButton.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        // May be null when the extra is missing; it is only forwarded to
        // OnSiteConsultancyNewActivity.
        planRequestStatus = getIntent().getStringExtra("plan_request_status");
        customerName = getIntent().getStringExtra("CUSTOMER_NAME");
        try {
            customerIdValue = getIntent().getStringExtra("customerId");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(customerName))
            hasCustomerName = true;
        // These AppHelpers calls run before refreshAddressAndServices reads the cached address and
        // pincode from preferences, so any values they write are what the first refresh sees.
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLatitude() != null)
            com.android.tools.r8.AppHelpers.setCacheAddressLatitudeFromOffice(SharedPreferencesHelper.getInstance());
        if (SharedPreferencesHelper.getInstance().getOfficeAddressLongitude() != null)
            com.android.tools.r8.AppHelpers.setCacheAddressLongitudeFromOffice(SharedPreferencesHelper.getInstance());
        if (!com.android.tools.r8.AppHelpers.isOfficeAddressCityEmpty())
            com.android.tools.r8.AppHelpers.setCacheAddressCityFromOffice(SharedPreferencesHelper.getInstance());
        if (SharedPreferencesHelper.getInstance().getOfficeAddressPincode() != null)
            if (!com.android.tools.r8.AppHelpers.isOfficePincodeEmpty())
                com.android.tools.r8.AppHelpers.setPincodeFromSharedPrefs(SharedPreferencesHelper.getInstance());
        if (!com.android.tools.r8.AppHelpers.isOfficeAddressEmpty())
            com.android.tools.r8.AppHelpers.setCacheAddressFromOffice(SharedPreferencesHelper.getInstance());
        // The static list may still hold services from an earlier instance, so it is emptied
        // before the first load.
        availableServices = new ArrayList<>();
        refreshAddressAndServices();
        // With the list just emptied, the continue button starts grey and disabled until services
        // arrive and one is ticked.
        updateContinueButton();
    }

    /**
     * Everything depends on the cached address: when it is empty, the screen shows only the
     * update-location layout and no request is sent.
     */
    public final void refreshAddressAndServices() {
        if (!TextUtils.isEmpty(preferences.getCacheAddress())) {
            plotAddressText.setText(preferences.getCacheAddress());
            // The plot-details request runs whenever an address is cached. A RestError while
            // sending it shows the no-internet toast, and having no network shows the default
            // error toast.
            if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                GetPlotAddressRequest request = new GetPlotAddressRequest();
                try {
                    UserProfileServiceCommunicator.initInstance(getApplicationContext())
                            .getPlotDetails(request, new PlotAddressResponseListener(this));
                } catch (RestError restException) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message));
                }
            } else
                AndroidDesignHelper.showLongToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message));
            // The catalogue is fetched only when a pincode is also cached and the network is up;
            // the pincode is handed to HomeBundleResponseListener along with the request.
            if (!TextUtils.isEmpty(preferences.getCacheAddressPincode())) {
                String pincode = preferences.getCacheAddressPincode();
                boolean isConnected = NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true);
                if (isConnected) {
                    loaderView.showUtecLoader(this);
                    try {
                        SharedPreferencesHelper preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
                        HomeBundleRequest homeBundleRequest = new HomeBundleRequest();
                        // The language name is sent capitalised, so a name such as "hINDI" becomes
                        // "Hindi". An empty name makes substring(0, 1) throw, and the catch below
                        // turns that into an error toast after hiding the loader.
                        homeBundleRequest.setLanguage(AppPreferences.getLanguageName(preferences.getSelectedLanguageCode()).substring(0, 1).toUpperCase() + AppPreferences.getLanguageName(preferences.getSelectedLanguageCode()).substring(1).toLowerCase());
                        homeBundleRequest.setType("Basic");
                        homeBundleRequest.setAppId(null);
                        homeBundleRequest.setPersona(preferences.getUserProfession());
                        BundleServicesCommunicator.initInstance(this).listServicesAndBundles(homeBundleRequest,
                                new HomeBundleResponseListener(this, pincode));
                    } catch (Exception e) {
                        // Only a failure while building or sending the request reaches here; the
                        // loader shown above is hidden so the screen does not stay blocked.
                        loaderView.dismissUtecLoader(this);
                        AndroidDesignHelper.showDismissibleErrorToast(this, getApplicationContext().getString(R.string.common_default_error_message));
                    }
                }
            }
        } else {
            // With no cached address, the info layout, continue button and serviceCheckLayout are
            // hidden and only the update-location layout is shown.
            infoLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
            serviceCheckLayout.setVisibility(View.GONE);
            updateLocationLayout.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // locationChanger is assigned only when the location dialog is opened from onClick, so it
        // is notified only when it still exists.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (locationChanger != null) {
                locationChanger.notifySelectedAddress();
            }
            // Replacing the list before reloading keeps onServiceAvailable from appending the new
            // pincode's services to the old ones.
            availableServices = new ArrayList<>();
            refreshAddressAndServices();
        }
        // Result codes 16 and 103 reload the address and services the same way, without notifying
        // locationChanger.
        if (resultCode == RESULT_OK && (requestCode == 16 || requestCode == 103)) {
            availableServices = new ArrayList<>();
            refreshAddressAndServices();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.change_text:
            case R.id.plot_address:
            case R.id.update_location_text:
            case R.id.update_location_text_:
                // Any of the four address views opens the same location dialog, which reports a
                // chosen saved address back through onSavedAddressSelected. Keeping the dialog in
                // locationChanger lets onActivityResult notify it later.
                locationChanger = new BottomLocationChanged(getApplicationContext(),
                        this, this::onSavedAddressSelected, null, hasCustomerName, customerName);
                locationChanger.showLocationDialog();
                break;
            case R.id.continue_button:
                if (NetworkHelper.getInstance().isNetworkAvailable(true)) {
                    loaderView.showUtecLoader(OnSiteConsultancyTestingActivity.this);
                    try {
                        // Only services whose flag is set go into the request.
                        // updateContinueButton keeps the button disabled while none is set.
                        ArrayList<Long> selectedServicelist = new ArrayList<>();
                        for (ConstructionAdvisoryServiceAvailableInfo data : availableServices) {
                            if (data.getServiceFlag()) {
                                selectedServicelist.add((long) data.getId());
                            }
                        }
                        PinCodeWiseCARequest pinCodeWiseCARequest = new PinCodeWiseCARequest();
                        pinCodeWiseCARequest.setLanguage(HelperDataBundle.Companion.getLanguageName(preferences.getSelectedLanguageCode()).substring(0, 1).toUpperCase() + HelperDataBundle.Companion.getLanguageName(preferences.getSelectedLanguageCode()).substring(1).toLowerCase());
                        // With a customer name, the id from the intent is parsed: a non-numeric
                        // value throws NumberFormatException, which the catch below handles, and a
                        // null id leaves the customer id unset. Without a name, the user id from
                        // preferences is used.
                        if (hasCustomerName) {
                            if (customerIdValue != null) {
                                pinCodeWiseCARequest.setCustomerId(Long.parseLong(customerIdValue));
                            }
                        } else {
                            pinCodeWiseCARequest.setCustomerId(preferences.getUserId());
                        }
                        pinCodeWiseCARequest.setSrTypeId(selectedServicelist);
                        // The pincode comes from the cached address, the same value the service
                        // list was loaded for.
                        pinCodeWiseCARequest.setPincode(preferences.getCacheAddressPincode());
                        BundleServicesCommunicator.initInstance(this).listPinCodeWiseAdvisories(pinCodeWiseCARequest, new PinCodeWiseResponseListener(this));

                    } catch (Exception e) {
                        // Any failure before the request is sent hides the loader and shows the
                        // default error toast instead of leaving the screen blocked.
                        loaderView.dismissUtecLoader(OnSiteConsultancyTestingActivity.this);
                        e.getMessage();
                        AndroidDesignHelper.showDismissibleErrorToast(this, getString(R.string.common_default_error_message));
                    }
                }
                break;
            case R.id.back_button:
                finish();
                break;
        }
    }

    /**
     * Rebuilds the adapter over the current availableServices on every call, so after a reload or
     * an untick the list and the continue button both match the list as it stands.
     */
    public final void setupServiceList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        serviceListAdapter = new OnSiteServiceListAdapter(availableServices, itemClickListener, this, this);
        recyclerView.setAdapter(serviceListAdapter);
        serviceListAdapter.notifyDataSetChanged();
        updateContinueButton();
        // A non-empty list shows the info layout and the continue button. An empty one hides both
        // and shows serviceCheckLayout when the address view has text, or the update-location
        // layout when AppHelpers.isTextViewEmpty reports it empty.
        if (availableServices != null && availableServices.size() > 0) {
            infoLayout.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            updateLocationLayout.setVisibility(View.GONE);
            serviceCheckLayout.setVisibility(View.GONE);

        } else {
            if (!com.android.tools.r8.AppHelpers.isTextViewEmpty(plotAddressText)) {
                updateLocationLayout.setVisibility(View.GONE);
                serviceCheckLayout.setVisibility(View.VISIBLE);
            } else {
                serviceCheckLayout.setVisibility(View.GONE);
                updateLocationLayout.setVisibility(View.VISIBLE);
            }
            infoLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the ticked services in list order, skipping entries whose flag is null. It then
     * starts OnSiteConsultancyNewActivity with them, their ids as strings, the plan request
     * status, the shown address and the customer id.
     */
    public final void openConsultancyForm() {
        String services = "";
        selectedServices = new ArrayList<>();
        for (int i = 0; i < availableServices.size(); i++) {
            if (availableServices.get(i).getServiceFlag() != null) {
                if (availableServices.get(i).getServiceFlag()) {
                    selectedServices.add(availableServices.get(i));
                    selectedServiceIds.add(availableServices.get(i).getId() + "");
                }
            }
        }
        Intent intent = new Intent(this, OnSiteConsultancyNewActivity.class);
        intent.putParcelableArrayListExtra("consultingService", (ArrayList<? extends Parcelable>) selectedServices);
        intent.putExtra("plan_request_status", planRequestStatus);
        intent.putExtra("PLOT_ADDRESS", plotAddressText.getText().toString());
        intent.putExtra("service_list", (ArrayList<String>) selectedServiceIds);
        // String.valueOf turns a null customer id into the text "null" rather than leaving the
        // extra out.
        intent.putExtra("customerId", String.valueOf(customerIdValue));
        if (selectedServices != null && (selectedServices != null && selectedServices.size() > 0)) {
            for (int i = 0; i < selectedServices.size(); i++) {
                if (!TextUtils.isEmpty(selectedServices.get(i).getServiceName())) {
                    StringBuilder serviceBuilder = com.android.tools.r8.AppHelpers.createStringBuilder(services);
                    serviceBuilder.append(selectedServices.get(i).getServiceName()).append(",");
                    services = serviceBuilder.toString();
                }
            }
        }
        startActivity(intent);
        // selectedServiceIds is a field that each call appends to, so it is cleared after the next
        // screen starts to keep ids from piling up across calls.
        selectedServiceIds.clear();
    }

    @Override
    public void onSiteSelected() {
        // Called through OnSiteListener; it only re-checks the continue button against the current
        // flags.
        updateContinueButton();
    }

    // Enables the continue button only while at least one service is selected.
    public static void updateContinueButton() {
        // Both branches give the same result. The stream form needs API 24, and older devices use
        // the equivalent loop, which stops at the first ticked service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            boolean anyChecked = false;
            // A null or empty list leaves anyChecked false, so the button is greyed, disabled and
            // unclickable.
            if (availableServices != null && availableServices.size() != 0) {
                anyChecked = availableServices.stream().anyMatch(ConstructionAdvisoryServiceAvailableInfo::getServiceFlag);
            }
            if (anyChecked) {
                continueButton.setBackgroundResource(R.drawable.background_purple_button);
                continueButton.setClickable(true);
                continueButton.setEnabled(true);
            } else {
                continueButton.setBackgroundResource(R.drawable.grey_button);
                continueButton.setEnabled(false);
                continueButton.setClickable(false);
            }
        } else {
            boolean anyChecked = false;
            if (availableServices != null && availableServices.size() != 0) {
                for (ConstructionAdvisoryServiceAvailableInfo service : availableServices) {
                    if (service.getServiceFlag()) {
                        anyChecked = true;
                        break;
                    }
                }
            }
            if (anyChecked) {
                continueButton.setBackgroundResource(R.drawable.background_purple_button);
                continueButton.setClickable(true);
                continueButton.setEnabled(true);
            } else {
                continueButton.setBackgroundResource(R.drawable.grey_button);
                continueButton.setEnabled(false);
                continueButton.setClickable(false);
            }
        }
    }

    /**
     * A single shared listener. As a field initializer it is set during construction, before
     * onCreate, so setupServiceList always hands the adapter a non-null listener.
     */
    public final RecyclerViewClickListener itemClickListener = ServiceItemClickListener.INSTANCE;

    @Override
    public void onSavedAddressSelected(long pincode, SaveAddressDetails saveAddressDetails) {
        String streetAddress = saveAddressDetails.getStreetAddress();
        String city = saveAddressDetails.getCity();
        // The full address is used when pincode, street and city are all present. Otherwise the
        // city form and then the street form are tried, each only when
        // AppHelpers.setLatLongFromAddress returns false. If no branch matches, addressText keeps
        // its previous value, and that value is what gets cached.
        if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.getPincode())) && !TextUtils.isEmpty(streetAddress) && !TextUtils.isEmpty(city)) {
            addressText = com.android.tools.r8.AppHelpers.appendFullAddress(saveAddressDetails, new StringBuilder(), ",", ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(city)) {
            addressText = com.android.tools.r8.AppHelpers.appendPincodeAndCity(saveAddressDetails, new StringBuilder(), ",");
        } else if (!com.android.tools.r8.AppHelpers.setLatLongFromAddress(saveAddressDetails) && !TextUtils.isEmpty(streetAddress)) {
            addressText = com.android.tools.r8.AppHelpers.appendSelectedAddressFields(saveAddressDetails, new StringBuilder(), ",");
        }
        preferences.setCacheAddressLatitude(saveAddressDetails.getLatitude());
        preferences.setCacheAddressLongitude(saveAddressDetails.getLongitude());
        preferences.setCacheAddressCity(saveAddressDetails.getCity());
        // The pincode is cached as text; both the catalogue request and the continue request read
        // this value back.
        preferences.setCacheAddressPincode(String.valueOf(saveAddressDetails.getPincode()));
        preferences.setCacheAddress(addressText);
        availableServices = new ArrayList<>();
        refreshAddressAndServices();

    }

    @Override
    public void onServiceAvailable(ServiceResponse restResponse) {
        // Each catalogue item is compared by id with every payload entry. A match that the reply
        // marks available (isAvailable() == 1) is appended unticked, so a service listed twice as
        // available is appended twice.
        if (!restResponse.getPayload().isEmpty()) {
            for (HomeServiceItem serviceItem : homeServiceItems) {
                for (Payload payloadData : restResponse.getPayload()) {
                    if (serviceItem.getId() == payloadData.getServiceId().intValue()) {
                        ConstructionAdvisoryServiceAvailableInfo dataItem = new ConstructionAdvisoryServiceAvailableInfo();
                        dataItem.setId(serviceItem.getId());
                        dataItem.setServiceName(serviceItem.getServicetranslatedName());
                        dataItem.setServiceDescription(serviceItem.getServicetranslatedDescription());
                        dataItem.setServiceFlag(false);
                        // The image path is imageBaseUrl, a slash and the icon name, so base "img"
                        // with icon "a.png" gives "img/a.png".
                        dataItem.setServiceImage(imageBaseUrl + "/" + serviceItem.getServiceIcon());
                        dataItem.setCheckServiceAvailable(payloadData.isAvailable() == 1);

                        if (dataItem.getCheckServiceAvailable()) {
                            availableServices.add(dataItem);
                        }
                    }
                }
            }
        }
        // Runs even for an empty payload, so the empty-state layouts and the disabled continue
        // button are shown.
        setupServiceList();
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void showAlreadyRaisedDialog(ArrayList<PinCodeWiseCAPayloadResponse> payload) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(OnSiteConsultancyTestingActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LayoutInflater inflaterDialog = getLayoutInflater();
        AlreadyCreatedSrDialogBinding binding = AlreadyCreatedSrDialogBinding.inflate(inflaterDialog);
        dialogBuilder.setView(binding.getRoot());
        binding.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        alreadyRaisedAdapter = new AlreadyRaisedServiceAdapter(payload);
        binding.recyclerView.setAdapter(alreadyRaisedAdapter);
        alreadyRaisedAdapter.notifyDataSetChanged();
        final AlertDialog dialog = dialogBuilder.show();
        dialog.setCancelable(false);
        // The window background is made transparent so that only the inflated layout's own
        // background shows.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(android.R.color.transparent);

        // Any service whose name equals a raised request's type is unticked. setupServiceList then
        // redraws the list and disables continue if nothing stays ticked.
        for (int i = 0; i < payload.size(); i++) {
            for (int j = 0; j < availableServices.size(); j++) {
                if (availableServices.get(j).getServiceName().equals(payload.get(i).getRequestType())) {
                    availableServices.get(j).setServiceFlag(false);
                }
            }
        }
        setupServiceList();
        binding.closeButton.setOnClickListener(new DialogDismissClickListener(dialog));

    }
}
