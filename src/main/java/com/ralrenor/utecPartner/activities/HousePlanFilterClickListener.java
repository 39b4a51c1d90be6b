/*
 * Removes one applied house-plan filter when its remove action is clicked, then reloads the plan
 * list from the first page. The filter type at the clicked position decides which activity or
 * designLibraryHelper setting is reset. The entry is then dropped from appliedFilters, the filter
 * adapter is refreshed, and paging state is reset before loadHousePlans runs.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import androidx.annotation.NonNull;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class HousePlanFilterClickListener implements RecyclerViewClickListener {
    public final ViewAllHousePlansActivityNew activity;

    public HousePlanFilterClickListener(@NonNull ViewAllHousePlansActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int identifier) {
        // Only REMOVE_FILTER_DATA removes a filter; all other clicks are ignored.
        if(identifier == ClickAction.REMOVE_FILTER_DATA) {
            // position must be a valid index into appliedFilters, and a null type throws
            // NullPointerException in the string switch. Preset area types pass their lower bound:
            // "area750to999" calls removePlotAreaByMin(750L), while "areaLessThan500" passes 0.
            switch (activity.appliedFilters.get(position).getType()) {
                case "area500to749":
                    activity.removePlotAreaByMin(500L);
                    break;
                case "area750to999":
                    activity.removePlotAreaByMin(750L);
                    break;
                case "area1000to1249":
                    activity.removePlotAreaByMin(1000L);
                    break;
                case "area1250to1499":
                    activity.removePlotAreaByMin(1250L);
                    break;
                case "area1500to1999":
                    activity.removePlotAreaByMin(1500L);
                    break;
                case "area2000to2499":
                    activity.removePlotAreaByMin(2000L);
                    break;
                case "area2500to2999":
                    activity.removePlotAreaByMin(2500L);
                    break;
                case "area3000to3999":
                    activity.removePlotAreaByMin(3000L);
                    break;
                case "area4000to4999":
                    activity.removePlotAreaByMin(4000L);
                    break;
                case "area5000to5999":
                    activity.removePlotAreaByMin(5000L);
                    break;
                case "areaGreaterThan6000":
                    activity.removePlotAreaByMin(6000L);
                    break;
                case "areaLessThan500":
                    activity.removePlotAreaByMin(0L);
                    break;
                case "areaManual":
                    // The filter name starts with the minimum area followed by a space
                    long areaMin = Long.parseLong(activity.appliedFilters.get(position).getName().substring(0, activity.appliedFilters.get(position).getName().indexOf(' ')));
                    activity.removePlotAreaByMin(areaMin);
                    break;
                case "numberOfFloors":
                    activity.designLibraryHelper.setNumberOfFloors(-1L);
                    break;
                case "numberOfRooms":
                    activity.designLibraryHelper.setNumberOfRooms(0L);
                    break;
                case "advanced":
                    activity.designLibraryHelper.setAdvanced(null);
                    break;
                case "entrance":
                    activity.designLibraryHelper.setEntryFacing(null);
                    break;
                // An unknown type changes no setting, but the entry is still removed and the list
                // reloaded.
                default:
                    break;
            }
            // Removal must come after the switch, which still reads the entry at position;
            // removing first would read the next filter instead.
            activity.appliedFilters.remove(position);
            activity.filterAdapter.notifyDataSetChanged();
            // Paging restarts at page 1 with start 0 and 10 rows, with initialLoad set, so
            // loadHousePlans fetches from the first page under the remaining filters.
            activity.initialLoad = true;
            activity.page = 1;
            activity.start = 0;
            activity.rows = 10;
            activity.loadHousePlans();
        }
    }
}
