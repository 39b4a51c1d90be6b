/*
 * Selects the Medium electrical package in a FinishingFragment. The Medium card, tick and icon are
 * switched on, and the Economical and Premium ones are switched off. "Medium" is stored as the
 * electrical package in the budget model from BudgetingHelper, and the budget is recalculated
 * unless the fragment is still in its initial load.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class ElectricalMediumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public ElectricalMediumClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.electricalEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.electricalMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.electricalPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        // INVISIBLE keeps the space of the hidden indicators in the layout.
        fragment.electricalEconomicalTick.setVisibility(View.INVISIBLE);
        fragment.electricalMediumTick.setVisibility(View.VISIBLE);
        fragment.electricalPremiumTick.setVisibility(View.INVISIBLE);
        fragment.electricalEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.electricalMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
        fragment.electricalPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        // The package type is written to the model before calculateBudget runs, so the
        // recalculation sees the new choice.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getEletrical().setPackageType("Medium");
        // During the initial load the click only restores the selection on screen and triggers no
        // recalculation.
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
