/*
 * Lists the partner's customers one page at a time. Each onResume calls loadCustomers, which sends
 * a MyCustomerSearchFilterRequest through PartnerProfileServiceCommunicator, carrying the search
 * query, pageNumber and a page size of 10, with a CustomerListCallback for the reply. The
 * isRequesting flag keeps calls from overlapping. The scroll listener from setupRecyclerView calls
 * loadCustomers again when the last row comes into view on a downward scroll, unless a request is
 * running or isLastPage is set. The root view is inflated once and reused. The request-type field
 * and its arrow open the spinner, whose listeners onResume attaches.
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
import androidx.lifecycle.Lifecycle;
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
public class MyCustomerFragment extends Fragment implements View.OnClickListener, TraceFieldInterface {
    public static final String TAG = MyCustomerFragment.class.getSimpleName();

    public LinearLayoutManager layoutManager;

    /**
     * Snapshot taken by the scroll listener on each downward scroll, used only for the end-of-list
     * test.
     */
    public int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * Set from getActivity in onCreate; onResume needs it to load the bold font.
     */
    public Context context;

    //Instance Variables
    public View rootView = null;
    public CardView cardView;
    /**
     * While true, the scroll listener stops asking for more pages.
     */
    public boolean isLastPage = false;
    public boolean hasMoreData = true;
    /**
     * Set just before a request is sent; while true, loadCustomers returns at once and the scroll
     * listener does not call it. This class clears it only when sending throws RestError.
     */
    public boolean isRequesting = false;

    /**
     * Page index sent with each request, starting at 0, together with pageSize.
     */
    public Integer pageNumber = 0;
    public final Integer pageSize = 10;
    /**
     * While empty, loadCustomers treats the call as a first load and shows the full-screen loader.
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
     * Both the request-type text field and its arrow route here, so tapping either opens the
     * spinner's dropdown.
     */
    private void onLoanTypeClick(View v) {
        requestTypeSpinner.performClick();
    }

    public MyCustomerFragment(){
        new ArrayList<>();
        searchQuery = null;
    }

    @Override
    public void _nr_setTrace(Trace trace) {
        this._nr_trace = trace;
    }

    /**
     * Needs rootView already inflated, which onCreateView ensures by calling this right after
     * inflation; a failed cast here reaches the caller as a RuntimeException.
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
     * Example: on the first onResume with network, customerList is empty, so the loader shows,
     * isRequesting becomes true and page 0 of size 10 is requested; a scroll-triggered call before
     * the flag is cleared returns at once. Without network nothing is sent and the loader is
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
                MyCustomerSearchFilterRequest myCustomerRequest = new MyCustomerSearchFilterRequest(null, searchQuery, pageNumber, pageSize, false);
                myCustomerRequest.toString();
                PartnerProfileServiceCommunicator.initialize(getActivity()).getMyCustomersServiceRequestCount(myCustomerRequest, new CustomerListCallback(this));
            } catch (RestError e) {
                AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_default_error_message), 3);
                loaderView.dismissUtecLoader(getActivity());
                this.isRequesting = false;
            }
        } else {
            // The no-internet toast appears only while the view is at least RESUMED;
            // getViewLifecycleOwner needs the view to exist, which holds for both callers,
            // onResume and the scroll listener.
            if (getViewLifecycleOwner().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                AndroidDesignHelper.showStatusToast(getActivity(), getResources().getString(R.string.common_no_internet_message), 3);
            }
            loaderView.dismissUtecLoader(getActivity());
        }
    }

    /**
     * Must run after bindViews, since it uses recyclerView. The list starts with no adapter, and
     * nested scrolling is off so an enclosing scrolling parent handles the scroll.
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

                    // The last row is visible when first visible position plus visible child count
                    // equals the item count: with first visible 5, 5 children and 10 items, 5 + 5
                    // = 10, so the next load is requested.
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
        TraceMachine.startTracing("MyCustomerFragment");
        while (true) {
            try {
                TraceMachine.enterMethod(null, "MyCustomerFragment#onCreate", null);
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
                TraceMachine.enterMethod(null, "MyCustomerFragment#onCreateView", null);
                break;
            } catch (NoSuchFieldError e) {
                break;
            }
        }
        // The view is inflated and wired only once; later calls, such as after a return from the
        // back stack, reuse the same rootView and its listeners.
        if(null == rootView) {
            try {
                rootView = inflater.inflate(R.layout.fragment_my_customer,container, false);
                bindViews();
                setupRecyclerView();
                SharedPreferencesHelper.getOrCreateInstance(getActivity()).getReferralCode();

            } catch (Exception e) {
                rootView = null;
                TraceMachine.exitMethod();
                throw new RuntimeException(e);
            }
        }
        TraceMachine.exitMethod();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume asks for a page again with the current pageNumber, and the spinner
        // listeners are replaced by fresh instances that hold this fragment.
        loadCustomers();
        Typeface tf = ResourcesCompat.getFont(context, R.font.notosansbold);
        requestTypeEdit.setTypeface(tf);
        requestTypeSpinner.setOnItemSelectedListener(new LoanTypeItemSelectedListener(this));
        LoanTypeSpinnerEventsHandler eventsHandler = new LoanTypeSpinnerEventsHandler(this);
        requestTypeSpinner.setSpinnerEventsListener(eventsHandler);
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
