/*
 * Handles the reply after feedback on a regulatory document is posted. A success reply opens a
 * confirmation popup that cannot be cancelled, with its close icon hidden and its action button
 * wired to RegulatoryInfoCloseClickListener. Any other status shows the default error toast and
 * finishes RegulatoryInfoFeedbackActivity. The popup is stored in the activity's dialog field,
 * replacing any earlier one.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.PostRegulatoryInfoFeedbackResponse;

public final class RegulatoryFeedbackCallback implements NetworkManagerListener {
    public final RegulatoryInfoFeedbackActivity activity;

    public RegulatoryFeedbackCallback(RegulatoryInfoFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        if ("success".equals(response.getStatus())) {
            PostRegulatoryInfoFeedbackResponse postRegulatoryInfoFeedbackResponse = (PostRegulatoryInfoFeedbackResponse) response;
            String statusMsg = postRegulatoryInfoFeedbackResponse.getResult().getMessage();

            if (!activity.documentType.equals(activity.getString(R.string.ri_plot_details_document))) {
                activity.documentType.equals(activity.getString(R.string.ri_construction_details_document));
            }

            activity.dialog = new Dialog(activity);
            // The views below are looked up in this popup layout, so popup_feedback_okay must
            // contain close_iv and action_button, or findViewById returns null.
            activity.dialog.setContentView(R.layout.popup_feedback_okay);

            // Do this to remove white corners
            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Without cancelability, neither outside touch nor back closes the popup. With the
            // close icon hidden, the action button is the way out.
            activity.dialog.setCancelable(false); // disable outside touch
            activity.dialog.show();

            ImageView iv = (ImageView) activity.dialog.findViewById(R.id.close_iv);
            Button actionBtn = (Button) activity.dialog.findViewById(R.id.action_button);
            actionBtn.setOnClickListener(new RegulatoryInfoCloseClickListener(activity));
            iv.setVisibility(View.GONE);
        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            activity.finish();
        }

    }


}
