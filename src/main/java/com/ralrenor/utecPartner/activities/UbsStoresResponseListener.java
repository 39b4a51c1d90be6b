/*
 * Handles a page of UBS stores for the VR-store scheduling screen. On success with a result, it
 * appends the stores to the activity's list and, for a first "VR demo" page, adds a decide-later
 * entry at the top. It then switches between the list and empty views, advances the offset by 10
 * and refreshes the adapter. A missing result shows the empty view and an error toast.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

import android.view.View;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetUBSStoresVRResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryUBSVRData;

import java.util.Objects;

public final class UbsStoresResponseListener implements NetworkManagerListener {
    public final ScheduleUbsStoreVrActivity activity;

    public UbsStoresResponseListener(ScheduleUbsStoreVrActivity scheduleUbsStoreVrActivity) {
        this.activity = scheduleUbsStoreVrActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if ("success".equals(restResponse.getStatus())) {
            GetUBSStoresVRResponse storesResponse = (GetUBSStoresVRResponse) restResponse;
            if (storesResponse.getResult() != null) {
                // Read before appending, so the placeholder is added only when the list was empty
                // beforehand.
                boolean firstPage = activity.stores.isEmpty();
                activity.stores.addAll(storesResponse.getResult().getData());
                // A VR demo booking also offers a placeholder entry to pick the slot later
                if (firstPage && !TextUtils.isEmpty(activity.planType) && activity.planType.equalsIgnoreCase("VR demo")) {
                    QueryUBSVRData data = new QueryUBSVRData();
                    data.setAddress(activity.getResources().getString(R.string.str_book_slot));
                    data.setResourcePath("");
                    data.setName(activity.getResources().getString(R.string.str_decide_later));
                    activity.stores.add(0, data);
                }
                // For a "VR demo" booking the placeholder is added with the first page, so the list
                // is never empty and the empty view only appears for other service types.
                if (activity.stores.isEmpty()) {
                    activity.hasStores = true;
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.storesRecyclerView.setVisibility(View.GONE);
                } else {
                    activity.storesRecyclerView.setVisibility(View.VISIBLE);
                    activity.emptyView.setVisibility(View.GONE);
                }
                // The offset grows by 10 on each successful page; for example, 0 becomes 10, then
                // 20.
                activity.storeOffset = AppHelpers.addIntegers(10, activity.storeOffset);
                activity.storesAdapter.notifyDataSetChanged();
                // hasStores ends up true exactly when the list is empty, overwriting the value set
                // in the branch above.
                activity.hasStores = activity.stores.isEmpty();
            } else {
                activity.emptyView.setVisibility(View.VISIBLE);
                activity.storesRecyclerView.setVisibility(View.GONE);
                activity.hasStores = true;
                AndroidDesignHelper.showToast(activity.getApplicationContext(),
                        activity.getResources().getString(R.string.common_default_error_message), 3);
            }
        }
        // Runs for every status, so a failed request still clears the fetching flag and dismisses
        // the loader.
        activity.isFetchingStores = false;
        activity.loaderView.dismissUtecLoader(activity);
    }
}
