/*
 * Handles the reply to a request that returns a saved draft service request, then sends the user
 * on. A successful reply is either cached as a 3D draft or restored as 2D draft data, chosen by
 * whether the service name contains "3D". A draft type other than empty or "Normal" reopens the
 * matching requirements screen, while a Normal or empty type opens the payment screen marked as
 * unpaid. Error replies, unknown statuses and any thrown exception end in an error toast.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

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

import kotlin.text.StringsKt;

public final class DraftReturnListener implements NetworkManagerListener<String> {
    public final DashboardFragment fragment;
    public final long serviceRequestId;
    public final String draftType;

    @Override
    public final void onResponse(RestResponse response) {
        long serviceRequestId = this.serviceRequestId;
        // The loader is dismissed before anything else, so it closes on every outcome, including
        // the error and exception paths.
        fragment.binding.utecLoaderView.dismissUtecLoader(fragment.getActivity());
        try {
            // Status is compared ignoring case, so "SUCCESS" also counts; a null response skips
            // both status branches and shows the default error toast.
            if (response != null && StringsKt.equals("success", response.getStatus(), true)) {
                // A successful reply must be of this type; any other type throws here and ends in
                // the catch block's default toast.
                ReturnDraftRequestResponseThreeD draft = (ReturnDraftRequestResponseThreeD) response;
                // The match is case-sensitive, so a service name containing only lower-case "3d"
                // takes the 2D path.
                if (StringsKt.contains(draft.payload.personalInfo.serviceName, "3D", false)) {
                    AppPreferences.cacheDraftForThreeD(response, serviceRequestId);
                    // For example, "normal" or an empty type goes to the payment screen with
                    // requestType 3D_DESIGN, while "Edit" resumes the 3D requirements screen.
                    if (!TextUtils.isEmpty(draftType) && !StringsKt.equals(draftType, "Normal", true)) {
                        // The request id is stored in the shared 3D singleton before the 3D
                        // requirements screen starts.
                        ThreedDataSingleton.getInstance().serviceRequestId = serviceRequestId;
                        Intent intent = new Intent(fragment.requireContext(), RequirementsScreen3D.class);
                        intent.putExtra("from_where", true);
                        fragment.startActivity(intent);
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), PaymentSuccessfulActivity.class);
                        intent.putExtra("serviceRequestId", serviceRequestId);
                        intent.putExtra("requestType", "3D_DESIGN");
                        intent.putExtra("paymentNotCompleted", true);
                        fragment.startActivity(intent);
                    }
                } else {
                    // The 2D draft is restored using the service tab from the reply's srInfo
                    // together with the response and request id.
                    AppPreferences.restoreDraftData(response, draft.payload.srInfo.serviceTab, serviceRequestId);
                    if (!TextUtils.isEmpty(draftType) && !StringsKt.equals(draftType, "Normal", true)) {
                        Intent intent = new Intent(fragment.requireContext(), RequirementsMainScreenActivity.class);
                        intent.putExtra("from_where", true);
                        fragment.startActivity(intent);
                    } else {
                        Intent intent = new Intent(fragment.getActivity(), PaymentSuccessfulActivity.class);
                        intent.putExtra("serviceRequestId", serviceRequestId);
                        intent.putExtra("requestType", "2D_DESIGN");
                        intent.putExtra("paymentNotCompleted", true);
                        fragment.startActivity(intent);
                    }
                }
            } else if (response != null && StringsKt.equals("error", response.getStatus(), true)) {
                // Shows the message carried by the reply's exception; if that exception is null,
                // the resulting failure is caught and the default message shows instead.
                AndroidDesignHelper.showDismissibleErrorToast(fragment.requireContext(), response.getException().error.message);
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(fragment.requireContext(),
                        fragment.requireContext().getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.getMessage();
            AndroidDesignHelper.showDismissibleErrorToast(fragment.requireContext(),
                    fragment.requireContext().getString(R.string.common_default_error_message));
        }
    }

    public DraftReturnListener(DashboardFragment fragment, long serviceRequestId, String draftType) {
        this.fragment = fragment;
        this.serviceRequestId = serviceRequestId;
        this.draftType = draftType;
    }
}
