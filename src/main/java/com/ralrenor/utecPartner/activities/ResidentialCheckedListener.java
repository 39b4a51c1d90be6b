/*
 * Fills DashboardActivity's profile-visit widgets from an event-detail reply. On success, when
 * profile-visit data and its relative change are present, it shows the visit count and the signed
 * change, and colours both the change and the since-last-week label with the plus colour when the
 * change is zero or more, or the minus colour when it is negative. A success without that data
 * shows an incomplete-profile toast, and any other status shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import androidx.core.content.ContextCompat;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetEventDetail;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetEventDetailData;

public final class ResidentialCheckedListener implements NetworkManagerListener
{
    public final DashboardActivity activity;

    public ResidentialCheckedListener(DashboardActivity dashboardActivity)
    {
        this.activity = dashboardActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse)
    {
        // restResponse must be non-null, since getStatus is called on it directly.
        if ("success".equals(restResponse.getStatus()))
        {
            GetEventDetail getEventDetail = (GetEventDetail) restResponse;
            // Each link is checked in order so that no getter runs on a null; the relative change
            // must be present because its sign chooses the colour.
            if (getEventDetail.getResult() != null && getEventDetail.getResult().getEvents() != null
                    && getEventDetail.getResult().getEvents().getProfileVisits() != null
                    && getEventDetail.getResult().getEvents().getProfileVisits().getRelativeChange() != null)
            {
                GetEventDetailData getEventDetailData = getEventDetail.getResult().getEvents().getProfileVisits();
                this.activity.visitCountView.setText(getEventDetailData.getCount()+"");
                // Zero counts as a rise: a change of 0 shows as "+0" in the plus colour.
                if (getEventDetailData.getRelativeChange().intValue() >= 0)
                {
                    // The "+" is added by hand here; a negative value prints its own minus sign
                    // below, so -3 shows as "-3".
                    this.activity.plusMinusCountView.setText(AppHelpers.createStringBuilder("+").append(getEventDetailData.getRelativeChange()).append("").toString());
                    this.activity.plusMinusCountView.setTextColor(ContextCompat.getColor(this.activity.context, R.color.plusCountColour));
                    this.activity.sinceLastWeekView.setTextColor(ContextCompat.getColor(this.activity.context, R.color.plusCountColour));
                    // Both branches return, so the incomplete-profile toast below runs only when
                    // the result or its profile-visit data is missing.
                    return;
                }
                this.activity.plusMinusCountView.setText(getEventDetailData.getRelativeChange()+"");
                this.activity.plusMinusCountView.setTextColor(ContextCompat.getColor(this.activity.context, R.color.minusCountColour));
                this.activity.sinceLastWeekView.setTextColor(ContextCompat.getColor(this.activity.context, R.color.minusCountColour));
                return;
            }

            AndroidDesignHelper.showStatusToast(this.activity.context, this.activity.getResources().getString(R.string.h_Profile_is_incomplete), 1);
        }
        else
        {
            // Any status other than success gets the generic error message.
            AndroidDesignHelper.showStatusToast(this.activity.context, this.activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
