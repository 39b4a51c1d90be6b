/*
 * Shows one video's details, fetched by the "resourcePath" intent extra, along with a list of
 * related videos. loadVideoDetail checks the network and passes the request to
 * SupportServiceCommunicator with a VideoAssistDetailShareListener bound to this activity, and the
 * fetched video is read back from videoDetail. Taps on the video card or top layout go to
 * openVideoPlayer, "see more" opens VideoAssistListActivity with the subtitle as its query, and a
 * related item opens another instance of this activity for that item's resource path.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.SearchRelatedVideoListAdapter;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.RelatedVideoPlayListData;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class VideoAssistDetailActivity extends BaseActivity implements View.OnClickListener {

    public static final int DEFAULT_INDEX = 0;
    public Context appContext;
    public ShareVideoAssistsResult videoDetail;
    public final String simpleClassName = VideoAssistDetailActivity.class.getSimpleName();
    /**
     * Final and passed to the adapter in onCreate, so this same list object is the adapter's data
     * and the click listener's positions index into it.
     */
    public final List<RelatedVideoPlayListData> relatedVideos = new ArrayList<>();
    public TextView dateTextView, detailTextView, titleTextView, noResultTextView;
    public ImageView thumbImageView;
    public RecyclerView tagRecyclerView;
    public LinearLayout relatedVideoLayout, networkErrorView, detailLayout;
    public UtecLoaderView loaderView;
    public RecyclerView relatedVideoRecyclerView;
    public SearchRelatedVideoListAdapter relatedVideoAdapter;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image:
                finish();
                break;
            case R.id.see_more_relative:
                // Does nothing until the detail and its subtitle are present; the subtitle becomes
                // the list screen's "video_query" extra.
                if (videoDetail != null && videoDetail.getVideoSubtitle() != null) {
                    Intent intent = new Intent(this, VideoAssistListActivity.class);
                    intent.putExtra("video_query", videoDetail.getVideoSubtitle());
                    startActivity(intent);
                }
                break;
            // Both the top layout and the card open the player in the same way.
            case R.id.video_layout:
                openVideoPlayer();
                break;
            case R.id.cv_video:
                openVideoPlayer();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_video_assist);

        appContext = getApplicationContext();

        ImageView backImageView = (ImageView) findViewById(R.id.back_image);
        RelativeLayout topLayout = (RelativeLayout) findViewById(R.id.video_layout);
        titleTextView = (TextView) findViewById(R.id.tv_title);
        dateTextView = (TextView) findViewById(R.id.date_tv);
        detailTextView = (TextView) findViewById(R.id.detail_tv);
        tagRecyclerView = (RecyclerView) findViewById(R.id.tag_recyclerview);
        thumbImageView = (ImageView) findViewById(R.id.video_thumb_iv);
        relatedVideoRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        relatedVideoLayout = (LinearLayout) findViewById(R.id.related_video_linear);
        noResultTextView = (TextView) findViewById(R.id.txtNoResult);
        RelativeLayout seeMoreLayout = (RelativeLayout) findViewById(R.id.see_more_relative);
        networkErrorView = (LinearLayout) findViewById(R.id.network_error_view);
        NestedScrollView nScrollView = (NestedScrollView) findViewById(R.id.nestedScrollview);
        detailLayout = (LinearLayout) findViewById(R.id.detail_linear);
        CardView cardViewVideo = (CardView) findViewById(R.id.cv_video);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        cardViewVideo.setOnClickListener(this);
        // The error view gets its own listener rather than going through this activity's onClick.
        networkErrorView.setOnClickListener(new DismissKeyboardClickListener(this));

        backImageView.setOnClickListener(this);
        topLayout.setOnClickListener(this);
        seeMoreLayout.setOnClickListener(this);

        // Tells the list its size does not depend on its contents, so adapter changes need not
        // trigger a new layout pass.
        relatedVideoRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        relatedVideoRecyclerView.setLayoutManager(layoutManager);

        // Built over the shared relatedVideos list with relatedVideoClickListener, so item taps
        // arrive there.
        relatedVideoAdapter = new SearchRelatedVideoListAdapter(relatedVideos, relatedVideoClickListener, this);
        relatedVideoRecyclerView.setAdapter(relatedVideoAdapter);

        // onResume follows onCreate, so loadVideoDetail runs here and again on each return to the
        // foreground.
        loadVideoDetail();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadVideoDetail();
    }

    /**
     * Nothing happens when there is no intent or no "resourcePath" extra. With no network, the
     * detail layout is swapped for the error view and a toast is shown instead of a request.
     */
    public final void loadVideoDetail() {
        if (getIntent() != null) {
            String resourcePath = getIntent().getExtras().getString("resourcePath");
            if (resourcePath != null) {
                NetworkHelper networkStatus = NetworkHelper.getOrCreateInstance(this);
                if (networkStatus.isNetworkAvailable(true)) {
                    // The loader is shown before the request; this method only dismisses it itself
                    // when starting the request throws.
                    loaderView.showUtecLoader(this);
                    try {
                        // Restores the detail layout in case an earlier offline attempt had
                        // replaced it with the error view.
                        detailLayout.setVisibility(View.VISIBLE);
                        networkErrorView.setVisibility(View.GONE);
                        SupportServiceCommunicator.initialize(getApplicationContext()).getVideoDetails(resourcePath, new VideoAssistDetailShareListener(this));

                    } catch (Exception ex) {
                        loaderView.dismissUtecLoader(VideoAssistDetailActivity.this);
                        AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
                    }
                } else {
                    detailLayout.setVisibility(View.GONE);
                    networkErrorView.setVisibility(View.VISIBLE);
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
                }
            }
        }
    }


    /**
     * A related item is opened only if its video link is non-blank, yet the new screen receives
     * its resource path and loads the detail itself.
     */
    public final RecyclerViewClickListener relatedVideoClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int type) {
            RelatedVideoPlayListData relatedVideoPlayListData = relatedVideos.get(position);
            if (relatedVideoPlayListData.getVideoLink() != null && relatedVideoPlayListData.getVideoLink().trim().length() > 0) {
                Intent detailIntent = new Intent(VideoAssistDetailActivity.this, VideoAssistDetailActivity.class);
                detailIntent.putExtra("resourcePath", relatedVideoPlayListData.getResourcePath());
                startActivity(detailIntent);
            } else {
                AndroidDesignHelper.showStatusToast(VideoAssistDetailActivity.this, getString(R.string.error_invalid_video_link), 3);
            }
        }
    };

    /**
     * Does nothing while videoDetail is null. A blank link, or one without a dot to take an
     * extension from, shows the invalid-link toast instead of starting the player.
     */
    public final void openVideoPlayer() {
        if (videoDetail != null) {
            if ((videoDetail.getVideoLink() != null && videoDetail.getVideoLink().trim().length() > 0)) {
                // The extension is the text from the last dot onward, dot included; for a link
                // ending in "clip.mp4" it is ".mp4", and with no dot it is empty.
                String extension = videoDetail.getVideoLink().lastIndexOf(".") >= 0 ? videoDetail.getVideoLink().substring(videoDetail.getVideoLink().lastIndexOf(".")) : "";

                if (extension != null && extension.trim().length() > 0) {
                    Intent videoPlayerIntent = new Intent(appContext, VideoAssistPlayActivity.class);

                    Bundle bundle = new Bundle();
                    // The whole detail object is handed over as a Serializable, along with its
                    // title.
                    bundle.putSerializable("assist_video_detail", videoDetail);
                    bundle.putBoolean("prefer_extension_decoders", true);
                    bundle.putString("abr_algorithm", "default");
                    bundle.putString("titleOfVideo", videoDetail.getVideoTitle());
                    // The link itself becomes the intent's data Uri, with the extension, an empty
                    // "ad_tag_uri" and a fixed view action added as extras and action.
                    videoPlayerIntent
                            .setData(Uri.parse(videoDetail.getVideoLink()))
                            .putExtra("extension", extension)
                            .putExtra("ad_tag_uri", "")
                            .setAction("com.google.android.exoplayer.demo.action.VIEW");
                    videoPlayerIntent.putExtras(bundle);
                    startActivity(videoPlayerIntent);
                } else {
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 3);
                }
            } else {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getString(R.string.error_invalid_video_link), 3);
            }
        }
    }
}
