package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the economical cement tile of the material grid and records "Economical" as the cement package in
 * the shared budget model; the budget is recalculated unless the selection is being restored.
 */
public final class CementEconomicalClickListener implements View.OnClickListener {
    public final MaterialFragment fragment;

    public CementEconomicalClickListener(MaterialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.cementEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.cementMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.cementPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.cementEconomicalImage.setVisibility(View.VISIBLE);
        fragment.cementMediumImage.setVisibility(View.INVISIBLE);
        fragment.cementPremiumImage.setVisibility(View.INVISIBLE);
        fragment.steelEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.steelMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.steelPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getMaterial().getCement().setPackageType("Economical");
        if (!fragment.selectionInProgress) {
            fragment.recalculateBudget();
        }
    }
}
