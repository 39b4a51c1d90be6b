package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.ActiveExpertActivity;
import com.ralrenor.utecPartner.activities.ContentSearchActivity;
import com.ralrenor.utecPartner.activities.EventsDetailsActivity;
import com.ralrenor.utecPartner.activities.EventsMainActivity;
import com.ralrenor.utecPartner.activities.ExpertSearchActivity;
import com.ralrenor.utecPartner.activities.ExpertsLandingActivity;
import com.ralrenor.utecPartner.activities.LearnDashboardActivity;
import com.ralrenor.utecPartner.activities.LearnTopicRootActivity;
import com.ralrenor.utecPartner.activities.MaterialLandingPageActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchActivity;
import com.ralrenor.utecPartner.activities.MaterialSearchListMapsActivity;
import com.ralrenor.utecPartner.activities.SearchArticlesActivity;
import com.ralrenor.utecPartner.activities.VideoArticleViewPagerActivity;
import com.ralrenor.utecPartner.activities.VideoAssistListActivity;
import com.ralrenor.utecPartner.activities.VideoAssistPlayActivity;
import com.ralrenor.utecPartner.activities.home_page.activity.MainActivity;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.ViewPartnerProfileActivity;
import com.ralrenor.utecPartner.fragments.ArticleVideoTemplateFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Learning and finding: jobs 99 (learn topics), 100 (help videos), 101 (articles found by a search), 102 (events),
 * 103 (experts), 104 (materials and stores), 105 (content search).
 */
@RunWith(RobolectricTestRunner.class)
public class LearnJobsTest {
    @BeforeClass
    public static void server() throws Exception {
        StubBackend.start();
    }

    @Test
    public void learnDashboardListsTheTopicCards() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000611");
        LearnDashboardActivity learn = Jobs.launch(LearnDashboardActivity.class, new Intent());
        StubBackend.requestSince(mark, "/learnService/getTopicCards -> 200");
        RecyclerView topics = learn.findViewById(R.id.rcv_topics_data);
        Jobs.until(() -> topics.getAdapter().getItemCount() == 2, 10);
        LearnTopicRootActivity root = Jobs.launch(LearnTopicRootActivity.class, new Intent()); // topics are picked first
        Jobs.until(() -> root.findViewById(R.id.rcv_topics) != null, 30);
        RecyclerView picks = root.findViewById(R.id.rcv_topics);
        Jobs.until(() -> picks.findViewHolderForAdapterPosition(0) != null, 10);
        picks.findViewHolderForAdapterPosition(0).itemView.performClick();
        root.findViewById(R.id.btn_proceed).performClick();
        StubBackend.requestSince(mark, "/learnService/addPreferences -> 200");
        Jobs.until(() -> root.findViewById(R.id.rcv_topic_selection) != null, 30);
        RecyclerView toggles = root.findViewById(R.id.rcv_topic_selection); // "All", then the picked topic
        Jobs.until(() -> toggles.findViewHolderForAdapterPosition(1) != null, 10);
        toggles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.button).performClick();
        Jobs.until(() -> toggles.findViewHolderForAdapterPosition(0) != null
                && !((ToggleButton) toggles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.button)).isChecked(), 10);
    }

    @Test
    public void helpVideosSearchTheChosenCategory() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000613");
        ContentSearchActivity search = Jobs.launch(ContentSearchActivity.class, new Intent());
        search.searchView.setQuery("Waterproofing", true);
        Jobs.until(() -> search.videoAdapter.getItemCount() > 0, 30);
        search.openVideoList(); // "see all" of the videos found
        VideoAssistListActivity videos = Jobs.launch(VideoAssistListActivity.class, Jobs.started(search, VideoAssistListActivity.class));
        assertEquals(videos.getString(R.string.videos_on) + " Waterproofing",
                ((TextView) videos.findViewById(R.id.category_tv)).getText().toString());
        StubBackend.requestSince(mark, "ms-api.backend.example/searchService/search -> 200");
        Jobs.until(() -> !videos.videoList.isEmpty(), 30);
        ArticleVideoTemplateFragment video = openAndLike(videos, videos.recyclerView, mark);
        assertEquals("Waterproofing a terrace", ((TextView) video.rootView.findViewById(R.id.video_title)).getText().toString());
        video.rootView.findViewById(R.id.enlarge_icon).performClick(); // watched full screen
        Jobs.launch(VideoAssistPlayActivity.class, Jobs.started(video.getActivity(), VideoAssistPlayActivity.class));
    }

    @Test
    public void articlesScreenSearchesTheTermFromContentSearch() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000616");
        Intent intent = new Intent();
        intent.putExtra("QUERY_TERM", "foundation");
        SearchArticlesActivity articles = Jobs.launch(SearchArticlesActivity.class, intent);
        StubBackend.requestSince(mark, "/searchService/search -> 200");
        ArticleVideoTemplateFragment article = openAndLike(articles, articles.recyclerView, mark);
        assertEquals("Choosing a foundation for a two-storey house",
                ((TextView) article.articleTemplateView.findViewById(R.id.textview_article_title)).getText().toString());
        article.buttonLayout.findViewById(R.id.lin_save).performClick();
        StubBackend.requestSince(mark, "/userProfileService/addFavourite -> 200");
        Jobs.until(() -> article.favourite, 10);
    }

    /** Taps the first item of the list, opens it in the viewer (its page from the stand-in) and likes it: one more like shows. */
    static ArticleVideoTemplateFragment openAndLike(Activity from, RecyclerView list, int mark) {
        Jobs.until(() -> list.findViewHolderForAdapterPosition(0) != null, 30);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        VideoArticleViewPagerActivity viewer = Jobs.launch(VideoArticleViewPagerActivity.class, Jobs.started(from, VideoArticleViewPagerActivity.class));
        StubBackend.requestSince(mark, "/aemResponseProxy/aemProxy -> 200");
        ArticleVideoTemplateFragment page = viewer.pagerAdapter.getItem(viewer.currentPosition);
        Jobs.until(() -> page.buttonLikeCount != null, 30);
        String before = page.buttonLikeCount.getText().toString();
        page.buttonLayout.findViewById(R.id.lin_like).performClick();
        StubBackend.requestSince(mark, "/userProfileService/addLike -> 200");
        Jobs.until(() -> page.buttonLikeCount.getText().toString().equals((Integer.parseInt(before.split(" ")[0]) + 1) + " Likes"), 10);
        return page;
    }

    @Test
    public void eventsOfThePartnersCityAreListedAndOneOpensTakesARegistrationAndInterest() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000617");
        RewardsJobsTest.saveOfficeAddress(mark, "Sampletown", 400001L);
        int home = StubBackend.log().length();
        Jobs.launch(MainActivity.class, new Intent()); // the home screen keeps the office address on the phone
        StubBackend.requestSince(home, "GET ms-api.partner-portal.example/partnerProfile/architect/officeAddress -> 200");
        EventsMainActivity events = Jobs.launch(EventsMainActivity.class, new Intent());
        RecyclerView upcoming = events.findViewById(R.id.upcoming_events_recycler);
        Jobs.until(() -> upcoming.findViewHolderForAdapterPosition(0) != null, 30);
        upcoming.findViewHolderForAdapterPosition(0).itemView.performClick();
        EventsDetailsActivity event = Jobs.launch(EventsDetailsActivity.class, Jobs.started(events, EventsDetailsActivity.class));
        Jobs.until(() -> "Builders' meet".equals(event.titleText.getText().toString()), 30);
        event.registerNowText.performClick();
        StubBackend.requestSince(mark, "/eventService/registerEvent -> 200");
        Jobs.until(() -> event.isRegistered, 10);
        event.interestedText.performClick();
        Jobs.until(() -> event.userInterested, 30);
        assertTrue(event.interestedCountText.getText().toString().startsWith("12 "));
        event.interestedText.performClick(); // a second tap takes the interest back
        Jobs.until(() -> !event.userInterested, 30);
        assertTrue(event.interestedCountText.getText().toString().startsWith("11 "));
    }

    @Test
    public void expertsLandingShowsReadsAndVideosAndASearchFindsAnEngineer() throws Exception {
        RewardsJobsTest.logIn("9000000618");
        ExpertsLandingActivity landing = Jobs.launch(ExpertsLandingActivity.class, new Intent());
        Jobs.until(() -> landing.quickReadsRecycler.getAdapter() != null && landing.quickReadsRecycler.getAdapter().getItemCount() > 0
                && landing.videosRecycler.getAdapter() != null && landing.videosRecycler.getAdapter().getItemCount() > 0, 30);
        landing.findViewById(R.id.get_started_card).performClick();
        ActiveExpertActivity experts = Jobs.launch(ActiveExpertActivity.class, Jobs.started(landing, ActiveExpertActivity.class));
        experts.findViewById(R.id.search_button).performClick();
        ExpertSearchActivity search = Jobs.launch(ExpertSearchActivity.class, Jobs.started(experts, ExpertSearchActivity.class));
        search.searchView.setQuery("Example", true); // an architect is shown the other trades
        RecyclerView engineers = search.engineerRecyclerView;
        Jobs.until(() -> engineers.findViewHolderForAdapterPosition(0) != null, 30);
        engineers.findViewHolderForAdapterPosition(0).itemView.performClick();
        Jobs.started(search, ViewPartnerProfileActivity.class);
    }

    @Test
    public void materialsLandingShowsReadsAndVideosThenAStoreSearchFindsTheTileShop() throws Exception {
        RewardsJobsTest.logIn("9000000619");
        MaterialLandingPageActivity landing = Jobs.launch(MaterialLandingPageActivity.class, new Intent());
        Jobs.until(() -> landing.articleRecyclerView.getAdapter() != null && landing.articleRecyclerView.getAdapter().getItemCount() > 0
                && landing.videoRecyclerView.getAdapter() != null && landing.videoRecyclerView.getAdapter().getItemCount() > 0, 30);
        landing.findViewById(R.id.material_get_started).performClick();
        MaterialSearchListMapsActivity map = Jobs.launch(MaterialSearchListMapsActivity.class, Jobs.started(landing, MaterialSearchListMapsActivity.class));
        map.findViewById(R.id.search_button).performClick();
        MaterialSearchActivity search = Jobs.launch(MaterialSearchActivity.class, Jobs.started(map, MaterialSearchActivity.class));
        search.searchView.setQuery("tiles", true);
        RecyclerView stores = search.materialRecyclerView;
        Jobs.until(() -> stores.getAdapter() != null && stores.getAdapter().getItemCount() == 1, 30);
    }

    @Test
    public void contentSearchFindsArticlesForTheTypedWords() throws Exception {
        RewardsJobsTest.logIn("9000000620");
        ContentSearchActivity search = Jobs.launch(ContentSearchActivity.class, new Intent());
        search.searchView.setQuery("cement", true);
        Jobs.until(() -> search.articleAdapter.getItemCount() > 0, 30);
    }
}
