/*
 * Runnable that dismisses TwodShapeActivity's loader view, passing the activity itself to the
 * dismiss call.
 */
package com.ralrenor.utecPartner.activities;

public class TwodShapeLoaderDismisser implements Runnable {
    public final TwodShapeActivity activity;
    
    public TwodShapeLoaderDismisser(final TwodShapeActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void run() {
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
