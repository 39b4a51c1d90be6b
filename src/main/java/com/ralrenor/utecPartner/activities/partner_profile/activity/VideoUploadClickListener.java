/*
 * Sends the chosen video for the partner profile when the upload button is tapped. It shows the
 * loader and wraps pendingFilePath in a VideoURL inside an UploadPartnerVideoRequest. It then
 * posts the request through the NetworkManager, and the reply is parsed as SaveDraftResponseThreeD
 * and handed to VideoUploadResponseListener.
 */
package com.ralrenor.utecPartner.activities.partner_profile.activity;

import android.view.View;

import com.android.volley.Request;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.data.VideoURL;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.requestObjects.UploadPartnerVideoRequest;
import com.ralrenor.utecPartner.threed.network.model.saveDraftResponse.SaveDraftResponseThreeD;

public final class VideoUploadClickListener implements View.OnClickListener {

    public final UploadPartnerVideoActivity activity;

    @Override
    public final void onClick(View view) {
        try {
            activity.binding.utecLoaderView.showUtecLoader(activity);
            UploadPartnerVideoRequest request = new UploadPartnerVideoRequest();
            // appId is set to null; only the videos field carries data.
            request.appId = null;
            VideoURL url = new VideoURL();
            url.url = activity.pendingFilePath;
            request.videos = url;
            PartnerProfileServiceCommunicator communicator = PartnerProfileServiceCommunicator.initialize(activity);
            VideoUploadResponseListener listener = new VideoUploadResponseListener(activity);
            // The manager is obtained from the communicator's context, while the listener keeps
            // the activity so it can close it or show an error.
            NetworkManager manager = NetworkManager.getOrCreateInstance(communicator.context);
            manager.executeRequest(Request.Method.POST, "https://api.service.example/v1/add-videos", request, SaveDraftResponseThreeD.class,
                    Boolean.FALSE, Boolean.TRUE, SaveDraftResponseThreeD.class.getSimpleName(), Boolean.TRUE, listener);
        } catch (Exception e) {
            // If building or queueing the request throws, the loader is hidden here, since no
            // response will arrive to hide it.
            activity.binding.utecLoaderView.dismissUtecLoader(activity);
            e.printStackTrace();
        }
    }

    public VideoUploadClickListener(UploadPartnerVideoActivity activity) {
        this.activity = activity;
    }
}
