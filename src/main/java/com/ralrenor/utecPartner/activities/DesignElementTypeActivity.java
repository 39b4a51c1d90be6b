/*
 * Shows the design elements of one category, named by the "DESIGN_ELEMENT_TYPE" intent extra, in a
 * two-column grid. onCreate capitalises that name for the heading and the title. It builds a
 * search request whose one query matches the name against "category" and posts it through
 * NetworkManager to the search service. DesignElementResponseListener, built with this activity,
 * handles the reply, and designElements is the list the grid adapter was given. The loader is
 * shown first and dismissed only here when there is no network or a RestError occurs.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.DesignElementAdapter;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.managers.NetworkManager;
import com.ralrenor.utecPartner.models.DesignElement;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetSearchRequest;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.responseObjects.GetDesignElementSearchResponse;
import com.ralrenor.utecPartner.utils.ItemOffsetDecoration;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;

public class DesignElementTypeActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = DesignElementTypeActivity.class.getSimpleName();
    /**
     * Final list that was handed to elementAdapter, so it must be changed in place for the grid to
     * show new items.
     */
    public final ArrayList<DesignElement> designElements = new ArrayList<>();
    public DesignElementAdapter elementAdapter;
    public UtecLoaderView loaderView;
    public TextView numberOfStylesText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_element_type);
        Intent intent = getIntent();
        // Null when the extra is missing; the name is then neither shown nor capitalised, but it
        // is still sent in the query.
        String designElementTypeName = intent.getStringExtra("DESIGN_ELEMENT_TYPE");
        RecyclerView designElementGridRecycler = findViewById(R.id.design_element_grid_recycleview);
        TextView elementTypeHeading = findViewById(R.id.design_element_type_heading);
        this.numberOfStylesText = findViewById(R.id.number_of_styles);
        this.loaderView = findViewById(R.id.utec_loader_view);
        TextView titleText = findViewById(R.id.title);

        if (designElementTypeName != null) {

            // Upper-cases only the first character, so "door" becomes "Door". An empty name would
            // throw StringIndexOutOfBoundsException at substring(0, 1), because only null is
            // guarded.
            elementTypeHeading.setText(designElementTypeName.substring(0, 1).toUpperCase() + designElementTypeName.substring(1));
            titleText.setText(designElementTypeName.substring(0, 1).toUpperCase() + designElementTypeName.substring(1));
            designElementTypeName.substring(0, 1).toUpperCase();
            designElementTypeName.substring(1);
        }

        ImageView backButton = findViewById(R.id.back_button);

        backButton.setOnClickListener(this);
        // Two columns per row.
        designElementGridRecycler.setLayoutManager(new GridLayoutManager(this, 2));

        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(40);
        designElementGridRecycler.addItemDecoration(itemDecoration);

        ArrayList<String> categoryList = new ArrayList<>();
        // With a null type name this list holds a single null entry, and the request is still
        // sent.
        categoryList.add(designElementTypeName);
        ArrayList<QueryObject> queryObjects = new ArrayList<>();
        queryObjects.add(new QueryObject(categoryList, "category"));

        GetSearchRequest request = new GetSearchRequest(queryObjects, 500L, 0L);


        // The adapter is attached before the request is made, so the reply only has to fill
        // designElements.
        elementAdapter = new DesignElementAdapter(this, designElements);
        designElementGridRecycler.setAdapter(elementAdapter);

        // The loader is shown before the network check, so both failure branches below must
        // dismiss it.
        setLoaderVisible(true);
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {

                // POST request (method 1) to the search service
                NetworkManager.getOrCreateInstance(SearchServiceCommunicator.create(this).context).executeRequest(Request.Method.POST, "https://api.example/searchService/search", request, GetDesignElementSearchResponse.class, false, true, GetDesignElementSearchResponse.class.getSimpleName(), true, new DesignElementResponseListener(this));

            } catch (RestError e) {
                setLoaderVisible(false);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }
        } else{

            setLoaderVisible(false);
            AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
        }


    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_button:
                finish();
                break;
        }
    }

    /**
     * Shows or dismisses the shared loader view; true shows it and false dismisses it.
     */
    public final void setLoaderVisible(boolean loaderVisible) {
        if (loaderVisible) {
            this.loaderView.showUtecLoader(DesignElementTypeActivity.this);
        } else {
            this.loaderView.dismissUtecLoader(DesignElementTypeActivity.this);
        }
    }
}
