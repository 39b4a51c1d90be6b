/*
 * Turns a list of learn topics into swipeable pages, one per topic, choosing the page layout from
 * the topic's type: "article", "video" or an empty placeholder for anything else. For a video
 * page, instantiateItem fills the text views, wires the like, save and share bars through
 * bindActionButtons, records a view when the page being built is the current one, and starts a
 * looping ExoPlayer through initPlayer. Many widgets and flags are public fields that each build
 * overwrites, so updateLikeIcons, updateSaveIcons and the player listener act on whichever page
 * was built most recently. Callers set the topic list before the pager asks for its count, and
 * call setPos before pages are built so view recording can match the current page.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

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
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.CustomPagerClickLister;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.models.Video;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostViewRequest;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Serves as the pager's data source and also implements the video renderer callbacks. State is
 * kept in fields rather than per page, so it is shared by every page the adapter creates.
 */
public class NewArticleTemplateAdapter extends PagerAdapter implements CustomPagerClickLister, VideoRendererEventListener {
    /**
     * Backing list for every page. getCount reads its size directly, so it has to be set through
     * setDesignElementArrayList before the pager first asks for the count.
     */
    public ArrayList<LearnTopic> topics;
    /**
     * Icon and count views from the three action bars (top, bottom and floating button bar).
     * bindActionButtons reassigns them on every page build, so they refer to the last page built.
     */
    public ImageView topSaveIcon,buttonSaveIcon, topLikeIcon,bottomSaveIcon,bottomLikeIcon,buttonLikeIcon;
    public TextView topLikeCount,bottomLikeCount,buttonLikeCount,seeMoreVideos,relatedVideosLabel;
    public LinearLayout topActionsLayout,bottomActionsLayout,buttonLayout;
    /**
     * Boxed flag set only through setPause. The player listener unboxes it when playback stops, so
     * setPause must have been called before the player can report a pause.
     */
    public Boolean paused;
    public ProgressBar progressBar;
    public RecyclerView relatedArticlesRecycler,relatedVideosRecycler;
    public RelativeLayout relatedArticleLayout;
    /**
     * Index of the page treated as current, compared with each built page's index to decide
     * whether a view is recorded.
     */
    public int position;
    public Article article;
    /**
     * Set when the player reaches STATE_READY and cleared after a playback error.
     */
    public boolean isReady;
    public SimpleExoPlayer player;
    /**
     * False until the first onTracksChanged. After that, each further track change pauses
     * playback.
     */
    public boolean hasTracks;
    public PlayerView playerView;
    public String videoLink;
    /**
     * Taken from the video's metadata only when the metadata value is non-null. A null keeps
     * whatever the previous page left here.
     */
    public boolean isFavourite,isLiked;
    public String comeFrom;
    /**
     * Pending seek target applied on the next onTracksChanged when seekPosition is non-zero and
     * seekWindow is not -1. The pair is then reset to 0 and -1. For example, window 0 and position
     * 5000 seeks to 5000 ms in window 0.
     */
    public long seekPosition;
    public int seekWindow;
    public int pageIndex;
    /**
     * Marks the current page; instantiateItem records a view only for the page built at this
     * index.
     */
    public void setPos(int pos) {
        this.position = pos;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object passed in is the ViewGroup that instantiateItem returned, so removing it
        // detaches that page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return topics.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        container.setTag("container");
        // Pages are inflated without a parent and added by hand at the end, so the root layout
        // parameters from the XML are not applied.
        LayoutInflater layoutInflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup viewGroup;
        // The layout and content follow the position argument the pager passes, so each page
        // shows its own topic.
        String type = topics.get(position).getType();
        // Type matching is exact and case-sensitive. Only "article" and "video" get a real layout.
        if(type.equals("article")){
             viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.articles_template_main, null);
        }else if(type.equals("video")){
             viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.include_video_details, null);
        }else{
            // Unknown types still get a view, so the pager always has a page for every index in
            // the list.
            viewGroup =  new LinearLayout(container.getContext());
        }
        // Each page view is tagged "view_" plus its position, e.g. position 3 gives "view_3", so
        // a page can be found later by that tag.
        viewGroup.setTag("view_" + position);
        int index = position;
        // Population happens only when the index is in range and the topic and its metadata exist.
        // Otherwise the bare layout is still added and returned.
        if(index>=0 && topics!=null && topics.size()>index && topics.get(index)!=null && topics.get(index).getMetadata()!=null){
            LearnTopicMetaData learnTopicMetaData = topics.get(index).getMetadata();
            if(type.equals("article")){
                // Stored in a field, so it is overwritten by each article page built.
                article = learnTopicMetaData.getArticle();
                TextView articleTitleTextView = viewGroup.findViewById(R.id.textview_article_title);
                TextView heroSubtextTextView = viewGroup.findViewById(R.id.heroSubtext);
                TextView viewCountTextView = viewGroup.findViewById(R.id.textview_no_of_view);
                TextView articleDescTextView = viewGroup.findViewById(R.id.txt_article_desc);
                TextView articlePublishedOnTextView = viewGroup.findViewById(R.id.textview_publish_date);
                ImageView imageView = viewGroup.findViewById(R.id.imagview_article_img);
                RecyclerView tagsRecycler = viewGroup.findViewById(R.id.tags_recycler);
                TextView seeMoreArticles = viewGroup.findViewById(R.id.see_more_articles);
                TextView exploreTextView = viewGroup.findViewById(R.id.explore);
                Button ctaButton = viewGroup.findViewById(R.id.cta_button);
                topActionsLayout = viewGroup.findViewById(R.id.top_like_save_share);
                bottomActionsLayout = viewGroup.findViewById(R.id.bottom_like_save_share);
                CardView imageCardView = viewGroup.findViewById(R.id.image_card_view);
                relatedArticleLayout = viewGroup.findViewById(R.id.rl_related_article);
                relatedArticlesRecycler = viewGroup.findViewById(R.id.related_articles_recycler);

                DisplayMetrics displayMetrics=new DisplayMetrics();
                // fails with a NullPointerException
                throw null;
            }else if(type.equals("video")){
                Video video = learnTopicMetaData.getVideo();
                TextView videoTitleTv;
                TextView subtitleTv;
                TextView viewsTv;
                TextView publishedOnTv;
                TextView authorTv;
                TextView authorTypeTv;
                ImageView enlargeIcon;
                View div;

                // This field is the progress bar the player listener shows and hides, so it tracks
                // the latest video page built.
                progressBar = viewGroup.findViewById(R.id.progress_video);
                videoTitleTv = viewGroup.findViewById(R.id.video_title);
                // initPlayer reads its context from this field, so it must be assigned before
                // initPlayer runs.
                playerView = viewGroup.findViewById(R.id.player_view);
                TextView videoTypeTextView = (TextView) viewGroup.findViewById(R.id.textview_video_type);
                viewsTv = viewGroup.findViewById(R.id.textview_no_of_view);
                subtitleTv = viewGroup.findViewById(R.id.video_subtitle);
                publishedOnTv = viewGroup.findViewById(R.id.published_on);
                authorTv = viewGroup.findViewById(R.id.textview_author_name);
                authorTypeTv = viewGroup.findViewById(R.id.textview_designation);
                enlargeIcon = viewGroup.findViewById(R.id.enlarge_icon);
                seeMoreVideos = viewGroup.findViewById(R.id.see_more_videos);
                div =  viewGroup.findViewById(R.id.div);
                buttonLayout = viewGroup.findViewById(R.id.lin_button);
                topActionsLayout = viewGroup.findViewById(R.id.top_like_save_share);
                bottomActionsLayout = viewGroup.findViewById(R.id.bottom_like_save_share);
                relatedVideosRecycler = viewGroup.findViewById(R.id.related_videos_recycler);
                relatedVideosRecycler.setVisibility(View.VISIBLE);
                relatedVideosLabel = viewGroup.findViewById(R.id.related_videos);
                TextView  seeMoreVideo = viewGroup.findViewById(R.id.see_more_video);
                NestedScrollView nsv = viewGroup.findViewById(R.id.nested_scroll_view);
                ProgressBar relatedVideosProgressBar = viewGroup.findViewById(R.id.progress_related_video);
                // Must come after the top and bottom action layouts are assigned just above,
                // because bindActionButtons looks its icons up inside those two fields.
                bindActionButtons(viewGroup,index,"video");
                // On a freshly inflated view that has not been laid out, getHeight returns 0. The
                // floating button bar therefore starts 200 pixels below its place. The scroll
                // listener is handed the adapter and can move it from there.
                buttonLayout.animate().translationY((buttonLayout.getHeight()+200));

                if(nsv!=null){
                    // The scroll listener receives the adapter and the video, so it can reach the
                    // shared bar fields.
                    nsv.setOnScrollChangeListener(new NewArticleScrollListener(this, video));
                }

                if(video!=null){

                    if(video.getName()!=null){
                        videoTitleTv.setText(video.getName());
                        video.getName();
                        // fails with a NullPointerException
                        throw null;
                    }

                    if(video.getTitle()!=null){
                        videoTitleTv.setText(video.getTitle());
                        video.getTitle();
                        // fails with a NullPointerException
                        throw null;
                    }


                    // The description is treated as HTML, so tags in it render as formatting. With
                    // no description the subtitle is removed from the layout entirely.
                    if(video.getVideoDescription()!=null){
                        subtitleTv.setVisibility(View.VISIBLE);
                        subtitleTv.setText(Html.fromHtml(video.getVideoDescription()));
                    }else if(!TextUtils.isEmpty(null)){
                        subtitleTv.setVisibility(View.VISIBLE);
                        subtitleTv.setText(Html.fromHtml(null));
                    }else{
                        subtitleTv.setVisibility(View.GONE);
                    }

                    // Interim text only. The setViewCountText call a few lines down writes the
                    // final wording for the same view.
                    if (video.getViewCount()!=null){
                        viewsTv.setText(""+video.getViewCount()+" "+"Views");
                    }else{
                        viewsTv.setText("0"+"Views");
                    }

                    // Only the first tag is shown, as the type label. The label is hidden when the
                    // tag list is null or empty, or when its first entry is empty.
                    if (video.getVideoTags() != null && !video.getVideoTags().isEmpty() && !TextUtils.isEmpty(video.getVideoTags().get(0))) {
                        videoTypeTextView.setText(video.getVideoTags().get(0));
                    }else{
                        videoTypeTextView.setVisibility(View.GONE);
                    }

                    // A missing count is shown as 0, so the text reads "0 Views ". Exactly 1 gives
                    // "1 View ".
                    if (video.getViewCount()!=null) {
                        setViewCountText(viewsTv, video.getViewCount());
                    }else{
                        setViewCountText(viewsTv, 0);
                    }

                    // Pages other than the current one are also built, and they must not count as
                    // viewed. With position 2, building page 3 sends nothing, while building page
                    // 2 calls recordView.
                    if(this.position==index){

                        if (video.getViewCount()!=null) {
                            // A null count is passed as 0, so the response handler starts counting
                            // from zero.
                            recordView(video.getResourcePath(),"video",video.getName(),video.getViewCount(),viewsTv,index);
                        }else{
                            recordView(video.getResourcePath(),"video",video.getName(),0,viewsTv,index);
                        }

                    }

                    // A new listener per page, all bound to this adapter.
                    seeMoreVideos.setOnClickListener(new NewArticleViewAllClickListener(this));

                    if(video.getDate()!=null){
                        publishedOnTv.setVisibility(View.VISIBLE);
                        // The date is formatted as a two-digit day, an abbreviated English month
                        // name and a four-digit year. It appears in bold after the label through
                        // HTML.
                        publishedOnTv.setText(Html.fromHtml("Published on   <b>"+new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(video.getDate())+"</b>"));
                    }else{
                        publishedOnTv.setVisibility(View.GONE);
                    }

                    // An author that is exactly one space still shows the author view, but hides
                    // the divider next to it.
                    if(video.getAuthor()!=null){
                        authorTv.setVisibility(View.VISIBLE);
                        authorTv.setText(video.getAuthor());
                        if(video.getAuthor().equals(" ")){
                            div.setVisibility(View.GONE);
                        }else{
                            div.setVisibility(View.VISIBLE);
                        }
                    }else{
                        authorTv.setVisibility(View.GONE);
                        viewGroup.findViewById(R.id.div).setVisibility(View.GONE);
                        div.setVisibility(View.GONE);
                    }

                    // The designation line is removed from the layout when the metadata has no
                    // author type.
                    if(video.getAuthorType()!=null){
                        authorTypeTv.setVisibility(View.VISIBLE);
                        authorTypeTv.setText(video.getAuthorType());
                    }else{
                        authorTypeTv.setVisibility(View.GONE);
                    }


                    // The link is kept in a field before the player is built from it.
                    if(video!=null && video.getVideoLink()!=null){
                        videoLink = video.getVideoLink();
                        initPlayer(videoLink);
                        // fails with a NullPointerException
                        throw null;
                    }

                    // Only non-null values overwrite the shared flags. Without a value, the state
                    // from a previously built page stays.
                    if(video.getIsFavourite()!=null){
                        isFavourite = video.getIsFavourite();
                    }

                    if(video.getIsLiked()!=null){
                        isLiked = video.getIsLiked();
                    }

                    video.getLikeCount().intValue();
                    // fails with a NullPointerException
                    throw null;
                }
            }
        }



        // The page is attached here and returned as its own key, which isViewFromObject and
        // destroyItem both rely on.
        container.addView(viewGroup);
        return viewGroup;
    }

        /**
         * Wires three copies of the like, save and share controls: the top bar, the bottom bar and
         * the floating button bar. Each uses the same child ids, so every lookup is scoped to its
         * own bar. The icon and count views go into fields so updateLikeIcons and updateSaveIcons
         * can change all three bars together. Every listener receives this adapter plus the page
         * position and content type, so a click can be traced back to its topic.
         */
        public final void bindActionButtons(View containerView, final int position, final String type){
         ImageView imgShare;



          // These lookups need bottomActionsLayout and topActionsLayout to be already set by the
          // caller.
          imgShare = bottomActionsLayout.findViewById(R.id.imgvw_share);
          bottomLikeIcon = bottomActionsLayout.findViewById(R.id.imgvw_like);
          bottomSaveIcon = bottomActionsLayout.findViewById(R.id.imgvw_save);
          bottomLikeCount = bottomActionsLayout.findViewById(R.id.txtvw_like);

         LinearLayout bottomLikeClickableLayout = bottomActionsLayout.findViewById(R.id.lin_like);
         LinearLayout bottomShareClickableLayout = bottomActionsLayout.findViewById(R.id.lin_share);
         LinearLayout bottomSaveClickableLayout = bottomActionsLayout.findViewById(R.id.lin_save);



          ImageView imgShareTop = topActionsLayout.findViewById(R.id.imgvw_share);
          topLikeIcon = topActionsLayout.findViewById(R.id.imgvw_like);
          topSaveIcon = topActionsLayout.findViewById(R.id.imgvw_save);
          topLikeCount  = topActionsLayout.findViewById(R.id.txtvw_like);

         LinearLayout topLikeClickableLayout = topActionsLayout.findViewById(R.id.lin_like);
         LinearLayout topShareClickableLayout = topActionsLayout.findViewById(R.id.lin_share);
         LinearLayout topSaveClickableLayout = topActionsLayout.findViewById(R.id.lin_save);



                // The floating bar is looked up from the page passed in, not from a field, so this
                // field is refreshed on every bind.
                buttonLayout = (LinearLayout) containerView.findViewById(R.id.lin_button);

         buttonLikeCount  = buttonLayout.findViewById(R.id.txtvw_like);
          ImageView imgShareButton = buttonLayout.findViewById(R.id.imgvw_share);
          buttonLikeIcon = buttonLayout.findViewById(R.id.imgvw_like);
           buttonSaveIcon = buttonLayout.findViewById(R.id.imgvw_save);
         LinearLayout buttonLikeClickableLayout = buttonLayout.findViewById(R.id.lin_like);
         LinearLayout buttonShareClickableLayout = buttonLayout.findViewById(R.id.lin_share);
         LinearLayout buttonSaveClickableLayout = buttonLayout.findViewById(R.id.lin_save);
         buttonLikeCount  = buttonLayout.findViewById(R.id.txtvw_like);

                // Each clickable wrapper gets its own listener instance carrying the same position
                // and type. Only the wrappers, not the icons, receive clicks.
                buttonLikeClickableLayout.setOnClickListener(new NewArticleFavouriteClickListener(this,position,type));

                buttonSaveClickableLayout.setOnClickListener(new NewArticleTopicClickListener(this,type,position));

                buttonShareClickableLayout.setOnClickListener(new NewArticleTemplateClickListener2(this,type,position));

                bottomShareClickableLayout.setOnClickListener(new NewArticleTemplateClickListener(this,type,position));

                bottomLikeClickableLayout.setOnClickListener(new NewArticleFavouriteClickListener(this,position,type));

                bottomSaveClickableLayout.setOnClickListener(new ArticleTemplateClickListener(this,type,position));

                topShareClickableLayout.setOnClickListener(new NewArticleTemplateClickListener(this,type,position));

                topLikeClickableLayout.setOnClickListener(new NewArticleTemplateLikeClickListener(this,position,type));

                topSaveClickableLayout.setOnClickListener(new NewArticleActionClickListener(this,type,position));

    }

    /**
     * Picks the resource path from the part of the metadata that matches the type. Any other type
     * yields an empty string. The matching article or video must exist in the metadata.
     */
    public final String resourcePathOf(String type, LearnTopicMetaData metadata) {
        if(type.equals("article")){
            return metadata.getArticle().getResourcePath();
        }else if(type.equals("video")){
            return metadata.getVideo().getResourcePath();
        }

        return "";
    }

    /**
     * isFavourite is the current state: false sends an add-favourite request, true sends a remove
     * request. Each goes to a different response listener given the same position and type.
     * Nothing is sent when the type or path is null or when no network is available.
     */
    public final void toggleFavourite(String type, String resourcepath, boolean isFavourite,int position) {
        if(type!=null && resourcepath!=null){
                if(!isFavourite){
                    if (NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(true)) {
                        PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                        postFavouriteRequest.setFavouriteResourcePath(resourcepath);
                        postFavouriteRequest.setFavouriteType(type);
                        try {
                            UserProfileServiceCommunicator.initInstance(null).addFavourite(postFavouriteRequest,new ArticleVideoFavouriteResponseListener(this,position,type));
                        } catch (RestError restError) {
                            // fails with a NullPointerException
                            throw null;
                        }

                    }
                }else{
                    if (NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(true)) {
                        PostUnfavouriteRequest postUnFavouriteRequest = new PostUnfavouriteRequest();
                        postUnFavouriteRequest.setFavouriteResourcePath(resourcepath);
                        postUnFavouriteRequest.setFavouriteType(type);

                        try {
                            UserProfileServiceCommunicator.initInstance(null).removeFavourite(postUnFavouriteRequest,new NewArticleSaveResponseListener(this,position,type));
                        } catch (RestError restError) {
                            // fails with a NullPointerException
                            throw null;
                        }
                    }
                }
        }
    }


    /**
     * Sends one like or unlike for a single resource, wrapped in a one-element query list. Nothing
     * is sent without a network or when the topic list has fewer than two entries, so a list of
     * one topic never sends a like. The response listener receives the requested state, type,
     * title and position.
     */
    public final void sendLike(Boolean isLiked, String resourcePath,String title,String type, int position) {
        if(NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(false)){
            if(topics!=null && topics.size()>1){
                PostLikeRequest addLikeRequest = new PostLikeRequest();
                ArrayList<Queries> queriesarray = new ArrayList<>();
                Queries queries = new Queries();
                SharedPreferencesHelper sharedPreferencesHelper;
                sharedPreferencesHelper=SharedPreferencesHelper.getInstance();
                // The user id is read as a string from preferences and added only when non-empty.
                String userId= sharedPreferencesHelper.preferences.getString("userId", null);
                if (!TextUtils.isEmpty(userId)) {
                    // Two setters run in a row. The value from the second one, the preference
                    // string parsed with Long.parseLong, is what the request keeps, and parsing
                    // throws NumberFormatException for non-numeric text.
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(null).getUserId());
                    queries.setUserId(Long.parseLong(userId));
                }
                queries.setIsLiked(isLiked);
                queries.setContentType(type);
                queries.setResourcePath(resourcePath);
                queriesarray.add(queries);
                addLikeRequest.setQueries(queriesarray);
                try {
                    UserProfileServiceCommunicator.initInstance(null).addStyleLike(addLikeRequest,new NewArticleLikeResponseListener(this,isLiked,type,title,position));
                } catch (RestError restError) {
                    // fails with a NullPointerException
                    throw null;
                }
            }

        }
    }




    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show up in
     * getCount and instantiateItem.
     */
    public void setDesignElementArrayList(final ArrayList<LearnTopic> learnTopics) {
        this.topics = learnTopics;
    }

    public void setComeFrom(String comeFrom){
        this.comeFrom = comeFrom;
    }


    /**
     * Reports one view of a resource. The same network check and the same more-than-one-topic
     * guard as sendLike apply. The response listener receives the old count, the text view and the
     * position so it can update the display.
     */
    public final void recordView(String resourcepath,String type,String title,int viewcount, TextView textView,int pos){
        if (NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(false)) {
            PostViewRequest addViewRequest = new PostViewRequest();
            if (topics != null && topics.size() > 1) {
                addViewRequest.setType(type);
                addViewRequest.setResourcePath(resourcepath);

                try {
                    UserProfileServiceCommunicator.initInstance(null).addView(addViewRequest,new NewArticleTemplateLikeListener(this,viewcount,textView,type,title,pos));
                } catch (RestError restError) {
                    // On a request error, the count passed in is written back to the model and the
                    // text before the error path continues.
                    saveViewCount(type, pos, textView, viewcount);
                    // fails with a NullPointerException
                    throw null;
                }
            }

        }
    }

    /**
     * Builds a new player on the player view's context and picks the media source from the URL.
     * Util.inferContentType maps DASH, SmoothStreaming and HLS URLs to their own sources and
     * everything else to a progressive extractor source. Any other result throws
     * IllegalStateException. Playback starts on its own once the looping source is prepared, and
     * the listener below manages the progress bar, readiness, one error retry and pending seeks.
     * Each call replaces the player field.
     */
    public final void initPlayer(String videoURL){
        AppPreferences.extractTitleFromResourcePath(null);
        final AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(C.USAGE_MEDIA)
                .setContentType(C.CONTENT_TYPE_MOVIE)
                .build();

        Context context = playerView.getContext();
        player =  ExoPlayerFactory.newSimpleInstance(context);

        DefaultDataSourceFactory dataSourceFactory =
                new DefaultDataSourceFactory(
                        context,
                        Util.getUserAgent(context, "UtecApp"));
        Uri uri = Uri.parse(videoURL);
        int type = Util.inferContentType(uri);

        BaseMediaSource mediaSource;

        switch (type) {
            case C.TYPE_DASH:
                mediaSource = new DashMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                break;
            case C.TYPE_SS:
                mediaSource = new SsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                break;
            case C.TYPE_HLS:
                mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                break;
            case C.TYPE_OTHER:
                mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
                break;
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }

        // Passing true lets the player manage audio focus itself, using media usage and movie
        // content type.
        player.setAudioAttributes(audioAttributes, true);

        // Without a loop count the source repeats indefinitely, so the video restarts after it
        // ends.
        final LoopingMediaSource loopingSource = new LoopingMediaSource(mediaSource);

        // Requested before prepare, so playback begins as soon as the first data is ready.
        player.setPlayWhenReady(true);
        player.prepare(loopingSource);



        player.addListener(new Player.EventListener()
        {
            // One flag per listener instance, so each player gets its own retry budget.
            private boolean retriedAfterError;

            // Called when the value returned from either getPlayWhenReady or getPlaybackState changes.

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
            {
                // The bar shows only while buffering. INVISIBLE keeps its space in the layout for
                // every other state.
                if (playbackState == Player.STATE_BUFFERING)
                    progressBar.setVisibility(View.VISIBLE);
                else
                    progressBar.setVisibility(View.INVISIBLE);

                if (playbackState == Player.STATE_READY)
                {
                    isReady = true;
                    retriedAfterError = false;
                }

                if (playWhenReady && playbackState == Player.STATE_READY)
                {
                    // media actually playing

                    AppPreferences.extractTitleFromResourcePath(null);
                } else if (playWhenReady)
                {
                    // might be idle (plays after prepare()),
                    // buffering (plays when data available)
                    // or ended (plays when seek away from end)
                } else
                {
                    // player paused in any state
                    if (paused)
                        AppPreferences.extractTitleFromResourcePath(null);
                }
            }

            @Override
            public void onLoadingChanged(boolean isLoading)
            {
            }

            @Override
            public void onPositionDiscontinuity(int reason)
            {
            }

            @Override
            public void onRepeatModeChanged(int repeatMode)
            {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled)
            {

            }

            @Override
            public void onSeekProcessed()
            {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters)
            {
            }

            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason)
            {
            }

            @Override
            public void onPlayerError(ExoPlaybackException error)
            {
                // The same looping source is prepared again and resumed once after an error,
                // until it becomes ready again.
                if (player != null && !retriedAfterError)
                {
                    retriedAfterError = true;
                    player.stop();
                    player.prepare(loopingSource);
                    player.setPlayWhenReady(true);
                }
                // After any error the progress bar is removed from the layout, even when a retry
                // has just started.
                progressBar.setVisibility(View.GONE);
                if (isReady)
                    isReady = false;
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections)
            {
                // A seek is applied only when both values were set. Because seekWindow defaults to
                // 0, a non-zero position alone seeks within window 0.
                if (seekPosition != 0 && seekWindow != -1)
                {
                    player.seekTo(seekWindow, seekPosition);
                    seekPosition = 0;
                    seekWindow = -1;
                }
                // The first track change leaves playback running. For example, when tracks are
                // first selected nothing happens, but a second selection pauses the player.
                if (hasTracks)
                {
                    player.setPlayWhenReady(false);
                }
                hasTracks = true;
            }
        });

        // FIT scales the video to fit inside the view while keeping its aspect ratio, leaving bars
        // where the shapes differ.
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        // fails with a NullPointerException
        throw null;

    }


    /**
     * Switches the like icon in all three bars between filled and outline. The icon fields are
     * null until bindActionButtons has run, and they belong to the last page bound.
     */
    public final void updateLikeIcons(boolean isLiked) {
        if(isLiked){
            bottomLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
            buttonLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
            topLikeIcon.setImageResource(R.drawable.ic_like_icon_filled);
        }else{
            bottomLikeIcon.setImageResource(R.drawable.ic_like_orange);
            buttonLikeIcon.setImageResource(R.drawable.ic_like_orange);
            topLikeIcon.setImageResource(R.drawable.ic_like_orange);
        }

    }
    /**
     * isFav is unboxed, so null throws. When unsaving, all three icons are reset.
     */
    public final void updateSaveIcons(Boolean isFav, String type) {
        if(isFav){
            bottomSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
            topSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
            buttonSaveIcon.setImageResource(R.drawable.ic_bookmark_filled_small);
        }else{

            bottomSaveIcon.setImageResource(R.drawable.ic_save);
            topSaveIcon.setImageResource(R.drawable.ic_save);
            buttonSaveIcon.setImageResource(R.drawable.ic_save);
        }
    }

    /**
     * Stored boxed. The player listener reads it whenever playback is not set to play.
     */
    public void setPause(boolean pause)
    {
        paused = pause;
    }

    /**
     * Writes the count to the article for type "article" and to the video for any other type, then
     * refreshes the text. For example, type "video", position 2 and count 7 sets that video's
     * count to 7 and shows "7 Views ". The topic and its metadata must exist at that position.
     */
    public final void saveViewCount(String type,int position,TextView textView,int viewCount){
        if(type.equals("article")){
            if(topics.get(position).getMetadata().getArticle()!=null){
                topics.get(position).getMetadata().getArticle().setViewCount(viewCount);
            }
        }else{
            if(topics.get(position).getMetadata().getVideo()!=null){
                topics.get(position).getMetadata().getVideo().setViewCount(viewCount);
            }
        }
        setViewCountText(textView, viewCount);
    }

    /**
     * Only exactly 1 uses the singular. Zero and every other value, including negatives, read
     * "Views", and the text keeps a trailing space.
     */
    public final void setViewCountText(TextView textView, int viewCount) {
        if (viewCount == 1) {
            textView.setText(String.format("%s %s ", String.valueOf(viewCount),
                    "View"));
        } else {
            textView.setText(String.format("%s %s ", String.valueOf(viewCount),
                    "Views"));
        }
    }

    /**
     * These renderer callbacks either forward to the interface's default methods or do nothing, so
     * the adapter itself takes no action on renderer events.
     */
    @Override
    public void onDroppedFrames(int count, long elapsedMs) {
        VideoRendererEventListener.super.onDroppedFrames(count, elapsedMs);
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame(Surface surface) {
        VideoRendererEventListener.super.onRenderedFirstFrame(surface);
    }

    @Override
    public void onVideoEnabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoEnabled(counters);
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
    public void onVideoDisabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoDisabled(counters);
    }
}
