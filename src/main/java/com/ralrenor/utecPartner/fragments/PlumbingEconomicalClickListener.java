/*
 * Marks the economical plumbing package as chosen. Its layout, tick and icon switch to the on
 * state, while medium and premium switch off. The choice is then written to the plumbing section
 * of the budget model obtained from BudgetingHelper.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class PlumbingEconomicalClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public PlumbingEconomicalClickListener(FinishingFragment finishingFragment) {
      fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.plumbingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.plumbingMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.plumbingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.plumbingEconomicalTick.setVisibility(View.VISIBLE);
        fragment.plumbingMediumTick.setVisibility(View.INVISIBLE);
        fragment.plumbingPremiumTick.setVisibility(View.INVISIBLE);
        fragment.plumbingEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.plumbingMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.plumbingPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        // The package string is stored even during the first load, so the model matches the screen
        // from the start.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPlumbing().setPackageType("Economical");
        // While isInitialLoad is true the budget is not recalculated, so setting up the screen
        // does not start a calculation.
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
