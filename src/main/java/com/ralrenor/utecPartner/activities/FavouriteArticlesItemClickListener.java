/*
 * Opens the article viewer when an item in the favourite articles list is tapped, except for like
 * and bookmark clicks. The activity's stored articles are converted into LearnTopic objects of
 * type "article", each wrapping an Article that carries the resource path and title. This list and
 * the tapped position are passed in a Bundle to VideoArticleViewPagerActivity, which is started
 * for a result with request code 2006.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.models.Article;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.UBSStores;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopicMetaData;
import com.ralrenor.utecPartner.utils.LearnUtils;
import com.ralrenor.utecPartner.values.ClickAction;

import java.util.ArrayList;
import java.util.List;

public final class FavouriteArticlesItemClickListener implements RecyclerViewClickListener {
    /**
     * Activity whose articles list supplies the data each time an article is opened.
     */
    public final FavouriteArticlesActivity activity;

    public FavouriteArticlesItemClickListener(FavouriteArticlesActivity favouriteArticlesActivity) {
        activity = favouriteArticlesActivity;
    }

    @Override
    public void onRecyclerItemClick(View view, int position, int type) {
        if (isFurtherProcessingRequired(type)) {
            launchArticlePage(position);
        }
    }

    /**
     * Clicks of type LIKE_CLICKED or BOOKMARK_CLICKED are ignored. Every other type opens the
     * article page.
     */
    private boolean isFurtherProcessingRequired(int type) {
        return type != ClickAction.LIKE_CLICKED && type != ClickAction.BOOKMARK_CLICKED;
    }

    private void launchArticlePage(int position) {
        List<UBSStores> data = activity.articles;
        ArrayList<LearnTopic> arrayListOfArticles = new ArrayList<>();

        // Every stored article is converted, not just the tapped one, so the viewer receives the
        // whole list and the position indexes into it.
        for (int i = 0; i < data.size(); i++) {
            LearnTopic learningTopic = new LearnTopic();
            learningTopic.setType("article");
            LearnTopicMetaData metadata = new LearnTopicMetaData();
            metadata.setPdfCard(null);
            Article articleObj = new Article();

            articleObj.setResourcePath(data.get(i).getResourcePath());
            articleObj.setTitle(data.get(i).getTitle());
            metadata.setArticle(articleObj);
            learningTopic.setMetadata(metadata);
            arrayListOfArticles.add(learningTopic);
        }

        Intent detailArticleIntent = new Intent(this.activity, VideoArticleViewPagerActivity.class);
        // The resource path for the tapped position is looked up in the converted list by
        // LearnUtils.getTopicResourcePath and sent as its own extra, alongside the bundle.
        detailArticleIntent.putExtra("resourcePath", LearnUtils.getTopicResourcePath(position, arrayListOfArticles));
        Bundle extras = new Bundle();
        extras.putSerializable("list_video_article", arrayListOfArticles);
        extras.putInt("position_video_article", position);
        detailArticleIntent.putExtra("data_video_article", extras);
        this.activity.startActivityForResult(detailArticleIntent, 2006);
    }
}
