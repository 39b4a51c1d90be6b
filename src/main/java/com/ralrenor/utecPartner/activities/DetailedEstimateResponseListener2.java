/*
 * Fills the detailed estimate screen from the reply to an estimate list request. A null reply or a
 * non-success status shows a generic toast. A success with a result stores that result on the
 * activity. If the result has entries, each entry is copied into a DetailedEstimateList and shown
 * in the recycler. If it has none, the upload card and the get-estimate label are shown. A success
 * with a null result leaves the screen unchanged.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.DetailedEstimateListAdapter;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DetailedEstimateList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetDetailedEstimatesListResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class DetailedEstimateResponseListener2 implements NetworkManagerListener {
    public final DetailedEstimationArchitech activity;

    public DetailedEstimateResponseListener2(DetailedEstimationArchitech detailedEstimationArchitech) {
        this.activity = detailedEstimationArchitech;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        new StringBuilder().append(restResponse);
        // This check runs before the cast below, so a null or failed reply never reaches it. The
        // status must equal "success" exactly, including case.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), "Something went wrong!", 3);
            return;
        }
        GetDetailedEstimatesListResponse getDetailedEstimatesListResponse = (GetDetailedEstimatesListResponse) restResponse;
        if (getDetailedEstimatesListResponse.getResult() != null) {
            // The result is stored on the activity before its data is inspected, so the activity
            // holds the latest reply even when that reply has no entries.
            activity.estimateList = getDetailedEstimatesListResponse.getResult();
            new StringBuilder().append(activity.estimateList);
            // With at least one entry, the button switches to adding a new estimate, and the
            // recycler takes the place of the upload card.
            if (activity.estimateList.getData().size() > 0) {
                activity.getEstimateButton.setText(activity.getString(R.string.de_add_new_estimate));
                new HashMap();
                activity.uploadImageCard.setVisibility(View.GONE);
                activity.estimateDetailsRecycler.setVisibility(View.VISIBLE);
                ArrayList arrayList = new ArrayList();
                // 1 once any estimate is finalized, else 0
                int finalizedFlag = 0;
                for (int i = 0; i < activity.estimateList.getData().size(); i++) {
                    // The flag only ever moves from 0 to 1. For example, entries finalized as
                    // "No", "Finalize", "No" leave it at 1. The match against "Finalize" is exact
                    // and case-sensitive.
                    if (activity.estimateList.getData().get(i).getIsFinalized().equals("Finalize")) {
                        finalizedFlag = 1;
                    }
                    // Each reply entry is copied field by field into a new model object, so the
                    // adapter receives its own list instead of the reply's data objects.
                    DetailedEstimateList detailedEstimateList = new DetailedEstimateList();
                    detailedEstimateList.setComment(activity.estimateList.getData().get(i).getComment());
                    detailedEstimateList.setId(activity.estimateList.getData().get(i).getId());
                    detailedEstimateList.setStatus(activity.estimateList.getData().get(i).getStatus());
                    detailedEstimateList.setDate(activity.estimateList.getData().get(i).getDate());
                    detailedEstimateList.setTitle(activity.estimateList.getData().get(i).getTitle());
                    detailedEstimateList.setIsFinalized(activity.estimateList.getData().get(i).getIsFinalized());
                    detailedEstimateList.setTotalEstimate(activity.estimateList.getData().get(i).getTotalEstimate());
                    detailedEstimateList.setAttachmentUrl(activity.estimateList.getData().get(i).getAttachmentUrl());
                    arrayList.add(detailedEstimateList);
                }
                activity.estimateDetailsRecycler.setHasFixedSize(true);
                activity.estimateDetailsRecycler.setLayoutManager(new LinearLayoutManager(activity.getApplicationContext()));
                // A new adapter is built on every reply instead of updating the old one. The
                // finalized flag tells the new adapter whether any entry is finalized.
                DetailedEstimateListAdapter detailedEstimateListAdapter = new DetailedEstimateListAdapter(finalizedFlag, activity, arrayList, Boolean.FALSE);
                activity.estimateDetailsRecycler.setAdapter(detailedEstimateListAdapter);
                // Returning here skips the empty-list branch below.
                return;
            }
            // This is reached only when the result holds no entries. The upload card returns and
            // the button asks for a first estimate.
            activity.uploadImageCard.setVisibility(View.VISIBLE);
            activity.getEstimateButton.setText(activity.getString(R.string.de_get_a_detailed_estimate));
            new HashMap();
            activity.estimateDetailsRecycler.setVisibility(View.GONE);
        }
    }
}
