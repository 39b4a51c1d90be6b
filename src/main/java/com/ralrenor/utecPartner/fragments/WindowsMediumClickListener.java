/*
 * Marks the medium card as the chosen one of the three windows and doors cards by setting every
 * card's background, tick and icon in one pass, so whichever card was lit before goes dark, then
 * writes the package type into the budget model.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the medium windows and doors package of the finishing tab and records "Medium" in the shared budget
 * model; the budget is recalculated unless the selection is being restored.
 */
public final class WindowsMediumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public WindowsMediumClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.windowsEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.windowsMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.windowsPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.windowsEconomicalTick.setVisibility(View.INVISIBLE);
        fragment.windowsMediumTick.setVisibility(View.VISIBLE);
        fragment.windowsPremiumTick.setVisibility(View.INVISIBLE);
        fragment.windowsEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.windowsMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
        fragment.windowsPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        // The model is looked up through BudgetingHelper on every click rather than kept here, so
        // the write lands in whatever model the helper holds at that moment.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getWindowsDoors().setPackageType("Medium");
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
