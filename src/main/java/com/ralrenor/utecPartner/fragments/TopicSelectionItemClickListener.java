package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * Toggles one topic on tap. It then refreshes the selected set, the select-all state, the action
 * button and the list.
 */
public final class TopicSelectionItemClickListener implements RecyclerViewClickListener {
    public final LearnTopicSelectionFragment fragment;

    public TopicSelectionItemClickListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
      fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view,  int i, int i2) {
        LearnTopicSelectionFragment learnTopicSelectionFragment = fragment;
        // A topic without a display name cannot be toggled.
        if (learnTopicSelectionFragment.topics != null && learnTopicSelectionFragment.topics.get(i) != null && learnTopicSelectionFragment.topics.get(i).getDisplayName() != null) {
            learnTopicSelectionFragment.topics.get(i).setSelected(!learnTopicSelectionFragment.topics.get(i).isSelected());
            learnTopicSelectionFragment.topics.get(i).getDisplayName();
            // The selected set is rebuilt before the select-all state and the action button are
            // recomputed.
            learnTopicSelectionFragment.updateTitleText();
            learnTopicSelectionFragment.updateSelectAllSwitch();
            learnTopicSelectionFragment.updateProceedButton();
            learnTopicSelectionFragment.topicSelectionAdapter.notifyDataSetChanged();
        }
    }
}
