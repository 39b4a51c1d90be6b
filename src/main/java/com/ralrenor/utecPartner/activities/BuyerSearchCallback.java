/*
 * Handles the reply to a buyer search for BuyerDetailsSearchActivity. It hides the loader, stores
 * the returned payloads on the activity, and then does one of three things: shows the results,
 * shows the server message along with them, or switches to the new-user form. A non-success
 * status, or any exception while reading the reply, ends with the same generic error message on
 * the UI thread.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject.BuyerSearchResponse;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject.Payload;

import java.util.List;

public final class BuyerSearchCallback implements NetworkManagerListener {

    public final BuyerDetailsSearchActivity activity;

    public BuyerSearchCallback(BuyerDetailsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is dismissed before anything else, so it goes away on every path, including
        // both error paths below.
        activity.loaderView.dismissUtecLoader(activity);
        try {
            BuyerSearchResponse buyerSearchResponse = (BuyerSearchResponse) response;
            List<Payload> payloads = buyerSearchResponse.getPayload();
            // searchedPayloads is replaced before the status is checked, so a failed response also
            // overwrites it.
            activity.searchedPayloads = buyerSearchResponse.getPayload();
            if ("success".equalsIgnoreCase(response.getStatus())) {
                // An empty result for a number of exactly ten characters takes this branch. For
                // example, 10 characters with zero payloads enters it, while 9 characters with
                // zero payloads falls through to the plain result display.
                if (buyerSearchResponse.getPayload().size() == 0 &&
                        activity.mobileInput.getText().length() == 10) {
                    // If the server message mentions "material provider", that message is shown
                    // and the empty list is still passed to showSearchResults.
                    if (buyerSearchResponse.getMessage().contains("material provider")) {
                        AndroidDesignHelper.showMessage(activity,
                                buyerSearchResponse.getMessage(), 3);
                        activity.showSearchResults(payloads);
                    } else {
                        // Otherwise the list is hidden and the new-user layout is shown, with the
                        // typed number copied into it.
                        activity.buyerListView.setVisibility(View.GONE);
                        activity.newUserLayout.setVisibility(View.VISIBLE);
                        activity.mobileNumberView.setText(activity.mobileInput.getText());
                    }
                } else {
                    activity.showSearchResults(payloads);
                }
            } else {
                activity.showMessageOnUiThread(activity.getString(R.string.f_something_went_wrong));
            }
        } catch (Exception e) {
            // Any cast or null error is logged and a generic error message is shown.
            e.printStackTrace();
            activity.showMessageOnUiThread(activity.getString(R.string.f_something_went_wrong));
        }
    }

}
