/*
 * Opens UtechRewardsActivity through an explicit Intent with no extras. The clicked view is
 * ignored, and the referral screen is not finished.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

// onClick launches UtechRewardsActivity.
public class ReferralPointsDetailsClickListener implements View.OnClickListener {

    // Reference to outer ReferralPointsDetailsActivity
    public final ReferralPointsDetailsActivity referralPointsDetailsActivity;

    public ReferralPointsDetailsClickListener(ReferralPointsDetailsActivity activity) {
        this.referralPointsDetailsActivity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent rewardsIntent = new Intent(referralPointsDetailsActivity, UtechRewardsActivity.class);
        referralPointsDetailsActivity.startActivity(rewardsIntent);
    }
}
