/*
 * Handles the design-element list reply for the style search screen. On a success status it
 * appends each type group's data to the activity's shared designElements list, refreshes the
 * staggered adapter and switches between the recycler and the empty view. Non-success replies and
 * null or empty result lists leave the screen as it is.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementListResponse;

import java.util.List;

public final class DesignElementListListener implements NetworkManagerListener {
  public final StyleSearchTextActivity activity;

  public DesignElementListListener(StyleSearchTextActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onResponse(RestResponse response) {
    if ("success".equals(response.getStatus())) {
      GetDesignElementListResponse getDesignElementListResponse = (GetDesignElementListResponse) response;
      List<DesignElementTypeList> list = getDesignElementListResponse.getResult();
      if (list != null && list.size() != 0) {
        boolean current = false;
        for (DesignElementTypeList designTypeEl : list) {
          // Recomputed for every group, including groups skipped for null data, so after the loop
          // it tells whether the list was empty just before the last group was handled.
          current = activity.designElements.size() == 0;
          if (designTypeEl.getData() == null) {
            continue;
          }
          // Items are appended, never replaced, so items added by earlier replies stay in the
          // list.
          activity.designElements.addAll(designTypeEl.getData());
          if (!designTypeEl.getData().isEmpty()) {
            // isLoading is cleared only when a group brought at least one item; groups with empty
            // data leave it unchanged.
            activity.isLoading = false;
          }
        }
        if (activity.designElements.size() > 0) {
          activity.staggeredViewAdapter.notifyDataSetChanged();
          activity.recyclerView.setVisibility(View.VISIBLE);
          activity.emptyView.setVisibility(View.GONE);
          // The entry animation and layout animation run only when the list was empty before the
          // last group was handled.
          if (current) {
            activity.recyclerView.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.item_animation));
            activity.recyclerView.scheduleLayoutAnimation();
          }
        } else {
          // Reached when every group had null or empty data and nothing had been loaded before.
          activity.recyclerView.setVisibility(View.GONE);
          activity.emptyView.setVisibility(View.VISIBLE);
        }
      }
    }
  }
}
