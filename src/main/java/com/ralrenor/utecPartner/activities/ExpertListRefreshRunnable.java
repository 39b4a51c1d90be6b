/*
 * Runnable that, when run, tells the expert details activity's logo adapter that its data changed;
 * logoAdapter is read at run time, not at construction.
 */
package com.ralrenor.utecPartner.activities;

public class ExpertListRefreshRunnable implements Runnable {
    public final ExpertProfessionalDetailsActivity activity;

    public ExpertListRefreshRunnable(ExpertProfessionalDetailsActivity expertProfessionalDetailsActivity) {
        this.activity = expertProfessionalDetailsActivity;
    }

    @Override
    public void run() {
        this.activity.logoAdapter.notifyDataSetChanged();
    }
}
