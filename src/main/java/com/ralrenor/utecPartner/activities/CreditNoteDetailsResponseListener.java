/*
 * Fills the credit note details screen from a pending payout response. After the loader is
 * dismissed, a success status with a payload stores the payout data on the activity. When that
 * data holds at least one entry, the header, generation date, break-up amount and points text are
 * set, and then the activity lists the entries. Other statuses, a missing payload or an empty list
 * change no views.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects.CNDetailsPendingPayoutResponse;
import com.ralrenor.utecPartner.utils.Converters;

import android.util.Log;

public final class CreditNoteDetailsResponseListener implements NetworkManagerListener {
    public final CreditNoteDetailsActivity activity;

    public CreditNoteDetailsResponseListener(CreditNoteDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.loaderView.dismissUtecLoader(this.activity);

        try {
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                // A success reply is cast to CNDetailsPendingPayoutResponse. A reply of any other
                // type throws ClassCastException, which the outer catch absorbs silently.
                CNDetailsPendingPayoutResponse detailsPendingPayoutResponse = (CNDetailsPendingPayoutResponse) restResponse;
                if (detailsPendingPayoutResponse.getPayload() != null) {
                    try {
                        System.out.println("DetailsPendingPayoutResponse: " + detailsPendingPayoutResponse.toString());
                        // The data is stored before the size check, so an empty list still
                        // replaces the activity's previous data.
                        activity.pendingPayoutData = detailsPendingPayoutResponse.getPayload().getData();
                        if (detailsPendingPayoutResponse.getPayload().getData().size() > 0) {
                            activity.cnIdNameView.setText(activity.getResources().getString(R.string.str_cn_generated));
                            activity.cnGenerationDateView.setText(Converters.formatDate(detailsPendingPayoutResponse.getPayload().getCredit_note_generation_date()));
                            // The text is the label, a space, the rupee sign, a space and the
                            // amount. For example, an amount of 1500 shows "<label> ₹ 1500".
                            activity.breakUpAmountView.setText(activity.getResources().getString(R.string.str_breakup_history) + " " + '₹' + " " + detailsPendingPayoutResponse.getPayload().getPending_payout_amount());
                            // The text is points, label, rupee sign and the same amount. For
                            // example, 300 points and 1500 gives "300 <label> ₹ 1500".
                            activity.totalPointsView.setText(detailsPendingPayoutResponse.getPayload().getPending_payout_points() + " " + activity.getResources().getString(R.string.points_that_is_dot) + " " + '₹' + " " + detailsPendingPayoutResponse.getPayload().getPending_payout_amount());
                            // The list is rendered last, after every summary field is set.
                            activity.showPendingPayouts(activity.pendingPayoutData);
                            return;
                        }
                        return;
                    } catch (Exception e) {
                        // Errors while filling views are logged. Fields set before the
                        // failure keep their new text.
                        Log.e("CreditNoteDetailsResponseListener", "Failed to show pending payout details", e);
                        return;
                    }
                }
                return;
            }
            return;
        } catch (Exception unused) {
        }
    }
}
