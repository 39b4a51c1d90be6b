/*
 * Shows a swipeable pager of article and video learn topics passed in an intent bundle, along with
 * a bottom sheet that offers team sharing and link sharing for the page in view. onCreate reads
 * the list and start index, builds one pager fragment per topic and loads that page's details over
 * the network. Which page the sheet actions and the lifecycle playback calls target is tracked in
 * currentPosition. The lifecycle methods pause, resume or release that page's player. On back, the
 * list goes back to the caller, either converted to article or video models or as raw topics.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.ArticleVideoTemplatePagerAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.AemProxyServiceCommunicator;
import com.ralrenor.utecPartner.factories.DeepLinkFactory;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ArticleShareListener;
import com.ralrenor.utecPartner.helpers.uiHelpers.ShareHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.VideoShareListener;
import com.ralrenor.utecPartner.listeners.OnTouchOutsideViewListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.Video;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.views.CustomViewPagerNew;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class VideoArticleViewPagerActivity extends BaseActivity implements View.OnClickListener {
    public static final int DEFAULT_POSITION = 0;
    /**
     * A tap outside touchOutsideView is reported to touchOutsideListener; onCreate points
     * touchOutsideView at the bottom sheet.
     */
    public OnTouchOutsideViewListener touchOutsideListener;
    public View touchOutsideView;
    public final String tag = VideoArticleViewPagerActivity.class.getSimpleName();
    public CustomViewPagerNew viewPager;
    public ArticleVideoTemplatePagerAdapter pagerAdapter;
    /**
     * Filled from the intent's "data_video_article" bundle; it stays null when that bundle is
     * absent, and then no card is loaded.
     */
    public ArrayList<LearnTopic> learnTopics;
    /**
     * position is the start index from the intent; currentPosition is the page that the share
     * actions, result handling and playback calls operate on.
     */
    public int position,currentPosition;
    public TextView titleView;
    public String resourcePath,lastType;
    public Boolean defaultFlag = true;
    public NestedScrollView bottomSheetView;
    public ImageView collapseIcon;
    public BottomSheetBehavior bottomSheetBehavior;
    public View blurView;
    /**
     * Chooses the format onBackPressed returns: converted article or video models when true (the
     * default), or the raw topic list when false.
     */
    public boolean converterRequired = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_article_view_pager);
        titleView = findViewById(R.id.textview_learn_title);
        UtecLoaderView utecLoaderView = findViewById(R.id.utec_loader_view);
        viewPager = findViewById(R.id.view_pager);
        // The list is read from the intent further down this method, so on a fresh create the else
        // branch runs; setupPagerAdapter sets the limit again once the list is known.
        if(learnTopics!=null) {
            viewPager.setOffscreenPageLimit(learnTopics.size());
        }
        else {
            viewPager.setOffscreenPageLimit(1);
        }
        ImageView shareButtonView = findViewById(R.id.share_button);
        // Sharing is offered through the bottom sheet rows instead of this icon.
        shareButtonView.setVisibility(View.INVISIBLE);
        ImageView backButton = findViewById(R.id.back_button);
        backButton.setOnClickListener(this);

        CoordinatorLayout coordinatorLayout = findViewById(R.id.parent_coordinator);
        bottomSheetView = coordinatorLayout.findViewById(R.id.layout_bottom_sheet);
        collapseIcon = coordinatorLayout.findViewById(R.id.collapse_form_view);
        blurView = coordinatorLayout.findViewById(R.id.view_blur);

        RelativeLayout shareView = coordinatorLayout.findViewById(R.id.share_relative);
        // BottomSheetBehavior.from needs a view whose layout params carry a bottom sheet behavior
        // inside the coordinator, and throws otherwise.
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView);
        RelativeLayout teamView=findViewById(R.id.team_relative);


        shareView.setOnClickListener(this);
        collapseIcon.setOnClickListener(this);
        teamView.setOnClickListener(this);


        // The outside-touch target is the bottom sheet, so dispatchTouchEvent reports taps that
        // land outside the open sheet.
        TouchOutsideListener touchListener = new TouchOutsideListener(this);
        touchOutsideListener = touchListener;
        touchOutsideView = bottomSheetView;
        touchOutsideListener = touchListener;



        // Both listeners are registered before any adapter exists, so they only act once
        // setupPagerAdapter has attached one.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetStateCallback(this));
        viewPager.setOnPageChangeListener(new VideoArticlePageChangeListener(this));
        // Any exception while reading the extras is swallowed, leaving learnTopics null or
        // position at 0 and converterRequired at true.
        try {
            resourcePath = getIntent().getStringExtra("resourcePath");
            String qtype = getIntent().getStringExtra("qtype");
            if (getIntent().getBundleExtra("data_video_article") != null) {
                Bundle bundle = getIntent().getBundleExtra("data_video_article");
                // Unchecked cast: the caller must put an ArrayList of LearnTopic under this key,
                // or the catch below swallows the ClassCastException.
                learnTopics = (ArrayList<LearnTopic>) bundle.getSerializable("list_video_article");
                position = bundle.getInt("position_video_article");
                String fromWhere = null;
                if (getIntent().getStringExtra("from_where") != null)
                    fromWhere = getIntent().getStringExtra("from_where");


                // getBoolean's default of true only matters if the key holds a non-boolean value,
                // because the key is checked for presence first.
                if (bundle.containsKey("isConverterRequired")){
                    converterRequired = bundle.getBoolean("isConverterRequired", true);
                }


            }
        } catch (Exception e) {
        }

        // Runs after parsing so the adapter is built from the list just read.
        setupPagerAdapter();
        // position has to be a valid index into the list; get throws here otherwise, and that call
        // sits outside the try.
        if(learnTopics!=null) {
            currentPosition = position;
            viewPager.setCurrentItem(position);
            // The first page is loaded and titled directly here instead of waiting for the
            // page-change listener.
            loadCard(position, learnTopics.get(position).getType());
            updateTitle(learnTopics.get(position).getMetadata(), learnTopics.get(position).getType());
        }
    }
    /**
     * Any state other than expanded, such as collapsed, hidden or settling, counts as closed, so a
     * call during a drag expands the sheet.
     */
    public void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetView.setVisibility(View.VISIBLE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            blurView.setVisibility(View.GONE);
            bottomSheetView.setVisibility(View.GONE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
    /**
     * Records the chosen page before opening or closing the sheet, so the share rows act on that
     * page.
     */
    public void showCardAt(int position) {
        currentPosition = position;
        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            blurView.setVisibility(View.VISIBLE);
            bottomSheetView.setVisibility(View.VISIBLE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_down_blue_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else {
            isFinishing();

            blurView.setVisibility(View.GONE);
            bottomSheetView.setVisibility(View.GONE);
            collapseIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_keyboard_arrow_up_violet_24dp));
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
    /**
     * type must be non-null; "article" reads the article title and every other value reads the
     * video title.
     */
    public final void updateTitle(LearnTopicMetaData learnTopicMetaData, String type) {

        if (type.equals("article")) {

            titleView.setText(learnTopicMetaData.getArticle().getTitle());
        } else {
            titleView.setText(learnTopicMetaData.getVideo().getTitle());
        }

    }

    /**
     * Checks only ACTION_DOWN and only while the sheet is visible, comparing the sheet's visible
     * rectangle with the raw touch coordinates. Whatever the outcome, the event continues to
     * super, so the tapped view still receives it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = ev.getAction();
        if (action == MotionEvent.ACTION_DOWN && this.touchOutsideListener != null && this.touchOutsideView != null && this.touchOutsideView.getVisibility() == View.VISIBLE) {
            Rect outRect = new Rect();
            this.touchOutsideView.getGlobalVisibleRect(outRect);
            if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                this.touchOutsideListener.onTouchOutside(this.touchOutsideView, ev);
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       // Only this request code with RESULT_OK is handled; any other result changes nothing.
       if(requestCode == 334) {
           if (RESULT_OK == resultCode) {

               // With no data intent these defaults stand, so playback resumes with window -1 and
               // position 0.
               Uri resultUri = null;
               long startPos = 0;
               int startWindow = -1;
               if(data!=null) {
                    resultUri = data.getData();
                    startPos = data.getLongExtra("start_position", 0L);
                    startWindow = data.getIntExtra("start_window", -1);
               }


               if (resultUri!=null){
                   String uriPath = resultUri.toString();
               }

               // The shown page's player resumes at the window and position the full-screen player returns.
               pagerAdapter.getItem(currentPosition).resumeWindowIndex = startWindow;
               pagerAdapter.getItem(currentPosition).resumePosition = startPos;
               pagerAdapter.getItem(currentPosition).resumePlayback();
           }
       }

    }

    @Override
    public void onBackPressed() {

        // Reuses the launching intent as the result, so the caller gets its own extras back
        // together with the new bundle.
        Intent returnIntent = getIntent();
        Bundle bundle = new Bundle();
        String type = null;
        // The first topic's type stands for the whole list; an empty list gives a null type, and
        // then the bundle holds only "type" and no list.
        if(learnTopics!=null&&!learnTopics.isEmpty()&&learnTopics.get(0)!=null&&learnTopics.get(0).getType()!=null){
             type = learnTopics.get(0).getType();
        }
        bundle.putString("type",type);
        if(converterRequired){
            // For example, three video topics become a list of three VideoAssistData items in the
            // same order.
            if(type!=null&&type.equals("video")){
                List<VideoAssistData> videos = new ArrayList<>();
                for(LearnTopic learnTopic : learnTopics){
                    Video video = learnTopic.getMetadata().getVideo();
                    VideoAssistData videoAssistData = new VideoAssistData();
                    videoAssistData.setDate(video.getDate());
                    videoAssistData.setResourcePath(video.getResourcePath());

                    // Only the boxed flags and counts are null-checked, so a missing value leaves
                    // the VideoAssistData default instead of copying a null.
                    if(video.getIsFavourite()!=null)
                        videoAssistData.setIsFavourite(video.getIsFavourite());
                    if(video.getIsLiked()!=null)
                        videoAssistData.setIsLiked(video.getIsLiked());
                    if(video.getLikeCount()!=null)
                        videoAssistData.setLikeCount(video.getLikeCount());
                    if(video.getViewCount()!=null)
                        videoAssistData.setViewCount(video.getViewCount());

                    videoAssistData.setVideoLink(video.getVideoLink());
                    videoAssistData.setVideoThumbnail(video.getVideoThumbnail());
                    videoAssistData.setTitle(video.getTitle());
                    videoAssistData.setSubTitle(video.getSubTitle());
                    videoAssistData.setVideoThumbnail(video.getVideoThumbnail());
                    videoAssistData.setVideoTags(video.getVideoTags());
                    videoAssistData.setVideoType(video.getVideoType());
                    videos.add(videoAssistData);
                }
                bundle.putSerializable("list_video_article", (Serializable) videos);
            }
            else if(type!=null&&type.equals("article")){
                List<Article> articles = new ArrayList<>();
                for(LearnTopic learnTopic : learnTopics){
                    articles.add(learnTopic.getMetadata().getArticle());
                }
                bundle.putSerializable("list_video_article", (Serializable) articles);
            }
            returnIntent.putExtra("data_video_article", bundle);
        }
        else {
            // When no conversion is wanted, the topics go back unchanged, and the list may be
            // null.
            bundle.putSerializable("list_video_article", (Serializable) learnTopics);
            returnIntent.putExtra("data_video_article", bundle);
        }
        setResult(RESULT_OK, returnIntent);
        finish();

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button: {
                onBackPressed();
                break;
            }
            case R.id.collapse_form_view: {
                toggleBottomSheet();
                break;
            }

            case R.id.team_relative:

                // Requires currentPosition to be 0 or above; learnTopics must also be non-null and
                // hold that index, since it is read directly.
                if (-1 < currentPosition) {

                    // Any type other than "article" is treated as a video here, as it is in
                    // loadCard.
                    if (learnTopics.get(currentPosition).getType().equals("article")) {

                        // Two maps with the same content are built because the two analytics calls
                        // take differently typed maps (String and Object values).
                        HashMap<String, String> eventProperties1 = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType", "article");
                        HashMap<String, Object> eventProperties = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType","article");

                        eventProperties1.put("ContentName", learnTopics.get(currentPosition).getMetadata().getArticle().getTitle());
                        eventProperties.put("ContentName", learnTopics.get(currentPosition).getMetadata().getArticle().getTitle());
                        BaseApplication.cleverTapApi.pushEvent("Content Shared", eventProperties);
                       FacebookUtils.logEvent("Content Shared",eventProperties1,this);


                        AppPreferences.extractTitleFromResourcePath(learnTopics.get(currentPosition).getMetadata().getArticle().getResourcePath());
                        // Opens the team share picker with the content's resource path and type,
                        // so the selection can be made there.
                        Intent shareSelectIntent = new Intent(this, TeamShareSelectActivity.class);
                        shareSelectIntent.putExtra("utecContent", true);
                        shareSelectIntent.putExtra("resourcePath", learnTopics.get(currentPosition).getMetadata().getArticle().getResourcePath());
                        shareSelectIntent.putExtra("contentType", "article");
                        startActivity(shareSelectIntent);
                    } else {

                        HashMap<String, String> eventProperties = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType", "video");
                        HashMap<String, Object> eventProperties1 = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType", "video");
                        eventProperties.put("ContentName", learnTopics.get(currentPosition).getMetadata().getVideo().getName());
                        eventProperties1.put("ContentName", learnTopics.get(currentPosition).getMetadata().getVideo().getName());

                        BaseApplication.cleverTapApi.pushEvent("Content Shared", eventProperties1);
                        FacebookUtils.logEvent("Content Shared",eventProperties,this);

                        AppPreferences.extractTitleFromResourcePath(learnTopics.get(currentPosition).getMetadata().getVideo().getResourcePath());
                        Intent shareSelectIntent = new Intent(this, TeamShareSelectActivity.class);
                        shareSelectIntent.putExtra("utecContent", true);
                        shareSelectIntent.putExtra("resourcePath", learnTopics.get(currentPosition).getMetadata().getVideo().getResourcePath());
                        shareSelectIntent.putExtra("contentType", "video");
                        startActivity(shareSelectIntent);
                        }
                }
                break;


            case R.id.share_relative:


                if (-1 < currentPosition) {
                    if (learnTopics.get(currentPosition).getType().equals("article")) {

                        HashMap<String, String> hashMap = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType","article");
                     HashMap<String, Object> hashMap1 = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType","article");
                        hashMap.put("ContentName", learnTopics.get(currentPosition).getMetadata().getArticle().getTitle());
                        hashMap1.put("ContentName", learnTopics.get(currentPosition).getMetadata().getArticle().getTitle());
                        BaseApplication.cleverTapApi.pushEvent("Content Shared",hashMap1);
                      FacebookUtils.logEvent("Content Shared",hashMap,this);

                        AppPreferences.extractTitleFromResourcePath(learnTopics.get(currentPosition).getMetadata().getArticle().getResourcePath());
                        ShareHelper shareHelper = ShareHelper.getInstance();
                        Article article = learnTopics.get(currentPosition).getMetadata().getArticle();
                        // Throws NullPointerException with this message if the topic has no
                        // article metadata, so no dialog or link request is started.
                        Objects.requireNonNull(article, "article is marked non-null but is null");
                        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(false)) {
                            // The progress dialog opens before the asynchronous short-link build;
                            // the listener is given the helper and the article.
                            shareHelper.showProgressDialog(this);
                            String articleResourcePath = article.getResourcePath();
                            String title = article.getTitle();
                            ArticleShareListener shareListener = new ArticleShareListener(shareHelper, this, article);
                            // Article links carry qtype "article", the resource path and the
                            // article title.
                            HashMap deepLinkParams = com.android.tools.r8.AppHelpers.twoEntryMap("qtype", "article", "resourcePath", articleResourcePath);
                            deepLinkParams.put("titleOfArticle", title);
                            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(this);
                            builder.queryParams(deepLinkParams);
                            builder.listener(shareListener);
                            builder.build().createShortLink();
                        } else {
                            AndroidDesignHelper.showStatusToast(this, "No internet connection!", 3);
                        }
                    } else {
                        HashMap<String, String> hashMap1 = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType","video");
                        HashMap<String, Object> hashMap = com.android.tools.r8.AppHelpers.singleEntryMap("ContentType","video");

                        hashMap.put("ContentName", learnTopics.get(currentPosition).getMetadata().getVideo().getName());
                        hashMap1.put("ContentName", learnTopics.get(currentPosition).getMetadata().getVideo().getName());
                        BaseApplication.cleverTapApi.pushEvent("Content Shared",hashMap);
                       FacebookUtils.logEvent("Content Shared",hashMap1,this);



                        AppPreferences.extractTitleFromResourcePath(learnTopics.get(currentPosition).getMetadata().getVideo().getResourcePath());
                        ShareHelper shareHelper = ShareHelper.getInstance();
                        Video video = learnTopics.get(currentPosition).getMetadata().getVideo();
                        Objects.requireNonNull(video, "video is marked non-null but is null");
                        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(false)) {
                            shareHelper.showProgressDialog(this);
                            String videoResourcePath = video.getResourcePath();
                            VideoShareListener shareListener = new VideoShareListener(shareHelper, this, video);
                            // Video links use qtype "videoNew" and omit the title parameter that
                            // article links carry.
                            HashMap deepLinkParams = com.android.tools.r8.AppHelpers.twoEntryMap("qtype", "videoNew", "resourcePath", videoResourcePath);
                            DeepLinkFactory.DeepLinkFactoryBuilder builder = DeepLinkFactory.builder(this);
                            builder.queryParams(deepLinkParams);
                            builder.listener(shareListener);
                            builder.build().createShortLink();
                        } else {
                            AndroidDesignHelper.showStatusToast(this, "No internet connection!", 3);
                        }
                    }


                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            if (pagerAdapter != null) {
                // Exceptions are swallowed, so if the adapter has no page at currentPosition, for
                // example with an empty list, pausing is skipped without an error.
                pagerAdapter.getItem(currentPosition).pausePlayback();
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            // Skipped while finishing, so a screen that is closing does not restart playback.
            if (!isFinishing()){

                if (pagerAdapter != null) {
                    pagerAdapter.getItem(currentPosition).resumePlayback();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            if (!isFinishing()){

                if (pagerAdapter != null) {
                    // onStart also resumes playback, so a normal start-then-resume reaches the
                    // fragment twice.
                    pagerAdapter.getItem(currentPosition).resumePlayback();
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            if (pagerAdapter != null) {
                // Stopping releases the page's player, whereas onPause only pauses it.
                pagerAdapter.getItem(currentPosition).releasePlayer();
            }
        } catch (Exception e) {
        }
    }


    /**
     * Stores the page's resource path in the field and then fetches the article or video details;
     * any type other than "article" goes down the video path.
     */
    public final void loadCard(int position, String type) {

        if (type.equals("article")) {
            resourcePath = learnTopics.get(position).getMetadata().getArticle().getResourcePath();
            loadArticle(resourcePath, position);
        } else {
            resourcePath = (learnTopics.get(position).getMetadata().getVideo().getResourcePath());
            loadVideo(resourcePath, position);
        }

    }

    /**
     * The fetch listener is given the page index, so the response can be applied to the right page
     * even after the user swipes away.
     */
    public final void loadVideo(String resourcePath, int position) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

        if (networkHelper.isNetworkAvailable(true)) {
            beginLoading();
            try {
                AemProxyServiceCommunicator networkingService = AemProxyServiceCommunicator.getOrCreate(getApplicationContext());
                networkingService.fetchVideoInfo(resourcePath, new VideoInfoResponseListener(this, position));
            } catch (RestError error) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            // Being offline shows the same default error text as a RestError, not a separate
            // offline message.
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public final void loadArticle(String resourcePath, int position) {
        NetworkHelper networkHelper = NetworkHelper.getOrCreateInstance(getApplicationContext());

        if (networkHelper.isNetworkAvailable(true)) {
            beginLoading();
            try {
                AemProxyServiceCommunicator networkingService = AemProxyServiceCommunicator.getOrCreate(getApplicationContext());
                networkingService.fetchArticleInfo(resourcePath, new ArticleInfoResponseListener(this, position));
            } catch (RestError error) {
                AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
        }
    }

    public final void beginLoading() {

    }

    /**
     * Checks "article" first, then "video" or "videoNew", and anything else, including a null
     * type, is read as a PDF card; for example, "videoNew" returns the video title.
     */
    public final String getCardTitle(LearnTopic learnTopic) {
        if (learnTopic.getType() != null && learnTopic.getType().equals("article")) {
            return com.android.tools.r8.AppHelpers.getLearnTopicTitle(learnTopic);
        } else if ("video".equals(learnTopic.getType()) || "videoNew".equals(learnTopic.getType())) {
            return learnTopic.getMetadata().getVideo().getTitle();
        } else {
            return learnTopic.getMetadata().getPdfCard().getPdfTitle();
        }

    }

    /**
     * Adds one fragment per topic, keyed by its index and labelled with its article or video
     * title, then keeps every page alive by setting the offscreen limit to the list size; five
     * topics keep all five pages.
     */
    public final void setupPagerAdapter() {

        try {


            pagerAdapter = new ArticleVideoTemplatePagerAdapter(getSupportFragmentManager());

            if(learnTopics!=null) {
                for (int i = 0; i < learnTopics.size(); i++) {
                    if (learnTopics.get(i).getType().equals("article"))
                        pagerAdapter.addFragment(i, learnTopics.get(i).getMetadata().getArticle().getTitle());
                    else
                        pagerAdapter.addFragment(i, learnTopics.get(i).getMetadata().getVideo().getTitle());
                }
                viewPager.setOffscreenPageLimit(learnTopics.size());
            }
            else {
                viewPager.setOffscreenPageLimit(1);
            }

            viewPager.setAdapter(pagerAdapter);
            pagerAdapter.notifyDataSetChanged();

        } catch (Exception e) {
        }

    }


}
