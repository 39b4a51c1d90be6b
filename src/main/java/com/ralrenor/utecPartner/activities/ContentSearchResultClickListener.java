/*
 * Reads the search helper's history list at the clicked position and handles two entry shapes:
 * value with type, and term with payload. For each shape present, it checks the matching content
 * toggle, hides the suggestions, shows the results and submits the query. If one entry has both
 * shapes, both blocks run and the query is submitted twice, with the term's search last.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SearchHistory;

import java.util.List;

/**
 * Handles a click on a search history item: selects its content type
 * and runs the search again.
 */
public final class ContentSearchResultClickListener implements RecyclerViewClickListener {
    public final ContentSearchActivity contentSearchActivity;
    
    public ContentSearchResultClickListener(ContentSearchActivity activity) {
        this.contentSearchActivity = activity;
    }
    
    @Override
    public final void onRecyclerItemClick(View view, int position, int viewType) {
        // The list is re-fetched on every click, and position must be a valid index into it.
        List<SearchHistory> searchHistoryList = contentSearchActivity.searchHelper.getSearchHistoryResult();
        
        // Entry with value and type
        if (searchHistoryList.get(position).getValue() != null 
                && searchHistoryList.get(position).getType() != null) {
            
            String contentType = searchHistoryList.get(position).getType();
            String searchQuery = searchHistoryList.get(position).getValue();
            
            // Types compare without case. An unknown type changes no toggle, but the query below
            // is still submitted under whichever toggle is already checked.
            if (contentType.equalsIgnoreCase("designLibrary")) {
                contentSearchActivity.designToggle.setChecked(true);
            } else if (contentType.equalsIgnoreCase("article")) {
                contentSearchActivity.articlesToggle.setChecked(true);
            } else if (contentType.equalsIgnoreCase("video")) {
                contentSearchActivity.videoToggle.setChecked(true);
            }
            
            // INVISIBLE hides the suggestions but keeps their layout space.
            contentSearchActivity.recentSuggestLayout.setVisibility(View.INVISIBLE);
            contentSearchActivity.scrollViewVertical.setVisibility(View.VISIBLE);
            // Passing true submits the query, which fires the SearchView's query-text submit
            // listener.
            contentSearchActivity.searchView.setQuery(searchQuery, true);
            contentSearchActivity.updateSectionVisibility(View.VISIBLE);
        }
        
        // Entry with term and payload
        if (searchHistoryList.get(position).getTerm() != null 
                && searchHistoryList.get(position).getPayload() != null) {
            
            // The term is the query and the payload is the content type, the same roles as value
            // and type above.
            String searchTerm = searchHistoryList.get(position).getTerm();
            String payloadType = searchHistoryList.get(position).getPayload();
            
            if (payloadType.equalsIgnoreCase("designLibrary")) {
                contentSearchActivity.designToggle.setChecked(true);
            } else if (payloadType.equalsIgnoreCase("article")) {
                contentSearchActivity.articlesToggle.setChecked(true);
            } else if (payloadType.equalsIgnoreCase("video")) {
                contentSearchActivity.videoToggle.setChecked(true);
            }
            
            contentSearchActivity.recentSuggestLayout.setVisibility(View.INVISIBLE);
            contentSearchActivity.scrollViewVertical.setVisibility(View.VISIBLE);
            contentSearchActivity.searchView.setQuery(searchTerm, true);
            contentSearchActivity.updateSectionVisibility(View.VISIBLE);
        }
    }
}
