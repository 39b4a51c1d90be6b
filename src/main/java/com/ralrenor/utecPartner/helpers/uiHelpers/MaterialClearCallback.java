/*
 * Passes a material search reply straight on to MaterialHelper.handleSearchResponse, together with
 * the clearExisting flag and listener fixed when the callback was built. All parsing and list
 * handling happens in that helper method.
 */
package com.ralrenor.utecPartner.helpers.uiHelpers;

import com.ralrenor.utecPartner.listeners.DataFetchListener;
import com.ralrenor.utecPartner.listeners.NetworkManagerListener;
import com.ralrenor.utecPartner.restObjects.RestResponse;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryMaterial;

import java.util.Objects;

public final class MaterialClearCallback implements NetworkManagerListener {
    public final MaterialHelper materialHelper;
    public final boolean clearExisting;
    public final DataFetchListener listener;

    @Override
    public final void onResponse(RestResponse restResponse) {
        MaterialHelper helper = materialHelper;
        boolean clear = clearExisting;
        DataFetchListener fetchListener = listener;
        // Fails fast if no helper was given, so a missing helper surfaces here and not inside the
        // delegated call.
        Objects.requireNonNull(helper);
        QueryMaterial material = QueryMaterial.material;
        // The clear flag and listener go to the helper unchanged. Whether a null listener is
        // tolerated depends on handleSearchResponse.
        helper.handleSearchResponse(restResponse, clear, fetchListener);
    }

    public MaterialClearCallback(MaterialHelper materialHelper, boolean clearExisting, DataFetchListener listener) {
        this.materialHelper = materialHelper;
        this.clearExisting = clearExisting;
        this.listener = listener;
    }
}
