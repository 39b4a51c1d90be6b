/*
 * Robolectric tests that walk the learning, search, events, expert and material screens against
 * StubBackend, which is started once for the class. Most tests log in through
 * RewardsJobsTest.logIn, which returns a position in the backend's request log.
 * StubBackend.requestSince then looks for a request entry after that position, so calls made by
 * earlier tests cannot satisfy it. Screens are reached the way the app opens them: Jobs.started
 * takes the intent one activity started, Jobs.launch runs it, and receiveResult carries back the
 * results of screens that return one. The helpers openAndLike, pickLocation and writeReview hold
 * the steps that several tests share.
 */
package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import com.android.volley.RequestQueue;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.ActiveExpertActivity;
import com.ralrenor.utecPartner.activities.ContentSearchActivity;
import com.ralrenor.utecPartner.activities.EventsDetailsActivity;
import com.ralrenor.utecPartner.activities.EventsMainActivity;
import com.ralrenor.utecPartner.activities.GlobalAddressActivity;
import com.ralrenor.utecPartner.activities.GlobalAddressChangeActivityNew;
import com.ralrenor.utecPartner.activities.ExpertDetailsActivity;
import com.ralrenor.utecPartner.activities.ExpertSearchActivity;
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity;
import com.ralrenor.utecPartner.activities.LearnDashboardActivity;
import com.ralrenor.utecPartner.activities.LearnTopicRootActivity;
import com.ralrenor.utecPartner.activities.MaterialFilterActivity;
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchDetailsActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchListMapsActivity;
import com.ralrenor.utecPartner.activities.QrScannerActivity;
import com.ralrenor.utecPartner.activities.ReviewsActivity;
import com.ralrenor.utecPartner.activities.SearchArticlesActivity;
import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.activities.VideoAssistListActivity;
import com.ralrenor.utecPartner.activities.VideoAssistSearchActivity;
import com.ralrenor.utecPartner.activities.VideoClickedActivity;
import com.ralrenor.utecPartner.activities.VideoAssistPlayActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.adapters.EventsAdapterNew;
import com.ralrenor.utecPartner.adapters.ReviewsAdapter;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utecPartner.fragments.ArticleVideoTemplateFragment;
import com.ralrenor.utecPartner.fragments.EventsPastFragment;
import com.ralrenor.utecPartner.fragments.EventsUpcomingFragment;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkRequestQueue;
import com.ralrenor.utecPartner.models.RelatedVideoPlayListData;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Learning and finding: learn topics, help videos, articles found by a search, events, experts, materials and stores,
 * and content search.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        // Every request the screens send below goes to this backend and is written to the log that
        // the tests read.
        StubBackend.start();
    }

    @Test
    public void learnDashboardListsTheTopicCards() throws Exception {
        // mark is where this test's part of the request log begins.
        int mark = RewardsJobsTest.logIn("9000000611");
        LearnDashboardActivity learn = Jobs.launch(LearnDashboardActivity.class, new Intent());
        StubBackend.requestSince(mark, "/learnService/getTopicCards -> 200");
        RecyclerView topics = learn.findViewById(R.id.rcv_topics_data);
        // Exactly two topic cards are expected on the dashboard for this account.
        Jobs.until(() -> topics.getAdapter().getItemCount() == 2, 10);
        LearnTopicRootActivity root = Jobs.launch(LearnTopicRootActivity.class, new Intent()); // topics are picked first
        // The topic list appears only after the root screen has loaded, so it is polled for.
        Jobs.until(() -> root.findViewById(R.id.rcv_topics) != null, 30);
        RecyclerView picks = root.findViewById(R.id.rcv_topics);
        Jobs.until(() -> picks.findViewHolderForAdapterPosition(0) != null, 10);
        // Tapping row 0 picks the first topic; the proceed button then saves the picks, which
        // shows in the log as addPreferences.
        picks.findViewHolderForAdapterPosition(0).itemView.performClick();
        root.findViewById(R.id.btn_proceed).performClick();
        StubBackend.requestSince(mark, "/learnService/addPreferences -> 200");
        // The selection strip is polled for, since it is looked up only after the save.
        Jobs.until(() -> root.findViewById(R.id.rcv_topic_selection) != null, 30);
        RecyclerView cards = root.findViewById(R.id.rcv_topics_data); // the cards of the picked topic only
        // With one topic picked, one card remains, against the two on the dashboard.
        Jobs.until(() -> cards.getAdapter().getItemCount() == 1, 30);
        RecyclerView toggles = root.findViewById(R.id.rcv_topic_selection); // "All", then the picked topic
        Jobs.until(() -> toggles.findViewHolderForAdapterPosition(1) != null, 10);
        // After the picked topic's toggle at position 1 is tapped, the next wait requires the
        // "All" toggle at position 0 to read unchecked.
        toggles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button).performClick();
        Jobs.until(() -> toggles.findViewHolderForAdapterPosition(0) != null
                && !((ToggleButton) toggles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button)).isChecked(), 10);
        LearnTopicRootActivity again = Jobs.launch(LearnTopicRootActivity.class, new Intent()); // the pick is kept
        // selectedTopics is awaited on the new screen rather than read at once.
        Jobs.until(() -> again.selectedTopics != null, 30);
        // The first topic, picked above, reads as selected, and the second does not.
        assertTrue(again.selectedTopics.get(0).isSelected() && !again.selectedTopics.get(1).isSelected());
    }

    /** Offline, the learn topics show the error view; a retry while still offline shows it again. */
    @Test
    public void aRetryWithoutANetworkShowsTheErrorViewAgain() {
        // Clearing the singleton makes getOrCreateInstance build a new helper, whose
        // ConnectivityManager the shadow is then set on.
        NetworkHelper.instance = null;
        // A null active network makes the device offline for this helper.
        shadowOf(NetworkHelper.getOrCreateInstance(RuntimeEnvironment.getApplication()).connectivityManager).setActiveNetworkInfo(null);
        // The finally clears the singleton again, so later tests build a helper with the default
        // network.
        try {
            LearnTopicRootActivity root = Jobs.launch(LearnTopicRootActivity.class, new Intent());
            // No polling is used: the error view must already be visible when launch returns.
            assertEquals(View.VISIBLE, root.findViewById(R.id.error_view).getVisibility());
            root.findViewById(R.id.retry_button).performClick();
            // A retry while still offline leaves the error view shown.
            assertEquals(View.VISIBLE, root.findViewById(R.id.error_view).getVisibility());
        } finally {
            NetworkHelper.instance = null;
        }
    }

    @Test
    public void helpVideosSearchTheChosenCategory() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000613");
        ContentSearchActivity search = Jobs.launch(ContentSearchActivity.class, new Intent());
        // Passing true submits the query, as pressing search on the keyboard would.
        search.searchView.setQuery("Waterproofing", true);
        Jobs.until(() -> search.videoAdapter.getItemCount() > 0, 30);
        search.openVideoList(); // "see all" of the videos found
        // The intent the search screen started is run, so the list screen gets the extras that
        // search put in it.
        VideoAssistListActivity videos = Jobs.launch(VideoAssistListActivity.class, Jobs.started(search, VideoAssistListActivity.class));
        // The header is the videos_on string, then a space and the term searched.
        assertEquals(videos.getString(R.string.videos_on) + " Waterproofing",
                ((TextView) videos.findViewById(R.id.category_tv)).getText().toString());
        // The list screen sends its own search, which must appear after mark in the log.
        StubBackend.requestSince(mark, "ms-api.backend.example/searchService/search -> 200");
        Jobs.until(() -> !videos.videoList.isEmpty(), 30);
        // openAndLike opens the first video in the viewer and likes it; the page it returns is the
        // one checked below.
        ArticleVideoTemplateFragment video = openAndLike(videos, videos.recyclerView, mark);
        assertEquals("Waterproofing a terrace", ((TextView) video.rootView.findViewById(R.id.video_title)).getText().toString());
        video.rootView.findViewById(R.id.enlarge_icon).performClick(); // watched full screen
        // The full-screen player intent is taken from the page's hosting activity, reached through
        // the fragment.
        Jobs.launch(VideoAssistPlayActivity.class, Jobs.started(video.getActivity(), VideoAssistPlayActivity.class));
        // a video shows the playlists and the other videos of its own playlist
        VideoClickedActivity clicked = Jobs.launch(VideoClickedActivity.class, new Intent().putExtra("resourcePath", "/content/videos/v-201"));
        // Both counts must reach two before the titles are read.
        Jobs.until(() -> clicked.relatedVideos.size() == 2 && clicked.playlists.size() == 2, 30);
        // The titles are sorted and joined with "|", so the check does not depend on the order in
        // which they arrive.
        assertEquals("Anti-termite treatment of the foundation|Setting up a rainwater recharge pit",
                clicked.relatedVideos.stream().map(RelatedVideoPlayListData::getTitle).sorted().collect(Collectors.joining("|")));
    }

    @Test
    public void articlesScreenSearchesTheTermFromContentSearch() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000616");
        ContentSearchActivity search = Jobs.launch(ContentSearchActivity.class, new Intent());
        search.searchView.setQuery("foundation", true);
        Jobs.until(() -> search.articleAdapter.getItemCount() > 0, 30);
        search.findViewById(R.id.see_more_article).performClick();
        // The position is taken after the see-more tap and before the articles screen launches, so
        // the search found next is the articles screen's own and not the content search's.
        int more = StubBackend.log().length();
        SearchArticlesActivity articles = Jobs.launch(SearchArticlesActivity.class, Jobs.started(search, SearchArticlesActivity.class));
        StubBackend.requestSince(more, "/searchService/search -> 200");
        // One article: the one content search found for its term.
        Jobs.until(() -> articles.articlesAdapter.getItemCount() == 1, 30); // what content search found
        // The empty query is set without submitting, so only the next call sends a search.
        articles.searchView.setQuery("", false); // a new term typed on the articles screen
        articles.searchView.setQuery("concrete", true);
        // The list must hold one article and it must be the concrete one, which shows the new term
        // replaced the old results.
        Jobs.until(() -> articles.articlesAdapter.getItemCount() == 1
                && "Curing concrete in hot weather".equals(articles.articlesAdapter.articles.get(0).getTitle()), 30);
        ArticleVideoTemplateFragment article = openAndLike(articles, articles.recyclerView, mark);
        assertEquals("Curing concrete in hot weather",
                ((TextView) article.articleTemplateView.findViewById(R.id.textview_article_title)).getText().toString());
        // The save control sits in the page's button row; the test then needs addFavourite logged
        // and waits for the page's favourite flag.
        article.buttonLayout.findViewById(R.id.lin_save).performClick();
        StubBackend.requestSince(mark, "/userProfileService/addFavourite -> 200");
        Jobs.until(() -> article.favourite, 10);
    }

    /** Taps the first item of the list, opens it in the viewer (its page from the stand-in) and likes it: one more like shows. */
    static ArticleVideoTemplateFragment openAndLike(Activity from, RecyclerView list, int mark) {
        // The row must be bound before it can be tapped.
        Jobs.until(() -> list.findViewHolderForAdapterPosition(0) != null, 30);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The tap only starts the viewer intent, and the test launches that intent itself below.
        Intent open = Jobs.started(from, VideoArticleViewPagerActivity.class);
        // as on a phone, the viewer's pages are laid out before its first answer comes (the page shows no answer that
        // comes before it): the requests wait in the app's queue while the screen starts
        RequestQueue queue = NetworkRequestQueue.instance.requestQueue;
        // Stopping the queue holds any request sent while the viewer is created; starting it again
        // right after the launch is needed, or no answer would be delivered at all.
        queue.stop();
        VideoArticleViewPagerActivity viewer = Jobs.launch(VideoArticleViewPagerActivity.class, open);
        queue.start();
        StubBackend.requestSince(mark, "/aemResponseProxy/aemProxy -> 200");
        // A one-slot array lets the lambda below store the page it found, since a lambda can only
        // capture effectively final locals.
        ArticleVideoTemplateFragment[] shown = new ArticleVideoTemplateFragment[1]; // the pager's pages are made again as the answers come
        // The page is looked up again on every poll because the pager may replace it; it counts as
        // ready when its like count reads as digits followed by " Likes", for example "12 Likes".
        Jobs.until(() -> viewer.pagerAdapter != null && (shown[0] = viewer.pagerAdapter.getItem(viewer.currentPosition)) != null
                && shown[0].buttonLikeCount != null && shown[0].buttonLikeCount.getText().toString().matches("\\d+ Likes"), 30);
        ArticleVideoTemplateFragment page = shown[0];
        String before = page.buttonLikeCount.getText().toString();
        page.buttonLayout.findViewById(R.id.lin_like).performClick();
        StubBackend.requestSince(mark, "/userProfileService/addLike -> 200");
        // From "12 Likes" the split on the space gives 12, so the wait is for "13 Likes".
        Jobs.until(() -> page.buttonLikeCount.getText().toString().equals((Integer.parseInt(before.split(" ")[0]) + 1) + " Likes"), 10);
        return page;
    }

    @Test
    public void eventsOfThePartnersCityAreListedAndOneOpensTakesARegistrationAndInterest() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000617");
        // The office address is saved in Sampletown under pin code 400001 before the home screen
        // starts.
        RewardsJobsTest.saveOfficeAddress(mark, "Sampletown", 400001L);
        // home is the log position before the home screen's own requests, so the GET checked below
        // must come from this launch.
        int home = StubBackend.log().length();
        Jobs.launch(MainActivity.class, new Intent()); // the home screen keeps the office address on the phone
        StubBackend.requestSince(home, "GET ms-api.partner-portal.example/partnerProfile/architect/officeAddress -> 200");
        EventsMainActivity events = Jobs.launch(EventsMainActivity.class, new Intent());
        RecyclerView upcoming = events.findViewById(R.id.upcoming_events_recycler);
        RecyclerView past = events.findViewById(R.id.past_events_recycler); // the Riverside event is in neither
        // Upcoming must have bound its first row, and past must hold exactly one event, before the
        // lists are read.
        Jobs.until(() -> upcoming.findViewHolderForAdapterPosition(0) != null && past.getAdapter() != null && past.getAdapter().getItemCount() == 1, 30);
        assertEquals(1, upcoming.getAdapter().getItemCount());
        assertEquals("Site safety walk", ((EventsAdapterNew) past.getAdapter()).items.get(0).getEvent_title());
        upcoming.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The details intent is kept so the same event can be reopened at the end.
        Intent opened = Jobs.started(events, EventsDetailsActivity.class);
        EventsDetailsActivity event = Jobs.launch(EventsDetailsActivity.class, opened);
        Jobs.until(() -> "Builders' meet".equals(event.titleText.getText().toString()), 30);
        event.registerNowText.performClick();
        // registerEvent must be logged after the mark before isRegistered is awaited.
        StubBackend.requestSince(mark, "/eventService/registerEvent -> 200");
        Jobs.until(() -> event.isRegistered, 10);
        event.interestedText.performClick();
        Jobs.until(() -> event.userInterested, 30);
        // The count text starts with the number, "1 " here.
        assertTrue(event.interestedCountText.getText().toString().startsWith("1 "));
        event.interestedText.performClick(); // a second tap takes the interest back, a third gives it again
        Jobs.until(() -> !event.userInterested, 30);
        assertTrue(event.interestedCountText.getText().toString().startsWith("0 "));
        event.interestedText.performClick();
        Jobs.until(() -> event.userInterested, 30);
        // Relaunching with the same intent builds a new screen, so the flags and texts checked
        // next come from what that screen loads, not from the earlier instance.
        EventsDetailsActivity again = Jobs.launch(EventsDetailsActivity.class, opened); // reopened: both read back
        Jobs.until(() -> again.userInterested && again.isRegistered, 30);
        assertTrue(again.interestedCountText.getText().toString().startsWith("1 "));
        // A registered event shows the event_registered_for text on the register button.
        assertEquals(again.getString(R.string.event_registered_for), again.registerNowText.getText().toString());
    }

    @Test
    public void eachEventsTabListsOnlyTheEventsOfTheLocationPickedOnIt() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000693");
        RewardsJobsTest.saveOfficeAddress(mark, "Sampletown", 400001L);
        int home = StubBackend.log().length();
        Jobs.launch(MainActivity.class, new Intent());
        StubBackend.requestSince(home, "GET ms-api.partner-portal.example/partnerProfile/architect/officeAddress -> 200");
        EventsMainActivity events = Jobs.launch(EventsMainActivity.class, new Intent());
        // Jobs.fragment finds each tab's fragment in the activity's fragment manager, so their
        // lists can be read directly.
        EventsUpcomingFragment upcoming = Jobs.fragment(events.getSupportFragmentManager(), EventsUpcomingFragment.class);
        EventsPastFragment past = Jobs.fragment(events.getSupportFragmentManager(), EventsPastFragment.class);
        // Before any pick, each tab holds one event of the office's city.
        Jobs.until(() -> upcoming.events.size() == 1 && past.events.size() == 1, 30); // Sampletown's two events
        // picked is moved forward before each pick, so each eventsList request found is the one
        // that pick sent.
        int picked = StubBackend.log().length();
        pickLocation(events, upcoming.locationView, "Lake Road, Riverside", "560001");
        StubBackend.requestSince(picked, "/eventService/eventsList -> 200");
        // The loading flag falling back to false marks the end of the reload.
        Jobs.until(() -> !upcoming.loading, 30);
        // After the pick, the upcoming tab lists only the event named here.
        assertEquals(List.of("Design clinic"), upcoming.events.stream().map(e -> e.getEvent_title()).collect(Collectors.toList()));
        picked = StubBackend.log().length();
        // The past tab opens the same map flow from its own button.
        pickLocation(events, past.updateLocationButton, "Lake Road, Riverside", "560001");
        StubBackend.requestSince(picked, "/eventService/eventsList -> 200");
        Jobs.until(() -> !past.isLoading, 30);
        assertTrue(past.events.isEmpty()); // Riverside has no past event
    }

    /** Taps a tab's location link, searches the place on the map and saves it as the address. */
    private static void pickLocation(EventsMainActivity events, View link, String place, String pinCode) {
        // The tap starts the map screen; its intent is kept so the map's result can be returned
        // against it.
        link.performClick();
        Intent mapIntent = Jobs.started(events, GlobalAddressActivity.class);
        GlobalAddressActivity map = Jobs.launch(GlobalAddressActivity.class, mapIntent);
        // The search bar starts the autocomplete activity, whose result is delivered by hand
        // below.
        map.findViewById(R.id.search_bar).performClick();
        // The place's name is the text before the first comma, for example "Lake Road" from "Lake
        // Road, Riverside", and its only address component is the pin code, typed as postal_code.
        Autocomplete.setPlace(new Place("p6", place.split(",")[0], place, new LatLng(12.97, 77.59),
                new AddressComponents(List.of(new AddressComponent(pinCode, List.of("postal_code"))))));
        // The autocomplete result comes back as RESULT_OK with an intent that carries no extras.
        shadowOf(map).receiveResult(Jobs.started(map, AutocompleteActivity.class), Activity.RESULT_OK, new Intent());
        // Submitting starts the address change screen, whose save must finish it.
        map.findViewById(R.id.submit_button).performClick();
        Intent changeIntent = Jobs.started(map, GlobalAddressChangeActivityNew.class);
        GlobalAddressChangeActivityNew change = Jobs.launch(GlobalAddressChangeActivityNew.class, changeIntent);
        change.findViewById(R.id.save_button).performClick();
        assertTrue(change.isFinishing());
        // Results travel back outward: the change screen's result goes into the map, then the
        // map's into the events screen, each as RESULT_OK with the intent the finished screen set.
        shadowOf(map).receiveResult(changeIntent, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        assertTrue(map.isFinishing());
        shadowOf(events).receiveResult(mapIntent, Activity.RESULT_OK, shadowOf(map).getResultIntent());
    }

    @Test
    public void expertsLandingShowsReadsAndVideosTheExpertsAtTheOfficesPinCodeAndASearchOpensAnEngineersProfile() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000618");
        // The office is placed in Riverside at pin code 560001 before the home screen reads it.
        RewardsJobsTest.saveOfficeAddress(mark, "Riverside", 560001L);
        int home = StubBackend.log().length();
        Jobs.launch(MainActivity.class, new Intent());
        StubBackend.requestSince(home, "GET ms-api.partner-portal.example/partnerProfile/architect/officeAddress -> 200");
        ExpertsLandingActivity landing = Jobs.launch(ExpertsLandingActivity.class, new Intent());
        // Both the quick reads list and the videos list must have an adapter with at least one
        // item.
        Jobs.until(() -> landing.quickReadsRecycler.getAdapter() != null && landing.quickReadsRecycler.getAdapter().getItemCount() > 0
                && landing.videosRecycler.getAdapter() != null && landing.videosRecycler.getAdapter().getItemCount() > 0, 30);
        landing.findViewById(R.id.get_started_card).performClick();
        // The experts list is launched from the intent that the landing's get-started card
        // started.
        ActiveExpertActivity experts = Jobs.launch(ActiveExpertActivity.class, Jobs.started(landing, ActiveExpertActivity.class));
        Jobs.until(() -> experts.verticalRecyclerView.getAdapter() != null && experts.verticalRecyclerView.getAdapter().getItemCount() > 0, 30);
        experts.findViewById(R.id.search_button).performClick();
        ExpertSearchActivity search = Jobs.launch(ExpertSearchActivity.class, Jobs.started(experts, ExpertSearchActivity.class));
        search.searchView.setQuery("Example", true); // an architect is shown the other trades
        RecyclerView engineers = search.engineerRecyclerView;
        Jobs.until(() -> engineers.findViewHolderForAdapterPosition(0) != null, 30);
        // Opening the first engineer found starts the partner profile screen.
        engineers.findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewPartnerProfileActivity profile = Jobs.launch(ViewPartnerProfileActivity.class, Jobs.started(search, ViewPartnerProfileActivity.class));
        // The shown name comes from the profile answer, so it is polled.
        Jobs.until(() -> "B. Example".equals(profile.binding.partnerName.getText().toString()), 30);
    }

    @Test
    public void materialsLandingShowsReadsAndVideosTheStoresAtTheOfficesPinCodeFilteredAndAStoreSearchFindsTheTileShop() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000619");
        RewardsJobsTest.saveOfficeAddress(mark, "Sampletown", 400001L);
        int home = StubBackend.log().length();
        Jobs.launch(MainActivity.class, new Intent());
        StubBackend.requestSince(home, "GET ms-api.partner-portal.example/partnerProfile/architect/officeAddress -> 200");
        MaterialLandingPageActivity landing = Jobs.launch(MaterialLandingPageActivity.class, new Intent());
        Jobs.until(() -> landing.articleRecyclerView.getAdapter() != null && landing.articleRecyclerView.getAdapter().getItemCount() > 0
                && landing.videoRecyclerView.getAdapter() != null && landing.videoRecyclerView.getAdapter().getItemCount() > 0, 30);
        landing.findViewById(R.id.material_get_started).performClick();
        MaterialSearchListMapsActivity map = Jobs.launch(MaterialSearchListMapsActivity.class, Jobs.started(landing, MaterialSearchListMapsActivity.class));
        // Both stores are listed before any filter is applied.
        Jobs.until(() -> map.verticalAdapter != null && map.verticalAdapter.getItemCount() == 2, 30);
        RecyclerView filters = map.filtersRecyclerView; // one toggle a screen's width
        // Row 0 is reached once before the list scrolls to row 1.
        ProfileJobsTest.item(filters, 0);
        // Each toggle is as wide as the screen, so a row is scrolled to before it is tapped or
        // read.
        filters.scrollToPosition(1);
        ProfileJobsTest.item(filters, 1).findViewById(R.id.toggle_button).performClick(); // a type picked: All goes off
        filters.scrollToPosition(0);
        assertFalse(((ToggleButton) ProfileJobsTest.item(filters, 0).findViewById(R.id.toggle_button)).isChecked());
        filters.scrollToPosition(1);
        ProfileJobsTest.item(filters, 1).findViewById(R.id.toggle_button).performClick(); // and dropped: every store again
        // Advancing the main looper's clock by a second runs the tasks posted with up to that
        // delay, before the list count is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Jobs.until(() -> map.verticalAdapter.getItemCount() == 2, 30);
        map.findViewById(R.id.filter_button).performClick(); // sanitary ware, delivered: no store has both
        Intent filtering = Jobs.started(map, MaterialFilterActivity.class);
        MaterialFilterActivity filter = Jobs.launch(MaterialFilterActivity.class, filtering);
        filter.materialText.performClick();
        // The material at position 4 is scrolled to and awaited before its name is tapped.
        filter.materialsRecyclerView.scrollToPosition(4);
        Jobs.until(() -> filter.materialsRecyclerView.findViewHolderForAdapterPosition(4) != null, 10);
        filter.materialsRecyclerView.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.material_name).performClick();
        filter.laborToggle.setChecked(true); // one service, then another: only the last stays chosen
        filter.transportToggle.setChecked(true);
        // Turning transport on must have turned labor off.
        assertFalse(filter.laborToggle.isChecked());
        filter.applyButton.performClick();
        // The map receives RESULT_OK with the filter intent itself as the data; with these picks
        // no store matches, which shows as the empty view.
        shadowOf(map).receiveResult(filtering, Activity.RESULT_OK, filtering);
        Jobs.until(() -> map.emptyView.getVisibility() == View.VISIBLE, 30);
        MaterialFilterActivity again = Jobs.launch(MaterialFilterActivity.class, filtering); // without the delivery, the tile shop
        again.transportToggle.setChecked(false);
        again.applyButton.performClick();
        shadowOf(map).receiveResult(filtering, Activity.RESULT_OK, filtering);
        // One store matches once transport is turned off.
        Jobs.until(() -> map.verticalAdapter.getItemCount() == 1, 30);
        RecyclerView.ViewHolder row = map.verticalAdapter.createViewHolder(map.verticalRecyclerView, map.verticalAdapter.getItemViewType(0));
        map.verticalAdapter.bindViewHolder(row, 0); // the row as the list shows it (the generated layout puts the list below the screen)
        row.itemView.performClick(); // the store's detail, and a review of it
        MaterialSearchDetailsActivity store = Jobs.launch(MaterialSearchDetailsActivity.class, Jobs.started(map, MaterialSearchDetailsActivity.class));
        // The details screen shows the store's name once its answer arrives.
        Jobs.until(() -> "Riverside Tiles and Stone".equals(store.nameText.getText().toString()), 30);
        store.addReviewButton.performClick();
        writeReview(store, "Good range of tiles");
        Jobs.until(() -> store.reviewsList.getAdapter() != null, 30);
        // The review just written must be first in the store's list after the result returns.
        assertEquals("Good range of tiles", ((ReviewsAdapter) store.reviewsList.getAdapter()).reviews.get(0).getReview());
        map.findViewById(R.id.search_button).performClick();
        MaterialSearchActivity search = Jobs.launch(MaterialSearchActivity.class, Jobs.started(map, MaterialSearchActivity.class));
        search.searchView.setQuery("tiles", true);
        RecyclerView stores = search.materialRecyclerView;
        // The text search for "tiles" must find exactly one store.
        Jobs.until(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 1, 30);
    }

    @Test
    public void aReviewOfAnExpertWhoseReferralCodeWasScannedIsListedOnTheirDetails() throws Exception {
        RewardsJobsTest.logIn("9000000621");
        QrScannerActivity scanner = Jobs.launch(QrScannerActivity.class, new Intent());
        // The manual code entry is used instead of scanning.
        scanner.findViewById(R.id.enter_code).performClick();
        scanner.binding.codeEditText.setText("ASHA4821");
        // Verifying the code must start the expert's details screen.
        scanner.findViewById(R.id.verify_code).performClick();
        ExpertDetailsActivity details = Jobs.launch(ExpertDetailsActivity.class, Jobs.started(scanner, ExpertDetailsActivity.class));
        // The review button is used only after expertDetail is set.
        Jobs.until(() -> details.expertDetail != null, 30);
        details.addReviewButton.performClick();
        writeReview(details, "Clear drawings, on time");
        Jobs.until(() -> details.reviewsRecycler.getAdapter() != null, 30);
        // The new review must be first in the expert's review list.
        assertEquals("Clear drawings, on time", ((ReviewsAdapter) details.reviewsRecycler.getAdapter()).reviews.get(0).getReview());
    }

    /** Four stars and the text on the review screen that the details screen opened, thanked for and handed back. */
    private static void writeReview(Activity details, String text) {
        Intent writing = Jobs.started(details, ReviewsActivity.class);
        ReviewsActivity review = Jobs.launch(ReviewsActivity.class, writing);
        ((RatingBar) review.findViewById(R.id.rating)).setRating(4);
        review.reviewValue.setText(text);
        review.submitButton.performClick();
        // The test waits for the review screen to finish after submitting.
        Jobs.until(review::isFinishing, 30);
        // The toast uses a custom view, so its text is read from that view's text child.
        assertEquals("Thank you for your review", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.text)).getText().toString());
        // The result code and intent that the review screen set are delivered to the opener, as
        // the system would on return.
        shadowOf(details).receiveResult(writing, shadowOf(review).getResultCode(), shadowOf(review).getResultIntent());
    }

    @Test
        public void contentSearchFindsArticlesAndVideosForTheTypedWords() throws Exception {
        RewardsJobsTest.logIn("9000000620");
        ContentSearchActivity search = Jobs.launch(ContentSearchActivity.class, new Intent());
        // Typing "cement" and submitting must fill the article results.
        search.searchView.setQuery("cement", true);
        Jobs.until(() -> search.articleAdapter.getItemCount() > 0, 30);
        // the video search suggests the one video that holds the typed word
        VideoAssistSearchActivity videos = Jobs.launch(VideoAssistSearchActivity.class, new Intent().putExtra("QUERY_TERM", "terrace"));
        // Launched with QUERY_TERM "terrace", the screen must list one entry in searchHistory.
        Jobs.until(() -> videos.searchHistory.size() == 1, 30);
        assertEquals("Waterproofing a terrace", videos.searchHistory.get(0).getTerm());
    }
}
