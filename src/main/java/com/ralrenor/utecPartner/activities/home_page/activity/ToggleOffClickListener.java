/*
 * On click, passes Boolean.FALSE to the main activity's updateAlertPreferences.
 * ToggleOnClickListener passes TRUE the same way.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.view.View;

public final class ToggleOffClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ToggleOffClickListener(final MainActivity activity) { this.activity = activity; }

    @Override
    public void onClick(final View view)
                        { this.activity.updateAlertPreferences(Boolean.FALSE); }
}
