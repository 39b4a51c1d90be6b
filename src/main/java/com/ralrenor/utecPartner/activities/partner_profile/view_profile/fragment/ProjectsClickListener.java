/*
 * Click handler for the projects section's extra control: it builds an Intent for
 * PartnerDataListingActivity carrying the fragment's view type and a PROJECT data type, then
 * starts it from that fragment.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.PartnerDataListingActivity;

public final class ProjectsClickListener implements View.OnClickListener{

    public final PartnerProjects partnerProjects;

    public ProjectsClickListener(PartnerProjects partnerProjects) {
        this.partnerProjects = partnerProjects;
    }

    @Override
    public final void onClick(View v) {
        // The context is taken from the fragment when the click happens, not when the listener is
        // built.
        Intent intent = new Intent(partnerProjects.getContext(), PartnerDataListingActivity.class);
        intent.putExtra("PARTNER_VIEW_TYPE", partnerProjects.viewType);
        intent.putExtra("DATA_TYPE", "PROJECT");
        partnerProjects.startActivity(intent);
    }
}
