/*
 * On click, stores the fragment's topics under "learn_topic_list" and returns to the dashboard
 * with that bundle.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;

import java.io.Serializable;

public final class LearnTopicSubmitClickListener implements View.OnClickListener
{
    public final LearnTopicSelectionFragment learnTopicFragment;

    public LearnTopicSubmitClickListener(final LearnTopicSelectionFragment learnTopicFragment)
    {
        this.learnTopicFragment = learnTopicFragment;
    }

    @Override
    public final void onClick(View v)
    {
        // Same key and steps as the Back handler, so both exits hand the dashboard the same data.
        learnTopicFragment.data.putSerializable("learn_topic_list", (Serializable) learnTopicFragment.topics);
        learnTopicFragment.returnToDashboard(learnTopicFragment.data);
    }
}
