/*
 * Item-click handler for SettingsAlertPreferencesActivity's calling-language list. It stores the
 * clicked item as the activity's callingLanguage and then clears focus from callingLanguageView.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;

public final class LanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsAlertPreferencesActivity activity;

    public LanguageItemClickListener(SettingsAlertPreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View itemView, int position, long id) {
        // The adapter's item is cast to LanguageKeyValue, so the adapter must hold only that type,
        // or the click throws ClassCastException.
        activity.callingLanguage = (LanguageKeyValue) adapterView.getItemAtPosition(position);
        activity.callingLanguageView.clearFocus();
    }
}
