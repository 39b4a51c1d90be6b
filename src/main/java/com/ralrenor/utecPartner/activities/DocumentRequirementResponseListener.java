/*
 * Handles the loan-documents reply. When the reply succeeds and has a result, it copies the home
 * loan documents into the activity and rebuilds the activity's list view. Any failure while
 * reading the reply is logged.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.expertServiceObjects.responseObjects.GetLoanDocumentsResponse;

import android.util.Log;

import java.util.ArrayList;

public final class DocumentRequirementResponseListener implements NetworkManagerListener {
    public final DocumentRequirementLoanActivity activity;

    public DocumentRequirementResponseListener(DocumentRequirementLoanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse r) {
        RestResponse event = r;
        DocumentRequirementLoanActivity dce = activity;

        try {
            if ("success".equals(event.getStatus())) {
                if (((GetLoanDocumentsResponse) event).getResult() != null) {
                    // The reply's list is copied into a new ArrayList and assigned before
                    // setupRecyclerView is called.
                    dce.loanDocuments = new ArrayList<>(((GetLoanDocumentsResponse) event).getResult().getData().getHomeLoanDocuments());
                    dce.setupRecyclerView();
                }
            }
        } catch (Exception e) {
            // A reply of the wrong type or a null data level ends up here. The activity keeps its
            // previous list and view.
            Log.e("DocumentRequirement", "Loan documents reply could not be read", e);
        }

    }
}
