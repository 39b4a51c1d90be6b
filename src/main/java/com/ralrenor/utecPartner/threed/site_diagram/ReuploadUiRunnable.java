package com.ralrenor.utecPartner.threed.site_diagram;

/**
 * Shows a restarted upload as in progress again.
 */
public final class ReuploadUiRunnable implements Runnable {
    public final SiteDiagramActivity3D activity;

    public ReuploadUiRunnable(SiteDiagramActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.imageAdapter.notifyDataSetChanged();
    }
}
