/*
 * Runs against ExperienceThreedElevationActivity, copying its fields into a Design2DTo3DRequest:
 * design images, design detail, plot address, call schedule, home stages, customer and pincode. It
 * hands the request to DesignLibraryServiceCommunicator with an ElevationRequestListener. The
 * loader is shown before the request is built. When the post call throws a RestError, the loader
 * is dismissed and an error message is shown. On the normal path this task leaves the loader
 * showing.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.S3DataUploadDesign;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.Design2DTo3DRequest;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.DesignPlotDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.FamilyDetails;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.requestObjects.HouseDetails;
import com.ralrenor.utecPartner.values.Constants;

import java.util.List;

/**
 * Builds a 2D-to-3D design request from the activity's collected state and posts it. Nothing
 * happens when AppHelpers.isNetworkAvailableFor(activity, true) returns false.
 */
public class Design2DTo3DSubmitTask implements Runnable {
    public final ExperienceThreedElevationActivity activity;

    public Design2DTo3DSubmitTask(ExperienceThreedElevationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        List<S3DataUploadDesign> dropEiFilesOriginalUrls = activity.designImages;
        if (AppHelpers.isNetworkAvailableFor(activity, true)) {
            activity.utecLoader.showUtecLoader(activity);

            Design2DTo3DRequest request;
            String cause = null;
            if (activity.atypicalReasons != null) {
                // The reasons are joined by stripping the brackets from their toString, e.g. a
                // list printing as [A, B] becomes "A, B"; a null reasons list leaves the reason
                // null.
                cause = activity.atypicalReasons.toString().replace("[", "").replace("]", "");
            }
            request = new Design2DTo3DRequest();
            request.setPlatformId(Constants.PLATFORMID);
            request.setServiceRequestId(activity.serviceRequestId);
            if (!TextUtils.isEmpty(null)) {
                request.setPlanName(null);
            } else {
                request.setPlanName(null);
            }
            // The request type and stage are fixed strings here, so every request built by this
            // task is a UTECH request at stage 3D.
            String PLAN_TYPE_RESPONSE = "UTECH";
            request.setHouseDesignRequestType(PLAN_TYPE_RESPONSE);
            request.setHouseDesignRequestStage("3D");
            request.setDesign2dImagesUrls(dropEiFilesOriginalUrls);
            // Family details come from the loaded design when present; otherwise a FamilyDetails
            // with every field null is sent, so the request always carries one.
            if (activity.designDetail != null && activity.designDetail.getFamilyDetails() != null) {
                request.setFamilyDetails(activity.designDetail.getFamilyDetails());
            } else {
                FamilyDetails familyDetails = new FamilyDetails();
                familyDetails.setMemberCount(null);
                familyDetails.setKids(null);
                familyDetails.setAdults(null);
                familyDetails.setInfants(null);
                familyDetails.setSeniorCitizens(null);
                request.setFamilyDetails(familyDetails);
            }
            // House details follow the same rule, falling back to an object whose budget and floor
            // count are null.
            if (activity.designDetail != null && activity.designDetail.getHouseDetails() != null) {
                request.setHouseDetails(activity.designDetail.getHouseDetails());
            } else {
                HouseDetails houseDetails = new HouseDetails();
                houseDetails.setBudget(null);
                houseDetails.setFloorCount(null);
                houseDetails.setBudget(null);
                request.setHouseDetails(houseDetails);
            }
            // When the screen was opened from ExperienceThreeDPlanDetailActivity, plot details are
            // rebuilt from the typed address plus any stored plot area. Otherwise the stored plot
            // details are reused, and with none stored the field is left unset.
            if (activity.sourceActivity != null && activity.sourceActivity.equals("ExperienceThreeDPlanDetailActivity")) {
                DesignPlotDetails plotDetails = new DesignPlotDetails();
                plotDetails.setPlotAddress(activity.plotAddressText.getText().toString().trim());
                if (activity.designDetail != null && activity.designDetail.getPlotDetails() != null && activity.designDetail.getPlotDetails().getPlotArea() != null) {
                    plotDetails.setPlotArea(activity.designDetail.getPlotDetails().getPlotArea());
                }
                request.setPlotDetails(plotDetails);
            } else if ((activity.designDetail != null && activity.designDetail.getPlotDetails() != null)) {
                request.setPlotDetails(activity.designDetail.getPlotDetails());
            }

            request.setPurposeOfHomeBuilding(activity.purposeOfHomeBuilding);
            request.setStageOfConstruction(activity.stageOfConstruction);
            // The call date is the text shown on screen, sent as typed rather than parsed.
            request.setDateForScheduledCall(activity.scheduledCallDateText.getText().toString());
            request.setTimeSlotForScheduledCall(activity.scheduledCallTimeSlot);
            request.setRccImagesUrls(activity.rccImageUrls);
            request.setIsFreshConstruction(activity.isFreshConstruction);
            String TYPE_OF_REQUEST_RESPONSE = "Atypical";
            request.setTypeOfRequest(TYPE_OF_REQUEST_RESPONSE);
            request.setReasonForAtypical(cause);
            // Once the activity marks the stages as changed, the edited list is sent instead of
            // the originally loaded one.
            if (activity.homeStagesChanged) {
                request.setHomeStages(activity.updatedHomeStages);
            } else {
                request.setHomeStages(activity.homeStages);
            }
            // A customer id of 0 is treated like null and not sent.
            if (activity.customerId != null && activity.customerId != 0) {
                request.setCustomerId(activity.customerId);
            }
            // Long.parseLong throws NumberFormatException for a null or non-numeric pincode, which
            // the catch below, limited to RestError, does not handle.
            request.setPincode(Long.parseLong(activity.pincode));

            try {
                DesignLibraryServiceCommunicator.initialize(activity.getApplicationContext()).post2DTo3DDesign(request, new ElevationRequestListener(activity));
            } catch (RestError error) {
                activity.utecLoader.dismissUtecLoader(activity);
                AppHelpers.showExperienceElevationContextMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 2);
            }
        }
    }
}
