/*
 * Fills the related-videos row of an article or video screen from a search response. On success it
 * shuffles the playlist, keeps up to three videos in fragment.relatedVideoPlaylists, shows or
 * hides the title, list and divider, and sets up a horizontal list with a pager snap and dot
 * indicator. The progress bar is hidden on every path. ArticleVideoItemClickListener later reads
 * this same list to build the pager topics.
 */
package com.ralrenor.utecPartner.fragments;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.LearnRelatedVideosAdapter;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.LearnRelatedVideoPlayListData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.SearchLearnRelatedVideoResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RelatedVideosResponseListener implements NetworkManagerListener {
    public final ArticleVideoTemplateFragment fragment;
    public final ProgressBar progressBar;

    public RelatedVideosResponseListener(ArticleVideoTemplateFragment articleVideoTemplateFragment, ProgressBar progressBar) {
        this.fragment = articleVideoTemplateFragment;
        this.progressBar = progressBar;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        if ("success".equals(restResponse.getStatus())) {
            // A fresh list is made before any other check, so earlier videos are dropped even when
            // the result turns out null.
            fragment.relatedVideoPlaylists = new ArrayList<>();
            SearchLearnRelatedVideoResponse videoResponse = (SearchLearnRelatedVideoResponse) restResponse;
            if (videoResponse.getResult() != null) {
                List<LearnRelatedVideoPlayListData> playlistVideos = videoResponse.getResult().getPlaylistVideos();
                // The shuffle reorders the response's own list in place, so which videos come
                // first changes from one response to the next.
                Collections.shuffle(playlistVideos);
                // Show at most three randomly chosen videos.
                if (videoResponse.getResult().getPlaylistVideos().size() >= 3) {
                    for (int index = 0; index < 3; index++) {
                        fragment.relatedVideoPlaylists.add(playlistVideos.get(index));
                    }
                    fragment.relatedVideosTitle.setVisibility(View.VISIBLE);
                    fragment.relatedVideosRecycler.setVisibility(View.VISIBLE);
                    fragment.relatedVideosDivider.setVisibility(View.VISIBLE);
                } else {
                    for (LearnRelatedVideoPlayListData video : playlistVideos) {
                        if (video != null) {
                            fragment.relatedVideoPlaylists.add(video);
                        }
                    }
                    if (fragment.relatedVideoPlaylists.size() > 0) {
                        fragment.relatedVideosTitle.setVisibility(View.VISIBLE);
                        fragment.relatedVideosRecycler.setVisibility(View.VISIBLE);
                        fragment.relatedVideosDivider.setVisibility(View.VISIBLE);
                    } else {
                        fragment.relatedVideosTitle.setVisibility(View.GONE);
                        fragment.relatedVideosRecycler.setVisibility(View.GONE);
                        fragment.relatedVideosDivider.setVisibility(View.GONE);
                    }
                }
                // setHasFixedSize tells RecyclerView that item changes don't change its own size,
                // so it can skip full relayouts.
                fragment.relatedVideosRecycler.setHasFixedSize(true);
                LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.context, LinearLayoutManager.HORIZONTAL, false);
                fragment.relatedVideosRecycler.setLayoutManager(layoutManager);
                LearnRelatedVideosAdapter adapter = new LearnRelatedVideosAdapter(fragment.relatedVideoPlaylists,
                        fragment.relatedVideoClickListener, fragment.context);
                fragment.relatedVideosRecycler.setAdapter(adapter);
                fragment.relatedVideosRecycler.setNestedScrollingEnabled(false);
                // The inactive and active dot colours, whitish grey then orange, are passed as
                // resolved values with the recycler; the PagerSnapHelper returned is attached
                // below so each fling stops on one item.
                androidx.recyclerview.widget.PagerSnapHelper snapHelper = com.android.tools.r8.AppHelpers.addDotIndicatorAndCreateHelper(
                        androidx.core.content.ContextCompat.getColor(fragment.context, R.color.whitish_grey),
                        androidx.core.content.ContextCompat.getColor(fragment.context, R.color.orange), fragment.relatedVideosRecycler);
                // A SnapHelper throws IllegalStateException on attach if an OnFlingListener is
                // already set, as it is when this response is handled again for the same recycler,
                // so the old one is cleared first.
                fragment.relatedVideosRecycler.setOnFlingListener(null);
                snapHelper.attachToRecyclerView(fragment.relatedVideosRecycler);
                progressBar.setVisibility(View.GONE);
            } else {
                // A success with a null result hides the whole related section.
                fragment.relatedVideosTitle.setVisibility(View.GONE);
                fragment.relatedVideosDivider.setVisibility(View.GONE);
                fragment.relatedVideosRecycler.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }
        } else {
            // On a failed status only the progress bar is hidden, and the section keeps its
            // previous visibility.
            progressBar.setVisibility(View.GONE);
        }
        restResponse.toString();
    }
}
