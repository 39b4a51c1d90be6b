/*
 * Handles the reply to an expert search made for one query category on the active expert screen.
 * On success it converts the result data to experts and takes the first one with a non-empty
 * resource path. It flags that expert as referrer, stores it with the category as the screen's
 * selection, puts it at the front of the active category's experts and refreshes the screen on the
 * UI thread. A null or failed response posts a generic error message to the UI thread instead.
 */
package com.ralrenor.utecPartner.activities;

import android.text.TextUtils;
import android.util.Pair;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Expert;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetSearchResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ExpertSearchResponseListener implements NetworkManagerListener {
  public final ActiveExpertActivity activeExpertActivity;
  public final QueryCategory queryCategory;

  public ExpertSearchResponseListener(ActiveExpertActivity activeExpertActivity,
      QueryCategory queryCategory) {
    this.activeExpertActivity  = activeExpertActivity;
    this.queryCategory       = queryCategory;
  }

  @Override
  public void onResponse(RestResponse restResponse) {
    // Progress is dismissed first, so it closes on every path, failures included.
    activeExpertActivity.dismissProgress();
    if (restResponse != null && restResponse.getStatus() != null
        && "success".equalsIgnoreCase(restResponse.getStatus())) {
      GetSearchResponse searchResponse = (GetSearchResponse) restResponse;
      if (searchResponse.getResult() != null && searchResponse.getResult().getData() != null) {
        List<Expert> list = Converters.toExperts(searchResponse.getResult().getData());
        list.toString();
        // The cast expects Converters.toExperts to return an ArrayList; any other List type would
        // throw ClassCastException.
        ArrayList<Expert> experts = (ArrayList) list;
        // An empty list or a null first element skips the selection but still reaches the final
        // describeRestResponse call.
        if (experts.size() > 0 && experts.get(0) != null) {
          // Picks the first expert that has a resource path as the referrer
          Iterator<Expert> iterator = experts.iterator();
          Expert expert;
          do {
            if (!iterator.hasNext()) {
              // When no expert has a resource path, describeRestResponse is called and the method
              // returns without changing the screen.
              AppHelpers.describeRestResponse(restResponse, "");
              return;
            }
            expert = iterator.next();
          } while (expert.getResourcePath() == null || TextUtils.isEmpty(expert.getResourcePath()));
          // The flag is set on the expert, the pair is stored on the screen and the expert heads
          // the active queryCategory's list before the list is refreshed.
          expert.setReferrer(true);
          activeExpertActivity.selectedCategoryExpert = new Pair<>(queryCategory, expert);
          activeExpertActivity.expertHelper.getExpertsOfActiveCategory().add(0, expert);
          activeExpertActivity.runOnUiThread(new ActiveExpertRefreshRunnable(activeExpertActivity));
          expert.toString();
        }
      }
    } else {
      String string = activeExpertActivity.getString(R.string.f_something_went_wrong);
      activeExpertActivity.runOnUiThread(new ActiveExpertMessageRunnable(activeExpertActivity, string));
    }
    AppHelpers.describeRestResponse(restResponse, "");
  }
}
