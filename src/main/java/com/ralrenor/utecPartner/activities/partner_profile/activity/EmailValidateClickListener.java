/*
 * Handles the e-mail verify tap on the about-profile screen. It hides the keyboard and checks the
 * entered address with the activity's isValidEmail. If the address is valid and the network is
 * available, it shows the loader and sends a ValidateEmailRequestNew, whose reply goes to
 * EmailValidationResponseListener. An invalid address only shows the e-mail hint as an error
 * toast.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.requestObjects.ValidateEmailRequestNew;
import com.ralrenor.utecPartner.utils.UiUtil;

public final class EmailValidateClickListener implements View.OnClickListener {

    public final AboutPartnerProfileInfoActivity activity;

    @Override
    public final void onClick(View view) {
        UiUtil.hideKeyboard(activity);
        if (activity.isValidEmail(String.valueOf(activity.binding.emailEditText.getText()))) {
            // If no network is available, this method does nothing further and shows no message of
            // its own.
            if (NetworkHelper.getInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                try {
                    // The loader is shown before the request and is dismissed here, with an error
                    // message, only when a RestError is thrown.
                    activity.binding.utecLoaderView.showUtecLoader(activity);
                    ValidateEmailRequestNew request = new ValidateEmailRequestNew();
                    request.email = String.valueOf(activity.binding.emailEditText.getText());
                    // The communicator is looked up with the application context, while the
                    // listener keeps the activity itself so it can update the screen when the
                    // reply arrives.
                    UserOnBoardingServiceCommunicator.getOrCreate(activity.getApplicationContext())
                            .verifyEmail(request, new EmailValidationResponseListener(activity));
                } catch (RestError e) {
                    activity.binding.utecLoaderView.dismissUtecLoader(activity);
                    // If the exception has no message, the common default error string is shown
                    // instead.
                    AndroidDesignHelper.showDismissibleErrorToast(activity, e.getMessage() != null ? e.getMessage() : activity.getString(R.string.common_default_error_message));
                }
            }
        } else {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getResources().getString(R.string.email_id_hint));
        }
    }

    public EmailValidateClickListener(AboutPartnerProfileInfoActivity activity) {
        this.activity = activity;
    }
}
