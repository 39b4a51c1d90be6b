/*
 * Reloads the saved draft for the current service request when the reset control is tapped. It
 * passes the activity as the callback, so the activity's onGetDraftResponse refills both fields.
 */
package com.ralrenor.utecPartner.threed.plot_dimensions;

import android.view.View;

import com.ralrenor.utecPartner.threed.network.common_api.CommonApiClass;
import com.ralrenor.utecPartner.threed.utils.ThreedDataSingleton;

public final class RefreshDraftClickListener implements View.OnClickListener {
    public final PlotDimensions3D activity;

    @Override
    public final void onClick(View view) {
        CommonApiClass.getDraft(activity, String.valueOf(ThreedDataSingleton.getInstance().getServiceRequestId()), activity.binding.utecLoaderView);
    }

    public RefreshDraftClickListener(final PlotDimensions3D activity) {
        this.activity = activity;
    }
}
