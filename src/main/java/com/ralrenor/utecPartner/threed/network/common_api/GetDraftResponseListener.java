/*
 * Turns the reply of the return-draft call into either a callback on the screen that asked for it
 * or an error toast. On success, the plot shape, area and unit are first copied into
 * ThreedDataSingleton, and then the screen gets the whole reply. Any exception along the way ends
 * in the default error toast, including one thrown by the screen's own callback.
 */
package com.ralrenor.utecPartner.threed.network.common_api;

import android.app.Activity;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.PlotDimensionsDetails;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * Handles the return-draft reply. The loader always closes first, then the reply is routed by its
 * status.
 */
public final class GetDraftResponseListener implements NetworkManagerListener {

    public final UtecLoaderView loader;
    public final Activity activity;

    public GetDraftResponseListener(UtecLoaderView loader, Activity activity) {
        this.loader = loader;
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // The loader is closed before the try, so it is gone whatever branch follows or throws.
        loader.dismissUtecLoader(activity);
        try {
            // Status matches ignoring case, so "SUCCESS" also counts. A successful reply whose
            // screen lacks ReturnGetDraftInterface fails this test and the error test, and lands
            // on the default toast.
            if (restResponse != null && "success".equalsIgnoreCase(restResponse.getStatus())
                    && activity instanceof CommonApiClass.ReturnGetDraftInterface) {
                // The plot's shape, area and unit, as the request holds them, for the later steps.
                PlotDimensionsDetails plot = ((ReturnDraftRequestResponseThreeD) restResponse).getPayload().getSrInfo().getPlotDimensions();
                // A reply without plot dimensions leaves the singleton's earlier plot values in
                // place and still reaches the screen.
                if (plot != null) {
                    ThreedDataSingleton.getInstance().setPlotShape(plot.getPlotShape());
                    // A missing area stays null rather than becoming the text "null"; an area of
                    // 1200.0f is stored as "1200.0".
                    ThreedDataSingleton.getInstance().setPlotArea(plot.getPlotArea() == null ? null : String.valueOf(plot.getPlotArea()));
                    ThreedDataSingleton.getInstance().setPlotAreaUnit(plot.getPlotAreaUnit());
                }
                ((CommonApiClass.ReturnGetDraftInterface) activity).onGetDraftResponse((ReturnDraftRequestResponseThreeD) restResponse);
            } else if (restResponse != null && "error".equalsIgnoreCase(restResponse.getStatus())) {
                // If the error reply carries no exception or error object, this call throws and
                // the catch shows the default message instead.
                AndroidDesignHelper.showDismissibleErrorToast(activity, restResponse.getException().getError().getMessage());
            } else {
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        } catch (Exception e) {
            AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
        }
    }
}
