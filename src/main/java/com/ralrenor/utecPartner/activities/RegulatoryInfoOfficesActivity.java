/*
 * Lists the offices for the plot or construction document type named by the "Document" extra,
 * taken from the details already cached in RegulatoryInfoHelper. The screen closes when no details
 * are cached for that type. RegulatoryInfoOfficeAdapter shows the office list in a vertical
 * RecyclerView.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.RegulatoryInfoOfficeAdapter;
import com.ralrenor.utecPartner.helpers.uiHelpers.RegulatoryInfoHelper;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoDetails;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.RegulatoryInfoOffice;

import java.util.ArrayList;
import java.util.List;

public class RegulatoryInfoOfficesActivity extends BaseActivity {

    public static final String TAG = FavouriteMaterialActivity.class.getSimpleName();
    public List<RegulatoryInfoOffice> offices = new ArrayList<>();
    public RegulatoryInfoDetails details;
    public RecyclerView officesRecyclerView;

    public void onBack(View view) {
        onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_info_offices);
        officesRecyclerView = findViewById(R.id.offices_recycler_view);
        // Row changes don't resize the RecyclerView itself, so it can skip re-measuring on adapter
        // updates.
        officesRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        officesRecyclerView.setLayoutManager(layoutManager);

        String documentType = getIntent().getStringExtra("Document");

        // No request is sent here; the screen depends on the documents screen or helper having
        // filled the cached details first.
        if(documentType.equals(getString(R.string.ri_plot_details_document))) {
            details = RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getRegulatoryInfoPlot();
        }else if(documentType.equals(getString(R.string.ri_construction_details_document))) {
            details = RegulatoryInfoHelper.getOrCreateInstance(getApplicationContext()).getRegulatoryInfoConstruction();
        }

        // Finishing and returning here prevents the getOffices call below on a null details
        // object.
        if (details == null) {
            finish();
            return;
        }

        offices = details.getOffices();
        if(offices == null){
            finish();
        }

        // The adapter receives the office list and this activity as its context.
        RegulatoryInfoOfficeAdapter regulatoryInfoOfficeAdapter = new RegulatoryInfoOfficeAdapter(offices, this);
        officesRecyclerView.setAdapter(regulatoryInfoOfficeAdapter);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
