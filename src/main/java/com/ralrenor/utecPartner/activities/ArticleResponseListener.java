/*
 * Forwards the response to a like request to the material landing page activity, together with the
 * list position and title captured when the listener was made, tagged as an article.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class ArticleResponseListener implements NetworkManagerListener {
  public final MaterialLandingPageActivity activity;

  public final int position;

  public final String title;

  /**
   * Position and title are fixed here so that the callback, which gets only the response, can tell
   * which item it belongs to.
   */
  public ArticleResponseListener(MaterialLandingPageActivity activity, int position, String title) {
    this.activity = activity;
    this.position = position;
    this.title = title;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    activity.handleLikeResponse(restResponse, position, title, "article", true);
  }
}
