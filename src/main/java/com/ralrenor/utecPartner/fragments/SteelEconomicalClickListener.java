package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the economical steel tile of the material grid and records "Economical" as the steel package in
 * the shared budget model; the budget is recalculated unless the selection is being restored.
 */
public final class SteelEconomicalClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public SteelEconomicalClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.steelEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.steelMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.steelPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.steelEconomicalImage.setVisibility(View.VISIBLE);
        fragment.steelMediumImage.setVisibility(View.INVISIBLE);
        fragment.steelPremiumImage.setVisibility(View.INVISIBLE);
        fragment.structureEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.structureMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.structurePremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Economical");
        if (!fragment.selectionInProgress) {
            fragment.recalculateBudget();
        }
    }
}
