/*
 * Fills ImageSearchIntroActivity's designElements from the design-element list reply. On success
 * it flattens the data of each type group into the list, skipping groups whose data is null. It
 * then appends one element with empty paths and refreshes the adapter. Replies without success
 * status change nothing and show no message.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementListResponse;

import java.util.List;
import java.util.Objects;

public final class ImageSearchResponseListener implements NetworkManagerListener {
    public final ImageSearchIntroActivity activity;

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(activity);
        if ("success".equals(restResponse.getStatus())) {
            List<DesignElementTypeList> result = ((GetDesignElementListResponse) restResponse).getResult();
            if (result != null) {
                for (DesignElementTypeList designElementTypeList : result) {
                    if (designElementTypeList.getData() == null) {
                        continue;
                    }
                    // addAll appends to whatever the list already holds; nothing here clears it,
                    // so a second reply adds its elements again.
                    activity.designElements.addAll(designElementTypeList.getData());
                }
                // Trailing empty element appended after the loaded entries
                DesignElement designElement = new DesignElement();
                designElement.setImagePath("");
                designElement.setResourcePath("");
                activity.designElements.add(designElement);
            }
            // After a non-null result the list holds at least the trailing element, so the adapter
            // is always notified then. With a null result it is notified only if the list already
            // had entries.
            if (activity.designElements.size() > 0) {
                activity.designElementAdapter.notifyDataSetChanged();
            }
        }
    }

    public ImageSearchResponseListener(ImageSearchIntroActivity imageSearchIntroActivity) {
        this.activity = imageSearchIntroActivity;
    }
}
