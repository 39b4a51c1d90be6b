/*
 * A details screen for one video that plays it inline with ExoPlayer and lists its tags, related
 * videos and playlists. onCreate wires the views and adapters, then sends three requests: related
 * videos, playlists and the video's details for the resourcePath extra, each answered through a
 * listener object built with this activity. The player is built in onResume only once shareResult
 * holds a video link, and is released on pause, stop, back and before the full-screen hand-off.
 * Full screen starts VideoAssistPlayActivity with request code 334; its returned position and
 * window are stored in startPosition and startWindow, and the rebuilt player seeks to them when
 * its tracks change.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.RelatedVideosAdapter;
import com.ralrenor.utecPartner.adapters.TagAdapter;
import com.ralrenor.utecPartner.adapters.VideoAssistRelatedPlayListAdapter;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.RelatedVideoPlayListData;
import com.ralrenor.utecPartner.models.VideoAssistPlayLists;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.responseObjects.ShareVideoAssistsResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class VideoClickedActivity extends BaseActivity implements View.OnClickListener, VideoRendererEventListener {

    public static final String TAG = VideoClickedActivity.class.getSimpleName();

    public ImageView backButton, enlargeIcon;
    public TextView titleText, subtitleText, publishedOnText, relatedVideosLabel, seeMoreVideos;
    public RecyclerView tagsRecycler, relatedVideosRecycler, playlistRecycler;
    /**
     * Both lists are handed to their adapters in onCreate, and these final fields are never
     * reassigned.
     */
    public final List<RelatedVideoPlayListData> relatedVideos = new ArrayList<>();
    public final List<VideoAssistPlayLists> playlists = new ArrayList<>();
    public RelatedVideosAdapter relatedVideosAdapter;
    public VideoAssistRelatedPlayListAdapter playlistAdapter;
    public UtecLoaderView loaderView;
    public ProgressBar progressBar;
    /**
     * Taken from the "resourcePath" extra and used as the key for the video details request.
     */
    public String resourcePath = "";
    /**
     * Starts null; while it is null or has no link, initializePlayer returns early and the enlarge
     * tap does nothing beyond stopping the player.
     */
    public ShareVideoAssistsResult shareResult;
    public CardView cardView;
    public RelativeLayout imageInfoLayout;

    public SimpleExoPlayer player;
    public PlayerView playerView;

    /**
     * Set true when the player reaches READY and false after an error.
     */
    public boolean playbackStarted = true;
    /**
     * Restore target for the next player; startWindow of -1, the default read from the full-screen
     * result, turns the seek off.
     */
    public long startPosition = 0;
    public int startWindow = 0;
    /**
     * Lives on the activity, not on a player, so once true it stays true for every player built
     * later.
     */
    public boolean tracksLoaded = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_clicked);

        resourcePath = getIntent().getStringExtra("resourcePath");

        backButton = (ImageView) findViewById(R.id.back_button);
        progressBar = (ProgressBar) findViewById(R.id.progress_video);
        playerView = (PlayerView) findViewById(R.id.player_view);
        cardView = (CardView) findViewById(R.id.card_view);
        enlargeIcon = (ImageView) findViewById(R.id.enlarge_icon);
        titleText = (TextView) findViewById(R.id.video_title);
        subtitleText = (TextView) findViewById(R.id.video_subtitle);
        imageInfoLayout = (RelativeLayout) findViewById(R.id.image_info);
        publishedOnText = (TextView) findViewById(R.id.published_on_value);
        tagsRecycler = (RecyclerView) findViewById(R.id.video_tags_recycler);
        relatedVideosRecycler = (RecyclerView) findViewById(R.id.related_videos_recycler);
        relatedVideosLabel = (TextView) findViewById(R.id.related_videos);
        seeMoreVideos = (TextView) findViewById(R.id.see_more_videos);
        playlistRecycler = (RecyclerView) findViewById(R.id.related_playlist_recyclerView);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        backButton.setOnClickListener(this);
        cardView.setOnClickListener(this);
        imageInfoLayout.setOnClickListener(this);
        enlargeIcon.setOnClickListener(this);
        seeMoreVideos.setOnClickListener(this);

        relatedVideosRecycler.setHasFixedSize(true);

        LinearLayoutManager relatedVideosLayoutManager = new LinearLayoutManager(getApplicationContext());
        relatedVideosRecycler.setLayoutManager(relatedVideosLayoutManager);

        relatedVideosAdapter = new RelatedVideosAdapter(relatedVideos, relatedVideoClickListener, this);
        relatedVideosRecycler.setAdapter(relatedVideosAdapter);
        relatedVideosRecycler.setNestedScrollingEnabled(false);

        playlistRecycler.setHasFixedSize(true);

        // Playlists scroll horizontally, unlike the vertical related-videos list.
        LinearLayoutManager playListLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
        playlistRecycler.setLayoutManager(playListLayoutManager);

        playlistAdapter = new VideoAssistRelatedPlayListAdapter(playlists, playlistClickListener);
        playlistRecycler.setAdapter(playlistAdapter);
        playlistRecycler.setNestedScrollingEnabled(false);

        // Runs before the details request is sent, so shareResult is still null here and the
        // related-videos request carries a single null type.
        loadRelatedVideos();

        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)){
            try {
                GetVARelatedVideosSearchRequest getVAPlayListRequest = new GetVARelatedVideosSearchRequest();
                // The playlist request has no playlist name and asks for the first DEFAULT_LIMIT
                // items from offset 0.
                getVAPlayListRequest.setPlayListName(null);
                getVAPlayListRequest.setOffset(0L);
                getVAPlayListRequest.setLimit((long) Constants.DEFAULT_LIMIT);
                SupportServiceCommunicator.initialize(getApplicationContext()).getVideoPlayListDetails(getVAPlayListRequest, new VideoRelatedResponseListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showLongToast(getApplicationContext(), "Something went wrong!");
            }
        }

        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {

            // The loader is shown only when the details request is about to be sent; the catch
            // below dismisses it because no response will come.
            loaderView.showUtecLoader(this);

            try {
                SupportServiceCommunicator.initialize(getApplicationContext()).getVideoDetails(resourcePath, new VideoAssistsShareResponseListener(this));
            } catch (Exception e) {
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showLongToast(getApplicationContext(), "Something went wrong!");
            }
        }
    }

    public final void loadRelatedVideos() {
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {

            try {
                List<String> videoTypes= new ArrayList<>();

                String videoType = shareResult + "";

                // Three cases: a result with a type gives a one-entry list, a result with a null
                // type gives an empty list, and no result gives a list holding one null.
                if(shareResult != null) {
                    if(shareResult.getVideoType() != null){
                        videoTypes.add(shareResult.getVideoType());
                    }
                }else {
                    videoTypes.add(null);
                }

                GetVARelatedVideosSearchRequest getVAPlayListRequest = new GetVARelatedVideosSearchRequest();
                getVAPlayListRequest.setPlayListName(videoTypes);
                getVAPlayListRequest.setOffset(0L);
                getVAPlayListRequest.setLimit((long) Constants.DEFAULT_LIMIT);
                SupportServiceCommunicator.initialize(this).fetchRelatedVideos(getVAPlayListRequest, new RelatedVideosListener(this));
            } catch (RestError restError) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }
        }
    }

    public final RecyclerViewClickListener playlistClickListener = new VideoPlayListClickListener(this);

    public final RecyclerViewClickListener relatedVideoClickListener = new VideoClickedListener(this);

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The player is null on the first resume and after every onPause; if the details have not
        // arrived yet, initializePlayer returns and it stays null.
        if (player == null) {
            initializePlayer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        stopPlayer();
        // Clearing the field after release makes the next onResume build a fresh player.
        player = null;
    }

    @Override
    public void onStop() {
        super.onStop();

        // In the normal pause-then-stop order, onPause has already nulled the player, so this
        // finds nothing to release.
        stopPlayer();
    }

    /**
     * Stops and releases but leaves the field set, so callers that need a new player must clear it
     * themselves.
     */
    public final void stopPlayer() {
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void onBackPressed() {

        // Releases the player and finishes directly instead of calling the superclass back
        // handling.
        if (player != null) {
            player.stop();
            player.release();
        }

        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 334 matches the full-screen request below. The inline
        // player was released before launching, so it is built again here.
        if (requestCode == 334 && RESULT_OK == resultCode) {
            if (data != null) {
                // Defaults of 0 and -1 leave the seek in onTracksChanged off when the result
                // carries no position.
                startPosition = data.getLongExtra("start_position", 0);
                startWindow = data.getIntExtra("start_window", -1);
            }
            initializePlayer();
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        if (id == R.id.back_button) {
            onBackPressed();
        } else if (id == R.id.see_more_videos) {
            // Opens MainActivity with a "confirm_flag" extra of "1" and closes this screen.
            Intent goToMain = new Intent(this, MainActivity.class);
            goToMain.putExtra("confirm_flag", "1");
            startActivity(goToMain);
            finish();
        } else if (id == R.id.enlarge_icon) {

            // Runs before the link checks, so the inline player is stopped even when a toast path
            // returns early.
            stopPlayer();

            if (shareResult != null) {
                if (shareResult.getVideoLink() == null || shareResult.getVideoLink().trim().length() <= 0) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                    return;
                }

                String extension = shareResult.getVideoLink().lastIndexOf(".") >= 0 ? shareResult.getVideoLink().substring(shareResult.getVideoLink().lastIndexOf(".")) : "";

                if (extension == null || extension.trim().length() <= 0) {
                    AndroidDesignHelper.showLongToast(getApplicationContext(), getString(R.string.error_invalid_video_link));
                    return;
                }

                Intent intent = new Intent(getApplicationContext(), VideoAssistPlayActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("assist_video_detail", shareResult);
                bundle.putBoolean("prefer_extension_decoders", true);
                bundle.putString("abr_algorithm", "default");
                bundle.putInt("fullScreen", 1);
                // The current position and window are sent along so the full-screen player can
                // continue from the same point.
                intent.setData(Uri.parse(shareResult.getVideoLink()))
                        .putExtra("extension", extension)
                        .putExtra("ad_tag_uri", "")
                        .putExtra("start_position", player.getCurrentPosition())
                        .putExtra("start_window", player.getCurrentWindowIndex())
                        .setAction("com.google.android.exoplayer.demo.action.VIEW");
                intent.putExtras(bundle);

                if (player != null) {
                    player.stop();
                    player.release();
                }

                // Request code 334 is what onActivityResult matches to restore playback.
                startActivityForResult(intent, 334);
            }
        }
    }

    public final void initializePlayer() {

        // Without a link there is nothing to play, so no player is created and the field keeps its
        // previous value.
        if(shareResult == null || TextUtils.isEmpty(shareResult.getVideoLink())) {
            return;
        }

        player = ExoPlayerFactory.newSimpleInstance(this);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "UtecApp"));
        Uri videoUri = Uri.parse(shareResult.getVideoLink());

        // ExoPlayer infers the type from the URI, for example a .m3u8 path gives HLS, .mpd gives
        // DASH and .ism gives SmoothStreaming, and anything unrecognised gives TYPE_OTHER, which
        // is played through the extractor source.
        int type = Util.inferContentType(videoUri);

        BaseMediaSource mediaSource;

        switch (type) {
            case C.TYPE_DASH:
                mediaSource = new DashMediaSource.Factory(new DefaultDashChunkSource.Factory(dataSourceFactory), dataSourceFactory).createMediaSource(videoUri);
                break;
            case C.TYPE_SS:
                mediaSource = new SsMediaSource.Factory(new DefaultSsChunkSource.Factory(dataSourceFactory), dataSourceFactory).createMediaSource(videoUri);
                break;
            case C.TYPE_HLS:
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);
                break;
            case C.TYPE_OTHER:
                mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(videoUri);
                break;
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }

        // Wrapping in a looping source makes the video restart from its beginning each time it
        // ends.
        LoopingMediaSource loopingSource = new LoopingMediaSource(mediaSource);

        player.prepare(loopingSource);

        player.addListener(new Player.EventListener() {
            private boolean retriedAfterError;

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelections) {

                // For example, returning from full screen with a position of 12000 and window 0
                // seeks to 12 s, while a fresh start with a position of 0 plays from the
                // beginning.
                if (startPosition != 0 && startWindow != -1) {
                    player.seekTo(startWindow, startPosition);
                }

                // Only the first tracks change while tracksLoaded is false lets autoplay run;
                // every later one pauses the player.
                if (tracksLoaded) {
                    player.setPlayWhenReady(false);
                }
                tracksLoaded = true;
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // The spinner is visible only while buffering and hidden in every other state.
                if(playbackState == Player.STATE_BUFFERING) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }

                // Reaching READY re-arms the single retry, so each new error after a recovery gets
                // its own retry.
                if (playbackState == Player.STATE_READY) {
                    playbackStarted = true;
                    retriedAfterError = false;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            // An error re-prepares the same looping source and resumes playback once, until it
            // becomes ready again, rather than leaving the player in its error state.
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (!retriedAfterError) {
                    retriedAfterError = true;
                    player.stop();
                    player.prepare(loopingSource);
                    player.setPlayWhenReady(true);
                }
                // GONE rather than INVISIBLE here, so after an error the spinner takes no layout
                // space until the next state change.
                progressBar.setVisibility(View.GONE);
                if(playbackStarted) {
                    playbackStarted = false;
                }
            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });

        // Autoplay starts once the source is ready; renderer events go to this activity as a
        // VideoRendererEventListener, and the screen stays on while the player view is shown.
        player.setPlayWhenReady(true);
        player.setVideoDebugListener(this);
        playerView.setPlayer(player);
        playerView.setKeepScreenOn(true);
    }

    /**
     * Each call builds a new row-direction flexbox layout manager and tag adapter, replacing any
     * set earlier.
     */
    public final void setupTagsRecycler(List<String> tags) {
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        tagsRecycler.setLayoutManager(flexboxLayoutManager);

        TagAdapter tagAdapter = new TagAdapter(this, tags);
        tagsRecycler.setAdapter(tagAdapter);
    }
}
