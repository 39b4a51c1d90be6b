/*
 * Shows a credit note's details in CreditNoteDetailsActivity after hiding the loader. A success
 * reply with a payload stores the payload's data list on the activity. If that list is non-empty,
 * the handler fills the serial number, formatted date, breakup amount and points text, then hands
 * the list to showCreditNoteDetails. A non-success status or a null payload changes no views.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects.CNDetailsCreditPayoutResponse;
import com.ralrenor.utecPartner.utils.Converters;

import android.util.Log;

public final class CreditNoteDetailsCallback implements NetworkManagerListener {

    public final CreditNoteDetailsActivity activity;

    public CreditNoteDetailsCallback(CreditNoteDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {

        activity.loaderView.dismissUtecLoader(activity);
        // Case is ignored in this status comparison.
        if ("success".equalsIgnoreCase(response.getStatus())) {
            CNDetailsCreditPayoutResponse detailsCreditPayoutResponse = (CNDetailsCreditPayoutResponse) response;
            if (detailsCreditPayoutResponse.getPayload() != null) {
                try {

                    System.out.println("DetailsCreditPayoutResponse: " + detailsCreditPayoutResponse.toString());

                    // The data list is stored even when it is empty, so every success reply with a
                    // payload replaces the activity's field.
                    activity.creditNoteDetailsData = detailsCreditPayoutResponse.getPayload().getData();
                    if (detailsCreditPayoutResponse.getPayload().getData().size() > 0) {
                        activity.cnIdNameView.setText(detailsCreditPayoutResponse.getPayload().getSerial_number());
                        activity.cnGenerationDateView.setText(Converters.formatDate(detailsCreditPayoutResponse.getPayload().getCredit_note_date()));
                        activity.breakUpAmountView.setText(activity.getResources().getString(R.string.str_breakup_history) + " \u20B9 " + detailsCreditPayoutResponse.getPayload().getCredit_amount());
                        // The points text joins the credit points, a string resource, a rupee sign
                        // and the amount. For example, 250 points and an amount of 25 give "250",
                        // then the resource text, then the rupee sign and 25.
                        activity.totalPointsView.setText(detailsCreditPayoutResponse.getPayload().getCredit_points() + activity.getResources().getString(R.string.points_that_is) + "\u20B9 " + detailsCreditPayoutResponse.getPayload().getCredit_amount());
                        activity.showCreditNoteDetails(activity.creditNoteDetailsData);
                    }
                } catch (Exception ex) {
                    // An error while filling the views is logged. Views already set before it
                    // keep their new values.
                    Log.e("CreditNoteDetailsCallback", "Failed to show credit note details", ex);
                }
            }
        }
    }

}
