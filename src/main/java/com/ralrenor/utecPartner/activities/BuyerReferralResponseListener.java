/*
 * Follows up a referral-code lookup in ScanBuyerQrOrMobile. When the looked-up user has a mobile
 * number and a non-empty type other than "IHB", it starts a buyer search by that mobile number and
 * hands the reply to ScanBuyerSearchResponseListener. A missing user, a missing field or an "IHB"
 * type shows the no-buyer state. A failed status or no network shows an error message instead.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.BuyerSearchRefferalCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.buyerRefferalServiceObject.requestObject.BuyerSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.data.ReferralCodeDetailData;
import com.ralrenor.utecPartner.serviceObjects.referralServiceObject.responseObject.ReferralCodeDetailResponse;

public final class BuyerReferralResponseListener implements NetworkManagerListener {
   public final ScanBuyerQrOrMobile activity;

   public BuyerReferralResponseListener(ScanBuyerQrOrMobile activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(RestResponse response) {
      activity.showGenericError();
      // Unlike some other listeners, this status check is null-safe and case-insensitive.
      if(response != null && response.getStatus() != null && "success".equalsIgnoreCase(response.getStatus())) {
         ReferralCodeDetailData data = ((ReferralCodeDetailResponse)response).getData();
         if(data != null && data.getUser_type() != null && data.getMobile_number() != null) {
            String userType = data.getUser_type();
            // Null was already ruled out above, so isEmpty only rejects the empty string here.
            // "IHB" users are treated the same as no buyer found.
            if(!userType.equals("IHB") && !TextUtils.isEmpty(userType)) {
               String mobileNumber = data.getMobile_number();
               BuyerSearchRequest request = new BuyerSearchRequest();
               // No app id is sent, so the search is keyed only by the "mobile_number" field and
               // its value.
               request.setAppId((Long) null);
               request.setSearch_by("mobile_number");
               request.setSearch_value(mobileNumber);
               // Without a connection no request is sent, and the no-internet message is shown
               // instead.
               if(NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
                  try {
                     // The verifying loader is shown through runOnUiThread so the UI change
                     // happens on the UI thread. Only then does the search request start.
                     activity.runOnUiThread(new ShowVerifyingLoaderRunnable(activity));
                     BuyerSearchRefferalCommunicator.initInstance(activity).fetchPartnerDetails(request, new ScanBuyerSearchResponseListener(activity));
                  } catch (Exception e) {
                     activity.showGenericError();
                  }
               } else {
                  activity.showErrorMessage(activity.getString(R.string.common_no_internet_message));
               }
            } else {
               activity.showNoBuyerFound();
            }
         } else {
            activity.showNoBuyerFound();
         }
      } else {
         activity.showErrorMessage(activity.getString(R.string.f_something_went_wrong));
      }
   }
}
