package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Finalised-design card: opens the design like a row of the design list does, the visualization
 * screen when the design has a resource path, otherwise the design detail screen.
 */
public final class VrFinaliseDesignCardClickListener implements View.OnClickListener {
    public final VRFinaliseDesignActivity activity;
    public final String resourcePath;
    public final long serviceRequestId;

    public VrFinaliseDesignCardClickListener(VRFinaliseDesignActivity activity, String resourcePath, long serviceRequestId) {
        this.activity = activity;
        this.resourcePath = resourcePath;
        this.serviceRequestId = serviceRequestId;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, resourcePath != null ? VisualizationDetailActivityNew.class : MyDesignDetailActivityNew.class);
        Bundle bundle = new Bundle();
        bundle.putLong("serviceRequestId", serviceRequestId);
        if (resourcePath != null) {
            bundle.putString("resourcePath", resourcePath);
        }
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
