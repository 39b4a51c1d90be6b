/*
 * Runnable that runs a text search for StyleSearchTextActivity. It takes the activity from the
 * search task, builds a query list from the activity's currentQuery, wraps it in a
 * GetMultipleSearchRequest and sends it.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;

public final class StyleSearchRunnable2 implements Runnable {

    public final StyleSearchTextActivity.SearchTask searchTask;

    public StyleSearchRunnable2(StyleSearchTextActivity.SearchTask searchTask) {
        this.searchTask = searchTask;
    }

    @Override
    public final void run() {
        StyleSearchTextActivity activity = this.searchTask.activity;
        // currentQuery is read when run executes, not when the runnable was created, so the query
        // as it stands at that moment is the one searched.
        StyleSearchTextActivity.sendSearchRequest(activity,
                new GetMultipleSearchRequest(StyleSearchTextActivity.buildQueryList(activity, activity.currentQuery)));
    }

}
