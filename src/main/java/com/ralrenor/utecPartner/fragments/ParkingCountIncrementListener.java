/*
 * Adds one to the two-wheeler parking count in a ParkingFragment, shows the new count, stores it
 * in the budget model and recalculates the budget.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class ParkingCountIncrementListener implements View.OnClickListener {
    public final ParkingFragment fragment;

    public ParkingCountIncrementListener(ParkingFragment parkingFragment) {
        this.fragment = parkingFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.twoWheelCount = com.android.tools.r8.AppHelpers.addIntegers(fragment.twoWheelCount, 1);
        fragment.twoWheelValueView.setText("" + fragment.twoWheelCount);
        // The model is updated before recalculateBudget, so the new count is included in the
        // result.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getParking().setTwoWheelerCount(fragment.twoWheelCount);
        fragment.recalculateBudget();
    }
}
