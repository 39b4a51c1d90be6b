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

/**
 * Loads the detailed estimates for the architect estimation screen and switches between the upload
 * card and the estimate list.
 */
public final class DetailedEstimateResponseListener2 implements NetworkManagerListener {
    public final DetailedEstimationArchitech activity;

    public DetailedEstimateResponseListener2(DetailedEstimationArchitech detailedEstimationArchitech) {
        this.activity = detailedEstimationArchitech;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        DetailedEstimationArchitech detailedEstimationArchitech = this.activity;
        Objects.requireNonNull(detailedEstimationArchitech);
        new StringBuilder().append(restResponse);
        // A null reply, or any status other than exactly "success", only shows an error toast, and
        // the previous estimateList is kept.
        if (restResponse == null || !"success".equals(restResponse.getStatus())) {
            AndroidDesignHelper.showStatusToast(detailedEstimationArchitech.getApplicationContext(), "Something went wrong!", 3);
            return;
        }
        GetDetailedEstimatesListResponse getDetailedEstimatesListResponse = (GetDetailedEstimatesListResponse) restResponse;
        // A null result leaves the screen unchanged.
        if (getDetailedEstimatesListResponse.getResult() != null) {
            detailedEstimationArchitech.estimateList = getDetailedEstimatesListResponse.getResult();
            new StringBuilder().append(detailedEstimationArchitech.estimateList);
            // With at least one estimate, the button offers adding a new one, the upload card is
            // hidden and the list is shown. An empty list falls through to the upload card branch
            // below.
            if (detailedEstimationArchitech.estimateList.getData().size() > 0) {
                detailedEstimationArchitech.getEstimateButton.setText(detailedEstimationArchitech.getString(R.string.de_add_new_estimate));
                new HashMap();
                detailedEstimationArchitech.uploadImageCard.setVisibility(View.GONE);
                detailedEstimationArchitech.estimateDetailsRecycler.setVisibility(View.VISIBLE);
                ArrayList arrayList = new ArrayList();
                // 1 once any estimate is finalized, else 0
                int finalizedFlag = 0;
                // Each server item is copied field by field into the adapter's model. Both types
                // are named DetailedEstimateList but live in different packages.
                for (int i = 0; i < detailedEstimationArchitech.estimateList.getData().size(); i++) {
                    // Exact, case-sensitive match on "Finalize". Once set, the flag stays 1 for
                    // the rest of the loop. A null getIsFinalized throws here.
                    if (detailedEstimationArchitech.estimateList.getData().get(i).getIsFinalized().equals("Finalize")) {
                        finalizedFlag = 1;
                    }
                    DetailedEstimateList detailedEstimateList = new DetailedEstimateList();
                    detailedEstimateList.setComment(detailedEstimationArchitech.estimateList.getData().get(i).getComment());
                    detailedEstimateList.setId(detailedEstimationArchitech.estimateList.getData().get(i).getId());
                    detailedEstimateList.setStatus(detailedEstimationArchitech.estimateList.getData().get(i).getStatus());
                    detailedEstimateList.setDate(detailedEstimationArchitech.estimateList.getData().get(i).getDate());
                    detailedEstimateList.setTitle(detailedEstimationArchitech.estimateList.getData().get(i).getTitle());
                    detailedEstimateList.setIsFinalized(detailedEstimationArchitech.estimateList.getData().get(i).getIsFinalized());
                    detailedEstimateList.setTotalEstimate(detailedEstimationArchitech.estimateList.getData().get(i).getTotalEstimate());
                    detailedEstimateList.setAttachmentUrl(detailedEstimationArchitech.estimateList.getData().get(i).getAttachmentUrl());
                    arrayList.add(detailedEstimateList);
                }
                detailedEstimationArchitech.estimateDetailsRecycler.setHasFixedSize(true);
                detailedEstimationArchitech.estimateDetailsRecycler.setLayoutManager(new LinearLayoutManager(detailedEstimationArchitech.getApplicationContext()));
                // A new adapter replaces the previous one on every successful reply.
                DetailedEstimateListAdapter detailedEstimateListAdapter = new DetailedEstimateListAdapter(finalizedFlag, detailedEstimationArchitech, arrayList, Boolean.FALSE);
                detailedEstimationArchitech.estimateDetailsRecycler.setAdapter(detailedEstimateListAdapter);
                return;
            }
            // Reached only when the result is non-null but holds no estimates.
            detailedEstimationArchitech.uploadImageCard.setVisibility(View.VISIBLE);
            detailedEstimationArchitech.getEstimateButton.setText(detailedEstimationArchitech.getString(R.string.de_get_a_detailed_estimate));
            new HashMap();
            detailedEstimationArchitech.estimateDetailsRecycler.setVisibility(View.GONE);
        }
    }
}
