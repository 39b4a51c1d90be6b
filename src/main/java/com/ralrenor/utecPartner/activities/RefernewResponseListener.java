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

/**
 * Builds the referral service list from the home bundle response, then submits the referral.
 */
public final class RefernewResponseListener implements NetworkManagerListener<String> {
    public final RefernewActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        RefernewActivity refernewActivity = activity;
        try {
            // A null response goes to the error branch.
            if (restResponse != null && StringsKt.equals(restResponse.getStatus(), "success", true)) {
                HomeBundleResponse homeBundleResponse = (HomeBundleResponse) restResponse;
                // String.valueOf turns a null base image URL into the text "null".
                refernewActivity.serviceContext = String.valueOf(homeBundleResponse.getPayload().getBaseImageUrl());
                if (!homeBundleResponse.getPayload().getResult().getService().isEmpty()) {
                    // Items from the service list and from onsite construction are mapped the same
                    // way, and each starts unselected and unavailable.
                    for (HomeServiceItem homeServiceItem : homeBundleResponse.getPayload().getResult().getService()) {
                        ServiceReferralList serviceReferralList = new ServiceReferralList();
                        serviceReferralList.id = homeServiceItem.id;
                        serviceReferralList.name = homeServiceItem.servicetranslatedName;
                        serviceReferralList.serviceIcon = homeServiceItem.serviceIcon;
                        Boolean bool = Boolean.FALSE;
                        serviceReferralList.isSelected = bool;
                        serviceReferralList.isServiceAvailable = bool;
                        // Items are appended to the existing services list, which is not cleared
                        // first.
                        refernewActivity.services.add(serviceReferralList);
                    }
                }
                if (!homeBundleResponse.getPayload().getResult().getConstructionAdvisory().getOnsiteConstruction().isEmpty()) {
                    for (HomeServiceItem homeServiceItem : homeBundleResponse.getPayload().getResult().getConstructionAdvisory().getOnsiteConstruction()) {
                        ServiceReferralList serviceReferralList = new ServiceReferralList();
                        serviceReferralList.id = homeServiceItem.id;
                        serviceReferralList.name = homeServiceItem.servicetranslatedName;
                        serviceReferralList.serviceIcon = homeServiceItem.serviceIcon;
                        Boolean bool = Boolean.FALSE;
                        serviceReferralList.isSelected = bool;
                        serviceReferralList.isServiceAvailable = bool;
                        refernewActivity.services.add(serviceReferralList);
                    }
                }
                // The select-all toggle is shown and wired only when at least one service was
                // collected.
                if (refernewActivity.services.size() > 0) {
                    refernewActivity.binding.selectAll.setVisibility(View.VISIBLE);
                    refernewActivity.binding.selectAll.setOnCheckedChangeListener(new SelectAllCheckListener2(refernewActivity));
                } else {
                    refernewActivity.binding.selectAll.setVisibility(View.GONE);
                }
                // submitReferral runs even when no services were collected.
                refernewActivity.submitReferral();
            } else {
                refernewActivity.binding.utecLoaderView.setVisibility(View.GONE);
                AndroidDesignHelper.showToast(refernewActivity.getApplicationContext(), refernewActivity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } catch (Exception e) {
            refernewActivity.binding.utecLoaderView.setVisibility(View.GONE);
            AndroidDesignHelper.showToast(refernewActivity.getApplicationContext(), refernewActivity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public RefernewResponseListener(RefernewActivity refernewActivity) {
        this.activity = refernewActivity;
    }
}
