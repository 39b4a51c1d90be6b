/*
 * Opens PartnerProjectImageViewActivity when an image is clicked. The adapter's whole imageUrls
 * list is serialized to JSON with Gson and sent under PROJECT_IMAGE_LIST, and the clicked index is
 * sent under POSITION.
 */
package com.ralrenor.utecPartner.activities.partner_profile.view_profile.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.ralrenor.utecPartner.activities.partner_profile.view_profile.activity.PartnerProjectImageViewActivity;

public final class PartnerProjectImageClickListener implements View.OnClickListener {
    public final PartnerProjectImageAdapter adapter;
    public final int position;

    public PartnerProjectImageClickListener(PartnerProjectImageAdapter partnerProjectImageAdapter, int position) {
        this.adapter = partnerProjectImageAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, PartnerProjectImageViewActivity.class);
        // The list travels as one JSON string, so the receiving activity has to parse it back into
        // a list itself.
        intent.putExtra("PROJECT_IMAGE_LIST", GsonInstrumentation.toJson(new Gson(), this.adapter.imageUrls));
        // The position is the one captured when this listener was built, not a value looked up at
        // click time.
        intent.putExtra("POSITION", this.position);
        Context context = this.adapter.context;
        if (context != null) {
            context.startActivity(intent);
        }
    }
}
