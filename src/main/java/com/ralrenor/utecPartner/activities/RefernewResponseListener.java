/*
 * Builds the referral screen's service list from a home bundle response. Each service item and
 * each onsite construction advisory item becomes an unselected, unavailable ServiceReferralList
 * entry appended to the screen's services. If the list is non-empty, the select-all checkbox is
 * shown and its listener wired; otherwise it is hidden. submitReferral is then called. A null or
 * non-success response, or any exception such as a missing payload part, hides the loader and
 * shows the generic error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomeBundleResponse;
import com.ralrenor.utecPartner.bundling.communicator.model.home.response.HomeServiceItem;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;

import kotlin.text.StringsKt;

public final class RefernewResponseListener implements NetworkManagerListener<String> {
    public final RefernewActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        try {
            // A null response is checked first, and the status is matched ignoring case.
            if (restResponse != null && StringsKt.equals(restResponse.getStatus(), "success", true)) {
                HomeBundleResponse homeBundleResponse = (HomeBundleResponse) restResponse;
                // String.valueOf turns a null base image URL into the text "null" rather than
                // null.
                activity.serviceContext = String.valueOf(homeBundleResponse.getPayload().getBaseImageUrl());
                // isEmpty is called directly, so a null service list throws and ends in the catch
                // block.
                if (!homeBundleResponse.getPayload().getResult().getService().isEmpty()) {
                    for (HomeServiceItem homeServiceItem : homeBundleResponse.getPayload().getResult().getService()) {
                        ServiceReferralList serviceReferralList = new ServiceReferralList();
                        serviceReferralList.id = homeServiceItem.id;
                        serviceReferralList.name = homeServiceItem.servicetranslatedName;
                        serviceReferralList.serviceIcon = homeServiceItem.serviceIcon;
                        // Both flags start as FALSE, so no entry begins selected.
                        Boolean bool = Boolean.FALSE;
                        serviceReferralList.isSelected = bool;
                        serviceReferralList.isServiceAvailable = bool;
                        activity.services.add(serviceReferralList);
                    }
                }
                // Onsite construction items are appended after the services, so they follow them
                // in the list.
                if (!homeBundleResponse.getPayload().getResult().getConstructionAdvisory().getOnsiteConstruction().isEmpty()) {
                    for (HomeServiceItem homeServiceItem : homeBundleResponse.getPayload().getResult().getConstructionAdvisory().getOnsiteConstruction()) {
                        ServiceReferralList serviceReferralList = new ServiceReferralList();
                        serviceReferralList.id = homeServiceItem.id;
                        serviceReferralList.name = homeServiceItem.servicetranslatedName;
                        serviceReferralList.serviceIcon = homeServiceItem.serviceIcon;
                        Boolean bool = Boolean.FALSE;
                        serviceReferralList.isSelected = bool;
                        serviceReferralList.isServiceAvailable = bool;
                        activity.services.add(serviceReferralList);
                    }
                }
                // Counts everything in services, including entries present before this response,
                // because the list is appended to and never cleared here.
                if (activity.services.size() > 0) {
                    activity.binding.selectAll.setVisibility(View.VISIBLE);
                    activity.binding.selectAll.setOnCheckedChangeListener(new SelectAllCheckListener2(activity));
                } else {
                    activity.binding.selectAll.setVisibility(View.GONE);
                }
                // Called on every successful response, whether or not any entries were added.
                activity.submitReferral();
            } else {
                activity.binding.utecLoaderView.setVisibility(View.GONE);
                AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            activity.binding.utecLoaderView.setVisibility(View.GONE);
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public RefernewResponseListener(RefernewActivity refernewActivity) {
        this.activity = refernewActivity;
    }
}
