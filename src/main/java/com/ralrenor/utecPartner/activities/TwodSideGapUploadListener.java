/*
 * Reacts to the plot image upload on the setback screen and then saves the three-D draft. Both
 * callbacks do their work inside runOnUiThread, because that work reads and changes views and
 * activity fields. Each stores a SaveDraftImageUpload with a fixed file name and step and the
 * model's upload URL in activity.saveDraftImage; on failure, the loader is also hidden. On success
 * with refreshFlag 1, defaultIntent is cleared and a full draft with plot dimensions is saved. Any
 * other flag value stores a floor selection intent as defaultIntent, saves a smaller draft and
 * tracks an Adjust event. With no network, either path only hides the loader.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.PlotDimensions;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

@Instrumented
public class TwodSideGapUploadListener implements UploadFileListener {
    public final TwodSideGapActivity activity;
    public TwodSideGapUploadListener(final TwodSideGapActivity activity) {
        this.activity = activity;
    }

    /**
     * A failed upload still records the model's upload URL on the activity, but it sets no unique
     * id or deleted flag and saves no draft.
     */
    @Override
    public void onFailed(final UploadFileModal uploadModal, int code) {
        GsonInstrumentation.toJson(new Gson(), uploadModal);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loader is hidden before the image is recorded, and this is the only visible
                // reaction to a failure.
                activity.loaderView.dismissUtecLoader(activity);
                SaveDraftImageUpload imageUpload = new SaveDraftImageUpload();
                imageUpload.setFileName("plot_image.jpg");
                imageUpload.setCurrentStep("plotWallShare");
                imageUpload.setPlotImageUrl(uploadModal.getUploadURL());
                activity.saveDraftImage = imageUpload;
            }
        });
    }

    @Override
    public void onSuccess(final UploadFileModal uploadModal, int code) {

        GsonInstrumentation.toJson(new Gson(), uploadModal);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SaveDraftImageUpload imageUpload = new SaveDraftImageUpload();

                imageUpload.setFileName("plot_image.jpg");
                imageUpload.setCurrentStep("plotWallShare");
                imageUpload.setPlotImageUrl(uploadModal.getUploadURL());
                imageUpload.setUniqueId("");
                imageUpload.setIsDeleted(0);
                // The requests below read activity.saveDraftImage, so it must be assigned before they
                // are built.
                activity.saveDraftImage = imageUpload;

                // Any refreshFlag other than 1, such as 0, takes the else branch, which prepares
                // navigation to floor selection.
                if (activity.refreshFlag == 1) {
                    // Saves the draft with the plot dimensions and keeps no screen to open afterwards
                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(activity.getApplicationContext());
                    if (networkHelper.isNetworkAvailable(true)) {
                        // defaultIntent is cleared before saveDraft runs, so whatever reads it
                        // after the save sees null and not an intent left by an earlier upload.
                        activity.defaultIntent = null;
                        PlotDimensions plotDimensions = new PlotDimensions();
                        // Double.valueOf throws on a null or unparsable plot area or width, which
                        // ends this runnable before saveDraft is called.
                        plotDimensions.setPlotArea(Double.valueOf(activity.twodObject.getPlotArea()));
                        plotDimensions.setPlotWidth(Double.valueOf(activity.twodObject.getPlotWidth()));
                        plotDimensions.setPlotAreaUnit(PlansRoomSingletonClass.getInstance().getPlotUnit());
                        plotDimensions.setPlotWidthUnit(PlansRoomSingletonClass.getInstance().getPlotWidthUnit());
                        plotDimensions.setPlotDimensionSaved(true);

                        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                        // This is the image stored on the activity just above, so it carries the
                        // URL from this upload.
                        saveDraftRequestThreeD.setPlotImage(activity.saveDraftImage);
                        saveDraftRequestThreeD.setPlotDimensions(plotDimensions);
                        saveDraftRequestThreeD.setSideGap(activity.buildSideGapData());
                        saveDraftRequestThreeD.setPlotFacing(PlansRoomSingletonClass.getInstance().getImageInfo());
                        // A null additional-requirements gap is sent as an empty string, never as
                        // null.
                        saveDraftRequestThreeD.setAdditionalRequirementGap(activity.twodObject.getAdditionalRequirementsGap() != null ? activity.twodObject.getAdditionalRequirementsGap() : "");
                        saveDraftRequestThreeD.setIsSetbackStandardSpace(activity.setbackCheckBox.isChecked());
                        saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        // Only this full save sends plot facing, plot side images and wall share
                        // from PlansRoomSingletonClass; the other branch leaves them unset.
                        saveDraftRequestThreeD.setPlotSideImages(PlansRoomSingletonClass.getInstance().getPlotSideImages());
                        saveDraftRequestThreeD.setWallShare(PlansRoomSingletonClass.getInstance().getWallShare());
                        saveDraftRequestThreeD.setServiceTab("setbacks");
                        // saveDraft receives loaderView, and this branch does not dismiss the
                        // loader itself when the network is available.
                        CommonApiClass.saveDraft(activity, saveDraftRequestThreeD, activity.loaderView);
                    } else {
                        // Without network nothing is saved and only the loader is hidden.
                        // saveDraftImage still holds the new upload.
                        activity.loaderView.dismissUtecLoader(activity);
                    }
                } else {
                    // Saves the draft and keeps the floor selection screen to open afterwards
                    Intent intent = new Intent(TwodSideGapUploadListener.this.activity, TwodFloorSelectionActivity.class);
                    // The intent carries the whole twodObject and the setback checkbox state,
                    // captured before the text field is copied into twodObject below.
                    intent.putExtra("two_d_main_object", activity.twodObject);
                    intent.putExtra("isChecked", activity.setbackCheckBox.isChecked());

                    NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(activity.getApplicationContext());
                    if (networkHelper.isNetworkAvailable(true)) {
                        // The intent is only stored in defaultIntent here, not started, and it is
                        // stored only when the network is available.
                        activity.defaultIntent = intent;
                        // The field's text is copied only when it is non-empty, so an empty field
                        // keeps any earlier value in twodObject. The request below then sends that
                        // value.
                        if (!com.android.tools.r8.AppHelpers.isEditTextEmpty(activity.additionalSpecsEdit))
                            activity.twodObject.setAdditionalRequirementsGap(activity.additionalSpecsEdit.getText().toString());
                        SaveDraftRequestThreeD saveDraftRequestThreeD = new SaveDraftRequestThreeD();
                        saveDraftRequestThreeD.setPlotImage(activity.saveDraftImage);
                        saveDraftRequestThreeD.setSideGap(activity.buildSideGapData());
                        saveDraftRequestThreeD.setIsSetbackStandardSpace(activity.setbackCheckBox.isChecked());
                        saveDraftRequestThreeD.setServiceRequestId(PlansRoomSingletonClass.getInstance().getServiceRequestId());
                        saveDraftRequestThreeD.setServiceTab("setbacks");
                        saveDraftRequestThreeD.setAdditionalRequirementGap(activity.twodObject.getAdditionalRequirementsGap() != null ? activity.twodObject.getAdditionalRequirementsGap() : "");
                        CommonApiClass.saveDraft(activity, saveDraftRequestThreeD, activity.loaderView);
                        // The event is tracked only on this branch, after saveDraft has been
                        // called. The nested helper call runs first, its result is passed as the
                        // "Mobile_Number" value, and the request type is then set to "Setbacks".
                        AdjustEvent adjustEvent = new AdjustEvent("te04s1");
                        com.android.tools.r8.AppHelpers.addAdjustCallbackParameters(adjustEvent, "Mobile_Number",
                                com.android.tools.r8.AppHelpers.addPartnerParamsAndReturnMobile(adjustEvent, "Mobile_Number", "Location", "Request_Type",
                                        "Setbacks"), "Location");
                        adjustEvent.addCallbackParameter("Request_Type", "Setbacks");
                        Adjust.trackEvent(adjustEvent);
                    } else {
                        activity.loaderView.dismissUtecLoader(activity);
                    }
                }
            }
        });
    }
}
