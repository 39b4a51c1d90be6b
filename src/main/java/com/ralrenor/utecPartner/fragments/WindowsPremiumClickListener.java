/*
 * Makes the premium card the lit one among the three windows and doors cards: all three
 * backgrounds, ticks and icons are set together, so any card chosen earlier is switched off, and
 * the package type is then stored in the budget model.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the premium windows and doors package of the finishing tab and records "Premium" in the shared budget
 * model; the budget is recalculated unless the selection is being restored.
 */
public final class WindowsPremiumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public WindowsPremiumClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.windowsEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.windowsMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.windowsPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.windowsEconomicalTick.setVisibility(View.INVISIBLE);
        fragment.windowsMediumTick.setVisibility(View.INVISIBLE);
        fragment.windowsPremiumTick.setVisibility(View.VISIBLE);
        fragment.windowsEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.windowsMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.windowsPremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);
        // Fetched through BudgetingHelper on each click, not cached in this listener, so the value
        // goes into the model the helper currently holds.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getWindowsDoors().setPackageType("Premium");
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
