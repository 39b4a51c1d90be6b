/*
 * Handles the reply to a data collection lookup for one service request and decides where the
 * dashboard sends the user. A failed reply, or a service type other than 18 or 19, sets the
 * my-work redirect flag to "Plan" and moves MainActivity to position 2, while a request that does
 * not exist shows an error toast. For types 18 and 19, an unsubmitted request fills or clears the
 * bundle fields in HelperDataBundle and calls submitThreeDRequest, and a submitted one opens
 * MyDesignDetailActivityNew. Every path that reaches the end resets the stored data collection id
 * to "0" and the redirect flag to null.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.LoggingBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.data.DataCollectionData;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.DataCollectionResponse;

import java.util.HashSet;

import kotlin.text.StringsKt;

public final class DataCollectionResponseListener implements NetworkManagerListener<String> {
    public final DashboardFragment dashboardFragment;
    /**
     * Id of the request the lookup was made for; it is passed on to submitThreeDRequest or to the
     * detail screen.
     */
    public final long serviceRequestId;

    public DataCollectionResponseListener(DashboardFragment dashboardFragment, long j) {
        this.dashboardFragment = dashboardFragment;
        this.serviceRequestId = j;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        long j = this.serviceRequestId;
        // This runs outside the try, so a detached fragment or destroyed view only resets the
        // stored id and the redirect flag.
        if (!dashboardFragment.isAdded() || dashboardFragment.binding == null) {
            SharedPreferencesHelper.getInstance().setDatacollectionId("0");
            SharedPreferencesHelper.getInstance().setMyWorkRedirectFlag(null);
            return;
        }
        dashboardFragment.binding.utecLoaderView.dismissUtecLoader(dashboardFragment.requireActivity());
        try {
            // A null reply, or a status other than "success" ignoring case, takes this redirect
            // branch.
            if (restResponse == null || !StringsKt.equals(restResponse.getStatus(), "success", true)) {
                // The "Plan" flag is set before navigating and cleared again at the end of this
                // method, so it holds only during navigateToPosition and the rest of this call.
                SharedPreferencesHelper.getOrCreateInstance(dashboardFragment.requireContext()).setMyWorkRedirectFlag("Plan");
                ((MainActivity) dashboardFragment.getActivity()).navigateToPosition(2, 0, "");
                SharedPreferencesHelper.getInstance().setDatacollectionId("0");
            } else {
                // A reply of another type, or a null payload, throws inside the try and takes the
                // catch path.
                DataCollectionResponse dataCollectionResponse = (DataCollectionResponse) restResponse;
                if (!dataCollectionResponse.payload.isSrExists) {
                    // The toast text is the login string resource, shown with the application
                    // context from FacebookSdk rather than the fragment's context.
                    AndroidDesignHelper.showErrorCrossToast(com.facebook.FacebookSdk.getApplicationContext(), dashboardFragment.getResources().getString(R.string.login));
                    SharedPreferencesHelper.getInstance().setDatacollectionId("0");
                } else {
                    Long l = dataCollectionResponse.payload.serviceTypeId;
                    // The null checks keep the unboxing from throwing, and a null service type
                    // falls to the else branch below like any other type.
                    if ((l != null && l.longValue() == 18) || (l != null && l.longValue() == 19)) {
                        Integer num = dataCollectionResponse.payload.isSRSubmitted;
                        // A null submission flag counts as not submitted; only a value of exactly
                        // 1 opens the detail screen.
                        if (num == null || num.intValue() != 1) {
                            DataCollectionData payload = dataCollectionResponse.payload;
                            Long bundleId = payload.bundleId;
                            // Both ids must be present to mark the request as a bundle. If either
                            // is null, all three bundle fields are reset, so values from an
                            // earlier request do not carry over.
                            if (bundleId != null && payload.bundleConfigId != null) {
                                HelperDataBundle.Companion companion = HelperDataBundle.Companion;
                                companion.setBundleServiceId(bundleId);
                                companion.setBundleServiceConfigId(dataCollectionResponse.payload.bundleConfigId);
                                companion.setBundleSR(true);
                            } else {
                                HelperDataBundle.Companion companion = HelperDataBundle.Companion;
                                companion.setBundleServiceId(null);
                                companion.setBundleServiceConfigId(null);
                                companion.setBundleSR(false);
                            }
                            dashboardFragment.submitThreeDRequest(j, "filled_full_form");
                            SharedPreferencesHelper.getInstance().setDatacollectionId("0");
                        } else {
                            // The detail screen receives the request id under "serviceRequestId"
                            // and the service name under "SR".
                            Intent intent = new Intent(dashboardFragment.requireContext(), MyDesignDetailActivityNew.class);
                            Bundle bundle = new Bundle();
                            bundle.putLong("serviceRequestId", j);
                            bundle.putString("SR", dataCollectionResponse.payload.serviceName);
                            intent.putExtras(bundle);
                            dashboardFragment.startActivity(intent);
                            SharedPreferencesHelper.getInstance().setDatacollectionId("0");
                        }
                    } else {
                        SharedPreferencesHelper.getOrCreateInstance(dashboardFragment.requireContext()).setMyWorkRedirectFlag("Plan");
                        ((MainActivity) dashboardFragment.getActivity()).navigateToPosition(2, 0, "");
                        SharedPreferencesHelper.getInstance().setDatacollectionId("0");
                    }
                }
            }
        } catch (Exception e) {
            // The catch path redirects like a failed reply but also shows the generic error toast;
            // the id is reset by the lines after the catch.
            SharedPreferencesHelper.getOrCreateInstance(dashboardFragment.requireContext()).setMyWorkRedirectFlag("Plan");
            ((MainActivity) dashboardFragment.getActivity()).navigateToPosition(2, 0, "");
            AndroidDesignHelper.showDismissibleErrorToast(com.facebook.FacebookSdk.getApplicationContext(), dashboardFragment.getResources().getString(R.string.common_default_error_message));
        }
        // These two resets run after both the try and the catch, so they repeat the per-branch id
        // resets and clear any "Plan" flag set above.
        SharedPreferencesHelper.getInstance().setDatacollectionId("0");
        SharedPreferencesHelper.getOrCreateInstance(dashboardFragment.requireContext()).setMyWorkRedirectFlag(null);
    }
}
