/*
 * Updates EventDetailsActivity after a request to mark interest in an event. On "success" it
 * computes the new interested count into the activity's lastClickTime, sets positionChanged and
 * shows the count text with a filled star. Any other status shows the default error toast. The
 * returned result is read but not used.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.responseObjects.StyleLikeResponse;

public final class EventInterestResponseListener implements NetworkManagerListener {
   public final EventDetailsActivity activity;

   public EventInterestResponseListener(EventDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResponse(RestResponse response) {
      if("success".equals(response.getStatus())) {
         ((StyleLikeResponse)response).getResult();
         // Count rules: a missing detail gives 1, and a missing interest status gives count + 1.
         // If the user was already interested, the count stays the same; if not, it becomes count
         // + 1. For example, a count of 7 becomes 8, unless the status was already true, in which
         // case it stays 7.
         if(activity.eventDetail == null || activity.eventDetail.getIsInterestedStatus() == null) {
            if(activity.eventDetail != null) {
               activity.lastClickTime = activity.eventDetail.getInterestCount() + 1L;
            } else {
               activity.lastClickTime = 1L;
            }
         } else if(activity.eventDetail.getIsInterestedStatus()) {
            activity.lastClickTime = activity.eventDetail.getInterestCount();
         } else {
            activity.lastClickTime = activity.eventDetail.getInterestCount() + 1L;
         }

         activity.positionChanged = true;
         // The label is built from the computed value, e.g. "8 people interested".
         activity.interestedCountText.setText(AppHelpers.createStringBuilder("").append(activity.lastClickTime).append(" people interested").toString());
         activity.interestedText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_star_orange_filled, 0, 0, 0);
      } else {
         AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
      }

   }
}
