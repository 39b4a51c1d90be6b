/*
 * Handles a page of team service requests for ServiceRequestFragment. It appends the returned
 * details to the fragment's requests, advances offset by pageSize and refreshes the adapter. When
 * the accumulated list is still empty, it shows the empty layout with a message chosen from the
 * first entry of the filter list given at construction. A missing result or missing details ends
 * paging, and a missing result also shows an error message. A non-success status changes nothing
 * except the loading flag, which is cleared on every path that returns normally.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamServiceRequestObject.responseObjects.TeamServiceRequestInformationResponse;

import java.util.List;
import java.util.Objects;

public final class ServiceRequestInfoListener implements NetworkManagerListener {

    public final ServiceRequestFragment fragment;
    /**
     * Filter keys whose first entry chooses the empty-state message; null leaves the message as it
     * is.
     */
    public final List list;

    @Override
    public final void onResponse(RestResponse restResponse) {

        List<String> list = this.list;
        Objects.requireNonNull(fragment);
        if ("success".equals(restResponse.getStatus())) {
            TeamServiceRequestInformationResponse teamServiceRequestInformationResponse = (TeamServiceRequestInformationResponse) restResponse;
            if (teamServiceRequestInformationResponse.getResult() != null) {
                if (teamServiceRequestInformationResponse.getResult().getServiceDetails() != null) {
                    if (teamServiceRequestInformationResponse.getResult().getServiceDetails() != null) {
                        fragment.requests.addAll(teamServiceRequestInformationResponse.getResult().getServiceDetails());
                        if (fragment.requests.isEmpty()) {
                            fragment.emptyLayout.setVisibility(View.VISIBLE);
                            // A null list leaves the message untouched, and an empty list shows
                            // the generic no-result text. A first entry other than the five known
                            // keys also leaves the message untouched.
                            if (list != null) {
                                if (!list.isEmpty()) {
                                    if (list.get(0).equals("visualization")) {
                                        com.android.tools.r8.AppHelpers.setServiceRequestText(fragment, R.string.sr_no_design_empty_msg, fragment.resultMessageText);
                                    } else if (list.get(0).equals("advisoryService")) {
                                        com.android.tools.r8.AppHelpers.setServiceRequestText(fragment, R.string.sr_consultancy_service_empty_msg, fragment.resultMessageText);
                                    } else if (list.get(0).equals("detailEstimate")) {
                                        com.android.tools.r8.AppHelpers.setServiceRequestText(fragment, R.string.sr_detailed_estimate_empty_msg, fragment.resultMessageText);
                                    } else if (list.get(0).equals("financialService")) {
                                        com.android.tools.r8.AppHelpers.setServiceRequestText(fragment, R.string.sr_financial_assistance_empty_msg, fragment.resultMessageText);
                                    } else if (list.get(0).equals("askTheExpert")) {
                                        com.android.tools.r8.AppHelpers.setServiceRequestText(fragment, R.string.sr_ask_the_expert_empty_msg, fragment.resultMessageText);
                                    }
                                } else {
                                    com.android.tools.r8.AppHelpers.setServiceRequestText(fragment, R.string.sr_no_result_found, fragment.resultMessageText);
                                }
                            }
                        } else {
                            fragment.emptyLayout.setVisibility(View.GONE);
                        }
                        // Offset moves on even when the page came back empty, because it is
                        // updated before isLastPage is decided.
                        fragment.offset = com.android.tools.r8.AppHelpers.addIntegers(fragment.pageSize, fragment.offset);
                        fragment.teamServiceRequestAdapter.notifyDataSetChanged();
                        // Paging stops only when this page came back empty. For example, with 10
                        // requests already shown and an empty page, the empty layout stays hidden
                        // but isLastPage becomes true.
                        fragment.isLastPage = teamServiceRequestInformationResponse.getResult() != null && teamServiceRequestInformationResponse.getResult().getServiceDetails().isEmpty();
                    } else {
                        fragment.isLastPage = true;
                    }
                } else {
                    fragment.isLastPage = true;
                }
            } else {
                fragment.isLastPage = true;
                AndroidDesignHelper.showMessage(fragment.getActivity(), "Something went wrong!", 3);
            }
        }
        // Cleared on a non-success status too, and on that path offset and isLastPage are left
        // unchanged.
        fragment.isLoading = false;
    }

    public ServiceRequestInfoListener(ServiceRequestFragment requestFragment, List list) {
        this.fragment = requestFragment;
        this.list = list;
    }
}
