/*
 * A ViewPager adapter that builds one page per LearnTopic in designElementList, inflating an
 * article layout or a video layout according to the item's type string. Each page gets top, bottom
 * and floating like/save/share bars, and taps on them send like or favourite requests through
 * UserProfileServiceCommunicator. instantiateItem stores looked-up views in public fields and then
 * calls initLikeSaveShare, which rebinds the shared like and save image fields to that page's
 * bars. setLikeIcons and setSaveIcons therefore change the page instantiated most recently.
 * setDesignElementArrayList has to be called before the pager asks for a count or a page, because
 * getCount reads the list directly.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.CustomPagerClickLister;
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.restObjects.FailureResponse;
import com.ralrenor.utecPartner.restObjects.RestCallback;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;

import java.util.ArrayList;

public class ArticleVideoDetailsPageAdapter extends PagerAdapter implements CustomPagerClickLister, VideoRendererEventListener {
    public PlayerView playerView;

    public int count = 0;
    public LinearLayout topLikeSaveShare;
    public LinearLayout bottomLikeSaveShare;
    public ImageView bottomLikeImage;
    public TextView bottomLikeText;
    public ImageView buttonSaveImage;
    public ImageView bottomSaveImage;
    public ImageView buttonLikeImage;
    public ImageView topSaveImage;
    public ImageView topLikeImage;
    public TextView topLikeText;
    /**
     * Set through setPause; stays null until that is called.
     */
    public Boolean paused;
    public LinearLayout buttonLayout;
    public String comeFrom;
    public TextView relatedVideosTitle;
    public boolean isLoaded = false;
    public TextView seeMoreVideos;
    public RecyclerView relatedVideosRecycler;
    public RecyclerView relatedArticlesRecycler;
    public RelativeLayout relatedArticlesLayout;
    /**
     * Set through setPos; the page builders here take their position from the pager instead.
     */
    public int position;
    public TextView buttonLikeText;
    public ProgressBar videoProgress;
    /**
     * Backing list for the pages; null until setDesignElementArrayList runs.
     */
    public ArrayList<LearnTopic> designElementList;

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the View returned by instantiateItem, so removing it detaches that page
        // from the pager.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Throws if the list was never set, so the list must be in place before the adapter is
        // attached.
        return designElementList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each page instantiation sets the same tag on the container.
        container.setTag("container");
        View currentView = null;
        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // The type picks the layout: "article" inflates the quick-read layout and "video" inflates
        // the video layout.
        String currentType = designElementList.get(position).getType();
        if (currentType.equals("article")) {
            // Nothing here keeps a result from this call.
            AppPreferences.extractTitleFromResourcePath(designElementList.get(position).getMetadata().getArticle().getResourcePath());
            // Inflated with no parent, so the view is attached later by container.addView before
            // it is returned.
            currentView = (ViewGroup) inflater.inflate(R.layout.include_quick_read_details_view, null);
        } else if (currentType.equals("video")) {
            AppPreferences.extractTitleFromResourcePath(designElementList.get(position).getMetadata().getVideo().getResourcePath());
            currentView = (ViewGroup) inflater.inflate(R.layout.include_video_details, null);
        }
        // Gives each page a tag built from its index, for example "view_3" for position 3.
        currentView.setTag("view_" + position);

        // Checking if the array is available or not

        if (position >= 0 && designElementList != null && designElementList.size() > position && designElementList.get(position) != null
                && designElementList.get(position).getMetadata() != null) {
            LearnTopicMetaData metaData = designElementList.get(position).getMetadata();
            if (currentType.equals("article")) {
                metaData.getArticle();
                TextView articleTitle = currentView.findViewById(R.id.textview_article_title);
                TextView viewsCount = currentView.findViewById(R.id.textview_no_of_view);
                TextView tvArticleDescription = currentView.findViewById(R.id.txt_article_desc);
                TextView publishDate = currentView.findViewById(R.id.textview_publish_date);
                TextView authorName = currentView.findViewById(R.id.textview_author_name);
                TextView authorDesignation = currentView.findViewById(R.id.textview_designation);
                TextView articleType = currentView.findViewById(R.id.textview_article_type);
                ImageView articleImageView = currentView.findViewById(R.id.imagview_article_img);
                TextView seeMoreArticles = currentView.findViewById(R.id.see_more_articles);
                // The top and bottom bars must be found before initLikeSaveShare runs, because
                // that method looks up its icons inside these two fields.
                topLikeSaveShare = currentView.findViewById(R.id.top_like_save_share);
                bottomLikeSaveShare = currentView.findViewById(R.id.bottom_like_save_share);
                currentView.findViewById(R.id.div);
                relatedArticlesLayout = currentView.findViewById(R.id.rl_related_article);
                relatedArticlesRecycler = currentView.findViewById(R.id.related_articles_recycler);
                // Besides wiring taps, this call assigns buttonLayout from this page, and the next
                // two lines depend on that.
                initLikeSaveShare(currentView, position, "article");

                NestedScrollView nestedScrollView = currentView.findViewById(R.id.nested_scroll_view);

                // Starts the slide-down animation, then makes the layout visible, so it is shown
                // but moves below its resting place.
                hideButtonLayout(buttonLayout);
                buttonLayout.setVisibility(View.VISIBLE);
            } else if (currentType.equals("video")) {
                metaData.getVideo();
                // The progress bar and player view go into public fields, so they always refer to
                // the latest video page built.
                videoProgress = currentView.findViewById(R.id.progress_video);
                TextView videoTitle = currentView.findViewById(R.id.video_title);
                playerView = currentView.findViewById(R.id.player_view);
                TextView videoType = currentView.findViewById(R.id.textview_video_type);
                TextView viewCount = currentView.findViewById(R.id.textview_no_of_view);
                TextView videoDescription = currentView.findViewById(R.id.video_subtitle);
                TextView publishDate = currentView.findViewById(R.id.published_on);
                TextView videoAuthorName = currentView.findViewById(R.id.textview_author_name);
                TextView videoAuthorDesignation = currentView.findViewById(R.id.textview_designation);
                ImageView expandIcon = currentView.findViewById(R.id.enlarge_icon);
                seeMoreVideos = currentView.findViewById(R.id.see_more_videos);
                currentView.findViewById(R.id.div);
                // Looked up here and again inside initLikeSaveShare from the same view, which
                // gives the same layout.
                buttonLayout = currentView.findViewById(R.id.lin_button);
                topLikeSaveShare = currentView.findViewById(R.id.top_like_save_share);
                bottomLikeSaveShare = currentView.findViewById(R.id.bottom_like_save_share);

                relatedVideosRecycler = currentView.findViewById(R.id.related_videos_recycler);
                relatedVideosRecycler.setVisibility(View.VISIBLE);

                relatedVideosTitle = currentView.findViewById(R.id.related_videos);
                TextView seeMoreLink = currentView.findViewById(R.id.see_more_video);
                NestedScrollView nestedScrollView = currentView.findViewById(R.id.nested_scroll_view);
                ProgressBar relatedProgress = currentView.findViewById(R.id.progress_related_video);
                // The bars are wired before hideButtonLayout, which then animates the floating
                // layout of this page.
                initLikeSaveShare(currentView, position, "video");
                hideButtonLayout(buttonLayout);
            }
        }
        // The same view is added and returned, which isViewFromObject and destroyItem rely on.
        container.addView(currentView);
        return currentView;
    }

    @Override
    public boolean isViewFromObject(View view, Object mObject) {
        // Pages are matched by identity, because instantiateItem returns the page view itself as
        // its key object.
        return view == mObject;
    }

    public void setPause(boolean paused) {
        this.paused = paused;
    }

    public void setPos(int position) {
        this.position = position;
    }

    public final void hideButtonLayout(LinearLayout linLay) {
        // Moves the layout down by its height plus 200 pixels. A 150-pixel-high layout slides to
        // 350, and one not yet measured (height 0) slides to 200.
        linLay.animate().translationY(linLay.getHeight() + 200);
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    /**
     * Maps the element type to a path: "article" gives the article's path, "video" gives the
     * video's path, and any other type gives an empty string. whichDE must not be null.
     */
    public final String getResourcePath(String whichDE, LearnTopicMetaData currentKnowledge) {
        if (whichDE.equals("article"))
            return currentKnowledge.getArticle().getResourcePath();
        else if (whichDE.equals("video"))
            return currentKnowledge.getVideo().getResourcePath();
        else
            return "";
    }

    public void setDesignElementArrayList(final ArrayList<LearnTopic> arrayList) {
        // Keeps the caller's list itself, so later changes to that list show up in getCount and
        // new pages.
        this.designElementList = arrayList;
    }

    /**
     * Changes all three like icons at once, filled for true and the orange outline otherwise.
     * initLikeSaveShare must have bound the image fields first.
     */
    public final void setLikeIcons(boolean favLike) {
        if (favLike) {
            bottomLikeImage.setImageResource(R.drawable.ic_like_icon_filled);
            buttonLikeImage.setImageResource(R.drawable.ic_like_icon_filled);
            topLikeImage.setImageResource(R.drawable.ic_like_icon_filled);
        } else {
            bottomLikeImage.setImageResource(R.drawable.ic_like_orange);
            buttonLikeImage.setImageResource(R.drawable.ic_like_orange);
            topLikeImage.setImageResource(R.drawable.ic_like_orange);
        }
    }

    /**
     * Sends an add request when isFav is false and a remove request when it is true, but only when
     * the type and url are non-null and the network check passes. Both callbacks are empty, so a
     * result never changes the icons. A RestError thrown while sending is printed and the call
     * returns.
     */
    public final void updateFavourite(String finalWhichDE, String url, boolean isFav, int position) {
        if (finalWhichDE != null && url != null) {
            if (!isFav) { //not a fav
                if (NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(true)) {
                    PostFavouriteRequest request = new PostFavouriteRequest();
                    request.setFavouriteResourcePath(url);
                    request.setFavouriteType(finalWhichDE);
                    try {
                        UserProfileServiceCommunicator.initInstance(null).addFavourite(request, new RestCallback<Void>() {
                            @Override
                            public void onRequestFailed(FailureResponse failureResponse) {
                            }

                            @Override
                            public void onRequestSucceed(Void aVoid) {
                            }
                        });
                    } catch (RestError restError) {
                        restError.printStackTrace();
                    }
                }
            } else { //is a fav
                if (NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(true)) {
                    PostUnfavouriteRequest request = new PostUnfavouriteRequest();
                    request.setFavouriteResourcePath(url);
                    request.setFavouriteType(finalWhichDE);
                    try {
                        UserProfileServiceCommunicator.initInstance(null).removeFavourite(request, new RestCallback<Void>() {
                            @Override
                            public void onRequestFailed(FailureResponse failureResponse) {
                            }

                            @Override
                            public void onRequestSucceed(Void aVoid) {
                            }
                        });
                    } catch (RestError restError) {
                        restError.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Sends nothing unless the network check passes and the list holds at least one item.
     */
    public final void updateLike(Boolean isLiked, String ResourcePath, String stars, String whichDE, int position) {
        if (NetworkHelper.getOrCreateInstance(null).isNetworkAvailable(false)) {
            if (designElementList != null && designElementList.size() > 0) {
                PostLikeRequest request = new PostLikeRequest();
                ArrayList<Queries> temp = new ArrayList<>();
                Queries queries = new Queries();

                // The stored "userId" string is read directly. When it is non-empty, it is parsed
                // so that "42" becomes 42L, and that overrides the value set just before. A stored
                // value that is not a number makes parseLong throw.
                String userId = SharedPreferencesHelper.getInstance().preferences.getString("userId", null);
                if (!TextUtils.isEmpty(userId)) {
                    queries.setUserId(SharedPreferencesHelper.getOrCreateInstance(null).getUserId());
                    queries.setUserId(Long.parseLong(userId));
                }
                queries.setIsLiked(isLiked);
                queries.setContentType(whichDE);
                queries.setResourcePath(ResourcePath);

                temp.add(queries);
                request.setQueries(temp);
                try {
                    // A failed request puts the icons back to the state before the tap. For
                    // example, a like sent with isLiked true that fails resets the icons to
                    // unfilled.
                    UserProfileServiceCommunicator.initInstance(null).addStyleLike(request, new RestCallback<Void>() {
                        @Override
                        public void onRequestFailed(FailureResponse failureResponse) {
                            if (isLiked) {
                                setLikeIcons(false);
                            } else {
                                setLikeIcons(true);
                            }
                        }

                        @Override
                        public void onRequestSucceed(Void aVoid) {
                        }
                    });
                } catch (RestError restError) {
                    restError.printStackTrace();
                }
            }
        }
    }

    /**
     * isFav must not be null because it is unboxed. Saved state fills all three icons. Unsaved
     * state resets the top and bottom icons, and resets the floating button's icon only for
     * articles.
     */
    public final void setSaveIcons(Boolean isFav, String whichDE) {
        if (isFav) {
            bottomSaveImage.setImageResource(R.drawable.ic_bookmark_filled_small);
            topSaveImage.setImageResource(R.drawable.ic_bookmark_filled_small);
            buttonSaveImage.setImageResource(R.drawable.ic_bookmark_filled_small);
        } else {
            bottomSaveImage.setImageResource(R.drawable.ic_save);
            topSaveImage.setImageResource(R.drawable.ic_save);
            if (whichDE.equals("article")) {
                buttonSaveImage.setImageResource(R.drawable.ic_save);
            }
        }
    }

    /**
     * This and the renderer callbacks below hand each event to the interface's default method.
     * Only onVideoSizeChanged drops its event.
     */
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
    public void onVideoDisabled(DecoderCounters counters) {
        VideoRendererEventListener.super.onVideoDisabled(counters);
    }

    /**
     * Requires topLikeSaveShare and bottomLikeSaveShare to point at this page's bars already. It
     * finds the like, save and share views in the two bars and in rl's lin_button, stores the
     * image and text views in the shared fields, and registers taps that capture pos and whichDE.
     */
    public final void initLikeSaveShare(View rl, int pos, String whichDE) {
        ImageView shareBot = bottomLikeSaveShare.findViewById(R.id.imgvw_share);
        bottomLikeImage = bottomLikeSaveShare.findViewById(R.id.imgvw_like);
        bottomSaveImage = bottomLikeSaveShare.findViewById(R.id.imgvw_save);
        bottomLikeText = bottomLikeSaveShare.findViewById(R.id.txtvw_like);
        LinearLayout likeLinBot = bottomLikeSaveShare.findViewById(R.id.lin_like);
        LinearLayout shareLinBot = bottomLikeSaveShare.findViewById(R.id.lin_share);
        LinearLayout saveLinBot = bottomLikeSaveShare.findViewById(R.id.lin_save);

        ImageView shareTop = topLikeSaveShare.findViewById(R.id.imgvw_share);
        topLikeImage = topLikeSaveShare.findViewById(R.id.imgvw_like);
        topSaveImage = topLikeSaveShare.findViewById(R.id.imgvw_save);
        topLikeText = topLikeSaveShare.findViewById(R.id.txtvw_like);
        LinearLayout likeLinTop = topLikeSaveShare.findViewById(R.id.lin_like);
        LinearLayout shareLinTop = topLikeSaveShare.findViewById(R.id.lin_share);
        LinearLayout saveLinTop = topLikeSaveShare.findViewById(R.id.lin_save);

        buttonLayout = rl.findViewById(R.id.lin_button);
        buttonLikeText = buttonLayout.findViewById(R.id.txtvw_like);
        ImageView shareButton = buttonLayout.findViewById(R.id.imgvw_share);
        buttonLikeImage = buttonLayout.findViewById(R.id.imgvw_like);
        buttonSaveImage = buttonLayout.findViewById(R.id.imgvw_save);
        LinearLayout likeLinButton = buttonLayout.findViewById(R.id.lin_like);
        LinearLayout shareLinButton = buttonLayout.findViewById(R.id.lin_share);
        LinearLayout saveLinButton = buttonLayout.findViewById(R.id.lin_save);
        buttonLikeText = buttonLayout.findViewById(R.id.txtvw_like);

        likeLinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLiked;
                if (designElementList != null && designElementList.size() > 0) {
                    // pos must still be a valid index into designElementList when the tap happens,
                    // since the list is read at tap time and not when the page is built.
                    String resourcePath = getResourcePath(whichDE, designElementList.get(pos).getMetadata());
                    String buttonLike = buttonLikeText.getText().toString();
                    // Takes the text between the first "(" and ")" of the floating like label. If
                    // it equals "123", isLiked is false and updateLike gets true. Any other text,
                    // for example "5", sends false. A label missing either parenthesis makes
                    // substring throw.
                    String temp = buttonLike.substring(buttonLike.indexOf("(") + 1, buttonLike.indexOf(")"));
                    isLiked = !temp.equals("123");

                    updateLike(!isLiked, resourcePath, buttonLike, whichDE, pos);
                }

            }
        });

        saveLinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (designElementList != null && designElementList.size() > 0) {
                    String resourcePath = getResourcePath(whichDE, designElementList.get(pos).getMetadata());
                    // Every save tap passes false, so updateFavourite always takes the
                    // add-favourite branch.
                    updateFavourite(whichDE, resourcePath, false, pos);
                }
            }
        });

        shareLinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        shareLinBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // The bottom and top like bars read the same floating-button label as the floating bar, so
        // all three controls decide the liked state the same way.
        likeLinBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLiked;
                if (designElementList != null && designElementList.size() > 0) {
                    String resourcePath = getResourcePath(whichDE, designElementList.get(pos).getMetadata());
                    String buttonLike = buttonLikeText.getText().toString();
                    String temp = buttonLike.substring(buttonLike.indexOf("(") + 1, buttonLike.indexOf(")"));
                    isLiked = !temp.equals("123");

                    updateLike(!isLiked, resourcePath, buttonLike, whichDE, pos);
                }
            }
        });

        // Same as the floating save tap: the favourite is added for this page's item.
        saveLinBot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (designElementList != null && designElementList.size() > 0) {
                    String resourcePath = getResourcePath(whichDE, designElementList.get(pos).getMetadata());
                    updateFavourite(whichDE, resourcePath, false, pos);
                }
            }
        });

        shareLinTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        likeLinTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isLiked;
                if (designElementList != null && designElementList.size() > 0) {
                    String resourcePath = getResourcePath(whichDE, designElementList.get(pos).getMetadata());
                    String buttonLike = buttonLikeText.getText().toString();
                    String temp = buttonLike.substring(buttonLike.indexOf("(") + 1, buttonLike.indexOf(")"));
                    isLiked = !temp.equals("123");

                    updateLike(!isLiked, resourcePath, buttonLike, whichDE, pos);
                }

            }
        });

        saveLinTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (designElementList != null && designElementList.size() > 0) {
                    String resourcePath = getResourcePath(whichDE, designElementList.get(pos).getMetadata());
                    updateFavourite(whichDE, resourcePath, false, pos);
                }
            }
        });
    }
}
