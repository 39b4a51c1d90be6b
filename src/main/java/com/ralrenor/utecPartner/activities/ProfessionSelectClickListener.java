/*
 * Handles picking a contractor profession. It hides the confirm popup, shows the info layout and
 * saves "Contractor" locally as the user's profession. When the network is available, it posts the
 * primary profession to the partner profile service, and the reply goes to a separate response
 * listener.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostProfessionRequest;

public final class ProfessionSelectClickListener implements View.OnClickListener {
    public final SelectContractorProfessionActivity activity;
    public final String professionName;

    public ProfessionSelectClickListener(SelectContractorProfessionActivity selectContractorProfessionActivity, String professionName) {
        this.activity = selectContractorProfessionActivity;
        this.professionName = professionName;
    }

    @Override
    public final void onClick(View view) {
        activity.infoLayout.setVisibility(View.VISIBLE);
        activity.confirmPopupLayout.setVisibility(View.GONE);
        // Saved before the network check, so the local profession changes even when the request is
        // never sent.
        SharedPreferencesHelper.getInstance().setUserProfession("Contractor");
        if (NetworkHelper.getInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
            activity.loaderView.showUtecLoader(activity);
            // The request pairs the fixed profession "Contractor" with the tapped name and the
            // constant 2.
            PostProfessionRequest request = new PostProfessionRequest("Contractor", professionName, 2);
            try {
                PartnerProfileServiceCommunicator.initialize(activity.getApplicationContext()).postPrimaryProfession(request, new ProfessionResponseListener(activity));
            } catch (RestError e) {
                // A RestError thrown while the request is being sent is handled here: the loader
                // shown above is hidden and the generic error toast appears.
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            // When offline, the loader is dismissed even though this path never showed it, and a
            // no-internet toast follows.
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_no_internet_message), 3);
        }
    }
}
