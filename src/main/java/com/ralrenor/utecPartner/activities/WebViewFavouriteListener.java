/*
 * Handles the reply to an is-favourite query on the web view screen and sets the screen's
 * favourite state to the returned flag. A "success" reply with no result shows the
 * profile-incomplete message instead. Any other status, or a null flag, changes nothing.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.IsFavouriteData;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.IsFavouriteResponse;

import java.util.Objects;

public final class WebViewFavouriteListener implements NetworkManagerListener {
  public final WebViewActivity webViewActivity;

  public WebViewFavouriteListener(WebViewActivity webViewActivity) {
    this.webViewActivity  = webViewActivity;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    Objects.requireNonNull(webViewActivity);
    // The status match is case-sensitive, and a null restResponse throws NullPointerException
    // here.
    if ("success".equals(restResponse.getStatus())) {
      IsFavouriteResponse favouriteResponse = (IsFavouriteResponse) restResponse;
      if (favouriteResponse.getResult() != null) {
        IsFavouriteData result = favouriteResponse.getResult();
        if (result != null && result.getIsFavourite() != null) {
          // Message text is built but not used
          AppHelpers.createStringBuilder("processGetIsFavouriteFlagFromAPI: ").append(result.getIsFavourite()).toString();
          // getIsFavourite is unboxed here, which is why it is checked for null first.
          if (result.getIsFavourite()) {
            webViewActivity.setFavouriteState(true);
          } else {
            webViewActivity.setFavouriteState(false);
          }
        }
      } else {
        AndroidDesignHelper.showMessage(webViewActivity,
            webViewActivity.getResources().getString(R.string.h_Profile_is_incomplete), 2);
      }
    }
  }
}
