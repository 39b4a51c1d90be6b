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

/**
 * Fills the design library list and result count from a house plan reply.
 */
public final class DesignLibraryResponseListener2 implements NetworkManagerListener {
    public final DesignLibraryActivity activity;

    public DesignLibraryResponseListener2(DesignLibraryActivity designLibraryActivity) {
        this.activity = designLibraryActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        DesignLibraryActivity designLibraryActivity = this.activity;
        Objects.requireNonNull(designLibraryActivity);
        // restResponse must be non-null, and its status must equal "success" exactly.
        if ("success".equals(restResponse.getStatus())) {
            HousePlanResponse housePlanResponse = (HousePlanResponse) restResponse;
            ArrayList<HousePlanList> designs = housePlanResponse.getResult().getDesigns();
            String message = "Design Library " + designs;
            // A null or empty design list leaves the current adapter and count text as they were.
            if (designs != null && designs.size() > 0) {
                // Each reply replaces the adapter, so results are not appended across calls.
                designLibraryActivity.housePlansAdapter = new HousePlansAdapter(designs, designLibraryActivity.firstLoad, designLibraryActivity, false, false);
                designLibraryActivity.designsRecycler.setAdapter(designLibraryActivity.housePlansAdapter);
                TextView textView = designLibraryActivity.homeDesignCountText;
                // The count in brackets is getTotalRows from the server, not designs.size().
                AppHelpers.appendTextForMinMax(new StringBuilder().append(designLibraryActivity.getResources().getString(R.string.h_visualization)).append("(")
                        .append(housePlanResponse.getResult().getTotalRows()), ")", textView);
            }
        } else {
            // Any status other than "success" shows the generic error message.
            AndroidDesignHelper.showMessage(designLibraryActivity.getApplicationContext(), designLibraryActivity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
