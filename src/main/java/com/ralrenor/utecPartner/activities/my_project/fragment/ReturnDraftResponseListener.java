/*
 * Handles the reply to a return-draft request for one service request: it hides the fragment's
 * loader, then on success stores the draft and opens the next screen, and on failure shows an
 * error toast. The draft's service name picks the 3D path, which caches through
 * cacheDraftForThreeD, or the other path, which restores draft data for the reply's service tab.
 * The request type then picks the screen: an empty or "Normal" type opens the payment screen
 * marked as unpaid, and any other type opens the matching requirements screen. The fragment's
 * binding and context must be non-null when the reply arrives.
 */
package com.ralrenor.utecPartner.activities.my_project.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.PaymentSuccessfulActivity;
import com.ralrenor.utecPartner.activities.RequirementsMainScreenActivity;
import com.ralrenor.utecPartner.databinding.FragmentsMyProjectServiceRequestBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.requirements_screen.RequirementsScreen3D;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.Objects;

import kotlin.text.StringsKt;

public final class ReturnDraftResponseListener implements NetworkManagerListener {
    /**
     * Fragment whose binding, context and activity are used to dismiss the loader, show toasts and
     * launch the next screen.
     */
    public final MyWorkServiceRequestFragment fragment;
    public final long serviceRequestId;
    /**
     * Empty or "Normal" in any letter case routes to the payment screen; every other value routes
     * to a requirements screen.
     */
    public final String requestType;

    @Override
    public final void onResponse(RestResponse response) {
        long serviceRequestId = this.serviceRequestId;
        FragmentsMyProjectServiceRequestBinding fragmentsMyProjectServiceRequestBinding = fragment.binding;
        // These checks sit outside the try, so a null binding or context throws out of onResponse
        // instead of reaching the error toast.
        Objects.requireNonNull(fragmentsMyProjectServiceRequestBinding);
        UtecLoaderView utecLoaderView = fragmentsMyProjectServiceRequestBinding.utecLoaderView;
        Context context = fragment.mContext;
        Objects.requireNonNull(context);
        utecLoaderView.dismissUtecLoader(context);
        try {
            if (response != null && StringsKt.equals("success", response.getStatus(), true)) {
                // A successful reply is assumed to be a draft object; any other reply type throws
                // ClassCastException, which the catch turns into the default error toast.
                ReturnDraftRequestResponseThreeD threeDDraftData = (ReturnDraftRequestResponseThreeD) response;
                // The match is case-sensitive: a service name containing "3D" takes this branch,
                // one containing only "3d" does not.
                if (StringsKt.contains(threeDDraftData.payload.personalInfo.serviceName, "3D", false)) {
                    AppPreferences.cacheDraftForThreeD(response, serviceRequestId);
                    if (TextUtils.isEmpty(requestType) || StringsKt.equals(requestType, "Normal", true)) {
                        FragmentActivity activity = fragment.getActivity();
                        Intent intent = new Intent(activity, PaymentSuccessfulActivity.class);
                        // The payment screen gets the id, a design type of 3D_DESIGN and
                        // paymentNotCompleted set to true.
                        intent.putExtra("serviceRequestId", serviceRequestId);
                        intent.putExtra("requestType", "3D_DESIGN");
                        intent.putExtra("paymentNotCompleted", true);
                        fragment.startActivity(intent);
                    } else {
                        // The intent for the 3D requirements screen carries no id, so the id is
                        // placed in the shared ThreedDataSingleton instead.
                        ThreedDataSingleton.getInstance().serviceRequestId = serviceRequestId;
                        Context launchContext = fragment.mContext;
                        Objects.requireNonNull(launchContext);
                        Intent intent = new Intent(launchContext, RequirementsScreen3D.class);
                        intent.putExtra("from_where", true);
                        fragment.startActivity(intent);
                    }
                } else {
                    // Non-3D drafts are restored under the service tab from srInfo; if srInfo is
                    // missing, the resulting exception falls to the catch and the default toast.
                    AppPreferences.restoreDraftData(response, threeDDraftData.payload.srInfo.serviceTab, serviceRequestId);
                    if (TextUtils.isEmpty(requestType) || StringsKt.equals(requestType, "Normal", true)) {
                        FragmentActivity activity = fragment.getActivity();
                        Intent intent = new Intent(activity, PaymentSuccessfulActivity.class);
                        intent.putExtra("serviceRequestId", serviceRequestId);
                        intent.putExtra("requestType", "2D_DESIGN");
                        intent.putExtra("paymentNotCompleted", true);
                        fragment.startActivity(intent);
                    } else {
                        Context launchContext = fragment.mContext;
                        Objects.requireNonNull(launchContext);
                        Intent intent = new Intent(launchContext, RequirementsMainScreenActivity.class);
                        intent.putExtra("from_where", true);
                        fragment.startActivity(intent);
                    }
                }
            } else if (response != null && StringsKt.equals("error", response.getStatus(), true)) {
                Context toastContext = fragment.mContext;
                Objects.requireNonNull(toastContext);
                // The toast text comes from the reply's exception object; if that object is
                // missing, the NullPointerException is caught and the default message is shown
                // instead.
                AndroidDesignHelper.showDismissibleErrorToast(toastContext, response.getException().error.message);
            } else {
                Context toastContext = fragment.mContext;
                Objects.requireNonNull(toastContext);
                AndroidDesignHelper.showDismissibleErrorToast(toastContext, toastContext.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            e.getMessage();
            Context toastContext = fragment.mContext;
            Objects.requireNonNull(toastContext);
            AndroidDesignHelper.showDismissibleErrorToast(toastContext, toastContext.getString(R.string.common_default_error_message));
        }
    }

    public ReturnDraftResponseListener(MyWorkServiceRequestFragment myWorkServiceRequestFragment, long serviceRequestId, String requestType) {
        this.fragment = myWorkServiceRequestFragment;
        this.serviceRequestId = serviceRequestId;
        this.requestType = requestType;
    }
}
