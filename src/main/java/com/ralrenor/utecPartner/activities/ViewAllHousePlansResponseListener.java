package com.ralrenor.utecPartner.activities;

import android.view.View;
import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.PlansResponse;
import com.ralrenor.utecPartner.serviceObjects.housePlansServiceObjects.responseObjects.HousePlanList;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Applies one page of house-plan search results to the list and, for searches with a bedroom
 * count, logs the search criteria.
 */
public final class ViewAllHousePlansResponseListener implements NetworkManagerListener {
    public final ViewAllHousePlansActivityNew activity;
    public final String advanced;
    public final String plotEntrance;
    public final long bedroomCount;
    public final List plotAreas;
    public final String floorCount;

    public ViewAllHousePlansResponseListener(ViewAllHousePlansActivityNew viewAllHousePlansActivityNew, String advanced, String plotEntrance, long bedroomCount, List plotAreas, String floorCount) {
        this.activity = viewAllHousePlansActivityNew;
        this.advanced = advanced;
        this.plotEntrance = plotEntrance;
        this.bedroomCount = bedroomCount;
        this.plotAreas = plotAreas;
        this.floorCount = floorCount;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        ViewAllHousePlansActivityNew viewAllHousePlansActivityNew = this.activity;
        long bedroomCount = this.bedroomCount;
        List list = this.plotAreas;
        // The status is compared ignoring case here. Any other status shows the generic error
        // toast.
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // Analytics are sent only when a bedroom count was chosen; a count of 0 skips both
            // events.
            if (bedroomCount != 0) {
                // Plot areas are joined with commas, e.g. [1000, 1200] gives "1000,1200".
                String join = CharSequenceJoiner.join(",", list);
                // Two maps are built. The string map goes to the Facebook event, while
                // eventProperties holds the bedroom count as a Long for the app's own event.
                HashMap<String, String> hashMap = new HashMap<>();
                HashMap eventProperties = AppHelpers.putPairIntoMap("PlotArea", join, hashMap, "NoOfFloors", floorCount);
                eventProperties.put("NoOfFloors", floorCount);
                hashMap.put("NoOFBedrooms", Long.toString(bedroomCount));
                eventProperties.put("NoOFBedrooms", Long.valueOf(bedroomCount));
                hashMap.put("PlotEntrance", plotEntrance);
                eventProperties.put("PlotEntrance", plotEntrance);
                hashMap.put("Advanced", advanced);
                eventProperties.put("Advanced", advanced);
                BaseApplication.cleverTapApi.pushEvent("Search criteria", eventProperties);
                FacebookUtils.logEvent("Search criteria", hashMap, viewAllHousePlansActivityNew);
            }
            // On the first load both lists are cleared before anything is added, so results from
            // an earlier search are not mixed in.
            if (viewAllHousePlansActivityNew.initialLoad) {
                ArrayList<HousePlanList> displayedPlans = viewAllHousePlansActivityNew.displayedPlans;
                if (displayedPlans != null) {
                    displayedPlans.clear();
                }
                ArrayList<HousePlanList> housePlans = viewAllHousePlansActivityNew.housePlans;
                if (housePlans != null) {
                    housePlans.clear();
                }
            }
            PlansResponse plansResponse = (PlansResponse) restResponse;
            if (plansResponse.getPayload().getResponse() == null || plansResponse.getPayload().getResponse().isEmpty()) {
                // An empty page means there are no more results. The empty view replaces the list
                // only when nothing is displayed yet, so later empty pages keep the rows already
                // loaded.
                viewAllHousePlansActivityNew.resetPaging = true;
                if (plansResponse.getPayload() != null && (plansResponse.getPayload().getResponse() == null || plansResponse.getPayload().getResponse().isEmpty()) && viewAllHousePlansActivityNew.displayedPlans.isEmpty()) {
                    viewAllHousePlansActivityNew.plansRecyclerView.setVisibility(View.GONE);
                    viewAllHousePlansActivityNew.emptyView.setVisibility(View.VISIBLE);
                    viewAllHousePlansActivityNew.emptyMessage.setText(viewAllHousePlansActivityNew.getResources().getString(R.string.hd_no_result_found));
                }
            } else {
                List<HousePlanList> housePlanList = Converters.toHousePlanList(plansResponse.getPayload().getResponse(), plansResponse.getPayload().getS3BasePath());
                if (((ArrayList) housePlanList).size() > 0) {
                    // The list comes back only if an
                    // earlier empty result hid it.
                    if (viewAllHousePlansActivityNew.plansRecyclerView.getVisibility() == View.GONE) {
                        viewAllHousePlansActivityNew.plansRecyclerView.setVisibility(View.VISIBLE);
                        viewAllHousePlansActivityNew.emptyView.setVisibility(View.GONE);
                    }
                    // Later pages are appended to the displayed list directly. Page 1 fills the
                    // source list, and buildDisplayList then builds the displayed list from it.
                    if (viewAllHousePlansActivityNew.page > 1) {
                        viewAllHousePlansActivityNew.displayedPlans.addAll(housePlanList);
                    } else {
                        viewAllHousePlansActivityNew.housePlans.addAll(housePlanList);
                        if (viewAllHousePlansActivityNew.initialLoad) {
                            viewAllHousePlansActivityNew.initialLoad = false;
                        }
                        viewAllHousePlansActivityNew.buildDisplayList();
                    }
                    viewAllHousePlansActivityNew.housePlansAdapter.notifyDataSetChanged();
                } else if (!viewAllHousePlansActivityNew.pageLoading) {
                    AndroidDesignHelper.showLongToast(viewAllHousePlansActivityNew.getApplicationContext(), viewAllHousePlansActivityNew.getResources().getString(R.string.sr_no_result_found));
                }
                // Any non-empty page resets the end-of-results flag so paging can continue.
                viewAllHousePlansActivityNew.resetPaging = false;
            }
        } else {
            AndroidDesignHelper.showLongToast(viewAllHousePlansActivityNew, viewAllHousePlansActivityNew.getResources().getString(R.string.common_default_error_message));
        }
        // Cleared on both success and failure so the next request is not blocked.
        viewAllHousePlansActivityNew.loading = false;
    }
}
