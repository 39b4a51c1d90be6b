/*
 * Clears the net banking search when the clear control is tapped. Through the bank view model's
 * live values, it empties the query and hides both the clear button and the no-results indicator.
 */
package com.payu.ui.view.fragments;

import android.view.View;

import com.payu.ui.viewmodel.SearchViewModel;

public final class SearchClearClickListener implements View.OnClickListener {
    public final NetBankingFragment netBankingFragment;

    public SearchClearClickListener(NetBankingFragment netBankingFragment) {
        this.netBankingFragment = netBankingFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchViewModel searchViewModel = netBankingFragment.getBankViewModel();
        if (searchViewModel != null) {
            searchViewModel.searchQuery.setValue("");
            searchViewModel.clearButtonVisible.setValue(Boolean.FALSE);
            searchViewModel.noResultsVisible.setValue(Boolean.FALSE);
        }
    }
}
