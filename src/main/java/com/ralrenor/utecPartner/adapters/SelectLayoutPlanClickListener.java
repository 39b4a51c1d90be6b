/*
 * Opens the layout plan details screen for a tapped plan. It bundles the tapped position, the
 * adapter's full plan list and the adapter's two request ids.
 */
package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.ralrenor.utecPartner.activities.SelectLayoutPlanDetailsActivity;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;

import java.util.ArrayList;
import java.util.List;

public final class SelectLayoutPlanClickListener implements View.OnClickListener {
    public final SelectLayoutPlanAdapter adapter;
    public final int position;

    public SelectLayoutPlanClickListener(SelectLayoutPlanAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        List<SelectLayoutPlanData> plans = adapter.plans;
        Intent intent = new Intent(adapter.context, SelectLayoutPlanDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        // The cast requires plans to be an ArrayList; any other List implementation makes it throw
        // ClassCastException. Every element must also be Parcelable.
        bundle.putParcelableArrayList("List", (ArrayList<? extends Parcelable>) plans);
        // Both ids are read from the adapter at click time, not when the listener was created.
        bundle.putLong("requestId", adapter.requestId);
        bundle.putLong("childRequestId", adapter.childRequestId);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
