/*
 * Selects the premium electrical package in a FinishingFragment. It highlights the premium option,
 * records "Premium" in the budget model and, outside the initial load, recalculates the budget.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class ElectricalPremiumClickListener implements View.OnClickListener
{
    public final FinishingFragment finishingFragment;

    public ElectricalPremiumClickListener(final FinishingFragment finishingFragment)
    {
        this.finishingFragment = finishingFragment;
    }

    @Override
    public final void onClick(View view)
    {
        // All three layouts, ticks and icons are set on each click, so whichever option was on
        // before is switched off and only premium shows as chosen.
        finishingFragment.electricalEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.electricalMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.electricalPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        finishingFragment.electricalEconomicalTick.setVisibility(View.INVISIBLE);
        finishingFragment.electricalMediumTick.setVisibility(View.INVISIBLE);
        finishingFragment.electricalPremiumTick.setVisibility(View.VISIBLE);
        finishingFragment.electricalEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        finishingFragment.electricalMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        finishingFragment.electricalPremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);
        BudgetingHelper.getInstance(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getEletrical()
                .setPackageType("Premium");
        // During the initial load the selection is only recorded; calculateBudget runs for later
        // clicks alone.
        if (!finishingFragment.isInitialLoad)
        {
            finishingFragment.calculateBudget();
        }
    }
}
