/*
 * Reads the WhatsApp preference reply and decides whether to show the opt-in dialog. The dialog
 * goes into the activity's shared dialog field, and its buttons get ToggleOffClickListener and
 * ToggleOnClickListener. The local marker is cleared to an empty string after the dialog is shown,
 * or when neither trigger holds. Non-success replies show the default error toast.
 */
package com.ralrenor.utecPartner.activities.home_page.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.WhatsAppPreferenceResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.WhatsAppEnabledResponse;

/** Shows the WhatsApp opt-in dialog when the preference is not approved or the local flag asks for it. */
final class WhatsAppPreferenceListener implements NetworkManagerListener {

    private final MainActivity activity;

    WhatsAppPreferenceListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            if (((WhatsAppEnabledResponse) response).getResult() != null) {
                WhatsAppPreferenceResult result = new WhatsAppPreferenceResult();
                result = ((WhatsAppEnabledResponse) response).getResult();
                // The dialog is needed when is_approved is explicitly false, or when the stored
                // marker equals "whatsAppNotifFlag"; a null is_approved alone does not trigger it.
                if ((result.getIs_approved() != null && !result.getIs_approved()) || SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).getWhatsAppDialog() != null && SharedPreferencesHelper.getOrCreateInstance(activity.getApplicationContext()).getWhatsAppDialog().equals("whatsAppNotifFlag")) {
                    // A dialog that is already showing blocks a second one, and in that case the
                    // marker is left untouched.
                    if (activity.dialog == null || !activity.dialog.isShowing()) {
                        activity.dialog = new Dialog(activity);
                        activity.dialog.setContentView(R.layout.dialog_whatsapp_notification);
                        if (activity.dialog.getWindow() != null){
                            // The window background is transparent, so only the layout's own
                            // background shows.
                            activity.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }

                        activity.dialog.show();
                        // Once the marker is cleared, a later reply shows the dialog again only if
                        // is_approved is false or the marker is set again.
                        SharedPreferencesHelper.getOrCreateInstance(activity).setWhatsAppDialog("");
                        // Both buttons come from dialog_whatsapp_notification: "ask me later"
                        // turns the toggle off and "apply now" turns it on.
                        TextView askMeLater = activity.dialog.findViewById(R.id.ask_me_later);
                        askMeLater.setOnClickListener(new ToggleOffClickListener(activity));

                        TextView applyNow = activity.dialog.findViewById(R.id.apply_now);
                        applyNow.setOnClickListener(new ToggleOnClickListener(activity));
                    }
                } else {
                    SharedPreferencesHelper.getOrCreateInstance(activity).setWhatsAppDialog("");
                }
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
