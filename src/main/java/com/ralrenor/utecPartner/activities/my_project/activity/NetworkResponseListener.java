/*
 * Handles the server's reply to a draft-return request for one service request and then opens the
 * next screen. After the loader is hidden, a missing or failed response shows an error toast. A
 * successful response is cast to ReturnDraftRequestResponseThreeD and its draft is cached, through
 * cacheDraftForThreeD when the service name contains "3D" and through restoreDraftData otherwise.
 * The categoryType given at construction then picks either the payment screen, marked as not paid,
 * or the requirements screen for that design type. Any exception thrown during this work ends in
 * the default error toast.
 */
package com.ralrenor.utecPartner.activities.my_project.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PaymentSuccessfulActivity;
import com.ralrenor.utecPartner.activities.RequirementsMainScreenActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.AppPreferences;

import java.util.Locale;

import kotlin.text.StringsKt;

public final class NetworkResponseListener implements NetworkManagerListener<String> {
    public final MyProjectBundleSRActivity activity;
    /**
     * Fixed at construction and sent on as the serviceRequestId extra or through the shared
     * singleton.
     */
    public final long serviceRequestId;
    public final String categoryType;

    public NetworkResponseListener(MyProjectBundleSRActivity myProjectBundleSRActivity, long requestId, String category) {
        activity = myProjectBundleSRActivity;
        serviceRequestId = requestId;
        categoryType = category;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        long requestId = serviceRequestId;
        // The loader is hidden before anything else so it goes away on every path, including
        // errors and early returns.
        activity.binding.loaderView.dismissUtecLoader(activity);
        try {
            boolean fromWhere = true;
            // Status is compared ignoring case, so "SUCCESS" passes, and a null response goes
            // straight to the error handling.
            if (restResponse == null || !StringsKt.equals("success", restResponse.getStatus(), true)) {
                if (restResponse != null && StringsKt.equals("error", restResponse.getStatus(), true)) {
                    // An "error" status shows the server's own message. If any link in that chain
                    // is null, the catch below shows the default message instead. Any other status
                    // that is not success falls to the generic toast.
                    AndroidDesignHelper.showDismissibleErrorToast(activity, restResponse.getException().error.message);
                    return;
                }
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            } else if (StringsKt.contains(((ReturnDraftRequestResponseThreeD) restResponse).payload.personalInfo.serviceName, "3D", false)) {
                AppPreferences.cacheDraftForThreeD(restResponse, requestId);
                // Empty, "Normal" or "atypical" categories go to the payment screen with
                // paymentNotCompleted set. Any other categoryType reopens the requirements screen.
                // Locale.ROOT keeps lower-casing independent of the device language.
                if (TextUtils.isEmpty(categoryType) || StringsKt.equals(categoryType, "Normal", true) || StringsKt.equals(categoryType.toLowerCase(Locale.ROOT), "atypical", true)) {
                    Intent intent = new Intent(activity, PaymentSuccessfulActivity.class);
                    intent.putExtra("serviceRequestId", requestId);
                    intent.putExtra("requestType", "3D_DESIGN");
                    intent.putExtra("paymentNotCompleted", true);
                    activity.startActivity(intent);
                    return;
                }
                // The requirements screen gets the id through the shared singleton, because this
                // intent carries only from_where.
                ThreedDataSingleton.getInstance().serviceRequestId = requestId;
                Intent intent = new Intent(activity, RequirementsScreen3D.class);
                intent.putExtra("from_where", fromWhere);
                activity.startActivity(intent);
            } else {
                ReturnDraftRequestResponseThreeD returnDraftRequestResponseThreeD = (ReturnDraftRequestResponseThreeD) restResponse;
                // The tab to restore is read from the response's srInfo and passed along with the
                // request id.
                AppPreferences.restoreDraftData(restResponse, returnDraftRequestResponseThreeD.payload.srInfo.serviceTab, requestId);
                // Example: categoryType "ATYPICAL" is lower-cased to "atypical" and opens the
                // payment screen, while "Bundle" opens RequirementsMainScreenActivity; isEmpty
                // runs first, so toLowerCase is never called on null.
                if (TextUtils.isEmpty(categoryType) || StringsKt.equals(categoryType, "Normal", true) || StringsKt.equals(categoryType.toLowerCase(Locale.ROOT), "atypical", true)) {
                    Intent intent = new Intent(activity, PaymentSuccessfulActivity.class);
                    intent.putExtra("serviceRequestId", requestId);
                    intent.putExtra("requestType", "2D_DESIGN");
                    intent.putExtra("paymentNotCompleted", true);
                    activity.startActivity(intent);
                    return;
                }
                Intent intent = new Intent(activity, RequirementsMainScreenActivity.class);
                intent.putExtra("from_where", fromWhere);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            // The message is read and discarded, so the user sees only the default toast.
            e.getMessage();
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
