/*
 * Recycler item-click handler for ExpertActivity that opens a partner profile in the engineer
 * category at the clicked position. The clicked view and the view type are ignored.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;

public final class ExpertCategoryClickListener3 implements RecyclerViewClickListener {
   public final ExpertActivity activity;

   public ExpertCategoryClickListener3(ExpertActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onRecyclerItemClick(View view, int position, int viewType) {
      activity.openPartnerProfile(QueryCategory.engineer, position);
   }
}
