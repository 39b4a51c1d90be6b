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
        fragment.economicalButton.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.mediumButton.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.premiumButton.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.economicalLayout.setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the hidden layouts' space, so the panel does not shift
        // between choices.
        fragment.mediumLayout.setVisibility(View.INVISIBLE);
        fragment.premiumLayout.setVisibility(View.INVISIBLE);
        
        // Update icons
        fragment.economicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.mediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.premiumIcon.setBackgroundResource(R.drawable.ic_premium);
        
        // Update data model
        Context context = fragment.getContext();
        BudgetingHelper budgetingHelper = BudgetingHelper.initialize(context);
        // The model is written before the check below, so it changes even during initialization.
        budgetingHelper.getUpdatedBudgetDataModel().getFinishing().getWindowsDoors().setPackageType("Economical");
        
        // Update summary if not initializing
        if (!fragment.isInitializing) {
            // Skipped while the fragment sets itself up, so a selection made then updates the
            // model but not the summary.
            fragment.updateSummary();
        }
    }
}
