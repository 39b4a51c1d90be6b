package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.data.TimelinePost;
import com.ralrenor.utecPartner.serviceObjects.teamsServiceObjects.responseObjects.TimelinePostResponse;

import java.util.List;

/**
 * A page of team posts: the posts are added to the timeline and the next page starts after them;
 * a page shorter than the limit marks the end. A failed reply shows the common error message.
 * Either way the next page may be asked for again.
 */
public final class LoadPostsResponseListener implements NetworkManagerListener<String> {
    public final TimelineFragment fragment;

    public LoadPostsResponseListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(RestResponse response) {
        fragment.isLoading = false;
        if (response instanceof TimelinePostResponse && "success".equals(response.getStatus())) {
            List<TimelinePost> page = ((TimelinePostResponse) response).result;
            if (page == null || page.size() < fragment.limit) {
                fragment.isEndReached = true;
            }
            if (page != null && !page.isEmpty()) {
                fragment.posts.addAll(page);
                fragment.offset = fragment.offset + page.size();
                fragment.postAdapter.notifyDataSetChanged();
            }
        } else if (fragment.getActivity() != null) {
            com.android.tools.r8.AppHelpers.showTimelineMessage(fragment, R.string.common_default_error_message, fragment.getActivity(), 3);
        }
    }
}
