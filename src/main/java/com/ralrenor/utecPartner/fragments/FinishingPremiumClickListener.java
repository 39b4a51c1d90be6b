/*
 * Selects the premium bathroom-fixture package. It turns on that option's card, tick and icon and
 * turns off the economical and medium ones, then records "Premium" in the budget model held by
 * BudgetingHelper. It recalculates the budget only when the fragment is not in its initial load.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class FinishingPremiumClickListener implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingPremiumClickListener(FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.bathroomEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.bathroomMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.bathroomPremiumLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.bathroomEconomicalTick.setVisibility(View.INVISIBLE);
        fragment.bathroomMediumTick.setVisibility(View.INVISIBLE);
        fragment.bathroomPremiumTick.setVisibility(View.VISIBLE);
        fragment.bathroomEconomicalIcon.setBackgroundResource(R.drawable.ic_economical);
        fragment.bathroomMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.bathroomPremiumIcon.setBackgroundResource(R.drawable.ic_premium_on);
        // The package type is written to the model returned by BudgetingHelper.getInstance, so any
        // code that uses the same helper reads the new choice.
        BudgetingHelper.getInstance(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing()
                .getBathroomFixtures().setPackageType("Premium");
        // While isInitialLoad is true the click only syncs the views and the model, and no budget
        // calculation runs.
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
