/*
 * Collects a loan type and loan amount for a financial-service request and decides where the
 * request goes next. onCreate reads the customer and location details from the launching Intent,
 * sets up the loan cards and an amount seek bar, and attaches listener objects built with this
 * activity to each card, the back controls and the raise text. When the add-on listing arrives,
 * onAddOnsListed either opens SelectAddOn or VendorSelectionActivity with serviceDataModel, or
 * sends createServiceRequest at once through ServiceCommunicator. A successful create ends in a
 * confirmation dialog that cannot be cancelled.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.jaygoo.widget.RangeSeekBar;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.background.ApplicationStateMonitor;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.api.ServiceCommunicator;
import com.ralrenor.utecPartner.bundling.addon.SelectAddOn;
import com.ralrenor.utecPartner.bundling.addon.request_models.AddOnServices;
import com.ralrenor.utecPartner.bundling.addon.response_model.AddOnsListingResponse;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.data_class.CreateServiceDataModel;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.request.CreateServiceRequest;
import com.ralrenor.utecPartner.bundling.communicator.model.create_service.response.CreateServiceRequestResponse;
import com.ralrenor.utecPartner.bundling.vendor_selection.activity.VendorSelectionActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both ServiceCommunicator callbacks, so the same instance receives the add-on listing
 * and the create-service result.
 */
@Instrumented
public class TypeOfLoanActivity extends AppCompatActivity implements ServiceCommunicator.CreateServiceInterface, ServiceCommunicator.AddonsLintInterface, TraceFieldInterface {
    public Double latitude;
    public Double longitude;
    public CardView personalLoanCard, businessLoanCard, propertyLoanCard, homeLoanCard;
    public ImageView backButton, homeLoanCheckbox, businessLoanCheckbox, propertyLoanCheckbox, personalLoanCheckbox;
    public TextView loanAmountText, backButtonText,raiseLrText;
    public String accountType, incomeType, pincode, requestFor, address;
    public TextView seekbarMaxText, enterLoanAmountText, typeOfLoanText;
    public long customerId;
    public Long userId;
    public RangeSeekBar budgetSeekBar;
    /**
     * Built empty in onCreate; within this class it is sent only from onAddOnsListed, with vendor
     * id 1, on the paths that open neither the add-on nor the vendor screen.
     */
    public CreateServiceRequest createServiceRequest;
    public UtecLoaderView loaderView;
    private List<AddOnServices> addonList = new ArrayList<>();
    public static final int DEFAULT_VALUE = 0;
    /**
     * Passed as the "data" extra to SelectAddOn and VendorSelectionActivity, so its type must be
     * Parcelable or Serializable for putExtra to accept it.
     */
    public CreateServiceDataModel serviceDataModel;
    public String selectedType = "1";
    public String budgetValue = "", loanAmount = "";
    public Long serviceRequestId = 0L;

    public Boolean isReferred = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("TypeOfLoanActivity");
        // Enter the trace once; a missing field skips it and onCreate continues
        while (true) {
            try {
                TraceMachine.enterMethod(null, "TypeOfLoanActivity#onCreate", null);
                break;
            } catch (NoSuchFieldError noSuchFieldError) {
                break;
            }
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_of_loan);

        // Created before the listeners are attached, so both are non-null by the time any click or
        // ServiceCommunicator callback can reach this activity.
        createServiceRequest = new CreateServiceRequest();
        serviceDataModel = new CreateServiceDataModel();

        loanAmountText = findViewById(R.id.tView);
        loaderView = findViewById(R.id.utec_loader_view);
        backButtonText = findViewById(R.id.tv_back_button);
        raiseLrText = findViewById(R.id.raise_lr);
        backButton = findViewById(R.id.back_button);
        RelativeLayout topLayout = findViewById(R.id.toplayout1);
        budgetSeekBar = findViewById(R.id.budget_seekbar);
        homeLoanCard = findViewById(R.id.card_home_loan);
        businessLoanCard = findViewById(R.id.card_business_loan);
        propertyLoanCard = findViewById(R.id.card_property_loan);
        personalLoanCard = findViewById(R.id.card_personal_loan);
        homeLoanCheckbox = findViewById(R.id.cb_home_loan);
        businessLoanCheckbox = findViewById(R.id.cb_business_loan);
        propertyLoanCheckbox = findViewById(R.id.cb_property_loan);
        personalLoanCheckbox = findViewById(R.id.cb_personal_loan);

        //Add asterisks in text view
        typeOfLoanText = findViewById(R.id.tv_typeOfLoan);
        enterLoanAmountText = findViewById(R.id.tv_enterLoanAmtHere);
        seekbarMaxText = findViewById(R.id.seekbar_max);

        typeOfLoanText.setText(Html.fromHtml(getResources().getString(R.string.fs_type_of_loan) + "<font>" + "*" + "</font>"));
        enterLoanAmountText.setText(Html.fromHtml(getResources().getString(R.string.enter_loan_amt_here) + "<font>" + "*" + "</font>"));
        seekbarMaxText.setText(new StringBuilder().append("5").append(" ").append(getResources().getString(R.string.crores)).toString());

        // Missing extras fall back to the defaults given here: 0 for the customer id, the
        // coordinates and the service request id, false for the referral flag, and null for the
        // strings.
        if (getIntent() != null) {
            getIntent().getStringExtra("lr_name");
            getIntent().getStringExtra("lr_number");
            address = getIntent().getStringExtra("lr_address");
            getIntent().getStringExtra("lr_pincode");
            incomeType = getIntent().getStringExtra("lr_income_type");
            requestFor = getIntent().getStringExtra("requestFor");
            customerId = getIntent().getLongExtra("lr_customerid", 0);
            latitude = getIntent().getDoubleExtra("latitude", 0);
            longitude = getIntent().getDoubleExtra("longitude", 0);
            serviceRequestId = getIntent().getLongExtra("serviceRequestId", 0L);
          isReferred = getIntent().getBooleanExtra("is_referred",false);

            // A null or empty extra both become "", so requestFor is never null after this block
            // when an Intent is present.
            if (TextUtils.isEmpty(requestFor)) {
                requestFor = "";
            }
        }

        // The indicator shows whole numbers followed by the lowercase lakh label, so the starting
        // progress of 10 reads as "10 lakh"; loanAmount and loanAmountText are seeded with the
        // matching 1000000 (10 × 100,000) so they hold a value before any change event from the
        // bar.
        budgetSeekBar.setIndicatorTextDecimalFormat("0");
        budgetSeekBar.setProgress(10.0f);
        loanAmount = String.valueOf(1000000);
        loanAmountText.setText("1000000");
        budgetSeekBar.setIndicatorTextStringFormat(new StringBuilder().append("%s").append(" ").append(getResources().getString(R.string.lakh).toLowerCase()).toString());



        // Every listener below is constructed with this activity; the four cards each get a
        // different listener class, while both back controls share one.
        budgetSeekBar.setOnRangeChangedListener(new LoanAmountSeekListener(this));

        backButton.setOnClickListener(new TypeOfLoanCloseClickListener(this));
        backButtonText.setOnClickListener(new TypeOfLoanCloseClickListener(this));
        raiseLrText.setOnClickListener(new TypeOfLoanSubmitClickListener(this));
        homeLoanCard.setOnClickListener(new LoanTypeClickListener(this));
        businessLoanCard.setOnClickListener(new TypeOfLoanClickListener(this));
        propertyLoanCard.setOnClickListener(new TypeOfLoanSelectListener(this));
        personalLoanCard.setOnClickListener(new PersonalLoanSelectListener(this));
        getServiceRequestsParams();
        // Closes the trace entered at the top of onCreate; it is reached only if nothing above
        // throws.
        TraceMachine.exitMethod();
    }

    /**
     * Fills the request parameters: the account type is fixed at "Basic", the user id comes from
     * shared preferences and the pincode from the "lr_pincode" extra.
     */
    public void getServiceRequestsParams() {

        // Get Shared preference instance
        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);

        accountType = "Basic";
        userId = sharedPreferencesHelper.getUserId();

        getIntent().getStringExtra("lr_income_type");
        pincode = getIntent().getStringExtra("lr_pincode");

        // Clears the saved service request id to 0 each time this screen is created.
        sharedPreferencesHelper.setServiceRequestId(0);
    }

    /**
     * onStart and onStop report each start and stop of this activity to the New Relic
     * ApplicationStateMonitor.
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

    /**
     * Routes on the payload's user type and on whether the first listed service carries add-ons;
     * only the first element of the services collection is inspected. Add-ons always lead to
     * SelectAddOn with serviceDataModel, refresh 1 and type "financialService". Without add-ons,
     * an "empaneled" user (case ignored) goes to VendorSelectionActivity, while any other or empty
     * user type sends createServiceRequest directly with vendor id 1.
     */
    @Override
    public void onAddOnsListed(AddOnsListingResponse response) {
        if (!TextUtils.isEmpty(response.getPayload().getUserType())) {
            if (response.getPayload().getUserType().equalsIgnoreCase("empaneled")) {
                // The && short-circuits, so iterator().next() runs only when there is at least one
                // service.
                if (response.getPayload().getTotalServices().getServices().size() > 0
                        && response.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                    Intent intent = new Intent(this, SelectAddOn.class);
                    intent.putExtra("data", serviceDataModel);
                    intent.putExtra("refresh", 1);
                    intent.putExtra("type","financialService");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, VendorSelectionActivity.class);
                    intent.putExtra("data", serviceDataModel);
                    intent.putExtra("refresh", 1);
                    intent.putExtra("type","financialService");
                    startActivity(intent);
                }
            } else {
                if (response.getPayload().getTotalServices().getServices().size() > 0
                        && response.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                    Intent intent = new Intent(this, SelectAddOn.class);
                    intent.putExtra("data", serviceDataModel);
                    intent.putExtra("refresh", 1);
                    intent.putExtra("type","financialService");
                    startActivity(intent);
                } else {
                    // Vendor id 1 is set before sending because this path opens no vendor
                    // selection screen.
                    createServiceRequest.setVendorId(1L);
                    ServiceCommunicator.Companion.sendRequest(this, createServiceRequest, loaderView);
                }
            }
        } else {
            if (response.getPayload().getTotalServices().getServices().size() > 0
                    && response.getPayload().getTotalServices().getServices().iterator().next().getAddons().size() > 0) {
                Intent intent = new Intent(this, SelectAddOn.class);
                intent.putExtra("data", serviceDataModel);
                intent.putExtra("refresh", 1);
                intent.putExtra("type","financialService");
                startActivity(intent);

            } else {
                createServiceRequest.setVendorId(1L);
                ServiceCommunicator.Companion.sendRequest(this, createServiceRequest, loaderView);
            }
        }
    }

    /**
     * A null response shows nothing. Otherwise the dialog is non-cancelable, so back presses and
     * outside taps do not close it; the route out is the listener set on closePopupBtn, which
     * receives the dialog.
     */
    @Override
    public void onCreateServiceSuccess(CreateServiceRequestResponse response) {
        if (response != null) {
            Dialog alertDialog = new Dialog(this);
            alertDialog.setCancelable(false);
            alertDialog.setContentView(R.layout.summary_plan_request_pop_up);
            if (alertDialog.getWindow() != null) {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            alertDialog.show();

            // Views are looked up after show(); the content view is already set, so findViewById
            // finds them.
            TextView txtDialogTitle = alertDialog.findViewById(R.id.title_text);
            TextView txtDialogMsg = alertDialog.findViewById(R.id.content_text);
            txtDialogTitle.setText(getString(R.string.fs_loan_success_dialog_title));
            txtDialogMsg.setText(getString(R.string.financial_request_raised));

            TextView okTxt = alertDialog.findViewById(R.id.closePopupBtn);
            okTxt.setOnClickListener(new TypeOfLoanDoneClickListener(this, alertDialog));

        }
    }
}
