/*
 * Processes one page of BPD points history for UtecCornerBPDPointsActivity. A successful page with
 * results is appended to the activity's pointsList, the page counter advances and the adapter is
 * refreshed. Failures show the no-data view and the default error message. isLoading is cleared on
 * every path at the end.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.UtecCornerBPDPointServiceObject.responseObjects.CallBPDPointEarnResponse;

public final class BpdPointsResponseListener2 implements NetworkManagerListener {

    public final UtecCornerBPDPointsActivity activity;

    public BpdPointsResponseListener2(UtecCornerBPDPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed first so the loader is gone before any list update or message.
        activity.loaderHelper.dismissUtecLoader(activity);
        if (restResponse != null) {
            // Case is ignored here, so "SUCCESS" also counts as success.
            if ("success".equalsIgnoreCase(restResponse.getStatus())) {
                CallBPDPointEarnResponse earnResponse = (CallBPDPointEarnResponse) restResponse;
                if (earnResponse.getPayload() != null) {
                    if (earnResponse.getPayload() != null) {
                        if (earnResponse.getPayload().getResult() != null) {
                            // totalCount is overwritten with the server count on each page, while
                            // pointsList keeps accumulating: two pages of 10 results leave 20
                            // items in the list.
                            activity.totalCount = earnResponse.getPayload().getCount();
                            activity.pointsList.addAll(earnResponse.getPayload().getResult());
                            // pageNumber advances by one only when a page carried results; for
                            // example, 1 becomes 2.
                            activity.pageNumber = AppHelpers.addIntegers(activity.pageNumber, 1);
                            // The views switch only once the list holds items; if it is still
                            // empty, this path does not show the no-data view.
                            if (activity.pointsList.size() > 0) {
                                activity.pointsRecyclerView.setVisibility(View.VISIBLE);
                                activity.noDataView.setVisibility(View.GONE);
                            }
                            activity.pointsAdapter.notifyDataSetChanged();
                            // isLastPage is false only after a page delivered results; a null
                            // result ends paging below.
                            activity.isLastPage = false;
                        } else {
                            activity.isLastPage = true;
                        }
                    }
                } else {
                    // A success status with no payload is treated as a failure and also ends
                    // paging.
                    activity.showNoDataView();
                    activity.isLastPage = true;
                    AppHelpers.showBpdPointsMessage(activity, R.string.common_default_error_message, activity.context, 3);
                }
            } else {
                // A non-success status shows the no-data view but leaves isLastPage as it was.
                activity.showNoDataView();
                AppHelpers.showBpdPointsMessage(activity, R.string.common_default_error_message, activity.context, 3);
            }
        } else {
            activity.showNoDataView();
            activity.loaderHelper.dismissUtecLoader(activity);
            AppHelpers.showBpdPointsMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
        activity.isLoading = false;
    }
}
