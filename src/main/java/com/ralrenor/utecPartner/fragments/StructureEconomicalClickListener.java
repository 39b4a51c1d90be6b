package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the economical structure tile of the material grid and records "Economical" as the structure package in
 * the shared budget model; the budget is recalculated unless the selection is being restored.
 */
public final class StructureEconomicalClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public StructureEconomicalClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.structureEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.structureMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.structurePremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.structureEconomicalImage.setVisibility(View.VISIBLE);
        fragment.structureMediumImage.setVisibility(View.INVISIBLE);
        fragment.structurePremiumImage.setVisibility(View.INVISIBLE);
        fragment.brickEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.brickMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.brickPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getStructure().setPackageType("Economical");
        if (!fragment.selectionInProgress) {
            fragment.recalculateBudget();
        }
    }
}
