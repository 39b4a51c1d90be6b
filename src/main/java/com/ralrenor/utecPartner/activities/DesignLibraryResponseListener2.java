/*
 * Handles the design library response for DesignLibraryActivity. A "success" response is cast to
 * HousePlanResponse, and a non-empty design list becomes a new HousePlansAdapter on the recycler
 * along with a header built from the total row count. Any other status shows the generic error
 * message.
 */
package com.ralrenor.utecPartner.activities;

import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.HousePlansAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class DesignLibraryResponseListener2 implements NetworkManagerListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryResponseListener2(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // Comparing from the literal side means a null status falls to the error branch instead of
        // throwing.
        if ("success".equals(restResponse.getStatus())) {
            HousePlanResponse housePlanResponse = (HousePlanResponse) restResponse;
            ArrayList<HousePlanList> designs = housePlanResponse.getResult().getDesigns();
            String message = "Design Library " + designs;
            // A null or empty list leaves the current adapter and header text unchanged.
            if (designs != null && designs.size() > 0) {
                // The activity keeps the adapter in its own field as well as setting it on the
                // recycler.
                activity.housePlansAdapter = new HousePlansAdapter(designs, activity.firstLoad, activity, false, false);
                activity.designsRecycler.setAdapter(activity.housePlansAdapter);
                TextView textView = activity.homeDesignCountText;
                // The builder holds the title, "(" and the total, e.g. "…(42", and the closing ")"
                // is passed separately together with the TextView to
                // AppHelpers.appendTextForMinMax.
                AppHelpers.appendTextForMinMax(new StringBuilder().append(activity.getResources().getString(R.string.h_visualization)).append("(")
                        .append(housePlanResponse.getResult().getTotalRows()), ")", textView);
            }
        } else {
            AndroidDesignHelper.showMessage(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
