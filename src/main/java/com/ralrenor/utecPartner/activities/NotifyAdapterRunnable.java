/*
 * Runnable that tells MaterialSearchActivity's material adapter its data changed, so the list
 * redraws when the task runs.
 */
package com.ralrenor.utecPartner.activities;

public final class NotifyAdapterRunnable implements Runnable {
    public final MaterialSearchActivity activity;
@Override
public final void run() {
    activity.materialAdapter.notifyDataSetChanged();
}

public NotifyAdapterRunnable(final MaterialSearchActivity activity) {
    this.activity = activity;
}
}
