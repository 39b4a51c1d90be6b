package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the medium cement tile of the material grid and records "Medium" as the cement package in
 * the shared budget model; the budget is recalculated unless the selection is being restored.
 */
public final class CementMediumClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public CementMediumClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.cementEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.cementMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.cementPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.cementEconomicalImage.setVisibility(View.INVISIBLE);
        fragment.cementMediumImage.setVisibility(View.VISIBLE);
        fragment.cementPremiumImage.setVisibility(View.INVISIBLE);
        fragment.steelEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.steelMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
        fragment.steelPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getCement().setPackageType("Medium");
        if (!fragment.selectionInProgress) {
            fragment.recalculateBudget();
        }
    }
}
