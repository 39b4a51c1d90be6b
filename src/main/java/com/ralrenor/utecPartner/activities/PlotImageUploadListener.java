/*
 * Once a plot image upload reports back, this saves the plot-dimensions step as a draft for
 * TwodShapeActivity's service request and records an Adjust tracking event. It reads or writes the
 * plot image URL given at construction, the activity's shape name, width and area, and the shared
 * PlansRoomSingletonClass instance. The response object itself is never inspected.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.PlotDimensions;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

public final class PlotImageUploadListener implements NetworkManagerListener<String> {
    public final TwodShapeActivity activity;
    public final String plotImageUrl;

    public PlotImageUploadListener(TwodShapeActivity activity, String plotImageUrl) {
        this.activity = activity;
        this.plotImageUrl = plotImageUrl;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Posted before any check, so it is requested even when the draft save below is skipped.
        activity.runOnUiThread(new TwodShapeLoaderDismisser(activity));

        // The draft is saved only when a shape name and a plot image URL are present and the
        // network check passes; otherwise nothing further happens.
        if (!TextUtils.isEmpty(activity.shapeName)) {
            if (!TextUtils.isEmpty(plotImageUrl)) {
                if (NetworkHelper.getOrCreateInstance(activity.getApplicationContext()).isNetworkAvailable(true)) {
                    activity.runOnUiThread(new TwodShapeLoaderRunnable2(activity));

                    // The upload record is kept on the activity, replacing any previous one. It is
                    // attached to the draft request as its plot image.
                    activity.plotImageUpload = new SaveDraftImageUpload();
                    activity.plotImageUpload.setFileName("plot_image.jpg");
                    activity.plotImageUpload.setCurrentStep("plotWallShare");
                    activity.plotImageUpload.setPlotImageUrl(plotImageUrl);
                    activity.plotImageUpload.setIsDeleted(0);
                    activity.plotImageUpload.setUniqueId("");

                    // twodObjectMain receives area and width as strings only when both text fields
                    // are non-empty. The singleton below always receives the numeric values.
                    if (!TextUtils.isEmpty(activity.plotAreaText) && !TextUtils.isEmpty(activity.plotWidthText)) {
                        activity.twodObjectMain.setPlotArea(String.valueOf(activity.plotArea));
                        activity.twodObjectMain.setPlotWidth(String.valueOf(activity.plotWidth));
                    }

                    PlansRoomSingletonClass.getInstance().setPlotWidth(activity.plotWidth);
                    PlansRoomSingletonClass.getInstance().setPlotArea(activity.plotArea);
                    PlansRoomSingletonClass.getInstance().setTwodObjectMain(activity.twodObjectMain);
                    PlotDimensions plotDimensions = new PlotDimensions();
                    plotDimensions.setPlotArea(activity.plotArea);
                    plotDimensions.setPlotAreaUnit("sq.ft");
                    plotDimensions.setPlotWidth(activity.plotWidth);
                    plotDimensions.setPlotWidthUnit("ft");
                    plotDimensions.setPlotDimensionSaved(Boolean.TRUE);
                    SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                    saveDraftRequestThreeD.setServiceTab("plot_dimension");
                    saveDraftRequestThreeD.setPlotImage(activity.plotImageUpload);
                    // The request id is read from the singleton, so it must already be set before
                    // this response arrives.
                    saveDraftRequestThreeD.setServiceRequestId((long) PlansRoomSingletonClass.getInstance().getServiceRequestId().intValue());
                    saveDraftRequestThreeD.setPlotDimensions(plotDimensions);
                    CommonApiClass.saveDraft(activity, saveDraftRequestThreeD, activity.loaderView);

                    //Adjust
                    AdjustEvent plotDim = new AdjustEvent("te04s1");
                    // The nested helper call runs first, and its return value becomes an argument
                    // of the outer call. Request_Type is then added as "Plot Dimension" before the
                    // event is sent with Adjust.trackEvent.
                    AppHelpers.addAdjustCallbackParameters(plotDim, "Mobile_Number", AppHelpers.addPartnerParamsAndReturnMobile(plotDim, "Mobile_Number", "Location", "Request_Type", "Plot Dimension"), "Location");
                    plotDim.addCallbackParameter("Request_Type", "Plot Dimension");
                    Adjust.trackEvent(plotDim);

                }
            }
        }
    }
}
