/*
 * Applies the select-all switch to all topics and redraws the topic list.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SelectAllTopicsClickListener implements View.OnClickListener {
    public final LearnTopicSelectionFragment fragment;

    public SelectAllTopicsClickListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
      fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onClick(View view) {
        // The switch's current state decides the outcome: checked selects all topics, unchecked
        // deselects them.
        if (fragment.selectAllSwitch.isChecked()) {
            fragment.selectAllTopics(Boolean.valueOf(true));
        } else {
            fragment.selectAllTopics(Boolean.valueOf(false));
        }
        RecyclerView.Adapter adapter = fragment.topicSelectionAdapter;
        // A null adapter skips only the redraw; the selection has already changed.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
