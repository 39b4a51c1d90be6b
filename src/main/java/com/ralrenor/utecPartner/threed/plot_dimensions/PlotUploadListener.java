/*
 * Handles the result of the plot sketch upload for the plot dimensions screen, working directly on
 * that activity's public fields. On success it stores a SaveDraftImageUpload and a
 * SaveDraftRequestThreeD on the activity. It then shows a dialog with the typed length and width,
 * and gives its OK and Cancel buttons their own listeners. On failure it only hides the loader and
 * shows the default error toast, so nothing of the draft changes.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.app.AlertDialog;

import com.ralrenor.utecPartner.FileUpload.UploadFileListener;
import com.ralrenor.utecPartner.FileUpload.UploadFileModal;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.data.PlotDimensions;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftImageUpload;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

/**
 * Receives the upload of the plot sketch. On success the draft request of the plot dimensions is
 * built with the uploaded image and the user confirms it before it is saved.
 */
public class PlotUploadListener implements UploadFileListener {
    public final PlotDimensions3D activity;

    public PlotUploadListener(PlotDimensions3D activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final UploadFileModal uploadFileModal, int id) {
        // Upload callbacks are moved onto the UI thread because this code touches the loader, the
        // activity fields that the dialog listeners read, and the dialog itself.
        activity.runOnUiThread(() -> {
            activity.binding.utecLoaderView.dismissUtecLoader(activity);
            activity.saveDraftImage = new SaveDraftImageUpload();
            activity.saveDraftImage.setFileName(uploadFileModal.getFileName());
            activity.saveDraftImage.setCurrentStep("plotWallShare");
            activity.saveDraftImage.setPlotImageUrl(uploadFileModal.getUploadURL());
            activity.saveDraftImage.setIsDeleted(0);
            activity.saveDraftImage.setUniqueId("");

            PlotDimensions plotDimensions = new PlotDimensions();
            // The stored area is activity.area times activity.width, always in square feet: area
            // 40 and width 30 give 1200 sq.ft, while the width alone is saved as 30 ft.
            plotDimensions.setPlotArea(activity.area * activity.width);
            plotDimensions.setPlotAreaUnit("sq.ft");
            plotDimensions.setPlotWidth(activity.width);
            plotDimensions.setPlotWidthUnit("ft");
            plotDimensions.setPlotDimensionSaved(Boolean.TRUE);

            // The request is kept on the activity rather than passed along, since the confirm
            // listener is built with only the activity and the dialog.
            activity.saveDraftRequest = new SaveDraftRequestThreeD();
            activity.saveDraftRequest.setServiceTab("plot_dimension");
            activity.saveDraftRequest.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
            activity.saveDraftRequest.setPlotImage(activity.saveDraftImage);
            activity.saveDraftRequest.setPlotDimensions(plotDimensions);
            activity.saveDraftRequest.setAppId(null);

            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(R.string.str_plot_dimensions)
                    .setMessage(activity.binding.plotLength.getText() + " x " + activity.binding.plotWidth.getText())
                    .setPositiveButton(android.R.string.ok, null)
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            // getButton works only after show(); replacing the button's click listener this way
            // also stops the dialog's own dismiss-on-click, so it stays open until a listener
            // closes it.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new PlotDimensionsConfirmListener(activity, dialog));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new DismissDialogClickListener(dialog));
        });
    }

    @Override
    public void onFailed(UploadFileModal uploadFileModal, int id) {
        activity.runOnUiThread(() -> {
            activity.binding.utecLoaderView.dismissUtecLoader(activity);
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        });
    }
}
