/*
 * Builds a site-surroundings draft request once a plot image upload has finished, then passes it
 * to the common API's save call. The request carries the uploaded image URL and each of the four
 * sides' window flags, read from the activity's companion. It also carries the side types, side
 * images and additional specifications that the activity builds. When the activity's refresh mode
 * is 1, plot dimensions parsed from the activity's 3D design data are added. The request is sent
 * together with the screen binding's loader view.
 */
package com.ralrenor.utecPartner.activities.data_collection_for_plans.site_surrounding;

import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.activities.mandatory.helper.ServiceList;
import com.ralrenor.utecPartner.databinding.ActivitySiteSurroundingBinding;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.PlotDimensions;
import com.ralrenor.utecPartner.threed.mandatory_details.model.InputFieldsDataModel;
import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.PlotSideWithWindow;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.views.PlansRoomSingletonClass;

import java.util.Objects;

public final class DraftSaveRunnable implements Runnable {
    /**
     * The screen whose builders, refresh mode, design data and binding feed the request. They are
     * read when run executes, not when the runnable is constructed.
     */
    public final SideSurroundingActivity activity;
    /**
     * The finished upload whose URL becomes the draft's plot image.
     */
    public final UploadFileModal uploadModal;

    public DraftSaveRunnable(SideSurroundingActivity activity, UploadFileModal uploadModal) {
        this.activity = activity;
        this.uploadModal = uploadModal;
    }

    @Override
    public final void run() {

        // The image part of the draft has a fixed file name and step tag, the uploaded URL, an
        // empty unique id and a deleted flag of 0.
        SaveDraftImageUpload saveDraftImageUpload = new SaveDraftImageUpload();
        saveDraftImageUpload.fileName = "plot_image.jpg";
        saveDraftImageUpload.currentStep = "plotWallShare";
        saveDraftImageUpload.plotImageUrl = uploadModal.uploadURL;
        saveDraftImageUpload.uniqueId = "";
        saveDraftImageUpload.isDeleted = 0;

        PlotSideWithWindow plotSideWithWindow = new PlotSideWithWindow();
        // Window flags come from the side data shared on the companion, one object per side, so
        // they reflect whatever was last stored for each side.
        SideSurroundingActivity.Companion companion = SideSurroundingActivity.Companion;
        plotSideWithWindow.one = companion.getSideDataOne().getWindowSide();
        plotSideWithWindow.two = companion.getSideDataTwo().getWindowSide();
        plotSideWithWindow.three = companion.getSideDataThree().getWindowSide();
        plotSideWithWindow.four = companion.getSideDataFour().getWindowSide();

        SaveDraftRequestThreeD saveDraftRequest = new SaveDraftRequestThreeD();
        // The request id comes from the 3D singleton when the current service id equals the
        // THREE_D value, and from the plans room singleton otherwise.
        saveDraftRequest.serviceRequestId =
                HelperDataBundle.Companion.getServiceId() == ServiceList.THREE_D.getValue()
                        ? ThreedDataSingleton.getInstance().serviceRequestId
                        : PlansRoomSingletonClass.getInstance().getServiceRequestId();
        saveDraftRequest.serviceTab = "site_surroundings";
        saveDraftRequest.plotImage = saveDraftImageUpload;
        saveDraftRequest.plotFacing = activity.buildSideTypes();
        saveDraftRequest.plotSideImages = activity.buildPlotSideImages();
        saveDraftRequest.sideAdditionalSpecificaton = activity.buildAdditionalSpecifications();
        saveDraftRequest.sideWithWindow = plotSideWithWindow;

        // Plot dimensions are added only in refresh mode 1; in every other mode the request's
        // plotDimensions is left unset.
        if (activity.refreshMode == 1) {
            PlotDimensions plotDimensions = new PlotDimensions();
            InputFieldsDataModel inputFieldsDataModel = activity.threeDDesign;
            // requireNonNull throws when threeDDesign was never set, so refresh mode 1 requires
            // the design data to be present.
            Objects.requireNonNull(inputFieldsDataModel);

            // Area and width are stored as strings and parsed here; for example "1200" becomes
            // 1200.0. A null string or a non-numeric one throws, which stops run before the save
            // call.
            plotDimensions.plotArea = Double.parseDouble(inputFieldsDataModel.plotArea);
            InputFieldsDataModel threeDDesignForWidth = activity.threeDDesign;
            Objects.requireNonNull(threeDDesignForWidth);

            plotDimensions.plotAreaUnit = threeDDesignForWidth.plotAreaUnit;
            plotDimensions.plotWidth = Double.parseDouble(threeDDesignForWidth.plotWidth);
            InputFieldsDataModel threeDDesignForFlags = activity.threeDDesign;
            Objects.requireNonNull(threeDDesignForFlags);

            plotDimensions.plotWidthUnit = threeDDesignForFlags.plotWidthUnit;
            plotDimensions.plotDimensionSaved = threeDDesignForFlags.plotDimensionSaved;
            saveDraftRequest.plotDimensions = plotDimensions;
        }

        ActivitySiteSurroundingBinding binding = activity.binding;
        // The binding must exist by the time this runs, or the save is never sent.
        Objects.requireNonNull(binding);

        // The binding's loader is passed to the save call together with the request.
        CommonApiClass.saveDraft(activity, saveDraftRequest, binding.loaderView);
    }
}
