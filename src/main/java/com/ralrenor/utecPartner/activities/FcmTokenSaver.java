/*
 * Completion listener for a Task that yields a String token. When the task succeeds with a
 * non-null result, it commits the token to shared preferences under "fcmtoken".
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;

public final class FcmTokenSaver implements OnCompleteListener {
    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final FcmTokenSaver INSTANCE = new FcmTokenSaver();

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful() && task.getResult() != null) {
            String fcmToken = (String) task.getResult();
            AppHelpers.putStringAndCommitPrefs(SharedPreferencesHelper.getInstance().preferences, "fcmtoken", fcmToken);
        }
    }
}
