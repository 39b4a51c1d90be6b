/*
 * Shows one piece of learning content, either an article or a video, inside a single inflated
 * layout that holds both an article half and a video half, only one of them visible at a time.
 * setArticleData or setVideoData stores the model, switches halves, binds the views and the like,
 * save and share bars, posts a view, and requests related content whose responses come back
 * through listener objects built with this fragment. Video mode builds an ExoPlayer on a looping
 * source in prepareVideo. pausePlayback, resumePlayback and releasePlayer save, rebuild and tear
 * down that player. Both setters need onAttach (context) and onCreateView (rootView) to have run
 * first, or they only store the model.
 */
package com.ralrenor.utecPartner.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ArticleTagAdapter;
import com.ralrenor.utecPartner.adapters.ArticleTemplate1Adapter;
import com.ralrenor.utecPartner.adapters.ArticleTemplate2And3Adapter;
import com.ralrenor.utecPartner.adapters.ArticleTemplate4Adapter;
import com.ralrenor.utecPartner.adapters.ArticleTemplate5Adapter;
import com.ralrenor.utecPartner.adapters.LearnSeeMoreArticleAdapter;
import com.ralrenor.utecPartner.communicators.SupportServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.listeners.ReturnedToVideoListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.LearnRelatedVideoPlayListData;
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.models.Video;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostViewRequest;
import com.ralrenor.utecPartner.serviceObjects.learnRealatedArticleVideos.Datum;
import com.ralrenor.utecPartner.serviceObjects.learnRealatedArticleVideos.RealatedArticleRequest;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetVARelatedVideosSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.TimeUtils;
import com.ralrenor.utecPartner.values.Constants;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements VideoRendererEventListener because prepareVideo registers this fragment as the
 * player's video debug listener, and TraceFieldInterface so the New Relic agent can hand it a
 * trace through _nr_setTrace.
 */
@Instrumented
public class ArticleVideoTemplateFragment extends Fragment implements View.OnClickListener, VideoRendererEventListener, TraceFieldInterface {

    public static final String CLASS_NAME = ArticleVideoTemplateFragment.class.getSimpleName();

    /**
     * Set in onAttach and null before it; almost every method reads it, and setArticleData casts
     * it to Activity to read the screen size.
     */
    public Context context;
    public View rootView;
    /**
     * Both are looked up again by each setter, which makes exactly one of them visible;
     * bindVideoData reads videoTemplateView, so it must be set first.
     */
    public View articleTemplateView, videoTemplateView;
    /**
     * Filled by bindActionBar. Fields named top* are read from bottomActionLayout and bottom* from
     * topActionLayout, so go by the layout and not the name; showLikeCount, updateLikeIcons and
     * updateSaveIcons write every set, so they need bindActionBar to have run.
     */
    public ImageView topLikeIcon, bottomLikeIcon, topSaveIcon, bottomSaveIcon;
    public TextView topLikeCount, bottomLikeCount;
    public Article article;
    public RelativeLayout relatedArticleLayout;
    public RecyclerView relatedArticlesRecycler;
    /**
     * Appended to by addArticle and handed to the related-articles adapter; no shown code removes
     * entries.
     */
    public List<Article> articles = new ArrayList<>();
    public RecyclerView templateRecycler;
    public ArticleTemplate1Adapter template1Adapter;
    public ArticleTemplate2And3Adapter template2And3Adapter;
    public ArticleTemplate4Adapter template4Adapter;
    public ArticleTemplate5Adapter template5Adapter;
    public LearnSeeMoreArticleAdapter learnSeeMoreAdapter;
    public LinearLayout topActionLayout, bottomActionLayout, buttonLayout;
    public ImageView buttonLikeIcon, buttonSaveIcon;
    public TextView buttonLikeCount;
    /**
     * Copied from the current model only when its flag is non-null, so a null flag keeps the value
     * left by earlier content.
     */
    public boolean liked = false;
    public boolean favourite = false;
    public int counter = 0;
    /**
     * False until the first onTracksChanged of the fragment's life. prepareVideo never resets it,
     * so every later track change, including the first one of a rebuilt player, turns
     * playWhenReady off.
     */
    public boolean tracksReady = false;
    public boolean isVideoContent = false;
    /**
     * Empty means "take the first solution tag of the next article that has one". Once filled it
     * stays for later setArticleData calls, and null stays null.
     */
    public String solutionTag = "";

    public ProgressBar progressBar;
    public PlayerView playerView;
    public TextView relatedVideosTitle;
    public RecyclerView relatedVideosRecycler;
    public View relatedVideosDivider;
    public SimpleExoPlayer player;
    /**
     * Set true by each READY state and false by each player error; only the player listener writes
     * it.
     */
    public boolean playbackReady = true;
    /**
     * Written by pausePlayback together with resumeWindowIndex. onTracksChanged reads it once,
     * seeks, then resets it to 0 and the index to C.INDEX_UNSET.
     */
    public long resumePosition = 0L;
    /**
     * Set only when a video with a link is bound; resumePlayback does nothing while it is null.
     */
    public String videoLink;
    public int resumeWindowIndex = 0;
    public List<LearnRelatedVideoPlayListData> relatedVideoPlaylists = new ArrayList<>();
    public Video video;
    public TextView seeMoreVideosView;

    /**
     * Holds the trace the New Relic agent passes in through _nr_setTrace.
     */
    public Trace _nr_trace;

    /**
     * Builds a new Article from one related-content Datum, copying its fields one by one, and
     * appends it to articles. The Article's author is taken from the Datum's author type.
     */
    public final void addArticle(Datum article) {

        Article newArticle = new Article();
        newArticle.setResourcePath(article.getResourcePath());
        newArticle.setArticleUrl(article.getArticleUrl());
        newArticle.setArticleSortingTags(article.getArticleSortingTags());
        newArticle.setId(article.getId());
        newArticle.setAuthor(article.getAuthorType());
        newArticle.setLikeCount(article.getLikeCount());
        newArticle.setViewCount(article.getViewCount());
        newArticle.setIsFavourite(article.getIsFavourite());
        newArticle.setTitle(article.getTitle());
        newArticle.setImageUrl(article.getImageUrl());
        newArticle.setDescription(article.getDescription());
        newArticle.setIsLiked(article.getIsLiked());
        newArticle.setIsFavourite(article.getIsFavourite());
        newArticle.setSolutionTag(article.getSolutionTag());

        articles.add(newArticle);

    }

    /**
     * Looks up the like, save and share views in all three bars (top, bottom and the sticky button
     * bar), keeps the icons and like counts in fields, and wires each bar's click areas. type
     * ("article" or "video") is handed to the listeners that need the content kind. The listener
     * classes get this fragment, so they reach the shared liked and favourite state through it.
     */
    public final void bindActionBar(String type) {
        ImageView imgShare = bottomActionLayout.findViewById(R.id.imgvw_share);
        topLikeIcon = bottomActionLayout.findViewById(R.id.imgvw_like);
        topSaveIcon = bottomActionLayout.findViewById(R.id.imgvw_save);
        topLikeCount = bottomActionLayout.findViewById(R.id.txtvw_like);
        LinearLayout ll_like = bottomActionLayout.findViewById(R.id.lin_like);
        LinearLayout ll_share = bottomActionLayout.findViewById(R.id.lin_share);
        LinearLayout ll_save = bottomActionLayout.findViewById(R.id.lin_save);

        ImageView imgShareTop = topActionLayout.findViewById(R.id.imgvw_share);
        bottomLikeIcon = topActionLayout.findViewById(R.id.imgvw_like);
        bottomSaveIcon = topActionLayout.findViewById(R.id.imgvw_save);
        bottomLikeCount = topActionLayout.findViewById(R.id.txtvw_like);
        LinearLayout ll_like_top = topActionLayout.findViewById(R.id.lin_like);
        LinearLayout ll_share_top = topActionLayout.findViewById(R.id.lin_share);
        LinearLayout ll_save_top = topActionLayout.findViewById(R.id.lin_save);

        buttonLayout = rootView.findViewById(R.id.lin_button);
        buttonLikeCount = buttonLayout.findViewById(R.id.txtvw_like);
        ImageView imgShareButton = buttonLayout.findViewById(R.id.imgvw_share);
        buttonLikeIcon = buttonLayout.findViewById(R.id.imgvw_like);
        buttonSaveIcon = buttonLayout.findViewById(R.id.imgvw_save);
        LinearLayout ll_like_button = buttonLayout.findViewById(R.id.lin_like);
        LinearLayout ll_share_button = buttonLayout.findViewById(R.id.lin_share);
        LinearLayout ll_save_button = buttonLayout.findViewById(R.id.lin_save);

        buttonLikeCount = buttonLayout.findViewById(R.id.txtvw_like);

        // Each bar gets its own listener instances; the top and button bars share classes for like
        // and save, while the bottom bar uses separate classes.
        ll_like_button.setOnClickListener(new ArticleVideoToggleListener(this));
        ll_save_button.setOnClickListener(new ArticleVideoClickListener2(this, type));
        ll_share_button.setOnClickListener(new ArticleVideoClickListener(this, type));
        ll_share.setOnClickListener(new ArticleVideoClickListener3(this, type));
        ll_like.setOnClickListener(new ArticleVideoFavouriteClickListener(this));
        ll_save.setOnClickListener(new ArticleVideoOpenListener(this, type));
        ll_share_top.setOnClickListener(new ArticleVideoOpenClickListener(this, type));
        ll_like_top.setOnClickListener(new ArticleVideoToggleListener(this));
        ll_save_top.setOnClickListener(new ArticleVideoClickListener2(this, type));
    }

    /**
     * Stops the player, releases it, clears its surface and drops the reference so that
     * resumePlayback builds a new one. All steps sit in one try block: any exception, such as
     * video or player being null, skips the remaining steps and is discarded.
     */
    public void releasePlayer() {
        try {
            AppPreferences.extractTitleFromResourcePath(video.getResourcePath());
            player.stop();
            player.release();
            player.clearVideoSurface();
            player = null;
        }catch (Exception e){
            String err = String.valueOf(e);
        }
    }

    /**
     * Returns the resource path of the metadata's article for "article" or of its video for
     * "video", compared case-sensitively. Any other type returns the empty string, and a null type
     * throws NullPointerException.
     */
    public final String getResourcePathForType(String type, LearnTopicMetaData data){
        String resourcePath = "";
        if (type.equals("article")){
            resourcePath = data.getArticle().getResourcePath();
        } else if (type.equals("video")){
            resourcePath = data.getVideo().getResourcePath();
        }
        return resourcePath;
    }

    /**
     * Animates the layout down by its own height plus 200 px, for example a 120 px bar ends 320 px
     * below its laid-out place. Before layout the height is 0, so the shift is only 200 px.
     */
    public final void slideOutLayout(LinearLayout layout){
        layout.animate().translationY(layout.getHeight() + 200);
    }

    /**
     * Public no-argument constructor, which Android needs to re-create a Fragment. The formatted
     * timestamp is not kept.
     */
    public ArticleVideoTemplateFragment() {
        TimeUtils.formatTimestamp(new Date());
    }

    /**
     * These listeners are built once per fragment with a reference to it. This one goes to the
     * related-articles adapter in setupRelatedArticles.
     */
    public final RecyclerViewClickListener seeMoreClickListener = new RelatedArticleClickListener(this);

    public final RecyclerViewClickListener relatedVideoClickListener = new ArticleVideoItemClickListener(this);

    /**
     * Passed to the template 2/3 and template 4 adapters in setArticleData.
     */
    public final RecyclerViewClickListener contentBlockClickListener = new ContentBlockClickListener(this);

    /**
     * Passed to the template 5 adapter along with the image carousel.
     */
    public final RecyclerViewClickListener carouselClickListener = new ArticleGalleryClickListener(this);

    /**
     * Shows the articles list in a horizontal pager with a snap helper and a dot indicator in the
     * two colours. It needs relatedArticlesRecycler, which setArticleData looks up.
     */
    public final void setupRelatedArticles(){
        LinearLayoutManager layoutManager
                = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);

        relatedArticlesRecycler.setLayoutManager(layoutManager);
        learnSeeMoreAdapter = new LearnSeeMoreArticleAdapter(context, articles, seeMoreClickListener);
        relatedArticlesRecycler.setAdapter(learnSeeMoreAdapter);

        final androidx.recyclerview.widget.PagerSnapHelper center_recycler = com.android.tools.r8.AppHelpers.addDotIndicatorAndCreateHelper(ContextCompat.getColor(context, R.color.whitish_grey), ContextCompat.getColor(context, R.color.orange), relatedArticlesRecycler);
        final androidx.recyclerview.widget.PagerSnapHelper finalSnapHelper = center_recycler;
        // SnapHelper.attachToRecyclerView throws IllegalStateException when the recycler already
        // has a fling listener, so clearing it first lets this method run again on the same
        // recycler.
        relatedArticlesRecycler.setOnFlingListener(null);
        finalSnapHelper.attachToRecyclerView(relatedArticlesRecycler);
    }

    public final ReturnedToVideoListener returnedToVideoListener = new ArticleVideoReturnListener(this);

    /**
     * Creates a new player, picks a media source from the link's inferred content type, wraps it
     * so it repeats, prepares it with playWhenReady on, and attaches the state listener, surface
     * settings and rounded outline. It assumes video is non-null. resumePlayback calls it only
     * when player is null.
     */
    public final void prepareVideo(String link){
        AppPreferences.extractTitleFromResourcePath(video.getResourcePath());

        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();

        player = ExoPlayerFactory.newSimpleInstance(context);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(
                context, Util.getUserAgent(context, "UtecApp"));

        Uri uri = Uri.parse(link);
        BaseMediaSource mediaSource;

        // Util.inferContentType decides from the URI, for example a path ending in .m3u8 gives
        // TYPE_HLS and .mpd gives TYPE_DASH. A plain .mp4 falls to TYPE_OTHER and the
        // extractor-based source.
        int type = Util.inferContentType(uri);

        switch (type) {
            case C.TYPE_DASH:
                mediaSource = com.android.tools.r8.AppHelpers.createDashMediaSource(dataSourceFactory, uri);
                break;
            case C.TYPE_SS:
                mediaSource = com.android.tools.r8.AppHelpers.createSsMediaSource(dataSourceFactory, uri);
                break;
            case C.TYPE_HLS:
                mediaSource = com.android.tools.r8.AppHelpers.createHlsMediaSource(dataSourceFactory, uri);
                break;
            case C.TYPE_OTHER:
                mediaSource = com.android.tools.r8.AppHelpers.createExtractorMediaSource(dataSourceFactory, uri);
                break;
            default: {
                throw new IllegalStateException(com.android.tools.r8.AppHelpers.concatWithInt("Unsupported type: ", type));
            }
        }
        // The second argument lets the player handle audio focus itself for this media-usage,
        // movie-type audio.
        player.setAudioAttributes(audioAttributes, Boolean.TRUE);
        // The looping wrapper restarts the source when it ends; the error handler re-prepares this
        // same wrapper.
        LoopingMediaSource loopingSource = new LoopingMediaSource(mediaSource);
        // Set before prepare, so playback starts as soon as the first tracks are ready unless
        // onTracksChanged turns it off.
        player.setPlayWhenReady(true);
        player.prepare(loopingSource);

        player.addListener(new Player.EventListener() {
            // Held per listener, so each player gets one retry. A later READY state clears it to
            // allow another.
            private boolean retriedAfterError;

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                // Seeks only when pausePlayback saved a non-zero position. Example: pausing at
                // 42,000 ms in window 0 saves (0, 42000); after the player is rebuilt, the first
                // track change seeks there and clears both values, so later track changes do not
                // seek again.
                if ((resumePosition != 0L) && (resumeWindowIndex != C.INDEX_UNSET)) {
                    player.seekTo(resumeWindowIndex, resumePosition);
                    resumePosition = 0L;
                    resumeWindowIndex = C.INDEX_UNSET;
                }
                // Keeps playback going on the first track change only; see the tracksReady field.
                if(tracksReady){
                    player.setPlayWhenReady(false);
                }
                tracksReady = true;
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // The spinner is visible only while buffering. Other states make it INVISIBLE,
                // which keeps its space, whereas the error path uses GONE.
                if (playbackState == Player.STATE_BUFFERING){
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }

                if (playbackState == Player.STATE_READY){
                    playbackReady = true;
                    retriedAfterError = false;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            }

            // An error stops and re-prepares the same looping source and restarts playback, once
            // until it becomes ready again.
            @Override
            public void onPlayerError(ExoPlaybackException error) {
                if (player != null && !retriedAfterError) {
                    retriedAfterError = true;
                    player.stop();
                    player.prepare(loopingSource);
                    player.setPlayWhenReady(true);
                }

                // Hidden after every error, whether or not a retry was started; the next BUFFERING
                // state shows it again.
                progressBar.setVisibility(View.GONE);

                if (playbackReady){
                    playbackReady = false;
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

        // FIT keeps the whole frame visible and letterboxes it inside the view on the black
        // background.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        playerView.setBackgroundColor(context.getResources().getColor(R.color.black));
        player.setVideoScalingMode(C.VIDEO_SCALING_MODE_DEFAULT);
        // Routes video renderer events, such as the first frame or dropped frames, to the
        // VideoRendererEventListener methods of this fragment.
        player.setVideoDebugListener(this);
        playerView.setPlayer(player);
        // Keeps the screen on while this view is shown.
        playerView.setKeepScreenOn(true);

        playerView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The radius is in pixels, not dp. For a 600 px tall view the rectangle spans 0 to
                // 620, so only the top corners fall inside the view.
                float curveRadius = 20f;

                // Extending the bottom past the view rounds only the top corners
                outline.setRoundRect(0, 0, view.getWidth(), (int)(view.getHeight()+curveRadius), curveRadius);
            }
        });

        // Without clipping, the outline would shape only the shadow and the video would keep
        // square corners.
        playerView.setClipToOutline(true);
    }

    /**
     * Fills the video half from the video field. It needs rootView and videoTemplateView, looks up
     * its views, binds the action bars, fills text, starts the player, sets like and save state
     * and requests related videos. When video is null, only the view lookups, action bars,
     * slide-out and scroll listener run.
     */
    public final void bindVideoData(){
        progressBar = rootView.findViewById(R.id.progress_video);

        TextView title = rootView.findViewById(R.id.video_title);
        playerView = videoTemplateView.findViewById(R.id.player_view);

        TextView type = videoTemplateView.findViewById(R.id.textview_video_type);
        TextView views = videoTemplateView.findViewById(R.id.textview_no_of_view);
        TextView subTitle = videoTemplateView.findViewById(R.id.video_subtitle);
        TextView publishDate = videoTemplateView.findViewById(R.id.published_on);
        TextView authorName = videoTemplateView.findViewById(R.id.textview_author_name);
        TextView designation = videoTemplateView.findViewById(R.id.textview_designation);
        ImageView enlargeIcon = videoTemplateView.findViewById(R.id.enlarge_icon);

        seeMoreVideosView = videoTemplateView.findViewById(R.id.see_more_videos);
        View div = videoTemplateView.findViewById(R.id.div);

        buttonLayout = videoTemplateView.findViewById(R.id.lin_button);
        topActionLayout = videoTemplateView.findViewById(R.id.top_like_save_share);
        bottomActionLayout = videoTemplateView.findViewById(R.id.bottom_like_save_share);
        relatedVideosRecycler = videoTemplateView.findViewById(R.id.related_videos_recycler);
        relatedVideosRecycler.setVisibility(View.VISIBLE);
        relatedVideosTitle = videoTemplateView.findViewById(R.id.related_videos);
        relatedVideosDivider = videoTemplateView.findViewById(R.id.related_videos_divider);
        TextView seeMore = videoTemplateView.findViewById(R.id.see_more_video);
        NestedScrollView scrollView = videoTemplateView.findViewById(R.id.nested_scroll_view);
        ProgressBar pb = videoTemplateView.findViewById(R.id.progress_related_video);

        bindActionBar("video");
        // The sticky button bar starts pushed below its place; the scroll listener set next gets
        // this fragment.
        slideOutLayout(buttonLayout);

        if (scrollView != null){
            scrollView.setOnScrollChangeListener(new VideoScrollListener(this));
        }

        if(video != null){
            //setting textViews

            if (video.getName() != null){
                title.setText(video.getName());
            } else if (video.getTitle() != null){
                title.setText(video.getTitle());
            }

            if (video.getVideoDescription() != null){
                subTitle.setVisibility(View.VISIBLE);
                // The description is parsed as HTML, so tags in it are rendered, not shown as
                // text.
                subTitle.setText(Html.fromHtml(video.getVideoDescription()));
            }

            if (video.getViewCount() != null){
                // This text is replaced a few lines below by showViewCountText, which uses the
                // singular "View" for 1 and adds a trailing space.
                views.setText(com.android.tools.r8.AppHelpers.createStringBuilder("").append(video.getViewCount()).append(" ").append("Views").toString());
            }

            // Decides the type label from the first video tag, but the sorting-tag check further
            // down runs later and sets the final text or hides the label. With tags present and
            // sorting tags empty, the label ends hidden.
            if (video.getVideoTags() != null && !video.getVideoTags().isEmpty() && !TextUtils.isEmpty(video.getVideoTags().get(0))) {
                type.setText(video.getVideoTags().get(0));
            } else {
                type.setVisibility(View.GONE);
            }

            if (video.getViewCount() != null){
                showViewCountText(views, video.getViewCount());
            }

            // A null view count is sent as 0, which is also the value rollbackViewCount restores
            // on failure.
            if (video.getViewCount() != null){
                postView(video.getResourcePath(), "video", video.getName(), video.getViewCount(), views);
            } else {
                postView(video.getResourcePath(), "video", video.getName(), 0, views);
            }

            seeMoreVideosView.setOnClickListener(new ViewAllVideosClickListener(this));

            // Formats with the pattern "dd MMM yyyy" and English month abbreviations, with the
            // date in bold after the label.
            if (video.getDate() != null){
                publishDate.setVisibility(View.VISIBLE);
                publishDate.setText(Html.fromHtml("Published on   <b>" + new SimpleDateFormat("dd MMM yyyy",
                        Locale.ENGLISH).format(video.getDate()) + "</b>"));
            } else {
                publishDate.setVisibility(View.GONE);
            }

            if (video.getAuthor() != null){
                authorName.setVisibility(View.VISIBLE);
                authorName.setText(video.getAuthor());

                // An author of exactly one space still shows the name view but hides the divider
                // next to it.
                if(video.getAuthor().equals(" ")){
                    div.setVisibility(View.GONE);
                } else {
                    div.setVisibility(View.VISIBLE);
                }
            } else {
                authorName.setVisibility(View.GONE);
                // This lookup searches the whole rootView, so it can find a div outside the video
                // half; both it and the local div are hidden.
                View divider = rootView.findViewById(R.id.div);
                divider.setVisibility(View.GONE);
                div.setVisibility(View.GONE);
            }

            if (video.getAuthorType() != null){
                designation.setVisibility(View.VISIBLE);
                designation.setText(video.getAuthorType());
            } else {
                designation.setVisibility(View.GONE);
            }

            // The player is built and prepared here, then pausePlayback saves its window and
            // current position and pauses the PlayerView. It leaves playWhenReady as prepareVideo
            // set it.
            if (video.getVideoLink() != null){
                String videoURL = video.getVideoLink();
                videoLink = videoURL;
                prepareVideo(videoURL);
                pausePlayback();
            }

            if (video.getIsFavourite() != null){
                favourite = video.getIsFavourite();
            }

            if (video.getIsLiked() != null){
                liked = video.getIsLiked();
            }

            // A null like count shows as 0 likes, and null liked or favourite flags show the empty
            // icons.
            if (video.getLikeCount() != null){
                showLikeCount(video.getLikeCount());
            } else {
                showLikeCount(0);
            }
            if (video.getIsLiked() != null){
                updateLikeIcons(video.getIsLiked());
            }else {
                updateLikeIcons(false);
            }

            if (video.getIsFavourite() != null){
                updateSaveIcons(video.getIsFavourite(), "video");
            }else {
                updateSaveIcons(false, "video");
            }


            // Upper-cases the first sorting tag in the default locale and overrides the label set
            // from the video tags above.
            if (video.getVideoSortingTags() != null && !video.getVideoSortingTags().isEmpty()) {
                type.setText(video.getVideoSortingTags().get(0).toUpperCase());
            } else {
                type.setVisibility(View.GONE);
            }

            // The video's type is the only playlist name in the request and is added even when
            // null.
            String analyticsOriginTitle = video.getVideoType();

            ArrayList<String> playLists = new ArrayList<>();
            playLists.add(analyticsOriginTitle);

            if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {

                try{
                    pb.setVisibility(View.VISIBLE);

                    GetVARelatedVideosSearchRequest getVARelatedVideosSearchRequest = new GetVARelatedVideosSearchRequest();
                    getVARelatedVideosSearchRequest.setPlayListName(playLists);
                    // Asks for the first page (offset 0) of Constants.DEFAULT_LIMIT related
                    // videos. RelatedVideosResponseListener gets the spinner so it can hide it
                    // when the response arrives.
                    getVARelatedVideosSearchRequest.setOffset(0L);
                    getVARelatedVideosSearchRequest.setLimit((long) Constants.DEFAULT_LIMIT);

                    SupportServiceCommunicator
                            .initialize(context)
                            .fetchLearnRelatedVideos(getVARelatedVideosSearchRequest, new RelatedVideosResponseListener(this, pb));
                } catch (RestError restError){
                    // Only a synchronous RestError is handled here; the spinner is hidden and a
                    // status toast is shown.
                    pb.setVisibility(View.GONE);
                    AndroidDesignHelper.showStatusToast(context, "Something went wrong!", 3);
                }

            } else {
                pb.setVisibility(View.GONE);
            }

            enlargeIcon.setOnClickListener(new VideoLinkClickListener(this));
        }
    }

    /**
     * Does nothing without a player. Otherwise it saves the current window and the content
     * position (clamped to at least 0) for onTracksChanged to restore on a later player, then
     * pauses the view. It reads video's resource path first, so video must be non-null.
     */
    public void pausePlayback() {
        if (player != null) {
            AppPreferences.extractTitleFromResourcePath(video.getResourcePath());

            resumeWindowIndex = player.getCurrentWindowIndex();
            resumePosition = Math.max(0, player.getContentPosition());
            if (playerView != null) {
                playerView.onPause();
            }
        }
    }

    /**
     * The only place context is set; the setters and every network call depend on it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Registered listeners in this fragment are separate classes, so this interface method has no
     * work.
     */
    @Override
    public void onClick(View view) {

    }

    @Override
    public void _nr_setTrace(Trace trace) {
        _nr_trace = trace;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Starts a New Relic trace named for this fragment before the method trace below is
        // entered.
        TraceMachine.startTracing("ArticleVideoTemplateFragment");
        // Enters the trace once; a NoSuchFieldError skips it. Any other throwable
        // propagates. Each enterMethod is paired with the exitMethod below.
        while (true) {
            try {
                TraceMachine.enterMethod(null,"ArticleVideoTemplateFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError error) {
                break;
            }
        }

        // super.onCreate runs between the enter and exit calls so that it is counted in the trace.
        super.onCreate(savedInstanceState);

        TraceMachine.exitMethod();
    }

    /**
     * Inflates the combined article/video layout without attaching it, as Fragment requires, and
     * keeps it in rootView. It uses the same trace enter and exit pattern as onCreate. Setters
     * called before this point only store their model.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        while (true) {
            try {
                TraceMachine.enterMethod(null,"ArticleVideoTemplateFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError error) {
                break;
            }
        }
        rootView =  inflater.inflate(R.layout.article_video_template_view, container, false);
        TraceMachine.exitMethod();
        return rootView;
    }

    /**
     * Runs only after a video with a link was bound. It rebuilds the player if releasePlayer
     * dropped it, and the new player seeks to the position pausePlayback saved. Finally the
     * PlayerView is resumed.
     */
    public void resumePlayback() {
        if (videoLink != null) {
            AppPreferences.extractTitleFromResourcePath(video.getResourcePath());

            if (player == null) {
                prepareVideo(videoLink);
            }
            if (playerView != null) {
                playerView.onResume();
            }
        }
    }

    /**
     * Writes the same text to all three bars: exactly 1 gives "1 " plus the singular string, and
     * any other count, including 0 or a negative one, gives the count plus the plural string.
     */
    public final void showLikeCount(int count){
        String likeString;

        String likes = context.getString(R.string.likes);
        if (count == 1){
            likeString = com.android.tools.r8.AppHelpers.createStringBuilderFromIntAndString(count, " ").append(context.getString(R.string.like)).toString();
        } else {
            likeString = com.android.tools.r8.AppHelpers.createStringBuilderFromIntAndString(count, " ").append(context.getString(R.string.likes)).toString();
        }

        topLikeCount.setText(likeString);
        buttonLikeCount.setText(likeString);
        bottomLikeCount.setText(likeString);
    }

    /**
     * Shows the filled icon when liked and the orange outline otherwise, on all three bars, which
     * must be bound.
     */
    public final void updateLikeIcons(boolean liked){
        if (liked) {
            topLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
            buttonLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
            bottomLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
        } else {
            topLikeIcon.setImageResource(R.drawable.ic_like_orange);
            buttonLikeIcon.setImageResource(R.drawable.ic_like_orange);
            bottomLikeIcon.setImageResource(R.drawable.ic_like_orange);
        }
    }

    /**
     * Stores the article and switches to article mode. With rootView present it shows the article
     * half, sizes the image card, binds the bars, fills the text, posts a view, loads the image,
     * requests related articles, sets up the CTA and tags, and picks a content adapter from the
     * template name. Without rootView it only stores the article.
     */
    public void setArticleData(Article article){
        this.article = article;
        isVideoContent = false;

        if(rootView != null){
            articleTemplateView = rootView.findViewById(R.id.article_template_view);
            videoTemplateView = rootView.findViewById(R.id.video_template_view);

            articleTemplateView.setVisibility(View.VISIBLE);
            videoTemplateView.setVisibility(View.GONE);

            HashMap<String, String> addToCart = new HashMap<>();


            TextView title = articleTemplateView.findViewById(R.id.textview_article_title);
            TextView subTitle = articleTemplateView.findViewById(R.id.heroSubtext);
            TextView views = articleTemplateView.findViewById(R.id.textview_no_of_view);
            TextView desc = articleTemplateView.findViewById(R.id.txt_article_desc);
            TextView publishDate = articleTemplateView.findViewById(R.id.textview_publish_date);
            ImageView articleImage = articleTemplateView.findViewById(R.id.imagview_article_img);
            TextView seeMoreArticle = articleTemplateView.findViewById(R.id.see_more_articles);
            TextView explore = articleTemplateView.findViewById(R.id.explore);
            Button ctaButton = articleTemplateView.findViewById(R.id.cta_button);

            RecyclerView tagsRecycler = articleTemplateView.findViewById(R.id.tags_recycler);
            topActionLayout = articleTemplateView.findViewById(R.id.top_like_save_share);
            bottomActionLayout = articleTemplateView.findViewById(R.id.bottom_like_save_share);
            CardView imageLayout = articleTemplateView.findViewById(R.id.image_card_view);
            relatedArticleLayout = articleTemplateView.findViewById(R.id.rl_related_article);
            relatedArticlesRecycler = articleTemplateView.findViewById(R.id.related_articles_recycler);

            // The cast needs context to be an Activity. The image card gets 78% of the screen
            // height, for example 2000 px gives 1560 px.
            DisplayMetrics metrics = new DisplayMetrics();
            ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int height = metrics.heightPixels;
            ViewGroup.LayoutParams layoutParams = imageLayout.getLayoutParams();
            layoutParams.height = (int)(height * 0.78);


            bindActionBar("article");
            NestedScrollView scrollView = rootView.findViewById(R.id.nested_scroll_view);
            // The sticky button bar starts hidden in article mode; ArticleScrollListener shows it
            // while the article is scrolled.
            buttonLayout.setVisibility(View.GONE);

            if (scrollView != null) {
                scrollView.setOnScrollChangeListener(new ArticleScrollListener(this));
            }

            // Every view lookup and listener above runs before the article null check, so a null
            // article still sets up the bars and the see-more listener.
            seeMoreArticle.setOnClickListener(new SeeMoreArticlesClickListener(this));

            if(article != null){

                if (!TextUtils.isEmpty(article.getTitle())){
                    title.setText(article.getTitle());
                }

                if (!TextUtils.isEmpty(article.getSubtitle())){
                    subTitle.setText(article.getSubtitle());
                } else {
                    subTitle.setVisibility(View.INVISIBLE);
                }

                if (!TextUtils.isEmpty(article.getSynopsis())){
                    desc.setVisibility(View.VISIBLE);
                    desc.setText(article.getSynopsis());
                } else {
                    desc.setVisibility(View.GONE);
                }

                // The count is shown as "N Views" here. A failed post rewrites it through
                // rollbackViewCount, which uses the singular form for 1.
                if (article.getViewCount() != null){
                    views.setText(article.getViewCount() + " Views");
                }

                if (article.getViewCount() != null){
                    postView(article.getResourcePath(), "article", article.getTitle(), article.getViewCount(), views);
                } else {
                    postView(article.getResourcePath(), "article", article.getTitle(), 0, views);
                }

                if (article.getLikeCount() != null){
                    showLikeCount(article.getLikeCount());
                } else {
                    showLikeCount(0);
                }

                // Image position "fit" (case-insensitive) requests a 1100x725 load with
                // centerInside. "fill", any other value or no position uses fitCenter. If building
                // the request throws, each branch falls back to loading the placeholder drawable.
                if (!TextUtils.isEmpty(article.getImageUrl())){
                    if(!TextUtils.isEmpty(article.getImagePosition())){
                        if (article.getImagePosition().equalsIgnoreCase("fit")){
                            try {
                                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                        .load(article.getImageUrl()).override(1100, 725))
                                        .placeholder(R.drawable.no_image_placeholder))
                                        .placeholder(R.drawable.no_image_placeholder))
                                        .error(R.drawable.no_image_placeholder)).centerInside()).into(articleImage);
                            } catch (Exception e){
                                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSizePair(R.drawable.no_image_placeholder,
                                        Glide.with(context), 1100, 725))
                                        .placeholder(R.drawable.no_image_placeholder))
                                        .placeholder(R.drawable.no_image_placeholder))
                                        .error(R.drawable.no_image_placeholder)).centerInside()).into(articleImage);
                            }

                        } else if (article.getImagePosition().equalsIgnoreCase("fill")){
                            try {
                                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                        .load(article.getImageUrl()).placeholder(R.drawable.no_image_placeholder))
                                        .error(R.drawable.no_image_placeholder)).fitCenter()).into(articleImage);
                            } catch (Exception e){
                                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSize(R.drawable.no_image_placeholder,
                                        Glide.with(context), R.drawable.no_image_placeholder))
                                        .error(R.drawable.no_image_placeholder)).fitCenter()).into(articleImage);
                            }

                        } else {
                            try {
                                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                        .load(article.getImageUrl()).placeholder(R.drawable.no_image_placeholder))
                                        .error(R.drawable.no_image_placeholder)).fitCenter()).into(articleImage);
                            } catch (Exception e){
                                ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSize(R.drawable.no_image_placeholder,
                                        Glide.with(context), R.drawable.no_image_placeholder))
                                        .error(R.drawable.no_image_placeholder)).fitCenter()).into(articleImage);
                            }

                        }
                    } else {
                        try {
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                                    .load(article.getImageUrl()).placeholder(R.drawable.no_image_placeholder))
                                    .error(R.drawable.no_image_placeholder)).fitCenter()).into(articleImage);
                        } catch (Exception e){
                            ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) com.android.tools.r8.AppHelpers.setGlideSize(R.drawable.no_image_placeholder,
                                    Glide.with(context), R.drawable.no_image_placeholder))
                                    .error(R.drawable.no_image_placeholder)).fitCenter()).into(articleImage);
                        }

                    }
                }

                // publishedOn is read as milliseconds by TimeUtils.getDateFromMillis and formatted
                // as "dd MMM yyyy" in English.
                if (article.getPublishedOn() != null){
                    publishDate.setVisibility(View.VISIBLE);
                    publishDate.setText(new SimpleDateFormat("dd MMM yyyy",
                            Locale.ENGLISH).format(TimeUtils.getDateFromMillis(article.getPublishedOn())));
                } else {
                    publishDate.setVisibility(View.GONE);
                }

                if (article.getIsFavourite() != null){
                    favourite = article.getIsFavourite();
                }

                if (article.getIsLiked() != null){
                    liked = article.getIsLiked();
                }
                // The icons follow the article's flags, with null shown as not liked and not
                // saved, even when the fields keep older values.
                if (article.getIsLiked() != null){
                    updateLikeIcons(article.getIsLiked());
                }else {
                    updateLikeIcons(false);
                }

                if (article.getIsFavourite() != null){
                    updateSaveIcons(article.getIsFavourite(), "article");
                }else {
                    updateSaveIcons(false, "article");
                }

                String associatedTag = article.getResourcePath();

                // A non-empty tag from earlier content is reused, so articles opened later in the
                // same fragment share the first tag found.
                if( solutionTag != null ){
                    if(solutionTag.isEmpty()){
                        if(article.getSolutionTag() != null && !article.getSolutionTag().isEmpty()){
                            solutionTag = article.getSolutionTag().get(0);
                        }
                    }
                }

                // Asks for related "article" content with the literal values 10 and 0, the
                // article's path and the current solution tag. RelatedArticlesResponseListener
                // gets the result.
                RealatedArticleRequest realatedArticleRequest = new RealatedArticleRequest("article", 10L, 0L, article.getResourcePath(), solutionTag);

                // With no network or a synchronous RestError, the common error message is shown
                // and no request is made.
                if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
                    try{
                        UserProfileServiceCommunicator
                                .initInstance(context)
                                .getPopularContent(realatedArticleRequest, new RelatedArticlesResponseListener(this));
                    } catch (RestError restError){
                        com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
                    }
                }else {
                    com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
                }

                // The CTA button shows only when it has both text and a link; an empty link hides
                // it even when text is set.
                if (!TextUtils.isEmpty(article.getCtaText())){
                    explore.setText(article.getCtaText());
                } else {
                    explore.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(article.getCtaButtonText())){
                    ctaButton.setText(article.getCtaButtonText());
                } else {
                    ctaButton.setVisibility(View.GONE);
                }

                if (TextUtils.isEmpty(article.getCtaLink())){
                    ctaButton.setVisibility(View.GONE);
                }

                imageLayout.setOnClickListener(new ArticleImageClickListener(this));

                ctaButton.setOnClickListener(new CtaLinkClickListener(this));

                // Related tags flow in rows through a flexbox layout; without tags the tags
                // recycler keeps no layout manager or adapter.
                if (article.getRelatedTags() != null && article.getRelatedTags().size() > 0){
                    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
                    layoutManager.setFlexDirection(FlexDirection.ROW);
                    tagsRecycler.setLayoutManager(layoutManager);
                    ArticleTagAdapter tagAdapter = new ArticleTagAdapter(context, article.getRelatedTags());
                    tagsRecycler.setAdapter(tagAdapter);
                }

                // The template name is the last path segment up to its first dot, for example
                // ".../article_template_4.html" gives "article_template_4". A segment with no dot
                // makes substring(0, -1) throw StringIndexOutOfBoundsException.
                if (!TextUtils.isEmpty(article.getResourcePath())){
                    String articleName = article.getResourcePath().substring(article.getResourcePath().lastIndexOf('/') + 1);
                    String articleTemplateName = articleName.substring(0, articleName.indexOf('.'));

                    // Template 1 (or plain "article") renders the article content; 2 and 3 share
                    // one adapter; 4 and 5 have their own. An unknown name or null content blocks
                    // leave the recycler without a new adapter. Nested scrolling is disabled so
                    // the outer scroll view moves the whole page.
                    if (articleTemplateName.equals("article_template_1") || articleTemplateName.equals("article")){
                        templateRecycler = rootView.findViewById(R.id.templateRecyclerView);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                        templateRecycler.setLayoutManager(layoutManager);
                        template1Adapter = new ArticleTemplate1Adapter(article.getArticleContent());
                        templateRecycler.setNestedScrollingEnabled(false);
                        templateRecycler.setAdapter(template1Adapter);
                    } else if (articleTemplateName.equals("article_template_2") || articleTemplateName.equals("article_template_3")){
                        templateRecycler = rootView.findViewById(R.id.templateRecyclerView);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                        templateRecycler.setLayoutManager(layoutManager);
                        if (article.getContentBlocks() != null){
                            template2And3Adapter = new ArticleTemplate2And3Adapter(context, article.getContentBlocks(), contentBlockClickListener);
                            templateRecycler.setNestedScrollingEnabled(false);
                            templateRecycler.setAdapter(template2And3Adapter);
                        }
                    } else if (articleTemplateName.equals("article_template_4")){
                        templateRecycler = rootView.findViewById(R.id.templateRecyclerView);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                        templateRecycler.setLayoutManager(layoutManager);
                        if (article.getContentBlocks() != null){
                            template4Adapter = new ArticleTemplate4Adapter(context, article.getContentBlocks(), contentBlockClickListener);
                            templateRecycler.setNestedScrollingEnabled(false);
                            templateRecycler.setAdapter(template4Adapter);
                        }
                    } else if (articleTemplateName.equals("article_template_5")){
                        templateRecycler = rootView.findViewById(R.id.templateRecyclerView);
                        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                        templateRecycler.setLayoutManager(layoutManager);
                        template5Adapter = new ArticleTemplate5Adapter(context, article.getTopContent(), article.getBottomContent(), article.getImageCarousel(), carouselClickListener,
                                article.getTitle(), article.getImageUrl(), article.getImagePosition());
                        templateRecycler.setNestedScrollingEnabled(false);
                        templateRecycler.setAdapter(template5Adapter);
                    }
                }
            }
        }
    }

    /**
     * Writes numViews back to the article for "article" and to the video for any other type, then
     * redraws the count text.
     */
    public final void rollbackViewCount(String type, TextView mTextViewViewCount, int numViews) {
        //rollback
        if (type.equals("article")){
            article.setViewCount(numViews);
        } else {
            video.setViewCount(numViews);
        }

        showViewCountText(mTextViewViewCount, numViews);
    }

    /**
     * Stores the video and switches to video mode; without rootView nothing else happens. Any
     * exception thrown while binding is caught and discarded, so the view can be left partly
     * bound.
     */
    public void setVideoData(Video newVideo){
        try {
            video = newVideo;
            isVideoContent = true;
            if(rootView != null){
                articleTemplateView = rootView.findViewById(R.id.article_template_view);
                videoTemplateView = rootView.findViewById(R.id.video_template_view);

                articleTemplateView.setVisibility(View.GONE);
                videoTemplateView.setVisibility(View.VISIBLE);

                bindVideoData();
            }
        }catch (Exception e){
            String message = e.getMessage();
        }
    }

    /**
     * Produces "1 View " for exactly one and "N Views " otherwise, each with a trailing space.
     */
    public final void showViewCountText(TextView mTextViewViewCount, int numViews) {
        if (numViews == 1) {
            mTextViewViewCount.setText(String.format("%s %s ", String.valueOf(numViews), "View"));
        } else {
            String viewsText = "Views";
            mTextViewViewCount.setText(String.format("%s %s ", String.valueOf(numViews), viewsText));
        }
    }


    /**
     * Sends one like or unlike query for the content, only when the network check passes. The user
     * id is the value parsed from the stored "userId" string, which is the last one set; without a
     * stored id the query has none. A stored id that is not a number makes Long.parseLong throw
     * NumberFormatException.
     */
    public final void postLike(Boolean isLiked, String resourcePath, String contentName, String contentType) {
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(false)) {
            PostLikeRequest postLikeRequest = new PostLikeRequest();
            ArrayList<Queries> queries = new ArrayList<>();
            Queries query = new Queries();
            String userId = SharedPreferencesHelper.getInstance().preferences.getString("userId", null);
            if (!TextUtils.isEmpty(userId)) {
                query.setUserId(SharedPreferencesHelper.getOrCreateInstance(getActivity()).getUserId());
                query.setUserId(Long.parseLong(userId));
            }

            query.setIsLiked(isLiked);
            query.setContentType(contentType);
            query.setResourcePath(resourcePath);
            queries.add(query);
            postLikeRequest.setQueries(queries);

            try {
                UserProfileServiceCommunicator
                        .initInstance(context)
                        .addStyleLike(postLikeRequest, new LikeResponseListener(this, isLiked, contentType, contentName));

            } catch (RestError restError) {
                com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
            }
        }
    }

    /**
     * Asks the server to record a view, only when the network check passes. The response listener
     * gets the starting count and the text view. A synchronous RestError restores numViews on the
     * model and the text, then shows the common error message.
     */
    public final void postView(String resourcePath, String contentType, String contentName, int numViews, TextView mTextViewViewCount) {
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(false)) {
            PostViewRequest postViewRequest = new PostViewRequest();

            postViewRequest.setType(contentType);
            postViewRequest.setResourcePath(resourcePath);

            try {
                UserProfileServiceCommunicator
                        .initInstance(context)
                        .addView(postViewRequest, new ArticleLikeResponseListener(this, numViews, mTextViewViewCount, contentType, contentName));

            } catch (RestError restError) {
                rollbackViewCount(contentType, mTextViewViewCount, numViews);
                com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
            }
        }
    }

    /**
     * Unboxing makes a null isFavourite throw NullPointerException. When unsaving, all three icons
     * are reset.
     */
    public final void updateSaveIcons(Boolean isFavourite, String type){
        if (isFavourite){
            topSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
            bottomSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
            buttonSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
        } else {
            topSaveIcon.setImageResource(R.drawable.ic_save);
            bottomSaveIcon.setImageResource(R.drawable.ic_save);
            buttonSaveIcon.setImageResource(R.drawable.ic_save);
        }
    }

    /**
     * isFavourite is the current state: false sends an add-favourite request and true sends a
     * remove request. A null type or path, or no network, sends nothing. Each response listener
     * gets the content type.
     */
    public final void toggleFavourite(String contentType, String resourcePath, boolean isFavourite){

        if ((contentType != null) && (resourcePath != null)){
            if (!isFavourite){
                if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {

                    PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();

                    postFavouriteRequest.setFavouriteResourcePath(resourcePath);
                    postFavouriteRequest.setFavouriteType(contentType);

                    try {
                        UserProfileServiceCommunicator
                                .initInstance(context)
                                .addFavourite(postFavouriteRequest, new AddFavouriteResponseListener(this, contentType));
                    } catch (RestError restError) {
                        com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
                    }
                }
            } else {
                if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
                    PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                    postUnfavouriteRequest.setFavouriteResourcePath(resourcePath);
                    postUnfavouriteRequest.setFavouriteType(contentType);

                    try {
                        UserProfileServiceCommunicator
                                .initInstance(context)
                                .removeFavourite(postUnfavouriteRequest, new ArticleVideoFavouriteListener(this, contentType));
                    } catch (RestError restError) {
                        com.android.tools.r8.AppHelpers.showRequestPromoMessage(context, R.string.common_default_error_message, context, 3);
                    }
                }
            }
        }
    }

    /**
     * These renderer callbacks run because prepareVideo registered this fragment; each forwards to
     * the interface's default method.
     */
    @Override
    public void onRenderedFirstFrame(Surface surface) {
        VideoRendererEventListener.super.onRenderedFirstFrame(surface);
    }

    /**
     * Only calls super; the player is not paused or released here.
     */
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onVideoEnabled(DecoderCounters decoderCounters) {
        VideoRendererEventListener.super.onVideoEnabled(decoderCounters);
    }

    @Override
    public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        VideoRendererEventListener.super.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }

    @Override
    public void onVideoInputFormatChanged(Format format) {
        VideoRendererEventListener.super.onVideoInputFormatChanged(format);
    }

    @Override
    public void onDroppedFrames(int droppedFrames, long elapsedMs) {
        VideoRendererEventListener.super.onDroppedFrames(droppedFrames, elapsedMs);
    }

    /**
     * Size changes are ignored here.
     */
    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onVideoDisabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoDisabled(counters);
    }
}
