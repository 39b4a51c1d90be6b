/*
 * Handles the reply to a credit-note page request on CreditNotesActivity. It always closes the
 * loader first. On a "success" status, matched in any letter case, with a payload holding data, it
 * passes the page to showCreditNotes and then sums the payout amounts in the activity's
 * creditNoteList. Any other reply shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.data.CnListData;
import com.ralrenor.utecPartner.serviceObjects.dealerCashPayoutObjects.responseObjects.CreditNoteListResponse;

/**
 * Receives one page of credit notes: hands it to showCreditNotes and shows the total payout of the
 * notes loaded for the month (reset to 0 by the month spinner).
 */
public final class CreditNoteListResponseCallback implements NetworkManagerListener {
    public final CreditNotesActivity activity;

    public CreditNoteListResponseCallback(CreditNotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.loaderView.dismissUtecLoader(activity);
        // A success reply whose payload or data is null changes nothing on screen and shows no
        // toast.
        if (response != null && "success".equalsIgnoreCase(response.getStatus())) {
            CreditNoteListResponse listResponse = (CreditNoteListResponse) response;
            if (listResponse.getPayload() != null && listResponse.getPayload().getData() != null) {
                activity.showCreditNotes(listResponse.getPayload().getData());
                // The sum runs over activity.creditNoteList after showCreditNotes has handled the
                // page. For example, amounts "120.5", "abc" and "30" give 150.5.
                double total = 0;
                for (CnListData note : activity.creditNoteList) {
                    try {
                        total += Double.parseDouble(note.getPayout_amount());
                    } catch (Exception e) {
                        // a missing or non-numeric amount adds nothing
                    }
                }
                // Concatenating the double prints its Java form, so the text is "₹ 150.5", or "₹
                // 0.0" when no amount parses.
                activity.creditPayoutAmountView.setText("\u20b9 " + total);
            }
        } else {
            AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
