package com.ralrenor.utecPartner.activities.landing_pages.components;

import android.view.View;

import com.ralrenor.utecPartner.activities.landing_pages.LandingActivity;
import com.ralrenor.utecPartner.activities.landing_pages.RaiseServiceRequestClickListener;

/**
 * Primary button of the landing page's advantages section: raises a request for the page's service, as the
 * screen's register button does. Only works inside LandingActivity.
 */
public final class AdvantagesPrimaryActionListener implements View.OnClickListener {
    public final AdvantagesViewHolder holder;

    public AdvantagesPrimaryActionListener(AdvantagesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (this.holder.context instanceof LandingActivity) {
            new RaiseServiceRequestClickListener((LandingActivity) this.holder.context).onClick(view);
        }
    }
}
