/*
 * Lowers the two-wheeler parking count by one, shows the new count, stores it in the budget model
 * held by BudgetingHelper and recalculates the budget.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class ParkingTwoWheelerMinusListener implements View.OnClickListener {
    public final ParkingFragment fragment;

    public ParkingTwoWheelerMinusListener(ParkingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // At zero the tap does nothing, so the count never goes below 0. For example, one tap
        // takes 1 to 0 and later taps are ignored.
        if (fragment.twoWheelCount.intValue() != 0) {
            fragment.twoWheelCount = com.android.tools.r8.AppHelpers.addIntegers(fragment.twoWheelCount, -1);
            fragment.twoWheelValueView.setText("" + fragment.twoWheelCount);
            BudgetingHelper.getInstance(fragment.getContext()).getUpdatedBudgetDataModel().getParking()
                    .setTwoWheelerCount(fragment.twoWheelCount);
            fragment.recalculateBudget();
        }
    }
}
