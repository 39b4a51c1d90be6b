/*
 * Selects the Medium plumbing package in a FinishingFragment. The Medium card, tick and icon are
 * switched on, and the Economical and Premium ones are switched off. "Medium" is stored as the
 * plumbing package in the budget model, and the budget is recalculated unless the fragment is
 * still in its initial load.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class PlumbingMediumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public PlumbingMediumClickListener(FinishingFragment finishingFragment) {
        this.fragment = finishingFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.plumbingEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.plumbingMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.plumbingPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        // INVISIBLE keeps the space of the hidden indicators in the layout.
        fragment.plumbingEconomicalTick.setVisibility(View.INVISIBLE);
        fragment.plumbingMediumTick.setVisibility(View.VISIBLE);
        fragment.plumbingPremiumTick.setVisibility(View.INVISIBLE);
        fragment.plumbingEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.plumbingMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
        fragment.plumbingPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        // Stored before calculateBudget runs, so the recalculation uses the new package.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getPlumbing().setPackageType("Medium");
        // While the initial load restores saved choices, clicks only update the screen and do not
        // recalculate.
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
