/*
 * Handles the reply to saving the partner's chosen profession. On success with a result, it stores
 * the profession in shared preferences. It then opens the next onboarding screen or the main
 * screen, chosen from the first-time-user flag and the stored user name, and finishes this
 * activity. On failure it shows the server's messages, one toast per detail when the code contains
 * E422. Any exception, including one from a null reply, closes the loader and shows the default
 * error.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostProfessionResponse;

import java.util.HashMap;
import java.util.Map;

public final class SelectProfessionResponseListener implements NetworkManagerListener {
    public final SelectProfessionActivity activity;

    public SelectProfessionResponseListener(SelectProfessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        String debugMessage = "" + response;
        try {
            // A null reply throws NullPointerException here, and the outer catch turns it into the
            // default error toast.
            if ("success".equals(response.getStatus())) {

                PostProfessionResponse responses = (PostProfessionResponse) response;
                // A success without a result closes the loader and shows the generic error.
                if (responses.getResult() == null) {
                    activity.loaderView.dismissUtecLoader(activity);
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                            activity.getResources().getString(R.string.common_default_error_message));
                } else {
                    // On a success that carries a result the loader is closed here.
                    activity.loaderView.dismissUtecLoader(activity);

                    try {
                        Map<String, String> attributes = new HashMap<>();
                        attributes.put("Profession", activity.selectedProfession);
                        attributes.put("Screen Name", "Select profession");
                        Map<String, String> param = new HashMap<>();
                        param.put("Profession", activity.selectedProfession);
                        param.put("Screen Name", "Select profession");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The profession is saved before routing, so it stays stored even when a
                        // later step throws and the fallback screen opens.
                        SharedPreferencesHelper.getOrCreateInstance(activity).setUserProfession(activity.selectedProfession);
                        SharedPreferencesHelper.getOrCreateInstance(activity).getFirstTimeUser();

                        String userName = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).getUserName();
                        // Routing is checked in order. A first-time flag of "true" in any case
                        // opens referral onboarding. Otherwise a missing, "null" or empty user
                        // name opens name capture, and a flag of "false" opens the main screen.
                        // For example, a stored name with flag "FALSE" reaches the main screen.
                        if (SharedPreferencesHelper.getOrCreateInstance(activity) != null && SharedPreferencesHelper.getOrCreateInstance(activity).getFirstTimeUser() != null && SharedPreferencesHelper.getOrCreateInstance(activity).getFirstTimeUser().equalsIgnoreCase("true")) {
                            Intent intent = new Intent(activity, OnboardingReferalActivity.class);
                            activity.startActivity(intent);
                            activity.finish();
                        } else if (userName == null || userName.equals("null") || TextUtils.isEmpty(userName)) {
                            activity.startActivity(new Intent(activity, OnBoardingNameCaptureActivity.class));
                            activity.finish();
                        } else if (SharedPreferencesHelper.getOrCreateInstance(activity).getFirstTimeUser().equalsIgnoreCase("true")) {
                            activity.startActivity(new Intent(activity, OnboardingAddressCapturingActivity.class));
                            activity.finish();
                        } else if (SharedPreferencesHelper.getOrCreateInstance(activity) != null && SharedPreferencesHelper.getOrCreateInstance(activity).getFirstTimeUser() != null && SharedPreferencesHelper.getOrCreateInstance(activity).getFirstTimeUser().equalsIgnoreCase("false")) {
                            activity.startActivity(new Intent(activity, MainActivity.class));
                            activity.finish();
                        } else {
                            activity.startActivity(new Intent(activity, OnboardingReferalActivity.class));
                            activity.finish();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.startActivity(new Intent(activity, OnboardingReferalActivity.class));
                        activity.finish();
                    }
                }

            } else {
                // On the failure path the loader is closed before any toast appears.
                activity.loaderView.dismissUtecLoader(activity);
                // Specific error message for 422 status code
                if (response.getException().getError().getCode().contains("E422")) {
                    // The activity's list is refilled with the details of this response only.
                    activity.errors.clear();
                    // The details are read from the same list that the loop below indexes, so the
                    // count and the messages match.
                    activity.errors.addAll(response.getException().getError().getDetails());
                    // There is one status toast per detail; an empty details list shows the
                    // error's own message instead.
                    if (!activity.errors.isEmpty()) {
                        for (int i = 0; i < activity.errors.size(); i++) {
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                    response.getException().getError().getDetails().get(i).getMessage(),
                                    3);
                        }
                    } else {
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                                response.getException().getError().getMessage(),
                                3);
                    }
                } else {
                    // A missing exception or error object throws here and reaches the outer catch.
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(),
                            response.getException().getError().getMessage());
                }
            }
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
            e.getMessage();
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message),
                    3);
        }
    }
}
