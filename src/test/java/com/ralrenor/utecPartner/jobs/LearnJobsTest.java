package com.ralrenor.utecPartner.jobs;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.Jobs;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.StubBackend;
import com.ralrenor.utecPartner.activities.LearnDashboardActivity;
import com.ralrenor.utecPartner.activities.SearchArticlesActivity;
import com.ralrenor.utecPartner.activities.VideoAssistListActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Learning content: jobs 99 (learn topics), 100 (help videos), 101 (articles found by a search). */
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
        RewardsJobsTest.answered(mark, "/learnService/getTopicCards");
        RecyclerView topics = learn.findViewById(R.id.rcv_topics_data);
        Jobs.until(() -> topics.getAdapter().getItemCount() == 2, 10);
    }

    @Test
    public void helpVideosSearchTheChosenCategory() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000613");
        Intent intent = new Intent();
        intent.putExtra("video_query", "Waterproofing");
        VideoAssistListActivity videos = Jobs.launch(VideoAssistListActivity.class, intent);
        assertEquals(videos.getString(R.string.videos_on) + " Waterproofing",
                ((TextView) videos.findViewById(R.id.category_tv)).getText().toString());
        RewardsJobsTest.answered(mark, "ms-api.backend.example/searchService/search");
    }

    @Test
    public void articlesScreenSearchesTheTermFromContentSearch() throws Exception {
        int mark = RewardsJobsTest.logIn("9000000616");
        Intent intent = new Intent();
        intent.putExtra("QUERY_TERM", "cement");
        Jobs.launch(SearchArticlesActivity.class, intent);
        RewardsJobsTest.answered(mark, "/searchService/search");
    }
}
