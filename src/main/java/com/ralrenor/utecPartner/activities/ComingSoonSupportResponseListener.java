/*
 * Fills the coming-soon screen's support section from a support-details response. On a "success"
 * status it reads the contact list: entry 0 gives the phone link, title and subtitle, entry 1 the
 * WhatsApp link, and entry 2 the email link. Each value goes into activity fields or text views.
 * Any other status shows the common default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.aemServiceObjects.responseObjects.GetSupportResponse;

// Class that:
// - Displays the Support information
public final class ComingSoonSupportResponseListener implements NetworkManagerListener
{
    public final ComingSoonActivity activity;

    public ComingSoonSupportResponseListener(ComingSoonActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response)
    {
        // Comparing from the literal side means a null status takes the error branch instead of
        // throwing.
        if ("success".equals(response.getStatus()))
        {
            // The cast relies on this listener only receiving replies to the support request.
            GetSupportResponse supportResponse = (GetSupportResponse) response;
            if (supportResponse.getResult() != null)
            {
                // Fewer than three contact entries, or a null anywhere in the chain, throws and is
                // swallowed. Assignments made before the failure stay in place. For example, with
                // two entries the phone and WhatsApp values are set, but the email text keeps its
                // old value.
                try
                {
                    activity.phoneNumber = supportResponse.getResult().getData().getContactDetail().get(0).getLink();
                    activity.whatsappNumber = supportResponse.getResult().getData().getContactDetail().get(1).getLink();
                    activity.phoneNoText.setText(supportResponse.getResult().getData().getContactDetail().get(0).getTitle());
                    activity.phoneNoSubtitleText.setText(supportResponse.getResult().getData().getContactDetail().get(0)
                            .getSubtitle());
                    activity.whatsappNoText.setText(supportResponse.getResult().getData().getContactDetail().get(1).getLink());
                    activity.emailIdText.setText(supportResponse.getResult().getData().getContactDetail().get(2).getLink());
                } catch (Exception e)
                {
                    // Incomplete support details are ignored
                }
            }
        } else
        {
            AndroidDesignHelper.showToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
