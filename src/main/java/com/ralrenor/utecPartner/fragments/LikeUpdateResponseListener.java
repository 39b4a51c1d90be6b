/*
 * Applies the reply to a like or unlike request to one article in PermissionQuickReadFragment. On
 * a success status it flips the article's isLiked flag, moves likeCount by one when it is known,
 * and refreshes the fragment's adapter. A new like with a known count is also reported as "Content
 * Liked" to CleverTap and through FacebookUtils. Any other status opens ErrorReportingActivity
 * with the retry count, the event name, module details and, when the response carries one, an HTTP
 * fault code.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Intent;

import com.ralrenor.utecPartner.activities.ErrorReportingActivity;
import com.ralrenor.utecPartner.application.BaseApplication;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.utils.FacebookUtils;

import java.util.HashMap;

/**
 * {@link NetworkManagerListener} to handle like / dis like article response
 */
public final class LikeUpdateResponseListener implements NetworkManagerListener {
    /**
     * Source of the articles list, adapter, activity and errorRetryCount that this listener reads
     * and changes.
     */
    public final PermissionQuickReadFragment fragment;
    /**
     * Index into fragment.articles; it must still refer to the liked article when the reply
     * arrives.
     */
    public final int position;
    /**
     * Sent as "ContentName" in the analytics event for a new like.
     */
    public final String contentName;

    public LikeUpdateResponseListener(final PermissionQuickReadFragment permissionQuickReadFragment, final int viewHolderPosition, String contentName1) {
        fragment = permissionQuickReadFragment;
        position = viewHolderPosition;
        contentName = contentName1;

    }

    @Override
    public final void onResponse(final RestResponse restResponse) {

        // Calling equals on the literal means a null status is not an error here; it is simply
        // treated as a failure.
        if ("success".equals(restResponse.getStatus())) {
            // The reply is applied by flipping local state. A null isLiked counts as not liked, so
            // it becomes a like.
            if (fragment.articles.get(position).getIsLiked() != null && fragment.articles.get(position).getIsLiked()) {
                fragment.articles.get(position).setIsLiked(false);
                // The count changes only when it is non-null. For example, liked with 5 becomes
                // unliked with 4, and unliked with 5 becomes liked with 6. A null count stays
                // null.
                if (fragment.articles.get(position).getLikeCount() != null) {
                    int like = fragment.articles.get(position).getLikeCount();

                    fragment.articles.get(position).setLikeCount(like - 1);
                }
            } else {
                fragment.articles.get(position).setIsLiked(true);
                if (fragment.articles.get(position).getLikeCount() != null) {
                    int like = fragment.articles.get(position).getLikeCount();

                    fragment.articles.get(position).setLikeCount(like + 1);
                    HashMap<String, String> content = new HashMap<>();
                    content.put("ContentType", "article");
                    HashMap contentProperties = com.android.tools.r8.AppHelpers.putPairIntoMap("ContentType", "article", content, "ContentName", contentName);
                    contentProperties.put("ContentName", contentName);

                    // Analytics are sent only for a new like whose count was non-null, never for
                    // an unlike.
                    BaseApplication.cleverTapApi.pushEvent("Content Liked", contentProperties);

                    FacebookUtils.logEvent("Content Liked",content, fragment.activity);
                }
            }
            // The adapter is refreshed after every successful reply, in both directions.
            fragment.adapter.notifyDataSetChanged();

        } else {
            Intent intent = new Intent(fragment.activity, ErrorReportingActivity.class);
            // The current count is sent before it is incremented, so the first failure sends 0 and
            // the second sends 1.
            intent.putExtra("errorRetryCount", fragment.errorRetryCount);
            fragment.errorRetryCount++;
            intent.putExtra("problemEventName", "Like updated Article/Video");
            com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "faultModuleName", PermissionQuickReadFragment.logTag, PermissionQuickReadFragment.class, "faultModuleVersion");
            // A fault code is looked for only when the response has an exception with an error and
            // getErrorCode is non-null. Of the checked codes, 500, 400, 404, 503 and 504 set the
            // int extra "faultCode", and any other code leaves it unset. exceptionErrorCode is
            // still added whenever this block runs.
            if (restResponse.getException() != null && restResponse.getException().getError() != null)
                if (com.android.tools.r8.AppHelpers.getErrorCode(restResponse) != null) {

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "500")) {
                        intent.putExtra("faultCode", 500);
                    }
                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "400")) {
                        intent.putExtra("faultCode", 400);
                    }

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "404")) {
                        intent.putExtra("faultCode", 404);
                    }

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "503")) {
                        intent.putExtra("faultCode", 503);
                    }

                    if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(restResponse, "504")) {
                        intent.putExtra("faultCode", 504);
                    }


                    com.android.tools.r8.AppHelpers.putRestErrorCode(restResponse, intent, "exceptionErrorCode");

                }

            // The error screen opens for every non-success reply, whether or not a fault code was
            // found.
            fragment.startActivity(intent);

        }
    }
}
