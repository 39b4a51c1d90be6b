/*
 * Opens a design's detail screen. A design with a resource path goes to the visualization detail
 * screen, and one without goes to the design detail screen. Both receive the same bundle: the
 * service request id, the resource path and, for finalized designs only, IS_FINAL set to true.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.MyDesignDetailActivityNew;
import com.ralrenor.utecPartner.activities.VisualizationDetailActivityNew;

public final class VRDesignDetailClickListener implements View.OnClickListener {
    public final VRMainDesignAdapter adapter;
    public final int position;

    public VRDesignDetailClickListener(VRMainDesignAdapter vRMainDesignAdapter, int position) {
        this.adapter = vRMainDesignAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        // Only a null resource path chooses the design detail screen; any non-null path goes to
        // the visualization screen.
        if (adapter.designs.get(position).getResourcePath() != null) {
            Intent intent = new Intent(adapter.context, VisualizationDetailActivityNew.class);
            Bundle bundle = new Bundle();
            bundle.putLong("serviceRequestId", adapter.designs.get(position).getServiceRequestId());
            bundle.putString("resourcePath", adapter.designs.get(position).getResourcePath());
            // For a design that is not finalized, IS_FINAL is left out rather than set to false,
            // so the receiver gets whatever default it passes to getBoolean.
            if (adapter.designs.get(position).getIsFinalized()) {
                bundle.putBoolean("IS_FINAL", true);
            }
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        } else {
            Intent intent = new Intent(adapter.context, MyDesignDetailActivityNew.class);
            Bundle bundle = new Bundle();
            bundle.putLong("serviceRequestId", adapter.designs.get(position).getServiceRequestId());
            // The resource path put here is the one found null above, so the key is present but
            // holds null.
            bundle.putString("resourcePath", adapter.designs.get(position).getResourcePath());
            if (adapter.designs.get(position).getIsFinalized()) {
                bundle.putBoolean("IS_FINAL", true);
            }
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }
}
