package com.ralrenor.utecPartner.fragments;

import android.widget.CompoundButton;

import com.ralrenor.utecPartner.helpers.uiHelpers.BudgetingHelper;

/**
 * The modular kitchen switch of the budget: on puts a modular kitchen of the economical package
 * (the one the estimate prices) into the shared budget model, off clears the package.
 */
public final class KitchenCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final KitchenFragment fragment;

    public KitchenCheckedListener(KitchenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        BudgetingHelper.getInstance(this.fragment.getContext()).getUpdatedBudgetDataModel().getKitchen().getModular()
                .setPackageType(isChecked ? "Economical" : "");
    }
}
