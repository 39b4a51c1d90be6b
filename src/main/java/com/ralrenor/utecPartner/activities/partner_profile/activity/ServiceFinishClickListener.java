/*
 * Click listener that closes the services-offered activity with finish(); this listener saves
 * nothing itself.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

public final class ServiceFinishClickListener implements View.OnClickListener {

    public final PartnerServiceOfferedActivity activity;

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }

    public ServiceFinishClickListener(PartnerServiceOfferedActivity activity) {
        this.activity = activity;
    }
}
