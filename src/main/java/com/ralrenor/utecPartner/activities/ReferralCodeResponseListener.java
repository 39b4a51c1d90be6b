package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.ReferralCodeDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

/**
 * Handles the check of a typed referral code: a known code gives the referrer's mobile number and
 * type, and the referrer is then searched by that number; an unknown code shows the invalid-code
 * message.
 */
public final class ReferralCodeResponseListener implements NetworkManagerListener<String> {
    public final QrScannerActivity activity;

    public ReferralCodeResponseListener(QrScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.hideLoading();
        if (response == null || !"success".equalsIgnoreCase(response.getStatus())) {
            activity.showMessage(activity.getString(R.string.f_something_went_wrong));
            return;
        }
        ReferralCodeDetailResponse detailResponse = (ReferralCodeDetailResponse) response;
        if (detailResponse.getData() == null || TextUtils.isEmpty(detailResponse.getData().getMobile_number())) {
            AppHelpers.setQrScannerText(activity, R.string.invalid_referral_code);
            return;
        }
        // The referrer's type names the search category, e.g. "architect"; any other type searches
        // all experts.
        QueryCategory category = QueryCategory.expert;
        for (QueryCategory value : QueryCategory.values()) {
            if (value.name().equalsIgnoreCase(detailResponse.getData().getUser_type())) {
                category = value;
            }
        }
        activity.searchByMobile(detailResponse.getData().getMobile_number(), category);
    }
}
