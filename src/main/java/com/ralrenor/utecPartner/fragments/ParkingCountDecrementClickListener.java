/*
 * Lowers the four-wheeler parking count by one, shows the new value and stores it in the
 * BudgetingHelper budget model, then recalculates the budget.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class ParkingCountDecrementClickListener implements View.OnClickListener
{
    public final ParkingFragment fragment;

    public ParkingCountDecrementClickListener(final ParkingFragment parkingFragment)
    {
        fragment = parkingFragment;
    }

    @Override
    public final void onClick(final View view)
    {
        // The count never goes below zero. At zero, the count, the view and the model stay
        // unchanged, but recalculateBudget still runs.
        if (fragment.fourWheelCount != 0)
        {
            // addIntegers is called with -1, so for example a count of 3 becomes 2.
            fragment.fourWheelCount = com.android.tools.r8.AppHelpers.addIntegers(fragment.fourWheelCount, -1);
            fragment.fourWheelValueView.setText("" + fragment.fourWheelCount);
            BudgetingHelper budgetingHelper = BudgetingHelper.initialize(fragment.getContext());

            budgetingHelper.getUpdatedBudgetDataModel().getParking().setFourWheelerCount(fragment.fourWheelCount);
        }

        fragment.recalculateBudget();
    }
}
