/*
 * Handles the similar-designs reply for one page of the design detail pager. A reply without an
 * error flag is converted to design elements, and the first group's data is added to the
 * activity's list. The list is cleared first when the request offset was 0. It is then stored on
 * the element at position, and the matching page view is bound again. A null reply or an error
 * reply changes nothing, and any exception is logged instead of thrown.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;
import android.view.ViewGroup;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.responseObjects.InvizSimilarResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.List;

public final class SimilarDesignResponseListener implements NetworkManagerListener {
    public final DesignElementDetailActivity activity;
    public final int position;
    public final InvizSimilarRequest request;
    public SimilarDesignResponseListener(DesignElementDetailActivity activity,int position,InvizSimilarRequest request) {
        this.activity  =activity;
        this.position=position;
        this.request =request;
    }
    @Override
    public final void onResponse(RestResponse response) {
        try {
            if (response != null) {
                InvizSimilarResponse invizSimilarResponse = ((InvizSimilarResponse) response);

                // Error is compared with equals(true), so a null error flag is handled as success.
                if (invizSimilarResponse.getError() != null && invizSimilarResponse.getError().equals(true)) {
                    invizSimilarResponse.getStatus_code();
                } else {

                    List<DesignElementTypeList> similarDesignElements = Converters.toDesignElementResponse(invizSimilarResponse,activity).getResult();

                    if (similarDesignElements != null && similarDesignElements.size() != 0) {
                        // Offset 0 is a first page, so earlier results are dropped; any other
                        // offset, such as 20, adds to what is already in the list.
                        if (request.getOffset() == 0) {
                            activity.list.clear();
                        }
                        // Only the first result group is used.
                        activity.list.addAll(similarDesignElements.get(0).getData());
                        activity.designElements.get(position).setList(activity.list);

                        // Views are found by tag: first the pager's container, then "view_" plus
                        // the position, such as view_3. A missing container makes the next lookup
                        // throw, and the catch below logs that.
                        ViewGroup designViewSafe = (ViewGroup) activity.viewPager.findViewWithTag("container");
                        ViewGroup designView = designViewSafe.findViewWithTag("view_" + position);
                        // The last argument is true only for a first-page result.
                        activity.styleAdapter.bindElement(designView, position, false, (request.getOffset() == 0));

                    }
                }

            }

        } catch (Exception ex) {

            // Logs with the position, so a failed update can be traced to its pager page.
            Log.e("SimilarDesignResponse", "Could not update similar designs for position " + position, ex);
        }
    }
}
