package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.utils.UiUtil;

/**
 * The reply to a new post: the typed text and the attachment are cleared, and on success the
 * timeline is loaded again from its first page so the post shows; otherwise the common error
 * message is shown.
 */
public final class SendPostResponseListener implements NetworkManagerListener<String> {
    public final TimelineFragment fragment;

    public SendPostResponseListener(TimelineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(RestResponse response) {
        UiUtil.hideProgressDialog(fragment.getActivity());
        fragment.chatEditText.setText("");
        fragment.files.clear();
        fragment.selectedFile = null;
        fragment.imagePath = "";
        if ("success".equals(response.getStatus())) {
            fragment.offset = 0;
            fragment.isEndReached = false;
            fragment.isLoading = false;
            fragment.posts.clear();
            fragment.loadPosts();
        } else if (fragment.getActivity() != null) {
            com.android.tools.r8.AppHelpers.showTimelineMessage(fragment, R.string.common_default_error_message, fragment.getActivity(), 3);
        }
    }
}
