/*
 * Handles a click on a topic tag in the LearnDashboardFragment. It marks the tag as selected, sets
 * its value as the filter, clears the loaded items and reloads the learn data from the first
 * index.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class LearnDashboardItemClickListener2 implements RecyclerViewClickListener {
    public final LearnDashboardFragment fragment;

    public LearnDashboardItemClickListener2(LearnDashboardFragment learnDashboardFragment) {
        this.fragment = learnDashboardFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        fragment.toggleAdapter.setSelectedPosition(position);
        fragment.toggleAdapter.notifyDataSetChanged();
        fragment.setSelectedTag(fragment.selectedTopics.get(position).getValue());
        // Resetting the start index and clearing the items makes loadLearnData fetch a fresh first
        // page for the new tag.
        fragment.setStartIndex(0);
        fragment.learnItems.clear();
        fragment.topicsAdapter.notifyDataSetChanged();
        fragment.loadLearnData();
    }
}
