/*
 * Handles a video share lookup on the video assist detail screen. On a success status with a
 * result, the result is stored as activity.videoDetail. It then fills the title, thumbnail, first
 * description line, publish date and tag chips, each only when that field is present. When online,
 * it requests the first page of related videos for the video's subtitle, with
 * RelatedVideoResponseListener receiving them; offline, it shows a toast. The reply is logged on
 * every path, after the loader has been dismissed first.
 */
package com.ralrenor.utecPartner.activities;

import com.android.tools.r8.AppHelpers;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.TagAdapter;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.GetVideoAssistsShareResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.Constants;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class VideoAssistDetailShareListener implements NetworkManagerListener {
    public final VideoAssistDetailActivity activity;

    public VideoAssistDetailShareListener(VideoAssistDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // Dismissed before the status is read, so failed replies also clear the loader.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        if ("success".equals(response.getStatus())) {
            GetVideoAssistsShareResponse data = (GetVideoAssistsShareResponse) response;
            if (data.getResult() != null) {
                // Stored on the activity so the later steps, and any other code reading
                // videoDetail, work from this result.
                this.activity.videoDetail = data.getResult();
                if (this.activity.videoDetail != null) {
                    if (this.activity.videoDetail.getVideoTitle() != null) {
                        this.activity.titleTextView.setText(this.activity.videoDetail.getVideoTitle());
                        AppPreferences.extractTitleFromResourcePath(this.activity.videoDetail.getResourcePath());
                    }
                    if (this.activity.videoDetail.getVideoThumbnail() != null) {
                        // The thumbnail is requested at 740 by 620 with a progress placeholder and
                        // a fallback image. If building the request throws, the fallback drawable
                        // itself is loaded at the same size.
                        try {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.activity.appContext).load(this.activity.videoDetail.getVideoThumbnail()).override(740, 620)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(this.activity.thumbImageView);
                        } catch (Exception e) {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) AppHelpers.setGlideSizePair(R.drawable.no_image_placeholder, com.bumptech.glide.Glide.with(this.activity.appContext), 740, 620)).placeholder(R.drawable.progress_animation_small)).error(R.drawable.no_image_placeholder)).into(this.activity.thumbImageView);
                        }
                    }
                    // Only the first description entry is shown; an empty list leaves the text
                    // view unchanged.
                    if (this.activity.videoDetail.getVideoDescription() != null && this.activity.videoDetail.getVideoDescription().size() > 0) {
                        this.activity.detailTextView.setText(this.activity.videoDetail.getVideoDescription().get(0));
                    }
                    // Locale.ENGLISH keeps the month as a three-letter English abbreviation
                    // whatever the device language. The text becomes db_publish_on, a space, then
                    // a two-digit day, the month and a four-digit year.
                    DateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    if (this.activity.videoDetail.getDate() != null) {
                        this.activity.dateTextView.setText(this.activity.getResources().getString(R.string.db_publish_on) + " " + formatter.format(this.activity.videoDetail.getDate()));
                    }
                    if (this.activity.videoDetail.getVideoTags() != null && !this.activity.videoDetail.getVideoTags().isEmpty()) {
                        final List<String> mTags = this.activity.videoDetail.getVideoTags();
                        // Nested scrolling is turned off so the tag list scrolls with its parent
                        // instead of on its own.
                        this.activity.tagRecyclerView.setNestedScrollingEnabled(false);
                        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this.activity);
                        // Tags run side by side, in a row.
                        layoutManager.setFlexDirection(FlexDirection.ROW);
                        this.activity.tagRecyclerView.setLayoutManager(layoutManager);
                        // A new TagAdapter is set only when tags exist; with no tags, the recycler
                        // keeps whatever it had before.
                        this.activity.tagRecyclerView.setAdapter(new TagAdapter(this.activity, mTags));
                    }
                }
                if (NetworkHelper.getOrCreateInstance(this.activity).isNetworkAvailable(true)) {
                    try {
                        // The playlist holds the video's subtitle when it has one, otherwise
                        // nothing.
                        ArrayList<String> playList = new ArrayList<>();
                        if (this.activity.videoDetail != null) {
                            if (this.activity.videoDetail.getVideoSubtitle() != null) {
                                playList.add(this.activity.videoDetail.getVideoSubtitle());
                            }
                        } else {
                            playList.add(null);
                        }
                        GetVARelatedVideosSearchRequest search = new GetVARelatedVideosSearchRequest();
                        search.setPlayListName(playList);
                        // Offset 0 with Constants.DEFAULT_LIMIT asks for the first page of related
                        // videos.
                        search.setOffset(Long.valueOf(0));
                        search.setLimit(Long.valueOf(Constants.DEFAULT_LIMIT));
                        SupportServiceCommunicator.initialize(this.activity).fetchRelatedVideos(search, new RelatedVideoResponseListener(this.activity));
                    } catch (RestError e) {
                        AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "Something went wrong!", 3);
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this.activity.getApplicationContext(), "No internet connection!", 3);
                }
            }
        }
        // Runs for every reply, including non-success statuses and results that are null.
        AppHelpers.logRestResponseWarning("INFO __", response);
    }
}
