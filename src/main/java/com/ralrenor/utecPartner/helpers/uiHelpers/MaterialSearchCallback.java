/*
 * Handles one page of material search results for MaterialHelper. It converts the reply's data
 * into Material objects, appends them to the helper's materials list, records the reported row
 * count for the query that produced them, hides the static loading placeholders on
 * MaterialSearchListMapsActivity, and tells the listener whether data arrived.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import android.view.View;

import com.ralrenor.utecPartner.activities.MaterialSearchListMapsActivity;
import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.models.Material;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryMaterial;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetMaterialSearchResponse;
import com.ralrenor.utecPartner.utils.Converters;
import com.ralrenor.utecPartner.values.ErrorTypes;

import java.util.List;
import java.util.Objects;

public final class MaterialSearchCallback implements NetworkManagerListener {
    public final MaterialHelper materialHelper;
    /**
     * Key under which the reported total row count is stored in the helper's expertCount map.
     */
    public final QueryMaterial query;
    public final DataFetchListener listener;

    @Override
    public final void onResponse(RestResponse restResponse) {
        MaterialHelper helper = materialHelper;
        QueryMaterial searchQuery = query;
        DataFetchListener fetchListener = listener;
        Objects.requireNonNull(helper);
        // The status check is case-sensitive. A non-success status and a success reply without
        // result data both report false with DATA_FETCH_ERROR.
        if ("success".equals(restResponse.getStatus())) {
            Long totalRows;
            GetMaterialSearchResponse getMaterialSearchResponse = (GetMaterialSearchResponse) restResponse;
            if (getMaterialSearchResponse.getResult() != null && getMaterialSearchResponse.getResult().getData() != null) {
                List<Material> list = Converters.toMaterials(getMaterialSearchResponse.getResult().getData());
                list.toString();
                totalRows = getMaterialSearchResponse.getResult().getTotalRows();
                // Stores the reply's getTotalRows value, not the page size. Example: a page of 10
                // materials with totalRows 42 stores 42 under this query while materials grows by
                // 10.
                helper.expertCount.put(searchQuery, totalRows);
                // New materials are appended and the list is never cleared here, so successive
                // pages accumulate.
                helper.materials.addAll(list);
                // Only shimmerLayout is null-checked, and both it and shimmerLayoutHorizontal are
                // then stopped and hidden.
                if (MaterialSearchListMapsActivity.shimmerLayout != null) {
                    MaterialSearchListMapsActivity.shimmerLayout.stopShimmer();
                    MaterialSearchListMapsActivity.shimmerLayout.setVisibility(View.GONE);
                    MaterialSearchListMapsActivity.shimmerLayoutHorizontal.stopShimmer();
                    MaterialSearchListMapsActivity.shimmerLayoutHorizontal.setVisibility(View.GONE);
                }
                // The listener is called without a null check on every branch, so one must be
                // supplied. An empty data list still reports true.
                fetchListener.onDataFetched(Boolean.valueOf(true), null);
            } else {
                fetchListener.onDataFetched(Boolean.valueOf(false), ErrorTypes.DATA_FETCH_ERROR);
            }
        } else {
            fetchListener.onDataFetched(Boolean.valueOf(false), ErrorTypes.DATA_FETCH_ERROR);
        }
        com.android.tools.r8.AppHelpers.describeRestResponse(restResponse, "");
    }

    public MaterialSearchCallback(MaterialHelper materialHelper, QueryMaterial query, DataFetchListener listener) {
        this.materialHelper = materialHelper;
        this.query = query;
        this.listener = listener;
    }
}
