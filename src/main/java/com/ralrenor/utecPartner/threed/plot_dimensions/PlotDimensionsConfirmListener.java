/*
 * Handles the confirm button of a plot-dimensions dialog. It closes the dialog, records the
 * current field text on the activity, and then acts on the refresh mode. In refresh mode 1 it
 * fills the input model and opens the side surrounding screen. In any other mode it saves the
 * draft.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.app.AlertDialog;
import android.view.View;

import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

import java.util.Locale;

public final class PlotDimensionsConfirmListener implements View.OnClickListener {
    public final PlotDimensions3D activity;
    public final AlertDialog dialog;

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        try {
            activity.widthDisplayText = activity.binding.plotWidth.getText().toString();
            activity.areaDisplayText = activity.binding.plotLength.getText().toString();
            if (activity.refreshMode == 1) {
                // Area is length times width rounded to two decimals. For example, 32.81 by 32.81
                // gives 1076.4961, which is formatted with the US locale as 1076.50 and stored as
                // "1076.5".
                Double areaDoubleValue = activity.area * activity.width;
                Double areaDoubleRoundValue = Double.parseDouble(String.format(Locale.US, "%.2f", areaDoubleValue));
                activity.inputFieldsModel.setPlotArea(String.valueOf(areaDoubleRoundValue));
                activity.inputFieldsModel.setPlotAreaUnit("sq.ft");
                activity.inputFieldsModel.setPlotWidth(String.valueOf(activity.width));
                activity.inputFieldsModel.setPlotWidthUnit("ft");
                activity.inputFieldsModel.setPlotDimensionSaved(true);
                activity.inputFieldsModel.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                activity.openSideSurroundingScreen(true);
            } else {
                activity.areaText = String.format("%.2f", activity.parsedArea);
                // The save reply arrives in the activity's onSaveDraftResponse.
                CommonApiClass.saveDraft(activity, activity.saveDraftRequest, activity.binding.utecLoaderView);
            }
        } catch (Exception e) {
            // Any failure is only printed, and the dialog is already closed by then.
            e.printStackTrace();
        }
    }

    public PlotDimensionsConfirmListener(final PlotDimensions3D activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
