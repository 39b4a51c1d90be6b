/*
 * Runs a 2D design through the 3D request and payment flow. Each resume reads the cached pincode,
 * asking for one through the address screen if none is set, then loads the design request detail
 * through DesignLibraryServiceCommunicator. The price request (PricingServiceCommunicator), the
 * 2D-to-3D request and the order save each pass this activity to a listener. That listener is
 * expected to call back into the public methods and fields here, which hold the state shared
 * across the flow. Every network step follows the same pattern: check the network, show the
 * loader, make the call, and on RestError dismiss the loader and show the default error message.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.Balloon;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadRcc;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Moves one of the user's 2D designs to a 3D design: shows the design with its plot and house
 * details, prices the 3D stage (with an optional promo code), raises the 2D-to-3D request, saves
 * the order and starts the payment. Reached from the design screens and back from
 * GlobalAddressChangeActivityNew (status "ExperienceThreeDPlanDetailActivity") once a pincode is
 * chosen. Uses the layout of DesignThreeDVrPlanActivity.
 */
public class ExperienceThreeDPlanActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = ExperienceThreeDPlanActivity.class.getSimpleName();
    /**
     * Sent as the "status" extra in openAddressScreen, so the address screen can tell that this
     * activity opened it.
     */
    public static final String STATUS = "ExperienceThreeDPlanDetailActivity";

    /**
     * Shown before each network call. This class dismisses it only when a call throws RestError.
     */
    public UtecLoaderView utecLoader;
    public Balloon taxBalloon;
    public SharedPreferencesHelper cacheHelper;
    public TextView planNameText, addressText, totalAreaView, ratePerSqUnitView, totalAmountView, netAmountView,
            discountPercentView, taxAmountView, discountAppliedView, amountPayableView, promoCodeView;
    public TextView bedroomsText, bathroomsText, balconiesText, kitchensText, livingRoomsText, parkingText, carpetAreaText;
    public View planDetailsLayout, houseDetailsLayout, priceDetailsLayout, discountLayout, errorLayout, paymentInfoLayout;
    public Button proceedPaymentButton;
    public ImageView designImageView, taxInfoIcon;

    /**
     * May be null. updatePlanDetails skips the room and plot values, and raiseRequest sends no
     * plan name, family, house or plot details.
     */
    public MyDesignDetailVr designDetail;
    /**
     * Read from the intent, so it is 0 when extras are missing. It identifies the request in the
     * detail fetch, the 2D-to-3D request and the address screen extras.
     */
    public long serviceRequestId;
    public int customerId, errorRetryCount, paymentType;
    public String sourceActivityName, bundleType, planRequestStatus, pincode;
    public boolean hideDetails, isBundleFlow, shouldPostTypicalData = true, promoCodeAvailable, allServicesPaid;
    public final List<String> paidServices = new ArrayList<>();
    /**
     * Sent as is in every 2D-to-3D request; an empty map is sent if nothing filled it.
     */
    public HashMap<String, ArrayList> homeStages = new HashMap<>();
    public String plotArea, plotWidth;
    // Pricing state: the 3D stage after the 2D stage, the plot area in square feet.
    public String planType3D, planType2D, secondaryPlanType, planOptions, floorCount, formattedArea, areaUnit;
    public String plotAreaValue, plotAreaUnit;
    public double areaValue;
    /**
     * Sent as the promo code id in every price and order request. It starts as an empty string and
     * is replaced only by a result from the promo code list.
     */
    public String cgstPercent, sgstPercent, totalAmount, amountPayable, promoCode = "";
    public String planName, planWidth, planDepth, planArea, planPrice, planFacing, planLength;
    public String serviceTitle = "3D Elevation", servicePrice, serviceDiscount, serviceType = "3D_DESIGN";
    /**
     * transactionId goes into the order as the previous transaction id. paymentKey takes the value
     * of amountPayable at the moment the order is saved.
     */
    public String transactionId, paymentKey;
    // Reference images of the design: the one uploaded per project and the files waiting for it.
    public String projectId;
    public final List<S3DataUploadRcc> rccUploadList = new ArrayList<>();
    public final List<File> pendingImages = new ArrayList<>();
    /**
     * Makes sure the address screen opens by itself at most once per instance, so a user who
     * leaves it without choosing is not sent back in a loop.
     */
    private boolean addressScreenOpened;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threed_vr_request);
        cacheHelper = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        // Without extras, every field read below keeps its default: 0 for ids, null for strings,
        // false for flags.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            sourceActivityName = extras.getString("status");
            serviceRequestId = extras.getLong("serviceRequestId");
            customerId = extras.getInt("customerId");
            bundleType = extras.getString("bundleType");
            planRequestStatus = extras.getString("plan_request_status");
            hideDetails = extras.getBoolean("hideDetails");
            isBundleFlow = extras.getBoolean("isBundleFlow");
        }
        // Derived after the extras are read, so an id of 1234 gives "1234" and a missing id gives
        // "0".
        projectId = String.valueOf(serviceRequestId);
        initViews();
    }

    private void initViews() {
        utecLoader = findViewById(R.id.utec_loader_view);
        planNameText = findViewById(R.id.plan_name);
        addressText = findViewById(R.id.plot_address_text);
        designImageView = findViewById(R.id.design_image);
        totalAreaView = findViewById(R.id.total_area_text);
        ratePerSqUnitView = findViewById(R.id.rate_per_sqft_text);
        totalAmountView = findViewById(R.id.total_amount_text);
        taxAmountView = findViewById(R.id.taxes_text);
        discountAppliedView = findViewById(R.id.discount_applied_text);
        amountPayableView = findViewById(R.id.amount_payable_text);
        discountLayout = findViewById(R.id.discount_applied_linear);
        promoCodeView = findViewById(R.id.promocode_text);
        netAmountView = findViewById(R.id.net_amount_text);
        discountPercentView = findViewById(R.id.discount_perc_text);
        errorLayout = findViewById(R.id.service_not_valid_text);
        priceDetailsLayout = findViewById(R.id.hide_plan_detail_layout);
        planDetailsLayout = findViewById(R.id.plan_details_layout);
        houseDetailsLayout = findViewById(R.id.detail_linear);
        paymentInfoLayout = findViewById(R.id.promocode_cardview);
        proceedPaymentButton = findViewById(R.id.request_button);
        taxInfoIcon = findViewById(R.id.tax_info);
        bedroomsText = findViewById(R.id.bedroom_text);
        bathroomsText = findViewById(R.id.tvTotalBathroom);
        balconiesText = findViewById(R.id.tvBalcony);
        kitchensText = findViewById(R.id.tvKitchen);
        livingRoomsText = findViewById(R.id.tvLivingRoom);
        parkingText = findViewById(R.id.txt_car_parking_value);
        carpetAreaText = findViewById(R.id.total_built_area_text);
        findViewById(R.id.back_image).setOnClickListener(this);
        findViewById(R.id.pincode_editText).setOnClickListener(this);
        findViewById(R.id.tnc).setOnClickListener(this);
        paymentInfoLayout.setOnClickListener(this);
        proceedPaymentButton.setOnClickListener(this);
        taxInfoIcon.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the address screen reloads with the new
        // pincode.
        pincode = cacheHelper.getCacheAddressPincode();
        // Example: on the first resume with no pincode, the flag is set and the address screen
        // opens. If the user returns with still no pincode, the flag is already true and the
        // activity finishes instead of reopening the screen.
        if (TextUtils.isEmpty(pincode)) {
            if (addressScreenOpened) {
                finish();
                return;
            }
            addressScreenOpened = true;
            openAddressScreen();
            return;
        }
        ((TextView) findViewById(R.id.pincode_editText)).setText(pincode);
        // With no network, nothing loads and the loader is never shown.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            utecLoader.showUtecLoader(this);
            try {
                // Refetches the detail on every resume, so a pincode changed on the address screen
                // is used on return.
                DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getDesignRequestDetail(serviceRequestId, new DesignDetailResponseListener(this));
            } catch (RestError e) {
                utecLoader.dismissUtecLoader(this);
                AppHelpers.showExperienceThreeDMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }
    }

    /**
     * Also used by the pincode field's click, which does not set addressScreenOpened, so a
     * user-started visit does not count toward the finish rule in onResume.
     */
    public final void openAddressScreen() {
        Intent intent = new Intent(this, GlobalAddressChangeActivityNew.class);
        Bundle bundle = new Bundle();
        bundle.putString("status", STATUS);
        bundle.putString("type", "3D");
        bundle.putLong("serviceRequestId", serviceRequestId);
        bundle.putInt("customerId", customerId);
        // serviceType ("3D_DESIGN" unless changed) is sent both as the current state and as the
        // service name.
        bundle.putString("currentState", serviceType);
        bundle.putString("serviceName", serviceType);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /** Shows the house details of the design and asks for the price of its 3D stage. */
    public final void updatePlanDetails(String presentStage, String area, String unit, String secondaryType, String lastStage, String options, String floors) {
        // Only the bedroom count is filled here, and only when the rooms text is non-empty, so an
        // empty value leaves the old text in place.
        if (designDetail != null && designDetail.getHouseDetails() != null && !TextUtils.isEmpty(designDetail.getHouseDetails().getRooms())) {
            bedroomsText.setText(designDetail.getHouseDetails().getRooms());
        }
        if (designDetail != null && designDetail.getPlotDetails() != null) {
            // plotArea is kept for later use; it does not affect the price request below.
            plotArea = designDetail.getPlotDetails().getPlotArea();
        }
        // Passes false as applyPromo, marking this as a plain price request; onActivityResult
        // passes true after a promo code is chosen.
        requestPrice(presentStage, area, unit, lastStage, floors, false);
    }

    public final void requestPrice(String presentStage, String area, String unit, String lastStage, String floors, boolean applyPromo) {
        // Returns without showing the loader when offline, so no listener is created and the
        // screen keeps its previous prices.
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        utecLoader.showUtecLoader(this);
        PromocodeDetailsRequest request = new PromocodeDetailsRequest();
        request.setPresentServiceReqStage(presentStage);
        request.setTotalMetric(area);
        // The display unit is turned into the rate unit key the pricing service expects before it
        // is sent.
        request.setMetricUnit(AppPreferences.getRateUnitKey(unit));
        request.setPromoCodeId(promoCode);
        request.setLastCompletedServiceStage(lastStage);
        request.setPincode(pincode);
        request.setFloorCount(floors);
        try {
            PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).getPromocodeDetails(request, new ExperiencePlanPromoListener(this, applyPromo));
        } catch (RestError e) {
            utecLoader.dismissUtecLoader(this);
            AppHelpers.showExperienceThreeDMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
        }
    }

    /** Redraws the plan header; a promo code offer shows the promo card. */
    public final void showPlanDetails(String name, String width, String depth, String area, String price, boolean promoAvailable, String facing) {
        if (!TextUtils.isEmpty(name)) {
            planNameText.setText(name);
        }
        // The card hides only when no promo is offered and every service is paid. For example,
        // promoAvailable false with allServicesPaid true gives GONE, while either promoAvailable
        // true or allServicesPaid false gives VISIBLE.
        paymentInfoLayout.setVisibility(promoAvailable || !allServicesPaid ? View.VISIBLE : View.GONE);
    }

    /** Raises the 2D-to-3D request; ExperienceThreeDResponseListener handles the answer. */
    public final void raiseRequest() {
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        utecLoader.showUtecLoader(this);
        Design2DTo3DRequest request = new Design2DTo3DRequest();
        // Fixed values mark this as a platform request of type "UTECH" moving to the "3D" stage.
        request.setPlatformId(Constants.PLATFORMID);
        request.setServiceRequestId(serviceRequestId);
        request.setHouseDesignRequestType("UTECH");
        request.setHouseDesignRequestStage("3D");
        if (designDetail != null) {
            request.setPlanName(designDetail.getPlanName());
            request.setFamilyDetails(designDetail.getFamilyDetails());
            request.setHouseDetails(designDetail.getHouseDetails());
            request.setPlotDetails(designDetail.getPlotDetails());
        }
        request.setHomeStages(homeStages);
        // Comparing on the literal means a null status simply skips the customer id. Only
        // "forCustomer" requests carry it.
        if ("forCustomer".equals(planRequestStatus)) {
            request.setCustomerId(customerId);
        }
        // The pincode is non-empty here because onResume returns early without one. It must be all
        // digits for parseLong to succeed.
        request.setPincode(Long.parseLong(pincode));
        try {
            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).post2DTo3DDesign(request, new ExperienceThreeDResponseListener(this));
        } catch (RestError e) {
            utecLoader.dismissUtecLoader(this);
            AppHelpers.showExperienceThreeDMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
        }
    }

    /** Saves the order of the raised request; ThreeDPlanOrderResponseListener starts the payment. */
    public final void openServiceDetails(Long requestId, String title, String price, String discount, String length, String width, String type) {
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        utecLoader.showUtecLoader(this);
        // Records the payable amount that the saved order is based on, before the save request
        // goes out.
        paymentKey = amountPayable;
        SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
        request.setServiceRequestId(requestId);
        // The 3D stage is sent as the present stage and the 2D stage as the last completed one,
        // the same pair requestPrice receives from onActivityResult.
        request.setPresentServiceReqStage(planType3D);
        request.setLastCompletedServiceStage(planType2D);
        request.setTotalMetric(formattedArea);
        request.setMetricUnit(AppPreferences.getRateUnitKey(areaUnit));
        request.setPromoCodeId(promoCode);
        request.setPincode(pincode);
        request.setFloorCount(floorCount);
        // No GST number is sent with this order.
        request.setGstNumber(null);
        request.setPreviousTransactionId(transactionId);
        try {
            PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).saveOrderDetails(request, new ThreeDPlanOrderResponseListener(this, requestId));
        } catch (RestError e) {
            utecLoader.dismissUtecLoader(this);
            AppHelpers.showExperienceThreeDMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
        }
    }

    /** A bundle is paid as a whole: the request is shown as raised with its payment pending. */
    public final void openBundleDetails() {
        // Skips the order and payment steps: PaymentSuccessfulActivity opens with
        // paymentNotCompleted set to true for this request id.
        Intent intent = new Intent(this, PaymentSuccessfulActivity.class);
        intent.putExtra("serviceRequestId", serviceRequestId);
        intent.putExtra("requestType", "3D");
        intent.putExtra("plan_request_status", planRequestStatus);
        intent.putExtra("paymentNotCompleted", true);
        startActivity(intent);
    }

    public final void showPaymentError() {
        // Uses the same default message and display type as the RestError paths.
        AppHelpers.showExperienceThreeDMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 301: promo code list; the chosen code is priced again.
        if (requestCode == 301 && resultCode == RESULT_OK && data != null) {
            promoCode = data.getStringExtra("promoCodeId");
            // Prices again from the stored 3D stage, area, unit, 2D stage and floor count.
            // applyPromo is true, so the listener can tell a promo retry from the first price.
            requestPrice(planType3D, formattedArea, areaUnit, planType2D, floorCount, true);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id; only the six views registered in initViews reach this method.
        int id = view.getId();
        if (id == R.id.back_image) {
            finish();
        } else if (id == R.id.pincode_editText) {
            openAddressScreen();
        } else if (id == R.id.promocode_cardview) {
            Intent intent = new Intent(this, HomePlanPromoCodeListActivity.class);
            intent.putExtra("type", "3D_DESIGN");
            // The promo list receives the current total amount along with the "3D_DESIGN" type.
            intent.putExtra("amount", totalAmount);
            startActivityForResult(intent, 301);
        } else if (id == R.id.request_button) {
            raiseRequest();
        } else if (id == R.id.tnc) {
            Intent intent = new Intent(this, TermAndPolicyWebViewActivity.class);
            intent.putExtra("TITLE", "terms");
            intent.putExtra("URL", com.ralrenor.utecPartner.communicators.AemContentCommunicator.termsAndConditionsUrl);
            startActivity(intent);
        } else if (id == R.id.tax_info) {
            // Builds a new balloon on each tap, replacing the reference in taxBalloon.
            Balloon.Builder builder = new Balloon.Builder(getApplicationContext());
            builder.setArrowSize(10);
            builder.arrowOrientation = ArrowOrientation.LEFT;
            // Balloon's widthRatio sizes the popup as a fraction of the screen width, here half.
            builder.widthRatio = 0.5f;
            // Missing percentages show as "0". For example, cgstPercent "9" and sgstPercent null
            // give "CGST: 9\nSGST: 0".
            builder.text = "CGST: " + (cgstPercent != null ? cgstPercent : "0") + "\nSGST: " + (sgstPercent != null ? sgstPercent : "0");
            taxBalloon = builder.build();
            taxBalloon.showAlignRight(taxInfoIcon);
            // A Handler created on the click (main) thread runs ExperienceThreeDRunnable with this
            // activity two seconds after the balloon appears.
            new Handler().postDelayed(new ExperienceThreeDRunnable(this), 2000);
        }
    }
}
