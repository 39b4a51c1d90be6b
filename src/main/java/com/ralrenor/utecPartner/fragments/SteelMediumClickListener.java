package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the medium steel tile of the material grid and records "Medium" as the steel package in
 * the shared budget model; the budget is recalculated unless the selection is being restored.
 */
public final class SteelMediumClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public SteelMediumClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.steelEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.steelMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.steelPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.steelEconomicalImage.setVisibility(View.INVISIBLE);
        fragment.steelMediumImage.setVisibility(View.VISIBLE);
        fragment.steelPremiumImage.setVisibility(View.INVISIBLE);
        fragment.structureEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.structureMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
        fragment.structurePremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getSteel().setPackageType("Medium");
        if (!fragment.selectionInProgress) {
            fragment.recalculateBudget();
        }
    }
}
