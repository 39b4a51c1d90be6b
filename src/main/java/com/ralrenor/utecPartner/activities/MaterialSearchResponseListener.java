/*
 * Handles the material search reply for the landing screen. On success with data, the result is
 * converted to materials and the first one decides the route. If it has a non-empty resource path,
 * the details screen opens. Otherwise the search map opens, which is also the route when the
 * result, its data or the list is missing. A non-success status shows the no-internet toast, and
 * every path then passes the response to the describing helper.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.text.TextUtils;

import com.android.tools.r8.AppHelpers;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utecPartner.utils.Converters;

import java.util.List;

public final  class MaterialSearchResponseListener implements NetworkManagerListener {

    public final MaterialLandingPageActivity activity;

    @Override
    public final void onResponse(RestResponse response) {
        // Only the exact lowercase "success" counts; the cast below relies on the response then
        // being the search response type.
        if ("success".equals(response.getStatus())) {
            GetMaterialSearchResponse materialSearchResponse = (GetMaterialSearchResponse) response;
            if (!(materialSearchResponse.getResult() == null || materialSearchResponse.getResult().getData() == null)) {
                List<Material> materials = Converters.toMaterials(materialSearchResponse.getResult().getData());
                materials.toString();
                // The checks run in order, so get(0) is never reached on an empty list and
                // getResourcePath is never called on a null first entry.
                if (materials.size() <= 0 || materials.get(0) == null || TextUtils.isEmpty(materials.get(0).getResourcePath())) {
                    activity.openMaterialSearchMap();
                } else {
                    Material material = materials.get(0);
                    Intent intent = new Intent(activity, MaterialSearchDetailsActivity.class);
                    intent.putExtra("forReferrer", true);
                    // Putting the material as an extra means it must be Parcelable or Serializable
                    // for this overload to compile.
                    intent.putExtra("MATERIAL", material);
                    activity.startActivity(intent);
                }
            } else {
                activity.openMaterialSearchMap();
            }
        } else {
            AndroidDesignHelper.showLongToast(activity, activity.getString(R.string.common_no_internet_message));
        }
        AppHelpers.describeRestResponse(response, "");
    }

    public MaterialSearchResponseListener(MaterialLandingPageActivity activity2) {
        this.activity = activity2;
    }
}
