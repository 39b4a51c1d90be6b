/*
 * Toggles the selection of a tapped topic, then refreshes the title, the select-all switch, the
 * proceed button and the list.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

public final class TopicSelectionItemClickListener implements RecyclerViewClickListener {
    public final LearnTopicSelectionFragment fragment;

    public TopicSelectionItemClickListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
      fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onRecyclerItemClick(View view,  int i, int i2) {
        // The second argument is the row index into topics; a null list, a null entry or a topic
        // without a display name is left untouched.
        if (fragment.topics != null && fragment.topics.get(i) != null && fragment.topics.get(i).getDisplayName() != null) {
            fragment.topics.get(i).setSelected(!fragment.topics.get(i).isSelected());
            fragment.topics.get(i).getDisplayName();
            // These updates run after the toggle, so they read the new selection.
            fragment.updateTitleText();
            fragment.updateSelectAllSwitch();
            fragment.updateProceedButton();
            fragment.topicSelectionAdapter.notifyDataSetChanged();
        }
    }
}
