/*
 * Refreshes DesignElementActivity's list of design element types from a search reply. A successful
 * reply with a non-null result replaces the activity's designElementTypes with only the type lists
 * that carry data. It then hides the loader and tells listAdapter to redraw. Any other reply
 * leaves the list and the loader as they were.
 */
package com.ralrenor.utecPartner.activities;

import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementListResponse;

public final class DesignElementResponseListener2 implements NetworkManagerListener
{
    //region Members
    public final DesignElementActivity activity;

    @Override
    public final void onResponse(RestResponse response)
    {
        if ("success".equals(response.getStatus()))
        {
            GetDesignElementListResponse rsp = (GetDesignElementListResponse) response;
            if (rsp.getResult() != null)
            {
                // Cleared before refilling so entries from an earlier reply do not remain; a
                // result with no usable lists leaves the list empty.
                activity.designElementTypes.clear();
                for (DesignElementTypeList designElementTypeList : rsp.getResult())
                {
                    // Skips null or empty data: three type lists where one has an empty data list
                    // yield two rows.
                    if (designElementTypeList.getData() != null && !designElementTypeList.getData().isEmpty())
                    {
                        activity.designElementTypes.add(designElementTypeList);
                    }
                }
                activity.setLoaderVisible(false);
                activity.listAdapter.notifyDataSetChanged();
            }
        }
        response.toString();
    }

    public DesignElementResponseListener2(DesignElementActivity activity)
    {
        this.activity = activity;
    }
}
