/*
 * Handles the account verification response in the UPI verification screen. It hides the loader,
 * and on success it starts the activity's verifyTask. Otherwise it shows an invalid-UPI toast and
 * closes the screen.
 */
package com.ralrenor.utecPartner.activities;

import android.os.AsyncTask;

import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class UtecCornerVerifyResponseListener implements NetworkManagerListener {
    public final UtecCornerVerifyAccountyActivity activity;

    public UtecCornerVerifyResponseListener(UtecCornerVerifyAccountyActivity utecCornerVerifyAccountyActivity) {
        this.activity = utecCornerVerifyAccountyActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderHelper.dismissUtecLoader(activity);
        String details = "--vpa--->" + activity.vpa + "--name--->" + activity.accountName + "--phone--->" + activity.phoneNumber
                + "--emailAddress--->" + activity.emailAddress + "--address--->" + activity.address + "--->" + restResponse;
        try {
            // Status is compared without regard to case, so success in any letter case starts the
            // task.
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                AsyncTask task = activity.verifyTask;
                String[] params = new String[0];
                // verifyTask is declared as an AsyncTask, so a non-null task always takes the
                // instrumented branch and runs with an empty argument array. Only a null task
                // reaches the plain execute call.
                if (!(task instanceof AsyncTask)) {
                    task.execute(params);
                } else {
                    AsyncTaskInstrumentation.execute(task, params);
                }
            } else {
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.invalid_upi), 3);
                activity.finish();
            }
        } catch (Exception e) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
            e.getMessage();
            activity.loaderHelper.dismissUtecLoader(activity);
            activity.finish();
        }
    }
}
