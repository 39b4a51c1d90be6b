/*
 * Network callback for the issue details screen that dismisses the activity's loader view whenever
 * a response arrives. It does this whatever the response status is and takes no further action on
 * the screen.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class IssueDetailsResponseListener implements NetworkManagerListener {
  public final IssueDetailsActivity activity;

  @Override
  public final void onResponse(RestResponse restResponse) {
    activity.loaderView.dismissUtecLoader(activity);
    String message = "Response " + restResponse;
  }

  public IssueDetailsResponseListener(IssueDetailsActivity activity) {
    this.activity = activity;
  }
}
