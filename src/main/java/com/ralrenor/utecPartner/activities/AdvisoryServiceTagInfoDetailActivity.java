/*
 * Lists the requested services that the launching screen passed in its intent extras. A vertical
 * RecyclerView shows servicesRequestedList through an AdvisoryServiceTagAdapter that also gets the
 * shared click listener. The back button and the system back action both just finish the activity.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.AdvisoryServiceTagAdapter;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.servicesRequested;

import java.util.ArrayList;
import java.util.List;

public class AdvisoryServiceTagInfoDetailActivity extends BaseActivity implements View.OnClickListener  {

    public static final String logTag = AdvisoryServiceTagInfoDetailActivity.class.getSimpleName();

    // Widgets
    public RecyclerView  recyclerView;

    // Properties
    public final List<ServicesResult> servicesResults = new ArrayList<>();
    /**
     * Replaced wholesale by the intent's list whenever extras exist; otherwise stays the empty
     * list handed to the adapter.
     */
    public List<servicesRequested> servicesRequestedList = new ArrayList<>();
    /**
     * Built once at field setup with this activity, then passed to the adapter for row taps.
     */
    public final RecyclerViewClickListener clickListener = new AdvisoryServiceTagClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /* Set content view layout */
        setContentView(R.layout.activity_advisory_service_tag_detail);
        /* Get references to widgets */
        ImageView backButton     =   (ImageView)     findViewById(R.id.back_button);
        recyclerView              =   (RecyclerView)  findViewById(R.id.recyclerView);

        // Set listeners
        backButton.setOnClickListener(this);

        if (getIntent() != null) {
            Bundle allServices = getIntent().getExtras();
            if (allServices != null) {
                // Adds the result even when the key is absent, because getSerializable then
                // returns null, so the list can hold a single null entry.
                servicesResults.add((ServicesResult) allServices.getSerializable("all_service_detail_info"));
                // If "service_detail_list" is missing, getSerializable returns null and that null
                // replaces the empty list before the adapter is built.
                servicesRequestedList = (List<servicesRequested>) allServices.getSerializable("service_detail_list");
            }
        }

        // Lets RecyclerView skip re-measuring itself when item contents change.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        AdvisoryServiceTagAdapter advisoryServiceTagAdapter = new AdvisoryServiceTagAdapter(servicesRequestedList, clickListener, this);
        recyclerView.setAdapter(advisoryServiceTagAdapter);
        advisoryServiceTagAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        /* Get tapped widget id */
        switch (view.getId()) {
            case R.id.back_button:
                onBackPressed();
                break;
        }
    }
}
