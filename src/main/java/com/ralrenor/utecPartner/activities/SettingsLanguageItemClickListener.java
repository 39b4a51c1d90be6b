/*
 * Records the language picked from a dropdown list as the activity's notificationLanguage, then
 * clears focus from the language view. The picked item is cast to LanguageKeyValue, so the adapter
 * must hold only that type.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.widget.AdapterView;

import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;

public final class SettingsLanguageItemClickListener implements AdapterView.OnItemClickListener {
    public final SettingsAlertPreferencesActivity activity;

    public SettingsLanguageItemClickListener(SettingsAlertPreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        activity.notificationLanguage = (LanguageKeyValue) adapterView.getItemAtPosition(position);
        activity.notificationLanguageView.clearFocus();
    }
}
