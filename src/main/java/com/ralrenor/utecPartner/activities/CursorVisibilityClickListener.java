/*
 * On a click in LoginActivityNew, turns the text cursor back on for the phone number field. The
 * clicked view is matched by id, so clicks on other views change nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

public final class CursorVisibilityClickListener implements View.OnClickListener {
    public final LoginActivityNew activity;

    public CursorVisibilityClickListener(final LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
final LoginActivityNew host = this.activity;
        if (view.getId() == host.phoneNumberField.getId()) {
            host.phoneNumberField.setCursorVisible(true);
        }
    }
}
