/*
 * Runs the welcome screen's startup check: it decides whether the device is rooted, then chooses
 * the next screen. A rooted device goes to RootActivity. Otherwise the user counts as logged in
 * only with a stored user id plus, when online, a non-empty auth token. A user who is not logged
 * in goes to login or language selection, based on whether a language is stored. A logged-in user
 * without a stored profession goes to SelectProfessionActivity; with one, the basic profile is
 * requested online, and its reply goes to WelcomeProfileResponseListener.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AccountManagerHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.RootHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.GetBasicProfileDetailsRequest;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

public final class WelcomeRootCheckRunnable implements Runnable {
    public final WelcomeActivity activity;
    public WelcomeRootCheckRunnable(final WelcomeActivity welcomeActivity) {
        this.activity = welcomeActivity;
    }

    @Override
    public void run() {
        AccountManagerHelper accountManagerHelper = AccountManagerHelper.getOrCreateInstance(activity.getApplicationContext());
        Context applicationContext = activity.getApplicationContext();
        RootHelper rootHelper;
        // RootHelper is created lazily under its class lock, so concurrent callers share one
        // instance; its isEmulator flag is used in the su path checks.
        synchronized (RootHelper.class) {
            if (RootHelper.instance == null) {
                RootHelper.instance = new RootHelper(applicationContext);
            }
            rootHelper = RootHelper.instance;
        }

        // Device counts as rooted on test-keys builds, a known su binary, or a runnable su
        boolean isRooted = false;
        String buildTags = Build.TAGS;
        // A build signed with test keys is treated as rooted at once, and the file and process
        // checks are skipped.
        if (buildTags != null && buildTags.contains("test-keys")) {
            isRooted = true;
        } else {
            try {
                // The search stops at the first listed path that exists; an error while checking
                // files is swallowed and leaves isRooted false.
                String[] suPaths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                        "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                        "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};
                for (String suPath : suPaths) {
                    // /system/xbin/su is the only path whose check is skipped, on an emulator
                    // (RootHelper.isEmulator).
                    if (!suPath.equals("/system/xbin/su")) {
                        if (new File(suPath).exists()) {
                            isRooted = true;
                            break;
                        }
                    } else {
                        File suFile = new File(suPath);
                        if (!rootHelper.isEmulator && suFile.exists()) {
                            isRooted = true;
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
            // The which lookup runs only when no file check matched.
            if (!isRooted) {
                Process whichProcess = null;
                try {
                    // which prints the path of su only when it finds one, so any output counts
                    // as rooted.
                    whichProcess = Runtime.getRuntime().exec("/system/xbin/which su");
                    BufferedReader reader = new BufferedReader(new InputStreamReader(whichProcess.getInputStream()));
                    isRooted = reader.readLine() != null;
                } catch (Exception e) {
                } finally {
                    if (whichProcess != null) {
                        // The child process is destroyed in every case, so no which process is
                        // left running after the check.
                        whichProcess.destroy();
                    }
                }
            }
            if (!isRooted) {
                Process suProcess = null;
                try {
                    // Merely being able to start su counts as rooted; if no su binary can be run,
                    // exec throws and isRooted stays false.
                    suProcess = Runtime.getRuntime().exec("su");
                    isRooted = true;
                } catch (Exception e) {
                } finally {
                    if (suProcess != null) {
                        suProcess.destroy();
                    }
                }
            }
        }

        // A rooted device is sent to RootActivity, and the welcome screen is closed.
        if (isRooted) {
            Intent noLoginPage = new Intent(activity, RootActivity.class);
            activity.startActivity(noLoginPage);
            activity.finish();
        } else {
            boolean isUserLoggedIn = false;
            // A missing user id means not logged in, whatever the network or token state.
            Long userId = accountManagerHelper.preferencesHelper.getUserId();
            if (userId != null) {
                // Without a network connection a stored user id is enough to count as logged in
                isUserLoggedIn = NetworkHelper.getOrCreateInstance(accountManagerHelper.context).isNetworkAvailable(true)
                        ? !TextUtils.isEmpty(NetworkManager.getOrCreateInstance(accountManagerHelper.context).getAuthToken(true))
                        : true;
            }

            // If user not logged in, go directly to language selection/login page
            if (!isUserLoggedIn) {
                SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext());
                // The language choice is read from the languageSelected preference, which is null
                // when it was never stored.
                String selectedLanguage = SharedPreferencesHelper.instance.preferences.getString("languageSelected", null);
                if (!TextUtils.isEmpty(selectedLanguage)) {
                    // User has already selected language, go to LoginActivity
                    Intent loginActivity = new Intent(activity, LoginActivity.class);
                    // The welcome intent's data URI is forwarded under the extra named key, so the
                    // login screen receives what launched the app.
                    loginActivity.putExtra("key", activity.getIntent().getData());
                    activity.startActivity(loginActivity);
                    activity.finish();
                    activity.finish();
                } else {
                    // User has not selected language yet, so display language selection screen
                    Intent languageSelectionActivity = new Intent(activity, LanguageSelectionActivity.class);
                    // The language screen is started with request code 127.
                    activity.startActivityForResult(languageSelectionActivity, 127);
                    activity.finish();
                }
                // Returning here keeps a logged-out user from reaching the profession and profile
                // steps.
                return;
            }

            try {
                String profession = SharedPreferencesHelper.getInstance().getUserProfession();
                // An empty or missing stored profession sends the user to choose one before any
                // profile request is made.
                if (TextUtils.isEmpty(profession)) {
                    // No profession stored yet, so ask for it first
                    Intent intent = new Intent(activity, SelectProfessionActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    activity.finish();
                } else {
                    // Offline, only the no-internet toast is shown, and the welcome screen stays
                    // open without moving on.
                    if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {

                        GetBasicProfileDetailsRequest basicProfileDetailRequest = new GetBasicProfileDetailsRequest();
                        try {
                            PartnerProfileServiceCommunicator partnerProfileCommunicator = PartnerProfileServiceCommunicator.initialize(activity.getApplicationContext());
                            // WelcomeProfileResponseListener handles the profile reply; a
                            // RestError while setting up or sending the request is swallowed, so
                            // no further screen is opened.
                            partnerProfileCommunicator.getBasicProfile(basicProfileDetailRequest, new WelcomeProfileResponseListener(activity));
                        } catch (RestError e) {
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_no_internet_message), 3);
                    }

                }
            } catch (Exception e) {
                // Any exception while reading the profession is handled as if no profession were
                // stored.
                Intent intent = new Intent(activity, SelectProfessionActivity.class);
                activity.startActivity(intent);
                activity.finish();
                activity.finish();
            }
        }
    }
}
