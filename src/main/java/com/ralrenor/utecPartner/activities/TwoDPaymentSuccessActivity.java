/*
 * Confirms a finished 2D design payment. On creation it reads the request ids and an optional
 * request type from the launching intent, and sets the message and payment button from that type.
 * It then submits the service request as a completed, non-draft design request. Button clicks and
 * the submission response are handled by separate listener objects that are given this activity,
 * so they can read its public fields. Back navigation always returns to the main screen.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityTwodPaymentSuccessBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2dRequest;

public class TwoDPaymentSuccessActivity extends BaseActivity {
    public static final String TAG = TwoDPaymentSuccessActivity.class.getSimpleName();
    public ActivityTwodPaymentSuccessBinding binding;
    public Long serviceRequestId;
    public Long designRequestId;
    public String typeOfRequest = "";

    @Override
    public void onBackPressed() {
        Intent myIntent = new Intent(TwoDPaymentSuccessActivity.this, MainActivity.class);
        // CLEAR_TOP drops any activities stacked above an existing main screen, and finish()
        // removes this one, so back never returns into the payment flow.
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(myIntent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTwodPaymentSuccessBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras default to 0, and that 0 is still passed to submitDesignRequest
            // below.
            serviceRequestId = intent.getLongExtra("serviceRequestId", 0);
            designRequestId = intent.getLongExtra("designRequestId", 0);
            // Only whether the type extra is present matters here. When it is absent, the payment
            // button is hidden and the message keeps its layout text.
            if (intent.getStringExtra("type_of_request") != null) {
                typeOfRequest = intent.getStringExtra("type_of_request");

                binding.tvPaymentMessage.setText(getResources().getString(R.string.str_payment_success));
                binding.btnPayment.setVisibility(View.VISIBLE);

            } else {
                typeOfRequest = "";
                binding.btnPayment.setVisibility(View.GONE);

            }
            submitDesignRequest(serviceRequestId);
        }

        binding.btnHome.setOnClickListener(new PaymentSuccessHomeClickListener(this));
        binding.btnPaymentSuccess.setOnClickListener(new PaymentSuccessClickListener(this));
        binding.btnPayment.setOnClickListener(new PaymentButtonClickListener(this));
    }

    public final void submitDesignRequest(Long requestId) {
        // Without a network connection nothing is sent, and this method shows no message.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            Design2dRequest submitDesignRequest = new Design2dRequest();
            submitDesignRequest.setServiceRequestId(requestId);
            submitDesignRequest.setDraftRequestStatus("completed");
            submitDesignRequest.setIsDraftRequest(false);
            submitDesignRequest.setIsSrSubmitted(true);
            try {
                // The response listener handles the result of the call. A RestError thrown while
                // issuing the call only shows a generic error toast.
                DesignLibraryServiceCommunicator.initialize(this).saveDraftRequest(submitDesignRequest, new TwoDPaymentResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }


}
