/*
 * Fills the pest control details form from a user lookup by mobile number. After the loader is
 * dismissed, a successful reply sets the activity's requestedForId. It copies the email, name,
 * mobile and plot area into the edit fields and picks the unit spinner entry from the area's unit.
 * Any failure inside the try, such as a null status or missing user details, is logged and leaves
 * the form as filled so far.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.util.Log;

import com.ralrenor.utecPartner.bundling.model.data.GetUserDetailsByMobilePayloadModel;
import com.ralrenor.utecPartner.bundling.model.response.GetUserDetailsByMobileResponse;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Locale;

public final class PestControlUserDetailsResponseListener
    implements NetworkManagerListener
{

    public final PestControlGetDetailsActivity activity;

    public PestControlUserDetailsResponseListener(PestControlGetDetailsActivity pestcontrolgetdetailsactivity)
    {
        activity = pestcontrolgetdetailsactivity;
    }

    @Override
    public final void onResponse(RestResponse restresponse)
    {
        activity.loaderView.dismissUtecLoader(activity);
        try
        {
            // The status is compared in lower case, so "SUCCESS" also matches.
            if("success".equals(restresponse.getStatus().toLowerCase(Locale.ROOT)))
            {
                GetUserDetailsByMobileResponse userdetailsresponse = (GetUserDetailsByMobileResponse)restresponse;
                if(userdetailsresponse.getPayload() != null)
                {
                    GetUserDetailsByMobilePayloadModel payload = userdetailsresponse.getPayload();
                    if(payload != null)
                    {
                        // getUserDetails is not null-checked; a payload without it throws and is
                        // logged by the catch below.
                        activity.requestedForId = userdetailsresponse.getPayload().getUserDetails().getUserId();
                        // An empty email or name leaves the existing field text as it is, while
                        // the mobile field is overwritten whenever this point is reached.
                        if(!TextUtils.isEmpty(userdetailsresponse.getPayload().getUserDetails().getEmail()))
                            activity.emailEdt.setText(userdetailsresponse.getPayload().getUserDetails().getEmail());
                        if(!TextUtils.isEmpty(payload.getUserDetails().getUserName()))
                            activity.nameEdt.setText(payload.getUserDetails().getUserName());
                        activity.numberEdt.setText(String.valueOf(payload.getUserDetails().getMobile()));
                        if(payload.getUserDetails().getPlotArea() != null && !TextUtils.isEmpty(String.valueOf(payload.getUserDetails().getPlotArea())))
                        {
                            // Plot area is split on whitespace into value and unit, e.g. "1200
                            // sqft" gives "1200" and "sqft". A value with no unit sets only the
                            // area field.
                            String[] plotareaparts = String.valueOf(payload.getUserDetails().getPlotArea()).split("\\s+");
                            String area = plotareaparts[0];
                            String unit = plotareaparts.length > 1 ? plotareaparts[1] : null;
                            activity.plotAreaEdt.setText(area.trim());
                            // No unit, or any index below 0, keeps the current spinner selection.
                            int i = unit != null ? Dimensions.getPlotDimensionIndex(unit) : -1;
                            if(i > -1)
                                activity.unitSpinner.setSelection(i);
                        }
                    }
                }
            }
        }
        catch(Exception exception)
        {
            Log.e("PestControlUserDetails", "Failed to fill form from user details", exception);
        }
    }
}
