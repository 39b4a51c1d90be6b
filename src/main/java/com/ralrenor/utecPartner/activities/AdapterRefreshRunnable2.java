/*
 * Refreshes the expert activity's business image list from its adapter data, then re-evaluates the
 * submit button state, in that order, when run.
 */
package com.ralrenor.utecPartner.activities;

public class AdapterRefreshRunnable2 implements Runnable {

    public final ExpertPersonalDetailsActivity expertActivity;

    public AdapterRefreshRunnable2(ExpertPersonalDetailsActivity expertActivity) {
        this.expertActivity = expertActivity;
    }

    @Override
    public void run() {
        expertActivity.businessImageAdapter.notifyDataSetChanged();
        expertActivity.updateSubmitButtonState();
    }
}
