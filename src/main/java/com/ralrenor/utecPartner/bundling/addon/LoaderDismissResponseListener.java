/*
 * Network callback that only hides the screen's loader when a reply arrives, whatever its status
 * or contents; the response object itself is never read.
 */
package com.ralrenor.utecPartner.bundling.addon;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class LoaderDismissResponseListener implements NetworkManagerListener {
    public final SelectAddOn screen;

    public LoaderDismissResponseListener(final SelectAddOn screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(RestResponse data) {
        screen.getBinding().utecLoader.dismissUtecLoader(screen);
    }
}
