/*
 * Row click handler on the design detail screen. A REQUEST_CHANGE click opens
 * RequestForChangeDetailsActivity for the issue of the clicked row.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.values.ClickAction;

public final class DesignItemClickListener implements RecyclerViewClickListener {
    public final MyDesignDetailActivityNew myDesignDetailActivity;
    public DesignItemClickListener(final MyDesignDetailActivityNew myDesignDetailActivity) {
        this.myDesignDetailActivity = myDesignDetailActivity;
    }

    @Override
    public final void onRecyclerItemClick(final View v, final int pos, final int cardId) {
        // cardId is the action code of the clicked element, and any other code is ignored.
        switch(cardId) {
            // Only cardId REQUEST_CHANGE does anything. pos must be a valid index into
            // changeRequests, or get throws.
            case ClickAction.REQUEST_CHANGE:
                final Intent intent = new Intent(myDesignDetailActivity,RequestForChangeDetailsActivity.class);
                // The opened screen gets both the screen's serviceRequestId and the issueId of the
                // changeAttempts entry at pos.
                intent.putExtra("serviceRequestId", myDesignDetailActivity.serviceRequestId);
                intent.putExtra("issueId",myDesignDetailActivity.changeAttempts.get(pos).getIssueId());
                myDesignDetailActivity.startActivity(intent);
                break;
        }
    }
}
