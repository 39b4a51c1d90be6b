/*
 * Runnable that tells the activity's adapter its whole data set changed, so that queued work can
 * refresh the list.
 */
package com.ralrenor.utecPartner.activities;

public class NotifyDataChangedRunnable implements Runnable {
    public final TwodSiteDiagramConfirmActivity activity;

    public NotifyDataChangedRunnable(TwodSiteDiagramConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.adapter.notifyDataSetChanged();
    }
}
