/*
 * Handles the server's reply to a submit-for-approval request made from a ProfileFragment. A
 * "success" status hands control back through profileFragment.onApprovalSubmitted(). Any other
 * status starts ErrorReportingActivity with an Intent carrying the fragment's retry counter, an
 * event name and the module name, plus a faultCode and the raw code string when the error has a
 * code. The listener both reads and increments profileFragment.errorRetryCount, so that counter is
 * shared with the fragment across replies.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ApprovalSubmitResponseListener implements NetworkManagerListener
{
    public final ProfileFragment profileFragment;

    public ApprovalSubmitResponseListener(final ProfileFragment profileFragment)
    {
        this.profileFragment = profileFragment;
    }

    @Override
    public final void onResponse(RestResponse response)
    {
        try
        {
            if ("success".equals(response.getStatus()))
            {
                profileFragment.onApprovalSubmitted();
            }
            else
            {
                Intent intent = new Intent(profileFragment.context, ErrorReportingActivity.class);
                // The extra gets the counter's value before the increment on the next line, so
                // successive failures send n, then n+1, then n+2.
                intent.putExtra("errorRetryCount", profileFragment.errorRetryCount);
                profileFragment.errorRetryCount++;
                intent.putExtra("problemEventName", "Submit for Approval");
                intent.putExtra("faultModuleName", ProfileFragment.MODULE_NAME);
                intent.putExtra("faultModuleVersion", String.valueOf(ProfileFragment.class.hashCode()));
                // Each link in the chain is checked, so a reply with no exception, no error or no
                // code still starts the report, but with no faultCode and no exceptionErrorCode
                // extras.
                if (response.getException() != null && response.getException().getError() != null
                        && response.getException().getError().getCode() != null)
                {
                    // The checks are independent and putExtra replaces an earlier value under the
                    // same key, so the last match wins: a code containing both "500" and "504"
                    // sends 504, and a code matching none sends no faultCode.
                    if (response.getException().getError().getCode().contains("500"))
                    {
                        intent.putExtra("faultCode", 500);
                    }
                    if (response.getException().getError().getCode().contains("400"))
                    {
                        intent.putExtra("faultCode", 400);
                    }
                    if (response.getException().getError().getCode().contains("404"))
                    {
                        intent.putExtra("faultCode", 404);
                    }
                    if (response.getException().getError().getCode().contains("503"))
                    {
                        intent.putExtra("faultCode", 503);
                    }
                    if (response.getException().getError().getCode().contains("504"))
                    {
                        intent.putExtra("faultCode", 504);
                    }
                    // The message is shown in addition to the error screen, which still starts
                    // below.
                    if ("E-KYC verification is mandatory".equals(response.getException().getError().getMessage()))
                    {
                        AndroidDesignHelper.showMessage(profileFragment.context.getApplicationContext(),
                                profileFragment.getResources().getString(R.string.ekyc_verify_mandatory), 3);
                    }
                    intent.putExtra("exceptionErrorCode", response.getException().getError().getCode());
                }
                profileFragment.context.startActivity(intent);
            }
        }
        catch (Exception e)
        {
            // failures while handling the response are ignored
        }
    }
}
