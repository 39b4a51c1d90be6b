/*
 * Finishes a consultancy service booking request. The loader is dismissed first on every path. On
 * success a confirmation popup is shown and its action button is wired to a confirmation click
 * listener; on failure the generic error appears and the booking button becomes clickable again.
 */
package com.ralrenor.utecPartner.activities;

import android.app.Dialog;
import android.widget.Button;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ServiceBookingResponseListener implements NetworkManagerListener {
    public final ConsultancyServiceConfirmationActivity activity;

    public ServiceBookingResponseListener(ConsultancyServiceConfirmationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        activity.loaderView.dismissUtecLoader(activity);
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            // The new dialog replaces any earlier one held in the activity's field.
            activity.dialog = new Dialog(activity);
            activity.dialog.setContentView(R.layout.book_service_popup);
            AppHelpers.setWindowBackgroundFromColor(activity.dialog.getWindow(), 0);
            activity.dialog.setCanceledOnTouchOutside(false);
            activity.dialog.show();
            ((Button) activity.dialog.findViewById(R.id.action_button))
                    .setOnClickListener(new ConsultancyConfirmationClickListener(activity));
        } else {
            AndroidDesignHelper.showMessage(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
            // Making the button clickable again lets the user retry after a failed or null
            // response.
            activity.bookServiceButton.setClickable(true);
        }
    }
}
