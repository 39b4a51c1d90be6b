/*
 * Submits the chosen data-sharing method. When the network check passes, it builds a request with
 * the service request id from ThreedDataSingleton and the activity's selected tag as the request
 * type. The request goes out through ThreeDCommunicators, with a ChooseDataResponseListener that
 * handles the navigation.
 */
package com.ralrenor.utecPartner.threed.choose_data;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.threed.network.communicators.ThreeDCommunicators;
import com.ralrenor.utecPartner.threed.network.model.choose_data.ChooseDataSharingRequest3D;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

public final class SubmitRequestClickListener implements View.OnClickListener {

    public final ChooseDataSharingMethod3D activity;

    public SubmitRequestClickListener(ChooseDataSharingMethod3D activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        boolean isConnectionAvailable = NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true);
        // When offline, nothing is sent, and this listener shows no message of its own.
        if (isConnectionAvailable) {
            try {
                ChooseDataSharingRequest3D dataSharingRequest3D = new ChooseDataSharingRequest3D();
                dataSharingRequest3D.setServiceRequestId(ThreedDataSingleton.getInstance().getServiceRequestId());
                dataSharingRequest3D.setTypeOfRequest(activity.selectedTag);
                dataSharingRequest3D.setAppId(null);
                ThreeDCommunicators.getInstance(activity).submitDataSharingMethod(dataSharingRequest3D, new ChooseDataResponseListener(activity));
            } catch (Exception e) {
                AndroidDesignHelper.showDismissibleErrorToast(activity,activity.getString(R.string.common_default_error_message));
            }
        }
    }
}
