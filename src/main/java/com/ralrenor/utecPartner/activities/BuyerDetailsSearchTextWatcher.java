/*
 * Runs a buyer lookup as the mobile number field changes. After each edit it reads the activity's
 * mobile input, switches the result list against the new-user layout, and then either sends a
 * mobile-number search or clears the results. All state lives on the activity, including the
 * shared search request that each edit rewrites before it is sent.
 */
package com.ralrenor.utecPartner.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.BuyerSearchRefferalCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.responseObject.Payload;

import java.util.ArrayList;

/*
 * This class listens for search text changes
 * */
public class BuyerDetailsSearchTextWatcher implements TextWatcher {

    public final BuyerDetailsSearchActivity activity;

    public BuyerDetailsSearchTextWatcher(final BuyerDetailsSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Below 10 characters the list is shown and the new-user layout hidden; at 10 or more
        // their visibility is left unchanged.
        if (AppHelpers.lengthOfText(this.activity.mobileInput) < 10) {
            activity.buyerListView.setVisibility(View.VISIBLE);
            activity.newUserLayout.setVisibility(View.GONE);
        }
        // Lengths 4 to 9 pass both checks, so the list becomes visible and a search runs; 3 or
        // fewer show an empty result list instead.
        if (AppHelpers.lengthOfText(this.activity.mobileInput) > 3) {
            // Search buyers by the typed mobile number
            String mobileNumber = activity.mobileInput.getText().toString();
            // The same request object is reused on every keystroke, so the app id is cleared and
            // both search fields are overwritten before sending.
            activity.searchRequest.setAppId(null);
            activity.searchRequest.setSearch_by("mobile_number");
            activity.searchRequest.setSearch_value(mobileNumber);
            if (NetworkHelper.getInstance(activity).isNetworkAvailable(true)) {
                try {
                    activity.loaderView.showUtecLoader(activity);
                    BuyerSearchRefferalCommunicator.initInstance(activity)
                            .fetchPartnerDetails(activity.searchRequest, new BuyerSearchCallback(activity));
                } catch (Exception e) {
                    // If starting the request throws, the loader is dismissed so it does not stay
                    // on screen.
                    activity.loaderView.dismissUtecLoader(activity);
                }
            } else {
                activity.showMessageOnUiThread(activity.getString(R.string.common_no_internet_message));
            }
        } else {
//             Clear all
            new Payload();
            ArrayList<Payload> emptyResults = new ArrayList<>();
            this.activity.showSearchResults(emptyResults);
        }
    }
}
