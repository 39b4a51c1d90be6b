/*
 * Handles a click by closing the given dialog and then checking connectivity. With a network, it
 * shows the activity's loader and sends a new ApprovalRequest through
 * PartnerProfileServiceCommunicator, with a SubmitApprovalListener bound to the same activity as
 * the callback. Without a network, it shows the no-internet message instead.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.app.Dialog;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.databinding.ActivityMyProfileViewBinding;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.ApprovalRequest;

import java.util.Objects;

public final class ApprovalRequestClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final MyProfileViewActivity activity;

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the network check, so it closes whether or not a request
        // is sent.
        dialog.dismiss();
        boolean bl = NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true);
        if (bl) {
            ActivityMyProfileViewBinding binding = activity.binding;
            Objects.requireNonNull(binding);
            // The loader is shown only on the path that actually sends a request.
            binding.loaderView.showUtecLoader(activity);
            // The request body is a fresh ApprovalRequest with no fields set here.
            ApprovalRequest approvalRequest = new ApprovalRequest();
            try {
                PartnerProfileServiceCommunicator.initialize(activity).requestApproval(approvalRequest, new SubmitApprovalListener(activity));
            }
            catch (RestError restError) {}
        } else {
            AndroidDesignHelper.showMessage(activity, activity.getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    public ApprovalRequestClickListener(Dialog dialog, MyProfileViewActivity myProfileViewActivity) {
        this.dialog = dialog;
        this.activity = myProfileViewActivity;
    }
}
