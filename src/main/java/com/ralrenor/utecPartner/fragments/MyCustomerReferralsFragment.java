/*
 * Lists the partner's customer referrals one page at a time, in the fragment_my_customer layout.
 * Each onResume calls loadCustomers, which sends a MyCustomerSearchFilterRequest whose last
 * argument is true, with the search query, pageNumber and a page size of 10. The reply goes to a
 * MyCustomerReferralsListener. isRequesting keeps requests from overlapping, and the scroll
 * listener asks for more when the last row becomes visible on a downward scroll. The root view is
 * inflated once and kept. Tapping the request-type field or its arrow opens the spinner, whose
 * listeners onResume attaches.
 */
package com.ralrenor.utecPartner.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;
import com.ralrenor.utecPartner.R;
import com.ralrenor.utecPartner.communicators.PartnerProfileServiceCommunicator;
import com.ralrenor.utecPartner.helpers.SharedPreferencesHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.AndroidDesignHelper;
import com.ralrenor.utecPartner.helpers.deviceHelpers.NetworkHelper;
import com.ralrenor.utecPartner.restObjects.exceptions.RestError;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.data.MyCustomerData;
import com.ralrenor.utecPartner.serviceObjects.customerServiceObjects.requestObjects.MyCustomerSearchFilterRequest;
import com.ralrenor.utecPartner.views.CustomSpinner;
import com.ralrenor.utecPartner.views.UtecLoaderView;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class MyCustomerReferralsFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    public static final String TAG = MyCustomerReferralsFragment.class.getSimpleName();

    public LinearLayoutManager layoutManager;

    /**
     * Filled by the scroll listener on each downward scroll and read only by its end-of-list
     * check.
     */
    public int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * Taken from getActivity in onCreate and used by onResume to load the bold font.
     */
    public Context context;

    //Instance Variables
    public View rootView = null;
    public CardView cardView;
    /**
     * While true, scrolling to the end no longer triggers a request.
     */
    public boolean isLastPage = false;
    public boolean hasMoreData = true;
    /**
     * True from the moment a request is sent; loadCustomers returns immediately and the scroll
     * listener skips it while set. Within this class it is reset only after a RestError.
     */
    public boolean isRequesting = false;

    /**
     * Starting page index passed to every request alongside pageSize.
     */
    public Integer pageNumber = 0;
    public final Integer pageSize = 10;
    /**
     * An empty list marks a first load, for which loadCustomers shows the full-screen loader.
     */
    public final List<MyCustomerData> customerList = new ArrayList<>();

    public String searchQuery = null;
    //UI Components
    public RecyclerView recyclerView;
    public EditText requestTypeEdit;
    public ImageView arrowImage;
    public RelativeLayout emptyView;
    public CustomSpinner requestTypeSpinner;
    public UtecLoaderView loaderView;

    public Trace _nr_trace;

    /**
     * Shared target for the text field and the arrow, so either one opens the spinner's dropdown.
     */
    private void onLoanTypeClick(View v) {
        requestTypeSpinner.performClick();
    }

    public MyCustomerReferralsFragment(){
        new ArrayList<>();
        searchQuery = null;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    /**
     * Relies on rootView having just been inflated; onCreateView calls it directly after inflation
     * and before setupRecyclerView.
     */
    public final void bindViews() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        emptyView = (RelativeLayout) rootView.findViewById(R.id.relative_empty);
        requestTypeEdit = (EditText) rootView.findViewById(R.id.request_type_edt);
        arrowImage = (ImageView) rootView.findViewById(R.id.arrow_request_type);
        requestTypeSpinner = (CustomSpinner) rootView.findViewById(R.id.request_type_spinner);
        loaderView = (UtecLoaderView) rootView.findViewById(R.id.utec_loader_view);
        cardView = (CardView) rootView.findViewById(R.id.card_view);
        arrowImage.setOnClickListener(this);
        requestTypeEdit.setOnClickListener(this);
    }


    /**
     * Example: with network and an empty list, the loader shows, isRequesting turns true and page
     * 0 with size 10 is requested with the last flag true; a second call before isRequesting is
     * cleared does nothing. Without network no request is made, a toast is shown and the loader
     * dismissed.
     */
    public final void loadCustomers() {
        if(isRequesting){
            return;
        }
        if(NetworkHelper.getInstance().isNetworkAvailable(false)){
            if(customerList == null || customerList.isEmpty()){
                loaderView.showUtecLoader(getActivity());
            }
            try {
                this.isRequesting = true;
                MyCustomerSearchFilterRequest myCustomerRequest = new MyCustomerSearchFilterRequest(null, searchQuery, pageNumber, pageSize, true);
                PartnerProfileServiceCommunicator.initialize(getActivity()).getMyCustomersServiceRequestCount(myCustomerRequest, new MyCustomerReferralsListener(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_default_error_message), 3);
                loaderView.dismissUtecLoader(getActivity());
                this.isRequesting = false;
            }
        } else {
            // This toast is shown whenever the network check fails, whatever the lifecycle state.
            AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_no_internet_message), 3);
            loaderView.dismissUtecLoader(getActivity());
        }
    }

    /**
     * Uses recyclerView, so bindViews must run first. No adapter is set at this point, and nested
     * scrolling is disabled so an enclosing scroller drives the scroll.
     */
    public final void setupRecyclerView() {
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(null);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //check for scroll down
                if (dy > 0) {
                    visibleItemCount = recyclerView.getChildCount();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();

                    // Example: first visible position 15, 5 visible children and 20 items give 15
                    // + 5 = 20, so the next page is requested if no request is running and
                    // isLastPage is false.
                    if ( (firstVisibleItem + visibleItemCount) == totalItemCount && !isRequesting && !isLastPage) {

                        // Load sliced list ...
                        loadCustomers();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        // Only the text field and the arrow are handled; other ids fall through.
        switch (view.getId()) {
            case R.id.request_type_edt:
            case R.id.arrow_request_type:
                onLoanTypeClick(view);
                break;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TraceMachine.startTracing("MyCustomerReferralsFragment");
        while (true) {
            try {
                TraceMachine.enterMethod(null, "MyCustomerReferralsFragment#onCreate", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        super.onCreate(savedInstanceState);
        context = getActivity();
        TraceMachine.exitMethod();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        while (true) {
            try {
                TraceMachine.enterMethod(null, "MyCustomerReferralsFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        // Inflation and wiring happen once; a later onCreateView on the same instance returns the
        // stored rootView.
        if(null == rootView) {
            try {
                rootView = inflater.inflate(R.layout.fragment_my_customer,container, false);
                bindViews();
                setupRecyclerView();
                SharedPreferencesHelper.getOrCreateInstance(getActivity()).getReferralCode();

            } catch (Exception e) {
                // Any failure during inflation or setup is rethrown as a RuntimeException.
                throw new RuntimeException(e);
            }
        }
        TraceMachine.exitMethod();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh request for the current pageNumber goes out on every resume, and new listener
        // instances holding this fragment replace the spinner's earlier ones.
        loadCustomers();
        Typeface tf = ResourcesCompat.getFont(context, R.font.notosansbold);
        requestTypeEdit.setTypeface(tf);
        requestTypeSpinner.setOnItemSelectedListener(new AudioSeekBarListener(this));
        AudioPlayClickListener audioPlayClickListener = new AudioPlayClickListener(this);
        requestTypeSpinner.setSpinnerEventsListener(audioPlayClickListener);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
