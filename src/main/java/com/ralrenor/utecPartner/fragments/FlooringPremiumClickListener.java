/*
 * Selects the premium flooring package in a FinishingFragment. It highlights the premium option,
 * records "Premium" in the budget model and, outside the initial load, recalculates the budget.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class FlooringPremiumClickListener implements View.OnClickListener
{
    public final FinishingFragment finishingFragment;

    public FlooringPremiumClickListener(final FinishingFragment finishingFragment)
    {
        this.finishingFragment = finishingFragment;
    }

    @Override
    public final void onClick(View v)
    {
        // All three layouts, ticks and icons are set on each click, so the option chosen before is
        // switched off and only premium shows as selected.
        finishingFragment.flooringEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.flooringMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        finishingFragment.flooringPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        finishingFragment.flooringEconomicalTick.setVisibility(View.INVISIBLE);
        finishingFragment.flooringMediumTick.setVisibility(View.INVISIBLE);
        finishingFragment.flooringPremiumTick.setVisibility(View.VISIBLE);
        finishingFragment.flooringEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        finishingFragment.flooringMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        finishingFragment.flooringPremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);
        BudgetingHelper.getInstance(finishingFragment.getContext()).getUpdatedBudgetDataModel().getFinishing().getFlooring()
                .setPackageType("Premium");
        // While isInitialLoad is true the choice is only recorded; calculateBudget runs for later
        // clicks alone.
        if (!finishingFragment.isInitialLoad)
        {
            finishingFragment.calculateBudget();
        }
    }
}
