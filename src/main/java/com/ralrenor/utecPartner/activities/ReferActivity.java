/*
 * Lets the user refer a home builder or a partner by name and mobile number, together with a
 * choice of services, and share an invite link. onCreate picks the label wording from the "appId"
 * intent extra, fills the fixed design and financial service keys, and requests the user's office
 * or store address by profession, passing listeners that hold this activity. Service rows come
 * from addServiceItems, which runs with availability checks once the address is known and without
 * them otherwise. Each checkbox change reruns validateAndSubmit(false), which only restyles the
 * continue button. A continue click calls it with true to send the referral through
 * AnalyticsManager behind a loader that dismissLoader hides.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.iprogrammer.analytics_unified.AnalyticsCallback;
import com.iprogrammer.analytics_unified.AnalyticsManager;
import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.iprogrammer.analytics_unified.models.AnalyticsError;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.bundling.communicator.BundleServicesCommunicator;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.communicators.ValueAddedServicesCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityReferBinding;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.GetResidentialAddressRequestNew;
import com.ralrenor.utecPartner.serviceObjects.valueAddedServiceObjects.data.ServiceInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener, so the single onClick switch on view ids handles every
 * button registered at the end of onCreate.
 */
@Instrumented
public class ReferActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String TAG = ReferActivity.class.getSimpleName();

    /**
     * Set once in onCreate by DataBindingUtil.setContentView. Every view access in this class goes
     * through it, so no method may run before onCreate.
     */
    public ActivityReferBinding binding;

    /**
     * Internal service keys in display order. Each key in the design and financial lists becomes
     * one checkbox row, labelled through getServiceDisplayName and mapped to a service id in
     * checkServiceAvailability.
     */
    public ArrayList<String> designServiceKeys;
    public ArrayList<String> valueAddedServiceKeys;
    public ArrayList<String> financialServiceKeys;

    /**
     * Kept so the select-all buttons can check every row of a section. Rows are only appended here
     * by addServiceItems.
     */
    public ArrayList<CheckBox> designCheckBoxes;
    public ArrayList<CheckBox> valueAddedCheckBoxes;
    public ArrayList<CheckBox> financialCheckBoxes;

    /**
     * Hold checkbox label text, not keys. A checked "2D_DESIGN" row is stored and later sent as
     * "Layout Services".
     */
    public ArrayList<String> selectedDesignServices;
    public ArrayList<String> selectedValueAddedServices;
    public ArrayList<String> selectedFinancialServices;

    /**
     * Read from the "appId" extra, defaulting to 0. 1 selects the home-builder wording and the
     * "sharelink" cache. Any other non-zero value gets the partner wording, but shareInviteLink
     * acts only for 1 and 2.
     */
    public Long appId;
    public List<ServiceInfo> serviceInfos = new ArrayList<>();
    /**
     * Parsed with Long.valueOf in checkServiceAvailability, so it must hold a decimal number
     * before rows are built with availability checks.
     */
    public String pincode = "";

    /**
     * Written only when a clicked submit passes every check, just before the referral is sent.
     */
    public String referredName = "";
    public String referredMobileNumber = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens a trace for onCreate; the TraceMachine.exitMethod call at the end of the method
        // closes it.
        TraceMachine.startTracing(ReferActivity.class.getSimpleName());
        TraceMachine.enterMethod(null,"ReferActivity#onCreate",null);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_refer);
        /*Load app id*/
        appId = getIntent().getLongExtra("appId", 0);
        // 0 means the extra was missing. finish() does not return from onCreate, so the setup
        // below still runs before the activity closes.
        if (appId == 0) {
            finish();
        }
        // The span code further down colours the last character of ihbNameText, phoneText and
        // selectServicesText, so these labels must be set before it runs.
        if (appId == 1) {
            binding.shareInviteText.setText(getResources().getString(R.string.share_invite_home_builder));
            binding.changedText.setText(R.string.refer_to_ihb);
            binding.ihbNameText.setText(getResources().getString(R.string.ihb_s_name));
            binding.ihbName.setHint(R.string.enter_the_ihb_s_name);
            binding.changedText2.setText(getResources().getString(R.string.ihb_otp_receive));
            binding.phoneText.setText(getResources().getString(R.string.ihb_mobile_num));
            binding.phoneNumber.setHint(R.string.enter_the_ihb_s_mobile_number);
            binding.selectServicesText.setText(getResources().getString(R.string.select_the_services_that_the_ihb_is_interested_in));

        } else {
            binding.shareInviteText.setText(getResources().getString(R.string.share_invite_partner));
            binding.ihbNameText.setText(getResources().getString(R.string.partner_s_name));
            binding.ihbName.setHint(R.string.enter_the_partner_s_name);
            binding.changedText2.setText(getResources().getString(R.string.partner_otp_receive));
            binding.changedText.setText(R.string.refer_to_partner);
            binding.phoneText.setText(getResources().getString(R.string.partner_mobile_num));
            binding.phoneNumber.setHint(R.string.enter_the_partner_s_mobile_number);
            binding.selectServicesText.setText(getResources().getString(R.string.select_the_services_that_the_partner_is_interested_in));
        }

        // All lists are created fresh here, before any checkbox listener or address callback can
        // touch them.
        designServiceKeys = new ArrayList<>();
        financialServiceKeys = new ArrayList<>();
        valueAddedServiceKeys = new ArrayList<>();

        designCheckBoxes = new ArrayList<>();
        valueAddedCheckBoxes = new ArrayList<>();
        financialCheckBoxes = new ArrayList<>();

        selectedDesignServices = new ArrayList<>();
        selectedFinancialServices = new ArrayList<>();
        selectedValueAddedServices = new ArrayList<>();

        /*Design Services*/
        designServiceKeys.add("2D_DESIGN");
        // These keys must match the strings compared in getServiceDisplayName and
        // checkServiceAvailability. "Design Ideas" has no case in getServiceDisplayName, so the
        // key itself is shown as its label.
        designServiceKeys.add("3D_DESIGN");
        designServiceKeys.add("VR_VISIT");
        designServiceKeys.add("Design Ideas");
        designServiceKeys.add("detailedEstimate");

        /*Financial Services*/
        financialServiceKeys.add("financialService");

        // Users whose profession is "dealerRetailer" fetch their store address; all others fetch
        // their office address.
        if (!SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession().equals("dealerRetailer")) {
            // When offline, only a toast is shown and addServiceItems is not called on this path,
            // so both service lists stay empty.
            if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
                GetResidentialAddressRequestNew getResidentialAddressRequest = new GetResidentialAddressRequestNew();
                try {
                    // The listener gets this activity so the response can call back into it. The
                    // raw "profession" preference is passed through and may be null.
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getOfficeAddress(getResidentialAddressRequest, new ReferAddressListener(this),
                            SharedPreferencesHelper.getInstance().preferences.getString("profession", null));

                } catch (RestError restError) {
                    // If the request cannot be started, rows are built without availability
                    // checks, matching what setAddressAvailable(false) does.
                    addServiceItems(false);
                    restError.getMessage();
                }
            } else {
                AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            }
        } else {
            if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
                GetResidentialAddressRequestNew getResidentialAddressRequest = new GetResidentialAddressRequestNew();

                try {
                    // Store-address variant for dealers and retailers. Unlike the office request,
                    // it takes no profession argument.
                    PartnerProfileServiceCommunicator.initialize(getApplicationContext()).getStoreAddress(getResidentialAddressRequest, new ReferStoreAddressListener(this));

                } catch (RestError restError) {
                    addServiceItems(false);
                    AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_no_internet_message), 3);
            }
        }

        // Every clickable control routes to onClick, which tells them apart by view id.
        binding.backButton.setOnClickListener(this);
        binding.designServicesUp.setOnClickListener(this);
        binding.designServicesDown.setOnClickListener(this);
        binding.financialServicesDown.setOnClickListener(this);
        binding.financialServicesUp.setOnClickListener(this);
        binding.valueAddedServicesDown.setOnClickListener(this);
        binding.valueAddedServicesUp.setOnClickListener(this);
        binding.designServicesSelectAll.setOnClickListener(this);
        binding.financialServicesSelectAll.setOnClickListener(this);
        binding.valueAddedServicesSelectAll.setOnClickListener(this);
        binding.continueButton.setOnClickListener(this);
        binding.shareAnInviteLink.setOnClickListener(this);
        binding.updateLocation.setOnClickListener(this);
        /*Mandatory Fields text*/
        String text = binding.mandatoryFieldsText.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        int textColor = getResources().getColor(R.color.icon_orange_dark);
        // One span instance is reused for all four labels below. Each setSpan call attaches it to
        // a different SpannableString.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColor);
        spannableString.setSpan(foregroundColorSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.mandatoryFieldsText.setText(spannableString);
        /*IHB Name*/
        String ihbNameText = binding.ihbNameText.getText().toString();
        SpannableString spannableStringihb = new SpannableString(ihbNameText);
        // Colours only the final character. For a 5-character label the span covers index 4 to 5.
        spannableStringihb.setSpan(foregroundColorSpan, ihbNameText.length() - 1, ihbNameText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.ihbNameText.setText(spannableStringihb);
        /*Phone Number*/
        String phoneNumberText = binding.phoneText.getText().toString();
        SpannableString spannableStringphone = new SpannableString(phoneNumberText);
        spannableStringphone.setSpan(foregroundColorSpan, phoneNumberText.length() - 1, phoneNumberText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.phoneText.setText(spannableStringphone);
        /*Select Services*/
        String selectServicesText = binding.selectServicesText.getText().toString();
        SpannableString spannableStringServices = new SpannableString(selectServicesText);
        spannableStringServices.setSpan(foregroundColorSpan, selectServicesText.length() - 1, selectServicesText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.selectServicesText.setText(spannableStringServices);

        binding.ihbName.addTextChangedListener(new ReferTextWatcher(this));
        binding.phoneNumber.addTextChangedListener(new ReferTextWatcher2(this));
        // Closes the trace opened at the start of onCreate; it is reached on every path, including
        // after finish().
        TraceMachine.exitMethod();
    }

    /**
     * Each call appends rows and adds to the checkbox lists without clearing them, so a second
     * call would show every design and financial service twice. Value-added rows are not built
     * here.
     */
    public final void addServiceItems(boolean isStatic) {

        for (String serviceName : designServiceKeys) {
            // Inflated with no parent, so the row's layout parameters take effect when addView
            // attaches it to the section container.
            LayoutInflater inflater = LayoutInflater.from(this);
            View itemView = inflater.inflate(R.layout.services_item, null, false);
            CheckBox checkBox = itemView.findViewById(R.id.service_checkbox);
            // The label is the display name, and the listener below stores exactly this text in
            // the selection list.
            checkBox.setText(getServiceDisplayName(serviceName));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Selection is keyed by the visible label, so two keys sharing a display name
                    // would share one selection entry.
                    String buttonText = buttonView.getText().toString();
                    if (isChecked && !selectedDesignServices.contains(buttonText)) {
                        selectedDesignServices.add(buttonText);
                    } else {
                        selectedDesignServices.remove(buttonText);
                    }

                    // Passing false re-evaluates the form silently: no toasts, only the continue
                    // button background changes.
                    validateAndSubmit(false);
                }
            });
            designCheckBoxes.add(checkBox);

            TextView comingSoon = itemView.findViewById(R.id.coming_soon_text);

            // True only when the pincode is known. Each row then sends its own availability
            // request, carrying this row's coming-soon text view.
            if (isStatic == true) {
                checkServiceAvailability(serviceName, comingSoon);
            }

            binding.designServicesList.addView(itemView);
        }

        // Same row building for the financial section, which currently has the single key
        // "financialService".
        for (String serviceName : financialServiceKeys) {
            LayoutInflater inflater = LayoutInflater.from(this);
            View itemView = inflater.inflate(R.layout.services_item, null, false);
            CheckBox checkBox = itemView.findViewById(R.id.service_checkbox);
            checkBox.setText(getServiceDisplayName(serviceName));
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    String buttonText = buttonView.getText().toString();

                    if (isChecked && !selectedFinancialServices.contains(buttonText)) {
                        selectedFinancialServices.add(buttonText);
                    } else {
                        selectedFinancialServices.remove(buttonText);
                    }

                    validateAndSubmit(false);
                }
            });
            financialCheckBoxes.add(checkBox);

            TextView comingSoon = itemView.findViewById(R.id.coming_soon_text);

            if (isStatic == true) {
                checkServiceAvailability(serviceName, comingSoon);
            }

            binding.financialServicesList.addView(itemView);
        }
    }

    /**
     * Maps one service key to a single-element list of service ids and asks
     * BundleServicesCommunicator whether that service is available at the pincode.
     * ReferAvailabilityCallback gets the row's coming-soon view. Keys are compared
     * case-insensitively here, unlike getServiceDisplayName. A key with no branch leaves the
     * service id unset. When offline, nothing is sent and no message is shown.
     */
    public final void checkServiceAvailability(String serviceName, TextView comingSoonText) {

        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {

            ServiceRequest genericServiceRequests = new ServiceRequest();
            // Long.valueOf needs pincode to be a decimal string, so the address must already be
            // known when this runs.
            genericServiceRequests.setPincode(Long.valueOf(pincode));
            if (serviceName.equalsIgnoreCase("2D_DESIGN")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(18L)));
            } else if (serviceName.equalsIgnoreCase("3D_DESIGN")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(19L)));
            } else if (serviceName.equalsIgnoreCase("VR_VISIT")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(3L)));
            } else if (serviceName.equalsIgnoreCase("Design Ideas")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(12L)));
            } else if (serviceName.equalsIgnoreCase("detailedEstimate")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(17L)));
            } else if (serviceName.equalsIgnoreCase("financialService")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(16L)));
            } else if (serviceName.equalsIgnoreCase("Construction Advisory Service")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(0L)));
            } else if (serviceName.equalsIgnoreCase("Pest Control")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(0L)));
            } else if (serviceName.equalsIgnoreCase("Rainwater Harvesting")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(14L)));
            } else if (serviceName.equalsIgnoreCase("Vaastu Service")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(13L)));
            } else if (serviceName.equalsIgnoreCase("Water Testing")) {
                genericServiceRequests.setServiceId(new ArrayList<Long>(Collections.singletonList(11L)));
            }
            // A RestError shows the generic error toast; other rows still send their own requests.
            try {
                BundleServicesCommunicator.initInstance(getApplicationContext()).checkServiceAvailable(genericServiceRequests, new ReferAvailabilityCallback(this, comingSoonText));
            } catch (RestError restError) {
                restError.getMessage();
                AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Expanding shows the list, the select-all control and the up arrow. Collapsing uses GONE to
     * take the list and select-all out of the layout, and INVISIBLE for the hidden arrow, which
     * keeps its space.
     */
    public final void setDesignServicesVisible(boolean visible) {
        if (visible) {
            binding.designServicesSelectAll.setVisibility(View.VISIBLE);
            binding.designServicesList.setVisibility(View.VISIBLE);
            binding.designServicesDown.setVisibility(View.INVISIBLE);
            binding.designServicesUp.setVisibility(View.VISIBLE);
        } else {
            binding.designServicesSelectAll.setVisibility(View.GONE);
            binding.designServicesList.setVisibility(View.GONE);
            binding.designServicesDown.setVisibility(View.VISIBLE);
            binding.designServicesUp.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same expand and collapse rule as setDesignServicesVisible, applied to the financial section.
     */
    public final void setFinancialServicesVisible(boolean visible) {
        if (visible) {
            binding.financialServicesSelectAll.setVisibility(View.VISIBLE);
            binding.financialServicesList.setVisibility(View.VISIBLE);
            binding.financialServicesDown.setVisibility(View.INVISIBLE);
            binding.financialServicesUp.setVisibility(View.VISIBLE);
        } else {
            binding.financialServicesSelectAll.setVisibility(View.GONE);
            binding.financialServicesList.setVisibility(View.GONE);
            binding.financialServicesDown.setVisibility(View.VISIBLE);
            binding.financialServicesUp.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Same rule for the value-added section, whose list is not filled by addServiceItems.
     */
    public final void setValueAddedServicesVisible(boolean visible) {
        if (visible) {
            binding.valueAddedServicesSelectAll.setVisibility(View.VISIBLE);
            binding.valueAddedServicesList.setVisibility(View.VISIBLE);
            binding.valueAddedServicesDown.setVisibility(View.INVISIBLE);
            binding.valueAddedServicesUp.setVisibility(View.VISIBLE);
        } else {
            binding.valueAddedServicesSelectAll.setVisibility(View.GONE);
            binding.valueAddedServicesList.setVisibility(View.GONE);
            binding.valueAddedServicesDown.setVisibility(View.VISIBLE);
            binding.valueAddedServicesUp.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs all three checks without stopping early. On a click, every failing rule shows its own
     * toast in order: name, number, services. For example, an empty name with a 9-digit number
     * gives two toasts. The button is never disabled, only restyled, so clicks always land here
     * and the checks run again.
     */
    public final void validateAndSubmit(boolean isClicked) {
        boolean allOkay = true;

        String name = binding.ihbName.getText().toString();
        String mobileNumber = binding.phoneNumber.getText().toString();

        // Only length is checked. Any non-empty text, even a single character, counts as a name.
        if (name == null || name.length() <= 0) {
            allOkay = false;
            if (isClicked)
                AndroidDesignHelper.showToast(this, getResources().getString(R.string.name_not_empty), 2);
        }

        // The number must have exactly 10 characters and must differ from the user's own stored
        // number. Entering one's own number shows contact_num; any other failure, such as "98765",
        // shows invalid_contact.
        if (mobileNumber == null || mobileNumber.length() != 10 || mobileNumber.equals(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getMobileNumber())) {
            allOkay = false;
            if (isClicked) {
                if (mobileNumber != null && mobileNumber.equals(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getMobileNumber())) {

                    AndroidDesignHelper.showToast(this, getResources().getString(R.string.contact_num), 2);
                } else
                    AndroidDesignHelper.showToast(this, getResources().getString(R.string.invalid_contact), 2);
            }
        }

        // At least one service must be selected across the three sections combined.
        if (selectedDesignServices.isEmpty() && selectedFinancialServices.isEmpty() && selectedValueAddedServices.isEmpty()) {
            allOkay = false;
            if (isClicked) {
                AndroidDesignHelper.showToast(this, getResources().getString(R.string.atleast_one_services), 2);
            }
        }

        if (allOkay) {
            binding.continueButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_rounded_background));
        } else {
            // Returning here skips submission, whether or not the button was clicked.
            binding.continueButton.setBackground(ContextCompat.getDrawable(this, R.drawable.button_rounded_background_disabled));
            return;
        }

        // Only a real click submits; checkbox-driven calls stop after restyling the button.
        if (isClicked) {
            referredName = name;
            referredMobileNumber = mobileNumber;

            // The loader is shown before submitting; both exception paths below hide it again.
            binding.utecLoaderView.showUtecLoader(this);

            HashMap<String, String> params = new HashMap<>();

            params.put("referredName", referredName);
            params.put("referredMobileNumber", referredMobileNumber);
            // Each array holds label texts as stored by the checkbox listeners, in selection
            // order.
            JSONArray financialJsonArray = new JSONArray();
            for (String item : selectedFinancialServices) {
                financialJsonArray.put(item);
            }
            JSONArray designJsonArray = new JSONArray();
            for (String item : selectedDesignServices) {
                designJsonArray.put(item);
            }
            JSONArray valueAddedJsonArray = new JSONArray();
            for (String item : selectedValueAddedServices) {
                valueAddedJsonArray.put(item);
            }

            // For example: {"Financial Services":["Apply For Loan"],"Design Services":["3D
            // Model"],"Value Added Services":[]}; the sections are keyed by these fixed names.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("Financial Services", financialJsonArray);
                jsonObject.put("Design Services", designJsonArray);
                jsonObject.put("Value Added Services", valueAddedJsonArray);
                JSONObjectInstrumentation.toString(jsonObject);
            } catch (JSONException e) {
                Objects.requireNonNull(e.getMessage());
                e.printStackTrace();
            }
            // The "services" parameter carries the JSON text of that object, so the params map
            // holds only strings.
            params.put("services", JSONObjectInstrumentation.toString(jsonObject));

            try {
                // ReferFormResetListener gets this activity and handles the outcome of the
                // submission.
                AnalyticsManager.getInstance(ReferActivity.this).submitReferral(this, params, new ReferFormResetListener(this));
            } catch (AnalyticsMetadataNotFoundException e) {
                // The two checked exceptions are handled alike: the loader is hidden so the screen
                // is not left blocked, and the trace is printed.
                dismissLoader();
                e.printStackTrace();
            } catch (AnalyticsPermissionsNotSatisfied e) {
                dismissLoader();
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts to the UI thread so callbacks from any thread can call it; if already on the UI
     * thread, runOnUiThread runs the dismissal at once.
     */
    public final void dismissLoader() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.utecLoaderView.dismissUtecLoader(ReferActivity.this);
            }
        });
    }

    /**
     * Uses the link cached in preferences: "sharelink" for appId 1, "sharelinkpartner" for appId
     * 2. A null or empty cache falls through to fetchShareLink.
     */
    public final void shareInviteLink() {
        SharedPreferencesHelper preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        Intent intent = new Intent(ReferActivity.this, ReferralQRActivity.class);
        if (appId == 1) {
            String sharelink = preferencesHelper.preferences.getString("sharelink", null);
            if (!TextUtils.isEmpty(sharelink)) {
                intent.putExtra("link", sharelink);
                dismissLoader();
                startActivity(intent);
            } else {
                fetchShareLink();
            }
        } else if (appId == 2) {
            String sharelink = preferencesHelper.preferences.getString("sharelinkpartner", null);
            if (!TextUtils.isEmpty(sharelink)) {
                intent.putExtra("link", sharelink);
                dismissLoader();
                startActivity(intent);
            } else {
                fetchShareLink();
            }
        }
    }

    /*Fetches Share Link*/
    public final void fetchShareLink() {
        // Fetches the links through AnalyticsManager and opens ReferralQRActivity with share_link
        // or share_link_partner, chosen by appId. A null link hides the loader without navigating.
        // The fetched link is not written to preferences here, so each share with an empty cache
        // fetches again.
        try {
            AnalyticsManager.getInstance(this).getShareLinks(this, new AnalyticsCallback() {
                @Override
                public void onSuccess(Object result) {
                    // Assumes the success result is an AnalyticsResult; any other type would make
                    // this cast throw.
                    AnalyticsResult response = (AnalyticsResult) result;
                    response.toString();
                    Intent intent = new Intent(ReferActivity.this, ReferralQRActivity.class);
                    if (appId == 1) {
                        dismissLoader();
                        String link;
                        link = response.share_link;
                        if (link != null) {
                            intent.putExtra("link", link);
                            startActivity(intent);
                        }
                    } else if (appId == 2) {
                        dismissLoader();
                        String link;
                        link = response.share_link_partner;
                        if (link != null) {
                            intent.putExtra("link", link);
                            startActivity(intent);
                        }
                    }
                }

                @Override
                public void onError(AnalyticsError error) {
                    dismissLoader();
                    // The error toast is built by ReferErrorToastRunnable and posted to the UI
                    // thread, since this callback may arrive elsewhere.
                    runOnUiThread(new ReferErrorToastRunnable(ReferActivity.this, error));
                }
            });

        } catch (AnalyticsMetadataNotFoundException e) {
            dismissLoader();
            e.printStackTrace();
        } catch (AnalyticsPermissionsNotSatisfied e) {
            dismissLoader();
            e.printStackTrace();
        }
    }

    /** Whether a saved address, and so a pincode for the availability checks, is known. */
    public boolean addressAvailable;

    /** Without an address the service rows are added without availability checks. */
    public final void setAddressAvailable(boolean available) {
        // When true, row building is left to onAddressAvailable, which checks availability for
        // each row.
        addressAvailable = available;
        if (!available) {
            addServiceItems(false);
        }
    }

    /** With the pincode known, each row checks its availability, and the value added services load. */
    public final void onAddressAvailable() {
        // Rows must exist before the value-added services load, and each row sends its
        // availability request using the known pincode.
        addServiceItems(true);
        loadValueAddedServices();
    }

    /**
     * Requests the value-added service list with ReferServicesListener holding this activity. When
     * offline it returns silently, and a RestError shows the generic error toast.
     */
    public final void loadValueAddedServices() {
        if (NetworkHelper.getInstance(getApplicationContext()).isNetworkAvailable(true)) {
            SimpleGetRequest simpleGetRequest = new SimpleGetRequest();

            try {
                ValueAddedServicesCommunicator.getOrCreateInstance(getApplicationContext()).getServices(simpleGetRequest, new ReferServicesListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

    /**
     * Exact, case-sensitive match. Unknown keys come back unchanged, for example "Design Ideas" is
     * displayed as "Design Ideas".
     */
    public final String getServiceDisplayName(String name) {
        if (name.equals("2D_DESIGN")) {
            return "Layout Services";
        } else if (name.equals("3D_DESIGN")) {
            return "3D Model";
        } else if (name.equals("VR_VISIT")) {
            return "VR Services";
        } else if (name.equals("detailedEstimate")) {
            return "Estimation";
        } else if (name.equals("financialService")) {
            return "Apply For Loan";
        } else {
            return name;
        }
    }

    /**
     * CompoundButton calls its change listener only when the state actually changes.
     * Already-checked boxes are untouched, and each newly checked box adds its label and triggers
     * validateAndSubmit(false).
     */
    public final void selectAllCheckBoxes(ArrayList<CheckBox> checkBoxes) {
        for (CheckBox checkBox : checkBoxes) {
            checkBox.setChecked(true);
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id for every control registered in onCreate; ids that are not listed
        // are ignored.
        switch (v.getId()) {
            case R.id.back_button: {
                finish();
                break;
            }
            // The up arrow collapses a section and the down arrow expands it, the same for all
            // three sections.
            case R.id.design_services_up: {
                setDesignServicesVisible(false);
                break;
            }
            case R.id.design_services_down: {
                setDesignServicesVisible(true);
                break;
            }
            case R.id.financial_services_down: {
                setFinancialServicesVisible(true);
                break;
            }
            case R.id.financial_services_up: {
                setFinancialServicesVisible(false);
                break;
            }
            case R.id.value_added_services_up: {
                setValueAddedServicesVisible(false);
                break;
            }
            case R.id.value_added_services_down: {
                setValueAddedServicesVisible(true);
                break;
            }
            case R.id.design_services_select_all: {
                selectAllCheckBoxes(designCheckBoxes);
                break;
            }
            case R.id.financial_services_select_all: {
                selectAllCheckBoxes(financialCheckBoxes);
                break;
            }
            case R.id.value_added_services_select_all: {
                selectAllCheckBoxes(valueAddedCheckBoxes);
                break;
            }
            case R.id.continue_button: {
                // The only place validateAndSubmit is called with true, so only this button can
                // send a referral.
                validateAndSubmit(true);
                break;
            }
            case R.id.share_an_invite_link: {
                /* Analytics */
                HashMap<String, String> attr = new HashMap<>();
                attr.put("Screen Name", "Refer on Utec");
                // Opens the QR screen directly from cache, or fetches a share link first.
                shareInviteLink();
                break;
            }

            case R.id.update_location: {
                // Opens the address editor that matches the profession check used in onCreate.
                if (!SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession().equals("dealerRetailer")) {
                    startActivity(new Intent(ReferActivity.this, OfficeAddressNewActivity.class));

                } else {
                    startActivity(new Intent(ReferActivity.this, StoreAddressChangeActivity.class));
                }
                // Closing this screen means that leaving the address editor does not return here
                // through the back stack.
                finish();
                break;
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reports the start to ApplicationStateMonitor; onStop reports the matching stop.
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }
}
