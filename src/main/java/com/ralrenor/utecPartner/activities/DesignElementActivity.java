/*
 * Lists the design element categories. onCreate sets up the list with the initially empty
 * designElementTypes and builds one query for each of the eight names in elementTypeNames. It
 * sends all of them as a single multiple-search request, and DesignElementResponseListener2, built
 * with this activity, receives the reply. The loader is shown before the request and hidden again
 * on either failure path: no network or a RestError.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.DesignElementListAdapter;
import com.ralrenor.utecPartner.communicators.SearchServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.DesignElementTypeList;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.MultipleQueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetMultipleSearchRequest;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class DesignElementActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = DesignElementActivity.class.getSimpleName();
    public UtecLoaderView loaderView;
    /**
     * The order of these names is the order of the queries in the request.
     */
    public final String[] elementTypeNames = {"column", "door", "gate", "grill", "porch", "roof", "staircase", "wall"};
    /**
     * Final list that was handed to listAdapter; it starts empty and must be changed in place for
     * the adapter to see the changes.
     */
    public final List<DesignElementTypeList> designElementTypes = new ArrayList<>();
    public DesignElementListAdapter listAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_design_element);

        ImageView backButton = findViewById(R.id.back_button);

        this.loaderView = findViewById(R.id.utec_loader_view);

        backButton.setOnClickListener(this);

        RecyclerView designElementTypeRecyclerView = findViewById(R.id.design_element_type_recyclerview);
        designElementTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new DesignElementListAdapter(this, designElementTypes);
        designElementTypeRecyclerView.setAdapter(listAdapter);

        ArrayList<MultipleQueryObject> multipleQueryObjects = new ArrayList<>();
        for (String elementName : elementTypeNames) {
            // Every query uses the same 10L and 0L arguments; only the type name differs.
            multipleQueryObjects.add(new MultipleQueryObject(elementName, 10L, 0L));
        }
        GetMultipleSearchRequest request = new GetMultipleSearchRequest(multipleQueryObjects);

        // The loader is shown before the network check, so both failure branches below must
        // dismiss it.
        setLoaderVisible(true);
        if (NetworkHelper.getOrCreateInstance(this).isNetworkAvailable(true)) {
            try {
                SearchServiceCommunicator.create(this).searchDesignElements(request, new DesignElementResponseListener2(this));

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
            this.loaderView.showUtecLoader(DesignElementActivity.this);
        } else {
            this.loaderView.dismissUtecLoader(DesignElementActivity.this);
        }
    }
}
