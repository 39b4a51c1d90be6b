package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * On a category tap, marks that category selected, resets paging to page 0 and reloads topics for
 * the new category.
 */
public final class LearnDashboardItemClickListener2 implements RecyclerViewClickListener {
    public final LearnDashboardFragment fragment;

    public LearnDashboardItemClickListener2(LearnDashboardFragment learnDashboardFragment) {
        this.fragment = learnDashboardFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view, int position, int action) {
        LearnDashboardFragment fragment = this.fragment;
        fragment.categoryAdapter.setSelectedPosition(position);
        fragment.categoryAdapter.notifyDataSetChanged();
        fragment.setSelectedCategory(fragment.categories.get(position).getValue());
        fragment.setPageNumber(0);
        // Topics are cleared and the adapter notified before loadTopics, so the list starts empty
        // for the new category.
        fragment.topics.clear();
        fragment.topicAdapter.notifyDataSetChanged();
        fragment.loadTopics();
    }
}
