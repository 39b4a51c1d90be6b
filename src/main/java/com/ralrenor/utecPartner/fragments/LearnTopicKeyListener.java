/*
 * Back-key handler for a LearnTopicSelectionFragment that stores the topics in the fragment's data
 * bundle and returns to the dashboard.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.KeyEvent;
import android.view.View;

import java.io.Serializable;

public final class LearnTopicKeyListener implements View.OnKeyListener
{
    public final LearnTopicSelectionFragment learnTopicFragment;

    public LearnTopicKeyListener(final LearnTopicSelectionFragment learnTopicFragment)
    {
        this.learnTopicFragment = learnTopicFragment;
    }

    @Override
    public final boolean onKey(View view, int key, KeyEvent event)
    {
        int action = event.getAction();
        boolean handled = true;
        // Only the release of Back acts; its press and every other key return false, leaving them
        // for other handlers.
        if (action == KeyEvent.ACTION_UP && key == KeyEvent.KEYCODE_BACK)
        {
            learnTopicFragment.data.putSerializable("learn_topic_list", (Serializable) learnTopicFragment.topics);
            learnTopicFragment.returnToDashboard(learnTopicFragment.data);
        }
        else
        {
            handled = false;
        }
        return handled;
    }
}
