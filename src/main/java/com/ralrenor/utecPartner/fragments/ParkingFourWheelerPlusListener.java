/*
 * Raises the four-wheeler parking count by one, shows the new count, stores it in the budget model
 * held by BudgetingHelper and triggers a budget recalculation. This handler sets no upper limit.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class ParkingFourWheelerPlusListener implements View.OnClickListener {
    public final ParkingFragment fragment;

    public ParkingFourWheelerPlusListener(ParkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.fourWheelCount = com.android.tools.r8.AppHelpers.addIntegers(fragment.fourWheelCount, 1);
        fragment.fourWheelValueView.setText("" + fragment.fourWheelCount);
        BudgetingHelper.getInstance(fragment.getContext()).getUpdatedBudgetDataModel().getParking()
                .setFourWheelerCount(fragment.fourWheelCount);
        fragment.recalculateBudget();
    }
}
