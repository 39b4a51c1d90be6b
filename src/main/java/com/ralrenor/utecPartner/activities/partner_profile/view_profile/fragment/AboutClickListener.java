/*
 * Click handler that starts one Intent, fixed at construction, from the PartnerAbout fragment it
 * was given, so every click launches the same target with the same extras.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.fragment;

import android.content.Intent;
import android.view.View;

public final class AboutClickListener implements View.OnClickListener {

    public final PartnerAbout partnerAbout;
    public final Intent intent;

    public AboutClickListener( PartnerAbout partnerAbout,
                            Intent intent) {
        this.partnerAbout = partnerAbout;
        this.intent = intent;
    }

    @Override
    public final void onClick(View v) {
        partnerAbout.startActivity(this.intent);
    }
}
