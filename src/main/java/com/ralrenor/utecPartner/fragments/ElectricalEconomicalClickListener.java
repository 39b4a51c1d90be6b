/*
 * Handles a tap on the economical electrical tile. Each of the three tiles gets its background,
 * tick and icon set, with the on variants only on the economical tile, before the package type
 * goes to the budget model that BudgetingHelper holds.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the economical electrical package of the finishing tab and records "Economical" in the shared budget
 * model; the budget is recalculated unless the selection is being restored.
 */
public final class ElectricalEconomicalClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public ElectricalEconomicalClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The layouts, ticks and icons change together, so after the click only the economical
        // tile looks selected.
        fragment.electricalEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.electricalMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.electricalPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.electricalEconomicalTick.setVisibility(View.VISIBLE);
        fragment.electricalMediumTick.setVisibility(View.INVISIBLE);
        fragment.electricalPremiumTick.setVisibility(View.INVISIBLE);
        fragment.electricalEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.electricalMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.electricalPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        // The package type is written even while isInitialLoad is true, so a restored selection
        // still reaches the model; only the recalculation waits.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getEletrical().setPackageType("Economical");
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
