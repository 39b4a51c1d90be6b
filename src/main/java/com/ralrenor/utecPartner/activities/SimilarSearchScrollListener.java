/*
 * Loads more visually similar results as the style search list scrolls. Each scroll updates the
 * activity's visible, total and first visible counts. When the visible window reaches the end and
 * no load is running, the listener marks loading, and after 500 ms it runs a StyleSearchRunnable.
 * That request is an upload query built from the activity's limit, query and bounding box.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.serviceObjects.invizObjects.data.ContextObj;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.requestObjects.InvizSimilarRequest;

import java.util.ArrayList;

public class SimilarSearchScrollListener extends RecyclerView.OnScrollListener {

    public final StyleSearchImageActivity activity;

    public SimilarSearchScrollListener(StyleSearchImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        activity.visibleCount = recyclerView.getChildCount();
        activity.totalCount = this.activity.layoutManager.getItemCount();
        // A staggered layout reports one first position per span, and only the first span's value
        // is used. If no positions come back, the previous value stays.
        int[] positions = this.activity.layoutManager.findFirstVisibleItemPositions(null);
        if (positions != null && positions.length > 0) {
            activity.firstVisiblePosition = positions[0];
        }
        // For example, first visible 12 plus 8 visible reaches a total of 20 and triggers a load.
        if (this.activity.firstVisiblePosition + activity.visibleCount >= activity.totalCount && !activity.isLoading) {
            // The flag is set before posting, so scroll events during the delay do not start
            // another request.
            activity.isLoading = true;
            InvizSimilarRequest otherRequest = new InvizSimilarRequest();
            otherRequest.setLimit(activity.limit);
            otherRequest.setOffset(0);
            otherRequest.setQuery_type("upload");
            otherRequest.setQuery(activity.uploadQuery);
            otherRequest.setScore_cutoff(0);
            ContextObj contextObj = new ContextObj();
            // bbox must be non-null, and it is trimmed before sending.
            contextObj.setBbox(activity.bbox.trim());
            contextObj.setColor_weight(0);
            contextObj.setFeature_weight(0);
            contextObj.setFilter_tags(new ArrayList<>());
            otherRequest.setContext(contextObj);
            new Handler().postDelayed(new StyleSearchRunnable(this, otherRequest), 500);
        }
    }
}
