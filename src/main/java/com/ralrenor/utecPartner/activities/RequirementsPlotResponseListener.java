/*
 * Applies the plot-and-house progress reply to the requirements screen. After closing the loader
 * and dropping null or non-success replies, it copies the positional home flags, the plot shape
 * and the call-scheduled flag onto the activity. It then reads plot flags and switches layouts
 * according to the shape. Finally the activity redraws its progress icons from those flags, and a
 * draft fetch starts for the shared service request id. Any flag this reply does not set keeps its
 * previous value on the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;
import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public final class RequirementsPlotResponseListener implements NetworkManagerListener {

    public final RequirementsMainScreenActivity activity;

    public RequirementsPlotResponseListener(RequirementsMainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {

        activity.loaderView.dismissUtecLoader(activity);

        if (restResponse == null)
            return;

        // The status is compared ignoring case, so "SUCCESS" is also accepted.
        if (!"success".equalsIgnoreCase(restResponse.getStatus()))
            return;

        // Any exception, such as a home or plot list shorter than the indexes read, is logged.
        // Fields set before the throw keep their new values; the icons are still refreshed and
        // the draft is still requested.
        try {

            GetPlotHouseDetailsResponse response = ((GetPlotHouseDetailsResponse) restResponse);

            // Home flags are positional: 0 family details, 1 rough sketch, 2 room requirements, 3
            // vaastu (the fourth home step).
            activity.isFamilyDetailsDone = response.getPayload().getHome().get(0);
            activity.isRoughSketchDone = response.getPayload().getHome().get(1);
            activity.isRoomRequirementsDone = response.getPayload().getHome().get(2);
            activity.isVaastuDone = response.getPayload().getHome().get(3);
            // A null plot shape makes the equals calls below throw, and the catch logs it.
            activity.plotShape = response.getPayload().getPlotShape();

            activity.isCallScheduled = response.getPayload().isCallSchedule();

            // A non-rectangular plot reads three plot flags (0 site diagram, 1 entrance, 2 floors)
            // and replaces the dimension, surrounding and setback rows with the site diagram row.
            // Any other shape string leaves the plot flags and layouts unchanged.
            if (activity.plotShape.equals("non-rectangular")) {

                activity.isSiteDiagramDone = response.getPayload().getPlot().get(0);
                activity.isPlotEntranceDone = response.getPayload().getPlot().get(1);
                activity.isFloorsDone = response.getPayload().getPlot().get(2);

                activity.plotDimensionsLayout.setVisibility(View.GONE);
                activity.siteSurroundingLayout.setVisibility(View.GONE);
                activity.setbackLayout.setVisibility(View.GONE);

                activity.siteDiagramLayout.setVisibility(View.VISIBLE);

                activity.floorSetbackLine.setVisibility(View.GONE);
                activity.plotImagesLine.setVisibility(View.GONE);
            } else if (activity.plotShape.equals("rectangular")) {
                // A rectangular plot reads five flags, with index 3 for setback and 4 for floors.
                // With a four-entry list, the first three flags are stored and get(4) then throws
                // before the setback flag is read.
                activity.isPlotDimensionsDone = response.getPayload().getPlot().get(0);
                activity.isPlotEntranceDone = response.getPayload().getPlot().get(1);
                activity.isSiteSurroundingDone = response.getPayload().getPlot().get(2);
                activity.isFloorsDone = response.getPayload().getPlot().get(4);
                activity.isSetbackDone = response.getPayload().getPlot().get(3);

                activity.siteDiagramLayout.setVisibility(View.GONE);
                activity.plotDimensionsLayout.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            Log.e("RequirementsPlotResponse", "Could not apply plot and house details", e);
        }

        activity.refreshProgressIcons();

        // The service request id comes from the PlansRoomSingletonClass instance, not from this
        // reply.
        CommonApiClass.getDraft(activity,
                String.valueOf(PlansRoomSingletonClass.getInstance().getServiceRequestId()), activity.loaderView);
    }
}
