package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import android.view.View;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetMyDesignDetailResponse;

/**
 * Fills the 3D plan screen from the design-detail response: plot area in square feet, floor count,
 * room counts, address, plan name and preview image.
 */
public final class DesignDetailResponseListener implements NetworkManagerListener {
    public final ExperienceThreeDPlanActivity activity;

    public DesignDetailResponseListener(ExperienceThreeDPlanActivity experienceThreeDPlanActivity) {
        this.activity = experienceThreeDPlanActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        ExperienceThreeDPlanActivity experienceThreeDPlanActivity = this.activity;
        // Any status other than "success", or a missing result, shows the default error message.
        if ("success".equals(restResponse.getStatus())) {
            GetMyDesignDetailResponse getMyDesignDetailResponse = (GetMyDesignDetailResponse) restResponse;
            if (getMyDesignDetailResponse.getResult() != null) {
                experienceThreeDPlanActivity.designDetail = getMyDesignDetailResponse.getResult();
                // When hideDetails is set, both detail layouts are hidden and all area and count
                // handling is skipped.
                if (!experienceThreeDPlanActivity.hideDetails) {
                    experienceThreeDPlanActivity.planType3D = "3D";
                    experienceThreeDPlanActivity.planType2D = "2D";
                    if (experienceThreeDPlanActivity.designDetail != null && experienceThreeDPlanActivity.designDetail.getPlotDetails() != null && !TextUtils.isEmpty(experienceThreeDPlanActivity.designDetail.getPlotDetails().getPlotArea())) {
                        // Plot area is read as a value and a unit separated by whitespace: "1200
                        // sqft" gives "1200" and "sqft". With a single token, plotAreaValue and
                        // plotAreaUnit keep their earlier values.
                        String[] split = experienceThreeDPlanActivity.designDetail.getPlotDetails().getPlotArea().split("\\s+");
                        if (split.length > 1) {
                            experienceThreeDPlanActivity.plotAreaValue = split[0];
                            experienceThreeDPlanActivity.plotAreaUnit = split[1];
                        }
                        if (!TextUtils.isEmpty(experienceThreeDPlanActivity.plotAreaUnit)) {
                            // Units that read as square feet keep their value: "1200" becomes
                            // formattedArea "1200.00".
                            if (AppHelpers.equalsStringResource(experienceThreeDPlanActivity, R.string.bt_sqft, experienceThreeDPlanActivity.plotAreaUnit) || AppHelpers.equalsStringResource(experienceThreeDPlanActivity, R.string.sqft, experienceThreeDPlanActivity.plotAreaUnit) || AppHelpers.equalsStringResource(experienceThreeDPlanActivity, R.string.dl_sqft, experienceThreeDPlanActivity.plotAreaUnit) || AppHelpers.equalsStringResource(experienceThreeDPlanActivity, R.string.sq_ft, experienceThreeDPlanActivity.plotAreaUnit) || experienceThreeDPlanActivity.plotAreaUnit.contains("sq.ft.") || experienceThreeDPlanActivity.plotAreaUnit.equals("sq.ft")) {
                                // A value that is not numeric makes parseDouble throw
                                // NumberFormatException, and nothing in this method catches it.
                                experienceThreeDPlanActivity.areaValue = Double.parseDouble(experienceThreeDPlanActivity.plotAreaValue);
                                // String.format uses the default locale, so the decimal separator
                                // can be a comma on some devices.
                                experienceThreeDPlanActivity.formattedArea = String.format("%.2f", new Object[]{Double.valueOf(experienceThreeDPlanActivity.areaValue)});
                                experienceThreeDPlanActivity.areaUnit = "sqft";
                            } else if (AppHelpers.equalsStringResource(experienceThreeDPlanActivity, R.string.sqkm, experienceThreeDPlanActivity.plotAreaUnit) || experienceThreeDPlanActivity.plotAreaUnit.equals("Sq.m") || experienceThreeDPlanActivity.plotAreaUnit.contains("sq.m")) {
                                experienceThreeDPlanActivity.areaValue = Double.parseDouble(experienceThreeDPlanActivity.plotAreaValue) * 10.7639d;
                                experienceThreeDPlanActivity.formattedArea = String.format("%.2f", new Object[]{Double.valueOf(experienceThreeDPlanActivity.areaValue)});
                                experienceThreeDPlanActivity.areaUnit = "sqft";
                            } else {
                                // Every other unit is multiplied by 1089: a value of 2 gives
                                // 2178.00 sqft.
                                experienceThreeDPlanActivity.areaValue = Double.parseDouble(experienceThreeDPlanActivity.plotAreaValue) * 1089.0d;
                                experienceThreeDPlanActivity.formattedArea = String.format("%.2f", new Object[]{Double.valueOf(experienceThreeDPlanActivity.areaValue)});
                                experienceThreeDPlanActivity.areaUnit = "sqft";
                            }
                        }
                    }
                    if (!(experienceThreeDPlanActivity.designDetail == null || experienceThreeDPlanActivity.designDetail.getHouseDetails() == null || experienceThreeDPlanActivity.designDetail.getHouseDetails().getFloorCount() == null)) {
                        experienceThreeDPlanActivity.floorCount = experienceThreeDPlanActivity.designDetail.getHouseDetails().getFloorCount();
                    }
                    // With no bundle type, or any type other than the two VR bundles, the plan
                    // details are filled in. Both VR bundles instead set the seven count fields to
                    // R.string.value_float_zero.
                    if (experienceThreeDPlanActivity.bundleType == null) {
                        experienceThreeDPlanActivity.updatePlanDetails(experienceThreeDPlanActivity.planType3D, experienceThreeDPlanActivity.formattedArea, experienceThreeDPlanActivity.areaUnit, experienceThreeDPlanActivity.secondaryPlanType, experienceThreeDPlanActivity.planType2D, experienceThreeDPlanActivity.planOptions, experienceThreeDPlanActivity.floorCount);
                    } else if (experienceThreeDPlanActivity.bundleType.equals("2D_3D_VR_Bundle") || experienceThreeDPlanActivity.bundleType.equals("3D_VR_Bundle")) {
                        AppHelpers.setExperienceThreeDText(experienceThreeDPlanActivity, R.string.value_float_zero, experienceThreeDPlanActivity.bedroomsText);
                        AppHelpers.setExperienceThreeDText(experienceThreeDPlanActivity, R.string.value_float_zero, experienceThreeDPlanActivity.bathroomsText);
                        AppHelpers.setExperienceThreeDText(experienceThreeDPlanActivity, R.string.value_float_zero, experienceThreeDPlanActivity.balconiesText);
                        AppHelpers.setExperienceThreeDText(experienceThreeDPlanActivity, R.string.value_float_zero, experienceThreeDPlanActivity.kitchensText);
                        AppHelpers.setExperienceThreeDText(experienceThreeDPlanActivity, R.string.value_float_zero, experienceThreeDPlanActivity.livingRoomsText);
                        AppHelpers.setExperienceThreeDText(experienceThreeDPlanActivity, R.string.value_float_zero, experienceThreeDPlanActivity.parkingText);
                        AppHelpers.setExperienceThreeDText(experienceThreeDPlanActivity, R.string.value_float_zero, experienceThreeDPlanActivity.carpetAreaText);
                    } else {
                        experienceThreeDPlanActivity.updatePlanDetails(experienceThreeDPlanActivity.planType3D, experienceThreeDPlanActivity.formattedArea, experienceThreeDPlanActivity.areaUnit, experienceThreeDPlanActivity.secondaryPlanType, experienceThreeDPlanActivity.planType2D, experienceThreeDPlanActivity.planOptions, experienceThreeDPlanActivity.floorCount);
                    }
                    experienceThreeDPlanActivity.planDetailsLayout.setVisibility(View.VISIBLE);
                    experienceThreeDPlanActivity.houseDetailsLayout.setVisibility(View.VISIBLE);
                } else {
                    experienceThreeDPlanActivity.planDetailsLayout.setVisibility(View.GONE);
                    experienceThreeDPlanActivity.houseDetailsLayout.setVisibility(View.GONE);
                }
                // When the screen was opened from ExperienceThreeDPlanDetailActivity, the address
                // comes from the cache helper instead of the response.
                if (TextUtils.isEmpty(experienceThreeDPlanActivity.sourceActivityName) || !experienceThreeDPlanActivity.sourceActivityName.equals("ExperienceThreeDPlanDetailActivity")) {
                    if (!(experienceThreeDPlanActivity.designDetail.getPlotDetails() == null || experienceThreeDPlanActivity.designDetail.getPlotDetails().getPlotAddress() == null)) {
                        AppHelpers.setVrAddressStringFromDetails(experienceThreeDPlanActivity.designDetail, experienceThreeDPlanActivity.addressText);
                    }
                } else {
                    experienceThreeDPlanActivity.addressText.setText(experienceThreeDPlanActivity.cacheHelper.getCacheAddress());
                }
                if (experienceThreeDPlanActivity.designDetail.getPlanName() != null) {
                    experienceThreeDPlanActivity.planNameText.setText(experienceThreeDPlanActivity.designDetail.getPlanName());
                }
                // Every pass loads element 0 into the same view, so the view shows the first
                // design image. If loading throws, the placeholder drawables are used instead.
                if (experienceThreeDPlanActivity.designDetail != null && experienceThreeDPlanActivity.designDetail.getDesignImage() != null && !experienceThreeDPlanActivity.designDetail.getDesignImage().isEmpty()) {
                    for (int i = 0; i < experienceThreeDPlanActivity.designDetail.getDesignImage().size(); i++) {
                        if (experienceThreeDPlanActivity.designDetail.getDesignImage().size() > 0) {
                            try {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(experienceThreeDPlanActivity).load(experienceThreeDPlanActivity.designDetail.getDesignImage().get(0)).placeholder(R.drawable.progress_animation_small)).override(720, 640)).error(R.drawable.no_image_placeholder)).into(experienceThreeDPlanActivity.designImageView);
                            } catch (Exception unused) {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSize(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(experienceThreeDPlanActivity), R.drawable.progress_animation_small)).override(720, 640)).error(R.drawable.no_image_placeholder)).into(experienceThreeDPlanActivity.designImageView);
                            }
                        }
                    }
                } else if (experienceThreeDPlanActivity.designDetail.getTwoDimensionalImages() == null || experienceThreeDPlanActivity.designDetail.getTwoDimensionalImages().isEmpty()) {
                    // With neither design images nor 2D images, no URL is loaded and only
                    // drawables are used.
                    try {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(experienceThreeDPlanActivity).load(R.drawable.progress_animation_small).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(experienceThreeDPlanActivity.designImageView);
                    } catch (Exception unused2) {
                        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSize(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(experienceThreeDPlanActivity), R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(experienceThreeDPlanActivity.designImageView);
                    }
                } else {
                    // 2D images are used only when the design image list is null or empty. As
                    // above, element 0 is the one shown.
                    for (int i2 = 0; i2 < experienceThreeDPlanActivity.designDetail.getTwoDimensionalImages().size(); i2++) {
                        if (experienceThreeDPlanActivity.designDetail.getTwoDimensionalImages().size() > 0) {
                            try {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(experienceThreeDPlanActivity).load(experienceThreeDPlanActivity.designDetail.getTwoDimensionalImages().get(0)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(experienceThreeDPlanActivity.designImageView);
                            } catch (Exception unused3) {
                                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSize(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(experienceThreeDPlanActivity), R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(experienceThreeDPlanActivity.designImageView);
                            }
                        }
                    }
                }
            } else {
                AppHelpers.showExperienceThreeDMessage(experienceThreeDPlanActivity, R.string.common_default_error_message, experienceThreeDPlanActivity.getApplicationContext(), 3);
            }
        } else {
            AppHelpers.showExperienceThreeDMessage(experienceThreeDPlanActivity, R.string.common_default_error_message, experienceThreeDPlanActivity.getApplicationContext(), 3);
        }
        // This runs after every branch, so the loader is dismissed on success and on both error
        // paths.
        experienceThreeDPlanActivity.utecLoader.dismissUtecLoader(experienceThreeDPlanActivity);
    }
}
