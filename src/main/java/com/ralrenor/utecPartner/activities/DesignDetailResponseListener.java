/*
 * Handles the reply to a design-detail request for ExperienceThreeDPlanActivity, writing
 * everything it reads straight into that activity's public fields and views. On a "success" status
 * with a non-null result it stores the result in designDetail. Unless hideDetails is set, it then
 * turns the plot area into a square-feet figure, reads the floor count, and either calls
 * updatePlanDetails or zeroes the room texts, depending on bundleType. After that it sets the
 * address and plan name and loads one design image with Glide. Any other reply shows the default
 * error message, and all three branches end by dismissing utecLoader.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import android.view.View;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

/**
 * Holds no state beyond the activity it was built with, so one instance serves exactly one
 * activity.
 */
public final class DesignDetailResponseListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity activity;

    public DesignDetailResponseListener(ExperienceThreeDPlanActivity experienceThreeDPlanActivity) {
        this.activity = experienceThreeDPlanActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // A null status fails this test too, so it also leads to the error message at the bottom.
        if ("success".equals(restResponse.getStatus())) {
            // A successful response must be a GetMyDesignDetailResponse, or this cast throws
            // ClassCastException.
            GetMyDesignDetailResponse getMyDesignDetailResponse = (GetMyDesignDetailResponse) restResponse;
            if (getMyDesignDetailResponse.getResult() != null) {
                activity.designDetail = getMyDesignDetailResponse.getResult();
                // With hideDetails set, no area, floor or plan work is done and both detail
                // layouts are hidden.
                if (!activity.hideDetails) {
                    activity.planType3D = "3D";
                    activity.planType2D = "2D";
                    if (activity.designDetail != null && activity.designDetail.getPlotDetails() != null && !TextUtils.isEmpty(activity.designDetail.getPlotDetails().getPlotArea())) {
                        // Example: "1200 sqft" splits into "1200" and "sqft". A bare "1200" gives
                        // one part, so plotAreaValue and plotAreaUnit keep whatever values the
                        // activity already held.
                        String[] split = activity.designDetail.getPlotDetails().getPlotArea().split("\\s+");
                        if (split.length > 1) {
                            activity.plotAreaValue = split[0];
                            activity.plotAreaUnit = split[1];
                        }
                        if (!TextUtils.isEmpty(activity.plotAreaUnit)) {
                            // Units that match one of the four string resources, contain "sq.ft.",
                            // or equal "sq.ft" exactly are taken as square feet with no scaling:
                            // "1200 sqft" gives formattedArea "1200.00".
                            if (AppHelpers.equalsStringResource(activity, R.string.bt_sqft, activity.plotAreaUnit) || AppHelpers.equalsStringResource(activity, R.string.sqft, activity.plotAreaUnit) || AppHelpers.equalsStringResource(activity, R.string.dl_sqft, activity.plotAreaUnit) || AppHelpers.equalsStringResource(activity, R.string.sq_ft, activity.plotAreaUnit) || activity.plotAreaUnit.contains("sq.ft.") || activity.plotAreaUnit.equals("sq.ft")) {
                                // A value that is not a number makes Double.parseDouble throw
                                // NumberFormatException, and this method does not catch it.
                                activity.areaValue = Double.parseDouble(activity.plotAreaValue);
                                activity.formattedArea = String.format("%.2f", new Object[]{Double.valueOf(activity.areaValue)});
                                activity.areaUnit = "sqft";
                            } else if (AppHelpers.equalsStringResource(activity, R.string.sqkm, activity.plotAreaUnit) || activity.plotAreaUnit.equals("Sq.m") || activity.plotAreaUnit.contains("sq.m")) {
                                // Square metres become square feet: "100 Sq.m" gives 100 × 10.7639
                                // = 1076.39, formatted as "1076.39".
                                activity.areaValue = Double.parseDouble(activity.plotAreaValue) * 10.7639d;
                                activity.formattedArea = String.format("%.2f", new Object[]{Double.valueOf(activity.areaValue)});
                                activity.areaUnit = "sqft";
                            } else {
                                // Any unit not matched above is multiplied by 1089, so "2" with an
                                // unrecognised unit gives "2178.00". areaUnit is "sqft" in all
                                // three branches.
                                activity.areaValue = Double.parseDouble(activity.plotAreaValue) * 1089.0d;
                                activity.formattedArea = String.format("%.2f", new Object[]{Double.valueOf(activity.areaValue)});
                                activity.areaUnit = "sqft";
                            }
                        }
                    }
                    // When the house details or their floor count are missing, floorCount keeps
                    // its earlier value.
                    if (!(activity.designDetail == null || activity.designDetail.getHouseDetails() == null || activity.designDetail.getHouseDetails().getFloorCount() == null)) {
                        activity.floorCount = activity.designDetail.getHouseDetails().getFloorCount();
                    }
                    // A null bundleType and any value other than the two bundle names make the
                    // same updatePlanDetails call.
                    if (activity.bundleType == null) {
                        activity.updatePlanDetails(activity.planType3D, activity.formattedArea, activity.areaUnit, activity.secondaryPlanType, activity.planType2D, activity.planOptions, activity.floorCount);
                    } else if (activity.bundleType.equals("2D_3D_VR_Bundle") || activity.bundleType.equals("3D_VR_Bundle")) {
                        // For the two VR bundle types, updatePlanDetails is not called; the seven
                        // room and area texts are set from the value_float_zero resource instead.
                        AppHelpers.setExperienceThreeDText(activity, R.string.value_float_zero, activity.bedroomsText);
                        AppHelpers.setExperienceThreeDText(activity, R.string.value_float_zero, activity.bathroomsText);
                        AppHelpers.setExperienceThreeDText(activity, R.string.value_float_zero, activity.balconiesText);
                        AppHelpers.setExperienceThreeDText(activity, R.string.value_float_zero, activity.kitchensText);
                        AppHelpers.setExperienceThreeDText(activity, R.string.value_float_zero, activity.livingRoomsText);
                        AppHelpers.setExperienceThreeDText(activity, R.string.value_float_zero, activity.parkingText);
                        AppHelpers.setExperienceThreeDText(activity, R.string.value_float_zero, activity.carpetAreaText);
                    } else {
                        activity.updatePlanDetails(activity.planType3D, activity.formattedArea, activity.areaUnit, activity.secondaryPlanType, activity.planType2D, activity.planOptions, activity.floorCount);
                    }
                    // Both layouts become visible whichever bundle branch ran.
                    activity.planDetailsLayout.setVisibility(View.VISIBLE);
                    activity.houseDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    activity.planDetailsLayout.setVisibility(View.GONE);
                    activity.houseDetailsLayout.setVisibility(View.GONE);
                }
                // Unless the caller was ExperienceThreeDPlanDetailActivity, the address is built
                // from designDetail, and only when a plot address exists. Otherwise the cached
                // address from cacheHelper is shown.
                if (TextUtils.isEmpty(activity.sourceActivityName) || !activity.sourceActivityName.equals("ExperienceThreeDPlanDetailActivity")) {
                    if (!(activity.designDetail.getPlotDetails() == null || activity.designDetail.getPlotDetails().getPlotAddress() == null)) {
                        AppHelpers.setVrAddressStringFromDetails(activity.designDetail, activity.addressText);
                    }
                } else {
                    activity.addressText.setText(activity.cacheHelper.getCacheAddress());
                }
                if (activity.designDetail.getPlanName() != null) {
                    activity.planNameText.setText(activity.designDetail.getPlanName());
                }
                // Image choice goes in this order: the first design image, else the first
                // two-dimensional image, else the progress animation drawable loaded as the image
                // itself. Only element 0 is loaded into designImageView, on every pass of the
                // loop.
                if (activity.designDetail != null && activity.designDetail.getDesignImage() != null && !activity.designDetail.getDesignImage().isEmpty()) {
                    for (int i = 0; i < activity.designDetail.getDesignImage().size(); i++) {
                        if (activity.designDetail.getDesignImage().size() > 0) {
                            try {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(activity.designDetail.getDesignImage().get(0)).placeholder(R.drawable.progress_animation_small)).override(720, 640)).error(R.drawable.no_image_placeholder)).into(activity.designImageView);
                            } catch (Exception unused) {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSize(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(activity), R.drawable.progress_animation_small)).override(720, 640)).error(R.drawable.no_image_placeholder)).into(activity.designImageView);
                            }
                        }
                    }
                } else if (activity.designDetail.getTwoDimensionalImages() == null || activity.designDetail.getTwoDimensionalImages().isEmpty()) {
                    // Here there are no design images and no 2D images, so the progress drawable
                    // is loaded as the image, with no_image_placeholder shown if it fails.
                    try {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(R.drawable.progress_animation_small).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(activity.designImageView);
                    } catch (Exception unused2) {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSize(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(activity), R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(activity.designImageView);
                    }
                } else {
                    // Reached only when designImage is null or empty and the 2D list is non-empty.
                    // Unlike the design-image path, no override(720, 640) size is applied.
                    for (int i2 = 0; i2 < activity.designDetail.getTwoDimensionalImages().size(); i2++) {
                        if (activity.designDetail.getTwoDimensionalImages().size() > 0) {
                            try {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(activity).load(activity.designDetail.getTwoDimensionalImages().get(0)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(activity.designImageView);
                            } catch (Exception unused3) {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSize(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(activity), R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(activity.designImageView);
                            }
                        }
                    }
                }
            } else {
                // A success status with a null result shows the same message as a failed status.
                AppHelpers.showExperienceThreeDMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showExperienceThreeDMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
        // Runs after all three outer branches, so the loader is dismissed whether the reply
        // succeeded or not.
        activity.utecLoader.dismissUtecLoader(activity);
    }
}
