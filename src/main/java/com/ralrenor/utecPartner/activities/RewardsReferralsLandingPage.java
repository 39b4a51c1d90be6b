/*
 * Lists incentives for the signed-in user's profession in a vertical RecyclerView and offers two
 * referral tiles. onCreate wires the list to an adapter backed by the incentives field and adds a
 * scroll listener that receives this activity and the layout manager. It then calls
 * loadIncentives, which requests one page of incentive data through ReferralServiceCommunicator.
 * IncentiveResponseListener receives the response.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.adapters.IncentivesRecyclerAdapter;
import com.ralrenor.utecPartner.communicators.ReferralServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.models.IncentiveData;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.IncentiveDataObjects.RequestObject.IncentiveDataRequest;
import com.ralrenor.utecPartner.serviceObjects.designManagementServiceObjects.data.PlansPagination;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;

public class RewardsReferralsLandingPage extends BaseActivity implements View.OnClickListener {

    public RecyclerView incentivesRecycler;
    public IncentivesRecyclerAdapter adapter;
    public RelativeLayout referHomeBuilderLayout, referPartnerLayout;
    public String TAG = RewardsReferralsLandingPage.class.getSimpleName();
    /**
     * Backing list handed to the adapter in onCreate. It starts empty, so the first
     * notifyDataSetChanged draws no rows.
     */
    public ArrayList<IncentiveData> incentives = new ArrayList<>();
    private IncentiveData incentiveData = new IncentiveData();
    public UtecLoaderView loaderView;
    public int totalCount;
    public int pageLoadCount;
    public int lastPageIndex;
    public boolean loading = false;
    /**
     * Page and limit are the only paging values sent here: the first request asks for page 1 with
     * 4 items.
     */
    public int page = 1;
    public int limit = 4;
    public int offset = 0;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refer_home_builder_rl:
                break;

            case R.id.refer_partner_rl:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rewards_referrals_landing_page);

        incentivesRecycler = (RecyclerView) findViewById(R.id.incentives_recycler);
        referHomeBuilderLayout = (RelativeLayout) findViewById(R.id.refer_home_builder_rl);
        referPartnerLayout = (RelativeLayout) findViewById(R.id.refer_partner_rl);
        loaderView = (UtecLoaderView) findViewById(R.id.utec_loader_view);

        referHomeBuilderLayout.setOnClickListener(this);
        referPartnerLayout.setOnClickListener(this);

        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change.
        incentivesRecycler.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL,false);
        incentivesRecycler.setLayoutManager(linearLayoutManager);
        adapter = new IncentivesRecyclerAdapter(this,incentives);
        incentivesRecycler.addOnScrollListener(new RewardsReferralsScrollListener(this,linearLayoutManager));
        incentivesRecycler.setAdapter(adapter);
        incentivesRecycler.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
        loadIncentives();
        // onCreate runs on the UI thread, where runOnUiThread executes at once. So
        // DismissLoaderRunnable2, run inside loadIncentives, has already finished before
        // ReferralsLoaderRunnable runs here.
        runOnUiThread(new ReferralsLoaderRunnable(this));

    }

    public final void loadIncentives() {
        // Offline, this method does nothing: no request is sent and no message is shown.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {
            try {
                PlansPagination p = new PlansPagination();
                p.setPage(page);
                p.setLimit(limit);

               IncentiveDataRequest incentiveDataRequest = new IncentiveDataRequest();
               incentiveDataRequest.setPagination(p);
                // user_type is the profession stored in shared preferences.
                String profile = SharedPreferencesHelper.getOrCreateInstance(getApplicationContext()).getUserProfession();
                incentiveDataRequest.setUser_type(profile);
                ReferralServiceCommunicator.getOrCreateInstance(getApplicationContext()).getIncentiveData(incentiveDataRequest, new IncentiveResponseListener(this));
                // This runs right after the request is issued, not when the listener gets the
                // answer. The catch runs the same runnable before showing the default error toast.
                runOnUiThread(new DismissLoaderRunnable2(this));
            } catch (RestError restError) {
                runOnUiThread(new DismissLoaderRunnable2(this));
               AndroidDesignHelper.showStatusToast(getApplicationContext(), getResources().getString(R.string.common_default_error_message), 3);
            }
         }
    }
   }
