/*
 * One of three plumbing option taps on FinishingFragment: it repaints all three rows, writes the
 * package type to the budget model and may then recalculate.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the premium plumbing package of the finishing tab and records "Premium" in the shared budget
 * model; the budget is recalculated unless the selection is being restored.
 */
public final class PlumbingPremiumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public PlumbingPremiumClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // All three rows are set, not just premium, so an economical or medium row chosen before
        // loses its on background, tick and coloured icon.
        fragment.plumbingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.plumbingMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.plumbingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.plumbingEconomicalTick.setVisibility(View.INVISIBLE);
        fragment.plumbingMediumTick.setVisibility(View.INVISIBLE);
        fragment.plumbingPremiumTick.setVisibility(View.VISIBLE);
        fragment.plumbingEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.plumbingMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.plumbingPremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);
        // Written before the check below, so the model already says Premium when calculateBudget
        // runs; during the initial load the model is still updated even though no recalculation
        // happens.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPlumbing().setPackageType("Premium");
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
