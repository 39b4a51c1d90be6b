/*
 * Turns the feedback-categories reply into the nested category list of
 * FeedBackRatingDetailsActivity. Each payload entry is split into a category holding only its id
 * and name, plus its subcategory list. These go into two parallel lists at the same index. The
 * lists and the activity's category and subcategory listeners feed a new FeedbackCatSubCatAdapter,
 * which is stored on the activity and attached to categoriesList.
 */
package com.ralrenor.utecPartner.activities;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrenor.utecPartner.activities.my_project.adapter.FeedbackCatSubCatAdapter;
import com.ralrenor.utecPartner.activities.my_project.pojo.FeedbackCategories;
import com.ralrenor.utecPartner.activities.my_project.pojo.FeedbackSubCategoriesItem;
import com.ralrenor.utecPartner.activities.my_project.pojo.GetFeedbackValueResponse;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.ArrayList;

public final class FeedbackRatingResponseListener implements NetworkManagerListener {
    public final FeedBackRatingDetailsActivity activity;

    public FeedbackRatingResponseListener(FeedBackRatingDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // The loader is hidden before the type and payload checks, so the early returns still
        // clear it.
        this.activity.loaderView.dismissUtecLoader(this.activity);
        // Responses that are not a GetFeedbackValueResponse, or that carry no payload, are ignored.
        // An empty payload gives an empty list.
        if (!(response instanceof GetFeedbackValueResponse)) {
            return;
        }
        GetFeedbackValueResponse getFeedbackValueResponse = (GetFeedbackValueResponse) response;
        if (getFeedbackValueResponse.getPayload() == null) {
            return;
        }
        ArrayList<FeedbackCategories> feedbackCategoriesList = new ArrayList<>();
        ArrayList<ArrayList<FeedbackSubCategoriesItem>> feedbackSubCatList = new ArrayList<>();
        for (int i = 0; i < getFeedbackValueResponse.getPayload().size(); i++) {
            FeedbackCategories feedbackCateg = new FeedbackCategories();
            feedbackCateg.setId(getFeedbackValueResponse.getPayload().get(i).getId());
            feedbackCateg.setCategoryName(getFeedbackValueResponse.getPayload().get(i).getCategoryName());
            feedbackCategoriesList.add(feedbackCateg);
            // Both lists grow together, so index i in one matches index i in the other. A null
            // subcategory list is added as null.
            feedbackSubCatList.add(getFeedbackValueResponse.getPayload().get(i).getSubCategoriesItems());
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity, LinearLayoutManager.VERTICAL, false);
        this.activity.categoriesList.setLayoutManager(layoutManager);
        FeedbackCatSubCatAdapter feedbackCatSubCatAdapter = new FeedbackCatSubCatAdapter(activity, feedbackCategoriesList, feedbackSubCatList, activity.categoryListener, activity.subCategoryListener);
        // Assigning activity.feedbackAdapter replaces whatever adapter an earlier reply left
        // there.
        activity.feedbackAdapter = feedbackCatSubCatAdapter;
        this.activity.categoriesList.setAdapter(feedbackCatSubCatAdapter);
        this.activity.categoriesList.setNestedScrollingEnabled(false);
        this.activity.feedbackAdapter.notifyDataSetChanged();
        // This repeats the dismissal at the top of the method.
        this.activity.loaderView.dismissUtecLoader(this.activity);
    }
}
