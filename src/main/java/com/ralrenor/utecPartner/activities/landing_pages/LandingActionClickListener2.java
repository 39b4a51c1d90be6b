/*
 * Back-navigation click handler: it holds the landing activity and forwards every click, whatever
 * view was clicked, to handleBackAction.
 */
package com.ralrenor.utecPartner.activities.landing_pages;

import android.view.View;

public final class LandingActionClickListener2 implements View.OnClickListener {
    public final LandingActivity activity;

    public LandingActionClickListener2(LandingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {

        activity.handleBackAction();
    }
}
