/*
 * Loads the partner's offered services from the reply into the activity and turns every null
 * selection flag into false. It then rebuilds the list through setupOldRecyclerView and enables
 * submit only if at least one service came back selected. The loader is dismissed before the
 * status is even read. A status other than "success" shows the default error toast. Any exception,
 * such as a null response or a reply of another class, is reported through
 * AppHelpers.showExpertServiceOfferedMessage instead. A success reply whose result or services
 * list is null changes nothing further.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.partnerProfileObjects.responseObjects.ServiceOfferedResponse;

/**
 * ServicesOfferedResponseListener is a {@link NetworkManagerListener} implemented object to
 * process services offered service response, it takes {@code RestResponse } as its parameter
 */

public final class ServicesOfferedResponseListener implements NetworkManagerListener {

    public final ExpertServiceOfferedActivityNew serviceOfferedActivity;

    public ServicesOfferedResponseListener(ExpertServiceOfferedActivityNew activity) {
        this.serviceOfferedActivity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        try {
            // Dismissing first closes the loader whatever the outcome, including when getStatus
            // throws on a null response.
            serviceOfferedActivity.loaderView.dismissUtecLoader(serviceOfferedActivity);
            if ("success".equals(response.getStatus())) {
                ServiceOfferedResponse serviceOfferedResponse = (ServiceOfferedResponse) response;

                if ((serviceOfferedResponse != null) && (serviceOfferedResponse.getResult() != null)
                        && (serviceOfferedResponse.getResult().getServicesOffered() != null)) {

                    // The activity's selectedServicesList is replaced, not merged, by the list
                    // from the reply; the loop below edits the entries through this field.
                    serviceOfferedActivity.selectedServicesList =
                            serviceOfferedResponse.getResult().getServicesOffered();

                    boolean isAnyServiceSelected = false;

                    for (int currenLoopIndex = 0; currenLoopIndex < serviceOfferedActivity
                            .selectedServicesList
                            .size(); currenLoopIndex++) {

                        // A null flag is set to false so later readers can unbox it without a
                        // check, and it counts as unselected. Example: flags [null, false, true]
                        // become [false, false, true], and isAnyServiceSelected ends true.
                        if (serviceOfferedActivity.selectedServicesList.get(currenLoopIndex)
                                .getIsSelected() == null) {
                            serviceOfferedActivity.selectedServicesList.get(currenLoopIndex).setIsSelected(false);
                        } else {
                            if (serviceOfferedActivity.selectedServicesList.get(currenLoopIndex)
                                    .getIsSelected()) {
                                isAnyServiceSelected = true;
                            }
                        }
                    }

                    // The list is rebuilt only after normalisation, so it sees no null flags.
                    serviceOfferedActivity.setupOldRecyclerView();

                    // Submit is enabled only when at least one service came back already selected.
                    if (isAnyServiceSelected) {
                        serviceOfferedActivity.setSubmitEnabled(true);
                    } else {
                        serviceOfferedActivity.setSubmitEnabled(false);
                    }
                }
            } else {
                serviceOfferedActivity.loaderView.dismissUtecLoader(serviceOfferedActivity);
                AndroidDesignHelper.showStatusToast(serviceOfferedActivity.getApplicationContext(),
                        serviceOfferedActivity.getResources().getString(R.string.common_default_error_message),
                        3);
            }
        } catch (Exception exp) {
            serviceOfferedActivity.loaderView.dismissUtecLoader(serviceOfferedActivity);
            AppHelpers.showExpertServiceOfferedMessage(serviceOfferedActivity, R.string.common_default_error_message,
                    serviceOfferedActivity.getApplicationContext(), 3);
        }
    }
}
