package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the medium structure tile of the material grid and records "Medium" as the structure package in
 * the shared budget model; the budget is recalculated unless the selection is being restored.
 */
public final class StructureMediumClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public StructureMediumClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.structureEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.structureMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.structurePremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.structureEconomicalImage.setVisibility(View.INVISIBLE);
        fragment.structureMediumImage.setVisibility(View.VISIBLE);
        fragment.structurePremiumImage.setVisibility(View.INVISIBLE);
        fragment.brickEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.brickMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
        fragment.brickPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getStructure().setPackageType("Medium");
        if (!fragment.selectionInProgress) {
            fragment.recalculateBudget();
        }
    }
}
