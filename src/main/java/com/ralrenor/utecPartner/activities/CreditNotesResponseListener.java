/*
 * Fills the credit-notes screen from a pending-payout reply. On a success status, matched
 * regardless of case, it shows the pending amount with a rupee sign, the formatted credit-note
 * date and a points line; other statuses and a null payload change nothing.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects.TotalPendingPayoutResponse;
import com.ralrenor.utecPartner.utils.Converters;

public final class CreditNotesResponseListener implements NetworkManagerListener {
    public final CreditNotesActivity activity;

    public CreditNotesResponseListener(CreditNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equalsIgnoreCase(response.getStatus())) {
            TotalPendingPayoutResponse payoutResponse = (TotalPendingPayoutResponse) response;
            if (payoutResponse.getPayload() != null) {
                // All three texts are set in one try, so if one call throws, the date and points
                // texts are cleared.
                try {
                    // The amount is concatenated as returned, so a null amount shows as "₹ null".
                    activity.pendingPayoutAmountView.setText("\u20b9 " + payoutResponse.getPayload().getPending_payout_amount());
                    activity.cnGenerationDateView.setText(Converters.formatDate(payoutResponse.getPayload().getCredit_note_generation_date()));
                    // The points line reads amount, the localized joining text, then points; for
                    // example, amount 500 and points 50 give "500 <text> 50".
                    activity.totalPointsView.setText(payoutResponse.getPayload().getPending_payout_amount() + " "
                            + activity.getResources().getString(R.string.points_that_is_rupies) + " "
                            + payoutResponse.getPayload().getPending_payout_points());
                } catch (Exception e) {
                    Log.e("CreditNotesResponseListener", "Could not show credit-note payload", e);
                    // The amount text is not cleared here, so it keeps whatever was set before the
                    // failure.
                    activity.cnGenerationDateView.setText("");
                    activity.totalPointsView.setText("");
                }
            }
        }
    }
}
