/*
 * Fills the related-video list on the video detail screen from a playlist response and toggles the
 * section's visibility. On a success status with a result, it appends at most three playlist
 * videos to activity.relatedVideos and shows the section if the list is non-empty. It then
 * notifies the adapter. A non-success status hides the section.
 */
package com.ralrenor.utecPartner.activities;

import android.view.View;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.RelatedVideoPlayListData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.SearchRelatedVideoResponse;

public final class RelatedVideoResponseListener implements NetworkManagerListener {
  public final VideoAssistDetailActivity activity;

  public RelatedVideoResponseListener(VideoAssistDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(RestResponse response) {
    if ("success".equals(response.getStatus())) {

      SearchRelatedVideoResponse relatedVideoDetailBean
          = (SearchRelatedVideoResponse) response;
      if (relatedVideoDetailBean.getResult() != null) {
        // With three or more entries the first three are added as they are, nulls included. With
        // fewer, each entry is added only when non-null, so two entries with one null add one
        // video.
        if (relatedVideoDetailBean.getResult().getPlaylistVideos().size() >= 3) {
          for (int i = 0; i < 3; i++) {
            activity.relatedVideos.add(relatedVideoDetailBean.getResult().getPlaylistVideos().get(i));
          }
        } else {
          for (RelatedVideoPlayListData relatedVideos : relatedVideoDetailBean.getResult().getPlaylistVideos()) {
            if (relatedVideos != null) {
              activity.relatedVideos.add(relatedVideos);
            }
          }
        }
        // Videos are appended to the existing list, so this size check also counts entries already
        // present; the no-result text stays hidden in both branches.
        if (activity.relatedVideos.size() > 0) {
          activity.relatedVideoLayout.setVisibility(View.VISIBLE);
          activity.noResultTextView.setVisibility(View.GONE);
        } else {
          activity.relatedVideoLayout.setVisibility(View.GONE);
          activity.noResultTextView.setVisibility(View.GONE);
        }
        activity.relatedVideoAdapter.notifyDataSetChanged();
      }
    } else {
      activity.relatedVideoLayout.setVisibility(View.GONE);
      activity.noResultTextView.setVisibility(View.GONE);
    }
    response.toString();
  }
}
