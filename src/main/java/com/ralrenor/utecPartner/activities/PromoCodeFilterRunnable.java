/*
 * Applies a search query to the filter of the promo code list adapter.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

public final class PromoCodeFilterRunnable implements Runnable {

    public final String query;
    public final PromoCodeListActivity activity;

    public PromoCodeFilterRunnable(String query, PromoCodeListActivity activity) {
        this.query = query;
        this.activity = activity;
    }

    @Override
    public void run() {
        // TextUtils.isEmpty treats null like empty, so a null query reaches the filter as ""
        // rather than as null.
        if (!TextUtils.isEmpty(query)) {
            activity.adapter.getFilter().filter(query);
        } else {
            activity.adapter.getFilter().filter("");
        }
    }
}
