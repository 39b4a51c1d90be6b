/*
 * Starts DesignElementTypeActivity from DesignElementListAdapter's context for the type given at
 * construction.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.DesignElementTypeActivity;

public final class DesignElementTypeClickListener implements View.OnClickListener {
    public final DesignElementListAdapter adapter;
    public final String type;

    public DesignElementTypeClickListener(DesignElementListAdapter adapter, String type) {
        this.adapter = adapter;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {

        Intent intent = new Intent(adapter.context, DesignElementTypeActivity.class);
        // The receiving screen reads the type under DESIGN_ELEMENT_TYPE. The view argument plays
        // no part.
        intent.putExtra("DESIGN_ELEMENT_TYPE", type);
        adapter.context.startActivity(intent);
    }
}
