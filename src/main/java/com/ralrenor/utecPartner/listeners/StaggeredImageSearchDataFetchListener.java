/*
 * Hands back an InvizSimilarRequest together with an int position.
 */
package com.ralrenor.utecPartner.listeners;

import com.ralrenor.utecPartner.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;

public interface StaggeredImageSearchDataFetchListener {
    void onSimilarImagesFetched(InvizSimilarRequest items, int position);
}
