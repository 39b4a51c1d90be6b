/*
 * Drives a search screen that first lists recent or suggested searches and, on submit, runs up to
 * five section searches (experts, materials, designs, articles, videos) through the shared
 * SearchHelper, each filling its own horizontal list. Typing swaps the screen to the suggestion
 * list, with lookups debounced by 500 ms on a shared Handler; submitting shows the result sections
 * and calls searchGlobal, which picks sections from five filter toggles and sets
 * pendingSearchCount. Each section's DataFetchListener refreshes its adapter, shows the section
 * when results exist, and otherwise calls finishPendingSearch, which shows a no-result message
 * once the count reaches zero. Toggle changes trigger a 250 ms delayed pass that re-filters or
 * re-searches, item clicks open detail activities, and see-more links open full lists. Setup runs
 * in the order onCreate, bindViews, setupRecyclerViews, setupListeners; the "dealerRetailer"
 * profession drops the material toggle, list and search.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SearchHistory;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.MaterialSearchDetailsActivity;
import com.ralrenor.utecPartner.activities.SearchArticlesActivity;
import com.ralrenor.utecPartner.activities.SearchExpertActivity;
import com.ralrenor.utecPartner.activities.SearchMaterialActivity;
import com.ralrenor.utecPartner.activities.VideoAssistListActivity;
import com.ralrenor.utecPartner.activities.VideoPlayerActivity;
import com.ralrenor.utecPartner.activities.ViewAllHousePlansActivityNew;
import com.ralrenor.utecPartner.activities.VisualizationDetailActivityNew;
import com.ralrenor.utecPartner.activities.WebViewActivity;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utecPartner.adapters.ArticlesAdapter;
import com.ralrenor.utecPartner.adapters.DesignAdapter;
import com.ralrenor.utecPartner.adapters.ExpertAdapter;
import com.ralrenor.utecPartner.adapters.MaterialAdapter;
import com.ralrenor.utecPartner.adapters.RecentSuggestSearchAdapter;
import com.ralrenor.utecPartner.adapters.VideosAdapter;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.SearchHelper;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.utils.AppPreferences;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.ContentTypes;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is itself the checked-change listener of the five toggles and the click listener of
 * the five see-more labels, both wired in setupListeners; the TraceFieldInterface method and the
 * annotation tie it to the TraceMachine tracing used in onCreate and onCreateView.
 */
@Instrumented
public class ContentSearchMainFragment extends Fragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, TraceFieldInterface {

    public static final String TAG = ContentSearchMainFragment.class.getSimpleName();

    /**
     * Created with the fragment and bound to that thread's Looper. It is shared by the 500 ms
     * suggestion debounce in onQueryTextChange and the 250 ms toggle delay in
     * scheduleDelayedSearch, and both call removeCallbacksAndMessages(null), so scheduling either
     * one cancels whatever the other had pending.
     */
    public final Handler  handler  = new Handler();
    /**
     * Read once from shared preferences in onCreateView under the key "profession" and compared
     * with equals in several methods, so it must be non-null by then; the value "dealerRetailer"
     * hides the material toggle, skips building the material adapter and skips every material
     * search.
     */
    public       String   profession;
    /**
     * Inflated on the first onCreateView and reused afterwards; methods that touch views, such as
     * bindViews and setUserVisibleHint, check it for null first.
     */
    public       View     rootView = null;
    /**
     * Set in onCreate to the host activity and used to build adapters, intents and the
     * SearchHelper instance.
     */
    public       Context  context;
    // Number of section searches still expected to report back
    public       int      pendingSearchCount;
    /**
     * Heading over the recent/suggested list, switched between the recent-searches text and the
     * suggested text as the query becomes empty or not.
     */
    public       TextView textSearch;
    public       TextView expertHeading;
    public       TextView materialHeading;
    public       TextView designHeading;
    public       TextView articleHeading;
    public       TextView videoHeading;
    public       TextView seeMoreExpert;
    public       TextView seeMoreMaterial;
    public       TextView seeMoreDesign;
    public       TextView seeMoreArticle;
    public       TextView seeMoreVideo;
    /**
     * Vertical list fed by recentSuggestAdapter; the other five are the horizontal section lists
     * set up in setupRecyclerViews.
     */
    public       RecyclerView      initialRecyclerView;
    public       RecyclerView      expertRecyclerView;
    public       RecyclerView      materialRecyclerView;
    public       RecyclerView      designRecyclerView;
    public       RecyclerView      articleRecyclerView;
    public       RecyclerView      videoRecyclerView;
    /**
     * Singleton obtained in onCreate that owns all six result lists; each adapter is created with
     * the list it returns, the search methods clear and refill those lists, and the click
     * listeners read items from them by adapter position.
     */
    public       SearchHelper      searchHelper;
    public       SearchView        searchView;

    public RecentSuggestSearchAdapter recentSuggestAdapter;
    public ExpertAdapter              expertAdapter;
    /**
     * Stays null when profession is "dealerRetailer" because setupRecyclerViews skips it, so
     * material calls elsewhere are guarded by that profession check.
     */
    public MaterialAdapter            materialAdapter;
    public DesignAdapter              designAdapter;
    public ArticlesAdapter            articlesAdapter;
    public VideosAdapter              videosAdapter;

    /**
     * Section filters. A checked subset selects which sections are searched and shown; having none
     * checked is treated the same as having all checked.
     */
    public ToggleButton             expertToggle;
    public ToggleButton             materialToggle;
    public ToggleButton             designToggle;
    public ToggleButton             articlesToggle;
    public ToggleButton             videoToggle;
    /**
     * Containers of the five sections. searchGlobal hides all of them before searching, and a
     * section's data listener makes its wrapper visible again only when that section returns at
     * least one result.
     */
    public RelativeLayout           expertWrapper;
    public RelativeLayout           materialWrapper;
    public RelativeLayout           designWrapper;
    public RelativeLayout           articleWrapper;
    public RelativeLayout           videoWrapper;
    /**
     * Every path that switches screens sets this and recentSuggestLayout as a pair, one VISIBLE
     * and the other INVISIBLE, so either the result sections or the recent/suggested list is on
     * screen.
     */
    public ScrollView               scrollViewVertical;
    public RelativeLayout           recentSuggestLayout;
    public HorizontalScrollView     scrollViewHorizontal;
    /**
     * The position indexes the search history list from SearchHelper, the same list
     * recentSuggestAdapter was created with. setQuery with false fills the box without submitting;
     * the text change still reaches onQueryTextChange, and clearFocus takes focus off the box.
     */
    public final RecyclerViewClickListener recentSuggestClickListener = (v, position, clickAction) -> {
        if (searchView != null) {
            SearchHistory search = searchHelper.getSearchHistoryResult().get(position);
            // The adapter shows the term when there is one, else the value.
            searchView.setQuery(!TextUtils.isEmpty(search.getTerm()) ? search.getTerm() : search.getValue(), false);
            searchView.clearFocus();
        }
    };
    public final RecyclerViewClickListener expertClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            // A click action of SEE_MORE_CLICKED opens the full expert search for the current
            // query. Any other action opens the clicked expert's profile.
            if (clickAction == ClickAction.SEE_MORE_CLICKED) {
                startActivity(new Intent(context, SearchExpertActivity.class)
                        .putExtra("QUERY_TERM", searchView
                                .getQuery()
                                .toString()));
            } else {
                // The category string selects the profile type: "architect" and "engineer" map to
                // their QueryCategory values, and any other string, for example "plumber", falls
                // to contractor. equals is called on the value itself, so the category must be
                // non-null.
                String       category = searchHelper.getExpertSearchResult().get(position).getCategory();
                QueryCategory categoryId;
                if (category.equals("architect")) {
                    categoryId = QueryCategory.architect;
                } else if (category.equals("engineer")) {
                    categoryId = QueryCategory.engineer;
                } else {
                    categoryId = QueryCategory.contractor;
                }
                // The profile screen receives the chosen category, the list position and the
                // expert item itself.
                startActivity(new Intent(context, ViewPartnerProfileActivity.class)
                        .putExtra("CATEGORY", categoryId)
                        .putExtra("POSITION", position)
                        .putExtra("EXPERT", searchHelper.getExpertSearchResult().get(position)));
            }
        }
    };
    /**
     * SEE_MORE_CLICKED opens the full material search with the current query text; any other
     * action opens the details of the clicked material.
     */
    public final RecyclerViewClickListener materialClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            if (clickAction == ClickAction.SEE_MORE_CLICKED) {
                startActivity(new Intent(context, SearchMaterialActivity.class)
                        .putExtra("QUERY_TERM", searchView
                                .getQuery()
                                .toString()));
            } else {
                Intent openProductActivity = new Intent(context, MaterialSearchDetailsActivity.class);
                // The details screen gets a flag of 1 under MATERIAL_SEARCH_FLAG together with the
                // position and the material item from the material result list.
                openProductActivity.putExtra("MATERIAL_SEARCH_FLAG", 1);
                openProductActivity.putExtra("POSITION", position);
                openProductActivity.putExtra("MATERIAL", searchHelper.getMaterialSearchResult().get(position));
                startActivity(openProductActivity);
            }

        }
    };
    public final RecyclerViewClickListener designClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            // A click action of SEE_MORE_CLICKED opens the house plans list with the current design
            // results instead of a query term.
            if (clickAction == ClickAction.SEE_MORE_CLICKED) {
                searchView.getQuery().toString();
                openHousePlansList();

            } else {
                // The design detail screen is opened with only the clicked design's resourcePath,
                // not the item itself.
                Intent seeMoreActivity = new Intent(getActivity(), VisualizationDetailActivityNew.class);
                seeMoreActivity.putExtra("resourcePath", searchHelper.getDesignSearchResult().get(position).getResourcePath());
                startActivity(seeMoreActivity);
            }
        }
    };
    /**
     * SEE_MORE_CLICKED opens the full article search for the current query text; any other action
     * shows the clicked article's URL in WebViewActivity.
     */
    public final RecyclerViewClickListener articleClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {
            if (clickAction == ClickAction.SEE_MORE_CLICKED) {
                startActivity(new Intent(context, SearchArticlesActivity.class)
                        .putExtra("QUERY_TERM", searchView
                                .getQuery()
                                .toString()));
            } else {
                String            articleURL        = searchHelper.getArticleSearchResult().get(position).getArticleUrl();
                Intent            webViewIntent     = new Intent(context, WebViewActivity.class);
                // The web view gets a fixed "Article" title, the article URL, the article's own
                // title and the article object. This path starts the activity through the context
                // field rather than through the fragment.
                webViewIntent.putExtra("TITLE", "Article");
                webViewIntent.putExtra("URL", articleURL);
                webViewIntent.putExtra("titleOfArticle", searchHelper.getArticleSearchResult().get(position).getTitle());
                webViewIntent.putExtra("Article", searchHelper.getArticleSearchResult().get(position));
                context.startActivity(webViewIntent);
            }

        }
    };
    public final RecyclerViewClickListener videoClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View v, int position, int clickAction) {

            // A click action of SEE_MORE_CLICKED opens the video list for the current query. Any
            // other action plays the clicked video.
            if (clickAction == ClickAction.SEE_MORE_CLICKED) {
                searchView.getQuery().toString();
                openVideoList();
            } else {
                // Link of the clicked video, taken from the video result list at the adapter
                // position.
                String videoUrl = searchHelper.getVideoSearchResult().get(position).getVideoLink();

                // A null, empty or whitespace-only link skips the player and shows the
                // invalid-link message instead.
                if (videoUrl != null && videoUrl.trim().length() > 0) {
                    // The extension is everything from the last dot to the end, dot included:
                    // "clip.mp4" gives ".mp4", and a link with no dot gives "". Because any found
                    // dot makes it at least ".", the invalid-link branch below is reached only for
                    // links with no dot at all.
                    String extenstion = videoUrl.lastIndexOf(".") >= 0 ? videoUrl.substring(videoUrl.lastIndexOf(".")) : "";
                    AppPreferences.extractTitleFromResourcePath(searchHelper.getVideoSearchResult().get(position).getTitle());

                    if (extenstion != null && extenstion.trim().length() > 0) {
                        // The player intent carries the link as its data Uri, the extension, an
                        // empty ad_tag_uri extra and a fixed action string, plus a bundle that
                        // sets prefer_extension_decoders to true and abr_algorithm to "default".
                        Intent videoPlayerIntent = new Intent(getActivity(), VideoPlayerActivity.class);
                        AppPreferences.extractTitleFromResourcePath(searchHelper.getVideoSearchResult().get(position).getResourcePath());

                        Bundle bundle = new Bundle();
                        bundle.putBoolean("prefer_extension_decoders", true);
                        bundle.putString("abr_algorithm", "default");
                        videoPlayerIntent.setData(Uri.parse(videoUrl))
                                .putExtra("extension", extenstion)
                                .putExtra("ad_tag_uri", "")
                                .setAction("com.google.android.exoplayer.demo.action.VIEW");
                        videoPlayerIntent.putExtras(bundle);
                        startActivity(videoPlayerIntent);
                    } else {
                        AndroidDesignHelper.showMessage(getActivity(), getString(R.string.error_invalid_video_link), 3);
                    }
                } else {
                    AndroidDesignHelper.showMessage(getActivity(), getString(R.string.error_invalid_video_link), 3);

                }


            }
        }
    };
    /**
     * Switches between the recent/suggested list and the result sections. Both callbacks return
     * false, which under SearchView's contract leaves the view's own default handling in place.
     */
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextChange(String newText) {
            scrollViewVertical.setVisibility(View.INVISIBLE);
            recentSuggestLayout.setVisibility(View.VISIBLE);
            // Empty text means the box was cleared, so the list goes back to recent searches
            // fetched with the current toggle filters.
            if (TextUtils.isEmpty(newText)) {
                // A suggestion lookup still pending for the cleared text is dropped.
                handler.removeCallbacksAndMessages(null);
                textSearch.setText(getResources().getString(R.string.recent_searches_c));
                fetchRecentSearches();
            } else {
                textSearch.setText(getResources().getString(R.string.ri_suggested));
                // Debounce suggestion lookups while the user is typing
                handler.removeCallbacksAndMessages(null);
                // Each keystroke cancels the lookup queued by the previous one and queues a new
                // one 500 ms out: typing "wo" and then "wood" within 500 ms runs only the lookup
                // for "wood". The removal also cancels a pending toggle pass from
                // scheduleDelayedSearch, since both share the handler.
                handler.postDelayed(new QuerySuggestionTask(ContentSearchMainFragment.this, newText), 500L);
            }
            return false;
        }

        @Override
        public boolean onQueryTextSubmit(String query) {
            // Submitting swaps to the result sections.
            recentSuggestLayout.setVisibility(View.INVISIBLE);
            scrollViewVertical.setVisibility(View.VISIBLE);
            // Flag 0 applies the toggle visibility without searching; the pendingSearchCount set
            // there is reset by searchGlobal for any non-empty query, so it survives only when the
            // query is blank.
            updateSectionVisibility(0);


            // Surrounding spaces are dropped before searching: "  tiles " searches "tiles", while
            // a query of only spaces becomes empty, keeps focus and makes searchGlobal do nothing.
            String trimQuery = query.trim();
            if (!TextUtils.isEmpty(trimQuery)) {
                searchView.clearFocus();
            }
            searchGlobal(trimQuery);
            return false;
        }
    };
    /**
     * Ignores both arguments and only refreshes the recent/suggested list; the null check skips
     * the refresh when the adapter has not been created.
     */
    public final DataFetchListener recentSuggestDataListener = (dataFetch, errorType) -> {
        if (recentSuggestAdapter != null) {
            recentSuggestAdapter.notifyDataSetChanged();
        }
    };
    /**
     * Runs when an expert search reports back: refreshes the expert list, shows the section when
     * results exist, and otherwise counts the section as finished and empty through
     * finishPendingSearch.
     */
    public final DataFetchListener expertDataListener = (dataFetch, errorType) -> {
        if (expertAdapter != null) {
            expertAdapter.notifyDataSetChanged();
        }

        if (!searchHelper.getExpertSearchResult().isEmpty()) {
            expertWrapper.setVisibility(View.VISIBLE);
        } else {
            // Inside a lambda, this is the enclosing fragment, so this call passes the same object
            // that the design, article and video listeners pass as ContentSearchMainFragment.this.
            finishPendingSearch(this, ContentTypes.EXPERT);
        }
        // See-more appears only past ten items: 10 results hide it, 11 show it.
        // updateSectionVisibility applies the same threshold with > 10.
        if (expertAdapter != null && expertAdapter.getItemCount() <= 10) {
            seeMoreExpert.setVisibility(View.GONE);
        } else {
            seeMoreExpert.setVisibility(View.VISIBLE);
        }
    };

    // Shows "no result found" once the last pending section search came back empty
    public static void finishPendingSearch(ContentSearchMainFragment contentSearchMainFragment, ContentTypes contentType) {
        // Only empty sections decrement, so the count reaches zero only when every section counted
        // in pendingSearchCount came back empty. With 3 sections searched and one returning
        // results, the two empty callbacks bring 3 down to 1 and nothing is shown; with all three
        // empty it reaches 0 and the message appears if the network check passes. A count already
        // at zero goes to -1 and shows nothing.
        if ((--contentSearchMainFragment.pendingSearchCount == 0) && NetworkHelper.getInstance(contentSearchMainFragment.getActivity()).isNetworkAvailable(true)) {
            AndroidDesignHelper.showMessage(contentSearchMainFragment.context, contentSearchMainFragment.getContext().getResources().getString(R.string.cs_no_result_found), 2);
        }
    }

    /**
     * Same flow as the expert listener, for the material section; it is only reached through
     * searchMaterials, which searches only when profession is not "dealerRetailer".
     */
    public final DataFetchListener materialDataListener = (dataFetch, errorType) -> {
        if (materialAdapter != null) {
            materialAdapter.notifyDataSetChanged();
        }
        if (!searchHelper.getMaterialSearchResult().isEmpty()) {
            materialWrapper.setVisibility(View.VISIBLE);
        } else {
            finishPendingSearch(this, ContentTypes.MATERIAL);
        }
        if (materialAdapter != null && materialAdapter.getItemCount() <= 10) {
            seeMoreMaterial.setVisibility(View.GONE);
        } else {
            seeMoreMaterial.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Same flow for designs: refresh, show the wrapper on results, call finishPendingSearch when
     * empty, and show see-more past ten items.
     */
    public final DataFetchListener designDataListener = (dataFetch, errorType) -> {
        if (designAdapter != null) {
            designAdapter.notifyDataSetChanged();
        }
        if (!searchHelper.getDesignSearchResult().isEmpty()) {
            designWrapper.setVisibility(View.VISIBLE);
        } else {
            finishPendingSearch(ContentSearchMainFragment.this, ContentTypes.DESIGN);
        }
        if (designAdapter != null && designAdapter.getItemCount() <= 10) {
            seeMoreDesign.setVisibility(View.GONE);
        } else {
            seeMoreDesign.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Same flow for articles, with the article wrapper and see-more label.
     */
    public final DataFetchListener articleDataListener = (dataFetch, errorType) -> {
        if (articlesAdapter != null) {
            articlesAdapter.notifyDataSetChanged();
        }
        if (!searchHelper.getArticleSearchResult().isEmpty()) {
            articleWrapper.setVisibility(View.VISIBLE);
        } else {
            finishPendingSearch(ContentSearchMainFragment.this, ContentTypes.ARTICLE);
        }
        if (articlesAdapter != null && articlesAdapter.getItemCount() <= 10) {
            seeMoreArticle.setVisibility(View.GONE);
        } else {
            seeMoreArticle.setVisibility(View.VISIBLE);
        }
    };
    /**
     * Same flow for videos, with the video wrapper and see-more label.
     */
    public final DataFetchListener videoDataListener = (dataFetch, errorType) -> {
        if (videosAdapter != null) {
            videosAdapter.notifyDataSetChanged();
        }
        if (!searchHelper.getVideoSearchResult().isEmpty()) {
            videoWrapper.setVisibility(View.VISIBLE);
        } else {
            finishPendingSearch(ContentSearchMainFragment.this, ContentTypes.VIDEO);
        }
        if (videosAdapter != null && videosAdapter.getItemCount() <= 10) {
            seeMoreVideo.setVisibility(View.GONE);
        } else {
            seeMoreVideo.setVisibility(View.VISIBLE);
        }

    };

    /**
     * Fragments must keep a public no-argument constructor because the framework recreates them by
     * reflection; all setup happens in onCreate and onCreateView instead.
     */
    public ContentSearchMainFragment() {
    }

    /**
     * Called from onCreateView after bindViews, since every field it touches is bound there.
     */
    public final void setupListeners() {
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
        // Starts the search view collapsed to its icon.
        searchView.setIconified(true);
        searchView.setOnQueryTextListener(queryTextListener);
        // Hiding the material toggle keeps "dealerRetailer" users from selecting the material
        // section, whose adapter is never built for them.
        if (profession.equals("dealerRetailer")) {
            materialToggle.setVisibility(View.GONE);
        }
    }

    /**
     * Each section search empties its result list and refreshes the adapter before asking
     * SearchHelper for new results, so stale items disappear at once; the section's data listener
     * handles the reply. Callers set pendingSearchCount themselves.
     */
    public final void searchExperts(String query) {
        searchHelper.getExpertSearchResult().clear();
        expertAdapter.notifyDataSetChanged();
        searchHelper.search(QuerySearch.expert, query, expertDataListener, true);
    }

    /**
     * Does nothing for "dealerRetailer", which also keeps the null material adapter from being
     * touched.
     */
    public final void searchMaterials(String query) {
        if (!profession.equals("dealerRetailer")) {
            searchHelper.getMaterialSearchResult().clear();
            materialAdapter.notifyDataSetChanged();
            searchHelper.search(QuerySearch.material, query, materialDataListener, true);
        }
    }

    public final void searchDesigns(String query) {
        searchHelper.getDesignSearchResult().clear();
        designAdapter.notifyDataSetChanged();
        searchHelper.search(QuerySearch.design, query, designDataListener, true);
    }

    public final void searchArticles(String query) {
        searchHelper.getArticleSearchResult().clear();
        articlesAdapter.notifyDataSetChanged();
        searchHelper.search(QuerySearch.article, query, articleDataListener, true);
    }

    public final void searchVideos(String query) {
        searchHelper.getVideoSearchResult().clear();
        videosAdapter.notifyDataSetChanged();
        searchHelper.search(QuerySearch.video, query, videoDataListener, true);
    }

    /**
     * Called on submit with the trimmed query; an empty query changes nothing. Otherwise all
     * result lists are emptied and all five wrappers hidden, then the sections picked by the
     * toggles are searched, and each wrapper reappears only when its listener sees results.
     */
    private void searchGlobal(String query) {
        if (!TextUtils.isEmpty(query)) {
            searchHelper.getExpertSearchResult().clear();
            expertAdapter.notifyDataSetChanged();

            // Material is skipped for "dealerRetailer" because its adapter is null.
            if (!profession.equals("dealerRetailer")) {
                searchHelper.getMaterialSearchResult().clear();
                materialAdapter.notifyDataSetChanged();
            }

            searchHelper.getDesignSearchResult().clear();
            designAdapter.notifyDataSetChanged();

            searchHelper.getArticleSearchResult().clear();
            articlesAdapter.notifyDataSetChanged();

            searchHelper.getVideoSearchResult().clear();
            videosAdapter.notifyDataSetChanged();

            expertWrapper.setVisibility(View.GONE);
            articleWrapper.setVisibility(View.GONE);
            materialWrapper.setVisibility(View.GONE);
            videoWrapper.setVisibility(View.GONE);
            designWrapper.setVisibility(View.GONE);


            // The count is rebuilt from zero for this query. All toggles checked and none checked
            // both mean every searched section, so both set it to 5, or 4 when none is checked for
            // dealerRetailer, whose material search is skipped. Otherwise it equals the number of
            // checked toggles; expert and video checked give 2.
            pendingSearchCount = 0;
            if (expertToggle.isChecked() && materialToggle.isChecked() && designToggle.isChecked() && articlesToggle.isChecked() && videoToggle.isChecked()) {
                pendingSearchCount = 5;
                searchExperts(query);
                searchMaterials(query);
                searchDesigns(query);
                searchArticles(query);
                searchVideos(query);
            } else if (!expertToggle.isChecked() && !materialToggle.isChecked() && !designToggle.isChecked() && !articlesToggle.isChecked() && !videoToggle.isChecked()) {
                pendingSearchCount = profession.equals("dealerRetailer") ? 4 : 5;
                searchExperts(query);
                searchMaterials(query);
                searchDesigns(query);
                searchArticles(query);
                searchVideos(query);
            } else {
                if (expertToggle.isChecked()) {
                    pendingSearchCount++;
                    searchExperts(query);
                }
                if (materialToggle.isChecked()) {
                    pendingSearchCount++;
                    searchMaterials(query);
                }
                if (designToggle.isChecked()) {
                    pendingSearchCount++;
                    searchDesigns(query);
                }
                if (articlesToggle.isChecked()) {
                    pendingSearchCount++;
                    searchArticles(query);
                }
                if (videoToggle.isChecked()) {
                    pendingSearchCount++;
                    searchVideos(query);
                }
            }
        }
    }

    /**
     * Looks up every view by id from rootView and leaves the screen in its starting state; it does
     * nothing when rootView is null. It must run before setupRecyclerViews and setupListeners,
     * which use these fields.
     */
    public final void bindViews() {
        if (rootView != null) {
            recentSuggestLayout = rootView.findViewById(R.id.recent_suggest);
            expertToggle        = rootView.findViewById(R.id.expert);
            searchView          = rootView.findViewById(R.id.search_view_global);
            materialToggle      = rootView.findViewById(R.id.material);
            designToggle        = rootView.findViewById(R.id.design);
            articlesToggle      = rootView.findViewById(R.id.articles);
            videoToggle         = rootView.findViewById(R.id.video);
            textSearch          = rootView.findViewById(R.id.text_search);
            expertHeading       = rootView.findViewById(R.id.expert_heading);
            materialHeading     = rootView.findViewById(R.id.material_heading);
            designHeading       = rootView.findViewById(R.id.design_heading);
            articleHeading      = rootView.findViewById(R.id.article_heading);
            videoHeading        = rootView.findViewById(R.id.video_heading);
            seeMoreExpert       = rootView.findViewById(R.id.see_more_expert);
            seeMoreMaterial     = rootView.findViewById(R.id.see_more_material);
            seeMoreDesign       = rootView.findViewById(R.id.see_more_design);
            seeMoreArticle      = rootView.findViewById(R.id.see_more_article);
            seeMoreVideo        = rootView.findViewById(R.id.see_more_video);

            scrollViewVertical   = rootView.findViewById(R.id.scroll_view_vertical);
            initialRecyclerView  = rootView.findViewById(R.id.initial_recyclerview);
            expertRecyclerView   = rootView.findViewById(R.id.expert_recyclerview);
            materialRecyclerView = rootView.findViewById(R.id.material_recyclerview);
            designRecyclerView   = rootView.findViewById(R.id.design_recyclerview);
            articleRecyclerView  = rootView.findViewById(R.id.article_recyclerview);
            videoRecyclerView    = rootView.findViewById(R.id.video_recyclerview);

            expertWrapper        = rootView.findViewById(R.id.expert_wrapper);
            materialWrapper      = rootView.findViewById(R.id.material_wrapper);
            designWrapper        = rootView.findViewById(R.id.design_wrapper);
            articleWrapper       = rootView.findViewById(R.id.article_wrapper);
            videoWrapper         = rootView.findViewById(R.id.video_wrapper);

            scrollViewHorizontal = rootView.findViewById(R.id.scroll_view);

            // Starting state: the recent-searches list is shown under the recent-searches heading
            // and the result sections are hidden.
            recentSuggestLayout.setVisibility(View.VISIBLE);
            scrollViewVertical.setVisibility(View.INVISIBLE);
            textSearch.setText(getResources().getString(R.string.recent_searches_c));
        }
    }

    /**
     * Sets pendingSearchCount to the number of checked toggles. Checked sections are shown;
     * unchecked ones are cleared and hidden. When every toggle is off, all sections are shown
     * again. If typeFlag is 1 and the query is not empty, all five are also searched with a count
     * of 5, or 4 for dealerRetailer, whose material search is skipped.
     */
    public final void updateSectionVisibility(int typeFlag) {
        // First pass: count and reveal every checked section, with see-more shown only when its
        // adapter holds more than ten items. With expert and video checked, the count ends at 2.
        pendingSearchCount = 0;
        if (expertToggle.isChecked()) {
            pendingSearchCount++;

            expertHeading.setVisibility(View.VISIBLE);
            if (expertAdapter.getItemCount() > 10) {
                seeMoreExpert.setVisibility(View.VISIBLE);
            } else {
                seeMoreExpert.setVisibility(View.GONE);
            }
            if (expertRecyclerView != null) {
                expertRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (materialToggle.isChecked()) {
            pendingSearchCount++;

            materialHeading.setVisibility(View.VISIBLE);
            if (materialAdapter.getItemCount() > 10) {
                seeMoreMaterial.setVisibility(View.VISIBLE);
            } else {
                seeMoreMaterial.setVisibility(View.GONE);
            }
            if (materialRecyclerView != null) {
                materialRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (designToggle.isChecked()) {
            pendingSearchCount++;

            designHeading.setVisibility(View.VISIBLE);
            if (designAdapter.getItemCount() > 10) {
                seeMoreDesign.setVisibility(View.VISIBLE);
            } else {
                seeMoreDesign.setVisibility(View.GONE);
            }
            if (designRecyclerView != null) {
                designRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (articlesToggle.isChecked()) {
            pendingSearchCount++;

            articleHeading.setVisibility(View.VISIBLE);
            if (articlesAdapter.getItemCount() > 10) {
                seeMoreArticle.setVisibility(View.VISIBLE);
            } else {
                seeMoreArticle.setVisibility(View.GONE);
            }
            if (articleRecyclerView != null) {
                articleRecyclerView.setVisibility(View.VISIBLE);
            }
        }
        if (videoToggle.isChecked()) {
            pendingSearchCount++;

            videoHeading.setVisibility(View.VISIBLE);
            if (videosAdapter.getItemCount() > 10) {
                seeMoreVideo.setVisibility(View.VISIBLE);
            } else {
                seeMoreVideo.setVisibility(View.GONE);
            }
            if (videoRecyclerView != null) {
                videoRecyclerView.setVisibility(View.VISIBLE);
            }
        }

        // Second pass: each unchecked section has its results cleared and its heading, see-more
        // label and list hidden.
        if (!expertToggle.isChecked()) {
            searchHelper.getExpertSearchResult().clear();
            expertAdapter.notifyDataSetChanged();
            expertHeading.setVisibility(View.GONE);
            seeMoreExpert.setVisibility(View.GONE);
            if (expertRecyclerView != null) {
                expertRecyclerView.setVisibility(View.GONE);
            }
        }

        // The profession check keeps this branch from calling the material adapter that is never
        // built for "dealerRetailer".
        if (!materialToggle.isChecked() && !profession.equals("dealerRetailer")) {
            searchHelper.getMaterialSearchResult().clear();
            materialAdapter.notifyDataSetChanged();
            materialHeading.setVisibility(View.GONE);
            seeMoreMaterial.setVisibility(View.GONE);
            if (materialRecyclerView != null) {
                materialRecyclerView.setVisibility(View.GONE);
            }
        }

        if (!designToggle.isChecked()) {
            searchHelper.getDesignSearchResult().clear();
            designAdapter.notifyDataSetChanged();
            designHeading.setVisibility(View.GONE);
            seeMoreDesign.setVisibility(View.GONE);
            if (designRecyclerView != null) {
                designRecyclerView.setVisibility(View.GONE);
            }
        }

        if (!articlesToggle.isChecked()) {
            searchHelper.getArticleSearchResult().clear();
            articlesAdapter.notifyDataSetChanged();
            articleHeading.setVisibility(View.GONE);
            seeMoreArticle.setVisibility(View.GONE);
            if (articleRecyclerView != null) {
                articleRecyclerView.setVisibility(View.GONE);
            }
        }

        if (!videoToggle.isChecked()) {
            searchHelper.getVideoSearchResult().clear();
            videosAdapter.notifyDataSetChanged();
            videoHeading.setVisibility(View.GONE);
            seeMoreVideo.setVisibility(View.GONE);
            if (videoRecyclerView != null) {
                videoRecyclerView.setVisibility(View.GONE);
            }
        }
        // With no toggle checked, every section is shown again. Searching here happens only when
        // the caller passes typeFlag 1 and the box holds text, as scheduleDelayedSearch does;
        // submit passes 0 because searchGlobal does its own searching.
        if (!expertToggle.isChecked() && !materialToggle.isChecked() && !designToggle.isChecked() && !articlesToggle.isChecked() && !videoToggle.isChecked()) {
            if (!TextUtils.isEmpty(searchView.getQuery().toString()) && typeFlag == 1) {
                searchExperts(searchView.getQuery().toString());
                searchMaterials(searchView.getQuery().toString());
                searchDesigns(searchView.getQuery().toString());
                searchArticles(searchView.getQuery().toString());
                searchVideos(searchView.getQuery().toString());
                pendingSearchCount = profession.equals("dealerRetailer") ? 4 : 5;

            }
            searchHelper.getExpertSearchResult().clear();
            expertAdapter.notifyDataSetChanged();


            if (!profession.equals("dealerRetailer")) {
                searchHelper.getMaterialSearchResult().clear();
                materialAdapter.notifyDataSetChanged();
            }

            searchHelper.getDesignSearchResult().clear();
            designAdapter.notifyDataSetChanged();

            searchHelper.getArticleSearchResult().clear();
            articlesAdapter.notifyDataSetChanged();

            searchHelper.getVideoSearchResult().clear();
            videosAdapter.notifyDataSetChanged();

            expertHeading.setVisibility(View.VISIBLE);
            if (expertAdapter.getItemCount() > 10) {
                seeMoreExpert.setVisibility(View.VISIBLE);
            } else {
                seeMoreExpert.setVisibility(View.GONE);
            }
            if (expertRecyclerView != null) {
                expertRecyclerView.setVisibility(View.VISIBLE);
            }

            materialHeading.setVisibility(View.VISIBLE);
            // The profession test comes first, so for "dealerRetailer" the null material adapter
            // is never read and see-more stays hidden.
            if (!profession.equals("dealerRetailer") && materialAdapter.getItemCount() > 10) {
                seeMoreMaterial.setVisibility(View.VISIBLE);
            } else {
                seeMoreMaterial.setVisibility(View.GONE);
            }
            if (materialRecyclerView != null) {
                materialRecyclerView.setVisibility(View.VISIBLE);
            }

            designHeading.setVisibility(View.VISIBLE);
            if (designAdapter.getItemCount() > 10) {
                seeMoreDesign.setVisibility(View.VISIBLE);
            } else {
                seeMoreDesign.setVisibility(View.GONE);
            }
            if (designRecyclerView != null) {
                designRecyclerView.setVisibility(View.VISIBLE);
            }

            articleHeading.setVisibility(View.VISIBLE);
            if (articlesAdapter.getItemCount() > 10) {
                seeMoreArticle.setVisibility(View.VISIBLE);
            } else {
                seeMoreArticle.setVisibility(View.GONE);
            }
            if (articleRecyclerView != null) {
                articleRecyclerView.setVisibility(View.VISIBLE);
            }

            videoHeading.setVisibility(View.VISIBLE);
            if (videosAdapter.getItemCount() > 10) {
                seeMoreVideo.setVisibility(View.VISIBLE);
            } else {
                seeMoreVideo.setVisibility(View.GONE);
            }
            if (videoRecyclerView != null) {
                videoRecyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the current design results as a parcelable list extra. The cast requires
     * getDesignSearchResult() to hold an ArrayList at run time; any other List type would make it
     * throw ClassCastException.
     */
    public final void openHousePlansList() {

        startActivity(new Intent(getActivity(), ViewAllHousePlansActivityNew.class)
                .putParcelableArrayListExtra("houseList", (ArrayList<? extends Parcelable>) searchHelper.getDesignSearchResult()));
    }

    /**
     * The current query text is sent twice, under QUERY_TERM and under video_query.
     */
    public final void openVideoList() {
        startActivity(new Intent(getActivity(), VideoAssistListActivity.class)
                .putExtra("QUERY_TERM", searchView
                        .getQuery()
                        .toString()).putExtra("video_query",searchView
                        .getQuery().toString()));
    }

    /**
     * Runs for every toggle change. Clearing the shared handler first makes rapid toggles collapse
     * into one pass: flipping two toggles 100 ms apart runs a single pass 250 ms after the second.
     * It also cancels a queued suggestion lookup.
     */
    public final void scheduleDelayedSearch() {
        handler.removeCallbacksAndMessages(null);
        Runnable runnable = () -> {
            recentSuggestLayout.setVisibility(View.INVISIBLE);
            scrollViewVertical.setVisibility(View.VISIBLE);

            // A nonzero count, as left by an earlier search, only re-applies the toggles through
            // updateSectionVisibility(1), which searches again only when every toggle is off. A
            // zero count, from no search yet or from every section finishing empty, starts a
            // search of all five sections for a non-empty query, whichever toggles are on.
            if (pendingSearchCount != 0) {
                updateSectionVisibility(1);
            } else {
                String query = searchView.getQuery().toString();
                if (!TextUtils.isEmpty(query)) {

                    // 4 for "dealerRetailer", since searchMaterials returns without searching
                    // there.
                    pendingSearchCount = profession.equals("dealerRetailer") ? 4 : 5;
                    searchExperts(query);
                    searchMaterials(query);
                    searchDesigns(query);
                    searchArticles(query);
                    searchVideos(query);
                }
            }

        };
        handler.postDelayed(runnable, 250);
    }

    /**
     * Builds the six lists. It must follow bindViews and onCreate, since it uses the bound
     * RecyclerViews, context and searchHelper.
     */
    public final void setupRecyclerViews() {

        // setHasFixedSize tells RecyclerView that the list's own size does not depend on its
        // content, so item changes skip a full relayout.
        initialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager initialLayoutManager = new LinearLayoutManager(context);
        initialRecyclerView.setLayoutManager(initialLayoutManager);
        recentSuggestAdapter = new RecentSuggestSearchAdapter(context, searchHelper.getSearchHistoryResult(), false, recentSuggestClickListener);
        initialRecyclerView.setAdapter(recentSuggestAdapter);

        expertRecyclerView.setHasFixedSize(true);
        // Section lists scroll horizontally, and the LinearSnapHelper settles each fling on a
        // single item.
        LinearLayoutManager expertLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        expertRecyclerView.setLayoutManager(expertLayoutManager);
        expertAdapter = new ExpertAdapter(context, searchHelper.getExpertSearchResult(), true, expertClickListener);
        expertRecyclerView.setAdapter(expertAdapter);
        androidx.recyclerview.widget.LinearSnapHelper expertSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        expertSnapHelper.attachToRecyclerView(expertRecyclerView);

        // No material list is built for "dealerRetailer", which leaves materialAdapter null.
        if (!profession.equals("dealerRetailer")) {
            materialRecyclerView.setHasFixedSize(true);
            LinearLayoutManager materialLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            materialRecyclerView.setLayoutManager(materialLayoutManager);
            materialAdapter = new MaterialAdapter(context, searchHelper.getMaterialSearchResult(), true, materialClickListener);
            materialRecyclerView.setAdapter(materialAdapter);
            androidx.recyclerview.widget.LinearSnapHelper materialSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
            materialSnapHelper.attachToRecyclerView(materialRecyclerView);
        }

        designRecyclerView.setHasFixedSize(true);
        LinearLayoutManager designLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        designRecyclerView.setLayoutManager(designLayoutManager);
        designAdapter = new DesignAdapter(context, searchHelper.getDesignSearchResult(), true, designClickListener);
        designRecyclerView.setAdapter(designAdapter);
        androidx.recyclerview.widget.LinearSnapHelper designSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        designSnapHelper.attachToRecyclerView(designRecyclerView);

        articleRecyclerView.setHasFixedSize(true);
        LinearLayoutManager articleLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        articleRecyclerView.setLayoutManager(articleLayoutManager);
        articlesAdapter = new ArticlesAdapter(context, searchHelper.getArticleSearchResult(), true, articleClickListener);
        articleRecyclerView.setAdapter(articlesAdapter);
        androidx.recyclerview.widget.LinearSnapHelper articlesSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        articlesSnapHelper.attachToRecyclerView(articleRecyclerView);

        videoRecyclerView.setHasFixedSize(true);
        LinearLayoutManager videoLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        videoRecyclerView.setLayoutManager(videoLayoutManager);
        videosAdapter = new VideosAdapter(context, searchHelper.getVideoSearchResult(), true, videoClickListener);
        videoRecyclerView.setAdapter(videosAdapter);
        androidx.recyclerview.widget.LinearSnapHelper videoSnapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        videoSnapHelper.attachToRecyclerView(videoRecyclerView);
    }

    /**
     * Appends quoted type names to the given list and returns that same list; nothing already in
     * it is removed. All five checked and none checked both add all five in the order expert,
     * material, designLibrary, article, video. Otherwise only the checked ones are added in that
     * order: design and video give designLibrary and then video, each wrapped in double quotes.
     */
    public final List<String> buildTypeFilters(List<String> typeFilters) {
        if (expertToggle.isChecked() || materialToggle.isChecked() || designToggle.isChecked() || articlesToggle.isChecked() || videoToggle.isChecked()) {
            if (expertToggle.isChecked() && materialToggle.isChecked() && designToggle.isChecked() && articlesToggle.isChecked() && videoToggle.isChecked()) {
                typeFilters.add("\"expert\"");
                typeFilters.add("\"material\"");
                typeFilters.add("\"designLibrary\"");
                typeFilters.add("\"article\"");
                typeFilters.add("\"video\"");
            } else {

                // Index i follows the toggle order in this array, which fixes the order of the
                // output.
                Boolean[] conditions = new Boolean[]{expertToggle.isChecked(), materialToggle.isChecked(), designToggle.isChecked(), articlesToggle.isChecked(), videoToggle.isChecked()};
                for (int i = 0; i < conditions.length; i++) {
                    if (conditions[i]) {
                        if (i == 0) {
                            typeFilters.add("\"expert\"");
                        } else if (i == 1) {
                            typeFilters.add("\"material\"");
                        } else if (i == 2) {
                            typeFilters.add("\"designLibrary\"");
                        } else if (i == 3) {
                            typeFilters.add("\"article\"");
                        } else if (i == 4) {
                            typeFilters.add("\"video\"");
                        }
                    }
                }
            }
        } else {
            typeFilters.add("\"expert\"");
            typeFilters.add("\"material\"");
            typeFilters.add("\"designLibrary\"");
            typeFilters.add("\"article\"");
            typeFilters.add("\"video\"");
        }
        return typeFilters;
    }

    /**
     * Requests recent searches filtered to the sections the toggles select, with a new filter list
     * on each call; the reply goes to recentSuggestDataListener, which refreshes the list.
     */
    public final void fetchRecentSearches() {
        ArrayList<String> typeFilters = new ArrayList<>();
        buildTypeFilters(typeFilters);
        searchHelper.fetchSearchHistory(Constants.DEFAULT_LIMIT_LONG, Constants.DEFAULT_OFFSET, typeFilters,recentSuggestDataListener, true);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // All five toggle ids trigger the same delayed pass whether the toggle was checked or
        // unchecked; other ids are ignored. It also runs when setUserVisibleHint unchecks a
        // checked toggle in code, since setChecked notifies this listener when the state changes.
        switch (buttonView.getId()) {
            case R.id.expert:
                scheduleDelayedSearch();
                break;
            case R.id.material:
                scheduleDelayedSearch();
                break;
            case R.id.design:
                scheduleDelayedSearch();
                break;
            case R.id.articles:
                scheduleDelayedSearch();
                break;
            case R.id.video:
                scheduleDelayedSearch();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the five see-more labels: experts, materials and articles open their search
        // screens with the current query text, designs open the house plans list with the current
        // design results, and videos go through openVideoList. The design case builds the same
        // intent as openHousePlansList.
        switch (v.getId()) {
            case R.id.see_more_expert:
                startActivity(new Intent(context, SearchExpertActivity.class)
                        .putExtra("QUERY_TERM", searchView
                                .getQuery()
                                .toString()));
                break;
            case R.id.see_more_material:
                startActivity(new Intent(context, SearchMaterialActivity.class)
                        .putExtra("QUERY_TERM", searchView
                                .getQuery()
                                .toString()));
                break;
            case R.id.see_more_design:
                startActivity(new Intent(getActivity(), ViewAllHousePlansActivityNew.class)
                        .putParcelableArrayListExtra("houseList", (ArrayList<? extends Parcelable>) searchHelper.getDesignSearchResult()));
                break;
            case R.id.see_more_article:
                startActivity(new Intent(context, SearchArticlesActivity.class)
                        .putExtra("QUERY_TERM", searchView
                                .getQuery()
                                .toString()));
                break;
            case R.id.see_more_video:
                searchView.getQuery().toString();
                openVideoList();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The onCreate trace is started and entered here and closed by exitMethod at the end of
        // the method; both branches of the try make the same enterMethod call.
        TraceMachine.startTracing("ContentSearchMainFragment");
        try {
            TraceMachine.enterMethod(null, "ContentSearchMainFragment#onCreate", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ContentSearchMainFragment#onCreate", null);
        }
        super.onCreate(savedInstanceState);
        // context and searchHelper must be set before onCreateView uses them, which the fragment
        // lifecycle guarantees by calling onCreate first.
        context      = getActivity();
        searchHelper = SearchHelper.getInstance(context);
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            TraceMachine.enterMethod(null, "ContentSearchMainFragment#onCreateView", null);
        } catch (NoSuchFieldError e) {
            TraceMachine.enterMethod(null, "ContentSearchMainFragment#onCreateView", null);
        }
        // Any exception during setup is swallowed. If inflation had already set rootView, that
        // view is still returned, and because rootView is no longer null, later calls skip setup.
        try {
            // Setup runs only on the first call; later calls return the cached view as it is.
            if (rootView == null) {
                rootView   = inflater.inflate(R.layout.fragment_search, container, false);
                // Setup order matters: profession is read first because setupRecyclerViews and
                // setupListeners test it, bindViews fills the view fields the next steps use, and
                // fetchRecentSearches comes last so its listener finds the recent adapter already
                // built.
                profession = SharedPreferencesHelper.getInstance(context).preferences.getString("profession", null);
                bindViews();
                setupRecyclerViews();
                setupListeners();
                fetchRecentSearches();
            }
        } catch (Exception ignored) {
        }
        // exitMethod is reached on every path because the try above catches all exceptions.
        View view = rootView;
        TraceMachine.exitMethod();
        return view;
    }

    /**
     * Runs on every visibility hint, true or false. Once the view exists, the screen is reset to
     * its starting state and recent searches are fetched again.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView != null) {
            textSearch.setText(getResources().getString(R.string.recent_searches_c));
            // Clearing a non-empty query also reaches onQueryTextChange with empty text, which
            // cancels pending handler work and fetches recent searches; the toggle changes below
            // come after it, so a delayed pass they schedule stays queued.
            searchView.setQuery("", false);
            searchView.clearFocus();
            expertToggle.setChecked(false);
            materialToggle.setChecked(false);
            designToggle.setChecked(false);
            articlesToggle.setChecked(false);
            videoToggle.setChecked(false);
            recentSuggestLayout.setVisibility(View.VISIBLE);
            scrollViewVertical.setVisibility(View.INVISIBLE);
            scrollViewHorizontal.fullScroll(View.FOCUS_UP);
            // Fetched after the toggles are reset, so the filter list holds all five types.
            fetchRecentSearches();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        // Traces are entered with a null parent, so the injected trace is not kept
    }
}
