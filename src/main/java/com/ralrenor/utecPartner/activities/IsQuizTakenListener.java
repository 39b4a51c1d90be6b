/*
 * Handles the reply to the "is style quiz taken" check for StylesQuizIntroActivity. On success it
 * saves the flag in shared preferences and copies it to the activity. It then opens either the
 * quiz summary or the quiz itself. A successful reply without a payload shows the default error
 * message. A null reply or a non-success status does nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.content.SharedPreferences;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;

public final class IsQuizTakenListener implements NetworkManagerListener {


    public final StylesQuizIntroActivity activity;

    public IsQuizTakenListener(final StylesQuizIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(final RestResponse restResponse) {
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            GetIsStyleQuizTakenResponse response = (GetIsStyleQuizTakenResponse) restResponse;
            if (response.getPayload() != null) {
                response.getPayload().toString();
                Boolean isQuizTaken = response.getPayload().getIsQuizTaken();
                // The result of this call is not used. The next line reads the static
                // SharedPreferencesHelper.instance directly, so this call has to stay before it.
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext());
                SharedPreferences.Editor editor = SharedPreferencesHelper.instance.preferences.edit();
                // The taken flag is stored under the "check_for_update" key, and commit writes it
                // synchronously before navigation starts.
                editor.putBoolean("check_for_update", isQuizTaken);
                editor.commit();
                activity.styleQuizTaken = isQuizTaken;
                // A quiz already taken opens QuizSummaryActivity with flag "1"; otherwise the user
                // starts StylesQuizMainActivity.
                if (activity.styleQuizTaken) {
                    Intent intent = new Intent(activity, QuizSummaryActivity.class);
                    intent.putExtra("flag", "1");
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, StylesQuizMainActivity.class));
                }
            } else {
                AndroidDesignHelper.showMessage(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
    }

}
