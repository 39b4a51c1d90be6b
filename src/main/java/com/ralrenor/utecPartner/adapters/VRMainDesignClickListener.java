/*
 * Opens the feedback rating screen for a tapped virtual design. It bundles the design's service
 * request id, resource path, plan name, image url, area and price.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.FeedbackRatingActivity;

public final class VRMainDesignClickListener implements View.OnClickListener {
    public final VRMainDesignAdapter adapter;
    public final int position;

    public VRMainDesignClickListener(VRMainDesignAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, FeedbackRatingActivity.class);
        Bundle bundle = new Bundle();
        // Each value is read from the adapter's designs list at click time, so the stored position
        // must still be in range.
        bundle.putLong("serviceRequestId", adapter.designs.get(position).getServiceRequestId());
        bundle.putString("resourcePath", adapter.designs.get(position).getResourcePath());
        bundle.putString("plan_name", adapter.designs.get(position).getPlanName());
        bundle.putString("plan_image_url", adapter.designs.get(position).getDesignImage());
        bundle.putString("plan_area", adapter.designs.get(position).getArea());
        bundle.putString("plan_price", adapter.designs.get(position).getPrice());
        // IS_FINAL is added only for finalized designs. For other designs the key is absent rather
        // than false, so the reader gets its default.
        if (adapter.designs.get(position).getIsFinalized()) {
            bundle.putBoolean("IS_FINAL", true);
        }
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
