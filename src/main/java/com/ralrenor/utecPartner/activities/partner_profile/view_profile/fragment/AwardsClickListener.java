/*
 * Click handler for the awards section's extra control: it builds an Intent for
 * PartnerDataListingActivity carrying the fragment's view type and an AWARD data type, then starts
 * it from that fragment.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.PartnerDataListingActivity;

public final class AwardsClickListener implements View.OnClickListener{

    public final PartnerAwards partnerAwards;

    public AwardsClickListener(PartnerAwards partnerAwards) {
        this.partnerAwards = partnerAwards;
    }

    @Override
    public final void onClick(View v) {
        // The context is read at click time rather than at construction, so it comes from the
        // fragment's current host.
        Intent intent = new Intent(partnerAwards.getContext(), PartnerDataListingActivity.class);
        intent.putExtra("PARTNER_VIEW_TYPE", partnerAwards.viewType);
        intent.putExtra("DATA_TYPE", "AWARD");
        partnerAwards.startActivity(intent);
    }
}
