/*
 * Makes the medium flooring tile the only highlighted one by restyling all three flooring tiles
 * through the fragment's public fields, then records the choice and reprices unless the fragment
 * is clicking tiles from code.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * Selects the medium flooring package of the finishing tab and records "Medium" in the shared budget
 * model; the budget is recalculated unless the selection is being restored.
 */
public final class FlooringMediumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FlooringMediumClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // All three tiles are set on every click, so the row ends with exactly one highlighted
        // tile whatever was selected before.
        fragment.flooringEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.flooringMediumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.flooringPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        // INVISIBLE rather than GONE keeps each tick's space, so the tiles do not shift as the
        // selection moves.
        fragment.flooringEconomicalTick.setVisibility(View.INVISIBLE);
        fragment.flooringMediumTick.setVisibility(View.VISIBLE);
        fragment.flooringPremiumTick.setVisibility(View.INVISIBLE);
        fragment.flooringEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.flooringMediumIcon.setBackgroundResource(R.drawable.ic_medium_on);
        fragment.flooringPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        // The stored string "Medium" is what FinishingFragment.restoreSelection matches, ignoring
        // case, when the tab is rebuilt.
        BudgetingHelper.initialize(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getFlooring().setPackageType("Medium");
        // isInitialLoad is true during restores, which do not reprice at all, and during presets,
        // which reprice once after all their clicks.
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
