/*
 * onCreate reads the plan, area, answers and picture paths from the intent, then starts uploading
 * every site picture and sketch at once under a time-based projectId. onResume reads the cached
 * pincode and asks for the price. The promo screen (request 301) reprices with the code chosen
 * there. The request button checks that no upload is pending and posts the sketch-to-2D request,
 * choosing its listener by amountPayable. handlePlanResponse then either opens
 * PaymentSuccessfulActivity or saves the order, and that order's listener starts the payment.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.SummaryPlanDetails;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDesign;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadRcc;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadRough;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadSite;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadSketch;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.ProfileImageUploadRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.UpdateProfileImageRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.SketchTo2DDesignRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.SketchTo2DDesignResponse;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Summary of a plan request before it is raised: the plan, its price with taxes and promo code,
 * the optional GST number. Raising it sends the sketches and site pictures uploaded here, then
 * saves the order and starts the payment.
 */
public class SummaryPlanDetailActivityNew extends BaseActivity implements View.OnClickListener {
    public static final String TAG = SummaryPlanDetailActivityNew.class.getSimpleName();
    public UtecLoaderView loaderView;
    public View loadingView;
    public TextView planNameText, totalAreaView, ratePerSqUnitView, totalAmountView, netAmountView, discountPercentView,
            taxAmountView, discountAppliedView, amountPayableView, promoCodeView;
    public View discountLayout, priceDetailsLayout, errorLayout, promoCardView;
    public RelativeLayout gstLayout;
    public EditText gstNumberInput;
    public SharedPreferencesHelper preferences;

    public SummaryPlanDetails summaryPlanDetails;
    /**
     * requestType stays 2D_DESIGN here. It is sent as the stage in both price and order requests
     * and passed on to the promo list and the success screen.
     */
    public String planType, requestType = "2D_DESIGN", areaUnit, plotArea, pincode, planRequestStatus, currentState;
    public String purposeOfHomeBuilding, reasonForTypical;
    public int isFreshConstruction, rentAnySectionOfProperty, errorRetryCount;
    /**
     * amountPayable starts empty, which raiseRequest counts as nothing to pay; promoCode starts
     * empty and is replaced by the promo screen's choice.
     */
    public String cgstPercent, sgstPercent, igstPercent, totalAmount, amountPayable = "", promoCode = "";
    public String selectedPlan, planPrice, discountPrice, planName, planDescription, finalPrice;
    public boolean promoCodeAvailable, gstSelected;
    /**
     * Set from a successful reply to the raised request; both saveOrder and handleOrderResult send
     * it, and both run only after that point.
     */
    public Long serviceRequestId;
    /**
     * Sent with each saved order as the previous transaction id.
     */
    public String transactionId;
    /**
     * Replaced by the intent's lists only when those extras exist, so these lists are never null.
     */
    public ArrayList<String> siteImages = new ArrayList<>();
    public ArrayList<String> selectImages = new ArrayList<>();
    // Uploads: the request id they belong to, the keys already recorded, the files still waiting.
    public String projectId;
    public final ArrayList<String> uploadedImageKeys = new ArrayList<>();
    /**
     * A path is added before its presigned-URL request starts; it is removed in this class only
     * when that request fails to start.
     */
    public final ArrayList<String> pendingImages = new ArrayList<>();
    /**
     * Site pictures are held as S3DataUploadRough and turned into S3DataUploadSite only when the
     * request is raised.
     */
    public final List<S3DataUploadRough> siteUploads = new ArrayList<>();
    public final List<S3DataUploadRough> roughUploads = new ArrayList<>();
    public final List<S3DataUploadDesign> designUploads = new ArrayList<>();
    public final List<S3DataUploadRcc> rccUploads = new ArrayList<>();
    public final List<S3DataUploadSketch> sketchUploads = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_plan_detail_new);
        preferences = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext());
        loaderView = findViewById(R.id.utec_loader_view);
        loadingView = findViewById(R.id.loading_layout);
        planNameText = findViewById(R.id.plan_name);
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
        promoCardView = findViewById(R.id.promocode_cardview);
        gstLayout = findViewById(R.id.gst_layout);
        gstNumberInput = findViewById(R.id.gst_number_edit);
        CompoundButton gstSwitch = findViewById(R.id.gst_switch);
        gstSwitch.setOnCheckedChangeListener(new GstToggleCheckedListener(this, gstLayout));
        ((ImageView) findViewById(R.id.back_image)).setOnClickListener(this);
        ((Button) findViewById(R.id.request_button)).setOnClickListener(this);
        promoCardView.setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        // Without extras, the plan, area and answers stay null and both picture lists stay empty.
        if (extras != null) {
            summaryPlanDetails = extras.getParcelable("summary_plan_details");
            planType = extras.getString("type");
            areaUnit = extras.getString("PlotAreaDim");
            currentState = extras.getString("currentState");
            planRequestStatus = extras.getString("plan_request_status");
            purposeOfHomeBuilding = extras.getString("purposeOfHomeBuilding");
            reasonForTypical = extras.getString("reason_for_typical");
            isFreshConstruction = extras.getInt("isFreshConstruction");
            rentAnySectionOfProperty = extras.getInt("rent_any_section_of_property");
            if (extras.getStringArrayList("siteImage") != null) {
                siteImages = extras.getStringArrayList("siteImage");
            }
            if (extras.getStringArrayList("selectImage") != null) {
                selectImages = extras.getStringArrayList("selectImage");
            }
        }
        // Only the plan name and area come from summaryPlanDetails; when it is null, plotArea
        // stays null in later price and order requests.
        if (summaryPlanDetails != null) {
            planName = summaryPlanDetails.getPlanName();
            plotArea = summaryPlanDetails.getDimensArea();
            planNameText.setText(planName);
        }
        // A millisecond timestamp serves as the upload project id and stays fixed for the life of
        // this activity.
        projectId = String.valueOf(System.currentTimeMillis());
        // Uploads start in onCreate, before any price is known: site pictures first, then
        // sketches.
        uploadImages(siteImages, false);
        uploadImages(selectImages, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read each time the screen returns, so every resume reprices with applyPromo false
        // using the current cached pincode.
        pincode = preferences.getCacheAddressPincode();
        requestPrice(false);
    }

    /**
     * Asks for presigned URLs for the given files: sketches go to the sketch list, site pictures to
     * the site list, each through its upload listener.
     */
    public final void uploadImages(List<String> paths, boolean sketches) {
        for (String path : paths) {
            // A blank path or a moment without network skips that file alone; it is neither marked
            // pending nor retried.
            if (TextUtils.isEmpty(path) || !NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                continue;
            }
            File file = new File(path);
            pendingImages.add(path);
            ProfileImageUploadRequest fileObject = new ProfileImageUploadRequest();
            // Only the file name goes into the request, and the extension is always sent as jpg
            // whatever the file is.
            fileObject.setUrl(file.getName());
            fileObject.setExtension("jpg");
            List<ProfileImageUploadRequest> fileObjects = new ArrayList<>();
            fileObjects.add(fileObject);
            try {
                if (sketches) {
                    DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postSketchTo2DDesignPresigned(new UpdateProfileImageRequest(fileObjects), new SummaryPlanResponseListener3(this, file, path));
                } else {
                    DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getPresignedUrl(new UpdateProfileImageRequest(fileObjects), new ProfileImageUploadListener3(this, file, path));
                }
            } catch (RestError e) {
                // A call that fails to start is removed from pendingImages, so it does not block
                // raiseRequest; the generic error then shows.
                pendingImages.remove(path);
                AppHelpers.showSummaryPlanMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }
    }

    /**
     * A presigned URL for a sketch came back: the sketch upload listener records and sends it.
     */
    public final void handlePlanResponse(RestResponse response, File file, String fileName) {
        // The reply is handed to a ProfileImageUploadResponseListener3 built for this file,
        // exactly as if that listener had received it.
        new ProfileImageUploadResponseListener3(this, file, fileName).onResponse(response);
    }

    public final void requestPrice(boolean applyPromo) {
        // Offline there is no loader and no price update.
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        loaderView.showUtecLoader(this);
        PromocodeDetailsRequest request = new PromocodeDetailsRequest();
        request.setPresentServiceReqStage(requestType);
        request.setTotalMetric(plotArea);
        request.setMetricUnit(AppPreferences.getRateUnitKey(areaUnit));
        request.setPromoCodeId(promoCode);
        request.setPincode(pincode);
        try {
            // SummaryPlanPromoListener gets applyPromo: true after a code is picked on the promo
            // screen, false from onResume.
            PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).getPromocodeDetails(request, new SummaryPlanPromoListener(this, applyPromo));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AppHelpers.showSummaryPlanMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
        }
    }

    /**
     * Redraws the plan header; the promo card shows when a promo code is on offer.
     */
    public final void showPlanSummary(String plan, String price, String discount, String name, String description, boolean promoAvailable, String finalAmount) {
        // Of the arguments, only name and promoAvailable are used; an empty name keeps the current
        // title.
        if (!TextUtils.isEmpty(name)) {
            planNameText.setText(name);
        }
        promoCardView.setVisibility(promoAvailable ? View.VISIBLE : View.GONE);
    }

    /**
     * Raises the sketch-to-2D request with the uploaded sketches and site pictures.
     */
    public final void raiseRequest() {
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // Any upload still pending stops the request with the generic error, so the sketch and
        // site lists are never sent half-filled.
        if (!pendingImages.isEmpty()) {
            AndroidDesignHelper.showLongToast(getApplicationContext(), getString(R.string.common_default_error_message));
            return;
        }
        // Both the loader and loadingView are shown; handlePlanResponse hides loadingView when the
        // reply arrives.
        loaderView.showUtecLoader(this);
        loadingView.setVisibility(View.VISIBLE);
        SketchTo2DDesignRequest request = new SketchTo2DDesignRequest();
        request.setPlatformId(Constants.PLATFORMID);
        request.setPlanName(planName);
        request.setHouseDesignRequestType("UTECH");
        request.setHouseDesignRequestStage("2D");
        // Sketch uploads go as they are; each site upload is converted below, with its url copied
        // into filePath and its file name copied over.
        request.setSketchesUrls(sketchUploads);
        List<S3DataUploadSite> sites = new ArrayList<>();
        for (S3DataUploadRough upload : siteUploads) {
            S3DataUploadSite site = new S3DataUploadSite();
            site.setFilePath(upload.getUrl());
            site.setFileName(upload.getFileName());
            sites.add(site);
        }
        request.setSiteImagesUrls(sites);
        request.setPurposeOfHomeBuilding(purposeOfHomeBuilding);
        request.setIsFreshConstruction(isFreshConstruction);
        request.setRentAnySectionOfProperty(rentAnySectionOfProperty);
        request.setReasonForAtypical(reasonForTypical);
        // An empty pincode is left unset; a non-empty one must be digits only, or Long.parseLong
        // throws NumberFormatException.
        if (!TextUtils.isEmpty(pincode)) {
            request.setPincode(Long.parseLong(pincode));
        }
        // Only these exact strings count as free: for example "" or "0.00" is free, while "0.000"
        // or " 0" is charged.
        boolean free = amountPayable.isEmpty() || amountPayable.equals("0") || amountPayable.equals("0.0") || amountPayable.equals("0.00");
        try {
            // The free case and the charged case each get their own listener, both given the same
            // plan name.
            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postSketchTo2DDesign(request,
                    free ? new SummaryPlanNewResponseListener(this, planName) : new SummaryPlanResponseListener(this, planName));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AppHelpers.showSummaryPlanMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
        }
    }

    public final void handlePlanResponse(RestResponse response) {
        // This one-argument form always uses mode 2, the payment path.
        handlePlanResponse(response, planName, 2);
    }

    /**
     * The reply of the raised request: mode 2 goes on to the payment, mode 3 (nothing to pay) ends
     * with the request raised.
     */
    public final void handlePlanResponse(RestResponse response, String planId, int mode) {
        // Hidden for every reply, whether it succeeds or not.
        loadingView.setVisibility(View.GONE);
        // A null reply, a status other than "success" or a missing result all end with the generic
        // message; the cast expects a success reply to be a SketchTo2DDesignResponse.
        if (response == null || !"success".equals(response.getStatus()) || ((SketchTo2DDesignResponse) response).result == null) {
            AppHelpers.showSummaryPlanMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
            return;
        }
        // Stored before either path, since saveOrder and handleOrderResult both send it.
        serviceRequestId = ((SketchTo2DDesignResponse) response).result.getServiceRequestId();
        // Any mode other than 3 goes on to save the order.
        if (mode == 3) {
            handleOrderResult();
        } else {
            saveOrder();
        }
    }

    /**
     * Saves the order of the raised request; PlanPaymentResponseListener starts the payment.
     */
    public final void saveOrder() {
        // Unlike requestPrice and raiseRequest, this does no network check before sending.
        loaderView.showUtecLoader(this);
        SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
        request.setServiceRequestId(serviceRequestId);
        request.setPresentServiceReqStage(requestType);
        request.setTotalMetric(plotArea);
        request.setMetricUnit(AppPreferences.getRateUnitKey(areaUnit));
        request.setPromoCodeId(promoCode);
        request.setPincode(pincode);
        // With gstSelected and an empty input, an empty string is sent rather than null.
        request.setGstNumber(gstSelected ? gstNumberInput.getText().toString().trim() : null);
        request.setPreviousTransactionId(transactionId);
        try {
            // PlanPaymentResponseListener receives the serviceRequestId of the raised request for
            // the payment.
            PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).saveOrderDetails(request, new PlanPaymentResponseListener(this, serviceRequestId));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AppHelpers.showSummaryPlanMessage(this, R.string.common_default_error_message, getApplicationContext(), 3);
        }
    }

    /**
     * The request is raised without a payment (nothing to pay, or the order could not be saved).
     */
    public final void handleOrderResult() {
        Intent intent = new Intent(this, PaymentSuccessfulActivity.class);
        intent.putExtra("serviceRequestId", serviceRequestId);
        intent.putExtra("requestType", requestType);
        intent.putExtra("plan_request_status", planRequestStatus);
        startActivity(intent);
        // Finishing after the start means that going back from the success screen does not return
        // to this summary.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 301 is the promo list started in onClick; a picked code reprices with applyPromo true.
        if (requestCode == 301 && resultCode == RESULT_OK && data != null) {
            // A result without promoCodeId sets promoCode to null for the next price request.
            promoCode = data.getStringExtra("promoCodeId");
            requestPrice(true);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_image) {
            finish();
        } else if (id == R.id.promocode_cardview) {
            Intent intent = new Intent(this, HomePlanPromoCodeListActivity.class);
            intent.putExtra("type", requestType);
            intent.putExtra("amount", totalAmount);
            startActivityForResult(intent, 301);
        } else if (id == R.id.request_button) {
            raiseRequest();
        }
    }
}
