/*
 * Handles the reply to a learn dashboard page request. It clears the loader and the loading flag.
 * On success it appends a fresh copy of each returned topic card to the activity's topics,
 * advances currentPage and refreshes the adapter. A non-success status returns without any
 * message. A success with a null result sets hasMore and shows the default error toast.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.data.LearnTopic;
import com.ralrenor.utecPartner.serviceObjects.learnServiceObjects.responseObjects.LearnResponse;

public final class LearnDashboardResponseListener
    implements NetworkManagerListener
{

    public final LearnDashboardActivity activity;

    public LearnDashboardResponseListener(LearnDashboardActivity learndashboardactivity)
    {
        activity = learndashboardactivity;
    }

    @Override
    public final void onResponse(RestResponse restresponse)
    {
        activity.loaderView.dismissUtecLoader(activity);
        // Cleared first so that another page can be requested whatever the outcome.
        activity.isLoading = false;
// Breaking out of this labelled block is the only way to reach the error lines after it; every
// other path returns at its end.
missingResult:
        {
            if("success".equals(restresponse.getStatus()))
            {
                LearnResponse learnresponse = (LearnResponse)restresponse;
                if(learnresponse.getResult() == null)
                    break missingResult;
                if(learnresponse.getResult().getCardDetails() != null)
                    if(learnresponse.getResult().getCardDetails().size() > 0)
                    {
                        for(LearnTopic learntopic : learnresponse.getResult().getCardDetails())
                        {
                            // Only type and metadata are copied into the new LearnTopic; other
                            // fields of the returned card are not carried over.
                            LearnTopic topic = new LearnTopic();
                            topic.setType(learntopic.getType());
                            topic.setMetadata(learntopic.getMetadata());
                            activity.topics.add(topic);
                        }

                        // The page counter moves by ten for each non-empty reply, e.g. 0 becomes
                        // 10; Math.max keeps the result from going below 0.
                        activity.currentPage = Integer.valueOf(Math.max(10 + activity.currentPage.intValue(), 0));
                        activity.adapter.notifyDataSetChanged();
                        activity.loaderView.dismissUtecLoader(activity);
                        activity.hasMore = learnresponse.getResult() != null && learnresponse.getResult().getCardDetails().isEmpty();
                    } else
                    if(activity.topics != null && !activity.topics.isEmpty())
                        activity.hasMore = true;
            }
            return;
        }
        activity.hasMore = true;
        AndroidDesignHelper.showStatusToast(activity, activity.getResources().getString(R.string.common_default_error_message), 3);
    }
}
