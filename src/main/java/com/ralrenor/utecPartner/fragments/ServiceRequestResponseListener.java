/*
 * Appends one page of service requests to the fragment's list and updates the paging and
 * empty-state views. A success reply adds its service details, advances offset by pageSize,
 * refreshes the adapter and sets isLastPage; the first such page also decides whether the
 * consultancy toggle is shown. When the list is still empty, the message depends on the first
 * requested service type. isLoading is cleared after every reply.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.serviceRequestObjects.responseObjects.ServiceRequestInformationResponse;

import java.util.List;
import java.util.Objects;

public final class ServiceRequestResponseListener implements NetworkManagerListener {
    public final MyWorkFragment fragment;
    /**
     * Requested service types; only the first entry is read, cast to String.
     */
    public final List serviceTypes;

    public ServiceRequestResponseListener(MyWorkFragment myWorkFragment, List list) {
        this.fragment = myWorkFragment;
        this.serviceTypes = list;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(fragment);
        // A null or non-success reply skips straight to clearing isLoading.
        if (restResponse != null && "success".equals(restResponse.getStatus())) {
            try {
                ServiceRequestInformationResponse serviceRequestInformationResponse = (ServiceRequestInformationResponse) restResponse;
                // A null result ends paging and shows a toast; a result with null service details
                // changes nothing.
                if (serviceRequestInformationResponse.getResult() == null) {
                    fragment.isLastPage = true;
                    AndroidDesignHelper.showStatusToast(fragment.getActivity(), "Something went wrong!", 3);
                } else if (serviceRequestInformationResponse.getResult().getServiceDetails() != null) {
                    if (serviceRequestInformationResponse.getResult().getServiceDetails() != null) {
                        fragment.requests.addAll(serviceRequestInformationResponse.getResult().getServiceDetails());
                    }
                    // redirectPending works as a run-once flag, so the toggle's visibility follows
                    // only the first page that has service details.
                    if (!fragment.redirectPending) {
                        if (serviceRequestInformationResponse.getResult().getIsHavingadvisoryService()) {
                            fragment.consultancyServiceToggle.setVisibility(View.VISIBLE);
                        } else {
                            fragment.consultancyServiceToggle.setVisibility(View.GONE);
                        }
                        fragment.redirectPending = true;
                    }
                    // For example, serviceTypes ["visualization"] shows the no-plans text. An
                    // unknown key or a null list leaves the message as it was, and an empty list
                    // shows the no-result text only while the fragment is attached.
                    if (fragment.requests.isEmpty()) {
                        fragment.emptyLayout.setVisibility(View.VISIBLE);
                        if (serviceTypes != null) {
                            if (!serviceTypes.isEmpty()) {
                                // A non-String first entry throws ClassCastException, which is
                                // handled below by showing the empty layout.
                                if (((String) serviceTypes.get(0)).equals("visualization")) {
                                    fragment.resultMsgText.setText(fragment.getResources().getString(R.string.sr_no_plans_empty_msg));
                                } else if (((String) serviceTypes.get(0)).equals("advisoryService")) {
                                    fragment.resultMsgText.setText(fragment.getResources().getString(R.string.sr_consultancy_service_empty_msg));
                                } else if (((String) serviceTypes.get(0)).equals("detailEstimate")) {
                                    fragment.resultMsgText.setText(fragment.getResources().getString(R.string.sr_detailed_estimate_empty_msg));
                                } else if (((String) serviceTypes.get(0)).equals("financialService")) {
                                    fragment.resultMsgText.setText(fragment.getResources().getString(R.string.sr_financial_assistance_empty_msg));
                                } else if (((String) serviceTypes.get(0)).equals("askTheExpert")) {
                                    fragment.resultMsgText.setText(fragment.getResources().getString(R.string.sr_ask_the_expert_empty_msg));
                                } else if (((String) serviceTypes.get(0)).equals("consultancyServices")) {
                                    fragment.resultMsgText.setText(fragment.getResources().getString(R.string.sr_no_result_found));
                                }
                            } else if (fragment.getActivity() != null && fragment.isAdded()) {
                                fragment.resultMsgText.setText(fragment.getResources().getString(R.string.sr_no_result_found));
                            }
                        }
                    } else {
                        fragment.emptyLayout.setVisibility(View.GONE);
                    }
                    // Offset grows by pageSize per page, e.g. 0, 10, 20 with a size of 10;
                    // isLastPage then becomes true exactly when this page's service details list
                    // was empty.
                    fragment.offset = fragment.offset + fragment.pageSize;
                    fragment.listAdapter.notifyDataSetChanged();
                    // Paging ends when a page returns an empty serviceTypes.
                    fragment.isLastPage = !(serviceRequestInformationResponse.getResult() == null || !serviceRequestInformationResponse.getResult().getServiceDetails().isEmpty());
                }
            } catch (Exception e) {
                // Any exception while handling the result shows the empty layout.
                fragment.emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        fragment.isLoading = false;
    }
}
