/*
 * Deferred call that starts a similar-style search with the request captured at construction. The
 * activity is read from the scroll listener's activity field when run executes, not when the
 * runnable is built.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;

public final class StyleSearchRunnable implements Runnable {
    public final SimilarSearchScrollListener holder;
    public final InvizSimilarRequest similarRequest;

    public StyleSearchRunnable(SimilarSearchScrollListener similaSSearchScrollListener, InvizSimilarRequest invizSimilarRequest) {
        this.holder = similaSSearchScrollListener;
        this.similarRequest = invizSimilarRequest;
    }

    @Override
    public final void run() {
        StyleSearchImageActivity styleSearchImageActivity = holder.activity;
        styleSearchImageActivity.fetchSimilarResults(similarRequest);
    }
}
