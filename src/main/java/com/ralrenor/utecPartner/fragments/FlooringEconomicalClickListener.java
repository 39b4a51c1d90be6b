package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the Economical flooring package. It highlights the tier, records it in the budget model,
 * and moves on unless editing.
 */
public final class FlooringEconomicalClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FlooringEconomicalClickListener(FinishingFragment finishingFragment) {
      fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        FinishingFragment finishingFragment = fragment;
        // All three tiers are set explicitly, so only Economical shows as selected whatever was
        // chosen before.
        finishingFragment.flooringEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        finishingFragment.flooringMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.flooringPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.flooringEconomicalTick.setVisibility(View.VISIBLE);
        finishingFragment.flooringMediumTick.setVisibility(View.INVISIBLE);
        finishingFragment.flooringPremiumTick.setVisibility(View.INVISIBLE);
        finishingFragment.flooringEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        finishingFragment.flooringMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        finishingFragment.flooringPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        // The literal "Economical" is written into the shared budget model under finishing
        // flooring.
        BudgetingHelper.initialize(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getFlooring().setPackageType("Economical");
        // In edit mode the user stays on this screen after choosing.
        if (!finishingFragment.isInitialLoad) {
            finishingFragment.calculateBudget();
        }
    }
}
