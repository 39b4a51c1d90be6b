/*
 * Fills the plot section of a HomePlanEntryDetailActivity from a plot address reply. Every reply
 * first dismisses the loader, shows the info layout, and hides the update-location and
 * service-check layouts. On "success", the plot area and width select matching spinner entries,
 * and the non-empty address parts are joined with ", " into plotAddressText. After that,
 * secondaryPlanDetails is updated. A non-success reply, or any exception while reading the reply,
 * shows the no-internet toast. Exceptions outside that inner block are dropped silently.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Dimensions;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetPlotAddressResponse;
import com.ralrenor.utecPartner.values.RegulatoryConstants;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PlotAddressListener implements NetworkManagerListener {
    public final HomePlanEntryDetailActivity activity;
@Override
public void onResponse(final RestResponse response) {
    activity.loaderView.dismissUtecLoader(activity);
    activity.infoLayout.setVisibility(View.VISIBLE);
    activity.updateLocationLayout.setVisibility(View.GONE);
    activity.serviceCheckLayout.setVisibility(View.GONE);

    try {
        if ("success".equals(response.getStatus())) {
            final GetPlotAddressResponse plotAddressResponse = (GetPlotAddressResponse) response;
            try {
                final String plotDimensions = plotAddressResponse.getResult().getPlotArea();
                final String plotWidth = plotAddressResponse.getResult().getPlotWidth();
                final String plotNumber = plotAddressResponse.getResult().getPlotNumber();
                final String address = plotAddressResponse.getResult().getStreetAddress();
                final String city = plotAddressResponse.getResult().getCity();
                final String pin = plotAddressResponse.getResult().getPin();
                final String landmark = plotAddressResponse.getResult().getLandmark();

                // Dimensions.getPlotDimensionIndex maps the area string to a spinner position; a
                // negative result leaves the current selection.
                int index = Dimensions.getPlotDimensionIndex(plotDimensions);
                if (index > -1) {

                    activity.areaSpinner.setSelection(index);
                    activity.areaUnitAdapter.notifyDataSetChanged();
                }

                if (plotWidth != null) {
                    // The width must equal one of the RegulatoryConstants.getDIMENSIONS() entries
                    // exactly, since indexOf compares with equals; a null width skips the lookup.
                    List<String> dim = Arrays.asList(RegulatoryConstants.getDIMENSIONS());
                    int width = dim.indexOf(plotWidth);
                    if (width > -1) {

                        activity.widthSpinner.setSelection(width);
                        activity.widthUnitAdapter.notifyDataSetChanged();
                    }
                }

                // When all five parts are empty, the layouts are set as at the top again, and
                // plotAddressText and secondaryPlanDetails are left untouched.
                if (TextUtils.isEmpty(plotNumber) && TextUtils.isEmpty(address)
                        && TextUtils.isEmpty(city) && TextUtils.isEmpty(pin)
                        && TextUtils.isEmpty(landmark)) {

                    activity.serviceCheckLayout.setVisibility(View.GONE);
                    activity.infoLayout.setVisibility(View.VISIBLE);
                    activity.updateLocationLayout.setVisibility(View.GONE);
                } else {

                    List<String> fields = new ArrayList<>();

                    if (!TextUtils.isEmpty(plotNumber)) {
                        fields.add(plotNumber);
                    }
                    if (!TextUtils.isEmpty(address)) {
                        fields.add(address.trim());
                    }
                    if (!TextUtils.isEmpty(city)) {
                        fields.add(city);
                    }
                    // A pin that parses to 0 is left out. A pin that is not a number throws
                    // NumberFormatException, which the inner catch turns into the no-internet
                    // toast.
                    if (!TextUtils.isEmpty(pin) && 0 != Long.parseLong(pin)) {
                        fields.add(pin);
                    }
                    if (!TextUtils.isEmpty(landmark)) {
                        fields.add(landmark.trim());
                    }

                    // Plot number "12", address " Main Rd " and city "Pune" give "12, Main Rd,
                    // Pune". Only the address and landmark are trimmed.
                    activity.plotAddressText.setText(TextUtils.join(", ", fields));

                    // The plot number and address are saved from the on-screen fields; the address
                    // field holds the reply address set above.
                    activity.secondaryPlanDetails.setPlotNumber(activity.plotAreaEdit.getText().toString());
                    activity.secondaryPlanDetails.setPlotAddress(activity.plotAddressText.getText().toString());
                }
            } catch (Exception ex) {

                AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_no_internet_message), 3);

            }
        } else {

            AndroidDesignHelper.showStatusToast(activity.getApplicationContext(), activity.getResources().getString(R.string.common_no_internet_message), 3);

        }


    } catch (Exception ex) {

        ex.toString();

    }
}
public PlotAddressListener(final HomePlanEntryDetailActivity activity) {
    this.activity = activity;
}
}
