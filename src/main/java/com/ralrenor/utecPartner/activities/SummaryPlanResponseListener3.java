/*
 * Network callback that holds the file and file name of one plan request and passes them, together
 * with the response, to the summary plan activity's handlePlanResponse.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.io.File;

public final class SummaryPlanResponseListener3 implements NetworkManagerListener {
    /**
     * Captured at construction so that each response is handled with the file it belongs to.
     */
    public final File file;
    public final String fileName;
    public final SummaryPlanDetailActivityNew activity;

    public SummaryPlanResponseListener3(SummaryPlanDetailActivityNew activity, File file, String fileName) {
        this.activity = activity;
        this.file = file;
        this.fileName = fileName;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        this.activity.handlePlanResponse(restResponse, this.file, this.fileName);
    }
}
