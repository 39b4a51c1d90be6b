/*
 * Handles one page of the BPD point transaction history for
 * UtecCornerBPDTransactionHistoryActivity. A success reply with a result appends the page to
 * transactions, records the total count, advances offset and refreshes the adapter, while a reply
 * without a result marks the list ended. A non-success reply shows the server's message and a null
 * reply shows the default error. In every case isLoading is reset to false at the end.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDPointTransactionHistoryResponse;

public final class TransactionHistoryListener implements NetworkManagerListener {

    public final UtecCornerBPDTransactionHistoryActivity activity;

    public TransactionHistoryListener(UtecCornerBPDTransactionHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if (response != null) {
            this.activity.loader.dismissUtecLoader(this.activity);
            // Status matching ignores case here, so "SUCCESS" is accepted.
            if ("success".equalsIgnoreCase(response.getStatus())) {
                CallBPDPointTransactionHistoryResponse historyResponse = (CallBPDPointTransactionHistoryResponse) response;
                if (historyResponse.getPayload() != null) {
                    if (historyResponse.getPayload() != null) {
                        if (historyResponse.getPayload().getResult() != null) {
                            // requestCount is replaced with the total reported by this reply, not
                            // accumulated.
                            this.activity.requestCount = historyResponse.getPayload().getTotalCount();
                            this.activity.transactions.addAll(historyResponse.getPayload().getResult());
                            // offset is advanced through AppHelpers.addIntegers with 1 once per
                            // loaded page, not by the number of items.
                            this.activity.offset = AppHelpers.addIntegers(this.activity.offset, 1);
                            this.activity.adapter.notifyDataSetChanged();
                            // A page with a result clears isEnded and a null result sets it, so
                            // the flag follows the latest reply.
                            this.activity.isEnded = false;
                        } else {
                            this.activity.isEnded = true;
                        }
                    }
                } else {
                    this.activity.isEnded = true;
                    AndroidDesignHelper.showStatusToast(this.activity.context, this.activity.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                // For non-success statuses the server's own message is shown and isEnded is left
                // unchanged.
                AndroidDesignHelper.showStatusToast(this.activity.context, response.getMessage(), 3);
            }
        } else {
            this.activity.loader.dismissUtecLoader(this.activity);
            AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), this.activity.getResources().getString(R.string.common_default_error_message), 3);
        }

        // Runs on every path, including a null reply.
        this.activity.isLoading = false;

    }
}
