package com.ralrenor.utecPartner.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrenor.utecPartner.activities.SelectLayoutPlanDetailsActivity;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.SelectLayoutPlanData;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens SelectLayoutPlanDetailsActivity for one archived plan, passing the clicked position, the
 * adapter's whole plan list and its request id in one extras bundle. It reads the adapter's
 * context, plans and requestId at click time, not at construction.
 */
public final class ArchivePlanDetailsClickListener implements View.OnClickListener {
    public final ArchievePlanAdapter adapter;
    public final int position;

    public ArchivePlanDetailsClickListener(ArchievePlanAdapter adapter, int position) {

        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        List<SelectLayoutPlanData> planList = adapter.plans;
        Intent intent = new Intent(adapter.context, SelectLayoutPlanDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("POSITION", position);
        // The raw cast needs adapter.plans to be an ArrayList at runtime; any other List type
        // throws ClassCastException here.
        bundle.putParcelableArrayList("List", (ArrayList) planList);
        bundle.putLong("requestId", adapter.requestId);
        // The key names POSITION, List and requestId must match the ones read on the receiving
        // side.
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
