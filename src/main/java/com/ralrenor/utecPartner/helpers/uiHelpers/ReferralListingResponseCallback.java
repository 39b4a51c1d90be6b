/*
 * Applies one page of referral records to ReferralHelper's paging state: offset, records,
 * pageNumber, allLoaded and isLoading. It then notifies the helper's own listener and, on failure,
 * shows an error message through the helper's context.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.data.ReferralListingData;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.ReferralListingResponse;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.Objects;

public final class ReferralListingResponseCallback implements NetworkManagerListener {
    public final ReferralHelper referralHelper;

    @Override
    public final void onResponse(RestResponse restResponse) {
        ReferralHelper helper = referralHelper;
        Objects.requireNonNull(helper);
        boolean loading = false;
        // A null reply is reported as NETWORK_ERROR with the default error message. The first
        // argument to onDataFetched is true on every branch, so the error argument carries the
        // outcome.
        if (restResponse != null) {
            // Unlike the search callbacks, the status match here ignores case. The server's own
            // message is passed to showStatusToast.
            if (!"success".equalsIgnoreCase(restResponse.getStatus())) {
                helper.listener.onDataFetched(true, ErrorTypes.NETWORK_ERROR);
                AndroidDesignHelper.showStatusToast(helper.context, restResponse.getMessage(), 3);
            } else {
                ReferralListingResponse referralListingResponse = (ReferralListingResponse) restResponse;
                ReferralListingData referralListingData = referralListingResponse.getData();
                if (referralListingData != null) {
                    if (referralListingResponse.getData() != null) {
                        helper.isLoading = loading;
                        if (referralListingResponse.getData().getRecords() != null && !referralListingResponse.getData().getRecords().isEmpty()) {
                            // Example: with 10 records held and a page of 10 arriving, offset and
                            // records both reach 20 and pageNumber goes up by one. If
                            // getTotalCount is 20, allLoaded becomes true.
                            helper.offset += referralListingResponse.getData().getRecords().size();
                            helper.records.addAll(referralListingResponse.getData().getRecords());
                            helper.pageNumber += 1;
                            // The listener is notified before allLoaded is recomputed, so at this
                            // point it still sees the previous value.
                            helper.listener.onDataFetched(true, null);
                            // Equality, not greater-or-equal, decides completion, so it depends on
                            // records holding exactly the server's count.
                            boolean allLoaded = referralListingResponse.getData().getTotalCount() == helper.records.size();
                            helper.allLoaded = allLoaded;
                            helper.notifyDataChanged();
                        } else {
                            // An empty or missing page ends paging by setting allLoaded and
                            // reports DATA_FETCH_ERROR.
                            helper.allLoaded = true;
                            helper.listener.onDataFetched(true, ErrorTypes.DATA_FETCH_ERROR);
                        }
                    }
                } else {
                    helper.listener.onDataFetched(true, ErrorTypes.NETWORK_ERROR);
                    helper.allLoaded = true;
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(helper.context, R.string.common_default_error_message, helper.context, 3);
                }
            }
        } else {
            helper.listener.onDataFetched(true, ErrorTypes.NETWORK_ERROR);
            com.android.tools.r8.AppHelpers.showRequestPromoMessage(helper.context, R.string.common_default_error_message, helper.context, 3);
        }
    }

    public ReferralListingResponseCallback(ReferralHelper referralHelper) {
        this.referralHelper = referralHelper;
    }
}
