/*
 * Handles the reply to an ask-the-expert request from the work screen: a "success" status marks
 * the video consult of the request at the fragment's page index as requested.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

import java.util.Objects;

public final class AskTheExpertCallback implements NetworkManagerListener {
    public final MyWorkFragment fragment;
    @Override
        public final void onResponse(final RestResponse responseObject) {
            Objects.requireNonNull(fragment);
            // A null reply, or any status other than "success", changes nothing and shows no
            // message.
            if(responseObject != null) {
                try {
                    if (responseObject.getStatus() != null &&("success").equals(responseObject.getStatus())) {
                        // pageIndex is read when the reply arrives, not when the request was sent.
                        fragment.requests
                                .get(fragment.pageIndex).
                                getVideoConsult().
                                setIsRequested("true");
                    }
                } catch (Exception e) {
                    // Any exception while reaching the request, such as an index out of range,
                    // shows the common error message instead.
                    AndroidDesignHelper.showLongToast(fragment.activity, fragment.getResources().getString(R.string.common_default_error_message));
                }
            }
        }

    public AskTheExpertCallback(MyWorkFragment fragment) {
        this.fragment = fragment;
    }
    }
