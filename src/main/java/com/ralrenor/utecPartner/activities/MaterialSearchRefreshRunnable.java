/*
 * Runnable that tells the activity's material adapter its data changed, so the search list redraws
 * each time the runnable is run.
 */
package com.ralrenor.utecPartner.activities;

public final class MaterialSearchRefreshRunnable implements Runnable {
    public final MaterialSearchActivity activity;

    public MaterialSearchRefreshRunnable(final MaterialSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run () {
        this.activity.materialAdapter.notifyDataSetChanged();
    }
}
