/*
 * Applies a search query to the promo code adapter's filter when run, passing "" in place of a
 * null or empty query so the filter still runs with an empty constraint.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;

public final class PromoCodeFilterTask implements Runnable {
  public final HomePlanPromoCodeListActivity activity;

  public final String query;

  public PromoCodeFilterTask(HomePlanPromoCodeListActivity activity, String query) {
    this.activity = activity;
    this.query = query;
  }

  @Override
  public void run() {
    if (!TextUtils.isEmpty(query)) {
      activity.promoAdapter.getFilter().filter(query);
    } else {
      activity.promoAdapter.getFilter().filter("");
    }
  }
}
