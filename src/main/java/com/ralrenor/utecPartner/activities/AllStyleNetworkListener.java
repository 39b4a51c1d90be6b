/*
 * Handles the styles listing response for AllStyleActivity. A success with a non-empty listing is
 * converted with the payload's two base paths, flattened into the activity's shared styles list,
 * and handed to AllStyleInsertRunnable on the main looper. A missing or empty listing shows the
 * empty view instead. Because styles is only appended to, it builds up across responses.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Handler;
import android.os.Looper;

import android.view.View;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.responseObjects.StylesResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// On success: converts response to DesignElementTypeList, adds to styles list, posts to main handler
public final class AllStyleNetworkListener implements NetworkManagerListener {

    public final AllStyleActivity allStyleActivity;

    public AllStyleNetworkListener(AllStyleActivity allStyleActivity) {
        this.allStyleActivity = allStyleActivity;
    }

    @Override
    public final void onResponse(RestResponse restResponse) {
        Objects.requireNonNull(allStyleActivity);
        // The match ignores case. A non-success status returns before any visibility change, so
        // the recycler and empty view keep their current state.
        if (!"success".equalsIgnoreCase(restResponse.getStatus())) {
            return;
        }
        // The cast assumes every successful response reaching this listener is a StylesResponse.
        StylesResponse response = (StylesResponse) restResponse;
        if (response.getPayload() != null && response.getPayload().getListing() != null && !response.getPayload().getListing().isEmpty()) {
            List<DesignElementTypeList> convertedList = Converters.toDesignElementList(
                    response.getPayload().getListing(),
                    response.getPayload().getS3BasePath(),
                    response.getPayload().getS3BasePathThumbnail());
            this.allStyleActivity.stylesRecycler.setVisibility(View.VISIBLE);
            this.allStyleActivity.emptyView.setVisibility(View.GONE);
            // The size is taken before appending so the runnable knows where new rows start. For
            // example, 10 existing styles plus 4 new ones gives prevSize 10.
            int prevSize = this.allStyleActivity.styles.size();
            // The cast requires toDesignElementList to return an ArrayList.
            ArrayList<DesignElementTypeList> listCopy = (ArrayList<DesignElementTypeList>) convertedList;
            Iterator<DesignElementTypeList> iterator = listCopy.iterator();
            while (iterator.hasNext()) {
                DesignElementTypeList designElement = iterator.next();
                this.allStyleActivity.styles.addAll(designElement.getData());
                // unusedFlagValue is cleared if any group brings data; groups with empty data leave it
                // unchanged.
                if (!designElement.getData().isEmpty()) {
                    this.allStyleActivity.unusedFlagValue = false;
                }
            }
            // This tests the total list, not just this response. If earlier styles exist and this
            // page adds none, the runnable is still posted, with prevSize equal to the size.
            if (this.allStyleActivity.styles.size() > 0) {
                new Handler(Looper.getMainLooper()).post(new AllStyleInsertRunnable(this.allStyleActivity, prevSize));
            } else {
                this.allStyleActivity.stylesRecycler.setVisibility(View.GONE);
                this.allStyleActivity.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached when the payload is null, its listing is null, or the listing is empty.
            this.allStyleActivity.stylesRecycler.setVisibility(View.GONE);
            this.allStyleActivity.emptyView.setVisibility(View.VISIBLE);
        }
    }
}
