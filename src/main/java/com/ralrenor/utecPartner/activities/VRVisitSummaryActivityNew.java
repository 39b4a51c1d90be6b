/*
 * Builds the visit summary from the intent extras and shows the plan amount as payable. It then
 * posts VisitSummaryRefreshRunnable so the promo amounts are refreshed after onCreate returns.
 * Submission is spread over listeners built with this activity. submitSummary raises the visit
 * through VrServiceRaisedListener, and onServiceRequestCreated forwards the stored visit to
 * continueServiceRequest, which saves the order through VrPaymentResponseListener.
 * proceedWithBundle opens the payment-pending screen; finishWithoutPayment shows an error dialog,
 * and onSummaryDialogClosed returns to the home screen. applyPromoDetails stores the amounts and
 * promo state and shows the payable figure.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.communicators.PricingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.Customers;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.PromoCodeRequest;
import com.ralrenor.utecPartner.serviceObjects.homePlanPromoCodeObjects.requestObjects.SaveOrderDetailsRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryUBSVRData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetUBSStoreVRRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

/**
 * Summary of a VR visit booked at a UBS store: the store, date, slot and design, the price with an
 * optional promo code. Submitting raises the VR request (VrServiceRaisedListener), saves the order
 * (VrPaymentResponseListener) and starts the payment. Takes the extras that ScheduleVRVisitNewActivity
 * hands to the payment screen. Uses the layout of the 3D request screen.
 */
public class VRVisitSummaryActivityNew extends BaseActivity implements View.OnClickListener {
    public static final String TAG = VRVisitSummaryActivityNew.class.getSimpleName();

    public Context context;
    public UtecLoaderView loaderView;
    public TextView totalAmountText;
    public View paymentView, paymentInfoView;
    public Dialog confirmDialog, summaryDialog, dialog, visitDialog;
    public Customers userData = new Customers();
    public final List<String> paidServices = new ArrayList<>();
    public boolean allServicesPaid, isBundleRequest, promoApplied, isPromoVisible;
    /**
     * Comes from the extras (0 if missing), is replaced by onVisitSelected and reset by
     * removeVisit; submitSummary sends it with the visit.
     */
    public long serviceRequestId;
    public int errorRetryCount, paymentInfo = 1;
    public QueryUBSVRData selectedStore;
    public String visitDate, visitTime, storeName, storeAddress, designName, bundleType, transactionId;
    /**
     * Amounts are kept as strings; parseAmount turns planAmount into a whole number for the promo
     * code request.
     */
    public String planAmount = "0", discountAmount = "0", payableAmount = "0", paymentAmount = "0", promoCode, promoDiscount;
    public final SummaryRefresher summaryRefresher = new SummaryRefresher();

    /** Asks again for the promo codes of a VR visit, which refresh the amounts shown. */
    public final class SummaryRefresher {
        /**
         * Without a connection the amounts stay as they are.
         */
        public void refresh() {
            if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
                return;
            }
            try {
                // A plan amount of "1499.5" goes out as 1499.
                PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).getPromoCodes(new PromoCodeRequest("VR", parseAmount(planAmount)), new PromoCodeResponseListener3(VRVisitSummaryActivityNew.this));
            } catch (RestError e) {
                AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_threed_vr_request);
        context = this;
        Bundle extras = getIntent().getExtras();
        // Without extras every field keeps its default: plan amount "0", request id 0, no store.
        if (extras != null) {
            selectedStore = extras.getParcelable("ubsStoreInfo");
            visitTime = extras.getString("timeSlot");
            visitDate = extras.getString("visitDate");
            serviceRequestId = extras.getLong("serviceRequestId");
            bundleType = extras.getString("bundleType");
            isBundleRequest = extras.getBoolean("isBundleRequest");
            designName = extras.getString("type_of_plan");
            // getInt gives 0 when the extra is absent.
            userData.setCustomerId(extras.getInt("customerId"));
            // A missing amount keeps planAmount at "0" instead of null, so the first display shows
            // 0.
            if (extras.getString("amount") != null) {
                planAmount = extras.getString("amount");
            }
        }
        if (selectedStore != null) {
            storeName = selectedStore.getName();
            storeAddress = selectedStore.getAddress();
        }
        loaderView = findViewById(R.id.utec_loader_view);
        totalAmountText = findViewById(R.id.total_amount_text);
        paymentView = findViewById(R.id.request_button);
        paymentInfoView = findViewById(R.id.promocode_cardview);
        ((TextView) findViewById(R.id.plan_name)).setText(storeName);
        ((TextView) findViewById(R.id.plot_address_text)).setText(storeAddress + "\n" + visitDate + " " + visitTime);
        findViewById(R.id.back_image).setOnClickListener(this);
        // The listener receives the request id as it is now; a later change by onVisitSelected or
        // removeVisit does not reach its copy.
        paymentView.setOnClickListener(new VrVisitSummaryClickListener(this, serviceRequestId));
        paymentInfoView.setOnClickListener(this);
        // The first display uses the plan amount as payable, with no discount and no promo
        // applied.
        applyPromoDetails(planAmount, discountAmount, planAmount, promoCode, promoDiscount, false, isPromoVisible);
        // The refresh is posted rather than called, so it runs after onCreate returns.
        new Handler().post(new VisitSummaryRefreshRunnable(this));
    }

    public static long parseAmount(String amount) {
        // The cast truncates fractions, so "1499.99" gives 1499. Null, or text that is not a
        // number, throws inside the try and gives 0.
        try {
            return (long) Double.parseDouble(amount);
        } catch (Exception e) {
            return 0;
        }
    }

    /** Shows the amounts; the amount paid is the payable one. */
    public final void applyPromoDetails(String planAmount, String discountAmount, String payableAmount, String promoCode, String promoDiscount, boolean applied, boolean promoVisible) {
        this.planAmount = planAmount;
        this.discountAmount = discountAmount;
        this.payableAmount = payableAmount;
        this.promoCode = promoCode;
        this.promoDiscount = promoDiscount;
        this.promoApplied = applied;
        this.isPromoVisible = promoVisible;
        // paymentAmount is reset to the payable figure on every call.
        paymentAmount = payableAmount;
        totalAmountText.setText(payableAmount);
    }

    /**
     * Builds a plain dialog with the message and one OK button. The button runs only the given
     * listener and does not dismiss the dialog by itself. The dialog is returned so callers can
     * keep it in a field.
     */
    private Dialog showDialog(String message, View.OnClickListener listener) {
        Dialog shown = new Dialog(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(this);
        text.setText(message);
        Button button = new Button(this);
        button.setText(android.R.string.ok);
        button.setOnClickListener(listener);
        content.addView(text);
        content.addView(button);
        shown.setContentView(content);
        shown.show();
        return shown;
    }

    /** Raises the VR visit request; VrServiceRaisedListener handles the answer. */
    public final void submitSummary() {
        // Without a connection nothing is sent and no loader is shown.
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        GetUBSStoreVRRequest request = new GetUBSStoreVRRequest();
        request.setServiceRequestId(serviceRequestId);
        request.setVrServiceVisitDate(visitDate);
        request.setVrServiceVisitTime(visitTime);
        // With no store chosen, the resource path is sent as null.
        request.setStoreResourcePath(selectedStore == null ? null : selectedStore.getResourcePath());
        try {
            DesignLibraryServiceCommunicator.initialize(getApplicationContext()).postScheduleStoreVRVisit(request, new VrServiceRaisedListener(this));
        } catch (RestError e) {
            AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
        }
    }

    public final void onServiceRequestCreated(long requestId) {
        // Uses the new request id together with the visit details stored on the activity.
        continueServiceRequest(requestId, selectedStore, visitDate, visitTime, storeName, storeAddress, designName);
    }

    /** Saves the order of the raised request; VrPaymentResponseListener starts the payment. */
    public final void continueServiceRequest(long requestId, QueryUBSVRData store, String date, String time, String name, String address, String design) {
        if (!NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            return;
        }
        // The loader stays up for VrPaymentResponseListener; this method dismisses it only when
        // the request cannot be built.
        loaderView.showUtecLoader(this);
        SaveOrderDetailsRequest request = new SaveOrderDetailsRequest();
        request.setServiceRequestId(requestId);
        request.setPresentServiceReqStage("VR_VISIT");
        request.setPromoCodeId(promoCode);
        // transactionId is null unless something assigns it, and then null is sent as the previous
        // transaction.
        request.setPreviousTransactionId(transactionId);
        try {
            PricingServiceCommunicator.getOrCreateInstance(getApplicationContext()).saveOrderDetails(request, new VrPaymentResponseListener(this, requestId));
        } catch (RestError e) {
            loaderView.dismissUtecLoader(this);
            AndroidDesignHelper.showLongToast(context, getResources().getString(R.string.common_default_error_message));
        }
    }

    /** A bundle is paid as a whole: the request is shown as raised with its payment pending. */
    public final void proceedWithBundle() {
        Intent intent = new Intent(this, PaymentSuccessfulActivity.class);
        intent.putExtra("serviceRequestId", serviceRequestId);
        intent.putExtra("requestType", "VR");
        intent.putExtra("paymentNotCompleted", true);
        startActivity(intent);
        // Finishing means back from the success screen does not return to this summary.
        finish();
    }

    public final void finishWithoutPayment() {
        summaryDialog = showDialog(getResources().getString(R.string.common_default_error_message), new VisitSummaryClickListener(this));
    }

    public final void onSummaryDialogClosed() {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP removes any activities above an existing home screen, so back does not lead
        // into this flow again.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    public final void onVisitSelected(long visitId) {
        serviceRequestId = visitId;
        confirmDialog = showDialog(storeName + "\n" + visitDate + " " + visitTime, new VRVisitSummaryDismissListener(this));
    }

    public final void removeVisit(long visitId) {
        // Only the selected visit is cleared; removing another id leaves the selection unchanged.
        if (serviceRequestId == visitId) {
            serviceRequestId = 0;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 301: promo code list; the amounts are fetched again with the chosen code.
        if (requestCode == 301 && resultCode == RESULT_OK && data != null) {
            promoCode = data.getStringExtra("promoCodeId");
            // The refresh sends the plan amount again. The chosen promoCode stays on the activity
            // and goes into the saved order.
            summaryRefresher.refresh();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.back_image) {
            finish();
        } else if (id == R.id.promocode_cardview) {
            Intent intent = new Intent(this, HomePlanPromoCodeListActivity.class);
            intent.putExtra("type", "VR");
            // The list screen gets the plan amount, not the discounted one, and replies with
            // request code 301, which onActivityResult handles.
            intent.putExtra("amount", planAmount);
            startActivityForResult(intent, 301);
        }
    }
}
