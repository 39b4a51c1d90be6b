/*
 * Lists the user's past or upcoming advisory services in a RecyclerView. The "Service_Type" extra
 * chooses both the query type and the page title. onCreate builds a GetAdvisoryRequest holding one
 * "schedule" query, starting at offset 0 with the default limit. When the network is available, it
 * sends the request through AdvisoryServiceCommunicator along with a response listener that holds
 * this activity. setServices replaces the list contents, hides the loader and notifies the
 * adapter.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.AdvisorServiceAdapter;
import com.ralrenor.utecPartner.communicators.AdvisoryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.QueryObject;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.data.ServicesResult;
import com.ralrenor.utecPartner.serviceObjects.searchServiceObjects.requestObjects.GetAdvisoryRequest;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class ViewAdvisoryServicesActivity extends  BaseActivity implements View.OnClickListener{

    public final static String TAG=ViewAdvisoryServicesActivity.class.getSimpleName();
    public ImageView backButton;
    public AdvisorServiceAdapter adapter;
    public RecyclerView recyclerView;
    public String queryType;
    public String serviceType;
    public UtecLoaderView loaderView;
    /**
     * Final, so setServices fills it in place instead of replacing it, then notifies the adapter.
     */
    public final List<ServicesResult> services=new ArrayList<>();
    public final RecyclerViewClickListener itemClickListener=new AdvisoryServiceItemClickListener(this);

    @Override
    public void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.activity_view_past_advisor_service);
        serviceType=getIntent().getStringExtra("Service_Type");

        // Only the exact strings "Past Services" and "Future Services" are recognised; any other
        // value leaves queryType null and the title unchanged.
        if(serviceType.equals("Past Services")) {
            queryType = "pastServices";
        }else if(serviceType.equals("Future Services"))
        {
            queryType = "upcomingServices";
        }

        TextView title=findViewById(R.id.title_of_page);
        loaderView=findViewById(R.id.utec_loader_view);

        if(serviceType.equals("Past Services")) {

            title.setText(getResources().getString(R.string.past_services));
        }
        else if(serviceType.equals("Future Services")){
            title.setText(getResources().getString(R.string.future_services));
        }

           backButton=findViewById(R.id.back_button);
          recyclerView=findViewById(R.id.recyclerView_advisoryService);
          recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerView.setNestedScrollingEnabled(true);

        recyclerView.setLayoutManager(layoutManager);
        adapter=new AdvisorServiceAdapter(getApplication(),itemClickListener,services);
        recyclerView.setAdapter(adapter);
        backButton.setOnClickListener(this);
        GetAdvisoryRequest r=new GetAdvisoryRequest();
        ArrayList<QueryObject> object=new ArrayList<>();
        // This must run after queryType is set above, because buildQuery reads it.
        object.add(this.buildQuery());
        r.setQuery(object);
        r.setOffset(0L);
        // Offset 0 with the default limit requests the first page.
        r.setLimit((long) Constants.DEFAULT_LIMIT);

        // The loader is shown before the request is sent; the error and no-network paths below
        // hide it again.
        this.setLoading(true);

        if(NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {


            try {

                List<QueryObject> queryObjectList=new ArrayList<>();
                queryObjectList.add(buildQuery());
                // A RestError thrown synchronously by this call is caught below.
                AdvisoryServiceCommunicator.getOrCreate(getApplicationContext()).fetchUserServices(r,new AdvisoryServicesResponseListener2(this));


            } catch (RestError ex) {

                this.setLoading(false);
                AndroidDesignHelper.showLongToast(getApplicationContext(),getResources().getString(R.string.common_default_error_message));

            }
        }else{
            this.setLoading(false);
            AndroidDesignHelper.showStatusToast(getApplicationContext(),getResources().getString(R.string.common_default_error_message),3);

        }

    }

    /**
     * The list is replaced rather than appended to. For example, 3 held items and 5 incoming leave
     * 5. An empty input empties the list but still hides the loader. serviceResultList must be
     * non-null, or addAll throws before the loader is hidden.
     */
    public final void setServices(List<ServicesResult> serviceResultList){

        if(!this.services.isEmpty())
        {
            this.services.clear();
        }

        this.services.addAll(serviceResultList);
        this.setLoading(false);

        this.adapter.notifyDataSetChanged();

    }

    /**
     * The query has type "schedule" and a value of a one-element list holding queryType.
     */
    public final QueryObject buildQuery()
    {
        QueryObject queryObject=new QueryObject();

        ArrayList<String> type=new ArrayList<>();
        type.add(queryType);
        queryObject.setType("schedule");
        queryObject.setValue(type);
        queryObject.setValue(type);
        return  queryObject;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.back_button:
            {
                this.onBackPressed();
            }
            break;

        }

    }

    /**
     * The activity finishes directly without calling super.
     */
    @Override
    public void onBackPressed() {


        this.finish();

    }

    /**
     * true shows the loader view and false dismisses it.
     */
    public final void setLoading(boolean _isLoading)
    {
        if(_isLoading){
            this.loaderView.showUtecLoader(this);
        }else {
            this.loaderView.dismissUtecLoader(this);
        }

    }


}
