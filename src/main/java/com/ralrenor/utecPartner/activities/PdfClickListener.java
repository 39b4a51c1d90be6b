/*
 * A Runnable that starts a fresh customer search for the captured query. It turns an empty query
 * into null, resets the paging and loading flags, clears the old results and then loads again.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

public final class PdfClickListener implements Runnable {
    public final CustomerSearchActivity activity;

    public final String query;

    public PdfClickListener(CustomerSearchActivity activity, String query) {
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final void run() {
        activity.searchQuery = query;
        if (TextUtils.isEmpty(activity.searchQuery)) {
            // Both a null query and an empty query end up stored as null.
            activity.searchQuery = null;
        }
        // The reset must come before loadCustomers, so the load starts from offset 0 with an empty
        // result list.
        activity.pageOffset = 0;
        activity.hasMore = false;
        activity.isLoading = false;
        activity.searchResults.clear();
        activity.loadCustomers();
    }
}
