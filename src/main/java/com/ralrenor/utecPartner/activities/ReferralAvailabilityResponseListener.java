/*
 * Marks which of RefernewActivity's referral services are available, using a service reply, and
 * redraws them. The loader is dismissed first, whatever the reply. A successful reply is matched
 * to the services by id to set isServiceAvailable, and then bindServices redraws the list. Any
 * exception in this work is printed and swallowed, and bindServices is skipped if the exception
 * comes before it.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.api.modal.Payload;
import com.ralrenor.utecPartner.api.modal.ServiceResponse;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.bundleServiceCommunicatorObjects.data.ServiceReferralList;

import kotlin.text.StringsKt;

public final class ReferralAvailabilityResponseListener implements NetworkManagerListener<String> {

    public final RefernewActivity activity;

    public ReferralAvailabilityResponseListener(RefernewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        activity.binding.utecLoaderView.dismissUtecLoader(this.activity);
        try {
            // The status is compared ignoring case, so "SUCCESS" also counts.
            if (StringsKt.equals(response.getStatus(), "success", true)) {
                ServiceResponse serviceResponse = (ServiceResponse) response;
                // An empty payload leaves every availability flag as it was, but bindServices
                // still runs.
                if(!serviceResponse.getPayload().isEmpty()){
                    for(ServiceReferralList serviceReferralList:activity.services){
                        for(Payload payload:serviceResponse.getPayload()){
                            if(payload.getServiceId() !=null && payload.getServiceId() == serviceReferralList.id){
                                // True only when isAvailable is 1; null or any other value gives
                                // false. When several payloads share an id, the last one wins.
                                serviceReferralList.isServiceAvailable = payload.isAvailable() !=null && payload.isAvailable() == 1;
                            }
                        }
                    }
                }
                activity.bindServices();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
