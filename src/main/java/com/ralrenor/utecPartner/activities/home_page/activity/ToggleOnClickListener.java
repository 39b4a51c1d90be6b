/*
 * On click, passes Boolean.TRUE to the main activity's updateAlertPreferences.
 * ToggleOffClickListener passes FALSE the same way.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.view.View;

public final class ToggleOnClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ToggleOnClickListener(final MainActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final View view)
                            { this.activity.updateAlertPreferences(Boolean.TRUE); }
}
