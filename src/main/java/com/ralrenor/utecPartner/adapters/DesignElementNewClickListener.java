/*
 * Opens the design element detail screen for a tapped style. The intent carries the style's
 * element type as the name, the resource path given at construction, the adapter's title as style
 * name and the style's unique id.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.DesignElementDetailActivity;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.StylePayload;

public final class DesignElementNewClickListener implements View.OnClickListener {
    public final DesignElementNewAdapter adapter;
    public final StylePayload stylePayload;
    public final String resourcePath;

    public DesignElementNewClickListener(DesignElementNewAdapter adapter, StylePayload stylePayload, String resourcePath) {
        this.adapter = adapter;
        this.stylePayload = stylePayload;
        this.resourcePath = resourcePath;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, DesignElementDetailActivity.class);
        intent.putExtra("DESIGN_ELEMENT_NAME", this.stylePayload.getElement_type());
        intent.putExtra("DESIGN_ELEMENT_RESOURCE_PATH", this.resourcePath);
        // The style name comes from the adapter, so every row of one adapter sends the same value.
        intent.putExtra("styleName", this.adapter.title);
        intent.putExtra("uniqueId", this.stylePayload.getUnique_id());
        this.adapter.context.startActivity(intent);
    }
}
