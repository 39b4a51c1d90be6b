package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;

/**
 * VideoAssistSearchItemClickListener is a {@link RecyclerViewClickListener} implemented
 * object to navigate to VideoAssistListActivity by passing the search term for querying the
 * video highlights list, it takes VideoAssistSearchActivity as parameter to perform this task
 */

public final class VideoAssistSearchItemClickListener implements RecyclerViewClickListener {

    public final VideoAssistSearchActivity searchActivity;

    public VideoAssistSearchItemClickListener(VideoAssistSearchActivity activity) {
        this.searchActivity = activity;
    }

    /**
     * QUERY_TERM carries the text currently in the search view, and video_query carries the term
     * of the tapped row. position must be a valid index into searchTerms.
     */
    @Override
    public final void onRecyclerItemClick(View view, int position, int id) {
        Intent intent = new Intent(searchActivity, VideoAssistListActivity.class);
        intent.putExtra("QUERY_TERM", searchActivity.searchView
                .getQuery().toString());
        intent.putExtra("video_query", searchActivity.searchHistory.get(position).getTerm());
        searchActivity.startActivity(intent);
    }
}
