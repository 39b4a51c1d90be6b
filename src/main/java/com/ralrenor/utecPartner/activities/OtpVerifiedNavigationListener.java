/*
 * Routes the user after OTP verification according to a draft service request returned by the
 * server. A successful reply is read as a ReturnDraftRequestResponseThreeD. A service name
 * containing "3D" caches it as a 3D draft, and any other name restores it as a 2D draft under its
 * service tab. flowType then picks either the requirements screen for that kind or
 * PaymentSuccessfulActivity marked as payment not completed. Error replies, unknown statuses and
 * any exception end in an error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.AppPreferences;

public final class OtpVerifiedNavigationListener implements NetworkManagerListener {

    public final OnboardingOTPActivity activity;
    /**
     * Passed on to the draft cache and to the extras of the next screen.
     */
    public final long        serviceRequestId;
    /**
     * Null, empty or "Normal" in any case leads to the payment screen, and any other value leads
     * to the requirements screen.
     */
    public final String      flowType;

    public OtpVerifiedNavigationListener(OnboardingOTPActivity activity,
                                          long serviceRequestId, String flowType) {
        this.activity         = activity;
        this.serviceRequestId = serviceRequestId;
        this.flowType         = flowType;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed before any branch runs, so the loader closes on success, error and exception
        // alike.
        activity.utecLoaderView.dismissUtecLoader(activity);
        // The catch also covers a failed cast and a null anywhere in the getter chains, and both
        // fall back to the default message.
        try {
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
                ReturnDraftRequestResponseThreeD response = (ReturnDraftRequestResponseThreeD) restResponse;
                // The check is case-sensitive, so "3D" matches and "3d" does not.
                boolean isThreeD = response.getPayload().getPersonalInfo().getServiceName().contains("3D");
                if(isThreeD){
                    AppPreferences.cacheDraftForThreeD(restResponse,
                            serviceRequestId);
                    if (!TextUtils.isEmpty(flowType) && !flowType.equalsIgnoreCase("Normal")) {
                        // Set before RequirementsScreen3D starts, and only the 3D flow sets this
                        // singleton here.
                        ThreedDataSingleton.getInstance().setServiceRequestId(serviceRequestId);
                        Intent intent3D = new Intent(activity, RequirementsScreen3D.class);
                        intent3D.putExtra("from_where", true);
                        activity.startActivity(intent3D);
                    } else {
                        Intent paymentSuccessful = new Intent(activity, PaymentSuccessfulActivity.class);
                        paymentSuccessful.putExtra("serviceRequestId", serviceRequestId);
                        // The two payment branches differ only in requestType, which is
                        // "3D_DESIGN" here and "2D_DESIGN" below.
                        paymentSuccessful.putExtra("requestType", "3D_DESIGN");
                        paymentSuccessful.putExtra("paymentNotCompleted", true);
                        activity.startActivity(paymentSuccessful);
                    }
                }else{
                    AppPreferences.restoreDraftData(restResponse, response.payload.srInfo.serviceTab, serviceRequestId);
                    if (!TextUtils.isEmpty(flowType) && !flowType.equalsIgnoreCase("Normal")) {
                        Intent intent2D = new Intent(activity, RequirementsMainScreenActivity.class);
                        intent2D.putExtra("from_where", true);
                        activity.startActivity(intent2D);
                    } else {
                        Intent paymentSuccessful = new Intent(activity, PaymentSuccessfulActivity.class);
                        paymentSuccessful.putExtra("serviceRequestId", serviceRequestId);
                        paymentSuccessful.putExtra("requestType", "2D_DESIGN");
                        paymentSuccessful.putExtra("paymentNotCompleted", true);
                        activity.startActivity(paymentSuccessful);
                    }
                }

            } else if (restResponse != null && "error".equalsIgnoreCase(restResponse.getStatus())) {
                AndroidDesignHelper.showDismissibleErrorToast(
                        activity,
                        restResponse.getException().getError().getMessage()
                );

            } else {
                AndroidDesignHelper.showDismissibleErrorToast(
                        activity,
                        activity.getString(R.string.common_default_error_message)
                );
            }
        } catch (Exception e) {
            AndroidDesignHelper.showDismissibleErrorToast(
                    activity,
                    activity.getString(R.string.common_default_error_message)
            );
        }
    }
}
