/*
 * Fills the language picker from the server's language list. On a success reply, it appends the
 * raw entries to one list. For each entry it also appends a display entry with the same id to a
 * second list, replacing known English language names with fixed labels. A null or failed reply
 * adds nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.data.LanguageKeyValue;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponse;

import java.util.ArrayList;

public final class LanguageListResponseListener implements NetworkManagerListener {
    public final SettingsAlertPreferencesActivity activity;

    public LanguageListResponseListener(SettingsAlertPreferencesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse r) {
        RestResponse response = r;

        if ((response != null) && "success".equals(response.getStatus())) {
            // Neither list is cleared here, so each call appends to whatever is already there.
            activity.pendingLanguageItems.addAll(((LanguageKeyValueResponse) response).getResult());
            ArrayList<LanguageKeyValue> results = ((LanguageKeyValueResponse) response).getResult();
            for (int i = 0; i < results.size(); i++) {

                // Names are compared exactly and with case. For example, "Hindi" with id 3 becomes
                // a display entry labelled "हिंदी" with id 3, while "hindi" falls through to the
                // last branch.
                if (results.get(i).getLanguageName().equals("English")) {
                    LanguageKeyValue language = new LanguageKeyValue("English", results.get(i).getId());
                    activity.languageItems.add(language);
                } else if (results.get(i).getLanguageName().equals("Hindi")) {
                    LanguageKeyValue language = new LanguageKeyValue("हिंदी", results.get(i).getId());
                    activity.languageItems.add(language);
                } else if (results.get(i).getLanguageName().equals("Marathi")) {
                    LanguageKeyValue language = new LanguageKeyValue("मराठी", results.get(i).getId());
                    activity.languageItems.add(language);
                } else if (results.get(i).getLanguageName().equals("Gujarati")) {
                    LanguageKeyValue language = new LanguageKeyValue("ગુજરાતી", results.get(i).getId());
                    activity.languageItems.add(language);
                } else if (results.get(i).getLanguageName().equals("Kannada")) {
                    LanguageKeyValue language = new LanguageKeyValue("ಕನ್ನಡ", results.get(i).getId());
                    activity.languageItems.add(language);
                } else if (results.get(i).getLanguageName().equals("Oriya")) {
                    // This label is written as Unicode escapes rather than literal characters;
                    // only the id comes from the reply.
                    LanguageKeyValue language = new LanguageKeyValue("\u0b13\u0b21\u0b3c\u0b3f\u0b06", results.get(i).getId());
                    activity.languageItems.add(language);
                } else if (results.get(i).getLanguageName().equals("Telugu")) {
                    LanguageKeyValue language = new LanguageKeyValue("తెలుగు", results.get(i).getId());
                    activity.languageItems.add(language);
                } else if (results.get(i).getLanguageName().equals("Tamil")) {
                    LanguageKeyValue language = new LanguageKeyValue("தமிழ்", results.get(i).getId());
                    activity.languageItems.add(language);
                } else if (results.get(i).getLanguageName().equals("Bengali")) {
                    LanguageKeyValue language = new LanguageKeyValue("বাংলা", results.get(i).getId());
                    activity.languageItems.add(language);
                } else if (results.get(i).getLanguageName().equals("Malayalam")) {
                    LanguageKeyValue language = new LanguageKeyValue("മലയാളം", results.get(i).getId());
                    activity.languageItems.add(language);
                } else {
                    // Any name not matched above is kept as it is, so the display list gets one
                    // entry per result, in the same order.
                    LanguageKeyValue language = new LanguageKeyValue(results.get(i).getLanguageName(), results.get(i).getId());
                    activity.languageItems.add(language);
                }


            }

        }
    }
}
