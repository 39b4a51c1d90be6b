/*
 * Turns a search reply into the next step of the referral scan. Experts converted from the reply's
 * data open ExpertDetailsActivity with the category, the forReferrer flag and the first expert
 * that has a resource path. Missing data or a missing first expert puts the invalid-code text on
 * the scanner, and a failed status shows a generic message.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles the search by the referrer's mobile number for a scanned referral code and opens the
 * expert details screen.
 */
public final class SearchResponseListener implements NetworkManagerListener {

    public final QrScannerActivity activity;

    public final QueryCategory category;

    public SearchResponseListener(QrScannerActivity activity, QueryCategory category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetSearchResponse searchResponse = (GetSearchResponse) response;
            if (searchResponse.getResult() != null && searchResponse.getResult().getData() != null) {
                List<Expert> experts = Converters.toExperts(searchResponse.getResult().getData());
                experts.toString();
                // The cast needs Converters.toExperts to return an ArrayList, otherwise it throws
                // ClassCastException.
                ArrayList<Expert> expertList = (ArrayList<Expert>) experts;
                // Only the first entry is checked for null before the screen is opened.
                if (expertList.size() > 0 && expertList.get(0) != null) {
                    Intent intent = new Intent(activity, ExpertDetailsActivity.class);
                    intent.putExtra("CATEGORY", category);
                    intent.putExtra("forReferrer", true);
                    // Stops at the first expert with a non-empty resource path; if none has one,
                    // the screen opens without an EXPERT extra.
                    for (Expert expert : expertList) {
                        if (expert.getResourcePath() != null && !TextUtils.isEmpty(expert.getResourcePath())) {
                            intent.putExtra("EXPERT", expert);
                            break;
                        }
                    }
                    activity.startActivity(intent);
                } else {
                    AppHelpers.setQrScannerText(activity, R.string.invalid_referral_code);
                }
            } else {
                AppHelpers.setQrScannerText(activity, R.string.invalid_referral_code);
            }
        } else {
            activity.showMessage(activity.getString(R.string.f_something_went_wrong));
        }
        // Runs after every branch, the failure branch included, with an empty second argument.
        AppHelpers.describeRestResponse(response, "");
    }
}
