/*
 * Close callback for the expert search view that sets the activity's emptyViewShown flag and
 * returns false, so SearchView still runs its default close behaviour.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.SearchView;

public final class SearchCloseListener implements SearchView.OnCloseListener {
    public final SearchExpertActivity searchExpertActivity;

    public SearchCloseListener(SearchExpertActivity searchExpertActivity) {
        this.searchExpertActivity = searchExpertActivity;
    }

    @Override
    public final boolean onClose() {
        searchExpertActivity.emptyViewShown = true;
        return false;
    }
}
