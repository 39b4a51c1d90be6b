package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the Economical plumbing package. It highlights the tier, records it in the budget model,
 * and moves on unless editing.
 */
public final class PlumbingEconomicalClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public PlumbingEconomicalClickListener(FinishingFragment finishingFragment) {
      fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        FinishingFragment finishingFragment = fragment;
        // All three tiers are set explicitly, so only Economical shows as selected whatever was
        // chosen before.
        finishingFragment.plumbingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        finishingFragment.plumbingMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.plumbingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.plumbingEconomicalTick.setVisibility(View.VISIBLE);
        finishingFragment.plumbingMediumTick.setVisibility(View.INVISIBLE);
        finishingFragment.plumbingPremiumTick.setVisibility(View.INVISIBLE);
        finishingFragment.plumbingEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        finishingFragment.plumbingMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        finishingFragment.plumbingPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        // The literal "Economical" is written into the shared budget model under finishing
        // plumbing.
        BudgetingHelper.initialize(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPlumbing().setPackageType("Economical");
        // In edit mode the user stays on this screen after choosing.
        if (!finishingFragment.isInitialLoad) {
            finishingFragment.calculateBudget();
        }
    }
}
