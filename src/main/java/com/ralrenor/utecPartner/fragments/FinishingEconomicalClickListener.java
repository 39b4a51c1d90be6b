/*
 * Selects the economical package for windows and doors in a finishing fragment: it puts the
 * economical row's background, tick and icon in their on state and the medium and premium ones
 * off, writes "Economical" as the package type into the budget model from BudgetingHelper, and
 * recalculates the budget unless the fragment is still in its initial load.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class FinishingEconomicalClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingEconomicalClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Update UI
        fragment.windowsEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        // All three rows are set on every click, so only the economical one shows as selected
        // whatever was chosen before.
        fragment.windowsMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.windowsPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.windowsEconomicalTick.setVisibility(View.VISIBLE);
        fragment.windowsMediumTick.setVisibility(View.INVISIBLE);
        fragment.windowsPremiumTick.setVisibility(View.INVISIBLE);
        
        // Update icons
        fragment.windowsEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.windowsMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.windowsPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        
        // Update data model
        Context context = fragment.getContext();
        // The helper is fetched again on each click from the fragment's context, and the package
        // type is set on the model returned by getUpdatedBudgetDataModel.
        BudgetingHelper budgetingHelper = BudgetingHelper.initialize(context);
        budgetingHelper.getUpdatedBudgetDataModel().getFinishing().getWindowsDoors().setPackageType("Economical");
        
        // Update summary if not initializing
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
