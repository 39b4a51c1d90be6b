/*
 * Shows a frequently asked questions screen whose back arrow closes it. When a network is
 * available it shows a loader and asks the onboarding communicator for the FAQs of this app id,
 * handing the reply to a FaqsResponseListener built with this activity. If the request cannot be
 * built or sent, the loader is dismissed and a generic error toast appears. With no network, only
 * a no-internet toast is shown and no request is made.
 */
package com.ralrenor.utecPartner.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.UserOnBoardingServiceCommunicator;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.SimpleGetRequest;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.authServiceObjects.data.FaqList;
import com.ralrenor.utecPartner.values.Constants;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

public class FrequentlyAskedQuestionActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = FrequentlyAskedQuestionActivity.class.getSimpleName();
    public RecyclerView recyclerView;
    public UtecLoaderView loaderView;
    /**
     * Starts as an empty list, not null, so code reading it before any FAQs arrive sees zero
     * entries.
     */
    public List<FaqList> faqList= new ArrayList<>();

    public FrequentlyAskedQuestionActivity() {
        new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequently_asked_question);
        recyclerView = findViewById(R.id.recyclerView);
        RecyclerView recyclerView2 = findViewById(R.id.recyclerView2);
        ImageView backImage = findViewById(R.id.back_image);
        loaderView = findViewById(R.id.utec_loader_view);
        backImage.setOnClickListener(this);

        // The loader is shown only inside this branch, so the offline path has nothing to dismiss.
        if (NetworkHelper.getOrCreateInstance(getApplicationContext()).isNetworkAvailable(true)){
            loaderView.showUtecLoader(this);
            try {
                SimpleGetRequest simpleGetRequest = new SimpleGetRequest();
                // The request carries the app identifier from Constants.APP_ID as the appId query
                // parameter.
                simpleGetRequest.getQueryParams().put("appId", Constants.APP_ID);

                // The reply is handled by FaqsResponseListener, which is constructed with this
                // activity.
                UserOnBoardingServiceCommunicator.getOrCreate(getApplicationContext()).getFaqs(simpleGetRequest,
                        new FaqsResponseListener(this));

            }catch (RestError restError){
                restError.getMessage();
                // Dismissing here keeps the loader from staying on screen when no request went
                // out.
                loaderView.dismissUtecLoader(this);
                AndroidDesignHelper.showStatusToast(getApplicationContext(),
                        getResources().getString(R.string.common_default_error_message), 3);
            }
        }else {
            AndroidDesignHelper.showStatusToast(getApplicationContext(),
                    getResources().getString(R.string.common_no_internet_message), 3);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled; clicks from any other view id do nothing.
        switch (view.getId()){
            case R.id.back_image:
                finish();
                break;
        }
    }
}
