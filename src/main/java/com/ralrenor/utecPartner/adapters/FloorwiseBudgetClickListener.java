/*
 * Starts the estimate flow from a floorwise budget row. Tapping row 0, 1 or 2 writes that floor
 * count and its price range into the shared budget model taken from BudgetingHelper. Every tap
 * then opens EstimatesFirstActivity.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.EstimatesFirstActivity;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

import java.util.HashMap;

public final class FloorwiseBudgetClickListener implements View.OnClickListener {
    public final FloorwiseBudgetRecyclerViewAdapter adapter;
    public final int position;

    public FloorwiseBudgetClickListener(FloorwiseBudgetRecyclerViewAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int pos = this.position;
        HashMap<String, String> map = new HashMap();
        // The row index is the floor count. amounts[row][0] is stored as the maximum and
        // amounts[row][1] as the minimum. For example, row 1 with amounts[1] = {500, 300} gives
        // floor count 1, max price 500 and min price 300.
        if (pos != 0) {
            if (pos != 1) {
                // A position above 2 leaves the model unchanged but still opens the activity.
                if (pos == 2) {
                    BudgetingHelper.initialize(adapter.context).getUpdatedBudgetDataModel().setFloorCount(2);
                    BudgetingHelper.initialize(adapter.context).getUpdatedBudgetDataModel().setMaxPrice(adapter.amounts[2][0]);
                    BudgetingHelper.initialize(adapter.context).getUpdatedBudgetDataModel().setMinPrice(adapter.amounts[2][1]);
                    map.put("FloorselectedForEstimate", "2");
                }
            } else {
                BudgetingHelper.initialize(adapter.context).getUpdatedBudgetDataModel().setFloorCount(1);
                BudgetingHelper.initialize(adapter.context).getUpdatedBudgetDataModel().setMaxPrice(adapter.amounts[1][0]);
                BudgetingHelper.initialize(adapter.context).getUpdatedBudgetDataModel().setMinPrice(adapter.amounts[1][1]);
                map.put("FloorselectedForEstimate", "1");
            }
        } else {
            BudgetingHelper.initialize(adapter.context).getUpdatedBudgetDataModel().setFloorCount(0);
            BudgetingHelper.initialize(adapter.context).getUpdatedBudgetDataModel().setMaxPrice(adapter.amounts[0][0]);
            BudgetingHelper.initialize(adapter.context).getUpdatedBudgetDataModel().setMinPrice(adapter.amounts[0][1]);
            map.put("FloorselectedForEstimate", "0");
        }

        // No extras are attached to the intent, so the floor choice reaches the activity only
        // through the budget model.
        Intent intent = new Intent(adapter.context, EstimatesFirstActivity.class);
        adapter.context.startActivity(intent);
    }
}
