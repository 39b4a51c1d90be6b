/*
 * Handles the reply to the login OTP request. On success it logs a "Registering to the app" event
 * to CleverTap and Facebook, then opens OnboardingOTPActivity. The event carries the mobile
 * number, the partner user type and the existing-user flag. Failures are split by status and error
 * code: E422 shows the server message, ER456 shows the server message or a default, and E403 opens
 * a disabled-user dialog. E410 shows a toast or opens MobileNumberCheck, depending on the status.
 * Every branch dismisses the loader.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.MobileNumberCheck;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.SendMobileOtpResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

public final class LoginOtpResponseListener implements NetworkManagerListener {

    public final LoginActivityNew activity;

    public LoginOtpResponseListener(final LoginActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse genericEntity) {
        // setButtonState(13) runs before any status check, so it applies to every reply.
        activity.setButtonState(13);
        if ("success".equals(genericEntity.getStatus())) {

            final SendMobileOtpResponse sendMobileOtpResponse = (SendMobileOtpResponse) genericEntity;
            final Boolean isExistingUser = sendMobileOtpResponse.getResult().getIsExistingUser();

            HashMap<String, String> facebookEventMap = new HashMap<>();
            // The CleverTap map comes from putIntoMapAndReturnNew, called with the Facebook map
            // and the mobile number. The next line also puts MobileNumber into it directly.
            HashMap<String, Object> clevertap = AppHelpers.putIntoMapAndReturnNew(facebookEventMap, "MobileNumber", activity.mobileNumber);

            clevertap.put("MobileNumber",activity.mobileNumber);
            facebookEventMap.put("UserType", "partner");
            clevertap.put("UserType", "partner");
            // The Facebook map holds strings only, so the flag goes as text: "true", "false", or
            // "null" when absent. CleverTap gets the Boolean itself.
            facebookEventMap.put("IsExistingUser", String.valueOf(isExistingUser));
            clevertap.put("IsExistingUser", isExistingUser);

            BaseApplication.cleverTapApi.pushEvent("Registering to the app", clevertap);
            FacebookUtils.logEvent("Registering to the app", facebookEventMap, activity);


            activity.loaderView.dismissUtecLoader(activity);

            // A null existing-user flag is treated as a new user, so existingUser is false.
            // Otherwise the Boolean is unboxed and passed through.
            if (isExistingUser == null) {
                Intent intent = new Intent(activity, OnboardingOTPActivity.class);
                intent.putExtra("mobileNumber",activity.mobileNumber);
                intent.putExtra("existingUser",false);
                activity.startActivity(intent);
            } else {
                boolean isExistingUser1 = (boolean) isExistingUser;
                Intent intent = new Intent(activity, OnboardingOTPActivity.class);
                intent.putExtra("mobileNumber",activity.mobileNumber);
                intent.putExtra("existingUser",isExistingUser1);
                activity.startActivity(intent);
            }
            return;
        }
        else if(AppHelpers.equalsRestResponseCode(genericEntity, "E422")) {

            // A reply matching E422 is handled here whatever its status, ahead of the status-based
            // branches below.
            AppHelpers.showRestErrorMessage(genericEntity, activity.getApplicationContext(), 3);
            activity.loaderView.dismissUtecLoader(activity);

       } else if(!"error".equals(genericEntity.getStatus()) && AppHelpers.equalsRestResponseCode(genericEntity, "E410")) {

            // This E410 branch applies only when the status is not "error". An E410 with status
            // "error" opens MobileNumberCheck further down instead.
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),activity.getResources().getString(R.string.delete_previous), 3);

        } else if ("error".equals(genericEntity.getStatus())) {
            // Each error-code branch first checks that the exception, its error and a non-empty
            // code all exist, so the exact-code helpers only run on a populated error.
            if (genericEntity.getException() != null && genericEntity.getException().getError() != null && !TextUtils.isEmpty(genericEntity.getException().getError().getCode()) && AppHelpers.equalsRestResponseCodeExact(genericEntity, "ER456")) {
                if (TextUtils.isEmpty(genericEntity.getException().getError().getMessage())) {
                    activity.loaderView.dismissUtecLoader(activity);
                    AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_default_error_message), 3);
                } else {
                    activity.loaderView.dismissUtecLoader(activity);
                    AppHelpers.showRestErrorMessage(genericEntity, activity.getApplicationContext(), 3);
                }
            } else if (genericEntity.getException() != null && genericEntity.getException().getError() != null && !TextUtils.isEmpty(genericEntity.getException().getError().getCode()) && AppHelpers.equalsRestResponseCodeExact(genericEntity, "E403")) {
                activity.loaderView.dismissUtecLoader(activity);
                // A new dialog is built only when none exists or the current one is not showing,
                // so repeated E403 replies don't stack dialogs.
                if (activity.disabledUserDialog == null || !activity.disabledUserDialog.isShowing()) {
                    activity.disabledUserDialog = new Dialog(activity);
                    activity.disabledUserDialog.setContentView(R.layout.disabled_user_dialog);
                    if (activity.disabledUserDialog.getWindow() != null) {
                        AppHelpers.setBackgroundColorOnly(Color.TRANSPARENT, activity.disabledUserDialog.getWindow());
                    }
                    activity.disabledUserDialog.show();
                    TextView okay = (TextView) activity.disabledUserDialog.findViewById(R.id.okay);
                    TextView number = (TextView) activity.disabledUserDialog.findViewById(R.id.call_customer_care);
                    // The call line combines the v_call string, ": " and the activity's
                    // customerCareNumber through appendTextForMinMax.
                    AppHelpers.appendTextForMinMax(new StringBuilder().append(activity.getResources().getString(R.string.v_call)).append(": "), activity.customerCareNumber, number);
                    // Both click listeners are bound to the activity, not to the dialog.
                    okay.setOnClickListener(new LoginDialogDismissListener(activity));
                    number.setOnClickListener(new CallPermissionClickListener(activity));
                }

            } else if (genericEntity.getException() != null && genericEntity.getException().getError() != null && !TextUtils.isEmpty(genericEntity.getException().getError().getCode()) && AppHelpers.equalsRestResponseCodeExact(genericEntity, "E410")) {
                activity.loaderView.dismissUtecLoader(activity);

                final Intent homeIntent = new Intent(activity, MobileNumberCheck.class);
                homeIntent.putExtra("mobileNumber",activity.mobileNumber);

                activity.startActivity(homeIntent);

             } else {
                activity.loaderView.dismissUtecLoader(activity);
                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),activity.getResources().getString(R.string.common_default_error_message), 3);
            }

        } else {
            // Any other status that matched neither E422 nor the non-error E410 check ends with
            // the default error toast.
            activity.loaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
