/*
 * Task that shows the loader over the given TwodShapeActivity whenever it is run, for example when
 * posted to the UI thread.
 */
package com.ralrenor.utecPartner.activities;

public class TwodShapeLoaderRunnable2 implements Runnable {
    public final TwodShapeActivity activity;

    @Override
    public void run() {
        activity.loaderView.showUtecLoader(activity);
    }

    public TwodShapeLoaderRunnable2(TwodShapeActivity twodShapeActivity) {
        this.activity = twodShapeActivity;
    }
}
