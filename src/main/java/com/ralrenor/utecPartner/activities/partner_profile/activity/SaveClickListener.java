package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;

/**
 * The form check and the e-mail check both have to pass before postPersonalDetails runs.
 */
public final class SaveClickListener implements View.OnClickListener {

    public final AboutPartnerProfileInfoActivity activity;

    @Override
    public final void onClick(View view) {
        // The e-mail is optional, but must be valid when entered
        if (!String.valueOf(activity.binding.emailEditText.getText()).equals("")) {
            if (activity.isAboveMinimumAge()) {
                if (activity.isValidEmail(String.valueOf(activity.binding.emailEditText.getText()))) {
                    activity.postPersonalDetails();
                    return;
                }
            }
            // Reached when either the form or the e-mail is invalid; both cases show the same
            // e-mail hint.
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getResources().getString(R.string.email_id_hint));
        } else if (activity.isAboveMinimumAge()) {
            activity.postPersonalDetails();
        }
    }

    public SaveClickListener(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }
}
