/*
 * Handles each page of the house plan search. On success it first sends the search criteria to two
 * analytics services when a bedroom count was given. It then either shows the empty view or adds
 * the plans to the activity's lists. Page 1 goes into housePlans and is rebuilt through
 * buildDisplayList, while later pages are appended to displayedPlans. It shares paging state with
 * the activity: initialLoad, page, pageLoading and resetPaging are read or set here, and loading
 * is cleared at the end.
 */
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

public final class ViewAllHousePlansResponseListener implements NetworkManagerListener {
    public final ViewAllHousePlansActivityNew activity;
    /**
     * The criteria fields hold the values captured when the request was sent and are used only for
     * the analytics events.
     */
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
        long bedroomCount = this.bedroomCount;
        if ("success".equalsIgnoreCase(restResponse.getStatus())) {
            // A bedroom count of zero skips analytics entirely, and the other criteria are not
            // sent either.
            if (bedroomCount != 0) {
                // The plot areas are joined with commas, so ["1200", "1500"] is sent as
                // "1200,1500".
                String join = CharSequenceJoiner.join(",", plotAreas);
                HashMap<String, String> hashMap = new HashMap<>();
                // Two maps are built. hashMap holds only strings for the Facebook event. The map
                // returned by the helper goes to CleverTap and gets the bedroom count as a Long
                // rather than text.
                HashMap eventProperties = AppHelpers.putPairIntoMap("PlotArea", join, hashMap, "NoOfFloors", floorCount);
                eventProperties.put("NoOfFloors", floorCount);
                hashMap.put("NoOFBedrooms", Long.toString(bedroomCount));
                eventProperties.put("NoOFBedrooms", Long.valueOf(bedroomCount));
                hashMap.put("PlotEntrance", plotEntrance);
                eventProperties.put("PlotEntrance", plotEntrance);
                hashMap.put("Advanced", advanced);
                eventProperties.put("Advanced", advanced);
                BaseApplication.cleverTapApi.pushEvent("Search criteria", eventProperties);
                FacebookUtils.logEvent("Search criteria", hashMap, activity);
            }
            // On the first load both lists are emptied before new data arrives, so a fresh search
            // replaces the old results instead of appending to them.
            if (activity.initialLoad) {
                ArrayList<HousePlanList> displayedPlans = activity.displayedPlans;
                if (displayedPlans != null) {
                    displayedPlans.clear();
                }
                ArrayList<HousePlanList> housePlans = activity.housePlans;
                if (housePlans != null) {
                    housePlans.clear();
                }
            }
            PlansResponse plansResponse = (PlansResponse) restResponse;
            if (plansResponse.getPayload().getResponse() == null || plansResponse.getPayload().getResponse().isEmpty()) {
                // An empty page means there are no more results. The empty view replaces the
                // plotAreas only when nothing is displayed yet, so later empty pages keep the rows
                // already loaded.
                activity.resetPaging = true;
                if (plansResponse.getPayload() != null && (plansResponse.getPayload().getResponse() == null || plansResponse.getPayload().getResponse().isEmpty()) && activity.displayedPlans.isEmpty()) {
                    activity.plansRecyclerView.setVisibility(View.GONE);
                    activity.emptyView.setVisibility(View.VISIBLE);
                    activity.emptyMessage.setText(activity.getResources().getString(R.string.hd_no_result_found));
                }
            } else {
                // The converter receives the payload's S3 base path along with the raw plans to
                // build the plan list.
                List<HousePlanList> housePlanList = Converters.toHousePlanList(plansResponse.getPayload().getResponse(), plansResponse.getPayload().getS3BasePath());
                if (((ArrayList) housePlanList).size() > 0) {
                    // The plotAreas comes back only if an
                    // earlier empty result hid it.
                    if (activity.plansRecyclerView.getVisibility() == View.GONE) {
                        activity.plansRecyclerView.setVisibility(View.VISIBLE);
                        activity.emptyView.setVisibility(View.GONE);
                    }
                    // Later pages are appended to the displayed plotAreas directly. Page 1 fills
                    // the source plotAreas, and buildDisplayList then builds the displayed
                    // plotAreas from it.
                    if (activity.page > 1) {
                        activity.displayedPlans.addAll(housePlanList);
                    } else {
                        activity.housePlans.addAll(housePlanList);
                        if (activity.initialLoad) {
                            // initialLoad turns false only after page 1 data has been added, so
                            // list clearing happens once per search.
                            activity.initialLoad = false;
                        }
                        activity.buildDisplayList();
                    }
                    activity.housePlansAdapter.notifyDataSetChanged();
                } else if (!activity.pageLoading) {
                    AndroidDesignHelper.showLongToast(activity.getApplicationContext(), activity.getResources().getString(R.string.sr_no_result_found));
                }
                // Any non-empty payload turns resetPaging back off, even when the conversion
                // produced no plans.
                activity.resetPaging = false;
            }
        } else {
            AndroidDesignHelper.showLongToast(activity, activity.getResources().getString(R.string.common_default_error_message));
        }
        // loading is cleared on success and on failure alike, which lets the activity request the
        // next page.
        activity.loading = false;
    }
}
