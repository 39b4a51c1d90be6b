/*
 * Shows the referral info screen: a paged list of incentives plus two rows that open the referral
 * flow as a home builder ("IHB") or as a partner. The analytics result that carries the share
 * links comes from the launching intent, or else is fetched through the analytics client.
 * Incentives load one page of limit items at a time: onCreate requests page 1, and the scroll
 * listener raises page and calls fetchIncentives when the last loaded row comes into view. page,
 * isLoading and totalCount are shared by the scroll listener, fetchIncentives and the response
 * listener, and the isLoading guard stops scrolling from starting a second request while one is
 * pending.
 */
package com.ralrenor.utecPartner.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iprogrammer.analytics_unified.AnalyticsUnifiedClient;
import com.iprogrammer.analytics_unified.exception.AnalyticsMetadataNotFoundException;
import com.iprogrammer.analytics_unified.exception.AnalyticsPermissionsNotSatisfied;
import com.iprogrammer.analytics_unified.models.AnalyticsResult;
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

public class ReferralKnowMoreActivity extends BaseActivity implements View.OnClickListener {

    public RelativeLayout referHomeBuilderLayout;
    public RelativeLayout referPartnerLayout;
    public RecyclerView incentivesRecycler;
    public ImageView backImage;
    public AnalyticsResult analyticsResult;
    public UtecLoaderView loaderView;
    public String className = ReferralKnowMoreActivity.class.getSimpleName();
    public ArrayList<IncentiveData> incentives= new ArrayList<>();
    public IncentivesRecyclerAdapter incentivesAdapter;
    private IncentiveData dummyIncentive= new IncentiveData();
    /**
     * Paging state: page is the 1-based page last requested and limit is the page size sent with
     * each request. Only the scroll listener moves page forward, and fetchIncentives steps it back
     * when a request cannot be sent.
     */
    public int page = 1, limit = 4, startIndex,loadedCount,requestCount,batchSize;
    /**
     * True while a page request is pending. It is set before each fetchIncentives call and cleared
     * on that method's failure paths, so scrolling cannot fire a second request in the meantime.
     */
    public boolean isLoading = false;
    // The number of incentives the server holds, from the last page received.
    public int totalCount;
    /**
     * Number of error reports opened from this screen. Each report receives the count from before
     * its own launch, so the first report gets 0.
     */
    public int errorRetryCount = 0;


    @Override
    public void onClick(View v) {
        // Each clickable view maps to one action, and the two refer rows pass the role string that
        // openReferralScreen matches on.
        switch (v.getId()) {
            case R.id.refer_partner_rl:
                openReferralScreen("Partner");
                break;

            case R.id.refer_home_builder_rl:
                openReferralScreen("IHB");
                break;


            case R.id.back_image:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_know_more);

        incentivesRecycler=findViewById(R.id.incentives_recycler);
        referHomeBuilderLayout =findViewById(R.id.refer_home_builder_rl);
        referPartnerLayout =findViewById(R.id.refer_partner_rl);
        backImage=findViewById(R.id.back_image);
        loaderView = findViewById(R.id.utec_loader_view);

        backImage.setOnClickListener(this);
        referHomeBuilderLayout.setOnClickListener(this);
        referPartnerLayout.setOnClickListener(this);

        // A result handed over by the caller is reused. Only when it is absent is a fresh one
        // requested, with the loader shown for the call and hidden in finally, whether or not the
        // client throws.
        if(getIntent().hasExtra("result")){
            analyticsResult = (AnalyticsResult) getIntent().getSerializableExtra("result");
        }
        else {
            //fetch fresh analytics result
            runOnUiThread(new ShowLoaderRunnable3(this));
            try {
                AnalyticsUnifiedClient.getInstance(getApplicationContext()).fetchResult(this, new AnalyticsResultUpdater(this));
            } catch (AnalyticsMetadataNotFoundException e) {
                e.printStackTrace();
                String message = e.getMessage();
            } catch (AnalyticsPermissionsNotSatisfied analyticsPermissionsNotSatisfied) {
                analyticsPermissionsNotSatisfied.printStackTrace();
                String message = analyticsPermissionsNotSatisfied.getMessage();
            }
            finally {
                hideLoader();
            }
        }
        incentivesRecycler.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        incentivesRecycler.setLayoutManager(layoutManager);

        incentivesAdapter = new IncentivesRecyclerAdapter(this, incentives);

        incentivesRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Requests the next page when no request is pending, the server holds more rows
                // than are loaded, and the last loaded row is on screen. Example: with limit 4,
                // totalCount 10, four rows loaded and row 3 visible, 4 <= 3 + 1 holds, so page
                // goes to 2. Until the first page arrives totalCount is still 0, so scrolling
                // requests nothing.
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!isLoading && incentives.size() < totalCount && totalItemCount <= (lastVisibleItem + 1)) {
                    isLoading = true;
                    page++;
                    fetchIncentives();
                }
            }
        });

        incentivesRecycler.setAdapter(incentivesAdapter);
        incentivesRecycler.setNestedScrollingEnabled(false);
        incentivesAdapter.notifyDataSetChanged();

        // The first page is requested with isLoading already set, so the scroll listener cannot
        // start a parallel request.
        isLoading = true;
        fetchIncentives();

    }

    public void  hideLoader(){
        runOnUiThread(new ReferralKnowMoreDismissRunnable(this));
    }

    /**
     * Sends one request for the current page and limit, tagged with the user's profession from
     * shared preferences, and hands the reply to ReferralIncentiveResponseListener. Both failure
     * paths clear isLoading and step page back by one, never below 1, so the next trigger asks for
     * the same page again. Example: a failed page 3 leaves page at 2, and the next scroll raises
     * it back to 3.
     */
    public final void fetchIncentives() {

        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)) {

            try {

                runOnUiThread(new ShowLoaderRunnable3(this));
                PlansPagination pagination = new PlansPagination();
                pagination.setPage(page);
                pagination.setLimit(limit);

                IncentiveDataRequest request = new IncentiveDataRequest();
                request.setPagination(pagination);
                request.setUser_type(SharedPreferencesHelper.getOrCreateInstance(this.getApplicationContext()).getUserProfession());

                ReferralServiceCommunicator.getOrCreateInstance(this.getApplicationContext()).getIncentiveData(request, new ReferralIncentiveResponseListener(this));


            } catch (RestError e) {

                hideLoader();
                isLoading = false;
                if (page > 1) page--;
                AndroidDesignHelper.showStatusToast(this.getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), 3);
            }
        } else {
            // With no network no loader is shown and no message appears. Only the paging state is
            // rolled back.
            isLoading = false;
            if (page > 1) page--;
        }
    }


    /**
     * With an analytics result, opens the landing screen and passes the result, the role and the
     * matching share link; only "IHB" and "Partner" get a link extra. Without a result, opens the
     * error report screen instead, with fixed codes of 400 and this class's simple name as the
     * module.
     */
    public final void openReferralScreen(String type){
        if(analyticsResult != null) {

            Intent intent = new Intent(ReferralKnowMoreActivity.this, ReferralNewLandingActivity.class);
            intent.putExtra("result", analyticsResult);
            if(type.equals("IHB"))
                intent.putExtra("link", analyticsResult.share_link);
            else if(type.equals("Partner"))
                intent.putExtra("link", analyticsResult.share_link_partner);
            intent.putExtra("role", type);

            startActivity(intent);
        }
        else {

            // The event name is built with the role, so reports from the two rows can be told
            // apart.
            String problemEventName = com.android.tools.r8.AppHelpers.concatThreeStrings("Refer a ", type, "Clicked ");
            int faultCode = 400;
            int exceptionErrorCode = 400;
            String faultModuleName = className;

            Intent intent = new Intent(ReferralKnowMoreActivity.this, ErrorReportingActivity.class);
            intent.putExtra("errorRetryCount", errorRetryCount);
            errorRetryCount++;
            intent.putExtra("faultCode", faultCode);
            intent.putExtra("exceptionErrorCode", exceptionErrorCode);
            intent.putExtra("faultModuleName", faultModuleName);
            com.android.tools.r8.AppHelpers.putExtrasFromClass(intent, "problemEventName", problemEventName, ReferralKnowMoreActivity.class, "faultModuleVersion");
            startActivity(intent);
        }
    }
}
