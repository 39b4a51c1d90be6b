/*
 * Collects the image URLs of one design for FinanceDetailedEstimateActivity. On a "success" status
 * it appends the design images, then the two-dimensional images, then the three-dimensional images
 * to designImages. It then closes the progress dialog, marks the design as loaded and asks the
 * activity to display them. Other statuses show the default error toast, and the shared loader is
 * dismissed at the end.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignDetailVr;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

import java.util.ArrayList;
import java.util.Objects;

public final class DesignDetailResponseListener2 implements NetworkManagerListener {

    public final FinanceDetailedEstimateActivity activity;

    public DesignDetailResponseListener2(FinanceDetailedEstimateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        // restResponse is dereferenced without a null check, so this listener needs a non-null
        // response.
        if ("success".equals(restResponse.getStatus())) {
            // The cast expects every success response here to be a GetMyDesignDetailResponse.
            MyDesignDetailVr result = ((GetMyDesignDetailResponse) restResponse).getResult();
            // A null result skips everything here, including closing the progress dialog and
            // setting isDesignLoaded; only the loader below is dismissed.
            if (result != null) {
                ArrayList<String> designImage = result.getDesignImage();
                int index = 0;
                // The order of the three blocks fixes the order in designImages. For example, 2
                // design images, 1 2D image and 3 3D images add six entries: positions 0-1, then
                // 2, then 3-5, after any items already in the list, since nothing clears it first.
                if (designImage != null && !result.getDesignImage().isEmpty()) {
                    for (int i = 0; i < result.getDesignImage().size(); i++) {
                        if (result.getDesignImage().size() > 0) {
                            activity.designImages.add(result.getDesignImage().get(i));
                        }
                    }
                }
                if (result.getTwoDimensionalImages() != null && !result.getTwoDimensionalImages().isEmpty()) {
                    for (int i = 0; i < result.getTwoDimensionalImages().size(); i++) {
                        if (result.getTwoDimensionalImages().size() > 0) {
                            activity.designImages.add(result.getTwoDimensionalImages().get(i));
                        }
                    }
                }
                if (result.getThreeDimensionalImages() != null && !result.getThreeDimensionalImages().isEmpty()) {
                    for (; index < result.getThreeDimensionalImages().size(); index++) {
                        if (result.getThreeDimensionalImages().size() > 0) {
                            activity.designImages.add(result.getThreeDimensionalImages().get(index));
                        }
                    }
                }
                // progressDialog may be null, hence the check before dismissing.
                androidx.appcompat.app.AppCompatDialog dialog = activity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                // Set before showDesignImages runs, so the flag is already true when the images
                // display.
                activity.isDesignLoaded = Boolean.TRUE;
                if (result.getThreeDimensionalImages() != null && result.getThreeDimensionalImages().size() > 0) {
                    result.getThreeDimensionalImages().size();
                }
                if (result.getTwoDimensionalImages() != null && result.getTwoDimensionalImages().size() > 0) {
                    result.getTwoDimensionalImages().size();
                }
                if (result.getDesignImage() != null && result.getDesignImage().size() > 0) {
                    result.getDesignImage().size();
                }
                // Called even when all three lists were null or empty, in which case designImages
                // is unchanged.
                activity.showDesignImages();
            }
        } else {
            AndroidDesignHelper.showToast(activity.getApplicationContext(),
                    activity.getResources().getString(R.string.common_default_error_message), 3);
        }
        activity.loaderHelper.dismissUtecLoader(activity);
    }
}
