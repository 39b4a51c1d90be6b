/*
 * Marks the economical flooring package as chosen. Its layout, tick and icon switch to the on
 * state, while medium and premium switch off. The choice is then written to the flooring section
 * of the budget model obtained from BudgetingHelper.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class FlooringEconomicalClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FlooringEconomicalClickListener(FinishingFragment finishingFragment) {
      fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.flooringEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.flooringMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.flooringPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.flooringEconomicalTick.setVisibility(View.VISIBLE);
        fragment.flooringMediumTick.setVisibility(View.INVISIBLE);
        fragment.flooringPremiumTick.setVisibility(View.INVISIBLE);
        fragment.flooringEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.flooringMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.flooringPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        // The package string is stored even during the first load, so the model matches the screen
        // from the start.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getFlooring().setPackageType("Economical");
        // While isInitialLoad is true the budget is not recalculated, so setting up the screen
        // does not start a calculation.
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
