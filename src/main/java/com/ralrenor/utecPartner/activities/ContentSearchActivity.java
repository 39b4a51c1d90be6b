/*
 * Runs a search screen with five result sections (experts, materials, designs, articles, videos),
 * a live list of recent or suggested queries, filter toggles, favourite and like actions, and an
 * image-search entry through camera or picker apps. Typing shows the suggestion list and posts a
 * delayed suggestion run. Submitting clears the result lists, sets pendingRequests to the number
 * of section searches started, and calls the search methods. Each fetch listener then refreshes
 * its adapter and either reveals its section or calls showNoResultsIfDone, which shows the
 * no-result message once the count reaches zero. Adapters are built over the lists SearchHelper
 * returns, so the code changes those lists and then calls notifyDataSetChanged. A picked or
 * captured image goes to the crop screen, and the crop result opens StyleSearchImageActivity.
 */
package com.ralrenor.utecPartner.activities;

import android.Manifest;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.MimeTypeMap;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gallery.multipleselection.models.Image;
import com.gallery.multipleselection.ui.activity.SingleImageCropActivity;
import com.gallery.multipleselection.utill.FileUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.mandatory.helper.HelperDataBundle;
import com.ralrenor.utecPartner.adapters.CustomImagePdfAdapter;
import com.ralrenor.utecPartner.adapters.DesignAdapter;
import com.ralrenor.utecPartner.adapters.ExpertAdapter;
import com.ralrenor.utecPartner.adapters.NewArticleAdapter;
import com.ralrenor.utecPartner.adapters.NewPartnerMaterialAdapter;
import com.ralrenor.utecPartner.adapters.RecentImageAdapter;
import com.ralrenor.utecPartner.adapters.RecentSuggestSearchAdapter;
import com.ralrenor.utecPartner.adapters.VideoAdapter;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.communicators.UserProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.CallMaskingHelper;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.models.ImagePdfDb;
import com.ralrenor.utecPartner.models.Queries;
import com.ralrenor.utecPartner.models.VideoAssistData;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostFavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.requestObjects.PostUnfavouriteRequest;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ImageSearchObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.serviceObjects.styleFavouriteObjects.requestObjects.PostLikeRequest;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.utils.FacebookUtils;
import com.ralrenor.utecPartner.utils.PathUtil;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click listener for the see-more links, camera icon and okay button, and as the
 * checked-change listener for all five toggles; both callbacks branch on the view id.
 */
@Instrumented
public class ContentSearchActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Sent as the module name in the extras given to ErrorReportingActivity when a favourite or
     * like request fails.
     */
    public static final String TAG = ContentSearchActivity.class.getSimpleName();
    public SearchView searchView;
    public ToggleButton expertToggle;
    public ToggleButton materialToggle;
    public ToggleButton designToggle;
    public ToggleButton articlesToggle;
    public ToggleButton videoToggle;
    public RelativeLayout recentSuggestLayout;
    public ScrollView scrollViewVertical;
    /**
     * Holds the recent or suggested query rows, shown in place of the results while the query text
     * is being edited.
     */
    public RecyclerView initialRecyclerView;
    public RecyclerView expertRecyclerView;
    public RecyclerView materialRecyclerView;
    public RecyclerView designRecyclerView;
    public RecyclerView articleRecyclerView;
    public RecyclerView videoRecyclerView;
    public SearchHelper searchHelper;
    public RecentSuggestSearchAdapter recentSuggestAdapter;
    public ExpertAdapter expertAdapter;
    public NewPartnerMaterialAdapter materialAdapter;
    public DesignAdapter designAdapter;
    public NewArticleAdapter articleAdapter;
    public VideoAdapter videoAdapter;
    public RelativeLayout expertWrapper;
    public RelativeLayout materialWrapper;
    public RelativeLayout designWrapper;
    public RelativeLayout articleWrapper;
    public RelativeLayout videoWrapper;
    public ImageView cameraIcon;
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Set to the application context in onCreate; screen intents and the singleton helpers are
     * built from it, so it is null until onCreate runs.
     */
    public Context context;
    /**
     * Camera output read when request code 2 returns; if it is still null the camera result is
     * ignored.
     */
    public File imageFile;
    public TextView recentSearchesLabel;
    /**
     * Group holding the first-visit camera highlight; the okay button hides it and later visits
     * hide it at once.
     */
    public Group highlightGroup;
    public ConstraintLayout highlightView;
    public TextView okayButton;
    public RecentImageAdapter recentImageAdapter;
    public RecyclerView imageRecyclerView;
    public TextView expertHeading;
    public TextView materialHeading;
    public TextView designHeading;
    public TextView articleHeading;
    public TextView videoHeading;
    public TextView seeMoreExpert;
    public TextView seeMoreMaterial;
    public TextView seeMoreDesign;
    public TextView seeMoreArticle;
    public TextView seeMoreVideo;
    /**
     * Created with the no-argument constructor, so it posts to the main looper of the thread that
     * builds the activity; the query debounce and scheduleSearch both post through this one
     * handler.
     */
    public final Handler handler = new Handler();
    /**
     * Number of section searches still able to report an empty result; submit and
     * updateSectionVisibility set it, and showNoResultsIfDone lowers it by one per empty result.
     */
    public int pendingRequests = 0;
    /**
     * Picker rows for the bottom sheet, built in onCreate; entries are removed from it and from
     * shareIntents at the same index, so the two lists stay in step.
     */
    public final ArrayList<ImagePdfDb> imagePdfList = new ArrayList<>();
    /**
     * Launch intents for the picker rows, one per entry in imagePdfList and in the same order.
     */
    public final List<Intent> shareIntents = new ArrayList<>();
    /**
     * Sent with each failure report and then increased, so the first report carries 0, the second
     * 1, and so on.
     */
    public int errorRetryCount = 0;
    /**
     * Backing list handed to RecentImageAdapter in onCreate for the horizontal row of recent
     * images.
     */
    public List<ImageSearchObject> imageSearchResults = new ArrayList<>();
    /**
     * Built at construction with this activity, so it can be used as soon as a call action
     * arrives.
     */
    public final CallMaskingHelper callMaskingHelper = new CallMaskingHelper(this);

    /**
     * Does nothing when the expert's mobile number is null or empty, as TextUtils.isEmpty covers
     * both; otherwise it starts a masked call with the fixed label "Partner" plus the expert's
     * name and resource path.
     */
    public final void callExpert(int position) {
        if(!TextUtils.isEmpty(searchHelper.getExpertSearchResult().get(position).getMobileNumber())) {

            callMaskingHelper.startCallMasking(searchHelper.getExpertSearchResult().get(position).getMobileNumber(), "Partner",
                    searchHelper.getExpertSearchResult().get(position).getName(), searchHelper.getExpertSearchResult().get(position).getResourcePath());
        }
    }
    /**
     * Checks only that the material entry is not null; the number is passed on unchecked, unlike
     * callExpert.
     */
    public final void callMaterial(int position) {
        if(searchHelper.getMaterialSearchResult().get(position)!=null)
            callMaskingHelper.startCallMasking(searchHelper.getMaterialSearchResult().get(position).getMobileNumber(), "Partner",
                searchHelper.getMaterialSearchResult().get(position).getName(), searchHelper.getMaterialSearchResult().get(position).getResourcePath());
    }
    /**
     * Click handler for the expert row; position indexes SearchHelper's expert result list, so it
     * must be within that list's current size.
     */
    public final RecyclerViewClickListener expertClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            // Action codes: CALL_EXPERT places a call, SEE_MORE_CLICKED opens the full expert
            // search and BOOKMARK_EXPERT toggles the favourite. Any other action opens the expert's
            // details.
            if (action != ClickAction.CALL_EXPERT) {
                switch (action) {
                    case ClickAction.SEE_MORE_CLICKED:
                        // The current text of the search box is passed as QUERY_TERM, so the full
                        // list opens on the same query.
                        String searchQuery = searchView.getQuery().toString();
                        Intent searchIntent = new Intent(context, SearchExpertActivity.class);
                        searchIntent.putExtra("QUERY_TERM", searchQuery);
                        startActivity(searchIntent);
                        break;
                    case ClickAction.BOOKMARK_EXPERT:
                        // A null favourite flag counts as not favourite and leads to
                        // favouriteExpert, as the outer else does.
                        if (searchHelper.getExpertSearchResult().get(position).getIsFavourite() != null) {
                            if (!searchHelper.getExpertSearchResult().get(position).getIsFavourite()) {
                                favouriteExpert(position);
                            } else {
                                // Unfavouriting runs only when the network check passes; with the
                                // false flag, nothing else is shown from this branch when offline.
                                if (com.android.tools.r8.AppHelpers.isNetworkAvailableForContentSearch(ContentSearchActivity.this, false)) {
                                    PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                                    postUnfavouriteRequest.setFavouriteResourcePath(searchHelper.getExpertSearchResult().get(position).getResourcePath());
                                    // The expert's category, lowercased, becomes the favourite
                                    // type, so "Architect" is sent as "architect".
                                    postUnfavouriteRequest.setFavouriteType(searchHelper.getExpertSearchResult().get(position).getCategory().toLowerCase());
                                    try {
                                        UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                                        // The listener gets the position so it can update that row
                                        // once the service replies.
                                        userProfileServiceCommunicator.removeFavourite(postUnfavouriteRequest, new ContentSearchRemoveExpertListener(ContentSearchActivity.this, position));
                                    } catch (RestError restError) {
                                        // RestError thrown while building or sending the request
                                        // shows the default error message with status 3 instead of
                                        // crashing the tap.
                                        com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                                    }
                                }
                            }
                        } else {
                            favouriteExpert(position);
                        }

                        break;
                    default:
                        // The match is exact and case-sensitive: "architect" and "engineer" map to
                        // their constants, and any other value, such as "Engineer" or "plumber",
                        // maps to contractor.
                        String category = searchHelper.getExpertSearchResult().get(position).getCategory();
                        QueryCategory queryCategory = category.equals("architect") ? QueryCategory.architect
                                : category.equals("engineer") ? QueryCategory.engineer : QueryCategory.contractor;
                        Intent intent = new Intent(context, ExpertDetailsActivity.class);
                        intent.putExtra("CATEGORY", queryCategory);
                        intent.putExtra("POSITION", position);
                        // The expert object goes into the intent as Serializable, so the model
                        // class must implement Serializable or the cast fails at runtime.
                        intent.putExtra("EXPERT", (Serializable) searchHelper.getExpertSearchResult().get(position));
                        startActivity(intent);
                }
            } else {
                // From Android 6.0 the CALL_PHONE permission is checked at runtime; if it is
                // missing, this tap only sends the request with code 3 and places no call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(ContentSearchActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ContentSearchActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                    } else {
                        callExpert(position);
                    }
                } else {
                    // Below Android 6.0 the permission is granted at install time, so the call
                    // starts directly.
                    callExpert(position);
                }

            }
        }
    };
    /**
     * Click handler for the material row; like the expert handler, position indexes SearchHelper's
     * material result list.
     */
    public final RecyclerViewClickListener materialClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {

            // Action codes: SEE_MORE_CLICKED opens the full material search, BOOKMARK_CLICK toggles
            // the favourite and CALL_CLICK places a call. Any other action opens the material
            // details.
            switch (action) {
                case ClickAction.SEE_MORE_CLICKED:
                    String searchQuery = searchView.getQuery().toString();
                    Intent searchIntent = new Intent(context, SearchMaterialActivity.class);
                    searchIntent.putExtra("QUERY_TERM", searchQuery);
                    startActivity(searchIntent);
                    break;
                case ClickAction.BOOKMARK_CLICK:
                    // A null favourite flag is treated as not favourite and goes straight to
                    // favouriteMaterial.
                    if (searchHelper.getMaterialSearchResult().get(position).getIsFavourite() != null) {
                        if (!searchHelper.getMaterialSearchResult().get(position).getIsFavourite()) {
                            favouriteMaterial(position);
                        } else {
                            // Unlike the expert path, this branch reports no internet itself when
                            // the network check fails.
                            if (com.android.tools.r8.AppHelpers.isNetworkAvailableForContentSearch(ContentSearchActivity.this, false)) {
                                if (searchHelper.getMaterialSearchResult().get(position) != null) {
                                    // A missing resource path shows the default error instead of
                                    // sending an unfavourite request with no target.
                                    if (!TextUtils.isEmpty(searchHelper.getMaterialSearchResult().get(position).getResourcePath())) {
                                        PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();

                                        postUnfavouriteRequest.setFavouriteResourcePath(searchHelper.getMaterialSearchResult().get(position).getResourcePath());

                                        // The favourite type comes from the QueryCategory material
                                        // constant, not from the item, so every material uses the
                                        // same type.
                                        postUnfavouriteRequest.setFavouriteType(QueryCategory.material.toString());

                                        try {
                                            UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                                            // Removal of a material favourite is handled by
                                            // ContentSearchRemoveFavouriteListener, a different
                                            // listener from the expert one.
                                            userProfileServiceCommunicator.removeFavourite(postUnfavouriteRequest, new ContentSearchRemoveFavouriteListener(ContentSearchActivity.this, position));
                                        } catch (RestError restError) {
                                            com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                                        }
                                    } else {
                                        com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                                    }
                                }
                            } else {
                                com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_no_internet_message, getApplicationContext(), 3);
                            }
                        }
                    } else {
                        favouriteMaterial(position);
                    }

                    break;
                case ClickAction.CALL_CLICK:

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(ContentSearchActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            // As with experts, when the permission is missing this tap only
                            // requests it with code 3 and makes no call.
                            ActivityCompat.requestPermissions(ContentSearchActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 3);
                        } else {
                        callMaterial(position);
                        }
                    } else {
                        callMaterial(position);
                    }
                    break;
                default:
                    // MATERIAL_SEARCH_FLAG 1 and the position go with the serialized material, so
                    // the details screen gets the item itself rather than a lookup key.
                    Intent intent = new Intent(context, MaterialSearchDetailsActivity.class);
                    intent.putExtra("MATERIAL_SEARCH_FLAG", 1);
                    intent.putExtra("POSITION", position);
                    intent.putExtra("MATERIAL", (Serializable) searchHelper.getMaterialSearchResult().get(position));
                    startActivity(intent);
                    break;
            }
        }
    };

    public final RecyclerViewClickListener designClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            // Action SEE_MORE_CLICKED opens all house plans with the current results. Any other tap
            // opens the tapped plan by its resource path.
            if (action == ClickAction.SEE_MORE_CLICKED) {
                // The query text read here is not used; openAllHousePlans passes the current
                // design result list instead.
                searchView.getQuery().toString();
                openAllHousePlans();
            } else {
                Intent intent = new Intent(ContentSearchActivity.this, VisualizationDetailActivityNew.class);
                // The tapped design's resource path is the only data sent to the detail screen.
                intent.putExtra("resourcePath", searchHelper.getDesignSearchResult().get(position).getResourcePath());
                startActivity(intent);
            }
        }

    };

    /**
     * Click handler for the article row; every action except see-more reads SearchHelper's article
     * list at position.
     */
    public final RecyclerViewClickListener articleClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            // SEE_MORE_CLICKED opens the full article search, BOOKMARK_CLICKED toggles the
            // favourite and LIKE_CLICKED toggles the like. Any other action opens the pager.
            switch (action) {
                case ClickAction.SEE_MORE_CLICKED:
                    String searchQuery = searchView.getQuery().toString();
                    Intent searchIntent = new Intent(context, SearchArticlesActivity.class);
                    searchIntent.putExtra("QUERY_TERM", searchQuery);
                    startActivity(searchIntent);
                    break;

                case ClickAction.BOOKMARK_CLICKED:
                    AppPreferences.extractTitleFromResourcePath(searchHelper.getArticleSearchResult().get(position).getResourcePath());
                    // Only an explicit true flag leads to unfavouriting; false or null both take
                    // the favourite branch.
                    if (searchHelper.getArticleSearchResult().get(position).getIsFavourite() != null && searchHelper.getArticleSearchResult().get(position).getIsFavourite()) {
                        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForContentSearch(ContentSearchActivity.this, true)) {
                            PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                            // The helper fills the unfavourite request from the article with type
                            // "article" before it is sent.
                            com.android.tools.r8.AppHelpers.setArticleUnfavouriteRequest(searchHelper.getArticleSearchResult().get(position), postUnfavouriteRequest, "article");
                            try {
                                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                                // Unfavourite replies go to ContentSearchResponseListener2 and
                                // favourite replies to ContentSearchResponseListener5, both given
                                // the row position.
                                userProfileServiceCommunicator.removeFavourite(postUnfavouriteRequest, new ContentSearchResponseListener2(ContentSearchActivity.this, position));
                            } catch (RestError restError) {
                                com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                            }
                        }
                    } else {
                        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForContentSearch(ContentSearchActivity.this, true)) {
                            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                            com.android.tools.r8.AppHelpers.setArticleFavouriteRequest(searchHelper.getArticleSearchResult().get(position), postFavouriteRequest, "article");
                            try {
                                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                                userProfileServiceCommunicator.addFavourite(postFavouriteRequest, new ContentSearchResponseListener5(ContentSearchActivity.this, position));
                            } catch (RestError restError) {
                                com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                            }
                        }
                    }
                    break;
                case ClickAction.LIKE_CLICKED:
                    // Builds a like request holding a single query entry for the tapped article.
                    if (com.android.tools.r8.AppHelpers.isNetworkAvailableForContentSearch(ContentSearchActivity.this, true)) {
                        PostLikeRequest postLikeRequest = new PostLikeRequest();
                        ArrayList<Queries> queries = new ArrayList<>();
                        Queries query = new Queries();
                        String contentName;

                        // The helper fills the query from the article with type "article" and
                        // returns an object whose preferences supply the stored "User Json" value.
                        String userJson = com.android.tools.r8.AppHelpers.setArticleQueryAndGetPrefs(searchHelper.getArticleSearchResult().get(position), query, "article").preferences.getString("User Json", null);

                        // The user id is added to the query only when a user JSON is stored, so
                        // with no profile saved the request goes without one.
                        if (!TextUtils.isEmpty(userJson)) {
                            query.setUserId(SharedPreferencesHelper.getOrCreateInstance(ContentSearchActivity.this).getUserId());
                        }
                        String type= ""+searchHelper.getArticleSearchResult().get(position);

                        // The sent value is the opposite of the current state: true is sent as
                        // false, and false or null is sent as true.
                        if (searchHelper.getArticleSearchResult().get(position).getIsLiked() != null && searchHelper.getArticleSearchResult().get(position).getIsLiked())

                            query.setIsLiked(false);
                        else

                            query.setIsLiked(true);
                        queries.add(query);
                        postLikeRequest.setQueries(queries);

                        // The title is given to the reply listener so the like can be recorded
                        // under this content name.
                        contentName = searchHelper.getArticleSearchResult().get(position).getTitle();
                        try {
                            UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());

                            // Likes on articles go through addStyleLike, the same call the video
                            // row uses, with a listener that holds the position and title.
                            userProfileServiceCommunicator.addStyleLike(postLikeRequest, new ArticleSearchResponseListener(ContentSearchActivity.this, position, contentName));

                        } catch (RestError restError) {
                            com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                        }
                    }
                    break;
                default:
                    // The whole article list is converted so the pager can swipe between articles;
                    // it opens only when the converted list has more entries than position.
                    List<LearnTopic> articleLearnTopics = new ArrayList<>();
                    articleLearnTopics =Converters.articlesToLearnTopics(searchHelper.getArticleSearchResult());

                    if (articleLearnTopics.size() > position) {
                        Intent intent = new Intent(ContentSearchActivity.this, VideoArticleViewPagerActivity.class);
                        Bundle data = com.android.tools.r8.AppHelpers.putLearnListExtra(position, articleLearnTopics, intent, "resourcePath");
                        // The converted list and the start position go inside one bundle under
                        // data_video_article, the same key onActivityResult reads back for request
                        // 2006.
                        data.putSerializable("list_video_article", (Serializable) articleLearnTopics);
                        data.putInt("position_video_article", position);
                        intent.putExtra("data_video_article", data);
                        // Started for result with code 2006 so the pager can hand back an updated
                        // list, which onActivityResult copies into the search results.
                        startActivityForResult(intent, 2006);
                    }
                    break;
            }
        }
    };
    /**
     * Click handler for the video row; it follows the article handler but uses video helpers, type
     * "video" and its own reply listeners.
     */
    public final RecyclerViewClickListener videoClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int action) {
            // Action codes: SEE_MORE_CLICKED opens the video list, BOOKMARK_CLICKED toggles the
            // favourite and LIKE_CLICKED toggles the like. Any other action opens the pager.
            switch (action) {
                case ClickAction.SEE_MORE_CLICKED:
                    // The query read here is not used; openVideoList reads the search box again
                    // itself.
                    searchView.getQuery().toString();
                    openVideoList();
                    break;

                case ClickAction.BOOKMARK_CLICKED:
                    AppPreferences.extractTitleFromResourcePath(searchHelper.getVideoSearchResult().get(position).getResourcePath());
                    // Only an explicit true flag unfavourites; false or null sends a favourite
                    // request.
                    if (searchHelper.getVideoSearchResult().get(position).getIsFavourite() != null && searchHelper.getVideoSearchResult().get(position).getIsFavourite()) {
                        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForContentSearch(ContentSearchActivity.this, true)) {
                            PostUnfavouriteRequest postUnfavouriteRequest = new PostUnfavouriteRequest();
                            com.android.tools.r8.AppHelpers.setFavouriteFromVideoDataUnfavourite(searchHelper.getVideoSearchResult().get(position), postUnfavouriteRequest, "video");
                            try {
                                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                                // Video unfavourite replies go to ContentSearchResponseListener
                                // and favourite replies to ContentSearchResponseListener4.
                                userProfileServiceCommunicator.removeFavourite(postUnfavouriteRequest, new ContentSearchResponseListener(ContentSearchActivity.this, position));
                            } catch (RestError restError) {
                                com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                            }
                        }
                    } else {
                        if (com.android.tools.r8.AppHelpers.isNetworkAvailableForContentSearch(ContentSearchActivity.this, true)) {
                            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
                            com.android.tools.r8.AppHelpers.setFavouriteFromVideoData(searchHelper.getVideoSearchResult().get(position), postFavouriteRequest, "video");
                            try {
                                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                                userProfileServiceCommunicator.addFavourite(postFavouriteRequest, new ContentSearchResponseListener4(ContentSearchActivity.this, position));
                            } catch (RestError restError) {
                                com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                            }
                        }
                    }
                    break;
                case ClickAction.LIKE_CLICKED:
                    if (com.android.tools.r8.AppHelpers.isNetworkAvailableForContentSearch(ContentSearchActivity.this, true)) {
                        PostLikeRequest postLikeRequest = new PostLikeRequest();
                        ArrayList<Queries> queries = new ArrayList<>();
                        Queries query = new Queries();

                        // The helper fills the query from the video with type "video" and returns
                        // the preferences holder that supplies "User Json".
                        String userJson = com.android.tools.r8.AppHelpers.setVideoQueryAndGetPrefs(searchHelper.getVideoSearchResult().get(position), query, "video").preferences.getString("User Json", null);

                        if (!TextUtils.isEmpty(userJson)) {
                            query.setUserId(SharedPreferencesHelper.getOrCreateInstance(ContentSearchActivity.this).getUserId());
                        }


                        // A currently liked video sends false; not liked or null sends true, so
                        // each tap asks for the opposite state.
                        if (searchHelper.getVideoSearchResult().get(position).getIsLiked() != null && searchHelper.getVideoSearchResult().get(position).getIsLiked())

                            query.setIsLiked(false);

                        else

                            query.setIsLiked(true);

                        queries.add(query);
                        postLikeRequest.setQueries(queries);

                        String contentName = searchHelper.getVideoSearchResult().get(position).getTitle();

                        try {
                            UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());

                            // The title goes with the position to ContentSearchVideoListener so
                            // the reply can update the row and record the content name.
                            userProfileServiceCommunicator.addStyleLike(postLikeRequest, new ContentSearchVideoListener(ContentSearchActivity.this, position, contentName));

                        } catch (RestError restError) {
                            com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                        }
                    }
                    break;
                default:
                    // The videos are converted to learn topics for the pager; a position not below
                    // the converted size opens nothing.
                    List<LearnTopic> videoLearnTopics = new ArrayList<>();
                    videoLearnTopics =Converters.videoAssistsToLearnTopics(searchHelper.getVideoSearchResult());
                    if (videoLearnTopics.size() > position) {
                        Intent intent = new Intent(ContentSearchActivity.this, VideoArticleViewPagerActivity.class);
                        Bundle data = com.android.tools.r8.AppHelpers.putLearnListExtra(position, videoLearnTopics, intent, "resourcePath");
                        data.putSerializable("list_video_article", (Serializable) videoLearnTopics);
                        data.putInt("position_video_article", position);
                        intent.putExtra("data_video_article", data);
                        // Uses request code 2006, the same as articles, so onActivityResult tells
                        // the two apart by the returned "type" value.
                        startActivityForResult(intent, 2006);
                    }
                    break;
            }
        }
    };
    /**
     * Refreshes the suggestion list whenever a fetch ends, whatever the success flag or error
     * type.
     */
    public final DataFetchListener suggestionFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (recentSuggestAdapter != null) {
                recentSuggestAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Handles the end of a design search: refreshes the row, reveals the section for users who are
     * not dealer or retailer, or counts an empty result toward the no-result message.
     */
    public final DataFetchListener designFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (designAdapter != null) {
                designAdapter.notifyDataSetChanged();
            }
            if (!searchHelper.getDesignSearchResult().isEmpty()) {
                // For the dealerRetailer profession the design list is hidden even when results
                // exist, matching the hidden design section set up in onCreate.
                if(!SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession().equals("dealerRetailer")) {
                    designWrapper.setVisibility(View.VISIBLE);
                }
                else
                    designRecyclerView.setVisibility(View.GONE);
            } else {
                showNoResultsIfDone(ContentSearchActivity.this);
            }
            // See more shows only past ten items: 10 results hide it and 11 show it. When the
            // adapter is null the else branch runs and shows it for users who are not dealers.
            if(designAdapter != null && designAdapter.getItemCount()<=10)
            {
                seeMoreDesign.setVisibility(View.GONE);
            }
            else {
                if(!SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession().equals("dealerRetailer"))
                seeMoreDesign.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Handles the end of an article search: refresh, then reveal the section or count an empty
     * result.
     */
    public final DataFetchListener articleFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (articleAdapter != null) {
                articleAdapter.notifyDataSetChanged();
            }
            if (!searchHelper.getArticleSearchResult().isEmpty()) {
                articleWrapper.setVisibility(View.VISIBLE);
            } else {
                showNoResultsIfDone(ContentSearchActivity.this);
            }

            // The same ten-item limit applies as for designs, but with no profession check.
            if(articleAdapter != null && articleAdapter.getItemCount() <= 10)
            {
                seeMoreArticle.setVisibility(View.GONE);
            }
            else
                seeMoreArticle.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Handles the end of a video search with the same reveal-or-count steps and ten-item see-more
     * limit as articles.
     */
    public final DataFetchListener videoFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (videoAdapter != null) {
                videoAdapter.notifyDataSetChanged();
            }
            if (!searchHelper.getVideoSearchResult().isEmpty()) {
                videoWrapper.setVisibility(View.VISIBLE);
            } else {
                showNoResultsIfDone(ContentSearchActivity.this);
            }

            if(videoAdapter != null && videoAdapter.getItemCount()<=10)
                seeMoreVideo.setVisibility(View.GONE);
            else
                seeMoreVideo.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Switches the screen between the suggestion list while typing and the sectioned results after
     * submit.
     */
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            // Any text change hides the results and shows the suggestion list, even when results
            // from an earlier submit exist.
            scrollViewVertical.setVisibility(View.INVISIBLE);
            recentSuggestLayout.setVisibility(View.VISIBLE);
            // Cleared text relabels the list as recent searches and reloads history for the
            // current toggles right away, with no delay.
            if (TextUtils.isEmpty(newText))
            {
                recentSearchesLabel.setText(getResources().getString(R.string.recent_searches));
                loadDefaultResults();
            }
            else {
                recentSearchesLabel.setText(getResources().getString(R.string.ri_suggested));
                // The handler is shared with scheduleSearch, so a keystroke also cancels a search
                // queued by a toggle change, and the other way round. Only the last text, after a
                // 500 ms pause, reaches SearchQueryRunnable2.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new SearchQueryRunnable2(ContentSearchActivity.this, newText), 500);
            }

            // Returning false leaves the SearchView's default handling of the change in place.
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            recentSuggestLayout.setVisibility(View.INVISIBLE);
            scrollViewVertical.setVisibility(View.VISIBLE);
            // Passing 0 recomputes pendingRequests and section visibility from the toggles without
            // starting any search from inside that method.
            updateSectionVisibility(0);


            // The query is trimmed first, so input of only spaces becomes empty and no search
            // runs, though section visibility has already been updated.
            String searchQuery = query.trim();
            if (!TextUtils.isEmpty(searchQuery)) {
                searchView.clearFocus();
            }
         HashMap<String,String>adobeMap=new HashMap<>();
            adobeMap.put("Internal search term",searchQuery);

            // All five result lists are emptied and their sections hidden before new searches
            // start, so rows from the previous query never mix with the new ones.
            if (!TextUtils.isEmpty(searchQuery)) {
                searchHelper.getExpertSearchResult().clear();
                expertAdapter.notifyDataSetChanged();
                searchHelper.getMaterialSearchResult().clear();
                materialAdapter.notifyDataSetChanged();
                searchHelper.getDesignSearchResult().clear();
                designAdapter.notifyDataSetChanged();
                searchHelper.getArticleSearchResult().clear();
                articleAdapter.notifyDataSetChanged();
                searchHelper.getVideoSearchResult().clear();
                videoAdapter.notifyDataSetChanged();

                expertWrapper.setVisibility(View.GONE);
                articleWrapper.setVisibility(View.GONE);
                materialWrapper.setVisibility(View.GONE);
                videoWrapper.setVisibility(View.GONE);
                designWrapper.setVisibility(View.GONE);
                // The counter is reset here and then raised for each search started below.
                pendingRequests = 0;
                HashMap<String,String>adobeMapAnalytics=new HashMap<>();
                adobeMapAnalytics.put("SearchTerm", searchQuery);

                // All toggles on or all off both search designs, articles and videos with a count
                // of 3; a mixed choice searches only the checked ones, so articles plus videos
                // gives a count of 2.
                if (designToggle.isChecked() && articlesToggle.isChecked()&& videoToggle.isChecked()) {
                    pendingRequests = 3;
                    searchDesigns(searchQuery);
                    searchArticles(searchQuery);
                    searchVideos(searchQuery);
                } else if (!designToggle.isChecked() && !articlesToggle.isChecked() && !videoToggle.isChecked()) {
                    pendingRequests = 3;
                    searchDesigns(searchQuery);
                    searchArticles(searchQuery);
                    searchVideos(searchQuery);
                } else {

                    // Expert and material lists were cleared above, but no expert or material
                    // search starts from submit.
                    if (designToggle.isChecked()) {
                        pendingRequests = pendingRequests + 1;
                        searchDesigns(searchQuery);
                    }
                    if (articlesToggle.isChecked()) {
                        pendingRequests = pendingRequests + 1;
                        searchArticles(searchQuery);
                    }
                    if (videoToggle.isChecked()) {
                        pendingRequests = pendingRequests + 1;
                        searchVideos(searchQuery);
                    }
                }
            }
            return false;
        }
    };

    /**
     * Lowers the counter for each section that came back empty. The message appears only when the
     * count reaches zero and the network is up. Example: with 3 pending, empty designs bring it to
     * 2, non-empty articles leave it at 2, and empty videos bring it to 1, so no message shows.
     */
    public static void showNoResultsIfDone(ContentSearchActivity activity) {
        activity.pendingRequests = activity.pendingRequests - 1;
        if (activity.pendingRequests == 0) {
            if (NetworkHelper.getOrCreateInstance(activity.context).isNetworkAvailable(true)) {
                com.android.tools.r8.AppHelpers.showContentSearchMessage(activity, R.string.sr_no_result_found, activity.context, 3);
            }
        }
    }

    /**
     * All five toggles lead to the same delayed refresh through scheduleSearch; the new checked
     * state is read later from the toggles, not from b.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        int id = compoundButton.getId();
        switch (id) {
            case R.id.articles:
                scheduleSearch();
                break;
            case R.id.video:
                scheduleSearch();
                break;
            case R.id.expert:
                scheduleSearch();
                break;
            case R.id.material:
                scheduleSearch();
                break;
            case R.id.design:
                scheduleSearch();
                break;
            default:
                break;
        }
    }

    /**
     * Field initializers run when the object is built, before onCreate, so this listener already
     * exists when onCreate gives it to RecentSuggestSearchAdapter.
     */
    public final RecyclerViewClickListener recentSuggestClickListener = new ContentSearchResultClickListener(this);

    /**
     * Handles the see-more links, the camera icon and the okay button by view id; other ids do
     * nothing.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.see_more_expert:
                String searchQuery = searchView.getQuery().toString();
                Intent searchIntent = new Intent(context, SearchExpertActivity.class);
                searchIntent.putExtra("QUERY_TERM", searchQuery);
                startActivity(searchIntent);
                break;
            case R.id.see_more_design:
                Intent menuIntent = new Intent(ContentSearchActivity.this, ViewAllHousePlansActivityNew.class);
                // The raw ArrayList cast requires the list SearchHelper returns to be an ArrayList
                // whose items are Parcelable, or it fails at runtime.
                menuIntent.putParcelableArrayListExtra("houseList", (ArrayList) searchHelper.getDesignSearchResult());
                startActivity(menuIntent);
                break;
            case R.id.see_more_article:
                String searchQueryArticle = searchView.getQuery().toString();
                Intent intentArticle = new Intent(context, SearchArticlesActivity.class);
                intentArticle.putExtra("QUERY_TERM", searchQueryArticle);
                startActivity(intentArticle);
                break;
            case R.id.see_more_video:
                // The query read here is not used; openVideoList reads the search box again.
                searchView.getQuery().toString();
                openVideoList();
                break;
            case R.id.see_more_material:
                String searchQueryMaterial = searchView.getQuery().toString();
                Intent intentMaterial = new Intent(context, SearchMaterialActivity.class);
                intentMaterial.putExtra("QUERY_TERM", searchQueryMaterial);
                startActivity(intentMaterial);
                break;
            case R.id.camera_icon:

                // While getImageIntroTag is empty, a tap saves "imageIntoScreen" as "1" and opens
                // the intro screen in place of the picker; later taps reach the picker branch.
                if (TextUtils.isEmpty(SharedPreferencesHelper.getOrCreateInstance(context).getImageIntroTag())) {

                    SharedPreferencesHelper.getOrCreateInstance(context);
                    SharedPreferences.Editor editor = SharedPreferencesHelper.instance.preferences.edit();
                    editor.putString("imageIntoScreen", "1");
                    editor.commit();
                    editor.apply();


                    Intent imageSearchIntro = new Intent(ContentSearchActivity.this, ImageSearchIntroActivity.class);

                    startActivity(imageSearchIntro);

                } else if (HelperDataBundle.Companion.checkAndRequestStoragePermissions(this)) {
                    bottomSheetDialog = new BottomSheetDialog(this, R.style.mydialog);
                    View sheetView = LayoutInflater.from(

                            this).inflate(R.layout.dialog_box_image_pdf_list, null);
                    bottomSheetDialog.setContentView(sheetView);
                    bottomSheetDialog.show();

                    RecyclerView rvSelectAppList = sheetView.findViewById(
                            R.id.lst_selct_file_apps);

                    try {
                        // File manager apps are left out of the picker list on Android 11 and above
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            // The loop walks backwards so removing an entry does not shift the
                            // indexes still to be visited; it matches app names containing
                            // "Manager", "manager", "files" or "Files".
                            for (int i = imagePdfList.size() - 1; i >= 0; i--) {
                                ImagePdfDb data = imagePdfList.get(i);
                                if (data.getAppname().contains("Manager") || data.getAppname().contains("manager") || data.getAppname().contains("files") || data.getAppname().contains("Files")) {
                                    // The index is found in imagePdfList before the entry is
                                    // removed from it, so both lists drop the same position.
                                    shareIntents.remove(imagePdfList.indexOf(data));
                                    imagePdfList.remove(data);
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any exception while filtering is logged and the sheet still shows
                        // whatever entries remain.
                        com.android.tools.r8.AppHelpers.logExceptionWithName("CustomImagePdfAdapter: ", e);
                    }


                    // Rows are bound from imagePdfList and taps go to imagePdfClickListener, which
                    // receives this activity and so reaches shareIntents through it.
                    CustomImagePdfAdapter customImagePdfAdapter = new CustomImagePdfAdapter(imagePdfList,imagePdfClickListener,this);
                    rvSelectAppList.setAdapter(customImagePdfAdapter);
                    customImagePdfAdapter.notifyDataSetChanged();
                    bottomSheetDialog.setOnCancelListener(new ContentSearchCancelListener(this));
                    // Touching outside the sheet cancels it, which runs
                    // ContentSearchCancelListener.
                    bottomSheetDialog.setCanceledOnTouchOutside(true);
                }
                break;

            case R.id.okay_btn:
                // Hides the camera highlight for the rest of this visit; the stored flag in
                // onCreate keeps it from showing again.
                highlightGroup.setVisibility(View.GONE);
                break;
        }

    }
    /**
     * Built with the object, before onCreate, so the bottom sheet adapter always gets a non-null
     * listener.
     */
    public final RecyclerViewClickListener imagePdfClickListener = new ContentSearchClickListener(this);

    /**
     * Sets up views and adapters, fetches recent images, builds the camera and picker launch
     * lists, and then applies any start-up toggles or query passed in the launch intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_search);

        // The application context, not the activity, is kept in context and used for the helpers
        // and most intents below.
        context = getApplicationContext();
        // Every result list the adapters show comes from this one SearchHelper instance.
        searchHelper = SearchHelper.getInstance(context);


        recentSuggestLayout = findViewById(R.id.recent_suggest);
        expertToggle = findViewById(R.id.expert);
        searchView = findViewById(R.id.search_view_global);
        materialToggle = findViewById(R.id.material);
        designToggle = findViewById(R.id.design);
        articlesToggle = findViewById(R.id.articles);
        videoToggle = findViewById(R.id.video);
        recentSearchesLabel = findViewById(R.id.text_search);
        expertHeading = findViewById(R.id.expert_heading);
        materialHeading = findViewById(R.id.material_heading);
        designHeading = findViewById(R.id.design_heading);
        articleHeading = findViewById(R.id.article_heading);
        videoHeading = findViewById(R.id.video_heading);
        seeMoreExpert = findViewById(R.id.see_more_expert);
        seeMoreMaterial = findViewById(R.id.see_more_material);
        seeMoreDesign = findViewById(R.id.see_more_design);
        seeMoreArticle = findViewById(R.id.see_more_article);
        seeMoreVideo =findViewById(R.id.see_more_video);
        scrollViewVertical = findViewById(R.id.scroll_view_vertical);
        initialRecyclerView = findViewById(R.id.initial_recyclerview);
        expertRecyclerView = findViewById(R.id.expert_recyclerview);
        materialRecyclerView = findViewById(R.id.material_recyclerview);
        designRecyclerView = findViewById(R.id.design_recyclerview);
        articleRecyclerView = findViewById(R.id.article_recyclerview);
        videoRecyclerView = findViewById(R.id.video_recyclerview);
        expertWrapper = findViewById(R.id.expert_wrapper);
        materialWrapper = findViewById(R.id.material_wrapper);
        designWrapper = findViewById(R.id.design_wrapper);
        articleWrapper = findViewById(R.id.article_wrapper);
        videoWrapper = findViewById(R.id.video_wrapper);
        imageRecyclerView = findViewById(R.id.image_recycler_view);
        HorizontalScrollView scrollView = findViewById(R.id.scroll_view);
        recentSuggestLayout.setVisibility(View.VISIBLE);
        scrollViewVertical.setVisibility(View.INVISIBLE);
        recentSearchesLabel.setText(getResources().getString(R.string.recent_searches));
        cameraIcon = findViewById(R.id.camera_icon);
        cameraIcon.setOnClickListener(this);

        highlightGroup = findViewById(R.id.cam_highlight_group);
        highlightView = findViewById(R.id.cam_highlight_view);
        okayButton = findViewById(R.id.okay_btn);

        initialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        initialRecyclerView.setLayoutManager(layoutManager);
        // The suggestion adapter is built over the search history list, which
        // suggestionFetchListener refreshes after each history fetch.
        recentSuggestAdapter = new RecentSuggestSearchAdapter(context, searchHelper.getSearchHistoryResult(), false, recentSuggestClickListener);
        initialRecyclerView.setAdapter(recentSuggestAdapter);

        imageRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManagerImages = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(linearLayoutManagerImages);
        // The activity itself is passed as context here, while most other adapters get the
        // application context.
        recentImageAdapter = new RecentImageAdapter(this , imageSearchResults, recentImageClickListener);
        imageRecyclerView.setAdapter(recentImageAdapter);

        expertRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManagerExpert = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        expertRecyclerView.setLayoutManager(layoutManagerExpert);
        expertAdapter = new ExpertAdapter(context, searchHelper.getExpertSearchResult(), true, expertClickListener);
        // The expert row is wired through a helper given the list and adapter; the object it
        // returns is attached to expertRecyclerView, where the other rows use setAdapter plus a
        // LinearSnapHelper.
        com.android.tools.r8.AppHelpers.setExpertAdapterAndCreateHelper(expertRecyclerView, expertAdapter).attachToRecyclerView(expertRecyclerView);


        materialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManagerMaterial = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        materialRecyclerView.setLayoutManager(layoutManagerMaterial);
        materialAdapter = new NewPartnerMaterialAdapter(context, searchHelper.getMaterialSearchResult(), true, materialClickListener);
        materialRecyclerView.setAdapter(materialAdapter);
        // LinearSnapHelper makes the horizontal row settle with one item aligned after a fling;
        // the design, article and video rows use the same setup.
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(materialRecyclerView);


        designRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManagerDesign = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        designRecyclerView.setLayoutManager(layoutManagerDesign);
        designAdapter = new DesignAdapter(ContentSearchActivity.this, searchHelper.getDesignSearchResult(), true, designClickListener);
        designRecyclerView.setAdapter(designAdapter);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(designRecyclerView);


        articleRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManagerArticle = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        articleRecyclerView.setLayoutManager(layoutManagerArticle);
        articleAdapter = new NewArticleAdapter(this, searchHelper.getArticleSearchResult(), articleClickListener);
        articleRecyclerView.setAdapter(articleAdapter);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(articleRecyclerView);


        videoRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManagerVideo = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);

        videoRecyclerView.setLayoutManager(layoutManagerVideo);
        videoAdapter = new VideoAdapter(this, searchHelper.getVideoSearchResult(), true, videoClickListener);
        videoRecyclerView.setAdapter(videoAdapter);
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(videoRecyclerView);


        // Listeners are attached only after all adapters exist, so a toggle change cannot reach
        // scheduleSearch before the lists are ready.
        expertToggle.setOnCheckedChangeListener(this);
        materialToggle.setOnCheckedChangeListener(this);
        designToggle.setOnCheckedChangeListener(this);
        articlesToggle.setOnCheckedChangeListener(this);
        videoToggle.setOnCheckedChangeListener(this);

        seeMoreExpert.setOnClickListener(this);
        seeMoreMaterial.setOnClickListener(this);
        seeMoreDesign.setOnClickListener(this);
        seeMoreArticle.setOnClickListener(this);
        seeMoreVideo.setOnClickListener(this);

        // The search box starts expanded, with its text field open instead of a collapsed icon.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        // From here on every text change and submit goes to queryTextListener.
        searchView.setOnQueryTextListener(queryTextListener);

        okayButton.setOnClickListener(this);


        // Recent images are requested only when online, and a RestError is ignored, leaving the
        // image row empty.
        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator searchServiceCommunicator = SearchServiceCommunicator.create(context);
                searchServiceCommunicator.getRecentlyUsedImages(new ContentSearchResponseListener3(this));
            } catch (RestError restError) {
            }
        }

        // Dealer/retailer users do not see the expert, material and design sections
        if(SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession().equalsIgnoreCase("dealerRetailer")) {
            expertToggle.setVisibility(View.GONE);
            materialToggle.setVisibility(View.GONE);
            designToggle.setVisibility(View.GONE);

            expertWrapper.setVisibility(View.GONE);
            materialWrapper.setVisibility(View.GONE);
            designWrapper.setVisibility(View.GONE);

            expertRecyclerView.setVisibility(View.GONE);
            materialRecyclerView.setVisibility(View.GONE);
            designRecyclerView.setVisibility(View.GONE);

            expertHeading.setVisibility(View.GONE);
            materialHeading.setVisibility(View.GONE);
            designHeading.setVisibility(View.GONE);

            seeMoreExpert.setVisibility(View.GONE);
            seeMoreMaterial.setVisibility(View.GONE);
            seeMoreDesign.setVisibility(View.GONE);
        }
        // History is loaded using the toggle states at this point, before the launch-intent
        // toggles below are applied.
        loadDefaultResults();



        // The camera writes its photo to pickImageResult.jpeg in the external cache; with no
        // external cache the URI is null and EXTRA_OUTPUT is left out below.
        final Uri imageUri;
        File externalCacheDir = getExternalCacheDir();
        if (externalCacheDir != null) {
            imageUri = Uri.fromFile(new File(externalCacheDir.getPath(), "pickImageResult.jpeg"));
        } else {
            imageUri = null;
        }
        Intent captureIntent =
                new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each activity that can handle an image capture becomes one picker row and one launch
        // intent.
        List<ResolveInfo> resInfo =
                getPackageManager()
                        .queryIntentActivities(
                                captureIntent, 0);

        for (ResolveInfo resolveInfo : resInfo) {
         ImagePdfDb imagePdfDb = new ImagePdfDb();
            PackageInfo pInfo = null;
            ApplicationInfo ai = null;
            try {
                // If the package cannot be found, pInfo and ai stay null and the code continues
                // with them unset.
                pInfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                ai = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);

            } catch (PackageManager.NameNotFoundException e) {

            }
            imagePdfDb.setAppname(getPackageManager().getApplicationLabel(ai).toString());
            imagePdfDb.setPackageName(resolveInfo.activityInfo.packageName);
            // The activity's icon resource id goes into the version-code field and its class name
            // into the version-name field.
            imagePdfDb.setVersionCode(resolveInfo.activityInfo.getIconResource());
            imagePdfDb.setVersionName(resolveInfo.activityInfo.name);
            if (pInfo != null) {
                imagePdfDb.setIcon(pInfo.applicationInfo.loadIcon(getPackageManager()));
            }

            // The helper receives the row list, the new row and the capture intent, and returns
            // the intent that is made explicit below.
            Intent intent = com.android.tools.r8.AppHelpers.copyIntentWithImage(imagePdfList, imagePdfDb, captureIntent);
            // Setting both component and package makes the intent open this exact app activity
            // rather than a chooser.
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                intent.setPackage(resolveInfo.activityInfo.packageName);
                if (imageUri != null) {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                }
                shareIntents.add(intent);

        }

        Intent pickerIntent;

        // GET_CONTENT allows several selections and narrows the types to images and PDFs through
        // EXTRA_MIME_TYPES.
        pickerIntent = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pickerIntent.setType("image/*|application/pdf|image/vnd.dwg | image/x-dwg | application/acad");

       String[] mimeTypes = {"image/*", "application/pdf"};
        pickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        pickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);


        List<ResolveInfo> openInAppList = getPackageManager()

                .queryIntentActivities(pickerIntent, 0);


        // When no app handles GET_CONTENT, the same setup is retried with ACTION_PICK and that
        // list is used instead.
        if (openInAppList == null || openInAppList.size() == 0) {

            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            pickIntent.setType("image/*|application/pdf|image/vnd.dwg | image/x-dwg | application/acad");

            pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            pickIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);

            openInAppList = getPackageManager().queryIntentActivities(pickIntent, 0);

        }


        for (ResolveInfo resolveInfo : openInAppList) {
         ImagePdfDb imagePdfDb = new ImagePdfDb();
            PackageInfo pinfo = null;
            ApplicationInfo ai = null;
            try {
                pinfo = getPackageManager().getPackageInfo(resolveInfo.activityInfo.packageName, 0);
                ai = getPackageManager().getApplicationInfo(resolveInfo.activityInfo.packageName, 0);
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
            // Without ApplicationInfo the package name is used as the row label.
            if (ai != null) {
                imagePdfDb.setAppname(getPackageManager().getApplicationLabel(ai).toString());
            } else {
                imagePdfDb.setAppname(resolveInfo.activityInfo.packageName);
            }
            imagePdfDb.setPackageName(resolveInfo.activityInfo.packageName);
            imagePdfDb.setVersionCode(resolveInfo.activityInfo.getIconResource());
            imagePdfDb.setVersionName(resolveInfo.activityInfo.name);
            if (pinfo != null) {

                imagePdfDb.setIcon(pinfo.applicationInfo.loadIcon(getPackageManager()));
            }

            // Picker rows are built as the camera rows were, from pickerIntent and with no output
            // URI.
            Intent intent = com.android.tools.r8.AppHelpers.copyIntentWithImage(imagePdfList, imagePdfDb, pickerIntent);
            intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
            intent.setPackage(resolveInfo.activityInfo.packageName);

            shareIntents.add(intent);


        }

        // From Android 11 one more row, labelled "Files" and using the open_files icon, is added,
        // and its intent is appended to shareIntents in the same step to keep the two lists
        // aligned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ImagePdfDb imagePdfDb = new ImagePdfDb();
            imagePdfDb.setIcon(getResources().getDrawable(R.drawable.open_files));
            imagePdfDb.setAppname("Files");
            imagePdfDb.setVersionName("1");


            Intent intent = com.android.tools.r8.AppHelpers.copyIntentWithPackage(imagePdfDb, "com.files", pickerIntent);
            imagePdfList.add(imagePdfDb);
            shareIntents.add(intent);
        }


        SharedPreferencesHelper sharedPreferencesHelper = SharedPreferencesHelper.getOrCreateInstance(this);
        // The highlight animates only when the stored flag is null or "no", and the flag is then
        // saved as "yes", so later visits hide the group at once.
        String isHighlightShown = sharedPreferencesHelper.preferences.getString("ishighlightshown", null);

        if(isHighlightShown == null || isHighlightShown.equals("no")) {
            Animation animation = null;
            animation = AnimationUtils.loadAnimation(this, R.anim.highlight_view_animation);
            // The animation listener has empty callbacks, so the animation starts and ends with no
            // other effect.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            highlightView.startAnimation(animation);

            com.android.tools.r8.AppHelpers.putStringAndCommitPrefs(sharedPreferencesHelper.preferences, "ishighlightshown", "yes");
        } else {
            highlightGroup.setVisibility(View.GONE);
        }
        Intent intent= getIntent();
        // Coming from the learn screen flips the video and article toggles; each flip fires
        // onCheckedChanged and so schedules a refresh.
        String fromLearn = intent.getStringExtra("calling_from");
        if(fromLearn != null && fromLearn.equalsIgnoreCase("from_learn"))
        {
            videoToggle.toggle();
            articlesToggle.toggle();
        }

        // A passed searchText flips the same two toggles and submits the text, since setQuery with
        // true calls onQueryTextSubmit. If from_learn is also set, each toggle flips twice and
        // ends in its first state.
        String searchText= intent.getStringExtra("searchText");
        if(!TextUtils.isEmpty(searchText))
        {
            videoToggle.toggle();
            articlesToggle.toggle();
            searchView.setQuery(searchText,true);

        }
    }
    /**
     * Builds the content types from the toggles and fetches recent searches with the default limit
     * and offset; the reply only refreshes the suggestion list.
     */
    public final void loadDefaultResults() {
        List<String> types = new ArrayList<>();
        addSearchTypes(types);
        searchHelper.fetchSearchHistory( Constants.DEFAULT_LIMIT_LONG, Constants.DEFAULT_OFFSET,  types , suggestionFetchListener,true);
    }

    /**
     * Every result row is rebound each time the screen comes back to the front.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (articleAdapter != null) {
            articleAdapter.notifyDataSetChanged();
        }
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
        if (designAdapter != null) {
            designAdapter.notifyDataSetChanged();
        }
        if (expertAdapter != null) {
            expertAdapter.notifyDataSetChanged();
        }
        if (materialAdapter != null) {
            materialAdapter.notifyDataSetChanged();
        }
    }



    /**
     * Handles a gallery or picker result holding one image: checks its type, copies it, reads its
     * size and opens the crop screen with request code 2001. A clip with more than one item does
     * nothing, and non-image types show the default error.
     */
    public final void handlePickedImage(Intent data) {
        ClipData clipData = data.getClipData();
        Uri pickerUri = data.getData();
        if (clipData != null) {
            if (clipData.getItemCount() == 1) {
                ClipData.Item clipDataItem = clipData.getItemAt(0);
                Uri uri = clipDataItem.getUri();
                ContentResolver cR = getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // The extension comes from the MIME type the content resolver reports for the URI,
                // so a URI with no known type gives an empty value and is rejected.
                String imageType = mime.getExtensionFromMimeType(cR.getType(uri));
                if (!TextUtils.isEmpty(imageType) && AppPreferences.hasImageExtension(imageType)) {
                    Intent intent = new Intent(this, SingleImageCropActivity.class);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // inJustDecodeBounds makes decodeFile fill only outWidth and outHeight without
                    // loading pixels; the values read just below are replaced after the decode.
                    options.inJustDecodeBounds = true;
                    int width = options.outWidth;
                    int height = options.outHeight;
                    // The copy is named croped_image_old_ followed by the current time in
                    // milliseconds and .jpg.
                    String fileName = com.android.tools.r8.AppHelpers.appendCurrentTimeMillis(com.android.tools.r8.AppHelpers.createStringBuilder("croped_image_old_"), ".jpg");
                    try {

                        File copyFile = FileUtils.copyFile(this, fileName, new File(PathUtil.getFilePathFromUri(this, uri)));
                        BitmapFactory.decodeFile(copyFile.getPath(), options);
                        width = options.outWidth;
                        height = options.outHeight;

                        intent.putExtra("default_image", PathUtil.getFilePathFromUri(this, uri));
                        intent.putExtra("image-path", copyFile.getPath());
                        intent.putExtra("scale", true);
                        // The measured size is sent as both aspect ratio and output size, so a
                        // 1080 by 1920 image asks the crop screen for a 1080 by 1920 frame.
                        intent.putExtra("aspectX", width);
                        intent.putExtra("aspectY", height);
                        intent.putExtra("outputX", width);
                        intent.putExtra("outputY", height);
                        intent.putExtra("scaleUpIfNeeded", true);
                        startActivityForResult(intent, 2001);

                    } catch (Exception e) {
                        // Any failure in path lookup, copying or decoding shows the default error
                        // as a long toast.
                        AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
                    }

                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        } else {
            // Without ClipData the single URI from getData takes the same path, also with request
            // code 2001.
            if (pickerUri != null) {
                Uri uri = data.getData();
                ContentResolver cR = getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String imageType = mime.getExtensionFromMimeType(cR.getType(uri));
                if (!TextUtils.isEmpty(imageType) && AppPreferences.hasImageExtension(imageType)) {
                    Intent intent = new Intent(this, SingleImageCropActivity.class);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    int width = options.outWidth;
                    int height = options.outHeight;
                    String fileName = com.android.tools.r8.AppHelpers.appendCurrentTimeMillis(com.android.tools.r8.AppHelpers.createStringBuilder("croped_image_old_"), ".jpg");
                    try {
                        File copyFile = FileUtils.copyFile(this, fileName, new File(PathUtil.getFilePathFromUri(this, uri)));
                        BitmapFactory.decodeFile(copyFile.getPath(), options);
                        width = options.outWidth;
                        height = options.outHeight;

                        intent.putExtra("default_image", PathUtil.getFilePathFromUri(this, uri));
                        intent.putExtra("image-path", copyFile.getPath());
                        intent.putExtra("scale", true);
                        intent.putExtra("aspectX", width);
                        intent.putExtra("aspectY", height);
                        intent.putExtra("outputX", width);
                        intent.putExtra("outputY", height);
                        intent.putExtra("scaleUpIfNeeded", true);
                        startActivityForResult(intent, 2001);

                    } catch (Exception e) {
                        AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
                    }
                } else {
                    AndroidDesignHelper.showStatusToast(this, getResources().getString(R.string.common_default_error_message), 3);
                }
            }
        }
    }

    /**
     * Request codes: 2 for the camera, 1 for the picker, 2001 and 2003 for the crop screen, and
     * 2006 for the article or video pager.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == RESULT_OK) {
            List<Image> mPaths = new ArrayList<>();

            if(imageFile!=null) {
                try {
                    // The image is rotated before being copied and measured, so the copy and its
                    // size come from the file as it stands after that call.
                    FileUtils.rotateImageIfRequired(imageFile);

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    Image image = new Image();
                    String filePath = "";
                    filePath = imageFile.getPath();
                    image.path = filePath;
                    mPaths.add(image);
                    Intent intent = new Intent(this, SingleImageCropActivity.class);
                    // The camera photo is copied under the same croped_image_old_ naming as picked
                    // images.
                    File copyFile = FileUtils.copyFile(this, "croped_image_old_" + System.currentTimeMillis() + ".jpg", new File(mPaths.get(0).path));
                    if (copyFile != null) {
                        BitmapFactory.decodeFile(copyFile.getPath(), options);
                        int width = options.outWidth;
                        int height = options.outHeight;

                        intent.putExtra("default_image", (mPaths.get(0).path));
                        intent.putExtra("image-path", copyFile.getPath());
                        intent.putExtra("scale", true);
                        intent.putExtra("aspectX", width);
                        intent.putExtra("aspectY", height);
                        intent.putExtra("outputX", width);
                        intent.putExtra("outputY", height);
                        intent.putExtra("scaleUpIfNeeded", true);
                        // Camera crops return with code 2003 and picked-image crops with 2001;
                        // both are handled by the same branch below.
                        startActivityForResult(intent, 2003);
                    } else {
                        // A null copy shows the error_null_cursor message instead of opening the
                        // crop screen.
                        Toast.makeText(this, getString(R.string.error_null_cursor), Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    AndroidDesignHelper.showLongToast(this, getResources().getString(R.string.common_default_error_message));
                }
            }
        }
        // Picker results go to handlePickedImage whether they carry ClipData or a single URI.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getClipData() != null) {
                    handlePickedImage(data);

                } else if (data.getData() != null) {
                    handlePickedImage(data);
                }
            }
        }
        if (requestCode == 2003 || requestCode == 2001) {
            if (resultCode == RESULT_OK && data != null) {
                String defaultPath = data.getStringExtra("default_image");
                String imagePath = data.getStringExtra("image-path");
                // The crop screen returns the original path, the cropped file path and a
                // dimensions string, all passed on to the style search.
                String originalMeasurement = data.getStringExtra("dimensions");
                File copyFile = new File(imagePath);
                Uri imageUri = Uri.fromFile(copyFile);
                try {
                    // The cropped file is copied to external storage, then its file URI, as a
                    // string, becomes the image_pass extra.
                    FileUtils.copyFileToExternal(this, copyFile);
                    String videoPath = imageUri.getPath();
                    Intent intent = new Intent(this, StyleSearchImageActivity.class);
                    intent.putExtra("image_pass",
                        String.valueOf(imageUri));
                    intent.putExtra("defaultPath", defaultPath);
                    intent.putExtra("dimensions", originalMeasurement);
                    startActivity(intent);

                } catch (Exception e) {
                    // On failure the exception text itself is shown in a status toast.
                    AndroidDesignHelper.showStatusToast(getApplicationContext(), e.toString(), 3);
                }
            }
        }

        // The pager's bundle is read whatever the result code, as long as data is not null.
        if (requestCode == 2006 && data != null) {
            if(data.hasExtra("data_video_article")) {

                Bundle dataVideoArticle = data.getBundleExtra("data_video_article");

                String listType = null;

                if (dataVideoArticle.containsKey("type")) {

                    listType = dataVideoArticle.getString("type");

                }

                // Lists are replaced only when the bundle names a type and holds
                // list_video_article; "video" and "article" are the only types handled.
                if (listType != null && dataVideoArticle.containsKey("list_video_article")) {

                    if(listType.equals("video"))
                    {
                        List<VideoAssistData> videoAssistData = (List<VideoAssistData>) dataVideoArticle.getSerializable("list_video_article");
                        // The returned list replaces the search result and the adapter's list, so
                        // changes made in the pager show in this row.
                        searchHelper.setVideoSearchResult(videoAssistData);
                        if(videoAdapter!=null)
                        {
                            videoAdapter.setVideoSearches(videoAssistData);
                            videoAdapter.notifyDataSetChanged();
                        }
                    }
                    else if(listType.equals("article"))
                    {
                        List<Article> articleAssist = (List<Article>) dataVideoArticle.getSerializable("list_video_article");
                        searchHelper.setArticleSearchResult(articleAssist);
                       if( articleAdapter!=null)
                       {
                           articleAdapter.setArticleList(articleAssist);
                           articleAdapter.notifyDataSetChanged();
                       }
                    }
                }
            }
        }
    }

    /**
     * Recounts pendingRequests from the checked toggles, shows the checked design, article and
     * video sections, and clears and hides the unchecked ones. For example, with only articles
     * checked the count becomes 1 and the design and video lists are emptied. With none checked,
     * all five lists are cleared and every section is shown; only then, with test equal to 1 and a
     * non-empty query, are the three searches started and the count set to 3.
     */
    public final void updateSectionVisibility(int test) {
        pendingRequests = 0;
        if (designToggle.isChecked() ) {
            pendingRequests = pendingRequests + 1;
            designHeading.setVisibility(View.VISIBLE);
            // See more shows only when the row holds more than ten items.
            if(designAdapter.getItemCount()>10)
                seeMoreDesign.setVisibility(View.VISIBLE);
            else
                seeMoreDesign.setVisibility(View.GONE);
            if (designRecyclerView != null) {
                designRecyclerView.setVisibility(View.VISIBLE);
            }
        }if (articlesToggle.isChecked()) {
            pendingRequests = pendingRequests + 1;
            articleHeading.setVisibility(View.VISIBLE);
            if(articleAdapter.getItemCount() >10)
                seeMoreArticle.setVisibility(View.VISIBLE);
            else
                seeMoreArticle.setVisibility(View.GONE);
            if (articleRecyclerView != null) {
                articleRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (videoToggle.isChecked()) {
            pendingRequests = pendingRequests + 1;
            videoHeading.setVisibility(View.VISIBLE);
            if(videoAdapter.getItemCount()>10)
                seeMoreVideo.setVisibility(View.VISIBLE);
            else
                seeMoreVideo.setVisibility(View.GONE);
            if (videoRecyclerView != null) {
                videoRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        // Unchecked sections lose their results as well as their visibility, so turning a toggle
        // back on needs a new search.
        if (!designToggle.isChecked()) {

            searchHelper.getDesignSearchResult().clear();
            designAdapter.notifyDataSetChanged();

            designHeading.setVisibility(View.GONE);
            seeMoreDesign.setVisibility(View.GONE);
            if (designRecyclerView != null) {
                designRecyclerView.setVisibility(View.GONE);
            }
        }
        if(!articlesToggle.isChecked()) {
            searchHelper.getArticleSearchResult().clear();
            articleAdapter.notifyDataSetChanged();
            articleHeading.setVisibility(View.GONE);
            seeMoreArticle.setVisibility(View.GONE);
            if (articleRecyclerView != null) {
                articleRecyclerView.setVisibility(View.GONE);
            }
        }

        if (!videoToggle.isChecked()) {

            searchHelper.getVideoSearchResult().clear();
            videoAdapter.notifyDataSetChanged();
            videoHeading.setVisibility(View.GONE);
            seeMoreVideo.setVisibility(View.GONE);
            if (videoRecyclerView != null) {
                videoRecyclerView.setVisibility(View.GONE);
            }
        }

        if (!designToggle.isChecked() && !articlesToggle.isChecked() && !videoToggle.isChecked()) {

            // These searches are started before the lists are cleared just below; the clearing
            // runs when this method is called, and results arrive later through the fetch
            // listeners.
            if (!TextUtils.isEmpty(searchView.getQuery().toString()) && test == 1) {
                searchDesigns(searchView.getQuery().toString());
                searchArticles(searchView.getQuery().toString());
                searchVideos(searchView.getQuery().toString());
                pendingRequests = 3;
            }
            // With no toggle checked, every section, experts and materials included, becomes
            // visible again over empty lists.
            searchHelper.getExpertSearchResult().clear();
            expertAdapter.notifyDataSetChanged();
            searchHelper.getMaterialSearchResult().clear();
            materialAdapter.notifyDataSetChanged();
            searchHelper.getDesignSearchResult().clear();
            designAdapter.notifyDataSetChanged();
            searchHelper.getArticleSearchResult().clear();
            articleAdapter.notifyDataSetChanged();
            searchHelper.getVideoSearchResult().clear();
            videoAdapter.notifyDataSetChanged();

            expertHeading.setVisibility(View.VISIBLE);
            if(expertAdapter.getItemCount() > 10)
                seeMoreExpert.setVisibility(View.VISIBLE);
            else
                seeMoreExpert.setVisibility(View.GONE);
            if (expertRecyclerView != null) {
                expertRecyclerView.setVisibility(View.VISIBLE);

            }
            materialHeading.setVisibility(View.VISIBLE);
            if(materialAdapter.getItemCount()>10)
                seeMoreMaterial.setVisibility(View.VISIBLE);
            else
                seeMoreMaterial.setVisibility(View.GONE);
            if (materialRecyclerView != null) {
                materialRecyclerView.setVisibility(View.VISIBLE);
            }

            designHeading.setVisibility(View.VISIBLE);
            if(designAdapter.getItemCount()>10)
                seeMoreDesign.setVisibility(View.VISIBLE);
            else
                seeMoreDesign.setVisibility(View.GONE);
            if (designRecyclerView != null) {
                designRecyclerView.setVisibility(View.VISIBLE);

            }
            articleHeading.setVisibility(View.VISIBLE);
            if(articleAdapter.getItemCount() > 10)
                seeMoreArticle.setVisibility(View.VISIBLE);
            else
                seeMoreArticle.setVisibility(View.GONE);
            if (articleRecyclerView != null) {
                articleRecyclerView.setVisibility(View.VISIBLE);
            }
            videoHeading.setVisibility(View.VISIBLE);
            if(videoAdapter.getItemCount()>10)
                seeMoreVideo.setVisibility(View.VISIBLE);
            else
                seeMoreVideo.setVisibility(View.GONE);
            if (videoRecyclerView != null) {
                videoRecyclerView.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Appends quoted type names to the given list and returns that same list. All on or all off
     * both give designLibrary, article and video; otherwise index 0 maps to design, 1 to article
     * and 2 to video, so design plus video gives "designLibrary" then "video".
     */
    public final List<String> addSearchTypes(List<String> types) {
        if (!designToggle.isChecked() && !articlesToggle.isChecked()&& !videoToggle.isChecked()) {
            types.add("\"designLibrary\"");
            types.add("\"article\"");
            types.add("\"video\"");
        }
        else if(designToggle.isChecked() && articlesToggle.isChecked() && videoToggle.isChecked()) {
            types.add("\"designLibrary\"");
            types.add("\"article\"");
            types.add("\"video\"");
        }
        else{
            Boolean[] searches = {
                    designToggle.isChecked(),
                    articlesToggle.isChecked(),
                    videoToggle.isChecked()
            };

            int len = searches.length;
            for (int i = 0; i < len; i++) {
                if (searches[i]) {

                    if (i == 0) {
                        types.add("\"designLibrary\"");
                    }
                    else if (i == 1) {
                        types.add("\"article\"");
                    }
                    else if(i == 2) {
                        types.add("\"video\"");
                    }
                }
            }
        }
        return types;
    }


    /**
     * The list is emptied and the row refreshed before the request, so old designs are gone while
     * the new search runs; designFetchListener handles the reply.
     */
    public final void searchDesigns(String query) {
        searchHelper.getDesignSearchResult().clear();
        designAdapter.notifyDataSetChanged();
        searchHelper.search( QuerySearch.design,query,  designFetchListener, true);
    }

    /**
     * Same steps as searchDesigns, with articleFetchListener handling the reply.
     */
    public final void searchArticles(String query) {
        searchHelper.getArticleSearchResult().clear();
        articleAdapter.notifyDataSetChanged();
        searchHelper.search( QuerySearch.article, query, articleFetchListener, true);
    }

    /**
     * Same steps as searchDesigns, with videoFetchListener handling the reply.
     */
    public final void searchVideos(String query) {
        searchHelper.getVideoSearchResult().clear();
        videoAdapter.notifyDataSetChanged();
        searchHelper.search( QuerySearch.video, query,  videoFetchListener, true);
    }



    /**
     * Toggle changes that come within 250 ms of each other collapse into one
     * ContentSearchRefreshRunnable, run on the main looper.
     */
    public final void scheduleSearch() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ContentSearchRefreshRunnable(this), 250);
    }

    /**
     * Sends the current design results as a parcelable list, under the same cast requirement as
     * the see-more design link.
     */
    public final void openAllHousePlans() {
        Intent intent = new Intent(this, ViewAllHousePlansActivityNew.class);
        intent.putParcelableArrayListExtra("houseList", (ArrayList) searchHelper.getDesignSearchResult());
        startActivity(intent);
    }

    /**
     * The same query text goes under both QUERY_TERM and video_query.
     */
    public final void openVideoList() {
        Intent intent = new Intent(this, VideoAssistListActivity.class);
        intent.putExtra("QUERY_TERM", searchView.getQuery().toString());
        intent.putExtra("video_query", searchView.getQuery().toString());
        startActivity(intent);
    }

    /**
     * Adds the expert at position to favourites using its lowercased category as the type; nothing
     * is sent when the network check fails, and ContentSearchFavouriteListener gets the reply.
     */
    public final void favouriteExpert(int position) {
        if(com.android.tools.r8.AppHelpers.isNetworkAvailableForContentSearch(ContentSearchActivity.this, false)) {
            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
            postFavouriteRequest.setFavouriteType(searchHelper.getExpertSearchResult().get(position).getCategory().toLowerCase());
            postFavouriteRequest.setFavouriteResourcePath(searchHelper.getExpertSearchResult().get(position).getResourcePath());

            try {
                UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                userProfileServiceCommunicator.addFavourite(postFavouriteRequest, new ContentSearchFavouriteListener(this, position));
            } catch (RestError restError)
            {
                com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
            }
        }
    }


    /**
     * Adds the material at position to favourites with the material type. Offline shows the
     * no-internet message, and a null entry sends nothing and shows nothing.
     */
    public final void favouriteMaterial(int position) {
        if(com.android.tools.r8.AppHelpers.isNetworkAvailableForContentSearch(ContentSearchActivity.this, false)) {
            PostFavouriteRequest postFavouriteRequest = new PostFavouriteRequest();
            if(searchHelper.getMaterialSearchResult().get(position)!=null) {
                postFavouriteRequest.setFavouriteType(QueryCategory.material.toString());
                postFavouriteRequest.setFavouriteResourcePath(searchHelper.getMaterialSearchResult().get(position).getResourcePath());
                try {
                    UserProfileServiceCommunicator userProfileServiceCommunicator = UserProfileServiceCommunicator.initInstance(getApplicationContext());
                    userProfileServiceCommunicator.addFavourite(postFavouriteRequest, new ContentSearchFavouriteResponseListener(this, position));
                } catch (RestError restError) {
                    com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.common_default_error_message, getApplicationContext(), 3);
                }
            }
        } else {
            com.android.tools.r8.AppHelpers.showContentSearchMessage(ContentSearchActivity.this, R.string.NO_INTERNET, getApplicationContext(), 3);
        }
    }

    /**
     * Called with a favourite reply for an article or a video. On status "success" it flips the
     * favourite flag, a null flag becoming true, and refreshes the row. Any other status opens
     * ErrorReportingActivity with details of the failure.
     */
    public final void handleFavouriteResult(RestResponse restResponse, int position, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {
            if (isArticle) {
                if (Boolean.TRUE.equals(searchHelper.getArticleSearchResult().get(position).getIsFavourite())) {
                    searchHelper.getArticleSearchResult().get(position).setIsFavourite(false);
                } else {
                    searchHelper.getArticleSearchResult().get(position).setIsFavourite(true);
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                if (Boolean.TRUE.equals(searchHelper.getVideoSearchResult().get(position).getIsFavourite())) {
                    searchHelper.getVideoSearchResult().get(position).setIsFavourite(false);
                } else {
                    searchHelper.getVideoSearchResult().get(position).setIsFavourite(true);
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            Intent intent = new Intent(ContentSearchActivity.this, ErrorReportingActivity.class);
            // The current count is sent before it is raised, so the first failure reports 0.
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;

            if (isArticle) {
                intent.putExtra("problemEventName", "Save Article updated");
            } else {
                intent.putExtra("problemEventName", "Save Video updated");
            }

            com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName",
                    TAG, ContentSearchActivity.class, "faultModuleVersion");
            // Fault codes are read only when the response carries an exception, an error inside it
            // and an error code.
            if (restResponse.getException() != null && restResponse.getException().getError() != null && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                // Only 500, 400, 404, 503 and 504 set faultCode; any other code sends only
                // exceptionErrorCode.
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "500"))
                    intent.putExtra("faultCode", 500);
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "400"))
                    intent.putExtra("faultCode", 400);
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "404"))
                    intent.putExtra("faultCode", 404);
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "503"))
                    intent.putExtra("faultCode", 503);
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "504"))
                    intent.putExtra("faultCode", 504);

                com.android.tools.r8.AppHelpers.putRestErrorCode(restResponse, intent, "exceptionErrorCode");
            }

            startActivity(intent);
        }
    }

    /**
     * Called with a like reply for an article or a video. On success it flips the liked flag and
     * changes a non-null like count by one, so a liked item with 5 likes becomes unliked with 4.
     * Any other status opens the error report with a single event name for both types.
     */
    public final void handleLikeResult(RestResponse restResponse, int position, String contentName, String type, boolean isArticle) {
        if ("success".equals(restResponse.getStatus())) {
            if (isArticle) {
                if (Boolean.TRUE.equals(searchHelper.getArticleSearchResult().get(position).getIsLiked())) {
                    searchHelper.getArticleSearchResult().get(position).setIsLiked(false);
                    if (searchHelper.getArticleSearchResult().get(position).getLikeCount() != null) {
                        int likeCount = searchHelper.getArticleSearchResult().get(position).getLikeCount();
                        // A null like count is left as it is; only the flag changes.
                        searchHelper.getArticleSearchResult().get(position).setLikeCount(--likeCount);
                    }
                } else {
                    searchHelper.getArticleSearchResult().get(position).setIsLiked(true);

                    if (searchHelper.getArticleSearchResult().get(position).getLikeCount() != null) {
                        int likeCount = searchHelper.getArticleSearchResult().get(position).getLikeCount();
                        searchHelper.getArticleSearchResult().get(position).setLikeCount(++likeCount);
                        // The liked event is recorded only for a new like on an item with a
                        // non-null count; removing a like records nothing.
                        final HashMap<String, String> eventValue = new HashMap<>();
                        eventValue.put("ContentType", type);

                        HashMap cleverTapMap = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", type, eventValue, "ContentName", contentName);
                        cleverTapMap.put("ContentName", contentName);
                        // "Content Liked" is sent through the client held by BaseApplication and
                        // also logged through FacebookUtils with the eventValue map.
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", cleverTapMap);
                        FacebookUtils.logEvent("Content Liked", eventValue, ContentSearchActivity.this);
                    }
                }
                articleAdapter.notifyDataSetChanged();
            } else {
                // The video branch repeats the article steps on the video list and refreshes the
                // video row.
                if (Boolean.TRUE.equals(searchHelper.getVideoSearchResult().get(position).getIsLiked())) {
                    searchHelper.getVideoSearchResult().get(position).setIsLiked(false);
                    if (searchHelper.getVideoSearchResult().get(position).getLikeCount() != null) {
                        int likeCount = searchHelper.getVideoSearchResult().get(position).getLikeCount();
                        searchHelper.getVideoSearchResult().get(position).setLikeCount(--likeCount);
                    }
                } else {
                    searchHelper.getVideoSearchResult().get(position).setIsLiked(true);
                    if (searchHelper.getVideoSearchResult().get(position).getLikeCount() != null) {
                        int likeCount = searchHelper.getVideoSearchResult().get(position).getLikeCount();
                        searchHelper.getVideoSearchResult().get(position).setLikeCount(++likeCount);

                        final HashMap<String, String> eventValue = new HashMap<>();
                        eventValue.put("ContentType", type);

                        HashMap cleverTapMap = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", type, eventValue, "ContentName", contentName);
                        cleverTapMap.put("ContentName", contentName);
                        BaseApplication.cleverTapApi.pushEvent("Content Liked", cleverTapMap);
                        FacebookUtils.logEvent("Content Liked", eventValue, ContentSearchActivity.this);
                    }
                }
                videoAdapter.notifyDataSetChanged();
            }
        } else {
            Intent intent = new Intent(ContentSearchActivity.this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            intent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName",
                    TAG, ContentSearchActivity.class, "faultModuleVersion");
            // Fault codes are read under the same guard and code list as favourite failures.
            if (restResponse.getException() != null && restResponse.getException().getError() != null && com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "500"))
                    intent.putExtra("faultCode", 500);
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "400"))
                    intent.putExtra("faultCode", 400);
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "404"))
                    intent.putExtra("faultCode", 404);
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "503"))
                    intent.putExtra("faultCode", 503);
                if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "504"))
                    intent.putExtra("faultCode", 504);
                com.android.tools.r8.AppHelpers.putRestErrorCode(restResponse, intent, "exceptionErrorCode");
            }

            startActivity(intent);
        }
    }

    /**
     * Set when the object is built, before onCreate, so RecentImageAdapter gets a non-null
     * listener even though this field comes after onCreate in the source.
     */
    public final RecyclerViewClickListener recentImageClickListener = new ImageItemClickListener(this);
}
