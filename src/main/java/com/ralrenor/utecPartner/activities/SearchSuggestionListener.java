/*
 * Turns a search-suggestion reply into Suggest models for SearchArticlesActivity. Each non-null
 * SuggestionObject is copied into a new Suggest, the new list is added to the activity's
 * suggestions, and the content search adapter is notified. A non-success status shows the default
 * error message instead.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Suggest;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SuggestionObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchSuggestionResponse;

import java.util.ArrayList;
import java.util.List;

public final class SearchSuggestionListener implements NetworkManagerListener {
    public final SearchArticlesActivity activity;

    public SearchSuggestionListener(SearchArticlesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(RestResponse response) {
        if ("success".equals(response.getStatus())) {
            GetSearchSuggestionResponse suggestionResponse = (GetSearchSuggestionResponse) response;
            // A success reply with a null result changes nothing and shows no message.
            if (suggestionResponse.getResult() != null) {
                List<SuggestionObject> result = suggestionResponse.getResult();
                ArrayList<Suggest> suggestList = new ArrayList<>();
                if (result != null && !result.isEmpty()) {
                    for (SuggestionObject object : result) {
                        if (object != null) {
                            Suggest suggest = new Suggest();
                            // Term and payload are copied only when non-null, so the Suggest keeps
                            // its own defaults otherwise; type and value are copied as they are.
                            if (object.getTerm() != null) {
                                suggest.setTerm(object.getTerm());
                            }
                            if (object.getPayload() != null) {
                                suggest.setPayload(object.getPayload());
                            }
                            suggest.setType(object.getType());
                            suggest.setValue(object.getValue());
                            suggestList.add(suggest);
                        }
                    }
                }
                suggestList.toString();
                // Suggestions are appended, not replaced, so entries already in the list stay
                // unless the activity clears it before the request.
                activity.suggestions.addAll(suggestList);
                activity.contentSearchAdapter.notifyDataSetChanged();
            }
        } else {
            AppHelpers.showSearchArticlesMessage(activity, R.string.common_default_error_message, activity.getApplicationContext(), 3);
        }
    }
}
