package com.ralrenor.utecPartner.activities;

import android.view.View;

/**
 * The close button of the referral dialog on the referral and rewards screen.
 */
public class ReferralDialogCancelListener implements View.OnClickListener {
    public final ReferralandRewardsActivity activity;

    public ReferralDialogCancelListener(final ReferralandRewardsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
