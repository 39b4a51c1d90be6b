/*
 * Retry handler for the learn dashboard: it hides the error view and calls loadLearnData again so
 * the fragment fetches its content anew.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

public final class LearnDashboardClickListener implements View.OnClickListener {
    public final LearnDashboardFragment fragment;

    public LearnDashboardClickListener(LearnDashboardFragment learnDashboardFragment) {
        this.fragment = learnDashboardFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.errorView.setVisibility(View.GONE);
        fragment.loadLearnData();
    }
}
