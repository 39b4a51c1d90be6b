/*
 * Makes a click on any view it is attached to act like the system back key by calling the screen's
 * onBackPressed.
 */
package com.ralrenor.utecPartner.bundling.addon;

import android.view.View;

public final class BackPressClickListener implements View.OnClickListener {
    public final SelectAddOn screen;

    public BackPressClickListener(final SelectAddOn screen) {
        this.screen = screen;
    }

    @Override
    public final void onClick(final View view) {
        screen.onBackPressed();
    }
}
