package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.view.View;

import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity;

/**
 * Secondary button of the landing page's how-to section: offers a call or a chat, as the tool bar's call
 * icon does. Only works inside LandingActivity.
 */
public final class AboutRasingSrSecondaryActionListener implements View.OnClickListener {
    public final AboutRasingSrHolder holder;

    public AboutRasingSrSecondaryActionListener(AboutRasingSrHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.context instanceof LandingActivity) {
            ((LandingActivity) this.holder.context).performLandingAction();
        }
    }
}
