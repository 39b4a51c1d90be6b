/*
 * Starts looping playback of the carousel's video when its play control is tapped. It swaps the
 * thumbnail for the video container and replaces the player in the adapter's static players slot 0
 * with a new ExoPlayer. It then builds a media source matched to the URL's stream type, wraps it
 * so it loops, and binds the player to adapter.playerView. Because players is static, all adapter
 * instances share slot 0, so starting one video releases the player any other had running.
 */
package com.ralrenor.utecPartner.adapters;

import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.ralrenor.utecPartner.R;

public final class PlansInfoVideoPlayClickListener implements View.OnClickListener {

    public PlansInfoVideoPlayClickListener(final PlansInfoGalleryCarouselAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {
        adapter.videoContainer.setVisibility(View.VISIBLE);
        adapter.thumbnailView.setVisibility(View.GONE);
        adapter.thumbnailView.setVisibility(View.GONE);
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(C.USAGE_MEDIA).setContentType(C.CONTENT_TYPE_MOVIE).build();
        // Releasing the old player before slot 0 is overwritten stops its playback and frees its
        // decoders; otherwise the earlier instance would keep those resources.
        if (PlansInfoGalleryCarouselAdapter.players[0] != null) {
            PlansInfoGalleryCarouselAdapter.players[0].release();
        }
        PlansInfoGalleryCarouselAdapter.players[0] = ExoPlayerFactory.newSimpleInstance(adapter.context);
        // The factory loads the media over the network, with a user-agent string built by
        // Util.getUserAgent from the context and the given app label.
        DefaultDataSourceFactory manifestDataSourceFactory = new DefaultDataSourceFactory(adapter.context, Util.getUserAgent(adapter.context, "UtecApp"));
        Uri uri = Uri.parse(adapter.videoUrl);
        // inferContentType decides by the URI's extension: a path ending in .m3u8 gives TYPE_HLS,
        // .mpd gives TYPE_DASH, and .mp4 gives TYPE_OTHER.
        int type = Util.inferContentType(uri);
        // Picks the media source matching the stream type of the video URL
        BaseMediaSource mediaSource;
        switch (type) {
            case C.TYPE_DASH:
                mediaSource = com.android.tools.r8.AppHelpers.createDashMediaSource(manifestDataSourceFactory, uri);
                break;
            case C.TYPE_SS:
                mediaSource = com.android.tools.r8.AppHelpers.createSsMediaSource(manifestDataSourceFactory, uri);
                break;
            case C.TYPE_HLS:
                mediaSource = com.android.tools.r8.AppHelpers.createHlsMediaSource(manifestDataSourceFactory, uri);
                break;
            case C.TYPE_OTHER:
                mediaSource = com.android.tools.r8.AppHelpers.createExtractorMediaSource(manifestDataSourceFactory, uri);
                break;
            default:
                // Any other type ends the tap here with an exception, after the container is shown
                // but before the new player is configured or prepared.
                throw new IllegalStateException(com.android.tools.r8.AppHelpers.concatWithInt("Unsupported type: ", type));
        }
        // Passing true makes the player manage audio focus, pausing or lowering volume when
        // another app takes focus.
        PlansInfoGalleryCarouselAdapter.players[0].setAudioAttributes(audioAttributes, true);
        LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSource);
        // Setting playWhenReady before prepare makes playback begin as soon as enough data is
        // buffered.
        PlansInfoGalleryCarouselAdapter.players[0].setPlayWhenReady(true);
        PlansInfoGalleryCarouselAdapter.players[0].prepare(loopingMediaSource);
        PlansInfoGalleryCarouselAdapter.players[0].addListener(new PlansInfoVideoPlayerListener(adapter, loopingMediaSource));
        adapter.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        adapter.playerView.setBackgroundColor(adapter.context.getResources().getColor(R.color.black));
        PlansInfoGalleryCarouselAdapter.players[0].setVideoScalingMode(C.VIDEO_SCALING_MODE_DEFAULT);
        adapter.playerView.setPlayer(PlansInfoGalleryCarouselAdapter.players[0]);
        // Keeps the display on while this view is shown, so a long looping video does not let the
        // screen time out.
        adapter.playerView.setKeepScreenOn(true);
        adapter.playerView.setOutlineProvider(new PlansInfoOutlineProvider(adapter));
        // Clipping to the outline from PlansInfoOutlineProvider makes the video follow that shape
        // rather than the view's plain rectangle.
        adapter.playerView.setClipToOutline(true);
    }


    public final PlansInfoGalleryCarouselAdapter adapter;
}
