/*
 * Handles the estimate reply for the stage tab. It hides the loader, then, on a "success" status,
 * shows the first phase of the estimate through a new RootAdapter on the fragment's list. A
 * non-success status, or a result without data or a phase list, shows an error toast. An empty
 * phase list leaves the list empty and shows no message.
 */
package com.ralrenor.utecPartner.detailedestimation;

import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DetaileEstimateDataModel;
import com.ralrenor.utecPartner.models.Phase;
import com.ralrenor.utecPartner.multilevelexppandablelist.RootAdapter;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.DetailEstimateResponse;

public final class StageEstimateCallback implements NetworkManagerListener {
    public final StageEstimationFragment fragment;

    public StageEstimateCallback(StageEstimationFragment stageEstimationFragment) {
        this.fragment = stageEstimationFragment;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        // Dismissed before anything else, so the loader goes away whatever the outcome.
        this.fragment.loaderView.dismissUtecLoader(this.fragment.getActivity());
        if ("success".equals(restResponse.getStatus())) {
            // The cast assumes that a successful reply to this request is a
            // DetailEstimateResponse.
            DetailEstimateResponse detailEstimateResponse = (DetailEstimateResponse) restResponse;
            if (detailEstimateResponse.getResult() != null) {
                DetaileEstimateDataModel result = detailEstimateResponse.getResult();
                if (result == null || result.getData() == null || result.getData().getPhase() == null) {
                    AndroidDesignHelper.showLongToast(this.fragment.getActivity().getApplicationContext(), "Something went wrong!");
                } else if (!result.getData().getPhase().isEmpty()) {
                    // Index 0 is the stage phase, while the material tab reads index 1 of the same
                    // kind of reply; phase is set before the adapter so the group listeners read
                    // matching data.
                    this.fragment.phase = result.getData().getPhase().get(0);
                    this.fragment.adapter = new RootAdapter(this.fragment.getActivity(), this.fragment.phase, this.fragment.groupClickListener, this.fragment.childClickListener, this.fragment.listView);
                    this.fragment.listView.setAdapter(this.fragment.adapter);
                    if (result.getData().getPhase().size() > 1) {
                        Phase phase = result.getData().getPhase().get(1);
                    }
                }
            }
        } else {
            AndroidDesignHelper.showLongToast(this.fragment.getActivity().getApplicationContext(), "Something went wrong!");
        }
    }
}
