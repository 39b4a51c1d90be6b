/*
 * Fills the design detail screen from a plan-details network response. On a success status it
 * converts the first entry of the payload's data list into a design library detail result and
 * stores that result on the activity. It then copies each non-null field into its text view,
 * builds the watermark URL and shows an image carousel. Whatever the outcome, the loader is
 * dismissed at the end, so a failed or empty response only hides the loader.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.VRDesignLibraryDetailResult;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVRDesignLibraryDetailResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansDetailsResponse;
import com.ralrenor.utecPartner.utils.Converters;

public final class DesignDetailLoadListener implements NetworkManagerListener {
    public final DesignDetailActivity activity;

    public DesignDetailLoadListener(DesignDetailActivity designDetailActivity) {
        this.activity = designDetailActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The status match ignores case, so "SUCCESS" also counts. A null response skips straight
        // to dismissing the loader.
        if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())) {
            // The cast relies on the request having been made for plan details.
            PlansDetailsResponse plansResponse = (PlansDetailsResponse) restResponse;
            if (plansResponse.getPayload() != null && plansResponse.getPayload().getData() != null
                    && !plansResponse.getPayload().getData().isEmpty()) {
                // Only the first data entry is used; any further entries are ignored.
                GetVRDesignLibraryDetailResponse detailResponse = Converters.toVRDesignLibraryDetailResponse(plansResponse.getPayload()
                        .getData().get(0));
                if (detailResponse.getResult() != null) {
                    // The whole result is kept on the activity, even when some of its fields are
                    // null.
                    activity.designLibraryDetail = detailResponse.getResult();
                    // Each field below is written only when it is non-null, so a missing field
                    // leaves whatever the view showed before. Area values get a space and the
                    // dl_sqft string appended, so 1200 becomes "1200 " followed by that text.
                    if (detailResponse.getResult().getBuildUpArea() != null) {
                        activity.builtUpAreaText.setText(detailResponse.getResult().getBuildUpArea() + " "
                                + activity.getResources().getString(R.string.dl_sqft));
                    }
                    if (detailResponse.getResult().getTotalArea() != null) {
                        activity.plotSizeText.setText(detailResponse.getResult().getTotalArea() + " "
                                + activity.getResources().getString(R.string.dl_sqft));
                    }
                    if (detailResponse.getResult().getFloors() != null) {
                        activity.floorsText.setText(detailResponse.getResult().getFloors());
                    }
                    if (detailResponse.getResult().getPlanName() != null) {
                        activity.titleText.setText(detailResponse.getResult().getPlanName());
                    }
                    if (detailResponse.getResult().getNumberOfBedrooms() != null) {
                        // The count is prefixed with a literal zero, so 3 bedrooms shows as "03"
                        // and 12 shows as "012".
                        activity.bedroomText.setText(AppHelpers.createStringBuilder("0").append(detailResponse.getResult().getNumberOfBedrooms()).toString());
                    }
                    if (detailResponse.getResult().getFacingEntry() != null) {
                        activity.directionText.setText(detailResponse.getResult().getFacingEntry());
                    }
                    if (detailResponse.getResult().getSuitablePlotWidth() != null) {
                        activity.plotEntranceText.setText(detailResponse.getResult().getSuitablePlotWidth());
                    }
                    if (detailResponse.getResult().getAttachedBathroom() != null) {
                        activity.attachedBathroomsText.setText(detailResponse.getResult().getAttachedBathroom());
                    }
                    if (detailResponse.getResult().getPool() != null) {
                        activity.poolText.setText(detailResponse.getResult().getPool());
                    }
                    if (detailResponse.getResult().getCommonBathroom() != null) {
                        activity.commonBathroomsText.setText(detailResponse.getResult().getCommonBathroom());
                    }
                    if (detailResponse.getResult().getPlanPDFLink() != null && detailResponse.getResult().getS3BasePath() != null) {
                        // Set only when both parts exist. The base path and PDF link are joined as
                        // they are, with no separator added between them.
                        activity.watermarkUrl = detailResponse.getResult().getS3BasePath() + detailResponse.getResult().getPlanPDFLink();
                    }
                    VRDesignLibraryDetailResult result = detailResponse.getResult();
                    if (result != null) {
                        // Prefer the 2D layout images, fall back to the 3D ones
                        if (result.getTwoDimensionalImages() != null && !result.getTwoDimensionalImages().isEmpty()) {
                            activity.showPlanCarousel(result.getTwoDimensionalImages(), activity.getResources().getString(R.string.layout_plan));
                        } else if (result.getThreeDimensionalImages() != null
                                && !result.getThreeDimensionalImages().isEmpty()) {
                            // The 3D list is used only when the 2D list is null or empty. When
                            // both are null or empty, no carousel is shown.
                            activity.showPlanCarousel(result.getThreeDimensionalImages(),
                                    activity.getResources().getString(R.string.md_plan_3d));
                        }
                    }
                }
            }
        }
        activity.loaderView.dismissUtecLoader(activity);
    }
}
