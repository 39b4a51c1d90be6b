/*
 * Handles the confirm click for a chosen profession, dismissing the activity's dialog first.
 * "Contractor" opens the contractor profession screen and finishes this one. Any other value is
 * saved in shared preferences and, when the network is up, posted as the primary profession while
 * the loader shows. Replies go to SelectProfessionResponseListener. A RestError thrown while
 * sending, or having no network, hides the loader and shows a message.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.PostProfessionRequest;

public final class SelectProfessionClickListener implements View.OnClickListener {
    public final SelectProfessionActivity activity;
    public final String profession;

    public SelectProfessionClickListener(SelectProfessionActivity activity, String profession) {
        this.activity = activity;
        this.profession = profession;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
        // This is an exact, case-sensitive match, and profession must be non-null or equals
        // throws.
        if (profession.equals("Contractor")) {
            activity.startActivity(new Intent(activity, SelectContractorProfessionActivity.class));
            activity.finish();
        } else {
            // The preference is written before the network check, so it is kept even when the
            // request is never sent.
            SharedPreferencesHelper.getInstance().setUserProfession(profession);
            if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                activity.loaderView.showUtecLoader(activity);
                // The request takes its profession from activity.selectedProfession; the other two
                // arguments are null and 2.
                PostProfessionRequest request = new PostProfessionRequest(activity.selectedProfession, null, 2);
                try {
                    PartnerProfileServiceCommunicator.initialize(activity.getApplicationContext())
                            .postPrimaryProfession(request, new SelectProfessionResponseListener(activity));
                } catch (RestError e) {
                    // A RestError while posting hides the loader and shows the default error.
                    // Responses are handled by SelectProfessionResponseListener.
                    activity.loaderView.dismissUtecLoader(activity);
                    AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_no_internet_message), 3);
            }
        }
    }
}
