package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the premium cement tile of the material grid and records "Premium" as the cement package in
 * the shared budget model; the budget is recalculated unless the selection is being restored.
 */
public final class CementPremiumClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public CementPremiumClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.cementEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.cementMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.cementPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.cementEconomicalImage.setVisibility(View.INVISIBLE);
        fragment.cementMediumImage.setVisibility(View.INVISIBLE);
        fragment.cementPremiumImage.setVisibility(View.VISIBLE);
        fragment.steelEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.steelMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.steelPremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getCement().setPackageType("Premium");
        if (!fragment.selectionInProgress) {
            fragment.recalculateBudget();
        }
    }
}
