/*
 * Applies per-type favourite counts from the server to the expert categories of
 * FavouriteExpertsActivity. A successful reply first becomes a fresh type-to-count map on the
 * activity. Each entry of the activity's experts list then takes its count from that map, and the
 * adapter is told to redraw. A non-success status only shows the default error toast, and a
 * success without a result changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.Experts;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetExpertsCountResponse;

import java.util.HashMap;
import java.util.List;

public final class FavouriteExpertsCountListener implements NetworkManagerListener {
    public final FavouriteExpertsActivity activity;

    public FavouriteExpertsCountListener(FavouriteExpertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetExpertsCountResponse getExpertsCountResponse = (GetExpertsCountResponse) response;
            if (getExpertsCountResponse.getResult() != null) {
                List<Experts> countData = getExpertsCountResponse.getResult();
                // The map is rebuilt on each reply, so types missing from this reply lose their
                // old counts. Entries with a null type are skipped, a null count is stored as 0,
                // and when a type repeats the last entry wins.
                this.activity.expertIndexMap = new HashMap<>();
                for (int i = 0; i < countData.size(); i++) {
                    if (countData.get(i).getFavouriteType() != null) {
                        if (countData.get(i).getCount() != null) {
                            this.activity.expertIndexMap.put(countData.get(i).getFavouriteType(), countData.get(i).getCount());
                        } else {
                            this.activity.expertIndexMap.put(countData.get(i).getFavouriteType(), 0);
                        }
                    }
                }
                // countIndex stays 0. It is the count given to every expert whose type is absent
                // from the map or is not architect, contractor or engineer. Example: a reply of
                // architect 5 and engineer with no count gives architect 5, engineer 0 and
                // contractor 0.
                Integer countIndex = 0;
                for (int i2 = 0; i2 < this.activity.experts.size(); i2++) {
                    // Null types never enter the map, so an expert with a null type fails this
                    // check and never reaches the switch, where a null string would throw.
                    if (this.activity.expertIndexMap.containsKey(this.activity.experts.get(i2).getFavouriteType())) {
                        String favouriteType = this.activity.experts.get(i2).getFavouriteType();
                        switch (favouriteType) {
                            case "architect":
                                this.activity.experts.get(i2).setCount(this.activity.expertIndexMap.get("architect"));
                                break;
                            case "contractor":
                                this.activity.experts.get(i2).setCount(this.activity.expertIndexMap.get("contractor"));
                                break;
                            case "engineer":
                                this.activity.experts.get(i2).setCount(this.activity.expertIndexMap.get("engineer"));
                                break;
                            default:
                                this.activity.experts.get(i2).setCount(countIndex);
                                break;
                        }
                    } else {
                        this.activity.experts.get(i2).setCount(countIndex);
                    }
                }
                this.activity.adapter.notifyDataSetChanged();
                // loading becomes true when the result list is empty and false otherwise.
                this.activity.loading = getExpertsCountResponse.getResult().isEmpty();
                return;
            }
            return;
        }
        AndroidDesignHelper.showToast(
                this.activity.getApplicationContext(),
                this.activity.getResources().getString(R.string.common_default_error_message),
                3
        );
    }
}
