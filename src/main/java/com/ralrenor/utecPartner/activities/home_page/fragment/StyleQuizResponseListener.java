/*
 * Handles the reply to a query of whether the style quiz has been taken, and decides which quiz
 * dialog, if any, the dashboard shows. The loader is dismissed first. A successful reply with a
 * payload records the taken flag on the fragment, then shows either the popup or the confirmation,
 * depending on whether request3DRaised is empty. A missing payload shows the default error toast,
 * while a null response, a non-success status or a thrown exception shows nothing.
 */
package com.ralrenor.utecPartner.activities.home_page.fragment;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.data.PayloadIsStyleQuizTaken;
import com.ralrenor.utecPartner.serviceObjects.styleQuizServiceObject.responseObject.GetIsStyleQuizTakenResponse;

import kotlin.text.StringsKt;

public final class StyleQuizResponseListener implements NetworkManagerListener<String> {
    public final DashboardFragment fragment;

    @Override
    public final void onResponse(RestResponse response) {
        fragment.binding.utecLoaderView.dismissUtecLoader(fragment.getActivity());
        if (response != null) {
            try {
                if (StringsKt.equals("success", response.getStatus(), true)) {
                    // A successful reply is cast to the quiz-taken response type; a different type
                    // throws and is silently caught below.
                    GetIsStyleQuizTakenResponse quizResponse = (GetIsStyleQuizTakenResponse) response;
                    PayloadIsStyleQuizTaken payload = quizResponse.payload;
                    if (payload != null) {
                        payload.toString();
                        boolean quizTaken = quizResponse.payload.isQuizTaken;
                        fragment.isStyleQuizTaken = quizTaken;
                        // With no 3D request raised the popup appears only for an untaken quiz with
                        // live3DSrs entries; otherwise the confirmation dialog shows.
                        if (fragment.request3DRaised.length() == 0) {
                            // For example, an untaken quiz with an empty live3DSrs list shows no
                            // dialog at all; a null list throws and is ignored.
                            if (!quizTaken && quizResponse.payload.live3DSrs.size() > 0) {
                                fragment.showStyleQuizPopup(quizTaken);
                            }
                        } else {
                            fragment.showStyleQuizConfirmation(quizTaken);
                        }
                    } else {
                        AndroidDesignHelper.showDismissibleErrorToast(fragment.getContext(),
                                fragment.getResources().getString(R.string.common_default_error_message));
                    }
                }
            } catch (Exception e) {
                // Failures are ignored; the loader has already been dismissed
            }
        }
    }

    public StyleQuizResponseListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }
}
