/*
 * Adds the designs returned by a similar-style search to the style search screen. A successful
 * reply is converted into design element groups whose items are appended to the activity's list,
 * and then either the recycler or the no-results view is shown. An error flag or any exception is
 * logged through showLoadError, which shows no-results only when nothing is listed yet. A null
 * reply is ignored, leaving the loading view visible.
 */
package com.ralrenor.utecPartner.activities;

import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.invizObjects.responseObjects.InvizSimilarResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class StyleSearchResponseListener2 implements NetworkManagerListener {
    public final StyleSearchImageActivity activity;

    public StyleSearchResponseListener2(StyleSearchImageActivity styleSearchImageActivity) {
        this.activity = styleSearchImageActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        String tag = StyleSearchImageActivity.TAG;
        Objects.requireNonNull(activity);
        if (restResponse == null) {
            return;
        }
        try {
            activity.loadingView.setVisibility(View.GONE);
            InvizSimilarResponse invizSimilarResponse = (InvizSimilarResponse) restResponse;
            // Only an error flag of exactly TRUE counts as an error. Null and FALSE are both
            // handled as success.
            if (invizSimilarResponse.getError() == null || !invizSimilarResponse.getError().equals(Boolean.TRUE)) {
                List<DesignElementTypeList> result = Converters.toDesignElementResponse(invizSimilarResponse, activity).getResult();
                // A null or empty result changes nothing, so the recycler and the no-results view
                // stay as they were.
                if (result != null && result.size() != 0) {
                    Iterator<DesignElementTypeList> it = result.iterator();
                    boolean isFirstLoad = false;
                    while (it.hasNext()) {
                        DesignElementTypeList next = it.next();
                        // Each pass overwrites isFirstLoad, so its final value reflects only the
                        // last group: true only if the list was still empty just before that group
                        // was added. On a fresh screen, groups of 0 then 5 items give true and the
                        // animation plays. Groups of 5 then 3 give false and it does not play.
                        isFirstLoad = activity.similarDesigns.size() == 0;
                        // Items are appended instead of replacing the list, so repeated replies
                        // extend it.
                        activity.similarDesigns.addAll(next.getData());
                        if (!next.getData().isEmpty()) {
                            // Any group with items sets this to false, and nothing here sets it
                            // back to true.
                            activity.isEmptyResponse = false;
                        }
                    }
                    // This checks the whole list, so earlier items keep the recycler visible even
                    // when this reply added none.
                    if (activity.similarDesigns.size() > 0) {
                        activity.similarDesignsAdapter.notifyDataSetChanged();
                        activity.similarDesignsRecycler.setVisibility(View.VISIBLE);
                        activity.noResultsView.setVisibility(View.GONE);
                        if (isFirstLoad) {
                            activity.similarDesignsRecycler.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.item_animation));
                            activity.similarDesignsRecycler.scheduleLayoutAnimation();
                        }
                    } else {
                        activity.similarDesignsRecycler.setVisibility(View.GONE);
                        activity.noResultsView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                invizSimilarResponse.getStatus_code();
                showLoadError(activity, tag, "Similar designs request returned an error, status " + invizSimilarResponse.getStatus_code(), null);
            }
        } catch (Exception e) {
            // Any exception, including a wrong reply type, is logged and, if nothing is listed yet,
            // the no-results view is shown. By then the loading view is already hidden.
            showLoadError(activity, tag, "Similar designs response could not be handled", e);
        }
    }

    /**
     * Logs the message with the tag and the optional cause. The views are swapped only when the
     * list is empty, so designs already shown stay visible after a later request fails.
     */
    private static void showLoadError(StyleSearchImageActivity activity, String tag, String message, Throwable e) {
        Log.e(tag, message, e);
        if (activity.similarDesigns.size() == 0) {
            activity.similarDesignsRecycler.setVisibility(View.GONE);
            activity.noResultsView.setVisibility(View.VISIBLE);
        }
    }
}
