/*
 * On a non-null "success" reply, adds the returned languages to the activity's languages list and
 * builds one spinner item per language from its languageName and id. It then installs a new
 * CustomSelectColorSpinnerAdapter, VaastuSpinnerListener4 and VaastuSpinnerEventsListener on the
 * language spinner. A null response or any other status leaves the activity untouched.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.adapters.CustomSelectColorSpinnerAdapter;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.SpinnerObject;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.notificationServiceObjects.responseObjects.LanguageKeyValueResponseNew;

/**
 * VaastuLanguageResponseListener is a {@link NetworkManagerListener} implemented object
 * used to response action from vaastu language service, it takes {@link RestResponse}
 * as a response parameter , casts to ResultObject to get the list
 */

public final class VaastuLanguageResponseListener implements NetworkManagerListener {

    public final VaastuServiceRequestActivity requestActivity;

    public VaastuLanguageResponseListener(VaastuServiceRequestActivity requestActivity) {
        this.requestActivity = requestActivity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        if ((response != null) && "success".equals(response.getStatus())) {
            LanguageKeyValueResponseNew languageResponse = (LanguageKeyValueResponseNew) response;

            /* Fill the languages List */
            requestActivity.languages.addAll(languageResponse.getResult());
            // Items are built from every entry in languages and appended to spinnerItems, each
            // with the id's string form as its value and false as the third argument. Example: a
            // language with id 7 gives an item valued "7".
            for (int count = 0; count < requestActivity.languages.size(); count++) {
                requestActivity.spinnerItems.add(new SpinnerObject(
                        requestActivity.languages.get(count).languageName,
                        String.valueOf(requestActivity.languages.get(count).id), false));
            }

            // A fresh adapter over spinnerItems replaces any earlier one, so the spinner shows the
            // list as it stands after this call.
            requestActivity.spinnerAdapter =  new CustomSelectColorSpinnerAdapter(requestActivity,
                    requestActivity.spinnerItems, false);
            requestActivity.languageSpinner.setAdapter(requestActivity.spinnerAdapter);

            // The listeners are attached only after the adapter is set, so they act on the new
            // item list.
            requestActivity.languageSpinner.setOnItemSelectedListener(new VaastuSpinnerListener4(requestActivity));

            VaastuSpinnerEventsListener eventsListener;
            eventsListener = new VaastuSpinnerEventsListener(requestActivity);
            requestActivity.languageSpinner.setSpinnerEventsListener(eventsListener);
        }
    }
}
