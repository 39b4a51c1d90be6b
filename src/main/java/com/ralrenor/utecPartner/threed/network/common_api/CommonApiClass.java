package com.ralrenor.utecPartner.threed.network.common_api;

import android.app.Activity;
import android.content.Context;
import android.widget.ProgressBar;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utecPartner.threed.network.model.returnDraftRequest.ReturnDraftRequestResponseThreeD;
import com.ralrenor.utecPartner.threed.network.model.samplePostRequestThreeD.SimplePostRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftRequest.SaveDraftRequestThreeD;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;
import com.ralrenor.utecPartner.utils.PlotProgressListener;
import com.ralrenor.utecPartner.views.UtecLoaderView;

/**
 * The draft calls shared by the 2D and 3D request screens. A successful reply goes to the calling
 * activity through ReturnSaveDraftInterface or ReturnGetDraftInterface; a failed one is shown as a
 * toast.
 */
public class CommonApiClass {

    public interface ReturnSaveDraftInterface {
        void onSaveDraftResponse(SaveDraftResponseThreeD restResponse);
    }

    public interface ReturnGetDraftInterface {
        void onGetDraftResponse(ReturnDraftRequestResponseThreeD restResponse);
    }

    /**
     * Saves one step of the draft. When the network check fails, no loader is shown and no
     * request is sent.
     */
    public static void saveDraft(Activity activity, SaveDraftRequestThreeD request, UtecLoaderView loader) {
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
            loader.showUtecLoader(activity);
            try {
                ThreeDCommunicators.getInstance(activity).saveDraft(request, new SaveDraftResponseListener(loader, activity));
            } catch (Exception e) {
                loader.dismissUtecLoader(activity);
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Loads the whole draft of the service request.
     */
    public static void getDraft(Activity activity, String serviceRequestId, UtecLoaderView loader) {
        if (NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
            loader.showUtecLoader(activity);
            try {
                SimplePostRequestThreeD request = new SimplePostRequestThreeD();
                request.setServiceReqId(Long.valueOf(serviceRequestId));
                request.setAppId(null);
                ThreeDCommunicators.getInstance(activity).postSimpleRequest(request, new GetDraftResponseListener(loader, activity));
            } catch (Exception e) {
                loader.dismissUtecLoader(activity);
                AndroidDesignHelper.showDismissibleErrorToast(activity, activity.getString(R.string.common_default_error_message));
            }
        }
    }

    /**
     * Shows in the header bar how much of the request's plot and home details is filled in, as
     * AppPreferences.loadPlansSummary does for a 2D request.
     */
    public static void loadPlansSummary(Context context, Long serviceRequestId, ProgressBar progressBar) {
        if (!NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_default_error_message));
        } else {
            try {
                DesignLibraryServiceCommunicator.initialize(context).getPlotHomeDetails(serviceRequestId, new PlotProgressListener(progressBar));
            } catch (Exception e) {
                AndroidDesignHelper.showLongToast(context, context.getResources().getString(R.string.common_no_internet_message));
            }
        }
    }
}
