/*
 * Handles completion of the FCM token fetch. On success it builds a registration request from four
 * values: the token, the channel "fcm", the device's Settings.Secure android_id and a false flag.
 * It then sends the request through the onboarding communicator. Nothing is sent when the task
 * failed or the network check fails.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrenor.utecPartner.communicators.PostFcmTokenListener;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFcmRegistrationTokenRequest;

public final class FcmTokenCompleteListener implements OnCompleteListener<String> {

    public final MainActivity activity;

    public FcmTokenCompleteListener(final MainActivity activity) { this.activity = activity; }

    @Override
    public void onComplete(@NonNull final Task<String> task) {
        // A failed task carries no token, so the method ends without sending anything.
        if (task.isSuccessful()) {
            String token = task.getResult();
            UserOnBoardingServiceCommunicator.getOrCreate(this.activity.getApplicationContext());
            Context applicationContext = this.activity.getApplicationContext();
            String androidId = Settings.Secure.getString(applicationContext.getContentResolver(), "android_id");
            PostFcmRegistrationTokenRequest request = new PostFcmRegistrationTokenRequest(token, "fcm", androidId,
                    Boolean.FALSE);
            if (NetworkHelper.getInstance(applicationContext).isNetworkAvailable(true)) {
                try {
                    // The reply goes to the shared PostFcmTokenListener instance. A RestError
                    // thrown while sending is swallowed, so each completed task makes at most one
                    // attempt.
                    UserOnBoardingServiceCommunicator.getOrCreate(applicationContext)
                            .registerFcmToken(request, PostFcmTokenListener.instance);
                } catch (RestError e) {
                    // Token registration failures are ignored.
                }
            }
        }
    }
}
