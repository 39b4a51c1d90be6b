/*
 * Collects a loan applicant's name, phone, address and pin code, prefilling name and phone from
 * intent extras for a customer request or from the stored profile otherwise. The income-type
 * button is enabled only while all four fields hold non-blank text. Tapping an update-location or
 * change-address control opens ResidentialAddressActivity under request code 13. Its result reads
 * the stored residential pin code, sets flow to "MapInput" and asks ServiceCommunicator whether
 * service is available there. The reply arrives in onServiceAvailable, which shows the
 * service-check layout, fills the address from the residential profile, or, in the "UserInput"
 * flow, validates the fields and forwards them to LoanTypeOfIncomeActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.api.modal.ServiceRequest;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.SetSelectedLocationListener;
import com.ralrenor.utecPartner.serviceObjects.LocationServiceObjects.data.SaveAddressDetails;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Acts as its own text watcher, click handler, saved-address listener and service-check callback,
 * so all these events share the view and state fields below.
 */
@Instrumented
public class LoanApplicantDetailsActivity extends AppCompatActivity implements TextWatcher, View.OnClickListener, SetSelectedLocationListener, ServiceCommunicator.CheckServiceAvailable, TraceFieldInterface {
    public static final int DEFAULT_FLAG = 0;
    public EditText nameField, phoneField, addressField, pinField;
    /**
     * Set only when a saved address is selected; otherwise stays null and is forwarded as is to
     * the next screen.
     */
    public Double latitude,longitude;
    public TextView incomeTypeButton,backText,nameLabel,phoneLabel,addressLabel,pinLabel;
    /**
     * Read from the launching intent with 0 as default and handed unchanged to
     * LoanTypeOfIncomeActivity.
     */
    public Long serviceRequestId=0L;
    public Boolean isReferred=false;
    public RelativeLayout serviceCheckLayout,bottomStrip;
    public NestedScrollView mainInfoLayout;
    public ImageView backButton;
    public SharedPreferencesHelper prefs;
    public TextView addAddressButton;
    public TextView changeAddressButton;
    public LinearLayout showHideAddressField;
    /**
     * flow picks the branch taken in onServiceAvailable, and onActivityResult sets it to
     * "MapInput"; address holds the last address composed from a selected saved address.
     */
    public String address="",flow="";
    public LinearLayout updateLocationView;
    public TextView updateLocationText,updateLocationTextAlt;


    public UtecLoaderView loaderView;
    /**
     * Holds the last pin code parsed from preferences: the residential pin after a location
     * update, or the cached pin of a selected saved address.
     */
    public long pincodeValue;
    /**
     * Parsed from string extras only for a customer request; otherwise left at 0, which is the
     * value forwarded as lr_customerid.
     */
    public long customerId,customerNumber;
    public String customerName;
    public String requestFor;
    /**
     * Becomes true when the address field is filled from the residential profile in the MapInput
     * flow.
     */
    public boolean addressFromResidential = false;

    @Override
    public void onCreate(Bundle bundle) {
        // Starts a New Relic trace; the loop runs once, and catching NoSuchFieldError lets
        // onCreate go on when the tracing hook cannot be entered.
        TraceMachine.startTracing("LoanApplicantDetailsActivity");
        while (true) {
            try {
                TraceMachine.enterMethod(null,"LoanApplicantDetailsActivity#onCreate",null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        super.onCreate(bundle);
        // Preferences are loaded before the intent is read, because the non-customer branch
        // prefills name and phone from them.
        prefs = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        setContentView(R.layout.activity_loan_applicant_details);
        backText=(TextView) findViewById(R.id.tv_back_button);
        backButton= (ImageView) findViewById(R.id.back_button);
        incomeTypeButton = (TextView) findViewById(R.id.loan_detail_to_incometype);
        addAddressButton = (TextView) findViewById(R.id.add_address_cta);
        changeAddressButton = (TextView) findViewById(R.id.change_address_cta);

        changeAddressButton.setOnClickListener(this);

        showHideAddressField = (LinearLayout) findViewById(R.id.showHideAddressField);

        nameField = (EditText) findViewById(R.id.customer_name_editText);
        phoneField = (EditText) findViewById(R.id.customer_number_editText);
        addressField = (EditText) findViewById(R.id.customer_add_editText);
        pinField = (EditText) findViewById(R.id.customer_pin_editText);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_viewN);

        new BottomSheetDialog(this, R.style.mydialog);
        updateLocationView = (LinearLayout) findViewById(R.id.update_location_view);

        serviceCheckLayout = (RelativeLayout) findViewById(R.id.service_check_relative);
        mainInfoLayout = (NestedScrollView) findViewById(R.id.mainInfoLayout);
        bottomStrip = (RelativeLayout) findViewById(R.id.bottom_strip);
        updateLocationText = (TextView) findViewById(R.id.update_location_text);
        updateLocationTextAlt = (TextView) findViewById(R.id.update_location_text_);
        nameLabel = (TextView) findViewById(R.id.customer_name_text);
        phoneLabel = (TextView) findViewById(R.id.customer_name_phone);
        addressLabel = (TextView) findViewById(R.id.customer_name_address);
        pinLabel = (TextView) findViewById(R.id.customer_name_pin);

        // Each label is its string resource followed by a required-field asterisk rendered through
        // Html.fromHtml.
        nameLabel.setText(Html.fromHtml(getResources().getString(R.string.name_txt) + "<font>*</font>"));
        phoneLabel.setText(Html.fromHtml(getResources().getString(R.string.de_phone_number) + "<font>*</font>"));
        addressLabel.setText(Html.fromHtml(getResources().getString(R.string.ex_address) + "<font>*</font>"));
        pinLabel.setText(Html.fromHtml(getResources().getString(R.string.str_pin_code)  + "<font>*</font>"));

        //handle click and check service center
        updateLocationTextAlt.setOnClickListener(this);
        updateLocationText.setOnClickListener(this);



        // Any failure here is swallowed, such as a missing finance_request_status extra or a
        // customer id that is not a number, and the name and phone fields keep whatever the layout
        // gave them.
        try{
            if(getIntent()!=null)
            {
                Intent intent=getIntent();
                getIntent().getIntExtra("serviceID",DEFAULT_FLAG);
                serviceRequestId=getIntent().getLongExtra("serviceRequestId",0L);
                isReferred=getIntent().getBooleanExtra("is_referred",false);
                if(intent.getStringExtra("finance_request_status").equals("forCustomer")){
                    customerId=Long.parseLong(intent.getStringExtra("customerId"));
                    customerNumber=Long.parseLong(intent.getStringExtra("CUSTOMER_NUMBER"));
                    customerName=intent.getStringExtra("CUSTOMER_NAME");
                    requestFor = intent.getStringExtra("finance_request_status");
                    nameField.setText(customerName);
                    phoneField.setText(customerNumber+"");
                }else{
                    requestFor = intent.getStringExtra("finance_request_status");
                    nameField.setText(prefs.getUserName());
                    phoneField.setText(prefs.getMobileNumber());
                }


            }
        }catch(Exception e){}

        // Watchers are attached only after the prefill, so the setText calls above do not run
        // onTextChanged and the button keeps its layout state until a field is edited.
        nameField.addTextChangedListener(this);
        phoneField.addTextChangedListener(this);
        addressField.addTextChangedListener(this);
        pinField.addTextChangedListener(this);


        // The back controls, the add-address control and the income-type button each get a
        // listener object that is handed this activity.
        backButton.setOnClickListener(new LoanDetailsCloseClickListener(this));
        backText.setOnClickListener(new LoanDetailsCloseClickListener(this));
        addAddressButton.setOnClickListener(new ApplicantDetailsClickListener(this));
        incomeTypeButton.setOnClickListener(new ValidationClickListener(this));
        TraceMachine.exitMethod();
    }

    // New Relic tracing hook; no trace is kept
    @Override
    public void _nr_setTrace(Trace trace) {
    }

    /**
     * Reports activity start to ApplicationStateMonitor, paired with activityStopped in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        ApplicationStateMonitor.getInstance().activityStarted();
    }

    @Override
    public void onStop() {
        super.onStop();
        ApplicationStateMonitor.getInstance().activityStopped();
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Re-checks all four fields on every change to any of them; whitespace-only text counts as
        // empty, so a phone of three spaces keeps the button disabled.
        if (!TextUtils.isEmpty(nameField.getText().toString().trim()) && !TextUtils.isEmpty(phoneField.getText().toString().trim())&& !TextUtils.isEmpty(addressField.getText().toString().trim()) && !TextUtils.isEmpty(pinField.getText().toString().trim())) {
            System.out.println("inside ontextchanged");
            incomeTypeButton.setTextColor(Color.parseColor("#FF7021"));
            incomeTypeButton.setEnabled(true);
        }else{
            incomeTypeButton.setTextColor(Color.parseColor("#D3D3D3"));
            incomeTypeButton.setEnabled(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 13 matches the ResidentialAddressActivity launches in onClick; the new pin
        // is read from preferences, not from the result intent, and Long.parseLong throws if it is
        // not numeric.
        if (RESULT_OK == resultCode && 13 == requestCode) {
            String añada = prefs.getResidentialPincode();
            pincodeValue = Long.parseLong(añada);
            // Marks the reply that fetchServiceRequest triggers, so that onServiceAvailable takes
            // the MapInput branch.
            flow = "MapInput";
            fetchServiceRequest(añada);
        }
        // An OK result for request code 127 closes this screen.
        if (RESULT_OK == resultCode && 127 == requestCode) {
            finish();
        }
    }

    /**
     * Sends a service-availability request for the given pin code, and the answer comes back
     * through onServiceAvailable because this activity is passed as the callback. Nothing is sent
     * when the network check fails.
     */
    public final void fetchServiceRequest(String pinValue) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        if (networkHelper.isNetworkAvailable(true)) {
            ServiceRequest serviceRequest = new ServiceRequest();
            serviceRequest.setAppId(null);
            serviceRequest.setServiceId(new ArrayList<Long>(Collections.singletonList(16L)));
            serviceRequest.setPersona(prefs.getUserProfession());
            serviceRequest.setPincode(pinValue);
            ServiceCommunicator.Companion.sendRequest(this, serviceRequest, loaderView);
        }

    }

    @Override
    public void onSavedAddressSelected(long id, SaveAddressDetails saveAddressDetails) {
        saveAddressDetails.getPincode();
        saveAddressDetails.getStreetAddress();
        saveAddressDetails.getCity();

        // Composes address from the most complete combination present: street, city and pin; else
        // city and pin; else street and pin. For example street "12 Main Rd", city "Pune" and pin
        // 411001 give "12 Main Rd,Pune,411001". If no branch matches, address keeps its previous
        // value.
        if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.getPincode())) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress()) && !TextUtils.isEmpty(saveAddressDetails.getCity())) {
            address = saveAddressDetails.getStreetAddress() + "," + saveAddressDetails.getCity() + "," + saveAddressDetails.getPincode();
        }else if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.getPincode())) && !TextUtils.isEmpty(saveAddressDetails.getCity())) {
            address = saveAddressDetails.getCity() + "," + saveAddressDetails.getPincode();
        }else if (!TextUtils.isEmpty(String.valueOf(saveAddressDetails.getPincode())) && !TextUtils.isEmpty(saveAddressDetails.getStreetAddress())) {
            address = saveAddressDetails.getStreetAddress() + "," + saveAddressDetails.getPincode();
        }

        // Coordinates and address parts are cached in preferences first, and the fields below are
        // then filled from that cache.
        prefs.setCacheAddressLatitude(saveAddressDetails.getLatitude());
        prefs.setCacheAddressLongitude(saveAddressDetails.getLongitude());

        latitude = saveAddressDetails.getLatitude();
        longitude = saveAddressDetails.getLongitude();

        prefs.setCacheAddressCity(saveAddressDetails.getCity());
        prefs.setCacheAddressPincode(String.valueOf(saveAddressDetails.getPincode()));
        prefs.setCacheAddress(address);
        // The address and pin fields are filled from the cache just written. The pin is parsed to
        // long on the way, so a non-numeric cached pin throws NumberFormatException.
        if (!TextUtils.isEmpty(prefs.getCacheAddress())){
            addressField.setText(prefs.getCacheAddress());
            if (!TextUtils.isEmpty(prefs.getCacheAddressPincode())){
                long pnValue = Long.parseLong(prefs.getCacheAddressPincode());
                pincodeValue = pnValue;
                pinField.setText(String.valueOf(pincodeValue));
            }
        } else {
            // With no address to show, the screen switches to the service-check layout and hides
            // the form, the update-location view and the bottom strip.
            serviceCheckLayout.setVisibility(View.VISIBLE);
            mainInfoLayout.setVisibility(View.GONE);
            updateLocationView.setVisibility(View.GONE);
            bottomStrip.setVisibility(View.GONE);
        }
    }

    @Override

    public void onServiceAvailable(ServiceResponse serviceResponse) {

        // Only the first payload entry is consulted; an empty payload or an isAvailable value
        // other than 1 falls through to the service-check layout below.
        if (serviceResponse.getPayload().size() > 0) {
            if (serviceResponse.getPayload().get(0).isAvailable() == 1) {
                // In the UserInput flow the fields are validated by length after trimming. The
                // phone is checked first, and a phone under 10 characters or a pin under 6 stops
                // with a toast.
                if(flow.equalsIgnoreCase("UserInput")){
                    if (phoneField.getText().toString().trim().length() < 10) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please enter valid phone number", 3);
                    } else if (pinField.getText().toString().trim().length() < 6) {
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Please enter valid pin number", 3);
                    }else {
                        // These extra keys match the ones LoanTypeOfIncomeActivity reads in its
                        // onCreate, so renaming a key on one side breaks the hand-off.
                        Intent i = new Intent(LoanApplicantDetailsActivity.this, LoanTypeOfIncomeActivity.class);
                        i.putExtra("lr_name", nameField.getText().toString());
                        i.putExtra("lr_number", phoneField.getText().toString());
                        i.putExtra("lr_address", addressField.getText().toString());
                        i.putExtra("lr_pincode", pinField.getText().toString());
                        i.putExtra("lr_customerid",customerId);
                        i.putExtra("requestFor",requestFor);
                        i.putExtra("latitude",latitude);
                        i.putExtra("longitude",longitude);
                        i.putExtra("serviceRequestId",serviceRequestId);
                        i.putExtra("is_referred",isReferred);
                        startActivity(i);
                    }
                }else if(flow.equalsIgnoreCase("MapInput")){
                    updateLocationView.setVisibility(View.GONE);
                    serviceCheckLayout.setVisibility(View.GONE);
                    mainInfoLayout.setVisibility(View.VISIBLE);
                    bottomStrip.setVisibility(View.VISIBLE);


                    String personalProfileAddress = prefs.getResidentialAddress();

                    if (!TextUtils.isEmpty(personalProfileAddress)) {
                        if (TextUtils.isEmpty(personalProfileAddress)) {
                            addressField.setText(getResources().getString(R.string.fd_current_address));
                        } else {
                            System.out.println("Alex address check " +prefs.getResidentialAddress());
                            if (personalProfileAddress!=null) {
                                addAddressButton.setVisibility(View.GONE);
                                addressFromResidential = true;
                                showHideAddressField.setVisibility(View.VISIBLE);
                                addressField.setText(personalProfileAddress);
                                // The pin code comes from getPinCode if set, otherwise from the
                                // residential pin, otherwise the field is cleared.
                                if (prefs.getPinCode()!=null){
                                    pinField.setText(prefs.getPinCode());
                                }else if (prefs.getResidentialPincode()!=null){
                                    pinField.setText(prefs.getResidentialPincode());
                                }else {
                                    pinField.setText("");
                                }
                            } else {
                                showHideAddressField.setVisibility(View.GONE);
                                addAddressButton.setVisibility(View.VISIBLE);
                                addressFromResidential = false;
                            }
                        }
                        // Enables the income-type button once all four fields are non-blank;
                        // nothing here disables it.
                        if (!TextUtils.isEmpty(nameField.getText().toString().trim()) && !TextUtils.isEmpty(phoneField.getText().toString().trim()) && !TextUtils.isEmpty(addressField.getText().toString().trim()) && !TextUtils.isEmpty(pinField.getText().toString().trim())) {
                            incomeTypeButton.setTextColor(Color.parseColor("#FF7021"));
                            incomeTypeButton.setEnabled(true);
                        }
                    }

                }

            } else {
                // Service is not available at this pin, so the form is hidden in favour of the
                // service-check layout.
                serviceCheckLayout.setVisibility(View.VISIBLE);
                mainInfoLayout.setVisibility(View.GONE);
                updateLocationView.setVisibility(View.GONE);
                bottomStrip.setVisibility(View.GONE);
            }
        } else {
            serviceCheckLayout.setVisibility(View.VISIBLE);
            mainInfoLayout.setVisibility(View.GONE);
            updateLocationView.setVisibility(View.GONE);
            bottomStrip.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View view) {
        // Both update-location texts and the change-address control open
        // ResidentialAddressActivity with flagResidentialAddress 1 under request code 13, and
        // onActivityResult handles the result.
        switch (view.getId()) {

            case R.id.update_location_text:
            case R.id.update_location_text_:
                Intent residentialAddressIntent = new Intent(LoanApplicantDetailsActivity.this, ResidentialAddressActivity.class);
                residentialAddressIntent.putExtra("flagResidentialAddress", 1);
                startActivityForResult(residentialAddressIntent, 13);
                break;
            case R.id.change_address_cta:
                Intent intent = new Intent(LoanApplicantDetailsActivity.this, ResidentialAddressActivity.class);
                intent.putExtra("flagResidentialAddress", 1);
                startActivityForResult(intent, 13);
                break;
        }
    }
}
