/*
 * Search-view close listener that sets emptyViewPending on the activity; returning false lets the
 * SearchView still clear its text and collapse as usual.
 */
package com.ralrenor.utecPartner.activities;

import androidx.appcompat.widget.SearchView;

public final class SearchMaterialCloseListener implements SearchView.OnCloseListener {
    public final SearchMaterialActivity activity;

    public SearchMaterialCloseListener(SearchMaterialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onClose() {
        this.activity.emptyViewPending = true;
        return false;
    }
}
