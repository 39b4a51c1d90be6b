/*
 * Marks the medium bathroom fixtures package as the chosen one. It switches the medium card's
 * background, tick and icon to their "on" look and the economical and premium cards to "off". It
 * then stores "Medium" as the package type in the BudgetingHelper budget model and recalculates
 * the budget unless the fragment is still in its initial load.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * {@link View.OnClickListener} that selects the medium bathroom fixtures package
 */
public final class MediumPackageClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public MediumPackageClickListener(final FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.bathroomEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.bathroomMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.bathroomPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.bathroomEconomicalTick.setVisibility(View.INVISIBLE);
        fragment.bathroomMediumTick.setVisibility(View.VISIBLE);
        fragment.bathroomPremiumTick.setVisibility(View.INVISIBLE);
        fragment.bathroomEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.bathroomMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
        fragment.bathroomPremiumIcon.setBackgroundResource(R.drawable.ic_premium);

        BudgetingHelper budgetingHelper = BudgetingHelper.initialize(fragment.getContext());
        budgetingHelper.getUpdatedBudgetDataModel().getFinishing().getBathroomFixtures().setPackageType("Medium");

        // While isInitialLoad is true the choice is still shown and stored, but calculateBudget is
        // not called.
        if (!fragment.isInitialLoad)
            fragment.calculateBudget();
    }
}
