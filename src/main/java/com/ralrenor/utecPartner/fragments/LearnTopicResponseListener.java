/*
 * Handles the server reply after the user saves a topic selection in LearnTopicSelectionFragment.
 * The loader is hidden and the proceed button re-enabled whatever the result. On success the
 * fragment returns to the dashboard with its data. A response with code E422 shows its error
 * details as toasts, and any other failure shows the default error message.
 */
package com.ralrenor.utecPartner.fragments;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;

public final class LearnTopicResponseListener implements NetworkManagerListener {
    public final LearnTopicSelectionFragment fragment;

    public LearnTopicResponseListener(LearnTopicSelectionFragment learnTopicSelectionFragment) {
        this.fragment = learnTopicSelectionFragment;
    }

    @Override
    public final void onResponse(RestResponse response) {
        // These run before the status check, so the screen is usable again after both success and
        // failure.
        fragment.hideLoader();
        fragment.setProceedEnabled(true);
        if ("success".equals(response.getStatus())) {
            fragment.returnToDashboard(fragment.data);
        } else if (com.android.tools.r8.AppHelpers.equalsRestResponseCode(response, "E422")) {
            fragment.errorList.clear();
            com.android.tools.r8.AppHelpers.addAllErrorDetails(response, fragment.errorList);
            if (!fragment.errorList.isEmpty()) {
                int i = 0;
                // If reading any detail message throws, the loop stops and one default error toast
                // is shown; toasts already shown are not withdrawn.
                try {
                    for (; i < fragment.errorList.size(); i++) {
                        AndroidDesignHelper.showStatusToast(fragment.getActivity(),
                                response.getException().getError().getDetails().get(i).getMessage(), 3);
                    }
                } catch (Exception e) {
                    AndroidDesignHelper.showStatusToast(fragment.getContext(),
                            fragment.getResources().getString(R.string.common_default_error_message), 3);
                }
            } else {
                // With an E422 code but no error details, the response's own error message is
                // shown instead.
                com.android.tools.r8.AppHelpers.showRestErrorMessage(response, fragment.getContext(), 3);
            }
        } else {
            AndroidDesignHelper.showStatusToast(fragment.getContext(),
                    fragment.getResources().getString(R.string.common_default_error_message), 3);
        }
    }
}
