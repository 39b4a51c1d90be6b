/*
 * Selects the economical bathroom-fixture package. It turns on that option's card, tick and icon
 * and turns off the medium and premium ones, then records "Economical" in the budget model held by
 * BudgetingHelper. It recalculates the budget only when the fragment is not in its initial load.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

public final class FinishingEconomicalClickListener2 implements View.OnClickListener {
    public final FinishingFragment fragment;

    public FinishingEconomicalClickListener2(FinishingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.bathroomEconomicalLayout.setBackgroundResource(R.drawable.roundbackground_on);
        fragment.bathroomMediumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.bathroomPremiumLayout.setBackgroundResource(R.drawable.roundbackground_off);
        fragment.bathroomEconomicalTick.setVisibility(View.VISIBLE);
        fragment.bathroomMediumTick.setVisibility(View.INVISIBLE);
        fragment.bathroomPremiumTick.setVisibility(View.INVISIBLE);
        fragment.bathroomEconomicalIcon.setBackgroundResource(R.drawable.ic_economical_on);
        fragment.bathroomMediumIcon.setBackgroundResource(R.drawable.ic_medium);
        fragment.bathroomPremiumIcon.setBackgroundResource(R.drawable.ic_premium);
        // The package type is written to the model returned by BudgetingHelper.getInstance, so any
        // code that uses the same helper reads the new choice.
        BudgetingHelper.getInstance(fragment.getContext()).getUpdatedBudgetDataModel().getFinishing()
                .getBathroomFixtures().setPackageType("Economical");
        // While isInitialLoad is true the click only syncs the views and the model, and no budget
        // calculation runs.
        if (!fragment.isInitialLoad) {
            fragment.calculateBudget();
        }
    }
}
