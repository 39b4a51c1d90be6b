/*
 * Closes the site-diagram activity's loader when run. Because it touches a view, it belongs on the
 * UI thread, for example through runOnUiThread or a Handler post.
 */
package com.ralrenor.utecPartner.threed.site_diagram;

/**
 * Dismisses the loader.
 */
public final class DismissLoaderRunnable implements Runnable {

    public final SiteDiagramActivity3D activity; // activity

    /**
     * Constructor
     * @param activity activity
     */
    public DismissLoaderRunnable(SiteDiagramActivity3D activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.binding.utecLoader.dismissUtecLoader(activity);
    }
}
