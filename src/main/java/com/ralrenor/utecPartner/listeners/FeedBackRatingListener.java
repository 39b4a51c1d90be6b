/*
 * Receives a feedback rating, the idea feedback's id and the comment text.
 */
package com.ralrenor.utecPartner.listeners;

public interface FeedBackRatingListener {
    void onFeedbackRated(int feedbackRating, long ideaFeedbackId, String feedbackComment);
}
