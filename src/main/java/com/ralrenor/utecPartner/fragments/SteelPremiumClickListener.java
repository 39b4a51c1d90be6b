package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the premium steel tile of the material grid and records "Premium" as the steel package in
 * the shared budget model; the budget is recalculated unless the selection is being restored.
 */
public final class SteelPremiumClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public SteelPremiumClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.steelEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.steelMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.steelPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.steelEconomicalImage.setVisibility(View.INVISIBLE);
        fragment.steelMediumImage.setVisibility(View.INVISIBLE);
        fragment.steelPremiumImage.setVisibility(View.VISIBLE);
        fragment.structureEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.structureMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.structurePremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Premium");
        if (!fragment.selectionInProgress) {
            fragment.recalculateBudget();
        }
    }
}
