/*
 * Takes a paid detailed-estimate order from pricing to payment. onCreate reads the plot area,
 * unit, floor count, customer and plan images from the intent and the pincode from cached
 * preferences, sets up the carousel, then calls loadPricing(true). A code chosen in
 * PromoCodeListActivity (request 301) updates promocodeId and posts a repricing. The proceed
 * button builds a SaveOrderDetailsRequest from the current fields, and proceedToNextStep saves it.
 * A retry result (9443) saves the same request again. The first pricing reply goes to
 * RequestPromocodeResponseListener and every later one to PromocodeResponseListener.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.payu.ui.model.widgets.WidgetController;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.PromocodeDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;
import com.synnapps.carouselview.CarouselView;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Pays for a detailed estimation request: shows the uploaded plan documents, the price breakdown
 * for the plot area with any promo code applied, and saves the order before starting payment.
 */
public class RequestServicePromocodeActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = RequestServicePromocodeActivity.class.getSimpleName();

    public UtecLoaderView loaderView;
    public ProgressDialog progressDialog;
    public Dialog promoDialog;
    public CarouselView carouselView;
    public TextView areaText, ratePerSqUnitText, totalAmountText, taxAmountText, netAmountText, discountPercentText,
            discountAppliedText, amountPayableText, promocodeText, promocodeErrorView;
    public View discountLayout, amountSummaryLayout;
    public ArrayList<String> imageUrls = new ArrayList<>(), imageNames = new ArrayList<>();
    public int currentPosition;
    public boolean loadWithPicasso;
    public String cgstPercent, sgstPercent, totalAmount, amountPayable, transactionId, customerId;
    /**
     * These fields default to empty strings, so the pricing and order requests carry "" rather
     * than null when an extra is missing. An empty promocodeId means no code is applied.
     */
    public String promocodeId = "", area = "", metricUnit = "", pincode = "", floorCount = "";
    /**
     * Starts at 0 and goes up by one on each retry result.
     */
    public int paymentDetails;
    /**
     * Stays null when the intent has no extras, and then it is null in the order request and in
     * the success intent too.
     */
    public Long serviceDetails;
    /**
     * Kept after the proceed tap so that a retry sends the identical request again.
     */
    public SaveOrderDetailsRequest requestDetails;
    /** Prices again with the code now applied. */
    public final WidgetController promocodeController = () -> loadPricing(false);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_service_promocode);
        loaderView = findViewById(R.id.utec_loader_view);
        carouselView = findViewById(R.id.carousel_view);
        areaText = findViewById(R.id.total_area_text);
        ratePerSqUnitText = findViewById(R.id.rate_per_sqft_text);
        totalAmountText = findViewById(R.id.total_amount_text);
        taxAmountText = findViewById(R.id.taxes_text);
        netAmountText = findViewById(R.id.net_amount_text);
        discountPercentText = findViewById(R.id.discount_perc_text);
        discountAppliedText = findViewById(R.id.discount_applied_text);
        discountLayout = findViewById(R.id.discount_applied_linear);
        amountSummaryLayout = findViewById(R.id.savings_summary_card);
        amountPayableText = findViewById(R.id.amount_payable_text);
        promocodeText = findViewById(R.id.promocode_text);
        promocodeErrorView = findViewById(R.id.error_text);
        progressDialog = new ProgressDialog(this);
        // The dialog cannot be cancelled, so the user cannot close it while a repricing reply is
        // pending.
        progressDialog.setCancelable(false);
        findViewById(R.id.back_button).setOnClickListener(this);
        findViewById(R.id.promocode_cardview).setOnClickListener(this);
        findViewById(R.id.zoom_plan_image).setOnClickListener(this);
        findViewById(R.id.proceed_btn).setOnClickListener(this);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getLong returns 0 when "serviceRequestId" is missing from a non-null bundle.
            serviceDetails = extras.getLong("serviceRequestId");
            area = extras.getString("plotArea", "");
            metricUnit = extras.getString("metricUnit", "");
            floorCount = extras.getString("floorCount", "");
            customerId = extras.getString("customerId");
            // Each list is checked before it is assigned, so a missing list keeps the empty
            // default rather than null; imageNames.isEmpty and imageUrls.size below depend on
            // that.
            if (extras.getStringArrayList("imageUrls") != null) {
                imageUrls = extras.getStringArrayList("imageUrls");
            }
            if (extras.getStringArrayList("imageNames") != null) {
                imageNames = extras.getStringArrayList("imageNames");
            }
        }
        pincode = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getCacheAddressPincode();
        // For example, area "1200" and unit "sqft" show "1200 sqft"; with no extras the text is a
        // single space.
        areaText.setText(area + " " + metricUnit);
        // Without file names there is no telling a PDF apart, so every page loads as an image.
        loadWithPicasso = imageNames.isEmpty();
        carouselView.setImageListener(new CarouselImageListener(this));
        // The carousel has zero pages when no image URLs came in.
        carouselView.setPageCount(imageUrls.size());
        loadPricing(true);
    }

    /**
     * Asks for the price breakdown with promocodeId; the first load shows the loader, a repricing
     * the progress dialog.
     */
    public final void loadPricing(boolean firstLoad) {
        // With no network the method returns before any indicator is shown, so nothing needs
        // closing.
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        PromocodeDetailsRequest request = new PromocodeDetailsRequest();
        // The stage is always "detailEstimate", matching the type sent to the promo list and the
        // order request.
        request.setPresentServiceReqStage("detailEstimate");
        request.setTotalMetric(area);
        request.setMetricUnit(metricUnit);
        request.setPromoCodeId(promocodeId);
        request.setLastCompletedServiceStage("");
        request.setPincode(pincode);
        request.setFloorCount(floorCount);
        try {
            if (firstLoad) {
                loaderView.showUtecLoader(this);
                PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).getPromocodeDetails(request, new RequestPromocodeResponseListener(this));
            } else {
                progressDialog.show();
                PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).getPromocodeDetails(request, new PromocodeResponseListener(this, progressDialog));
            }
        } catch (RestError restError) {
            // Both indicators are closed because which one was shown depends on firstLoad.
            loaderView.dismissUtecLoader(this);
            progressDialog.dismiss();
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /** Fills the breakdown from a pricing response (the loader is already gone). */
    public final void handlePromoCodeResponse(RestResponse response) {
        // The repricing listener is called directly, with the same progressDialog, so both paths
        // fill the breakdown the same way.
        new PromocodeResponseListener(this, progressDialog).onResponse(response);
    }

    /** Two decimals, prefixed with the currency sign; text that is no number is shown as it is. */
    public final String formatAmount(String amount) {
        try {
            // For example, "1234.5" becomes the sign followed by "1234.50". A null amount makes
            // parseDouble throw NullPointerException and gives the sign followed by "null", and
            // "abc" gives the sign followed by "abc".
            return getResources().getString(R.string.doller_sign) + new DecimalFormat("0.00").format(Double.parseDouble(amount));
        } catch (NumberFormatException | NullPointerException e) {
            return getResources().getString(R.string.doller_sign) + amount;
        }
    }

    /** Saves the order for the request, then PaymentStatusResponseListener starts payment. */
    public final void proceedToNextStep(Long serviceRequestId, SaveOrderDetailsRequest request) {
        // The loader is shown before the request, and the catch closes it again if the request
        // cannot be sent.
        loaderView.showUtecLoader(this);
        try {
            PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).saveOrderDetails(request, new PaymentStatusResponseListener(this, serviceRequestId));
        } catch (RestError restError) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    /** Nothing to pay (or no payment started): the request goes on as paid. */
    public final void proceedWithoutPayment() {
        // The success screen receives the request id, the fixed request type and
        // isNormalFLowRequested set to true; finish then takes this screen off the back stack.
        Intent intent = new Intent(this, PaymentSuccessfulActivity.class);
        intent.putExtra("serviceRequestId", serviceDetails);
        intent.putExtra("requestType", "detailEstimate");
        intent.putExtra("isNormalFLowRequested", true);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 301 is the code PromoCodeListActivity was opened with; a cancel removes the code.
        if (requestCode == 301) {
            // A result without "promocode_name" is handled like a cancel and clears the code.
            if (resultCode == RESULT_OK && data != null && data.getStringExtra("promocode_name") != null) {
                promocodeId = data.getStringExtra("promocode_name");
                // For example, the code "SAVE10" is shown as "SAVE10" followed by the dl_applied
                // string.
                promocodeText.setText(String.format("%s %s", promocodeId, getResources().getString(R.string.dl_applied)));
            } else {
                promocodeId = "";
                promocodeText.setText(getResources().getString(R.string.apply_promocode));
            }
            // The repricing is posted to the main looper instead of running inline, so it runs
            // after onActivityResult has returned.
            new Handler(Looper.getMainLooper()).post(new RequestServicePromocodeRunnable(this));
        } else if (requestCode == 9443 && resultCode == RESULT_OK) {
            // PaymentFailureActivity asked for a retry.
            paymentDetails++;
            // The retry reuses the request built on the last proceed tap.
            proceedToNextStep(serviceDetails, requestDetails);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.promocode_cardview) {
            Intent intent = new Intent(this, PromoCodeListActivity.class);
            intent.putExtra("type", "detailEstimate");
            // The current total goes to the list screen as "amount", together with the same type
            // string the pricing request uses.
            intent.putExtra("amount", totalAmount);
            startActivityForResult(intent, 301);
        } else if (id == R.id.zoom_plan_image) {
            // A zoom tap does nothing when there are no images. Otherwise currentPosition records
            // the carousel page on screen before the click is passed on.
            if (!imageUrls.isEmpty()) {
                currentPosition = carouselView.getCurrentItem();
                new ShowImageOrPdfClickListener(this).onClick(view);
            }
        } else if (id == R.id.proceed_btn) {
            // The order is rebuilt from the current fields on each tap, so a code applied since
            // the last tap is included.
            requestDetails = new SaveOrderDetailsRequest("detailEstimate", area, metricUnit, promocodeId, "",
                    serviceDetails, pincode, "", floorCount, transactionId);
            proceedToNextStep(serviceDetails, requestDetails);
        }
    }
}
