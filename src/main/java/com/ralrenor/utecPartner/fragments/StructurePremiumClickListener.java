package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the premium structure tile of the material grid and records "Premium" as the structure package in
 * the shared budget model; the budget is recalculated unless the selection is being restored.
 */
public final class StructurePremiumClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public StructurePremiumClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.structureEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.structureMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.structurePremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.structureEconomicalImage.setVisibility(View.INVISIBLE);
        fragment.structureMediumImage.setVisibility(View.INVISIBLE);
        fragment.structurePremiumImage.setVisibility(View.VISIBLE);
        fragment.brickEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.brickMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.brickPremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getStructure().setPackageType("Premium");
        if (!fragment.selectionInProgress) {
            fragment.recalculateBudget();
        }
    }
}
