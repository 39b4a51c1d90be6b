/*
 * Shows a refund-initiated success screen and, as soon as it opens, marks the service request
 * named in the intent as completed by sending a draft-save request. onCreate reads the ids from
 * the extras and calls completeServiceRequest. That method builds the request and passes this
 * activity to TwoDCommonApiClass.saveDraft as its ReturnSaveDraftInterface listener. onDraftSaved
 * then handles the response. Back navigation always leads to the home screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.twod_network.comman_api.TwoDCommonApiClass;
import com.ralrenor.utecPartner.databinding.ActivityTwodPaymentSuccessBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2dRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.Design2dResponse;

public class RefundSuccessActivity extends BaseActivity implements TwoDCommonApiClass.ReturnSaveDraftInterface {

    public ActivityTwodPaymentSuccessBinding paymentSuccessBinding;
    public Long serviceRequestId, designRequestId;

    @Override
    public void onBackPressed() {
        // FLAG_ACTIVITY_CLEAR_TOP removes the activities stacked above MainActivity, so back leads
        // to a single home screen rather than into the payment flow; finish then drops this
        // screen.
        Intent intent = new Intent(RefundSuccessActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentSuccessBinding = ActivityTwodPaymentSuccessBinding.inflate(getLayoutInflater());
        setContentView(paymentSuccessBinding.getRoot());
        // Reuses the 2D payment success layout and only swaps its heading for the refund text.
        paymentSuccessBinding.successHeading.setText(getResources().getString(R.string.refund_initiated_success));
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 0, so the completion request then carries id 0.
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            designRequestId = intent.getLongExtra("designRequestId", 0);
            // Only serviceRequestId is sent. designRequestId is kept in a public field that the
            // click listeners, which receive this activity, can read.
            completeServiceRequest(serviceRequestId);
        }

        paymentSuccessBinding.searchReplaceClick.setOnClickListener(new RefundSuccessHomeClickListener(this));
        paymentSuccessBinding.viewDetailsClick.setOnClickListener(new DesignDetailOpenClickListener(this));
    }

    public final void completeServiceRequest(Long id) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());
        // Without a network nothing is sent and the request stays uncompleted on this visit.
        if (networkHelper.isNetworkAvailable(true)) {
            Design2dRequest designRequestObject = new Design2dRequest();
            designRequestObject.setServiceRequestId(id);
            // Status "completed", non-draft and submitted together mark the request as finished
            // rather than saved as a draft.
            designRequestObject.setDraftRequestStatus("completed");
            designRequestObject.setIsDraftRequest(false);
            designRequestObject.setIsSrSubmitted(true);
            // The binding's progress bar and a null intent go to the shared helper; the response
            // comes back through onDraftSaved.
            TwoDCommonApiClass.saveDraft(this, designRequestObject, paymentSuccessBinding.progressBar, null);
        }
    }

    @Override
    public void onDraftSaved(RestResponse restResponse, Intent intent) {
        // Any exception while handling the response, such as a null status, is caught and ignored,
        // so the screen stays as it is.
        try {
            // A successful response needs no further action; any other status shows the generic
            // error toast.
            if (restResponse.getStatus().equals("success")) {
                Design2dResponse design2dResponse = (Design2dResponse) restResponse;
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {

        }
    }
}
