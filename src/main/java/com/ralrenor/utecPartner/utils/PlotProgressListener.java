/*
 * Sets a progress bar from a plot and house details response. Rentable-section properties are
 * measured against a fixed target based on plot shape. Other properties are measured against the
 * combined plot and home checklist length. Any exception leaves the bar as it was.
 */
package com.ralrenor.utecPartner.utils;

import android.widget.ProgressBar;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designLibraryServiceObjects.responseObjects.GetPlotHouseDetailsResponse;

import java.util.Collections;

public final class PlotProgressListener implements NetworkManagerListener {
    public final ProgressBar progressBar;

    public PlotProgressListener(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }
    @Override
    public final void onResponse(RestResponse response) {
        try {
        // Any exception, including a null response, payload or plotShape, falls to the catch
        // below, which does nothing.
        if (response.getStatus().equalsIgnoreCase("success")) {
            GetPlotHouseDetailsResponse plotHouseResponse = (GetPlotHouseDetailsResponse) response;
            Integer maxVal = 0;
            Integer currentVal = 0;
            // In this branch the target is 5 for a rectangular plot and 3 for any other shape. If
            // the plot list is null, the max stays 0 and the progress is 0.
            if (plotHouseResponse.getPayload().isRentAnySectionOfProperty()) {

                if (plotHouseResponse.getPayload().getPlot() != null) {

                        if (plotHouseResponse.getPayload().getPlotShape().equalsIgnoreCase("rectangular"))
                            maxVal = 5;
                        else
                            maxVal = 3;
                    }
                    currentVal = plotHouseResponse.getPayload().getPlot() != null ? Collections.frequency(plotHouseResponse.getPayload().getPlot(), Boolean.TRUE) : 0;

                    progressBar.setMax(maxVal);
                    progressBar.setProgress(currentVal);

            } else {
                maxVal = plotHouseResponse.getPayload().getPlot() != null ? plotHouseResponse.getPayload().getPlot().size() : 0;


                currentVal = plotHouseResponse.getPayload().getHome() != null ? plotHouseResponse.getPayload().getHome().size() : 0;

                progressBar.setMax(Integer.valueOf(maxVal + currentVal));
                currentVal = (plotHouseResponse.getPayload().getPlot() != null ? Collections.frequency(plotHouseResponse.getPayload().getPlot(), true) : 0) +
                        (plotHouseResponse.getPayload().getHome() != null ? Collections.frequency(plotHouseResponse.getPayload().getHome(), true) : 0);

                progressBar.setProgress(currentVal);
            }
        }
        } catch (Exception e) {

        }
    }
}
