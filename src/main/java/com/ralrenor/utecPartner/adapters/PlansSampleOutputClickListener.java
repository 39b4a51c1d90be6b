/*
 * Opens VrDesignLibraryImageListActivity as a "Layout Plan" list holding the image URLs of the
 * sample output at the stored position.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.view.View;

import com.ralrenor.utecPartner.activities.VrDesignLibraryImageListActivity;

public final class PlansSampleOutputClickListener implements View.OnClickListener {
    public final PlansSampleOutputAdapter adapter;
    public final int position;

    public PlansSampleOutputClickListener(PlansSampleOutputAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int position = this.position;

        Intent intent = new Intent(adapter.context,
                VrDesignLibraryImageListActivity.class);
        intent.putExtra("type", "Layout Plan");
        // The position is the one captured when the listener was made, so it must still index
        // sampleOutputs when the tap arrives.
        intent.putStringArrayListExtra("List", adapter.sampleOutputs.get(position).getImgUrlList());
        adapter.context.startActivity(intent);
    }
}
