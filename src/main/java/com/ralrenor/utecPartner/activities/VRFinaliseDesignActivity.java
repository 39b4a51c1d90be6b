/*
 * Lists the user's designs, fetched from the design-request summary service, in a RecyclerView.
 * onCreate wires the views, creates the adapter over the shared designList, attaches
 * VRFinaliseScrollListener and then requests the summary, with VrFinaliseDesignResponseListener
 * receiving the result. Tapping an item opens either the visualization screen or the design detail
 * screen, depending on whether that design has a resource path. When there is no network, or the
 * request throws RestError, the main scroll layout is hidden and the empty view is shown instead.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.VRFinalisedMyDesignAdapter;
import com.ralrenor.utecPartner.communicators.DesignLibraryServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.listeners.RecyclerViewClickListener;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.MyDesignVr;
import com.ralrenor.utecPartner.utils.MyDesignUtils;
import com.ralrenor.utecPartner.views.UtecLoaderView;
import com.view.stepview.HorizontalStepView;

import java.util.ArrayList;
import java.util.List;

public class VRFinaliseDesignActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = VRFinaliseDesignActivity.class.getSimpleName();
    /**
     * Holds the application context; the item click listener uses it to build its intents.
     */
    public Context context;
    public RecyclerView recyclerView;
    public UtecLoaderView loaderView;
    public VRFinalisedMyDesignAdapter designAdapter;
    /**
     * Final and handed to the adapter by reference, so changes must be made to this same list for
     * the adapter to see them.
     */
    public final List<MyDesignVr> designList = new ArrayList<>();
    public List<MyDesignUtils.KeyValuePair> keyValuePairs;
    public LinearLayoutManager layoutManager;
    public int statusIndex;
    public int stageIndex;
    public int stateIndex;
    public RelativeLayout finaliseDesignLayout;
    public RelativeLayout emptyView;
    public NestedScrollView mainFinaliseLayout;


    public HorizontalStepView stepView;
    public ImageView planImage;
    public TextView planTitleText,areaValueText,priceValueText,dateValueText,typeText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finalise_design);
        context = getApplicationContext();
        ImageView backButton = findViewById(R.id.back_image);
        recyclerView = findViewById(R.id.recyclerView);
        planImage = findViewById(R.id.plan_image);
        planTitleText = findViewById(R.id.title_plan_text);
        areaValueText = findViewById(R.id.area_value_text);
        priceValueText= findViewById(R.id.price_value_text);
        dateValueText = findViewById(R.id.date_value_text);
        typeText = findViewById(R.id.type_text);
        stepView=(HorizontalStepView) findViewById(R.id.step_view);
        finaliseDesignLayout=findViewById(R.id.finalise_design_relative);
        mainFinaliseLayout = findViewById(R.id.main_finalise_layout);
        emptyView = findViewById(R.id.empty_view);

        loaderView = findViewById(R.id.utec_loader_view);
        backButton.setOnClickListener(this);
        // Tells the RecyclerView that its own size does not change with adapter content, which
        // lets it skip re-measuring when items change.
        recyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        // recyclerClickListener is a field initializer and has already run before onCreate, so the
        // adapter receives a non-null listener.
        designAdapter = new VRFinalisedMyDesignAdapter(this, designList, recyclerClickListener);
        recyclerView.setAdapter(designAdapter);
        recyclerView.addOnScrollListener(new VRFinaliseScrollListener(this));

        // This local variable shadows the context field and holds the same application context.
        Context context = getApplicationContext();

        if (NetworkHelper.getOrCreateInstance(context).isNetworkAvailable(true)) {

            loaderView.showUtecLoader(this);

            try {
                DesignLibraryServiceCommunicator.initialize(getApplicationContext()).getDesignRequestSummary( new VrFinaliseDesignResponseListener(this));

            } catch (RestError e) {
                // On RestError, the list area is swapped for the empty view and the loader shown
                // just above is dismissed.
                mainFinaliseLayout.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(), "Something went wrong!", 3);
            }
        } else {
            // No loader was shown on this path, so only the views are swapped.
            mainFinaliseLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);

            AndroidDesignHelper.showStatusToast(getApplicationContext(), "No internet connection!", 3);
        }

    }

    public final RecyclerViewClickListener recyclerClickListener = new RecyclerViewClickListener() {
        @Override
        public void onRecyclerItemClick(View view, int index, int action) {
            // index addresses designList directly, so it must match the adapter's position in that
            // list.
            if(designList.get(index).getResourcePath() != null){
                Intent intent = new Intent(context, VisualizationDetailActivityNew.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId", designList.get(index).getServiceRequestId());
                bundle.putString("resourcePath", designList.get(index).getResourcePath());
                intent.putExtras(bundle);
                startActivity(intent);
            }
            else {
                // Only the request id is passed here, because this branch runs when the resource
                // path is null.
                Intent intent = new Intent(context, MyDesignDetailActivityNew.class);
                Bundle bundle = new Bundle();
                bundle.putLong("serviceRequestId", designList.get(index).getServiceRequestId());
                intent.putExtras(bundle);
                startActivity(intent);
            }

        }
    };
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back_image) {
            finish();
        }
    }
}
