/*
 * Handles the reply to saving the contractor profession. On success it stores the profession as
 * "Contractor", routes the user to the referral, name-capture, address-capture or main screen, and
 * finishes this one. On failure it dismisses the loader and shows the server's error messages as
 * toasts. Any exception while reading the reply only dismisses the loader.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.PostProfessionResponse;

import java.util.HashMap;

public final class ProfessionResponseListener implements NetworkManagerListener {
    public final SelectContractorProfessionActivity activity;

    public ProfessionResponseListener(SelectContractorProfessionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        RestResponse restResponse = response;

        try {
            if ("success".equals(restResponse.getStatus())) {
                // The loader is dismissed here only when the result is present. A success without
                // a result still goes on to route the user.
                if (((PostProfessionResponse) restResponse).getResult() != null) {
                    activity.loaderView.dismissUtecLoader(activity);
                }

                // The first-time flag is read once here, and that value decides the first routing
                // branch below.
                String firstTimeuser = SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).getFirstTimeUser();

                try {
                    HashMap<String, Object> eventProperties = new HashMap<>();
                    eventProperties.put("Profession", activity.selectedContractor);
                    eventProperties.put("Screen Name", "Select profession");
                    eventProperties.put("firsttimeuser", "" + firstTimeuser);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The profession is stored as "Contractor" whichever screen comes next.
                SharedPreferencesHelper.getInstance().setUserProfession("Contractor");
                String userName = SharedPreferencesHelper
                        .getOrCreateInstance(activity.getApplicationContext()).getUserName();
                // A first-time user goes to the referral screen. This block returns, so the name
                // check below is skipped for that user.
                if (firstTimeuser != null && firstTimeuser.equalsIgnoreCase("true")) {
                    Intent intent = new Intent(activity, OnboardingReferalActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                }

                // A stored name that is null, the text "null", or an empty string counts as
                // missing.
                if (userName == null || userName.equals("null") || TextUtils.isEmpty(userName)) {
                    Intent intent = new Intent(activity, OnBoardingNameCaptureActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else if (SharedPreferencesHelper
                        .getOrCreateInstance(activity).getFirstTimeUser()
                        .equalsIgnoreCase("true")) {
                    // This branch is reached only when a name exists. It reads the first-time flag
                    // from preferences again for its check.
                    Intent intent = new Intent(activity, OnboardingAddressCapturingActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                } else {
                    Intent intent = new Intent(activity, MainActivity.class);
                    activity.startActivity(intent);
                    activity.finish();
                }


            } else {
                // Error codes containing "E422" show their details; other codes show the error's
                // own message.
                activity.loaderView.dismissUtecLoader(activity);
                // This line expects the error reply to carry an exception, an error and a code. If
                // any of them is missing it throws, and the outer catch only dismisses the loader.
                String errorCode = restResponse.getException().getError().getCode();
                if (errorCode.contains("E422")) {
                    activity.errorDetails.clear();
                    activity.errorDetails.addAll(restResponse.getException().getError().getDetails());
                    if (!activity.errorDetails.isEmpty()) {
                        // One toast is shown for each detail, in order, so three details give
                        // three toasts.
                        for (int i = 0; i < activity.errorDetails.size(); i++) {
                            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getDetails().get(i).getMessage(), 3);
                        }
                    } else {
                        // An E422 code that comes with no details falls back to the error's own
                        // message.
                        AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage(), 3);
                    }
                    return;
                }
                // Codes without "E422" use a long toast instead of a status toast.
                AndroidDesignHelper.showLongToast(activity.getApplicationContext(), restResponse.getException().getError().getMessage());
            }
        } catch (Exception e) {
            activity.loaderView.dismissUtecLoader(activity);
            e.getMessage();
        }

    }
}
