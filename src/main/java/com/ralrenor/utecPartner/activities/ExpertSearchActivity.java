/*
 * Drives a search screen for finding architects, engineers and contractors: typing shows recent or
 * suggested searches, and submitting runs one search per selected category, with each category's
 * results filling its own horizontal list. The category filter is either three toggles, shown when
 * the stored profession is "dealerRetailer", or two tabs whose labels and tags are set from the
 * profession. Searches go through the shared ExpertSearchHelper, whose result lists feed the
 * adapters. Each category's DataFetchListener refreshes its list, reveals its section when results
 * arrive, and counts down pendingCount when its list is empty, so a no-result toast appears only
 * when every requested category came back empty. A single Handler debounces suggestion and
 * filter-change work. Tapping a result or a see-more link starts the profile or full-list
 * activity.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utecPartner.adapters.ExpertAdapter;
import com.ralrenor.utecPartner.adapters.RecentSuggestSearchAdapter;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertSearchHelper;
import com.ralrenor.utecPartner.helpers.uiHelpers.ExpertSearchHistoryCallback;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryCategory;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QuerySearch;
import com.ralrenor.utecPartner.values.ClickAction;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the three see-more text views and as the checked-change
 * listener for all five toggles; both are registered in initViews.
 */
public class ExpertSearchActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    public static final String TAG = ExpertSearchActivity.class.getSimpleName();
    /**
     * Application context set in onCreate and used for the adapters, layout managers, network
     * checks and the no-result toast; it stays null until onCreate runs.
     */
    public Context context;
    public SharedPreferencesHelper preferencesHelper;
    public SearchView searchView;
    public RecentSuggestSearchAdapter recentSuggestAdapter;
    public ScrollView scrollView;
    /**
     * initialRecyclerView shows recent or suggested searches in a vertical list; the other three
     * show one category each and are laid out horizontally in initViews.
     */
    public RecyclerView architectRecyclerView, engineerRecyclerView, contractorRecyclerView, initialRecyclerView;
    public ExpertAdapter architectAdapter, engineerAdapter, contractorAdapter;
    /**
     * Obtained through getOrCreate, so it is a shared instance. It owns the history list and the
     * three category result lists that the adapters are built on.
     */
    public ExpertSearchHelper expertSearchHelper;
    // Tags of the two-tab toggles: "1" architects, "2" engineers, "3" contractors
    public ToggleButton architectToggle, engineerToggle, contractorToggle, expertTab1, expertTab2;
    public TextView searchLabel, architectHeading, engineerHeading, contractorHeading, seeMoreArchitect, seeMoreEngineer, seeMoreContractor;
    /**
     * Created with the no-argument constructor while the activity is constructed, so it posts to
     * the main thread's looper. Both debounces post to this one handler, and each clears all of
     * its pending work before posting, so a suggestion search and a filter search never wait at
     * the same time.
     */
    public final Handler handler = new Handler();

    /**
     * The three wrappers are hidden at the start of every submitted search and shown only by a
     * fetch listener that finds results, so a category with no hits stays hidden.
     */
    public RelativeLayout recentSuggestLayout, architectWrapper, engineerWrapper, contractorWrapper;
    /**
     * Every filter method branches on whether threeTabsLayout is VISIBLE; initViews sets that once
     * from the user's profession, and twoTabsLayout is always given the opposite state.
     */
    public LinearLayout threeTabsLayout, twoTabsLayout;
    // number of category searches still awaiting a result
    public int pendingCount = 0;
    /**
     * Handles taps in the recent or suggested searches list; initViews passes it to
     * RecentSuggestSearchAdapter.
     */
    public final RecyclerViewClickListener recentSuggestClickListener = new ExpertSearchHistoryClickListener(this);
    /**
     * Passed to the architect ExpertAdapter. Position is used as an index into the helper's
     * architect result list, so it must match that list's current order.
     */
    public final RecyclerViewClickListener architectClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            // Action SEE_MORE_CLICKED comes from the adapter's see-more item and opens the full
            // list for the current query. Any other action opens the profile at that position.
            if (clickAction == ClickAction.SEE_MORE_CLICKED) {
                openSeeMore(QueryCategory.architect, searchView.getQuery().toString());
                return;
            }
            openPartnerProfile(ExpertSearchActivity.this, QueryCategory.architect, position);
        }
    };

    /**
     * Same as the architect listener, for the engineer list and its results.
     */
    public final RecyclerViewClickListener engineerClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {
            if (clickAction == ClickAction.SEE_MORE_CLICKED) {
                openSeeMore(QueryCategory.engineer, searchView.getQuery().toString());
                return;
            }
            openPartnerProfile(ExpertSearchActivity.this, QueryCategory.engineer, position);
        }
    };

    /**
     * Same as the architect listener, for the contractor list and its results.
     */
    public final RecyclerViewClickListener contractorClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int position, int clickAction) {

            if (clickAction == ClickAction.SEE_MORE_CLICKED) {
                openSeeMore(QueryCategory.contractor, searchView.getQuery().toString());
                return;
            }

            openPartnerProfile(ExpertSearchActivity.this, QueryCategory.contractor, position);
        }
    };

    /**
     * Switches between the two panels. Submitting shows the results ScrollView and hides the
     * recent or suggested panel; any text change does the reverse. Both callbacks return false, so
     * SearchView still performs its default handling.
     */
    public final SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String query) {
            // Panels swap before the empty check, so even a blank submit hides the recent or
            // suggested list and shows the results area.
            recentSuggestLayout.setVisibility(View.INVISIBLE);
            scrollView.setVisibility(View.VISIBLE);

            // Initiator 0 sets section visibility from the current toggles and never starts a
            // search itself; searchExperts below then runs the real searches. When no toggle is
            // checked, this call also clears all shown results.
            applySelectionFilter(0);

            // Trims before checking, so a query of only spaces counts as empty. It returns without
            // clearing focus and without searching, which leaves the keyboard up.
            query = query.trim();
            if (TextUtils.isEmpty(query)) {
                return false;
            } else {
                searchView.clearFocus();
            }
            searchExperts(query);
            return false;
        }

        @Override
        public boolean onQueryTextChange(String query) {
            // Runs on every keystroke, including the change to empty when the query is cleared, so
            // the results area is hidden while the user edits.
            scrollView.setVisibility(View.INVISIBLE);
            recentSuggestLayout.setVisibility(View.VISIBLE);
            // An empty query reloads recent searches at once. A non-empty one goes through the 500
            // ms debounce, so typing "arch" quickly posts four runnables but only the last one
            // runs.
            if (TextUtils.isEmpty(query)) {
                searchLabel.setText(getResources().getString(R.string.recent_searches));
                loadRecentSearches();
            } else {
                searchLabel.setText(getResources().getString(R.string.ex_suggested_searches));
                suggestExperts(query);
            }
            return false;
        }
    };

    /**
     * Starts a fresh search for the submitted query. It empties the result lists, hides every
     * section, resets pendingCount, and then starts one request per selected category.
     * pendingCount is set to the number of requests started, so the fetch listeners can tell when
     * the last empty result has arrived.
     */
    private void searchExperts(String query) {
        expertSearchHelper.getArchitectSearchResult().clear();
        architectAdapter.notifyDataSetChanged();
        expertSearchHelper.getContractorSearchResult().clear();
        engineerAdapter.notifyDataSetChanged();
        expertSearchHelper.getEngineerSearchResult().clear();
        contractorAdapter.notifyDataSetChanged();
        // Sections stay GONE until their fetch listener sees results, so sections from an earlier
        // query do not stay visible while new requests are in flight.
        architectWrapper.setVisibility(View.GONE);
        engineerWrapper.setVisibility(View.GONE);
        contractorWrapper.setVisibility(View.GONE);
        // Zeroed before counting, because applySelectionFilter, called just before from
        // onQueryTextSubmit, may have raised it through the show methods.
        pendingCount = 0;

        // In the three-toggle mode, all checked and none checked are treated the same: all three
        // categories are searched with a count of 3.
        if (threeTabsLayout.getVisibility() == View.VISIBLE) { // for dealer/retailer
            if (architectToggle.isChecked() && engineerToggle.isChecked() && contractorToggle.isChecked()) {
                pendingCount = 3;
                searchArchitects(query);
                searchEngineers(query);
                searchContractors(query);
            } else if (!architectToggle.isChecked() && !engineerToggle.isChecked() && !contractorToggle.isChecked()) {
                pendingCount = 3;
                searchArchitects(query);
                searchEngineers(query);
                searchContractors(query);
            } else {
                // Mixed selection counts only the categories it searches. For example, architect
                // and contractor checked and engineer not gives pendingCount 2, with two requests.
                if (architectToggle.isChecked()) {
                    pendingCount++;
                    searchArchitects(query);
                }
                if (engineerToggle.isChecked()) {
                    pendingCount++;
                    searchEngineers(query);
                }
                if (contractorToggle.isChecked()) {
                    pendingCount++;
                    searchContractors(query);
                }
            }
        } else {
            // In the two-tab mode, the tag pair decides which two categories the tabs stand for;
            // initViews sets it to "1"/"2", "2"/"3" or "1"/"3". Both or neither checked searches
            // both categories, and a single checked tab searches only its own. A tag pair matching
            // none of the three branches starts no search and leaves pendingCount at 0.
            if (expertTab1.getTag().equals("1") && expertTab2.getTag().equals("2")) {
                if (expertTab1.isChecked() && expertTab2.isChecked()) {
                    pendingCount = 2;
                    searchArchitects(query);
                    searchEngineers(query);
                } else if (!expertTab1.isChecked() && !expertTab2.isChecked()) {
                    pendingCount = 2;
                    searchArchitects(query);
                    searchEngineers(query);
                } else {
                    if (expertTab1.isChecked()) {
                        pendingCount++;
                        searchArchitects(query);
                    }
                    if (expertTab2.isChecked()) {
                        pendingCount++;
                        searchEngineers(query);
                    }
                }
            } else if (expertTab1.getTag().equals("2") && expertTab2.getTag().equals("3")) {
                if (expertTab1.isChecked() && expertTab2.isChecked()) {
                    pendingCount = 2;
                    searchEngineers(query);
                    searchContractors(query);
                } else if (!expertTab1.isChecked() && !expertTab2.isChecked()) {
                    pendingCount = 2;
                    searchEngineers(query);
                    searchContractors(query);
                } else {
                    if (expertTab1.isChecked()) {
                        pendingCount++;
                        searchEngineers(query);
                    }
                    if (expertTab2.isChecked()) {
                        pendingCount++;
                        searchContractors(query);
                    }
                }
            } else if (expertTab1.getTag().equals("1") && expertTab2.getTag().equals("3")) {
                if (expertTab1.isChecked() && expertTab2.isChecked()) {
                    pendingCount = 2;
                    searchArchitects(query);
                    searchContractors(query);
                } else if (!expertTab1.isChecked() && !expertTab2.isChecked()) {
                    pendingCount = 2;
                    searchArchitects(query);
                    searchContractors(query);
                } else {
                    if (expertTab1.isChecked()) {
                        pendingCount++;
                        searchArchitects(query);
                    }
                    if (expertTab2.isChecked()) {
                        pendingCount++;
                        searchContractors(query);
                    }
                }
            }
        }
    }

    /**
     * Ignores both arguments and only redraws the recent or suggested list from the helper's
     * history list. It is also called with FALSE and REST_ERROR when the history request throws.
     */
    public final DataFetchListener recentFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (recentSuggestAdapter != null) {
                recentSuggestAdapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * Called when an architect request finishes. Its arguments are not read; the outcome is judged
     * only by whether the helper's architect list is empty. An empty list counts down
     * pendingCount, and a non-empty list shows the architect section.
     */
    public final DataFetchListener architectFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (architectAdapter != null) {
                architectAdapter.notifyDataSetChanged();
            }

            if (expertSearchHelper.getArchitectSearchResult().isEmpty()) {
                showNoResultIfDone(ExpertSearchActivity.this);
            } else {
                architectWrapper.setVisibility(View.VISIBLE);
            }

            // The see-more link appears only above 10 items. With 10 results it stays hidden, and
            // with 11 it shows. The count comes from the adapter, not from the raw list.
            if (architectAdapter != null && architectAdapter.getItemCount() <= 10) {
                seeMoreArchitect.setVisibility(View.GONE);
            } else {
                seeMoreArchitect.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Engineer counterpart of architectFetchListener: it refreshes, then either counts down toward
     * the no-result toast or shows the engineer section, and sets the see-more link by the same
     * 10-item rule.
     */
    public final DataFetchListener engineerFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (engineerAdapter != null) {
                engineerAdapter.notifyDataSetChanged();
            }

            if (expertSearchHelper.getEngineerSearchResult().isEmpty()) {
                showNoResultIfDone(ExpertSearchActivity.this);
            } else {
                engineerWrapper.setVisibility(View.VISIBLE);
            }

            if (engineerAdapter != null && engineerAdapter.getItemCount() <= 10) {
                seeMoreEngineer.setVisibility(View.GONE);
            } else {
                seeMoreEngineer.setVisibility(View.VISIBLE);
            }
        }

    };

    /**
     * Contractor counterpart of architectFetchListener, with the same empty-list countdown and the
     * same 10-item see-more rule.
     */
    public final DataFetchListener contractorFetchListener = new DataFetchListener() {
        @Override
        public void onDataFetched(Boolean dataFetch, ErrorTypes errorType) {
            if (contractorAdapter != null) {
                contractorAdapter.notifyDataSetChanged();
            }

            if (expertSearchHelper.getContractorSearchResult().isEmpty()) {
                showNoResultIfDone(ExpertSearchActivity.this);
            } else {
                contractorWrapper.setVisibility(View.VISIBLE);
            }

            if (contractorAdapter != null && contractorAdapter.getItemCount() <= 10) {
                seeMoreContractor.setVisibility(View.GONE);
            } else {
                seeMoreContractor.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Static and given the activity, so the anonymous listeners can share it. Only empty
     * categories count down, so the toast appears only if every started search came back empty.
     * For example, with pendingCount 2 and both empty, it goes 2→1→0 and the toast shows; if one
     * category has results, the count stops at 1 and no toast appears.
     */
    public static void showNoResultIfDone(ExpertSearchActivity activity) {
        activity.pendingCount--;
        // The toast also needs the network to be reported as available, so an offline failure that
        // leaves the lists empty does not show "no result".
        if (activity.pendingCount == 0 && NetworkHelper.getOrCreateInstance(activity).isNetworkAvailable(true)) {
            AndroidDesignHelper.showStatusToast(activity.context, activity.getResources().getString(R.string.sr_no_result_found), 3);
        }
    }

    /**
     * Puts CATEGORY, POSITION and the selected expert into the intent. The expert is the element
     * at position in the matching helper list, cast to Serializable. List.get throws if position
     * is outside that list, so it has to be read before the list is cleared or refilled.
     */
    public static void openPartnerProfile(ExpertSearchActivity activity, QueryCategory category, int position) {
        Intent profileIntent = new Intent(activity.context, ViewPartnerProfileActivity.class);
        profileIntent.putExtra("CATEGORY", category);
        profileIntent.putExtra("POSITION", position);
        // The switch has no default, so a category other than these three starts the profile
        // activity without an EXPERT extra.
        switch (category) {
            case architect:
                profileIntent.putExtra("EXPERT", (Serializable) activity.expertSearchHelper.getArchitectSearchResult().get(position));
                break;
            case engineer:
                profileIntent.putExtra("EXPERT", (Serializable) activity.expertSearchHelper.getEngineerSearchResult().get(position));
                break;
            case contractor:
                profileIntent.putExtra("EXPERT", (Serializable) activity.expertSearchHelper.getContractorSearchResult().get(position));
                break;
        }
        activity.startActivity(profileIntent);
    }

    /**
     * Debounces suggestions. Clearing all callbacks (null token) cancels both an earlier
     * suggestion and any pending filter search from scheduleSuggestSearch; SearchQueryRunnable3
     * then runs 500 ms after the last keystroke.
     */
    private void suggestExperts(String query) {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new SearchQueryRunnable3(this, query), 500L);
    }

    /**
     * Besides showing the contractor heading and list, this raises pendingCount by one.
     * applySelectionFilter relies on that to count the visible sections after resetting it to 0.
     */
    public final void showContractorResults() {
        pendingCount++;
        contractorHeading.setVisibility(View.VISIBLE);
        if (contractorAdapter.getItemCount() > 10) {
            seeMoreContractor.setVisibility(View.VISIBLE);
        } else {
            seeMoreContractor.setVisibility(View.GONE);
        }
        if (contractorRecyclerView != null) {
            contractorRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the shared contractor list before notifying, so the hidden list also drops its rows
     * and a later see-more check on the adapter count starts from zero.
     */
    public final void hideContractorResults() {
        expertSearchHelper.getContractorSearchResult().clear();
        contractorAdapter.notifyDataSetChanged();
        contractorHeading.setVisibility(View.GONE);
        seeMoreContractor.setVisibility(View.GONE);
        if (contractorRecyclerView != null) {
            contractorRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears and redraws first so old rows vanish while the request is pending. The helper then
     * fills its contractor list and calls contractorFetchListener when done. The request itself
     * does not touch pendingCount.
     */
    public final void searchContractors(String query) {
        expertSearchHelper.getContractorSearchResult().clear();
        contractorAdapter.notifyDataSetChanged();
        expertSearchHelper.searchExperts(QuerySearch.contractor, query, contractorFetchListener, true);
    }

    /**
     * Engineer version of showContractorResults, including the pendingCount increment.
     */
    public final void showEngineerResults() {
        pendingCount++;
        engineerHeading.setVisibility(View.VISIBLE);
        if (engineerAdapter.getItemCount() > 10) {
            seeMoreEngineer.setVisibility(View.VISIBLE);
        } else {
            seeMoreEngineer.setVisibility(View.GONE);
        }
        if (engineerRecyclerView != null) {
            engineerRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Engineer version of hideContractorResults.
     */
    public final void hideEngineerResults() {
        expertSearchHelper.getEngineerSearchResult().clear();
        engineerAdapter.notifyDataSetChanged();
        engineerHeading.setVisibility(View.GONE);
        seeMoreEngineer.setVisibility(View.GONE);
        if (engineerRecyclerView != null) {
            engineerRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Engineer version of searchContractors, answered through engineerFetchListener.
     */
    public final void searchEngineers(String query) {
        expertSearchHelper.getEngineerSearchResult().clear();
        engineerAdapter.notifyDataSetChanged();
        expertSearchHelper.searchExperts(QuerySearch.engineer, query, engineerFetchListener, true);
    }

    /**
     * Architect version of showContractorResults, including the pendingCount increment.
     */
    public final void showArchitectResults() {
        pendingCount++;
        architectHeading.setVisibility(View.VISIBLE);
        if (architectAdapter.getItemCount() > 10) {
            seeMoreArchitect.setVisibility(View.VISIBLE);
        } else {
            seeMoreArchitect.setVisibility(View.GONE);
        }
        if (architectRecyclerView != null) {
            architectRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Architect version of hideContractorResults.
     */
    public final void hideArchitectResults() {
        expertSearchHelper.getArchitectSearchResult().clear();
        architectAdapter.notifyDataSetChanged();
        architectHeading.setVisibility(View.GONE);
        seeMoreArchitect.setVisibility(View.GONE);
        if (architectRecyclerView != null) {
            architectRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Architect version of searchContractors, answered through architectFetchListener.
     */
    public final void searchArchitects(String query) {
        expertSearchHelper.getArchitectSearchResult().clear();
        architectAdapter.notifyDataSetChanged();
        expertSearchHelper.searchExperts(QuerySearch.architect, query, architectFetchListener, true);
    }

    /**
     * Opens SearchExpertActivity for one category. It passes CATEGORY as a plain string, unlike
     * openPartnerProfile, which passes the enum, and passes the query as QUERY_TERM.
     */
    public final void openSeeMore(QueryCategory category, String query) {
        Intent seeMoreIntent = new Intent(this, SearchExpertActivity.class);
        if (category == QueryCategory.architect) {
            seeMoreIntent.putExtra("CATEGORY", "architect");
        } else if (category == QueryCategory.engineer) {
            seeMoreIntent.putExtra("CATEGORY", "engineer");
        } else {
            seeMoreIntent.putExtra("CATEGORY", "contractor");
        }
        seeMoreIntent.putExtra("QUERY_TERM", query);
        startActivity(seeMoreIntent);
    }

    /**
     * Called on every toggle change. It waits 250 ms so rapid toggling runs one
     * ExpertSearchRunnable, and it cancels any pending suggestion search posted by suggestExperts.
     */
    public final void scheduleSuggestSearch() {
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new ExpertSearchRunnable(this), 250L);
    }

    /**
     * Requests the user's search history for the categories currently selected. The
     * ExpertSearchHistoryCallback stores the result through the helper and then calls
     * recentFetchListener.
     */
    public final void loadRecentSearches() {

        List<String> type = new ArrayList<>();
        ExpertSearchHelper helper = expertSearchHelper;
        Long limit = Constants.DEFAULT_LIMIT_LONG;
        Long offset = Constants.DEFAULT_OFFSET;
        // Fills type in place from the current toggle or tab states, for example ["\"engineer\""]
        // when only the engineer toggle is checked. The returned list is the same object, so
        // ignoring the return value is fine.
        buildExpertTypes(type);
        // Offline, no request is made and the recentFetchListener is not called, so the recent list
        // keeps what it already shows. On RestError the recentFetchListener gets FALSE and
        // REST_ERROR, and it only refreshes the adapter.
        if (NetworkHelper.getOrCreateInstance(helper.context).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.create(helper.context)
                        .getSearchHistory(limit, offset, type, new ExpertSearchHistoryCallback(helper, recentFetchListener, true));
            } catch (RestError restError) {
                if (recentFetchListener != null) {
                    recentFetchListener.onDataFetched(Boolean.FALSE, ErrorTypes.REST_ERROR);
                }
            }
        }
    }

    /**
     * Syncs section visibility with the filter. It resets pendingCount, shows each selected
     * category and hides and clears each unselected one. When nothing is selected, it shows every
     * category's section instead of hiding them all. Initiator 0 (from onQueryTextSubmit) never
     * searches; only initiator 1 with a non-empty query starts requests here.
     */
    public final void applySelectionFilter(int initiator) {
        pendingCount = 0;

        if (threeTabsLayout.getVisibility() == View.VISIBLE) { // for dealer/retailer

            // Show calls come before hide calls. Each show raises pendingCount by one, so
            // checking, say, two toggles leaves pendingCount at 2.
            if (architectToggle.isChecked()) {
                showArchitectResults();
            }
            if (engineerToggle.isChecked()) {
                showEngineerResults();
            }
            if (contractorToggle.isChecked()) {
                showContractorResults();
            }

            if (!architectToggle.isChecked()) {
                hideArchitectResults();
            }
            if (!engineerToggle.isChecked()) {
                hideEngineerResults();
            }
            if (!contractorToggle.isChecked()) {
                hideContractorResults();
            }

            // None checked means "all categories". With initiator 1 and a query, all three
            // searches start and pendingCount becomes 3. Because every toggle is unchecked, no
            // show call ran before this, so the count was still 0.
            if (!architectToggle.isChecked() && !engineerToggle.isChecked() && !contractorToggle.isChecked()) {
                if (!TextUtils.isEmpty(searchView.getQuery().toString()) && initiator == 1) {
                    searchArchitects(searchView.getQuery().toString());
                    searchEngineers(searchView.getQuery().toString());
                    searchContractors(searchView.getQuery().toString());
                    pendingCount = 3;
                }

                // Runs whether or not searches were just started, so the lists are emptied right
                // after the requests go out. Whatever the requests return later lands in these
                // same helper lists.
                expertSearchHelper.getArchitectSearchResult().clear();
                architectAdapter.notifyDataSetChanged();
                expertSearchHelper.getEngineerSearchResult().clear();
                engineerAdapter.notifyDataSetChanged();
                expertSearchHelper.getContractorSearchResult().clear();
                contractorAdapter.notifyDataSetChanged();

                // Each section is made visible again with its see-more link set by the usual
                // over-10 rule. Since the lists were just cleared, the links normally end up
                // hidden here.
                architectHeading.setVisibility(View.VISIBLE);
                if (architectAdapter.getItemCount() > 10) {
                    seeMoreArchitect.setVisibility(View.VISIBLE);
                } else {
                    seeMoreArchitect.setVisibility(View.GONE);
                }
                if (architectRecyclerView != null) {
                    architectRecyclerView.setVisibility(View.VISIBLE);
                }

                engineerHeading.setVisibility(View.VISIBLE);
                if (engineerAdapter.getItemCount() > 10) {
                    seeMoreEngineer.setVisibility(View.VISIBLE);
                } else {
                    seeMoreEngineer.setVisibility(View.GONE);
                }
                if (engineerRecyclerView != null) {
                    engineerRecyclerView.setVisibility(View.VISIBLE);
                }

                contractorHeading.setVisibility(View.VISIBLE);
                if (contractorAdapter.getItemCount() > 10) {
                    seeMoreContractor.setVisibility(View.VISIBLE);
                } else {
                    seeMoreContractor.setVisibility(View.GONE);
                }
                if (contractorRecyclerView != null) {
                    contractorRecyclerView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Maps tabs to categories by tag: tab 1 carries "1" or "2", and tab 2 carries "2" or
            // "3". Engineers ("2") can sit on either tab, so their show and hide checks look at
            // both.
            if (expertTab1.isChecked() && expertTab1.getTag().equals("1")) {
                showArchitectResults();
            }
            if ((expertTab1.isChecked() && expertTab1.getTag().equals("2")) ||
                    (expertTab2.isChecked() && expertTab2.getTag().equals("2"))) {
                showEngineerResults();
            }
            if (expertTab2.isChecked() && expertTab2.getTag().equals("3")) {
                showContractorResults();
            }

            // Hide checks mirror the show checks. Each category whose tab is unchecked is cleared
            // and hidden, while categories without a tab are left as they are.
            if (!expertTab1.isChecked() && expertTab1.getTag().equals("1")) {
                hideArchitectResults();
            }
            if ((!expertTab1.isChecked() && expertTab1.getTag().equals("2")) ||
                    (!expertTab2.isChecked() && expertTab2.getTag().equals("2"))) {
                hideEngineerResults();
            }
            if (!expertTab2.isChecked() && expertTab2.getTag().equals("3")) {
                hideContractorResults();
            }

            // Both tabs unchecked means both of the tabs' categories are wanted. Each tag pair
            // below repeats the three-toggle pattern for its two categories, with pendingCount 2
            // when searches start.
            if (!expertTab1.isChecked() && !expertTab2.isChecked()) {

                // Pair "1"/"2": architects and engineers.
                if (expertTab1.getTag().equals("1") && expertTab2.getTag().equals("2")) {

                    if (!TextUtils.isEmpty(searchView.getQuery().toString()) && initiator == 1) {
                        searchArchitects(searchView.getQuery().toString());
                        searchEngineers(searchView.getQuery().toString());
                        pendingCount = 2;
                    }

                    expertSearchHelper.getArchitectSearchResult().clear();
                    architectAdapter.notifyDataSetChanged();
                    expertSearchHelper.getEngineerSearchResult().clear();
                    engineerAdapter.notifyDataSetChanged();

                    architectHeading.setVisibility(View.VISIBLE);
                    if (architectAdapter.getItemCount() > 10) {
                        seeMoreArchitect.setVisibility(View.VISIBLE);
                    } else {
                        seeMoreArchitect.setVisibility(View.GONE);
                    }
                    if (architectRecyclerView != null) {
                        architectRecyclerView.setVisibility(View.VISIBLE);
                    }

                    engineerHeading.setVisibility(View.VISIBLE);
                    if (engineerAdapter.getItemCount() > 10) {
                        seeMoreEngineer.setVisibility(View.VISIBLE);
                    } else {
                        seeMoreEngineer.setVisibility(View.GONE);
                    }
                    if (engineerRecyclerView != null) {
                        engineerRecyclerView.setVisibility(View.VISIBLE);
                    }
                } else if (expertTab1.getTag().equals("2") && expertTab2.getTag().equals("3")) {

                    if (!TextUtils.isEmpty(searchView.getQuery().toString()) && initiator == 1) {
                        searchEngineers(searchView.getQuery().toString());
                        searchContractors(searchView.getQuery().toString());
                        pendingCount = 2;
                    }

                    expertSearchHelper.getEngineerSearchResult().clear();
                    engineerAdapter.notifyDataSetChanged();
                    expertSearchHelper.getContractorSearchResult().clear();
                    contractorAdapter.notifyDataSetChanged();

                    engineerHeading.setVisibility(View.VISIBLE);
                    if (engineerAdapter.getItemCount() > 10) {
                        seeMoreEngineer.setVisibility(View.VISIBLE);
                    } else {
                        seeMoreEngineer.setVisibility(View.GONE);
                    }
                    if (engineerRecyclerView != null) {
                        engineerRecyclerView.setVisibility(View.VISIBLE);
                    }

                    contractorHeading.setVisibility(View.VISIBLE);
                    if (contractorAdapter.getItemCount() > 10) {
                        seeMoreContractor.setVisibility(View.VISIBLE);
                    } else {
                        seeMoreContractor.setVisibility(View.GONE);
                    }
                    if (contractorRecyclerView != null) {
                        contractorRecyclerView.setVisibility(View.VISIBLE);
                    }
                } else if (expertTab1.getTag().equals("1") && expertTab2.getTag().equals("3")) {

                    if (!TextUtils.isEmpty(searchView.getQuery().toString()) && initiator == 1) {
                        searchArchitects(searchView.getQuery().toString());
                        searchContractors(searchView.getQuery().toString());
                        pendingCount = 2;
                    }

                    expertSearchHelper.getArchitectSearchResult().clear();
                    architectAdapter.notifyDataSetChanged();
                    expertSearchHelper.getContractorSearchResult().clear();
                    contractorAdapter.notifyDataSetChanged();

                    architectHeading.setVisibility(View.VISIBLE);
                    if (architectAdapter.getItemCount() > 10) {
                        seeMoreArchitect.setVisibility(View.VISIBLE);
                    } else {
                        seeMoreArchitect.setVisibility(View.GONE);
                    }
                    if (architectRecyclerView != null) {
                        architectRecyclerView.setVisibility(View.VISIBLE);
                    }

                    contractorHeading.setVisibility(View.VISIBLE);
                    if (contractorAdapter.getItemCount() > 10) {
                        seeMoreContractor.setVisibility(View.VISIBLE);
                    } else {
                        seeMoreContractor.setVisibility(View.GONE);
                    }
                    if (contractorRecyclerView != null) {
                        contractorRecyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Appends category names, each wrapped in literal double quotes, to the list the caller passes
     * in and returns that list. Order is always architect, engineer, contractor for whatever is
     * included. If no branch matches, the list is left unchanged.
     */
    public final List<String> buildExpertTypes(List<String> type) {

        if (threeTabsLayout.getVisibility() == View.VISIBLE) {
            // In the three-toggle mode, none checked and all checked give the same three entries.
            if (!architectToggle.isChecked() && !engineerToggle.isChecked() && !contractorToggle.isChecked()) {
                type.add("\"architect\"");
                type.add("\"engineer\"");
                type.add("\"contractor\"");
            } else if (architectToggle.isChecked() && engineerToggle.isChecked() && contractorToggle.isChecked()) {
                type.add("\"architect\"");
                type.add("\"engineer\"");
                type.add("\"contractor\"");
            } else {
                // For a mixed selection, only checked toggles are added, in index order. For
                // example, architect and contractor checked gives ["\"architect\"",
                // "\"contractor\""].
                Boolean[] checks = new Boolean[3];
                checks[0] = architectToggle.isChecked();
                checks[1] = engineerToggle.isChecked();
                checks[2] = contractorToggle.isChecked();
                for (int i = 0; i < 3; i++) {
                    if (checks[i]) {
                        if (i == 0) {
                            type.add("\"architect\"");
                        } else if (i == 1) {
                            type.add("\"engineer\"");
                        } else {
                            type.add("\"contractor\"");
                        }
                    }
                }
            }
        } else {
            // In the two-tab mode, both or neither checked adds both categories for the tag pair.
            // A tag pair matching none of these three leaves the list empty.
            if ((!expertTab1.isChecked() && !expertTab2.isChecked()) || (expertTab1.isChecked() && expertTab2.isChecked())) {
                if (expertTab1.getTag().equals("1") && expertTab2.getTag().equals("2")) {
                    type.add("\"architect\"");
                    type.add("\"engineer\"");
                } else if (expertTab1.getTag().equals("2") && expertTab2.getTag().equals("3")) {
                    type.add("\"engineer\"");
                    type.add("\"contractor\"");
                } else if (expertTab1.getTag().equals("1") && expertTab2.getTag().equals("3")) {
                    type.add("\"architect\"");
                    type.add("\"contractor\"");
                }
            } else {
                // Exactly one tab is checked here, and its tag picks the single entry. For
                // example, with tags "2"/"3" and only tab 2 checked, the list gets
                // ["\"contractor\""].
                Boolean[] checks = new Boolean[2];
                checks[0] = expertTab1.isChecked();
                checks[1] = expertTab2.isChecked();

                for (int i = 0; i < 2; i++) {
                    if (checks[i]) {
                        if (i == 0 && expertTab1.getTag().equals("1")) {
                            type.add("\"architect\"");
                        } else if (i == 0 && expertTab1.getTag().equals("2")) {
                            type.add("\"engineer\"");
                        } else if (i == 1 && expertTab2.getTag().equals("2")) {
                            type.add("\"engineer\"");
                        } else if (i == 1 && expertTab2.getTag().equals("3")) {
                            type.add("\"contractor\"");
                        }
                    }
                }
            }
        }
        return type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_search);
        // context and both helpers must be set before initViews, which uses them to build
        // adapters, read the profession and load history.
        context = getApplicationContext();
        preferencesHelper = SharedPreferencesHelper.getOrCreateInstance(context);
        expertSearchHelper = ExpertSearchHelper.getOrCreate(context);
        initViews();
    }

    /**
     * Looks up every view, builds the four lists and their adapters, and registers listeners. It
     * then configures the filter for the user's profession and resets the search state. It ends by
     * loading recent searches, which must come last because the history type list depends on the
     * layout mode and the toggle states set above.
     */
    private void initViews() {

        recentSuggestLayout = findViewById(R.id.recent_suggest);
        architectToggle = findViewById(R.id.architect_button);
        searchView = findViewById(R.id.search_view_global);
        engineerToggle = findViewById(R.id.engineer_button);
        contractorToggle = findViewById(R.id.contractor_button);
        searchLabel = findViewById(R.id.text_search);
        architectHeading = findViewById(R.id.architect_heading);
        engineerHeading = findViewById(R.id.engineer_heading);
        contractorHeading = findViewById(R.id.contractor_heading);
        seeMoreArchitect = findViewById(R.id.see_more_architect);
        seeMoreEngineer = findViewById(R.id.see_more_engineer);
        seeMoreContractor = findViewById(R.id.see_more_contractor);
        scrollView = findViewById(R.id.scroll_view_vertical);

        initialRecyclerView = findViewById(R.id.initial_recyclerview);
        architectRecyclerView = findViewById(R.id.architect_recyclerview);
        engineerRecyclerView = findViewById(R.id.engineer_recyclerview);
        contractorRecyclerView = findViewById(R.id.contractor_recyclerview);

        architectWrapper = findViewById(R.id.architect_wrapper);
        engineerWrapper = findViewById(R.id.engineer_wrapper);
        contractorWrapper = findViewById(R.id.contractor_wrapper);

        expertTab1 = findViewById(R.id.expert_tab_1);
        expertTab2 = findViewById(R.id.expert_tab_2);
        threeTabsLayout = findViewById(R.id.expert_selection_three_tabs);
        twoTabsLayout = findViewById(R.id.expert_selection_two_tabs);

        recentSuggestLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.INVISIBLE);
        searchLabel.setText(getResources().getString(R.string.recent_searches));

        initialRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        initialRecyclerView.setLayoutManager(layoutManager);
        // The recent adapter and the three expert adapters are built on the helper's lists. This
        // activity refreshes them only by changing those lists and calling notifyDataSetChanged,
        // never by giving an adapter new data.
        recentSuggestAdapter = new RecentSuggestSearchAdapter(context, expertSearchHelper.getSearchHistoryResult(), false, recentSuggestClickListener);
        initialRecyclerView.setAdapter(recentSuggestAdapter);

        architectRecyclerView.setHasFixedSize(true);
        // A new horizontal LinearLayoutManager is made for each list, because a layout manager can
        // be attached to only one RecyclerView.
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        architectRecyclerView.setLayoutManager(layoutManager);
        architectAdapter = new ExpertAdapter(context, expertSearchHelper.getArchitectSearchResult(), true, architectClickListener);
        // Passes the list and its adapter to AppHelpers.setExpertAdapterAndCreateHelper and
        // attaches the object it returns to the same list. Engineers and contractors are set up
        // the same way below.
        com.android.tools.r8.AppHelpers.setExpertAdapterAndCreateHelper(architectRecyclerView, architectAdapter).attachToRecyclerView(architectRecyclerView);

        engineerRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        engineerRecyclerView.setLayoutManager(layoutManager);
        engineerAdapter = new ExpertAdapter(context, expertSearchHelper.getEngineerSearchResult(), true, engineerClickListener);
        com.android.tools.r8.AppHelpers.setExpertAdapterAndCreateHelper(engineerRecyclerView, engineerAdapter).attachToRecyclerView(engineerRecyclerView);

        contractorRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        contractorRecyclerView.setLayoutManager(layoutManager);
        contractorAdapter = new ExpertAdapter(context, expertSearchHelper.getContractorSearchResult(), true, contractorClickListener);
        com.android.tools.r8.AppHelpers.setExpertAdapterAndCreateHelper(contractorRecyclerView, contractorAdapter).attachToRecyclerView(contractorRecyclerView);

        // Listeners are registered before the toggles are reset further down, so that reset can
        // trigger onCheckedChanged for any toggle whose state actually changes.
        architectToggle.setOnCheckedChangeListener(this);
        engineerToggle.setOnCheckedChangeListener(this);
        contractorToggle.setOnCheckedChangeListener(this);
        seeMoreArchitect.setOnClickListener(this);
        seeMoreEngineer.setOnClickListener(this);
        seeMoreContractor.setOnClickListener(this);
        expertTab1.setOnCheckedChangeListener(this);
        expertTab2.setOnCheckedChangeListener(this);
        searchView.setIconified(true);
        searchView.setOnQueryTextListener(queryTextListener);
        // Only the exact string "dealerRetailer" selects the three-toggle layout. Any other value
        // gets two tabs. "Architect" gets engineers and contractors ("2"/"3"), "Engineer" gets
        // architects and contractors ("1"/"3"), and everything else gets architects and engineers
        // ("1"/"2").
        String profession = preferencesHelper.getUserProfession();
        if (profession.equals("dealerRetailer")) {
            threeTabsLayout.setVisibility(View.VISIBLE);
            twoTabsLayout.setVisibility(View.GONE);
        } else {
            if (profession.equals("Architect")) {
                // Text, textOn and textOff are all set to the same label, so the tab reads the
                // same whether checked or not.
                expertTab1.setText(getResources().getString(R.string.engineers));
                expertTab1.setTextOn(getResources().getString(R.string.engineers));
                expertTab1.setTextOff(getResources().getString(R.string.engineers));
                expertTab2.setText(getResources().getString(R.string.contractors));
                expertTab2.setTextOn(getResources().getString(R.string.contractors));
                expertTab2.setTextOff(getResources().getString(R.string.contractors));
                expertTab1.setTag("2");
                expertTab2.setTag("3");
            } else if (profession.equals("Engineer")) {
                expertTab1.setText(getResources().getString(R.string.architects));
                expertTab1.setTextOn(getResources().getString(R.string.architects));
                expertTab1.setTextOff(getResources().getString(R.string.architects));
                expertTab2.setText(getResources().getString(R.string.contractors));
                expertTab2.setTextOn(getResources().getString(R.string.contractors));
                expertTab2.setTextOff(getResources().getString(R.string.contractors));
                expertTab1.setTag("1");
                expertTab2.setTag("3");
            } else {
                expertTab1.setText(getResources().getString(R.string.architects));
                expertTab1.setTextOn(getResources().getString(R.string.architects));
                expertTab1.setTextOff(getResources().getString(R.string.architects));
                expertTab2.setText(getResources().getString(R.string.engineers));
                expertTab2.setTextOn(getResources().getString(R.string.engineers));
                expertTab2.setTextOff(getResources().getString(R.string.engineers));
                expertTab1.setTag("1");
                expertTab2.setTag("2");
            }
            threeTabsLayout.setVisibility(View.GONE);
            twoTabsLayout.setVisibility(View.VISIBLE);
        }

        searchLabel.setText(getString(R.string.recent_searches));
        searchLabel.setAllCaps(true);
        searchView.setQuery("", false);
        searchView.clearFocus();

        // Starts with no toggle checked, which every filter method treats as "all categories". A
        // toggle that changes here goes through onCheckedChanged and schedules a filter search.
        architectToggle.setChecked(false);
        engineerToggle.setChecked(false);
        contractorToggle.setChecked(false);

        recentSuggestLayout.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.INVISIBLE);
        // Runs after the layout mode and toggle states are final, so the history request covers
        // the categories that match them.
        loadRecentSearches();
    }

    /**
     * Each toggle, in either mode, only schedules the debounced filter search. The new checked
     * state b is not used here; the filter methods read the current states again when they run.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.architect_button:
                scheduleSuggestSearch();
                break;
            case R.id.engineer_button:
                scheduleSuggestSearch();
                break;
            case R.id.contractor_button:
                scheduleSuggestSearch();
                break;
            case R.id.expert_tab_1:
                scheduleSuggestSearch();
                break;
            case R.id.expert_tab_2:
                scheduleSuggestSearch();
                break;
        }
    }

    /**
     * The three see-more text views open the full list with the current query, just like the
     * see-more item inside each adapter.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.see_more_architect:
                openSeeMore(QueryCategory.architect, searchView.getQuery().toString());
                break;
            case R.id.see_more_engineer:
                openSeeMore(QueryCategory.engineer, searchView.getQuery().toString());
                break;
            case R.id.see_more_contractor:
                openSeeMore(QueryCategory.contractor, searchView.getQuery().toString());
                break;
        }
    }
}
