/*
 * Network reply handler that keeps the target file and its name from the time the request was
 * made. It forwards them with the response to the activity's handlePlanResponse, which does all
 * the work.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.io.File;

public final class SummaryPlanFileListener implements NetworkManagerListener {
    public final SummaryPlanDetailActivityNew activity;
    /**
     * Final, so each reply stays paired with the file this listener was created for.
     */
    public final File file;
    public final String fileName;

    public SummaryPlanFileListener(SummaryPlanDetailActivityNew activity, File file, String fileName) {
        this.activity = activity;
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.handlePlanResponse(response, file, fileName);
    }
}
